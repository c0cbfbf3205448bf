/*
 * Adapter that keeps its own copy of the items. The constructor and addItems append to it, and
 * removeItem drops the first equal item. Both mutators call notifyDataSetChanged only when the
 * list actually changed. getView rebinds a recycled row only if that row carries a tag; otherwise
 * it asks createView for a row. Rows returned by createView without a tag are therefore never
 * rebound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items; subclasses make the row views ({@link #createView}) and fill a row view
 * again for another position ({@link #bindView}).
 */
public abstract class ListAdapterBase<T> extends BaseAdapter {

    protected final LayoutInflater inflater;
    /**
     * Items are copied in, so later changes to the caller's list are not seen here. getItems
     * returns this live list, and changes made through it need the caller to call
     * notifyDataSetChanged.
     */
    protected final ArrayList<T> items = new ArrayList<T>();

    public ListAdapterBase(Context inflaterContext, ArrayList<T> data) {
        inflater = LayoutInflater.from(inflaterContext);
        if (data != null) {
            items.addAll(data);
        }
    }

    protected abstract View createView(int position, View convertView, ViewGroup container);

    protected abstract void bindView(View view, int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside 0..size-1 gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id shifts when items before it are added or
        // removed.
        return position;
    }

    public void addItems(List<T> data) {
        if (data != null) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void removeItem(T item) {
        if (items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null tag marks a row made by createView; an untagged convert view goes to
        // createView, which may reuse or discard it.
        if (convertView != null && convertView.getTag() != null) {
            bindView(convertView, position);
            return convertView;
        }
        return createView(position, convertView, parent);
    }
}
