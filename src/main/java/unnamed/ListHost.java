package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

/**
 * A fragment that hosts one ListView: clicks on its rows come to {@link #onItemClick}, and the list takes the
 * focus once it is shown.
 */
public abstract class ListHost extends BaseFragment {

    protected ListView listView;
    private final Handler focusHandler = new Handler();
    private final Runnable requestFocus = new FocusRefreshRunnable(this);

    /**
     * Makes this list the hosted one.
     */
    protected void attachListView(ListView list) {
        listView = list;
        listView.setOnItemClickListener(new ItemClickForwarder(this));
        // Posted rather than called, so focus is requested only after the current main-thread work
        // has run.
        focusHandler.post(requestFocus);
    }

    protected void detachListView() {
        // Drops a focus request still pending, so it doesn't run against a list that was let go.
        focusHandler.removeCallbacks(requestFocus);
        listView = null;
    }

    /**
     * A row of the list was clicked.
     */
    public void onItemClick(ListView l, View v, int position, long id) {
    }
}
