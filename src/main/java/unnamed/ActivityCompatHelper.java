/*
 * Routes activity-start and transition calls to version-specific helpers, checking
 * Build.VERSION.SDK_INT on every call so callers need no version branches of their own. Calls that
 * have an older equivalent fall back to the plain Activity method, while shared-element and
 * enter-transition calls do nothing before Lollipop. Listeners from callers are wrapped in
 * SharedElementCallbackAdapter before they reach the API 21 helper, so callers depend only on
 * SharedElementListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * A util allowing to use new APIs on the latest platform in a backwards compatible way.
 */
public class ActivityCompatHelper extends CompatBase {

    /**
     * Delegates to the API 11 helper when running on Honeycomb or later.
     *
     * @return whether the call was made.
     */
    public static boolean postponeTransition(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActivityApi11.postponeTransition(activity);
            return true;
        }

        return false;
    }

    public static void startActivityCompat(Activity activity, Intent intent,
                                           @Nullable Bundle option) {
        // Below Jelly Bean the options bundle is dropped, so any transition or animation options
        // it carries have no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityApi16.startActivity(activity, intent, option);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void startActivityForResultCompat(Activity activity,
                                                    Intent intent, int requestCode,
                                                    @Nullable Bundle option) {
        // Same split as startActivityCompat: the request code is kept on every version, but the
        // options bundle is passed only from Jelly Bean on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityApi16.startActivityForResult(activity, intent, requestCode, option);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void finishActivityCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityApi16.finishActivity(activity);
        } else {
            activity.finish();
        }
    }

    public static void finishAfterTransition(Activity activity) {
        // Before Lollipop there is no exit transition to wait for, so the activity finishes at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityApi21.finishAfterTransition(activity);
        } else {
            activity.finish();
        }
    }

    /**
     * Takes effect only on Lollipop and later; on older versions the listener is never registered
     * and none of its callbacks fire.
     */
    public static void setEnterSharedElementCallback(Activity activity, SharedElementListener callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityApi21.setEnterSharedElementCallback(activity, wrapCallback(callback));
        }
    }

    public static void setExitSharedElementCallback(Activity activity, SharedElementListener callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityApi21.setExitSharedElementCallback(activity, wrapCallback(callback));
        }
    }

    /**
     * Like the other Lollipop-only calls, this is a no-op on earlier versions, so callers need no
     * extra branch around it.
     */
    public static void startPostponedEnterTransition(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityApi21.startPostponedEnterTransition(activity);
        }
    }

    public static void resetEnterTransition(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityApi21.resetEnterTransition(activity);
        }
    }

    /**
     * A null listener maps to a null callback instead of an adapter around null, which would throw
     * on the first forwarded call.
     */
    private static ActivityApi21.ElementCallback wrapCallback(SharedElementListener callback) {
        return (callback != null) ? new SharedElementCallbackAdapter(callback) : null;
    }

    /**
     * Bridges the caller's SharedElementListener to ActivityApi21.ElementCallback by forwarding
     * each of the six callbacks unchanged, including the return values of the two snapshot
     * methods.
     */
    static class SharedElementCallbackAdapter extends ActivityApi21.ElementCallback {

        private SharedElementListener callback;

        public SharedElementCallbackAdapter(SharedElementListener callback) {
            this.callback = callback;
        }

        @Override
        public void onSharedElementStart(List<String> names, List<View> sharedElements, List<View> rejectedSharedElements) {
            callback.onSharedElementStart(names, sharedElements, rejectedSharedElements);
        }

        @Override
        public void onSharedElementEnd(List<String> names, List<View> sharedElements, List<View> unmappedSharedElements) {
            callback.onSharedElementEnd(names, sharedElements, unmappedSharedElements);
        }

        @Override
        public void onRejectSharedElements(List<View> screenTransitionViews) {
            callback.onRejectSharedElements(screenTransitionViews);
        }

        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            callback.onMapSharedElements(names, sharedElements);
        }

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            return callback.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }

        @Override
        public View onCreateSnapshotView(Context context, Parcelable snapshot) {
            return callback.onCreateSnapshotView(context, snapshot);
        }
    }
}
