/*
 * Draws a row of dotsCount filled circles centered in the view, with the dot at activeIndex
 * painted solid white and the rest translucent white. init sets up both paints and then calls
 * restart, which resets activeIndex and posts the ticker Runnable on the view's Handler. onMeasure
 * takes the width from the parent's spec but sizes the height from the dot radius, and onDraw
 * reads the shared fields on every redraw.
 */
package selviria.braindevelop.braintest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

	private int width;
	private int height;
	private float radius;
	private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Handler handler = new Handler();
	/**
	 * Only an index in 0..dotsCount-1 lights a dot; any other value, such as the -1 set by
	 * restart, leaves every dot dim.
	 */
	int activeIndex = 0;
	/**
	 * Gap between neighbouring dots, used both in the centering offset and in the per-dot advance
	 * in onDraw.
	 */
	private int spacing = 7;
	int dotsCount = 4;
	int step = 1;
	Runnable ticker = new DotsProgressTicker(this);

	public DotsProgressBar(Context context) {
		super(context);
		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		radius = 5;
		activePaint.setStyle(Paint.Style.FILL);
		activePaint.setColor(Color.WHITE);
		inactivePaint.setStyle(Paint.Style.FILL);
		inactivePaint.setColor(0x33FFFFFF);
		restart();
	}

	public void restart() {
		// -1 matches no loop index in onDraw, so right after a restart every dot is drawn dim.
		activeIndex = -1;
		// Removing any pending ticker before posting keeps repeated restart calls from queuing
		// more than one ticker.
		handler.removeCallbacks(ticker);
		handler.post(ticker);
	}

	@Override
	protected void onDetachedFromWindow() {
		// The ticker reschedules itself, so it is removed once the view leaves its window.
		handler.removeCallbacks(ticker);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Left offset that centers the row of dots horizontally
		float left = (DotsProgressBar.this.width - dotsCount * 2 * radius - (dotsCount - 1) * spacing) / 2;
		// height is an int, so this is integer division; a height of 11 gives a center of 5.
		float centerY = height / 2;
		for (int i = 0; i < dotsCount; i++) {
			if (i == activeIndex) {
				canvas.drawCircle(left, centerY, radius, activePaint);
			} else {
				canvas.drawCircle(left, centerY, radius, inactivePaint);
			}
			// With the defaults each step is 5 * 2 + 7 = 17, so four dots span 3 * 17 between the
			// first and last centers.
			left += radius * 2 + spacing;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		// The cast binds to radius before the multiply; with radius 5 and no padding the view is
		// 10 tall whatever the height spec asks for.
		height = (int) radius * 2 + getPaddingBottom() + getPaddingTop();
		setMeasuredDimension(width, height);
	}

	/**
	 * Only stores the count; the new value takes effect on the next onDraw.
	 */
	public void setDotsCount(int dotsCount) {
		this.dotsCount = dotsCount;
	}

}
