/*
 * Opens and versions the app's single SQLite file through one shared SQLiteOpenHelper. A fresh
 * install runs onCreate, which builds all eight tables from the SQL constants at the end. An older
 * file runs onUpgrade, which walks through each migration step in order from the stored version up
 * to 12. Most steps rerun one of the same create statements, and the sugestionAndClaim steps add
 * columns only after hasColumn confirms they are missing. Callers obtain the helper through
 * getInstance, since the constructor is private.
 */
package es.obbera.gtaximvtaxand.persistence.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final Logger LOG = LoggerFactory
            .getLogger(DatabaseHelper.class);

    /**
     * File name within the app's database directory; changing it makes the app open a new, empty
     * database and leave the old file in place.
     */
    private static final String DATABASE_NAME = "database.db";

    // XXX incrementar esto por cada modificación de la BD.
    private static final int DATABASE_VERSION = 12;


    /**
     * Private so that every caller goes through getInstance and shares the one helper for this
     * file.
     */
    private DatabaseHelper(Context context) {
        super(context, DatabaseHelper.DATABASE_NAME, null,
                DatabaseHelper.DATABASE_VERSION);
    }

    private static DatabaseHelper sInstance = null;

    // Use the application context, which will ensure that you don't accidentally leak an Activity's context
    public static DatabaseHelper getInstance(Context context) {
        // The lock makes the null check and the creation atomic, so two threads calling at once
        // cannot build two helpers; once sInstance is set, later context arguments are ignored.
        synchronized (DatabaseHelper.class) {
            if (sInstance == null) {
                sInstance = new DatabaseHelper(context.getApplicationContext());
            }
        }
        return sInstance;
    }


    /**
     * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        LOG.debug("crear base de datos: {}", DATABASE_NAME);
        // Tables are created before inserts runs, so any rows it adds have a table to go into.
        this.creates(database);
        this.inserts(database);
    }

    /**
     * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase,
     * int, int)
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        LOG.debug("actualizar base de datos: {}", DATABASE_NAME);

        // No case except 11 ends with break, so control falls through from the stored version to
        // the last step; for oldVersion 9 it runs 9To10, 10To11 and 11To12. newVersion is not
        // read, so a higher DATABASE_VERSION needs its own case added after 11, with the break
        // moved down. An oldVersion outside 1 to 11 reaches default and throws.
        switch (oldVersion) {
            case 1:
                this.migrateFrom1To2(database);
            case 2:
                this.migrateFrom2To3(database);
            case 3:
                this.migrateFrom3To4(database);
            case 4:
                this.migrateFrom4To5(database);
            case 5:
                this.migrateFrom5To6(database);
            case 6:
                this.migrateFrom6To7(database);
            case 7:
                this.migrateFrom7To8(database);
            case 8:
                this.migrateFrom8To9(database);
            case 9:
                this.migrateFrom9To10(database);
            case 10:
                this.migrateFrom10To11(database);
            case 11:
                this.migrateFrom11To12(database);
                break;
            default:
                throw new IllegalStateException("onUpgrade() con version " + oldVersion + " desconocida");
        }
    }

    /**
     * Builds a table-constraint clause from the three names, unquoted; for example ("profileId",
     * "profile", "_id") gives FOREIGN KEY (profileId) REFERENCES profile (_id).
     */
    private static String getForeignKey(String key, String table, String column) {
        StringBuilder builder = new StringBuilder();
        builder.append("FOREIGN KEY ");
        builder.append("(");
        builder.append(key);
        builder.append(") ");
        builder.append("REFERENCES ");
        builder.append(table);
        builder.append(" ");
        builder.append("(");
        builder.append(column);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Runs only on an empty file, because most of these statements lack if not exists and would
     * throw on a table that is already there.
     */
    private void creates(SQLiteDatabase database) {
        database.execSQL(DatabaseHelper.DATABASE_CREATE_PROFILE);
        database.execSQL(DatabaseHelper.DATABASE_CREATE_LAST_QUERY);
        database.execSQL(DatabaseHelper.DATABASE_CREATE_SUGGESTION_AND_CLAIM);
        database.execSQL(DatabaseHelper.DATABASE_CREATE_LOST_OBJECT);
        database.execSQL(DatabaseHelper.DATABASE_CREATE_NEWS);
        database.execSQL(DatabaseHelper.DATABASE_CREATE_MY_ADVICE);
        database.execSQL(DatabaseHelper.DATABASE_CREATE_FAVOURITE_TRAVEL);
        database.execSQL(DatabaseHelper.DATABASE_CREATE_FAVOURITE_TAXI_STAND);
    }

    private void migrateFrom1To2(SQLiteDatabase database) {
        database.execSQL(DatabaseHelper.DATABASE_CREATE_SUGGESTION_AND_CLAIM);
    }

    /**
     * last_query's statement has no if not exists, so this step expects the table to be absent
     * when upgrading from version 2.
     */
    private void migrateFrom2To3(SQLiteDatabase database) {
        database.execSQL(DatabaseHelper.DATABASE_CREATE_LAST_QUERY);
    }

    private void migrateFrom3To4(SQLiteDatabase database) {
        // Reruns the create statement, which leaves an existing sugestionAndClaim as it is.
        database.execSQL(DatabaseHelper.DATABASE_CREATE_SUGGESTION_AND_CLAIM);
    }

    /**
     * Another rerun; once 1To2 has created the table, this has no effect.
     */
    private void migrateFrom4To5(SQLiteDatabase database) {
        database.execSQL(DatabaseHelper.DATABASE_CREATE_SUGGESTION_AND_CLAIM);
    }

    /**
     * These ALTERs add columns that the current create statement already holds, so each one runs
     * only when the table lacks that column.
     */
    private void migrateFrom5To6(SQLiteDatabase database) {
        // SQLite rejects ADD for a column the table already has, which is why each ALTER is
        // guarded. A table built by 1To2 from the current statement already holds all three
        // columns, so all three ALTERs are skipped.
        String execSQL = "ALTER TABLE sugestionAndClaim ADD agentName text null";
        if (!hasColumn(database, "sugestionAndClaim", "agentName")) {
            database.execSQL(execSQL);
        }

        execSQL = "ALTER TABLE sugestionAndClaim ADD lastUpdateDate integer null";
        if (!hasColumn(database, "sugestionAndClaim", "lastUpdateDate")) {
            database.execSQL(execSQL);
        }

        execSQL = "ALTER TABLE sugestionAndClaim ADD responseText text null";
        if (!hasColumn(database, "sugestionAndClaim", "responseText")) {
            database.execSQL(execSQL);
        }
    }

    private void migrateFrom6To7(SQLiteDatabase database) {
        String execSQL = "ALTER TABLE sugestionAndClaim ADD syrRelacionadas text null";
        if (!hasColumn(database, "sugestionAndClaim", "syrRelacionadas")) {
            database.execSQL(execSQL);
        }
    }

    private void migrateFrom7To8(SQLiteDatabase database) {
        // name and surname are in the current create statement too, so on a table built from it
        // both checks find the column and nothing runs.
        String execSQL = "ALTER TABLE sugestionAndClaim ADD name text null";
        if (!hasColumn(database, "sugestionAndClaim", "name")) {
            database.execSQL(execSQL);
        }

        execSQL = "ALTER TABLE sugestionAndClaim ADD surname text null";
        if (!hasColumn(database, "sugestionAndClaim", "surname")) {
            database.execSQL(execSQL);
        }
    }

    private static boolean hasColumn(SQLiteDatabase database, String table, String column) {
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // Compared without case because SQLite treats column names case-insensitively, so
                // agentname would also count as present.
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        } finally {
            // Closes the cursor on every path, including the early return true.
            cursor.close();
        }
    }

    private void migrateFrom8To9(SQLiteDatabase database) {
        // Like the next two steps, this uses a create statement without if not exists, so the
        // table must not yet exist at this version.
        database.execSQL(DatabaseHelper.DATABASE_CREATE_LOST_OBJECT);
    }

    private void migrateFrom9To10(SQLiteDatabase database) {
        database.execSQL(DatabaseHelper.DATABASE_CREATE_NEWS);
    }

    private void migrateFrom10To11(SQLiteDatabase database) {
        database.execSQL(DatabaseHelper.DATABASE_CREATE_MY_ADVICE);
    }

    private void migrateFrom11To12(SQLiteDatabase database) {
        // Both favourite tables arrive together in version 12; their statements lack if not
        // exists, so a file that already has either table would make this step throw.
        database.execSQL(DatabaseHelper.DATABASE_CREATE_FAVOURITE_TRAVEL);
        database.execSQL(DatabaseHelper.DATABASE_CREATE_FAVOURITE_TAXI_STAND);
    }

    /**
     * Called after creates on a fresh file only; upgraded files never pass through here, so rows
     * added here would reach new installs alone.
     */
    private void inserts(SQLiteDatabase database) {
        // do nothing
    }

    // SQL

    private static final String DATABASE_CREATE_PROFILE = "create table profile (_id integer not null primary key autoincrement, name text null, surname text null, email text not null, phone_number text not null, type integer not null );";


    private static final String DATABASE_CREATE_LAST_QUERY = "create table last_query (_id integer not null primary key autoincrement, title text null, address text null, type integer null );";

    /**
     * The only statement with if not exists, which is what lets migrations 1To2, 3To4 and 4To5 all
     * run it. When adding columns here, also add a guarded ALTER step so that upgraded files get
     * them.
     */
    private static final String DATABASE_CREATE_SUGGESTION_AND_CLAIM = "create table if not exists sugestionAndClaim (_id integer not null primary key autoincrement, type integer not null, category integer not null, date datetime not null, description text not null, status text, report_number text not null, address text null, addressLongitud double null, addressLatitude double null, name text null, surname text null, email text not null, phone text null, agentName text null, lastUpdateDate integer null, responseText text null, syrRelacionadas text null );";

    /**
     * Columns marked not null, such as report_number, type, typeId and actorWhoAddIncidence, must
     * be given a value by every insert or SQLite rejects the row.
     */
    private static final String DATABASE_CREATE_LOST_OBJECT = "create table lostObject (_id integer not null primary key autoincrement, dateLost datetime not null, dateCreation datetime not null, report_number text not null, licenseTaxi integer null, plateNumberTaxi text null, type text not null, typeId integer not null, subTypeDesc text null, description text null,status text null, travelerName text null, travelerSurname text null, travelerPhone text null, travelerEmail text null, taxiDriverName text null, taxiDriverSurname text null, taxiDriverPhone1 text null, taxiDriverPhone2 text null, showFoundAction integer null, showRecoverAction integer null, actorWhoAddIncidence text not null );";

    private static final String DATABASE_CREATE_NEWS = "create table news (_id integer not null primary key autoincrement, message text null, read integer null, removed integer null, date datetime null, expirationDate datetime null );";

    private static final String DATABASE_CREATE_MY_ADVICE = "create table myAdvices (_id integer not null primary key autoincrement, title text null, messsage text null, isGeneralAdvice integer null, isRead integer null, isRemoved integer null, date datetime null );";

    /**
     * Column names follow FavouriteTravelEntity except estimatedRouteGeometryJson and
     * realDistance; start and end times are stored as strings.
     */
    private static final String DATABASE_CREATE_FAVOURITE_TRAVEL = "create table favouriteTravel (_id integer not null primary key autoincrement, favouriteName string null, title string null, estimatedDistance double null, estimatedTime integer null, estimatedFare double null, originAddress string null, originPointJson string null, destinationAddress string null, destinationPointJson string null, isArrangeTrip integer null, isTollFree integer null, startTime string null, endTime string null, routeType integer null, estimatedRouteGeometryJson string null, realDistance integer null, realRouteGeometryJson string null, realRouteFare double null );";

    private static final String DATABASE_CREATE_FAVOURITE_TAXI_STAND = "create table favouriteTaxiStand (_id integer not null primary key autoincrement, idTaxiStand integer null, favouriteName string null, address string null, typeTaxiStand integer null, gisX double null, gisY double null );";
}
