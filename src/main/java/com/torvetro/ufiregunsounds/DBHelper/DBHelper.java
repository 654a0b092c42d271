/*
 * Keeps the user's favorite guns in one SQLite table keyed by gun name, with image, fire image and
 * audio columns beside it. Callers add a GunModel with addData, remove it by name with deleteData,
 * test whether a name is stored with compareData, and read every row back as new GunModel objects
 * with fetchData. Each call gets its own database handle through the helper.
 */
package com.torvetro.ufiregunsounds.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvetro.ufiregunsounds.Model.GunModel;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {


    /**
     * Raising this version makes onUpgrade drop and recreate the table, so every stored favorite
     * is lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Favorite_list";
    private static final String TABLE_FAVORITE = "favgunlist";

    private static final String KEY_NAME = "name";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_FIREIMAGE = "fireimage";
    private static final String KEY_AUDIO = "audio";


    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name is the primary key, so the table holds at most one row per gun name; the column
        // order here fixes the indexes fetchData reads.
        String CREATE_FAVORITE_TABLE = "CREATE TABLE " + TABLE_FAVORITE + "("
                + KEY_NAME + " TEXT PRIMARY KEY, " + KEY_IMAGE + " TEXT, " + KEY_FIREIMAGE + " TEXT, " + KEY_AUDIO + " TEXT )";
        db.execSQL(CREATE_FAVORITE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
        onCreate(db);
    }




    public void addData(GunModel gunModel) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, gunModel.getName());
        values.put(KEY_IMAGE, gunModel.getImage());
        values.put(KEY_FIREIMAGE, gunModel.getFireImage());
        values.put(KEY_AUDIO, gunModel.getAudio());

        // A second insert with a name already stored breaks the primary key; insert then returns
        // -1 and the existing row stays as it was.
        db.insert(TABLE_FAVORITE, null, values);

        db.close();
    }




    public ArrayList<GunModel> fetchData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_FAVORITE;
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<GunModel> gunModelArrayList = new ArrayList<>();
        // Indexes 0 to 3 follow the column order of the CREATE statement, since SELECT * returns
        // columns in table order; an empty table yields an empty list.
        while (cursor.moveToNext()) {
            GunModel gunModel = new GunModel();
            gunModel.setName(cursor.getString(0));
            gunModel.setImage(cursor.getInt(1));
            gunModel.setFireImage(cursor.getInt(2));
            gunModel.setAudio(cursor.getInt(3));
            gunModelArrayList.add(gunModel);
        }
        cursor.close();
        return gunModelArrayList;
    }


    public void deleteData(GunModel gunModel) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Matches on name only, so the row with that name goes whatever its other columns hold;
        // deleting a name not stored changes nothing.
        db.delete(TABLE_FAVORITE, KEY_NAME + "=?", new String[]{gunModel.getName()});

        db.close();
    }


    public boolean compareData(GunModel gunModel) {
        // returns true if a gun with this name is already stored as a favorite
        SQLiteDatabase db = this.getWritableDatabase();
        String[] columns = {KEY_NAME};
        String selection = KEY_NAME + " LIKE ?";
        String[] selectionArgs = {gunModel.getName()};
        Cursor cursor = db.query(TABLE_FAVORITE, columns, selection, selectionArgs, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

}
