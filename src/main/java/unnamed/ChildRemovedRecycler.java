/*
 * Hands each child removed from a watched view group to the adapter's releaseView; child additions
 * are ignored.
 */
package unnamed;

import android.view.View;

class ChildRemovedRecycler extends CatchableHierarchyChangeListener {

    final BaseListAdapter adapter;

    ChildRemovedRecycler(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChildAdded(View view, View child) {

    }

    @Override
    public void onChildRemoved(View view, View child) {
        adapter.releaseView(child);
    }

}
