/*
 * Drives whole rounds under Robolectric. Robolectric only records the activities an activity
 * starts, so each step takes the recorded intent from getNextStartedActivity and builds the next
 * activity from it. playRound notes in shown what each continue press displays. The tests then tap
 * grid cells holding those items, mostly in shown order, and check each cell's background
 * resource, the score text and the result dialog. The fields keep the activities and controller of
 * the latest round, and every playRound call overwrites them, so a test reads them straight after
 * its own call.
 */
package selviria.braindevelop.braintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rounds played as a user plays them: a row of the category list, ten presses of continue, the
 * answer grid and the result dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Every name the row 0 round may show; the test asks only that the ten shown names come from
	 * this list.
	 */
	private static final List<String> ANIMALS = Arrays.asList("Lion", "Tiger", "Elephant", "Giraffe", "Zebra",
			"Monkey", "Bear", "Wolf", "Fox", "Rabbit", "Horse", "Camel", "Kangaroo", "Deer");

	MainActivity main;
	RandomNameActivity round;
	ActivityController<Random_ButtonActivity> answersController;
	/**
	 * Holds one entry per continue press, in showing order: an Integer colour when the swatch is
	 * visible, otherwise the name text, so it can be compared by equals with the grid adapter's
	 * items.
	 */
	List<Object> shown = new ArrayList<Object>();

	/** Taps list row `row`, presses continue ten times noting what shows, and opens the answers. */
	private Random_ButtonActivity playRound(int row) {
		shown.clear();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ListView) main.findViewById(R.id.listView1)).performItemClick(null, row, row);
		// Replaying MainActivity's own intent means the round gets the same extras, such as name
		// and position, that a tap on a device would pass.
		round = Robolectric.buildActivity(RandomNameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		View next = round.findViewById(R.id.imagecontinueu);
		for (int i = 0; i < 10; i++) {
			next.performClick();
			// Swatch visibility decides what counts as shown: a colour round fills the swatch with
			// a ColorDrawable, and any other round shows its subname text.
			View swatch = round.findViewById(R.id.imageView1);
			shown.add(swatch.getVisibility() == View.VISIBLE ? (Object) ((ColorDrawable) swatch.getBackground()).getColor()
					: ((TextView) round.findViewById(R.id.subname)).getText().toString());
		}
		// The eleventh press ends the round: the activity must be finishing and must have started
		// Random_ButtonActivity.
		next.performClick();
		assertTrue(round.isFinishing());
		Intent answers = shadowOf(round).getNextStartedActivity();
		assertEquals(Random_ButtonActivity.class.getName(), answers.getComponent().getClassName());
		// The controller is kept so the colour test can rotate this same activity later.
		answersController = Robolectric.buildActivity(Random_ButtonActivity.class, answers).setup();
		return answersController.get();
	}

	/** Taps the grid cell that shows `item` and answers its background resource. */
	private int tap(Random_ButtonActivity answers, Object item) {
		GridView grid = (GridView) answers.findViewById(R.id.gridView1);
		Adapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// The first item equal to the one asked for is tapped, so an Integer colour from shown
			// matches the same Integer in the adapter.
			if (adapter.getItem(i).equals(item)) {
				// A cell is built by getView with no recycled view and clicked. The background
				// read back afterwards is what that click set, select_right or select_wrong in
				// these tests.
				View cell = adapter.getView(i, null, grid);
				cell.performClick();
				return shadowOf(cell.findViewById(R.id.main).getBackground()).getCreatedFromResId();
			}
		}
		throw new AssertionError(item + " is not in the grid");
	}

	private String text(Window window, int id) {
		return ((TextView) window.findViewById(id)).getText().toString();
	}

	@Test
	public void namesRoundPlayedRightToTheEnd() {
		Random_ButtonActivity answers = playRound(0);
		// Ten distinct entries: no name repeats within one round.
		assertEquals(10, new HashSet<Object>(shown).size());
		assertTrue(ANIMALS.containsAll(shown));
		assertEquals("Animals", text(answers.getWindow(), R.id.name));
		GridView grid = (GridView) answers.findViewById(R.id.gridView1);
		List<Object> sorted = new ArrayList<Object>(shown);
		// sort(null) uses natural order, so the grid has to list the ten names alphabetically, for
		// example Bear before Camel before Deer.
		sorted.sort(null);
		for (int i = 0; i < 10; i++) {
			assertEquals(sorted.get(i), grid.getAdapter().getItem(i));
		}

		for (int i = 0; i < 10; i++) {
			assertEquals(R.drawable.select_right, tap(answers, shown.get(i)));
			// The score has two digits: 01 after the first right tap and 10 after the tenth.
			assertEquals(String.format("%02d", i + 1), text(answers.getWindow(), R.id.point));
		}
		// The tenth right tap opens the result dialog without any further action.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("100%", text(dialog.getWindow(), R.id.better));
		assertEquals("Rocking Performance....", text(dialog.getWindow(), R.id.head));
		// text1 through text10 list the round's items in the order they were shown.
		assertEquals(shown.get(0), text(dialog.getWindow(), R.id.text1));
		assertEquals(shown.get(9), text(dialog.getWindow(), R.id.text10));
	}

	@Test
	public void wrongTapEndsTheRoundWithItsScore() {
		// Indexed by the number of right taps made before the wrong one. 0 to 3 right give Sorry,
		// 4 and 5 give Good, 6 and 7 Very Good, and 8 and 9 Excellent; all ten right gives Rocking
		// Performance, as the first test shows.
		String[][] scores = { { "00%", "Sorry...." }, { "10%", "Sorry...." }, { "20%", "Sorry...." },
				{ "30%", "Sorry...." }, { "40%", "Good...." }, { "50%", "Good...." }, { "60%", "Very Good...." },
				{ "70%", "Very Good...." }, { "80%", "Excellent...." }, { "90%", "Excellent...." } };
		for (int right = 0; right < scores.length; right++) {
			Random_ButtonActivity answers = playRound(0);
			for (int i = 0; i < right; i++) {
				tap(answers, shown.get(i));
			}
			// The item expected next is shown.get(right), so (right + 1) % 10 always picks a wrong
			// one. With right = 3 it taps shown.get(4); with right = 9 it wraps to shown.get(0),
			// which has already been tapped.
			assertEquals(R.drawable.select_wrong, tap(answers, shown.get((right + 1) % 10)));
			// A wrong tap leaves the score at the count of right taps, for example 03.
			assertEquals(String.format("%02d", right), text(answers.getWindow(), R.id.point));
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(scores[right][0], text(dialog.getWindow(), R.id.better));
			assertEquals(scores[right][1], text(dialog.getWindow(), R.id.head));
			// The dialog lists every shown item even when the round ends early, so text3 still
			// holds the third one.
			assertEquals(shown.get(2), text(dialog.getWindow(), R.id.text3));
		}
	}

	@Test
	public void colourRoundShowsSwatchesAndScoresThem() {
		// Row 7 is the Colours category, so the round shows swatches rather than names.
		Random_ButtonActivity answers = playRound(7);
		assertEquals(10, new HashSet<Object>(shown).size());
		GridView grid = (GridView) answers.findViewById(R.id.gridView1);
		List<Object> inGrid = new ArrayList<Object>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			inGrid.add(grid.getAdapter().getItem(i));
		}
		// Only the set of colours is compared; the grid's order is not checked in a colour round.
		assertEquals(new HashSet<Object>(shown), new HashSet<Object>(inGrid));

		Configuration landscape = new Configuration(answers.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The taps after the change still go through the same answers reference, so the round has
		// to keep its grid and score across the landscape change.
		answersController.configurationChange(landscape);
		for (int i = 0; i < 10; i++) {
			assertEquals(R.drawable.select_right, tap(answers, shown.get(i)));
		}
		// Ten right taps give 10, the same two-digit format as 01 to 09.
		assertEquals("10", text(answers.getWindow(), R.id.point));
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("100%", text(ShadowDialog.getLatestDialog().getWindow(), R.id.better));
		assertEquals("Rocking Performance....", text(ShadowDialog.getLatestDialog().getWindow(), R.id.head));
		// In a colour round the dialog hides the text rows and fills image1 to image10 with the
		// shown colours, in showing order.
		assertEquals(View.GONE, dialog.findViewById(R.id.text1).getVisibility());
		int[] images = { R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7,
				R.id.image8, R.id.image9, R.id.image10 };
		for (int i = 0; i < 10; i++) {
			View image = dialog.findViewById(images[i]);
			assertEquals(View.VISIBLE, image.getVisibility());
			assertEquals(shown.get(i), ((ColorDrawable) image.getBackground()).getColor());
		}

		// A fresh colour round: three right taps, then shown.get(9), which is wrong because
		// shown.get(3) is due, so the dialog reads 30% and Sorry.
		answers = playRound(7);
		for (int i = 0; i < 3; i++) {
			tap(answers, shown.get(i));
		}
		assertEquals(R.drawable.select_wrong, tap(answers, shown.get(9)));
		assertEquals("30%", text(ShadowDialog.getLatestDialog().getWindow(), R.id.better));
		assertEquals("Sorry....", text(ShadowDialog.getLatestDialog().getWindow(), R.id.head));
	}

	@Test
	public void resultDialogButtons() {
		Random_ButtonActivity answers = playRound(1);
		// The first item due is shown.get(0), so tapping shown.get(1) ends the round at once with
		// a score of 00.
		tap(answers, shown.get(1));
		// Play again closes the dialog and finishes only the answers screen, leaving the home list
		// running.
		ShadowDialog.getLatestDialog().findViewById(R.id.playagain).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(answers.isFinishing());
		assertFalse(main.isFinishing());

		answers = playRound(2);
		tap(answers, shown.get(1));
		// Exit finishes all three screens: answers, the round and the home list.
		ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
		assertTrue(answers.isFinishing());
		assertTrue(round.isFinishing());
		assertTrue(main.isFinishing());

		answers = playRound(3);
		tap(answers, shown.get(1));
		// Share sends a chooser that wraps an ACTION_SEND whose text carries the score, here 00%.
		ShadowDialog.getLatestDialog().findViewById(R.id.imgshare).performClick();
		Intent chooser = shadowOf(answers).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(": 00% Scored"));
	}

	@Test
	public void backButtonsGoBack() {
		Random_ButtonActivity answers = playRound(4);
		// Back from the answers screen leaves SharedState.items empty and finishes the screen.
		answers.findViewById(R.id.imageback).performClick();
		assertTrue(SharedState.items.isEmpty());
		assertTrue(answers.isFinishing());

		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ListView) main.findViewById(R.id.listView1)).performItemClick(null, 4, 4);
		round = Robolectric.buildActivity(RandomNameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// Row 4 opens the Birds round, whose title is set as soon as the round is set up.
		assertEquals("Birds", text(round.getWindow(), R.id.name));
		round.findViewById(R.id.imageback).performClick();
		assertTrue(round.isFinishing());
	}
}
