/*
 * Answer screen that checks the order of the ten items picked in RandomNameActivity. onCreate
 * takes the picks from SharedState, then fills the grid either with the ten colors shuffled into
 * previewColors or with the names sorted alphabetically. checkAnswer compares the grid item at
 * selectedPosition with the pick at currentPosition, updates the score, and on a miss fills in the
 * percentage and message and opens the result dialog. showResultDialog lists the correct order, as
 * swatches or names, and needs the dialog and dialogView built at the end of onCreate.
 */
package selviria.braindevelop.braintest;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Random_ButtonActivity extends Activity implements View.OnClickListener {
	private CategoryRepository nameSource;
	ArrayList sortedNames;
	ArrayList correctNames;
	TextGridAdapter nameAdapter;
	ImageGridAdapter colorAdapter;
	ImageButton backButton;
	ImageButton shareButton;
	public TextView nameView;
	public TextView pointView;
	public TextView percentView;
	public TextView messageView;
	String name;
	int hits;
	Dialog dialog = null;
	View dialogView;
	LayoutInflater inflater;
	ImageButton playAgainButton;
	ImageButton exitButton;
	TextView dialogText1;
	TextView dialogText2;
	TextView dialogText3;
	TextView dialogText4;
	TextView dialogText5;
	TextView dialogText6;
	TextView dialogText7;
	TextView dialogText8;
	TextView dialogText9;
	TextView dialogText10;
	ImageView gridImage1;
	ImageView gridImage2;
	ImageView gridImage3;
	ImageView gridImage4;
	ImageView gridImage5;
	ImageView gridImage6;
	ImageView gridImage7;
	ImageView gridImage8;
	ImageView gridImage9;
	ImageView gridImage10;
	GridView gridView;
	Random random = new Random();
	int position = 0;
	int randomValue;
	/**
	 * Replaced in onCreate by the array from SharedState.chosenColors, whose order is the order
	 * the colors were shown.
	 */
	int[] correctColors = new int[] {};
	/**
	 * Grid order of the color round: the same ten colors in a random permutation.
	 */
	int[] previewColors = new int[10];
	ArrayList subList = new ArrayList();
	ArrayList randomStrings = new ArrayList();
	InterstitialAd interstitialAd;
	/**
	 * Set to the live activity in onCreate so other classes can reach it statically.
	 */
	public static Random_ButtonActivity instance = null;
	/**
	 * Indexed by the number of correct answers before a miss, 0..9, matching the text chain in
	 * checkAnswer's names branch.
	 */
	String[] scoreMessages = { "Sorry....", "Sorry....", "Sorry....", "Sorry....", "Good....", "Good....",
			"Very Good....", "Very Good....", "Excellent....", "Excellent...." };

	// Picks 10 distinct random numbers in 1..upper, stored as strings
	private ArrayList randomArray(int upper) {
		int count = 0;
		randomStrings.clear();
		do {
			randomValue = random.nextInt(upper) + 1;
			if (!randomStrings.contains(randomValue + "")) {
				randomStrings.add(randomValue + "");
				count = count + 1;
			}
		} while (count != 10);
		// Returns the randomStrings field itself, not a copy.
		return randomStrings;
	}

	public void showResultDialog() {
		Animation animationLeft = AnimationUtils.loadAnimation(Random_ButtonActivity.this, R.anim.left_anim);
		Animation animationRight = AnimationUtils.loadAnimation(Random_ButtonActivity.this, R.anim.right_anim);
		exitButton = dialogView.findViewById(R.id.exit);
		playAgainButton = dialogView.findViewById(R.id.playagain);
		shareButton = dialogView.findViewById(R.id.imgshare);
		dialogText1 = dialogView.findViewById(R.id.text1);
		dialogText2 = dialogView.findViewById(R.id.text2);
		dialogText3 = dialogView.findViewById(R.id.text3);
		dialogText4 = dialogView.findViewById(R.id.text4);
		dialogText5 = dialogView.findViewById(R.id.text5);
		dialogText6 = dialogView.findViewById(R.id.text6);
		dialogText7 = dialogView.findViewById(R.id.text7);
		dialogText8 = dialogView.findViewById(R.id.text8);
		dialogText9 = dialogView.findViewById(R.id.text9);
		dialogText10 = dialogView.findViewById(R.id.text10);
		gridImage1 = dialogView.findViewById(R.id.image1);
		gridImage2 = dialogView.findViewById(R.id.image2);
		gridImage3 = dialogView.findViewById(R.id.image3);
		gridImage4 = dialogView.findViewById(R.id.image4);
		gridImage5 = dialogView.findViewById(R.id.image5);
		gridImage6 = dialogView.findViewById(R.id.image6);
		gridImage7 = dialogView.findViewById(R.id.image7);
		gridImage8 = dialogView.findViewById(R.id.image8);
		gridImage9 = dialogView.findViewById(R.id.image9);
		gridImage10 = dialogView.findViewById(R.id.image10);
		percentView.setAnimation(animationRight);
		// In a color round the dialog shows the ten correct swatches instead of the names.
		if (SharedState.colorRound) {
			dialogText1.setVisibility(View.GONE);
			dialogText2.setVisibility(View.GONE);
			dialogText3.setVisibility(View.GONE);
			dialogText4.setVisibility(View.GONE);
			dialogText5.setVisibility(View.GONE);
			dialogText6.setVisibility(View.GONE);
			dialogText7.setVisibility(View.GONE);
			dialogText8.setVisibility(View.GONE);
			dialogText9.setVisibility(View.GONE);
			dialogText10.setVisibility(View.GONE);
			gridImage1.setVisibility(View.VISIBLE);
			gridImage2.setVisibility(View.VISIBLE);
			gridImage3.setVisibility(View.VISIBLE);
			gridImage4.setVisibility(View.VISIBLE);
			gridImage5.setVisibility(View.VISIBLE);
			gridImage6.setVisibility(View.VISIBLE);
			gridImage7.setVisibility(View.VISIBLE);
			gridImage8.setVisibility(View.VISIBLE);
			gridImage9.setVisibility(View.VISIBLE);
			gridImage10.setVisibility(View.VISIBLE);
			// Needs correctColors to hold at least ten entries, one per swatch in display order.
			gridImage1.setBackgroundColor(correctColors[0]);
			gridImage2.setBackgroundColor(correctColors[0 + 1]);
			gridImage3.setBackgroundColor(correctColors[0 + 2]);
			gridImage4.setBackgroundColor(correctColors[0 + 3]);
			gridImage5.setBackgroundColor(correctColors[0 + 4]);
			gridImage6.setBackgroundColor(correctColors[0 + 5]);
			gridImage7.setBackgroundColor(correctColors[0 + 6]);
			gridImage8.setBackgroundColor(correctColors[0 + 7]);
			gridImage9.setBackgroundColor(correctColors[0 + 8]);
			gridImage10.setBackgroundColor(correctColors[0 + 9]);
		} else {
			// Needs at least ten names in correctNames, which is SharedState.items from the names
			// round.
			dialogText1.setText((CharSequence) correctNames.get(0));
			dialogText2.setText((CharSequence) correctNames.get(1));
			dialogText3.setText((CharSequence) correctNames.get(2));
			dialogText4.setText((CharSequence) correctNames.get(3));
			dialogText5.setText((CharSequence) correctNames.get(4));
			dialogText6.setText((CharSequence) correctNames.get(5));
			dialogText7.setText((CharSequence) correctNames.get(6));
			dialogText8.setText((CharSequence) correctNames.get(7));
			dialogText9.setText((CharSequence) correctNames.get(8));
			dialogText10.setText((CharSequence) correctNames.get(9));
		}
		exitButton.setOnClickListener(new ExitClickListener(this));
		playAgainButton.setOnClickListener(new DismissClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		// Uses the dialogView inflated in onCreate, so percentView and messageView set by
		// checkAnswer are already inside it.
		dialog.setContentView(dialogView);
		dialog.show();
	}

	public void checkAnswer(int selectedPosition, int currentPosition, RelativeLayout relativeLayoutContainer) {
		if (SharedState.colorRound) {
			// Colors are ints, so this is a value compare of the grid color against the color
			// shown in round currentPosition.
			if (previewColors[selectedPosition] == correctColors[currentPosition]) {
				String resultCount = String.valueOf(currentPosition + 1);
				// For 0-8 the score gets a leading zero to stay two digits, e.g. position 4 shows
				// "05"; position 9 shows "10".
				// The image grid's click listener shows the result dialog after the tenth answer.
				if (currentPosition == 9) {
					pointView.setText(resultCount);
					percentView.setText("100%");
					messageView.setText("Rocking Performance....");
				} else {
					pointView.setText("0" + resultCount);
				}
				relativeLayoutContainer.setBackgroundResource(R.drawable.select_right);
			} else {
				relativeLayoutContainer.setBackgroundResource(R.drawable.select_wrong);
				// Same score as the names round: each of the currentPosition right answers is 10%.
				percentView.setText(currentPosition + "0%");
				// E.g. a miss at currentPosition 5 shows "50%" with "Good....".
				messageView.setText(scoreMessages[currentPosition]);
				showResultDialog();
			}
		} else {
			// == compares references; it matches because sortedNames holds the same String objects
			// as correctNames, copied over by toArray and Arrays.asList.
			if (sortedNames.get(selectedPosition) == correctNames.get(currentPosition)) {
				String resultCount = String.valueOf(currentPosition + 1);
				if (currentPosition == 9) {
					pointView.setText(resultCount);
					percentView.setText("100%");
					messageView.setText("Rocking Performance....");
					// A full run of ten shows the dialog right away in the names round.
					showResultDialog();
				} else {
					pointView.setText("0" + resultCount);
				}
				relativeLayoutContainer.setBackgroundResource(R.drawable.select_right);
			} else {
				relativeLayoutContainer.setBackgroundResource(R.drawable.select_wrong);
				// A miss at currentPosition n scores n tens percent; e.g. missing the fifth item
				// (currentPosition 4) shows 40% with Good....
				if (currentPosition == 0) {
					percentView.setText("00%");
					messageView.setText("Sorry....");
				}
				if (currentPosition == 1) {
					percentView.setText("10%");
					messageView.setText("Sorry....");
				}
				if (currentPosition == 2) {
					percentView.setText("20%");
					messageView.setText("Sorry....");
				}
				if (currentPosition == 3) {
					percentView.setText("30%");
					messageView.setText("Sorry....");
				}
				if (currentPosition == 4) {
					percentView.setText("40%");
					messageView.setText("Good....");
				}
				if (currentPosition == 5) {
					percentView.setText("50%");
					messageView.setText("Good....");
				}
				if (currentPosition == 6) {
					percentView.setText("60%");
					messageView.setText("Very Good....");
				}
				if (currentPosition == 7) {
					percentView.setText("70%");
					messageView.setText("Very Good....");
				}
				if (currentPosition == 8) {
					percentView.setText("80%");
					messageView.setText("Excellent....");
				}
				if (currentPosition == 9) {
					percentView.setText("90%");
					messageView.setText("Excellent....");
				}
				showResultDialog();
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.imageback:
			// Empties the shared list in place, which also empties correctNames and the
			// chosenNames list it is the same object as.
			SharedState.items.removeAll(SharedState.items);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_random__button);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.brain_full));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdCloseListener(this));
		DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
		SQLiteDatabase database = helper.getDatabase();
		nameSource = new SqliteCategoryRepository(database);
		// Reads the category title that RandomNameActivity passes under "name1".
		name = getIntent().getExtras().getString("name1");
		nameView = findViewById(R.id.name);
		pointView = findViewById(R.id.point);
		Random_ButtonActivity.instance = this;
		nameView.setText(name);
		sortedNames = new ArrayList();
		correctNames = new ArrayList();
		correctNames.clear();
		// The picks in the order they were shown define the expected answer order.
		correctNames = SharedState.items;
		correctColors = SharedState.chosenColors;
		backButton = findViewById(R.id.imageback);
		sortedNames.clear();
		sortedNames = SharedState.items;
		// The array has exactly the list's size, so toArray fills and returns it and result is the
		// same array as arr.
		String[] arr = new String[sortedNames.size()];
		String[] result = (String[]) sortedNames.toArray(arr);
		// Sorts the array copy in String natural order, so SharedState.items keeps its shown
		// order.
		java.util.Arrays.sort(result);
		// The dialog and dialogView must both exist before checkAnswer can call showResultDialog.
		dialog = new Dialog(Random_ButtonActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		sortedNames = new ArrayList(Arrays.asList(result));
		gridView = findViewById(R.id.gridView1);
		if (SharedState.colorRound) {
			// Shuffle the ten chosen colors into the preview grid
			int x = 0;
			for (Object object : randomArray(10)) {
				int colorNumber = Integer.parseInt((String) object);
				// randomArray(10) is 1-based, so a drawn "3" puts the third chosen color into the
				// next grid slot.
				previewColors[x] = SharedState.chosenColors[colorNumber - 1];
				x = x + 1;
			}
			colorAdapter = new ImageGridAdapter(getApplicationContext(), previewColors);
			gridView.setAdapter(colorAdapter);
			// correctColors still holds the array, so clearing the shared field does not affect
			// checkAnswer or the dialog.
			SharedState.chosenColors = null;
		} else {
			nameAdapter = new TextGridAdapter(getApplicationContext(), sortedNames);
			gridView.setAdapter(nameAdapter);
		}
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		dialogView = inflater.inflate(R.layout.dialogbox, null);
		// percentView and messageView live in the dialog layout, not in the activity layout.
		percentView = dialogView.findViewById(R.id.better);
		messageView = dialogView.findViewById(R.id.head);
		backButton.setOnClickListener(this);
	}
}
