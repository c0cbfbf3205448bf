/*
 * List fragment base that ties two change observers to its view lifecycle and passes the host's
 * fling listener to the list. Both observers are built in the constructor on uiHandler. When the
 * data class is GroupFeed, onCreateView registers the feed observer for seven group and square
 * feed URI patterns. onDestroyView unregisters both observers.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.peldaro.vhealth.im.dto.group.GroupFeed;

/**
 * 带Observer的List
 */
public abstract class ObservingListFragment<K, D, V extends AbsListView> extends BaseListFragment<K, D, V> {

    private final ChangeObserver itemObserver;
    private final ChangeObserver feedObserver;
    /**
     * Null unless the host activity implements FlingListenerHost; the null is still handed to the
     * list view.
     */
    private FlingListenerHost flingListener;

    /**
     * Both observers take uiHandler as it stands once the base constructor has run.
     */
    public ObservingListFragment() {
        super();
        itemObserver = new IgnoringFeedObserver(this, uiHandler);
        feedObserver = new FeedChangeObserver(this, uiHandler);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FlingListenerHost) {
            flingListener = (FlingListenerHost) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // dataClass is cast to a Class and compared exactly, so a subclass of GroupFeed registers
        // nothing.
        Class aclass = (Class) dataClass;

        if (aclass.equals(GroupFeed.class)) {
            ContentNotifier.getInstance().registerObserver("groupfeed/modify/#", feedObserver);
            ContentNotifier.getInstance().registerObserver("groupfeed/delete/#", feedObserver);

            ContentNotifier.getInstance().registerObserver("squarefeed/modify/#", feedObserver);
            ContentNotifier.getInstance().registerObserver("squarefeed/delete/#", feedObserver);

            ContentNotifier.getInstance().registerObserver("groupfeed/#/comment/add/#", feedObserver);
            ContentNotifier.getInstance().registerObserver("groupfeed/#/comment/delete/#", feedObserver);

            ContentNotifier.getInstance().registerObserver("groupfeed/#/gold/add/#", feedObserver);
        }
        listView.setOnFlingListener(flingListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView for each view the fragment builds.
        ContentNotifier.getInstance().unregisterObserver(feedObserver);
        ContentNotifier.getInstance().unregisterObserver(itemObserver);
        super.onDestroyView();
    }


}
