/*
 * Adds a loading view to the image list fragment, choosing its state and refreshing it around the
 * superclass's onActivityCreated.
 */
package unnamed;

import android.os.Bundle;
import android.widget.AbsListView;

public abstract class BaseLoadingFragment<K, D, V extends AbsListView>
        extends BaseImageListFragment<K, D, V> {
    // ----------------------------------------------
    // lifecycle
    // ----------------------------------------------

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Refreshed before the state is chosen and again after the superclass runs, so the view
        // reflects whatever state the superclass left.
        syncState();

        // With loading enabled the state is 0 whether or not data is present yet; with loading
        // disabled it is -1.
        if (loadingView.isLoadingEnabled()) {
            if (getData() == null)
                loadingView.setLoadingState(0);
            else
                loadingView.setLoadingState(0);
        } else {
            loadingView.setLoadingState(-1);
        }

        super.onActivityCreated(savedInstanceState);
        syncState();
    }

    // ----------------------------------------------
    // callback
    // ----------------------------------------------

    @Override
    public void onEmpty() {
    }

    // ----------------------------------------------
    // helper methods
    // ----------------------------------------------

    protected void syncState() {
        loadingView.refreshState();
    }
}
