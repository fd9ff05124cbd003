package com.mitatra.book.pdf.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * The wish list: one row per book in table LibraryDetails, all columns TEXT. Rows are matched by
 * isbn for rename and delete, so every row with that isbn is changed.
 */
public class DBHelper extends SQLiteOpenHelper {
    public static final String DBNAME = "LibraryDetails.db";

    public DBHelper(Context context) {
        super(context, DBNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase MyDB) {
        MyDB.execSQL("create Table LibraryDetails(bookname TEXT, author TEXT, country TEXT, language TEXT, publishdate TEXT, pages TEXT, isbn TEXT, publisher TEXT, description TEXT, image TEXT, imageLink TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase MyDB, int oldVersion, int newVersion) {
        MyDB.execSQL("drop Table if exists LibraryDetails");
        onCreate(MyDB);
    }

    /**
     * image is stored as its path, or null when no picture was picked. Returns whether the row was
     * inserted.
     */
    public Boolean insertuserdata(String bookname, String author, String country, String language, String publishdate, String pages, String isbn, String publisher, String description, File image, String imageLink) {
        SQLiteDatabase MyDB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("bookname", bookname);
        contentValues.put("author", author);
        contentValues.put("country", country);
        contentValues.put("language", language);
        contentValues.put("publishdate", publishdate);
        contentValues.put("pages", pages);
        contentValues.put("isbn", isbn);
        contentValues.put("publisher", publisher);
        contentValues.put("description", description);
        contentValues.put("image", image == null ? null : image.getPath());
        contentValues.put("imageLink", imageLink);
        long result = MyDB.insert("LibraryDetails", null, contentValues);
        return result != -1;
    }

    /**
     * Sets bookname on every row with this isbn. Returns whether any row changed.
     */
    public Boolean updateRecord(String name, String isbn) {
        SQLiteDatabase MyDB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("bookname", name);
        int rows = MyDB.update("LibraryDetails", contentValues, "isbn = ?", new String[]{isbn});
        return rows > 0;
    }

    /**
     * Removes every row with this isbn. Returns whether any row was removed.
     */
    public Boolean deletedata(String isbn) {
        SQLiteDatabase MyDB = this.getWritableDatabase();
        int rows = MyDB.delete("LibraryDetails", "isbn = ?", new String[]{isbn});
        return rows > 0;
    }
}
