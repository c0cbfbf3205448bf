/*
 * Keeps a flat list in which subclass-made separators sit before items that start a new group, as
 * decided by needsSeparator on neighbouring pairs. The add methods record each separator they
 * create in headerItems, which removeItem uses to tell separators from data. Each method that
 * changes the list then calls notifyDataSetChanged.
 */
package unnamed;

import android.os.Handler;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedListAdapter<T> extends BaseListAdapter<T> {

    /**
     * ArrayList.contains compares by equals, so a data item equal to a separator would be treated
     * as one.
     */
    private ArrayList<T> headerItems = new ArrayList<>();

    public GroupedListAdapter(Handler bgHandler, AbsListView listView, List<T> data) {
        super(bgHandler, listView, data);
    }

    @Override
    public void addAllWithSeparators(List<T> otherData) {
        if (otherData == null || otherData.size() < 1)
            return;
        if (items == null)
            items = new ArrayList<>();

        // prev starts at null, so needsSeparator decides whether the first item gets a leading
        // separator; the batch is written from index 0 upward, ahead of existing items.
        T prev = null;
        int i = 0;
        for (T o : otherData) {
            if (needsSeparator(prev, o)) {
                T sep = createSeparator(o);
                items.add(i, sep);
                headerItems.add(sep);
                i++;
            }
            items.add(i, o);
            prev = o;
            i++;
        }

        notifyDataSetChanged();
    }

    @Override
    public void appendAll(List<T> otherData) {
        if (otherData == null || otherData.size() < 1)
            return;
        if (items == null)
            items = new ArrayList<>();

        // Starts from the current last entry, so the first appended item is compared with what is
        // already listed.
        T prev = getLast();
        for (T o : otherData) {
            if (needsSeparator(prev, o)) {
                T sep = createSeparator(o);
                items.add(sep);
                headerItems.add(sep);
            }
            items.add(o);
            prev = o;
        }

        notifyDataSetChanged();
    }

    @Override
    public void appendItem(T item) {
        if (item == null)
            return;
        if (items == null)
            items = new ArrayList<>();

        if (needsSeparator(getLast(), item)) {
            T sep = createSeparator(item);
            items.add(sep);
            headerItems.add(sep);
        }

        items.add(item);
        notifyDataSetChanged();
    }

    protected abstract T createSeparator(T o);

    protected abstract boolean needsSeparator(T prev, T cur);

    public T getSecond() {
        return getCount() > 1 ? getItem(1) : null;
    }

    public T getLast() {
        return getCount() > 0 ? getItem(getCount() - 1) : null;
    }

    @Override
    public void removeItem(T o) {
        if (null != items) {
            int index = items.indexOf(o);
            if (index >= 0) {
                // Example: for [S1, A, S2, B], removing A sees S1 above and S2 below, so S1 and A
                // both go, leaving [S2, B].
                T top = null;
                T bottom = null;
                if (index > 0) {
                    top = getItem(index - 1);
                }
                if (index < getCount() - 1) {
                    bottom = getItem(index + 1);
                }
                // drop the separator too when the removed item was the only one in its group
                if (headerItems.contains(top) && (headerItems.contains(bottom) || null == bottom)) {
                    items.remove(top);
                    items.remove(o);
                } else if (!headerItems.contains(bottom) && null != bottom) {
                    items.remove(o);
                    if (needsSeparator(top, bottom)) {
                        T sep = createSeparator(bottom);
                        items.add(index, sep);
                    }
                } else {
                    // The item above is data and the one below is a separator or absent, so only
                    // the item is dropped.
                    items.remove(o);
                }
                notifyDataSetChanged();
            }

        }
    }
}
