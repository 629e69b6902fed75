package selviria.braindevelop.braintest;

/**
 * Moves the highlighted dot back and forth, one step every 300 ms, bouncing at both ends.
 */
class DotsProgressTicker implements Runnable {
	final DotsProgressBar progressBar;


	DotsProgressTicker(DotsProgressBar progressBar) {
		this.progressBar = progressBar;
	}


	public void run() {
		progressBar.activeIndex += progressBar.step;
		if (progressBar.activeIndex < 0) {
			progressBar.activeIndex = 1;
			progressBar.step = 1;
		} else if (progressBar.activeIndex > progressBar.dotsCount - 1) {
			// With dotsCount 4, passing index 3 goes to 2 and reverses; with one dot, stay at 0.
			if (progressBar.dotsCount - 2 >= 0) {
				progressBar.activeIndex = progressBar.dotsCount - 2;
				progressBar.step = -1;
			} else {
				progressBar.activeIndex = 0;
				progressBar.step = 1;
			}
		}

		progressBar.invalidate();

		// Reschedules itself, so the loop runs until the view is detached or restarted and removes
		// progressBar.ticker from the handler.
		progressBar.handler.postDelayed(progressBar.ticker, 300);
	}
}
