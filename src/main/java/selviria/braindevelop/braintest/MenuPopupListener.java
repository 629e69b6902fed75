/*
 * Builds a new popup menu and shows it under the tapped view on every click, storing it on
 * MainActivity. All four menu rows send their clicks to the activity itself, so the activity must
 * implement View.OnClickListener.
 */
package selviria.braindevelop.braintest;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

class MenuPopupListener implements View.OnClickListener {
	final MainActivity activity;


	MenuPopupListener(MainActivity activity) {
		this.activity = activity;
	}


	@SuppressWarnings("deprecation")
	public void onClick(View v) {

		activity.popupWindow = new PopupWindow(activity);

		// A background drawable is set so that, on older platform versions, touches outside the
		// popup and the back key can dismiss it.
		activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		LayoutInflater layoutInflater;
		layoutInflater = activity.getLayoutInflater();
		View view = layoutInflater.inflate(R.layout.pop_window, null);

		activity.popupWindow.setContentView(view);
		LinearLayout llSetting = view
				.findViewById(R.id.llSetting);
		LinearLayout llRate = view.findViewById(R.id.llRate);
		LinearLayout llMore = view.findViewById(R.id.llMore);
		LinearLayout llPrivacy = view
				.findViewById(R.id.llPrivacy);

		llSetting.setOnClickListener(activity);
		llRate.setOnClickListener(activity);
		llMore.setOnClickListener(activity);
		llPrivacy.setOnClickListener(activity);

		activity.popupWindow.setFocusable(true);
		activity.popupWindow.setWindowLayoutMode(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		activity.popupWindow.setOutsideTouchable(true);

		// Shown 20 pixels below the anchor view, lined up with its left edge.
		activity.popupWindow.showAsDropDown(v, 0, 20);
	}
}
