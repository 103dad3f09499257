/*
 * Lets each concrete database describe just one table while this class supplies the rest of Room's
 * setup. open passes a fixed configuration to init, createOpenHelper builds the SQLite helper
 * whose create step runs createTableSql, and createInvalidationTracker and clearAllTables work on
 * the name from table(). A subclass calls open once, right after construction and before any DAO
 * is used.
 */
package dealer.anchor.simplelogic.dealerapp.local.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.content.Context;

/**
 * Room database of one table, created from its CREATE TABLE statement. The databases of this
 * package hand out the hand-written DAOs of data/dao rather than generated ones.
 */
abstract class SingleTableDatabase extends RoomDatabase {

    /** The table's name; called from RoomDatabase's constructor, so it returns a constant. */
    abstract String table();

    abstract String createTableSql();

    /** Opens this database under the given file name. */
    void open(Context context, String name) {
        // The configuration passes no callbacks, disallows main-thread queries, uses TRUNCATE
        // journaling and requires migrations, of which none are registered.
        init(new DatabaseConfiguration(context.getApplicationContext(), name,
                new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(),
                null, false, RoomDatabase.JournalMode.TRUNCATE, true, null));
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper records version 1 and the identity string table() + "_v1" in the file and
        // checks them on each later open.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(createTableSql());
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `" + table() + "`");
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
                // Hands the open connection to RoomDatabase and lets the invalidation tracker set
                // up its state on it. mCallbacks is null here because the configuration passes
                // none.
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
        }, table() + "_v1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, table());
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Deletes all rows inside one transaction. If the DELETE throws, endTransaction runs
            // without success set and rolls the delete back. assertNotMainThread makes a call from
            // the main thread fail before any of this.
            beginTransaction();
            db.execSQL("DELETE FROM `" + table() + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
