/*
 * Shows a paged list and keeps its paging state: pageKey, hasMore, loading and loadingFirst.
 * onCreateView builds the list, either from getLayoutResId or as a pull-to-refresh list in a
 * frame, and gives it the adapter and a scroll listener. On the first start onActivityCreated
 * shows the cached first page, if there is one, and then calls reloadList. reloadList and loadMore
 * set loadingFirst before they call a load hook. applyPage reads that flag when a page arrives:
 * the first page replaces the rows and is cached, and any later page is appended. finishLoading
 * clears loading so that the next page can be asked for.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshBase;
import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshListView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A list loaded page by page: the first page on start (shown at once from the cache when there is one),
 * again on a pull down, the next page when the last row shows. Pages come back through
 * {@link #onLoadSuccess} / {@link #onPageLoaded}, failures through {@link #onLoadFailed}.
 * <p>
 * The list screens name their hooks differently; each hook below calls the next name by default, so a
 * screen overrides whichever one it names:
 * adapter: onCreateAdapter, buildAdapter, createAdapter; first page: loadData, loadFirstPage,
 * loadComments, loadExperts; next page: reloadWithKey, search, loadDataByKeyword, loadCommentsFiltered,
 * loadExpertsFiltered, loadNextPage; cache: getListCacheKey, getCacheKey and getListDataType, getListType,
 * getListCacheType, getDataType; row click: onItemClick, onListItemClick, onItemClicked; layout:
 * getLayoutResId, getLayoutId (0: a pull-to-refresh list).
 */
public abstract class BaseCommentListFragment<T extends Serializable> extends ListHost {

    /** id of the root view, the container of child fragments laid over the list */
    public static final int CONTENT_CONTAINER_ID = 0x00ff0004;
    /**
     * Name of the SharedPreferences file. Each cached first page is stored there as JSON under
     * getListCacheKey.
     */
    private static final String CACHE_PREFS = "list_cache";

    /**
     * Created only when it is null, so its rows outlive onDestroyView; onActivityCreated loads
     * only while it is empty.
     */
    private AdapterBase<T> adapter;
    private PullToRefreshListView pullView;
    /**
     * Key of the next page, taken from the last page applied; while it is null or empty, loadMore
     * does nothing.
     */
    private String pageKey;
    private boolean hasMore = true;
    /**
     * Set by reloadList and loadMore and cleared by finishLoading; while it is set, scrolling to
     * the end starts no second request.
     */
    private boolean loading;
    /**
     * Tells applyPage what the next result answers: true replaces the rows and writes the cache,
     * false appends the rows.
     */
    private boolean loadingFirst;
    /**
     * onLoadSuccess applies a page and then calls onPageLoaded, which by default applies the same
     * page again; comparing against this reference turns the second call into a no-op.
     */
    private PageListDto<T> appliedPage;

    /**
     * Passes every message to handleMessage, which does nothing unless a subclass overrides it.
     */
    public final Handler handler = new ListHandler(this);

    // ---- hooks ----

    protected AdapterBase onCreateAdapter(Context context) {
        return buildAdapter(context);
    }

    protected AdapterBase buildAdapter(Context context) {
        return createAdapter(context);
    }

    protected abstract AdapterBase createAdapter(Context context);

    protected void loadData() {
        loadFirstPage();
    }

    protected void loadFirstPage() {
        loadComments();
    }

    protected void loadComments() {
        loadExperts();
    }

    protected void loadExperts() {
        // Last link of the first-page chain; with no override nothing is loaded, and
        // finishLoading(false) clears loading and stops the pull header.
        finishLoading(false);
    }

    protected void reloadWithKey(String pageKey) {
        search(pageKey);
    }

    protected void search(String pageKey) {
        loadDataByKeyword(pageKey);
    }

    protected void loadDataByKeyword(String pageKey) {
        loadCommentsFiltered(pageKey);
    }

    protected void loadCommentsFiltered(String pageKey) {
        loadExpertsFiltered(pageKey);
    }

    protected void loadExpertsFiltered(String pageKey) {
        loadNextPage(pageKey);
    }

    protected void loadNextPage(String pageKey) {
        // Last link of the next-page chain; like loadExperts, it only ends the load.
        finishLoading(false);
    }

    protected String getListCacheKey() {
        return getCacheKey();
    }

    protected String getCacheKey() {
        // A null key turns the cache off, both for reading and for writing.
        return null;
    }

    protected Type getListDataType() {
        return getListType();
    }

    protected Type getListType() {
        return getListCacheType();
    }

    protected Type getListCacheType() {
        return getDataType();
    }

