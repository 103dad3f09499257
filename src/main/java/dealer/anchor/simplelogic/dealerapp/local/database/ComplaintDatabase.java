package dealer.anchor.simplelogic.dealerapp.local.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.data.dao.ComplaintDao;
import dealer.anchor.simplelogic.dealerapp.data.dao.ComplaintDaoImpl;

/**
 * Room database holding the `complaint_table` table. One instance per process; the DAO is the
 * hand-written ComplaintDaoImpl.
 */
public class ComplaintDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "complaint_db";
    private static volatile ComplaintDatabase instance;

    private volatile ComplaintDao complaintDao;

    public static ComplaintDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ComplaintDatabase.class) {
                if (instance == null) {
                    ComplaintDatabase database = new ComplaintDatabase();
                    database.init(new DatabaseConfiguration(context.getApplicationContext(), DATABASE_NAME,
                            new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(),
                            null, false, RoomDatabase.JournalMode.TRUNCATE, true, null));
                    instance = database;
                }
            }
        }
        return instance;
    }

    public ComplaintDao complaintDao() {
        if (complaintDao == null) {
            synchronized (this) {
                if (complaintDao == null) {
                    complaintDao = new ComplaintDaoImpl(this);
                }
            }
        }
        return complaintDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `complaint_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `complaint` TEXT, `time_stamp` INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `complaint_table`");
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
        }, "complaint_table_v1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "complaint_table");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `complaint_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
