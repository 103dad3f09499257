/*
 * Provides the process-wide Room database for complaints. getInstance opens the complaint_db file
 * once, and complaintDao hands out one ComplaintDaoImpl, built against this database on first use.
 */
package dealer.anchor.simplelogic.dealerapp.local.database;

import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.data.dao.ComplaintDao;
import dealer.anchor.simplelogic.dealerapp.data.dao.ComplaintDaoImpl;

/**
 * Room database holding the `complaint_table` table. One instance per process; the DAO is the
 * hand-written ComplaintDaoImpl.
 */
public class ComplaintDatabase extends SingleTableDatabase {

    private static final String DATABASE_NAME = "complaint_db";
    private static volatile ComplaintDatabase instance;

    private volatile ComplaintDao complaintDao;

    public static ComplaintDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ComplaintDatabase.class) {
                // Checked again under the class lock because another thread may have opened the
                // database between the first check and taking the lock. The instance is published
                // only after open completes.
                if (instance == null) {
                    ComplaintDatabase database = new ComplaintDatabase();
                    database.open(context, DATABASE_NAME);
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
    String table() {
        return "complaint_table";
    }

    @Override
    String createTableSql() {
        // This string is the stored schema. createAllTables runs only when the file is first
        // created, and the version stays 1, so a change here would not reach existing files.
        return "CREATE TABLE IF NOT EXISTS `complaint_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `complaint` TEXT, `time_stamp` INTEGER NOT NULL)";
    }
}
