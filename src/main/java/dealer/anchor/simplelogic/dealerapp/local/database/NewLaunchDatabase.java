/*
 * Stores launch records in the new_launch_db file. Its one table has columns matching the fields
 * of the Brochure model, id included, and both the database and its NewLaunchDaoImpl are built
 * lazily and shared.
 */
package dealer.anchor.simplelogic.dealerapp.local.database;

import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.data.dao.NewLaunchDao;
import dealer.anchor.simplelogic.dealerapp.data.dao.NewLaunchDaoImpl;

/**
 * Room database holding the `new_launches` table. One instance per process; the DAO is the
 * hand-written NewLaunchDaoImpl.
 */
public class NewLaunchDatabase extends SingleTableDatabase {

    private static final String DATABASE_NAME = "new_launch_db";
    private static volatile NewLaunchDatabase instance;

    private volatile NewLaunchDao newLaunchDao;

    public static NewLaunchDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (NewLaunchDatabase.class) {
                if (instance == null) {
                    NewLaunchDatabase database = new NewLaunchDatabase();
                    // open must finish before the assignment. Otherwise a second thread passing
                    // the unlocked check could use the database before init has run.
                    database.open(context, DATABASE_NAME);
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
    String table() {
        return "new_launches";
    }

    @Override
    String createTableSql() {
        // Unlike the other tables, this one has no time_stamp column, and every column except id
        // accepts NULL.
        return "CREATE TABLE IF NOT EXISTS `new_launches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `file_path` TEXT, `file_type` TEXT, `date` TEXT, `business_unit` TEXT, `doc_type` TEXT)";
    }
}
