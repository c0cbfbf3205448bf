/*
 * Shows the signed-in user's orders as a paged list, loading and searching through
 * OrderListRequest, whose callbacks hand each page or error back to the fragment. Tapping a row,
 * or its comment button, records that order in selectedOrder and opens a detail or comment screen.
 * OrderStatusReceiver is registered while the view exists and applies a comment or status
 * broadcast to that recorded order, then redraws the list. Subclasses swap the request and the
 * cache key but keep the receiver and the click handling.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.product.Order;

import java.lang.reflect.Type;

public class BasePagedListFragment extends BaseCommentListFragment<Order> implements OrderListAdapter.OnCommentClickListener {

    /**
     * The order last opened from this list. OrderStatusReceiver writes to it and clears it after
     * one broadcast, so each selection gets at most one update.
     */
    Order selectedOrder;

    /**
     * One receiver object per fragment, so the instance registered in onViewCreated is the same
     * one unregistered in onDestroyView.
     */
    private final BroadcastReceiver statusReceiver = new OrderStatusReceiver(this);

    @Override
    protected AdapterBase buildAdapter(Context context) {
        return createAdapter(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ListView) getContentListView()).setDividerHeight(0);
        getView().setBackgroundResource(R.drawable.bm_login_bg);
        registerStatusReceiver();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base view teardown, so no broadcast arrives after the view is
        // gone.
        unregisterStatusReceiver();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drops any selection left from before the fragment stopped, so a later broadcast cannot
        // change an order the user is no longer acting on.
        selectedOrder = null;
    }

    protected ItemListAdapter<Order> createAdapter(Context context) {
        OrderListAdapter adapter = new OrderListAdapter(getActivity());
        adapter.setCommentListener(this);
        return adapter;
    }

    @Override
    protected void loadFirstPage() {
        // A logged-out user gets no request; loading is ended with false instead of querying
        // without a user id.
        if (!UserSession.getInstance().isLoggedIn()) {
            finishLoading(false);
            return;
        }
        new OrderListRequest(UserSession.getInstance().getUserId(),
                new OrderListCallback(this)).execute(this);
    }

    @Override
    protected void search(String keywords) {
        if (!UserSession.getInstance().isLoggedIn()) {
            finishLoading(false);
            return;
        }
        new OrderListRequest(UserSession.getInstance().getUserId(), keywords,
                new OrderSearchCallback(this)).execute(this);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // Taken from the adapter at the clicked position and kept so that a later broadcast can
        // update it.
        selectedOrder = (Order) listView.getAdapter().getItem(position);
        OrderDetailFragment.start(selectedOrder, getActivity());
    }

    @Override
    protected String getListCacheKey() {
        // Per-user key: user id 42 gives "MyOrders42", so one account's cached pages are never
        // read for another.
        return "MyOrders" + UserSession.getInstance().getUserId();
    }

    @Override
    protected Type getListType() {
        // The TypeToken subclass carries the full generic type PageListDto<Order>, which a plain
        // class literal cannot express.
        return new OrderPageType(this).getType();
    }

    private void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        // Session authentication triggers a full reload, while the other two actions patch only
        // selectedOrder.
        filter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_AUTH");
        filter.addAction("com.peldaro.vhealth.action.order_comment");
        filter.addAction("com.peldaro.vhealth.action.order_status_change");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(statusReceiver, filter);
    }

    private void unregisterStatusReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(statusReceiver);
    }

    @Override
    public void onCommentClick(Order order) {
        // A comment tap records the order the same way a row tap does, so the comment broadcast
        // can mark it as evaluated.
        selectedOrder = order;
        OrderCommentFragment.start(selectedOrder, getActivity());
    }
}
