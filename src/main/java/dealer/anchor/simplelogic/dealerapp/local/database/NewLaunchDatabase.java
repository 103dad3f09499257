package dealer.anchor.simplelogic.dealerapp.local.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.data.dao.NewLaunchDao;
import dealer.anchor.simplelogic.dealerapp.data.dao.NewLaunchDaoImpl;

/**
 * Room database holding the `new_launches` table. One instance per process; the DAO is the
 * hand-written NewLaunchDaoImpl.
 */
public class NewLaunchDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "new_launch_db";
    private static volatile NewLaunchDatabase instance;

    private volatile NewLaunchDao newLaunchDao;

    public static NewLaunchDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (NewLaunchDatabase.class) {
                if (instance == null) {
                    NewLaunchDatabase database = new NewLaunchDatabase();
                    database.init(new DatabaseConfiguration(context.getApplicationContext(), DATABASE_NAME,
                            new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(),
                            null, false, RoomDatabase.JournalMode.TRUNCATE, true, null));
                    instance = database;
                }
            }
        }
        return instance;
    }

    public NewLaunchDao newLaunchDao() {
        if (newLaunchDao == null) {
            synchronized (this) {
                if (newLaunchDao == null) {
                    newLaunchDao = new NewLaunchDaoImpl(this);
                }
            }
        }
        return newLaunchDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `new_launches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `file_path` TEXT, `file_type` TEXT, `date` TEXT, `business_unit` TEXT, `doc_type` TEXT)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `new_launches`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
            }
        }, "new_launches_v1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "new_launches");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `new_launches`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
