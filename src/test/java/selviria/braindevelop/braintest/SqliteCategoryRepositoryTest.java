/*
 * Reads the database through DatabaseHelper and SqliteCategoryRepository. The test checks the
 * category count and order and the colour subcategories' count and order. It checks that every
 * category has enough items for a round and that an unknown id gives empty results. It also checks
 * that a database already on disk is opened as it is rather than replaced by a new copy.
 */
package selviria.braindevelop.braintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteCategoryRepositoryTest {

	@Test
	public void queriesReadTheBundledDatabase() {
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase database = new DatabaseHelper(context).getDatabase();
		CategoryRepository repository = new SqliteCategoryRepository(database);
		ArrayList categories = repository.getCategories();
		assertEquals(21, categories.size());
		// The list is zero-based while ids are one-based, so Colours is at index 7 and its
		// subcategories are asked for with id 8.
		assertEquals("Colours", categories.get(7));
		// The colour round indexes its 27-colour table by these names, in table order.
		assertEquals(27, repository.getSubcategoryCount(8));
		ArrayList colours = repository.getSubcategories(8);
		assertEquals(27, colours.size());
		assertEquals("Red", colours.get(0));
		assertEquals("Olive", colours.get(26));
		for (int id = 1; id <= 21; id++) {
			// Each of the 21 categories has at least 10 entries, the ten distinct items a round
			// shows.
			assertTrue(repository.getSubcategoryCount(id) >= 10);
		}
		// An unknown id gives a count of 0 and an empty list rather than an error.
		assertEquals(0, repository.getSubcategoryCount(99));
		assertTrue(repository.getSubcategories(99).isEmpty());
		database.close();
	}

	@Test
	public void anExistingDatabaseIsNotCopiedAgain() {
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase database = new DatabaseHelper(context).getDatabase();
		// Row 21 is deleted and the database reopened; reading 20 categories proves the file on
		// disk was kept and not copied over again.
		database.execSQL("delete from tbl_category where cat_id = ?", new Object[] { 21 });
		database.close();
		database = new DatabaseHelper(context).getDatabase();
		assertEquals(20, new SqliteCategoryRepository(database).getCategories().size());
		database.close();
	}
}
