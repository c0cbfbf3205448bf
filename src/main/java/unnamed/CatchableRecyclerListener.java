/*
 * Forwards list-view scrap-heap notices to onRecycled, logging any Error it throws before
 * rethrowing it with its trace refilled here.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.peldaro.baselibrary.utils.MLog;

public abstract class CatchableRecyclerListener implements AbsListView.RecyclerListener {

    @Override
	public void onMovedToScrapHeap(View view) {
		try {
			onRecycled(view);
		} catch (Error e) {
			MLog.error("CatchableRecyclerListener", e.getMessage(), e);
			throw (Error) e.fillInStackTrace();
		}
	}

    public abstract void onRecycled(View view);
}
