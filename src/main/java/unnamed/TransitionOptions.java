/*
 * Wraps ActivityOptions scene transition animations, so callers can build one with a single shared
 * element or with many, merge two sets, and turn the result into the Bundle passed when an
 * activity is started.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

/**
 * Scene transition options of an activity start (API 21), with shared elements.
 */
class TransitionOptions {
    private final ActivityOptions options;

    private TransitionOptions(ActivityOptions options) {
        this.options = options;
    }

    static TransitionOptions create(Activity activity, View sharedElement, String sharedElementName) {
        return new TransitionOptions(
                ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    @SuppressWarnings("unchecked")
    static TransitionOptions createWithSharedElements(Activity activity, View[] views, String[] names) {
        // views[i] is paired with names[i], so names needs at least as many entries as views; a
        // null views array passes a null pair array on.
        Pair<View, String>[] pairs = null;
        if (views != null) {
            pairs = new Pair[views.length];
            for (int i = 0; i < views.length; i++) {
                pairs[i] = Pair.create(views[i], names[i]);
            }
        }
        return new TransitionOptions(ActivityOptions.makeSceneTransitionAnimation(activity, pairs));
    }

    Bundle toBundle() {
        return options.toBundle();
    }

    void update(TransitionOptions other) {
        // Values set in other replace those already set in this options object.
        options.update(other.options);
    }
}
