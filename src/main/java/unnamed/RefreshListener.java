/*
 * On pull-to-refresh, loads older history into the chat fragment and ends the refresh.
 */
package unnamed;

import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshBase;

/**
 * Pulling the chat list down loads the older messages.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener {
    final ChatFragment fragment;

    RefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        int before = fragment.adapter.getCount();
        fragment.loadHistory();
        fragment.pullRefreshList.onRefreshComplete();
        // Selecting the number of rows just added keeps the earlier top row in view: growing from
        // 30 rows to 50 selects row 20.
        fragment.listView.setSelection(fragment.adapter.getCount() - before);
    }
}
