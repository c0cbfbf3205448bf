/*
 * List fragment that hands the hosting activity, when it implements FlingListenerHost, to the list
 * view as its fling listener. onAttach runs before onCreateView in the fragment lifecycle, so the
 * field is set by the time the view is built.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public abstract class BaseImageListFragment<K, D, V extends AbsListView>
        extends BaseListFragment<K, D, V> {
    private FlingListenerHost flingListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts that don't implement the interface leave the field null, and null is then what the
        // list view receives.
        if (activity instanceof FlingListenerHost) {
            flingListener = (FlingListenerHost) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnFlingListener(flingListener);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
