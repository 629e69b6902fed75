/*
 * Full-screen splash that starts loading an interstitial ad and, after five seconds, runs
 * LaunchMainTask to open MainActivity and show the ad if it is ready. The handler and the pending
 * task are kept in fields so that the back key can cancel the launch.
 */
package selviria.braindevelop.braintest;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity{
	
	/** Splash screen timeout length. */
	private static int splashDelayMillis = 5000;
	InterstitialAd interstitialAd;
	Handler handler;
	Runnable launchTask;
    
	@Override
	public void onBackPressed() {
	    try {
	        // Cancels the pending launch, so MainActivity does not open after the user has backed
	        // out.
	        handler.removeCallbacks(launchTask);
	    } catch (Exception e) {
	    }
	    finish();
	    // Ends the whole process, not only this screen.
	    System.exit(0);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_splash);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        // Keep the screen on  
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    
	    // Ad setup failures are ignored, so the splash still schedules the launch.
	    try {
	    	interstitialAd = new InterstitialAd(this);
	       	interstitialAd.setAdUnitId(getString(R.string.brain_full));
	
	       	AdRequest adRequest = new AdRequest.Builder().build();
	       	interstitialAd.loadAd(adRequest);	
	       } catch (Exception e) {
		} 	       
	    
		
	    handler = new Handler();
	    launchTask = new LaunchMainTask(SplashActivity.this);
		handler.postDelayed(launchTask, splashDelayMillis);
	}
	
	@Override
	protected void onDestroy() {
		System.gc();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}	
	
	@Override
	protected void onStop() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}
}
