/*
 * Wraps a layout so that clearing its animation can run later as a Runnable.
 */
package unnamed;

import com.peldaro.baselibrary.view.shrink.ShrinkRelativeLayout;

public class ClearAnimationRunnable implements Runnable {

	final ShrinkRelativeLayout layout;

	public ClearAnimationRunnable(ShrinkRelativeLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.clearAnimation();
	}
}
