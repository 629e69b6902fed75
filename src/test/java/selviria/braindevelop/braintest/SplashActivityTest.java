/*
 * Checks SplashActivity on Robolectric's main looper, which runs posted work only when the test
 * advances its clock. MainActivity must start exactly at 5000 ms, and the splash must finish then.
 * Pressing back before that must end the process with status 0 and stop the launch.
 * DotsProgressBar must step every 300 ms, bouncing between its ends, stand still with one dot, and
 * stop once the activity is destroyed.
 */
package selviria.braindevelop.braintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void opensMainActivityAfterFiveSeconds() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// At 4900 ms nothing has started; the further 100 ms below reaches the 5000 ms mark.
		shadowOf(Looper.getMainLooper()).idleFor(4900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	@SuppressWarnings("removal")
	public void backCancelsTheLaunchAndEndsTheProcess() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		SecurityManager previous = System.getSecurityManager();
		// A real System.exit would end the test JVM. This manager turns exit into a
		// SecurityException that carries the status, and allows every other permission, including
		// putting the previous manager back.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission permission) {
			}
		});
		try {
			splash.onBackPressed();
			fail("Back must end the process");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		// Ten seconds pass with nothing started, so the pending launch was removed when back was
		// pressed.
		shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void dotsBounceBetweenBothEnds() {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity splash = controller.get();
		// The dots view is the first child of the layout's root view.
		DotsProgressBar dots = (DotsProgressBar) ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		StringBuilder seen = new StringBuilder().append(dots.activeIndex);
		for (int i = 0; i < 7; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
			seen.append(dots.activeIndex);
		}
		// Each 300 ms moves activeIndex by one: 0, 1, 2, 3, then down 2, 1, 0 and up to 1. With
		// four dots it turns at 3 and at 0 without repeating an end.
		assertEquals("01232101", seen.toString());

		dots.setDotsCount(1);
		dots.restart();
		shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
		// With one dot, three steps' worth of time leaves the index at 0.
		assertEquals(0, dots.activeIndex);

		dots.setDotsCount(4);
		// After destroy, 900 ms, or three steps' worth of time, leave activeIndex where it was.
		controller.pause().stop().destroy();
		int last = dots.activeIndex;
		shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
		assertEquals(last, dots.activeIndex);
	}
}
