package dealer.anchor.simplelogic.dealerapp.local.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.data.dao.ClaimDao;
import dealer.anchor.simplelogic.dealerapp.data.dao.ClaimDaoImpl;

/**
 * Room database holding the `claims_table` table. One instance per process; the DAO is the
 * hand-written ClaimDaoImpl.
 */
public class ClaimDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "claims_db";
    private static volatile ClaimDatabase instance;

    private volatile ClaimDao claimDao;

    public static ClaimDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ClaimDatabase.class) {
                if (instance == null) {
                    ClaimDatabase database = new ClaimDatabase();
                    database.init(new DatabaseConfiguration(context.getApplicationContext(), DATABASE_NAME,
                            new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(),
                            null, false, RoomDatabase.JournalMode.TRUNCATE, true, null));
                    instance = database;
                }
            }
        }
        return instance;
    }

    public ClaimDao claimDao() {
        if (claimDao == null) {
            synchronized (this) {
                if (claimDao == null) {
                    claimDao = new ClaimDaoImpl(this);
                }
            }
        }
        return claimDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `claims_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cost` TEXT, `description` TEXT, `date_string` TEXT, `time_stamp` INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `claims_table`");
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
        }, "claims_table_v1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "claims_table");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `claims_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
