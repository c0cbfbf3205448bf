package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshAdapterViewBase;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A list screen: inflates {@link #getLayoutId()}, takes the pull-to-refresh list in it
 * (R.id.pullRefreshAbsListView) and shows the adapter of {@link #createAdapter} in it.
 * K: key of an item, D: an item, V: the list view.
 * <p>
 * The subclasses reach some members under more than one name: the main-thread handler as loadHistoryFlag
 * and uiHandler, the list as messageList and listContainer, the loading state as presenter, loadingView and
 * dataLoader.
 */
public abstract class BaseListFragment<K, D, V extends AbsListView> extends BaseFragment {

    /** main-thread handler for the change observers and the adapter */
    protected final Handler loadHistoryFlag = new Handler(), uiHandler = loadHistoryFlag;
    /** class of the items (D) */
    protected final Class<?> dataClass = findDataClass();
    /** the pull-to-refresh frame around the list; it holds the pull header */
    protected PullToRefreshAdapterViewBase<V> listView;
    protected View headerView;
    protected V messageList, listContainer;
    /**
     * One presenter object under three names.
     */
    protected final ListPresenter presenter = new ListPresenter(), loadingView = presenter, dataLoader = presenter;
    private BaseListAdapter<D> listAdapter;

    protected abstract int getLayoutId();

    protected abstract BaseListAdapter<D> createAdapter(AbsListView listView);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // The layout must hold this id, or the lines below throw. The cast to V is not checked at
        // runtime.
        listView = (PullToRefreshAdapterViewBase<V>) rootView.findViewById(R.id.pullRefreshAbsListView);
        headerView = listView;
        messageList = listContainer = listView.getRefreshableView();
        // The adapter gets the inner list view, not the pull-to-refresh frame.
        listAdapter = createAdapter(messageList);
        messageList.setAdapter(listAdapter);
        return rootView;
    }

    /** the items shown, null while there are none */
    public List<D> getData() {
        // This returns null rather than an empty list, so hasCache and refreshState treat an empty
        // adapter as having no data.
        return listAdapter == null || listAdapter.getCount() == 0 ? null : listAdapter.getData();
    }

    /** the items the list holds already */
    protected List<D> getCachedData() {
        return getData();
    }

    /** tag of this screen's requests: BaseFragment drops their callbacks when it goes */
    protected Object getSessionTag() {
        return this;
    }

    /** called when the loading state is shown and the list has no items */
    public void onEmpty() {
        onEmptyData();
    }

    public void onEmptyData() {
    }

    /**
     * Takes the second type argument (D) of the first parameterized superclass found going up. For
     * example, extends BaseListFragment<Long, Msg, ListView> gives Msg.class. An argument that is
     * not a plain class gives Object.class. This runs during field initialization.
     */
    private Class<?> findDataClass() {
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    /**
     * Loading state of the list: -1 nothing more to load (pulling the list is off), 0 pulling loads more.
     */
    public class ListPresenter {
        /**
         * Starts at -1, so pulling stays off until enableLoadMore, or refreshState after another
         * state is set.
         */
        private long state = -1;

        public boolean isLoadingEnabled() {
            // Needs onCreateView to have run; before it listView is null.
            return listView.isPullToRefreshEnabled();
        }

        public boolean hasCache() {
            return getCachedData() != null;
        }

        /**
         * These setters only store the state; refreshState shows it.
         */
        public void setLoadingState(int state) {
            this.state = state;
        }

        public void setDataState(long state) {
            this.state = state;
        }

        public void enableLoadMore() {
            state = 0;
            refreshState();
        }

        public void disableLoadMore() {
            state = -1;
            refreshState();
        }

        public void onRefreshComplete() {
            listView.onRefreshComplete();
        }

        /** shows the state on the list */
        public void refreshState() {
            onRefreshComplete();
            // Any state but -1 enables pulling, for example after setDataState(5).
            listView.setPullToRefreshEnabled(state != -1);
            if (getData() == null) {
                // Called on every refresh while the list is empty.
                onEmpty();
            }
        }

        /** shows the items again with the state */
        public void reload() {
            // Needs onCreateView to have run; before it the adapter is null.
            listAdapter.notifyDataSetChanged();
            refreshState();
        }
    }
}
