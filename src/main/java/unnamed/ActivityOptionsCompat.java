/*
 * Builds activity launch options that work across platform levels. Each static factory checks the
 * running SDK and either wraps a scale or scene-transition helper in a nested subclass or returns
 * a plain instance. Callers merge options with combineWith and pass toBundle to the start call.
 * The plain instance ignores merges and yields a null bundle, so older platforms launch with
 * default behavior.
 */
package unnamed;

import android.util.Pair;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

/**
 * Helper for accessing features in {@link android.app.ActivityOptions} in a
 * backwards compatible fashion.
 */
public class ActivityOptionsCompat {

	public static ActivityOptionsCompat makeScaleUp(Context context,
													int startX, int startY) {
		// Scale, thumbnail and clip-reveal options need SDK 16 or later; below that a do-nothing
		// instance is returned.
		if (Build.VERSION.SDK_INT >= 16) {
			return new ScaleOptions(
					AnimationOptions.create(context, startX, startY));
		} else {
			return new ActivityOptionsCompat();
		}
	}

	public static ActivityOptionsCompat makeThumbnailScale(View source,
														   Bitmap thumbnail, int startX, int startY) {
		if (Build.VERSION.SDK_INT >= 16) {
			return new ScaleOptions(AnimationOptions.create(
					source, thumbnail, startX, startY));
		} else {
			return new ActivityOptionsCompat();
		}
	}

	public static ActivityOptionsCompat makeClipReveal(View source, int startX, int startY,
													   int width, int height) {
		if (Build.VERSION.SDK_INT >= 16) {
			return new ScaleOptions(AnimationOptions.create(source,
					startX, startY, width, height));
		} else {
			return new ActivityOptionsCompat();
		}
	}

	public static ActivityOptionsCompat makeSceneTransition(Activity activity, View sharedElement,
															String sharedElementName) {
		// Scene transitions need Lollipop (SDK 21) or later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return new SceneOptions(TransitionOptions.create(activity,
					sharedElement, sharedElementName));
		} else {
			return new ActivityOptionsCompat();
		}
	}

	/**
	 * On platforms older than Lollipop the shared elements are ignored.
	 */
	public static ActivityOptionsCompat makeSceneTransitionPairs(Activity activity,
																 Pair<View, String>... sharedElements) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View[] views = null;
			String[] names = null;
			// Splits each pair into parallel arrays so that views[i] is matched with names[i]; a
			// null varargs array passes null for both arrays.
			if (sharedElements != null) {
				views = new View[sharedElements.length];
				names = new String[sharedElements.length];
				for (int i = 0; i < sharedElements.length; i++) {
					views[i] = sharedElements[i].first;
					names[i] = sharedElements[i].second;
				}
			}
			return new SceneOptions(
					TransitionOptions.createWithSharedElements(activity, views, names));
		} else {
			return new ActivityOptionsCompat();
		}
	}

	protected ActivityOptionsCompat() {
	}

	public void combineWith(ActivityOptionsCompat otherOptions) {
	}

	/**
	 * Null means no options, which the platform's startActivity overloads that take a Bundle
	 * accept.
	 */
	public Bundle toBundle() {
		return null;
	}

	static class ScaleOptions extends ActivityOptionsCompat {
		private final AnimationOptions impl;

		ScaleOptions(AnimationOptions impl) {
			this.impl = impl;
		}

		@Override
		public Bundle toBundle() {
			return impl.toBundle();
		}

		@Override
		public void combineWith(ActivityOptionsCompat otherOptions) {
			// Options merge only with another option of the same kind; anything else, including a
			// plain instance, is ignored without error.
			if (otherOptions instanceof ScaleOptions) {
				ScaleOptions otherImpl = (ScaleOptions) otherOptions;
				impl.update(otherImpl.impl);
			}
		}
	}

	static class SceneOptions extends ActivityOptionsCompat {
		private final TransitionOptions impl;

		SceneOptions(TransitionOptions impl) {
			this.impl = impl;
		}

		@Override
		public Bundle toBundle() {
			return impl.toBundle();
		}

		@Override
		public void combineWith(ActivityOptionsCompat otherOptions) {
			// As in ScaleOptions, an option of a different kind is ignored.
			if (otherOptions instanceof SceneOptions) {
				SceneOptions sceneOptions = (SceneOptions) otherOptions;
				impl.update(sceneOptions.impl);
			}
		}
	}
}