    protected Type getDataType() {
        // A null type also turns the cache off, because Gson needs it to parse the stored JSON.
        return null;
    }

    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        // 0 makes onCreateView build the frame with a pull-to-refresh list.
        return 0;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        onListItemClick(l, v, position, id);
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
        onItemClicked(l, v, position, id);
    }

    public void onItemClicked(ListView l, View v, int position, long id) {
    }

    public void handleMessage(Message msg) {
    }

    // ---- view ----

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutResId();
        ListView list;
        // An inflated layout must hold a ListView with the id android.R.id.list. pullView then
        // stays null, so finishLoading has no header to stop.
        if (layout != 0) {
            rootView = inflater.inflate(layout, container, false);
            list = (ListView) rootView.findViewById(android.R.id.list);
        } else {
            FrameLayout frame = new FrameLayout(getActivity());
            // The frame gets CONTENT_CONTAINER_ID so that child fragments can be added over the
            // list.
            frame.setId(CONTENT_CONTAINER_ID);
            pullView = new PullToRefreshListView(getActivity());
            pullView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pulling down always loads from the first page again.
                    reloadList();
                }
            });
            frame.addView(pullView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            list = pullView.getRefreshableView();
            rootView = frame;
        }
        list.setOnScrollListener(new NextPageScrollListener());
        // When the view is recreated, the same adapter and its rows are reused.
        if (adapter == null) {
            adapter = onCreateAdapter(getActivity());
        }
        list.setAdapter(adapter);
        attachListView(list);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When rows survived in the adapter nothing is loaded. Otherwise the cached page shows at
        // once, and reloadList fetches a fresh first page that replaces it.
        if (adapter.isEmpty()) {
            PageListDto<T> cached = readCache();
            if (cached != null) {
                adapter.replacePageData(cached);
            }
            reloadList();
        }
    }

    @Override
    public void onDestroyView() {
        detachListView();
        // With the view gone, a late finishLoading must not touch the old header.
        pullView = null;
        super.onDestroyView();
    }

    public AbsListView getListView() {
        return listView;
    }

    public AbsListView getContentListView() {
        return listView;
    }

    public AbsListView getAdapterView() {
        return listView;
    }

    public AdapterBase<T> getAdapter() {
        return adapter;
    }

    public AdapterBase<T> getItemAdapter() {
        return adapter;
    }

    public BaseAdapter getListAdapter() {
        // The cast throws ClassCastException if the adapter is not a BaseAdapter.
        return (BaseAdapter) adapter;
    }

    // ---- loading ----

    /**
     * Loads the first page again.
     */
    public void reloadList() {
        // Both flags are set before loadData, so a result that arrives in the same call still
        // replaces the rows.
        loading = true;
        loadingFirst = true;
        loadData();
    }

    public void reload() {
        reloadList();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // Stopping the paging also ends the current load.
        if (!hasMore) {
            finishLoading(true);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void finishLoading(boolean success) {
        loading = false;
        if (pullView != null) {
            pullView.onRefreshComplete();
        }
    }

    final void loadMore() {
        // The next page is asked for only when no request is running, more pages are expected and
        // a page key is known.
        if (!loading && hasMore && !TextUtils.isEmpty(pageKey)) {
            loading = true;
            loadingFirst = false;
            reloadWithKey(pageKey);
        }
    }

    public void onLoadSuccess(PageListDto<T> data) {
        applyPage(data);
        // Runs after applyPage; for an override that does not call super, the page has already
        // been applied.
        onPageLoaded(data);
    }

    public void onDataLoaded(PageListDto<T> data) {
        onLoadSuccess(data);
    }

    protected void onPageLoaded(PageListDto<T> data) {
        applyPage(data);
    }

    public void onLoadFailed(ApiError error) {
        finishLoading(false);
        // The toast needs a context, so nothing is shown once the fragment is detached.
        if (error != null && getActivity() != null) {
            ErrorToastUtil.showErrorToast(error, getActivity());
        }
    }

    public void onError(ApiError error) {
        onLoadFailed(error);
    }

    public void onPageLoadFailed(ApiError error) {
        onLoadFailed(error);
    }

    private void applyPage(PageListDto<T> data) {
        // A null page is never skipped; it applies as an empty result each time.
        if (data == appliedPage && data != null) {
            return;
        }
        appliedPage = data;
        List<T> items = data != null ? data.getDataList() : null;
        // The first page replaces the rows and is written to the cache; any later page is
        // appended.
        if (loadingFirst) {
            adapter.replacePageData(data);
            writeCache(data);
        } else {
            adapter.appendPageData(data);
        }
        pageKey = data != null ? data.getPageKey() : null;
        // With a key and 10 items, hasMore is true. An empty key, or a key with no items, ends
        // paging.
        hasMore = !TextUtils.isEmpty(pageKey) && items != null && !items.isEmpty();
        finishLoading(true);
    }

    // ---- progress ----

    public void showLoadingDialog() {
        showWaitingDialog();
    }

    public void dismissLoadingDialog() {
        dismissLoading();
    }

    // ---- cache of the first page ----

    private SharedPreferences cachePrefs() {
        // Uses the application context of the activity, so it must only be called while the
        // fragment is attached.
        return getActivity().getApplicationContext().getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
    }

    private PageListDto<T> readCache() {
        String key = getListCacheKey();
        Type type = getListDataType();
        if (key == null || type == null) {
            return null;
        }
        String json = cachePrefs().getString(key, null);
        try {
            // Gson reports bad JSON with RuntimeExceptions, so a damaged entry only means there is
            // no cached page.
            return json == null ? null : JsonUtils.getGson().<PageListDto<T>>fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void writeCache(PageListDto<T> data) {
        String key = getListCacheKey();
        // The type is checked as well, so nothing is written that readCache could not read back.
        if (key != null && getListDataType() != null && data != null && getActivity() != null) {
            PrefsCompat.applyEditor(cachePrefs().edit().putString(key, JsonUtils.getGson().toJson(data)));
        }
    }

    final class NextPageScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, with first 15, visible 5 and total 20, 15 + 5 >= 20 and the next page
            // is asked for. This repeats on every scroll at the end, and loading keeps it to one
            // request.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                loadMore();
            }
        }
    }

    /**
     * A static class, so the handler refers to the fragment only through this field.
     */
    static final class ListHandler extends Handler {
        final BaseCommentListFragment<?> fragment;

        ListHandler(BaseCommentListFragment<?> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            fragment.handleMessage(msg);
        }
    }
}
