/*
 * Reads categories and subcategories from tbl_category and tbl_subcategory in an open SQLite
 * database supplied by the caller. Each method runs one query, walks the cursor from the first row
 * to past the last one, and closes it before returning.
 */
package selviria.braindevelop.braintest;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SqliteCategoryRepository implements CategoryRepository {

    private SQLiteDatabase database;

    public SqliteCategoryRepository(SQLiteDatabase database){
        this.database = database;
    }

    @Override
    public ArrayList getCategories() {
        ArrayList categories = new ArrayList();
        Cursor c = this.database.rawQuery("select * from tbl_category", null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so an empty list is
        // returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            categories.add(c.getString(c.getColumnIndex("cat_name")));
            c.moveToNext();
        }
        c.close();
        return categories;
    }

    @Override
    public int getSubcategoryCount(int categoryId) {
        int subcategoryCount = 0;
        Cursor c = this.database.rawQuery("select COUNT(*) AS count from tbl_subcategory where cat_id=" + categoryId, null);
        // COUNT(*) always yields exactly one row, so the loop runs once; with no matching
        // subcategories it reads 0.
        c.moveToFirst();
        while(!c.isAfterLast()){
            subcategoryCount = c.getInt(c.getColumnIndex("count"));
            c.moveToNext();
        }
        c.close();
        return subcategoryCount;
    }
    @Override
    public ArrayList getSubcategories(int categoryId) {
        ArrayList subcategories = new ArrayList();
        Cursor c = this.database.rawQuery("select * from tbl_subcategory where cat_id=" + categoryId, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            subcategories.add(c.getString(c.getColumnIndex("subcat_name")));
            c.moveToNext();
        }
        c.close();
        return subcategories;
    }
}
