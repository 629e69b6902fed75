/*
 * Runs ten memorisation rounds for one category and passes the picks to the answer screen.
 * onCreate reads the "name" and "position" extras, counts that category's entries through the
 * repository and draws ten distinct 1-based indexes into subList. Each continue click shows the
 * entry for the current round, or for position 8 a color swatch from colors, and publishes the
 * picks through SharedState. Once round reaches 10, the next click starts Random_ButtonActivity
 * and finishes this screen.
 */
package selviria.braindevelop.braintest;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class RandomNameActivity extends Activity implements View.OnClickListener {
	String currentName;
	int listSize;
	TextView nameView;
	TextView subNameView;
	ImageButton backButton;
	ImageButton continueButton;
	private CategoryRepository nameSource;
	int position;
	int randomValue;
	String name;
	TextView continueText;
	int round = 0;
	boolean done = false;
	Random random = new Random();
	ArrayList chosenNames = new ArrayList();
	int[] selectedColors = new int[10];
	ArrayList numbers0 = new ArrayList();
	ArrayList subList = new ArrayList();
	ArrayList numbers1 = new ArrayList();
	ArrayList numbers2 = new ArrayList();
	ArrayList numbers3 = new ArrayList();
	ArrayList numbers4 = new ArrayList();
	ArrayList numbers5 = new ArrayList();
	ArrayList numbers6 = new ArrayList();
	ArrayList numbers7 = new ArrayList();
	ArrayList numbers8 = new ArrayList();
	ArrayList numbers9 = new ArrayList();
	ArrayList numbers10 = new ArrayList();
	ArrayList numbers11 = new ArrayList();
	ArrayList numbers12 = new ArrayList();
	ArrayList numbers13 = new ArrayList();
	ArrayList numbers14 = new ArrayList();
	ArrayList numbers15 = new ArrayList();
	ArrayList numbers17 = new ArrayList();
	ArrayList numbers16 = new ArrayList();
	ArrayList numbers18 = new ArrayList();
	ArrayList numbers19 = new ArrayList();
	ArrayList numbers20 = new ArrayList();
	ArrayList numbers21 = new ArrayList();
	ImageView colorView;
	ArrayList randomStrings = new ArrayList();
	boolean imageShown = false;
	boolean pending = false;
	int colorIndex = 0;
	/**
	 * Static, so the last index picked is shared by every instance of this activity.
	 */
	static private int index;
	/**
	 * Swatch palette for position 8, as packed ARGB ints like the Color constants mixed in; a
	 * drawn index n shows colors[n - 1], so listSize there must be at most this array's length of
	 * 27.
	 */
	int[] colors = { -2882299, -16285900, -12374798, -9828481, Color.BLACK, Color.WHITE, -8224382, -3207480, -3172850,
			Color.LTGRAY, -11217703, -1450456, -8102396, -16577168, -2336759, -8191297, -7115737, -1888157, -4966685,
			Color.CYAN, -8714984, -16777088, -32944, -10145790, -3560699, -16744320, -8355840 };
	/**
	 * Set to the live activity in onCreate so other classes can reach it statically.
	 */
	public static RandomNameActivity instance = null;
	private InterstitialAd interstitialAd;

	// Picks 10 distinct random numbers in 1..upper, stored as strings
	private ArrayList randomArray(int upper) {
		// The loop ends only after ten distinct values, so upper must be at least 10; nextInt also
		// throws if upper is zero or negative.
		int count = 0;
		randomStrings.clear();
		do {
			randomValue = random.nextInt(upper) + 1;
			// Values are compared as strings, so a repeated draw such as "7" again is skipped
			// without being counted.
			if (!randomStrings.contains(randomValue + "")) {
				randomStrings.add(randomValue + "");
				count = count + 1;
			}
		} while (count != 10);
		// Returns the randomStrings field itself, so the caller's list and this field are the same
		// object.
		return randomStrings;

	}

	private void selectName(ArrayList names) {
		// subList holds 1-based numbers as strings, so an entry "7" selects names.get(6).
		index = Integer.parseInt((String) subList.get(round));
		currentName = (String) names.get(index - 1);
		subNameView.setText(currentName);
		// chosenNames keeps the picks in the order they were shown, which is the order the answer
		// screen checks against.
		chosenNames.add(currentName);
	}

	@Override
	public void onBackPressed() {
		// interstitialAd stays null if its setup in onCreate threw; the catch swallows that and
		// any show failure so back still closes the screen.
		try {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
				
			}
		} catch (Exception e) {
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.imagecontinueu:
			// Set on every click, so the button reads Continue from the first click on.
			continueText.setText("Continue");
			if (round < 10) {
				if (position == 1) {
					selectName(numbers1);
				}
				if (position == 2) {
					selectName(numbers2);
				}
				if (position == 3) {
					selectName(numbers3);
				}
				if (position == 4) {
					selectName(numbers4);
				}
				if (position == 5) {
					selectName(numbers5);
				}
				if (position == 6) {
					selectName(numbers6);
				}
				if (position == 7) {
					selectName(numbers7);
				}
				if (position == 8) {
					// A color round hides the text line and shows the swatch in colorView instead;
					// no name is added to chosenNames.
					subNameView.setVisibility(View.GONE);
					index = Integer.parseInt((String) subList.get(round));
					colorView.setVisibility(View.VISIBLE);
					colorView.setBackgroundColor(colors[index - 1]);
					// SharedState.chosenColors has 10 slots, which matches the 10 rounds kept by
					// colorIndex.
					SharedState.chosenColors[colorIndex] = colors[index - 1];
					colorIndex++;
					imageShown = true;
				}
				if (position == 9) {
					selectName(numbers9);
				}
				if (position == 10) {
					selectName(numbers10);
				}
				if (position == 11) {
					selectName(numbers11);
				}
				if (position == 12) {
					selectName(numbers12);
				}
				if (position == 13) {
					selectName(numbers13);
				}
				if (position == 14) {
					selectName(numbers14);
				}
				if (position == 15) {
					selectName(numbers15);
				}
				if (position == 16) {
					selectName(numbers16);
				}
				if (position == 17) {
					selectName(numbers17);
				}
				if (position == 18) {
					selectName(numbers18);
				}
				if (position == 19) {
					selectName(numbers19);
				}
				if (position == 20) {
					selectName(numbers20);
				}
				if (position == 21) {
					selectName(numbers21);
				}
				// The answer screen reads colorRound to choose between comparing colors and comparing
				// names.
				SharedState.colorRound = imageShown;
				SharedState.items = new ArrayList();
				SharedState.items.clear();
				// After this line SharedState.items and chosenNames are one list, so the answer
				// screen sees every name added in later rounds.
				SharedState.items = chosenNames;
				round++;
				// This break leaves the switch, so the launch below runs only on the click after
				// round has reached 10, i.e. the eleventh click.
				break;
			}
			intent = new Intent(getApplicationContext(), Random_ButtonActivity.class);
			intent.putExtra("name1", name);
			startActivity(intent);
			finish();
			break;
		case R.id.imageback:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_random_name);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		try {
			AdView adView = findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().build());
		} catch (Exception e) {
		}
		try {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.brain_full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		} catch (Exception e) {
		}
		DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
		SQLiteDatabase database = helper.getDatabase();
		nameSource = new SqliteCategoryRepository(database);
		// getExtras() is null if the launching intent carries no extras, so "name" and "position"
		// must be supplied.
		name = getIntent().getExtras().getString("name");
		position = getIntent().getExtras().getInt("position");
		RandomNameActivity.instance = this;
		chosenNames = new ArrayList();
		chosenNames.clear();
		// Must come before randomArray, which draws from 1..listSize.
		listSize = nameSource.getSubcategoryCount(position);
		SharedState.chosenColors = null;
		// A fresh ten-slot array per game keeps colors from an earlier game out of this one.
		SharedState.chosenColors = new int[10];
		continueButton = findViewById(R.id.imagecontinueu);
		continueText = findViewById(R.id.yescontinue);
		nameView = findViewById(R.id.name);
		subNameView = findViewById(R.id.subname);
		backButton = findViewById(R.id.imageback);
		colorView = findViewById(R.id.imageView1);
		continueButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		subList = randomArray(listSize);
		nameView.setText(name);
		// Each list gets the same category's entries; onClick reads only the field whose number
		// equals position.
		numbers1 = nameSource.getSubcategories(position);
		numbers2 = nameSource.getSubcategories(position);
		numbers3 = nameSource.getSubcategories(position);
		numbers4 = nameSource.getSubcategories(position);
		numbers5 = nameSource.getSubcategories(position);
		numbers7 = nameSource.getSubcategories(position);
		numbers6 = nameSource.getSubcategories(position);
		numbers8 = nameSource.getSubcategories(position);
		numbers9 = nameSource.getSubcategories(position);
		numbers10 = nameSource.getSubcategories(position);
		numbers11 = nameSource.getSubcategories(position);
		numbers12 = nameSource.getSubcategories(position);
		numbers13 = nameSource.getSubcategories(position);
		numbers14 = nameSource.getSubcategories(position);
		numbers15 = nameSource.getSubcategories(position);
		numbers17 = nameSource.getSubcategories(position);
		numbers16 = nameSource.getSubcategories(position);
		numbers18 = nameSource.getSubcategories(position);
		numbers19 = nameSource.getSubcategories(position);
		numbers20 = nameSource.getSubcategories(position);
		numbers21 = nameSource.getSubcategories(position);
	}
}
