/*
 * Forwards a text-cell tap, with its position and the current tap index, to the running
 * Random_ButtonActivity.
 */
package selviria.braindevelop.braintest;

import android.view.View;

class TextGridClickListener implements View.OnClickListener {
	final TextGridAdapter adapter;
	private final int position;
	private final TextGridHolder holder;


	TextGridClickListener(TextGridAdapter adapter, int position,
			TextGridHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}


	public void onClick(View v) {
		// At the tenth tap, index 9, the answer is checked but the count stays 9, and unlike the
		// colour grid no result dialog opens here.
		if (adapter.clickCount == 9) {
			Random_ButtonActivity.instance.checkAnswer(position, adapter.clickCount, holder.layout);

		} else {
			Random_ButtonActivity.instance.checkAnswer(position, adapter.clickCount, holder.layout);
			adapter.clickCount++;			
		}
	}
}
