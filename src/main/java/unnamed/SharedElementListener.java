package unnamed;

import android.app.SharedElementCallback;

/**
 * Listens to the shared elements of an activity transition; every step has the platform's default.
 */
public abstract class SharedElementListener extends SharedElementCallback {
}
