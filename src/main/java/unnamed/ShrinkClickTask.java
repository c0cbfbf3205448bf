package unnamed;

import com.peldaro.baselibrary.view.shrink.ShrinkRelativeLayout;

/**
 * Passes the click to the user listener, then posts the restore task.
 */
public class ShrinkClickTask implements Runnable {

    final ShrinkRelativeLayout layout;

    public ShrinkClickTask(ShrinkRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // The restore task is posted 100 ms after the user listener returns; with no listener,
        // neither happens.
        if (ShrinkRelativeLayout.getUserClickListener(layout) != null) {
            ShrinkRelativeLayout.getUserClickListener(layout).onClick(layout);
            layout.postDelayed(ShrinkRelativeLayout.getRestoreRunnable(layout), 100);
        }

    }
}
