/*
 * Wraps a platform ActivityOptions made by one of three factories: custom enter and exit
 * animations, a thumbnail scale-up or a scale-up from a view's area. It hands the options on as a
 * bundle for starting an activity. The private constructor means each instance comes from a create
 * method.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

/**
 * Window animation options of an activity start (API 16): custom animations, scaling up from a view or
 * from a thumbnail.
 */
class AnimationOptions {
    private final ActivityOptions options;

    private AnimationOptions(ActivityOptions options) {
        this.options = options;
    }

    static AnimationOptions create(Context context, int enterResId, int exitResId) {
        return new AnimationOptions(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }

    static AnimationOptions create(View source, Bitmap thumbnail, int startX, int startY) {
        return new AnimationOptions(ActivityOptions.makeThumbnailScaleUpAnimation(source, thumbnail, startX, startY));
    }

    static AnimationOptions create(View source, int startX, int startY, int width, int height) {
        return new AnimationOptions(ActivityOptions.makeScaleUpAnimation(source, startX, startY, width, height));
    }

    Bundle toBundle() {
        return options.toBundle();
    }

    void update(AnimationOptions other) {
        // Merges the other instance's options into this one through ActivityOptions.update.
        options.update(other.options);
    }
}
