/*
 * Checks the home screen under Robolectric. The list must show 21 categories, with Colours on row
 * 7 and an image loaded for that row. Tapping that row must start RandomNameActivity with its name
 * and a position one higher than the row. Each popup menu entry must start its own intent and
 * close the popup.
 */
package selviria.braindevelop.braintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listShowsTheCategoriesAndARowOpensItsRound() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// 21 rows, the same number of categories the repository test reads from the database.
		assertEquals(21, list.getAdapter().getCount());
		View row = list.getAdapter().getView(7, null, list);
		assertEquals("Colours", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		// Universal Image Loader draws assets://category/08.png on the row once its thread is done.
		ImageView image = (ImageView) row.findViewById(R.id.imageView1);
		// Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
		// the loader's posted result can reach the view.
		for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(image.getDrawable());

		list.performItemClick(row, 7, 7);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(RandomNameActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Colours", started.getStringExtra("name"));
		// The position extra is the row plus one: row 7 sends 8, which is the id whose
		// subcategories are the colours in SqliteCategoryRepositoryTest.
		assertEquals(8, started.getIntExtra("position", 0));
	}

	@Test
	public void eachMenuEntrySendsItsIntentAndClosesThePopup() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		String[] expected = {
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:selviria.braindevelop.braintest",
				Intent.ACTION_VIEW + " market://details?id=selviria.braindevelop.braintest",
				Intent.ACTION_VIEW + " market://search?q=pub:Selviria",
				SelviriaPrivacyPolicyActivity.class.getName() };
		int[] entries = { R.id.llSetting, R.id.llRate, R.id.llMore, R.id.llPrivacy };
		for (int i = 0; i < entries.length; i++) {
			// The menu is reopened on every pass, because each entry click dismisses the popup.
			activity.findViewById(R.id.imagemenu).performClick();
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			popup.getContentView().findViewById(entries[i]).performClick();
			Intent sent = shadowOf(activity).getNextStartedActivity();
			// Explicit intents are compared by class name and implicit ones by action plus data
			// URI, giving one string per entry.
			String what = sent.getComponent() != null ? sent.getComponent().getClassName()
					: sent.getAction() + " " + sent.getData();
			assertEquals(expected[i], what);
			assertFalse(popup.isShowing());
		}
	}
}
