package dealer.anchor.simplelogic.dealerapp.local.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.data.dao.FeedbackDao;
import dealer.anchor.simplelogic.dealerapp.data.dao.FeedbackDaoImpl;

/**
 * Room database holding the `feed_back_table` table. One instance per process; the DAO is the
 * hand-written FeedbackDaoImpl.
 */
public class FeedbackDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "feedback_db";
    private static volatile FeedbackDatabase instance;

    private volatile FeedbackDao feedbackDao;

    public static FeedbackDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (FeedbackDatabase.class) {
                if (instance == null) {
                    FeedbackDatabase database = new FeedbackDatabase();
                    database.init(new DatabaseConfiguration(context.getApplicationContext(), DATABASE_NAME,
                            new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(),
                            null, false, RoomDatabase.JournalMode.TRUNCATE, true, null));
                    instance = database;
                }
            }
        }
        return instance;
    }

    public FeedbackDao feedbackDao() {
        if (feedbackDao == null) {
            synchronized (this) {
                if (feedbackDao == null) {
                    feedbackDao = new FeedbackDaoImpl(this);
                }
            }
        }
        return feedbackDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `feed_back_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `feedback` TEXT, `time_stamp` INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `feed_back_table`");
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
        }, "feed_back_table_v1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "feed_back_table");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `feed_back_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
