/*
 * Builds the home screen. On create it goes full screen and keeps the screen on, then reads the
 * category names through SqliteCategoryRepository and closes the database once the list has been
 * returned. It pairs those names with the file names listed under the category asset folder in
 * ImageListAdapter, and hands row taps to MainItemClickListener and the menu button to
 * MenuPopupListener, each given this activity. onClick dismisses popupWindow before anything else,
 * so that field must hold the shown popup before any entry can be clicked.
 */
package selviria.braindevelop.braintest;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the categories of BrainDB.db with their images from assets/category; a row opens the round
 * of that category, and the menu button opens the popup whose entries come back to onClick.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Holds the most recently created instance; it is set in onCreate and never cleared in this
	 * class.
	 */
	public static MainActivity instance = null;
	/**
	 * Replaced in onCreate by the repository's list, so list index i is the name shown on row i.
	 */
	ArrayList categoryNames = new ArrayList();
	PopupWindow popupWindow;
	ListView listView;
	ImageButton menuButton;

	@Override
	public void onClick(View view) {
		// The dismiss comes before the switch, so the popup closes for every id, including ones
		// the switch ignores.
		popupWindow.dismiss();
		switch (view.getId()) {
		case R.id.llSetting:
			// Opens the system details screen for this app, addressed by a package URI built from
			// its own package name.
			startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
			break;
		case R.id.llRate:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			break;
		case R.id.llMore:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Selviria")));
			break;
		case R.id.llPrivacy:
			startActivity(new Intent(getApplicationContext(), SelviriaPrivacyPolicyActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MainActivity.instance = this;
		DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
		SQLiteDatabase database = helper.getDatabase();
		categoryNames = new SqliteCategoryRepository(database).getCategories();
		// getCategories has already returned its list, so the adapter never needs the database
		// open.
		database.close();
		ArrayList<String> imageNames = new ArrayList<String>();
		try {
			// The files are named so that their listing order is the category order.
			imageNames.addAll(Arrays.asList(getAssets().list("category")));
		} catch (IOException e) {
		}
		listView = findViewById(R.id.listView1);
		// Names and image files are paired by index, so row 7 shows the eighth name with the
		// eighth listed file.
		listView.setAdapter(new ImageListAdapter(this, categoryNames, imageNames));
		listView.setOnItemClickListener(new MainItemClickListener(this));
		menuButton = findViewById(R.id.imagemenu);
		menuButton.setOnClickListener(new MenuPopupListener(this));
	}
}
