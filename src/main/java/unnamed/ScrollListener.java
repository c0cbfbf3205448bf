package unnamed;

import android.widget.AbsListView;

/**
 * Puts the keyboard and the input panel away when the user starts scrolling the chat list.
 */
class ScrollListener implements AbsListView.OnScrollListener {
    final ChatFragment fragment;

    ScrollListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a finger drag resets the input; flings and the idle state leave the keyboard and
        // panel as they are.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            fragment.resetInput();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
