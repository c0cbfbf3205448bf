/*
 * When a list row goes to the scrap heap, drops its drawing cache and then passes the view, even
 * null, to releaseView.
 */
package unnamed;

import android.view.View;

class DrawingCacheRecyclerListener extends CatchableRecyclerListener {

    final BaseListAdapter adapter;

    DrawingCacheRecyclerListener(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRecycled(View view) {
        if (view != null) {
            view.destroyDrawingCache();
        }
        adapter.releaseView(view);
    }
}
