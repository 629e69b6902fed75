/*
 * Follows the launch path without naming any activity. It asks the package manager for the launch
 * intent and builds the activity it names. It then advances the main looper five seconds and
 * builds whatever activity the splash started, using that intent's component. Finally it prints
 * each row of that screen's category list, numbered from 1.
 */
package selviria.braindevelop.braintest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test (surefire leaves it out; run it with -Dtest=StartApp):
 * starts the manifest's launcher activity in Robolectric, lets the splash's 5 s pass, and prints
 * what the category list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the intent's component name, so this follows whatever the manifest
		// declares as launcher.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + launcher.getSimpleName() + "; waiting 5 s");
		// If nothing has been started by the end of the five seconds, getNextStartedActivity
		// returns null and the next line throws a NullPointerException.
		shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Now showing " + screen.getClass().getSimpleName() + (splash.isFinishing() ? " (splash finished)" : ""));
		// Assumes the screen reached after the splash has listView1, as MainActivity does.
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("  " + (i + 1) + ". " + ((TextView) row.findViewById(R.id.textView1)).getText());
		}
	}
}
