/*
 * Forwards a colour-cell tap, with its position and tap index, to the running
 * Random_ButtonActivity.
 */
package selviria.braindevelop.braintest;

import android.view.View;

class ImageGridClickListener implements View.OnClickListener {
	final ImageGridAdapter adapter;
	private final int position;
	private final ImageGridHolder holder;


	ImageGridClickListener(ImageGridAdapter adapter, int position,
			ImageGridHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}


	public void onClick(View v) {
		// Index 9 is the tenth tap: it is checked, the result dialog opens, and the count stays 9,
		// so any later tap repeats both.
		if (adapter.clickCount == 9) {
			Random_ButtonActivity.instance.checkAnswer(position, adapter.clickCount, holder.layout);
			Random_ButtonActivity.instance.showResultDialog();
						
			
		} else {
			Random_ButtonActivity.instance.checkAnswer(position, adapter.clickCount, holder.layout);
			adapter.clickCount++;			
		}
	}
}
