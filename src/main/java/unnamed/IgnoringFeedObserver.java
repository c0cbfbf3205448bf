/*
 * Change observer whose switch has only a default branch, so every notification it receives is
 * dropped without touching the fragment.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

class IgnoringFeedObserver extends ChangeObserver {
	final ObservingListFragment fragment;
	IgnoringFeedObserver(ObservingListFragment observinglistfragment, Handler handler)
	{
		super(handler);
		fragment = observinglistfragment;
	}

	@Override
	public void onChange(Uri uri, Object msg) {
		switch(FeedUris.match(uri)) {
            default:
                break;
		}
	}
}
