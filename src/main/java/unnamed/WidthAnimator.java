/*
 * Animates one view's layout width from a start value to an end value on a Handler, re-posting
 * itself every 11ms while a second view takes the width the first gives up. The first run only
 * records the start time. Each later run turns elapsed time into progress, eases it with an
 * accelerating curve and sets both widths. onHalfway is posted once progress reaches half, and
 * onFinish is posted when the loop stops.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.baselibrary.utils.MLog;

/**
 * 指定View width渐变动画
 */
public class WidthAnimator implements Runnable {
    static final String LOG_TAG = "smooth";
    static final int TICK_MS = 100;
    static final int FRAME_DELAY_MS = 11;
    private long startTime;
    private boolean repeating = true;
    private final int startWidth;
    private final int endWidth;
    private int currentWidth;
    private final Handler handler;
    AnimationListener listener;
    private final Interpolator interpolator;
    private TextView widthView;
    private TextView secondaryView;
    private final int totalSpace;
    private boolean halfwayNotified;

    /**
     * startTime and currentWidth at -1 mark that no frame has run yet.
     */
    WidthAnimator(Handler handler, TextView view, TextView other, int startValue, int endValue, int total, AnimationListener callback) {
        startTime = -1;
        currentWidth = -1;
        halfwayNotified = false;
        this.handler = handler;
        this.listener = callback;
        this.widthView = view;
        this.startWidth = startValue;
        this.endWidth = endValue;
        this.secondaryView = other;
        this.totalSpace = total;
        interpolator = new AccelerateInterpolator();
    }

    @Override
    public void run() {
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        } else {
            // 进度
            long k = Math.max(Math.min((System.currentTimeMillis() - startTime) * 1000 / TICK_MS, 1000), 0);
            if (k >= 500 && !halfwayNotified) {
                halfwayNotified = true;
                if (listener != null) {
                    handler.post(new HalfwayTask(this));
                }
            }
            // 变换量
            float percent = k / 1000.0f;
            float factor = (float) (endWidth - startWidth);
            // AccelerateInterpolator returns the square of percent, so at half time only a quarter
            // of the change is applied. Going from 840 to 144, delta = round(0.25 * -696) = -174.
            int delta = Math.round(interpolator.getInterpolation(percent) * factor);
            MLog.d(LOG_TAG, "delta: " + delta);
            currentWidth = startWidth + delta;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) widthView.getLayoutParams();
            // 改变主体View的宽度
            params.width = currentWidth;
            widthView.setLayoutParams(params);
            MLog.d(LOG_TAG, widthView.getTag().toString() + ": " + widthView.getWidth() + "::" + currentWidth + "::" + endWidth);
            // 改变次View的宽度
            int other = totalSpace - delta;
            if (other < 0) {
                other = 0;
            }
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) secondaryView.getLayoutParams();
            p.width = other;
            secondaryView.setLayoutParams(p);
            MLog.d(LOG_TAG, secondaryView.getTag().toString() + ": " + secondaryView.getWidth() + "::" + other);
        }
        // The loop stops once currentWidth reaches endWidth or the view's laid-out width already
        // equals it. repeating is never cleared in this class.
        if (repeating && endWidth != widthView.getWidth() && currentWidth != endWidth) {
            handler.postDelayed(this, FRAME_DELAY_MS);
        } else {
            if (listener != null) {
                handler.post(new FinishTask(this));
            }
        }
    }

    public static interface AnimationListener {
        public void onHalfway();

        public void onFinish();
    }
}
