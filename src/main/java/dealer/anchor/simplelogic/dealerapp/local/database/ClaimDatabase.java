/*
 * Gives the app one shared Room database file for claims. Its single table's schema comes from
 * createTableSql, and its DAO is created lazily on first request.
 */
package dealer.anchor.simplelogic.dealerapp.local.database;

import android.content.Context;

import dealer.anchor.simplelogic.dealerapp.data.dao.ClaimDao;
import dealer.anchor.simplelogic.dealerapp.data.dao.ClaimDaoImpl;

/**
 * Room database holding the `claims_table` table. One instance per process; the DAO is the
 * hand-written ClaimDaoImpl.
 */
public class ClaimDatabase extends SingleTableDatabase {

    private static final String DATABASE_NAME = "claims_db";
    private static volatile ClaimDatabase instance;

    private volatile ClaimDao claimDao;

    public static ClaimDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ClaimDatabase.class) {
                // The volatile field is assigned only after open returns, so other threads never
                // see a half-opened database. An open that throws leaves the field null, and the
                // next call retries.
                if (instance == null) {
                    ClaimDatabase database = new ClaimDatabase();
                    database.open(context, DATABASE_NAME);
                    instance = database;
                }
            }
        }
        return instance;
    }

    public ClaimDao claimDao() {
        if (claimDao == null) {
            synchronized (this) {
                // The second check under the instance lock stops two racing threads from building
                // two DAOs.
                if (claimDao == null) {
                    claimDao = new ClaimDaoImpl(this);
                }
            }
        }
        return claimDao;
    }

    @Override
    String table() {
        return "claims_table";
    }

    @Override
    String createTableSql() {
        return "CREATE TABLE IF NOT EXISTS `claims_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cost` TEXT, `description` TEXT, `date_string` TEXT, `time_stamp` INTEGER NOT NULL)";
    }
}
