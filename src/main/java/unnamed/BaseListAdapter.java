package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items for one list view; row views that leave the list are handed to
 * {@link #releaseView} so that subclasses can free what they hold.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected final Handler handler;
    protected final AbsListView listView;
    protected LayoutInflater inflater;

    /**
     * Without a list view the inflater stays null and no recycler or hierarchy listeners are set.
     */
    public BaseListAdapter(Handler bgHandler, AbsListView listView, List<T> data) {
        this.handler = bgHandler;
        this.listView = listView;
        this.items = data;
        if (listView != null) {
            Context context = listView.getContext();
            inflater = LayoutInflater.from(context);
            listView.setRecyclerListener(new DrawingCacheRecyclerListener(this));
            // A list view holds one recycler listener and one hierarchy-change listener, so these
            // replace any set on it before.
            listView.setOnHierarchyChangeListener(new ChildRemovedRecycler(this));
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items == null || position < 0 || position >= items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so inserting at the front changes the id of every row after it.
        return position;
    }

    public List<T> getData() {
        // This is the live list, so changes made through it are not shown until
        // notifyDataSetChanged.
        return items;
    }

    public void setItems(List<T> data) {
        // The list is copied so the add and remove methods never change the caller's list. The
        // constructor keeps the caller's list itself.
        items = data == null ? null : new ArrayList<T>(data);
        notifyDataSetChanged();
    }

    /**
     * Puts the items before those already shown.
     */
    public void addAllWithSeparators(List<T> otherData) {
        if (otherData == null || otherData.isEmpty()) {
            return;
        }
        if (items == null) {
            items = new ArrayList<T>();
        }
        // Every old row moves down by otherData.size(). Adding 3 before 5 moves the old first row
        // from 0 to 3.
        items.addAll(0, otherData);
        notifyDataSetChanged();
    }

    /**
     * Puts the items after those already shown.
     */
    public void appendAll(List<T> otherData) {
        if (otherData == null || otherData.isEmpty()) {
            return;
        }
        if (items == null) {
            items = new ArrayList<T>();
        }
        items.addAll(otherData);
        notifyDataSetChanged();
    }

    public void appendItem(T item) {
        if (item == null) {
            return;
        }
        if (items == null) {
            items = new ArrayList<T>();
        }
        items.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        // Only the first equal item is removed, and the list is notified only when one was
        // removed.
        if (items != null && items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    /**
     * A row view left the list (scrapped or removed); subclasses free what it holds.
     */
    public void releaseView(View view) {
    }

    /**
     * Hook for subclasses, called with a row view that is shown again; nothing by default.
     */
    protected void onViewAttached(View view) {
    }
}
