package app.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's local storage in Android's SQLite: tables t1 to t5 as one key-value table of string
 * columns n1, n2, ...; a column never saved reads "0", which is what a first run holds.
 */
public class LocalStore extends SQLiteOpenHelper {

    public LocalStore(Context context) {
        // Version 1. onUpgrade does nothing, so raising the version leaves the existing kv table
        // unchanged.
        super(context, "fhsj.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // (t, n) is the key, so each table and column holds one value, and saving again replaces
        // it.
        db.execSQL("CREATE TABLE kv (t TEXT NOT NULL, n TEXT NOT NULL, v TEXT, PRIMARY KEY (t, n))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveValue(String table, String column, String value) {
        ContentValues values = new ContentValues();
        values.put("t", table);
        values.put("n", column);
        values.put("v", value);
        // CONFLICT_REPLACE swaps the row under the same key. A failure returns -1 rather than
        // throwing.
        getWritableDatabase().insertWithOnConflict("kv", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(String table, String column, String value) {
        // Same as saveValue; there is no separate insert path.
        saveValue(table, column, value);
    }

    /** Columns n1 to n(count - 1) of the table; index 0 is unused. */
    private String[] columns(String table, int count) {
        String[] n = new String[count];
        // Every slot starts at "0", so columns never saved read as "0".
        Arrays.fill(n, "0");
        try (Cursor c = getReadableDatabase().rawQuery("SELECT n, v FROM kv WHERE t = ?", new String[]{table})) {
            while (c.moveToNext()) {
                // Names must be "n" followed by digits: "n12" gives 12. Any other form throws
                // NumberFormatException.
                int i = Integer.parseInt(c.getString(0).substring(1));
                // Columns at or beyond count are skipped, so query with 14 reads n1 to n13.
                if (i < count) {
                    n[i] = c.getString(1);
                }
            }
        }
        return n;
    }

    /** The table's one row. */
    public List<StepRecord> query(String table) {
        String[] n = columns(table, 14);
        StepRecord r = new StepRecord();
        // n1 feeds three fields, so the saved user id appears in all of them.
        r.baseline = r.userId = r.value = n[1];
        r.previousSteps = n[2];
        r.lastDate = r.date = n[3];
        // n4 likewise feeds three fields.
        r.todayText = r.steps = r.stepCount = n[4];
        r.pointsOne = n[5];
        r.pointsTwo = n[6];
        r.pointsThree = n[7];
        r.pointsFour = n[8];
        r.pointsFive = n[9];
        r.pointsSix = n[10];
        r.pointsSeven = n[11];
        r.pointsEight = n[12];
        r.pointsNine = n[13];
        List<StepRecord> rows = new ArrayList<>();
        rows.add(r);
        return rows;
    }

    /** The table's one row with its columns n1 to n17 under the idiom-chain names (t5). */
    public List<StepRecord> findByKey(String table) {
        // 18 slots hold n1 to n17. Slot 0 is unused.
        String[] n = columns(table, 18);
        StepRecord r = new StepRecord();
        r.columnOne = n[1];
        r.columnTwo = n[2];
        r.columnThree = n[3];
        r.columnFour = n[4];
        r.rowOne = n[5];
        r.rowTwo = n[6];
        r.rowThree = n[7];
        r.rowFour = n[8];
        r.answer = n[9];
        r.optionOne = n[10];
        r.optionTwo = n[11];
        r.optionThree = n[12];
        r.optionFour = n[13];
        r.optionFive = n[14];
        r.optionSix = n[15];
        r.optionSeven = n[16];
        r.optionEight = n[17];
        List<StepRecord> rows = new ArrayList<>();
        rows.add(r);
        return rows;
    }

    /**
     * Same as query; the table must use query's column layout.
     */
    public List<StepRecord> queryByKey(String table) {
        return query(table);
    }

    public List<StepRecord> queryRecords(String table) {
        return query(table);
    }
}
