/*
 * List adapter over a backing list that may be null. A null list reads as empty: count 0, index
 * -1, item null. Add methods ignore null input and create an ArrayList on first use. Every
 * mutating method except setItemAt calls notifyDataSetChanged. Page data goes through addItems or
 * setItems.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.peldaro.baselibrary.data.PageListDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T extends Serializable> extends
		BaseAdapter implements AdapterBase<T> {
	protected List<T> items = null;

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	public ItemListAdapter(List<T> items) {
		// The list is stored, not copied, so later changes here also change the caller's list.
		this.items = items;
	}

	public ItemListAdapter() {
		this(null);
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public T getItemAt(int index) {
		return items != null ? items.get(index) : null;
	}

	public T itemAt(int index) {
		return getItemAt(index);
	}

	public int indexOfItem(T item) {
		return items == null ? -1 : items.indexOf(item);
	}

	public void addItems(List<T> items) {
		if (items != null) {
			if (this.items == null) {
				this.items = new ArrayList<T>();
			}
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}

	@Override
	public void appendPageData(PageListDto<T> pageListDto) {
		addItems(pageListDto != null ? pageListDto.getDataList() : null);
	}

	public void addItem(T item) {
		if (item != null) {
			if (this.items == null) {
				this.items = new ArrayList<T>();
			}
			this.items.add(item);
			notifyDataSetChanged();
		}
	}

	public void addItemsFirst(List<T> items) {
		if (items != null) {
			if (this.items == null) {
				this.items = new ArrayList<T>();
			}
			this.items.addAll(0, items);
			notifyDataSetChanged();
		}
	}

	public void addItemFirst(T item) {
		if (item != null) {
			if (this.items == null) {
				this.items = new ArrayList<T>();
			}
			this.items.add(0, item);
			notifyDataSetChanged();
		}
	}

	public void clear() {
		if (this.items != null) {
			this.items.clear();
			notifyDataSetChanged();
		}
	}

	public void removeItems(ArrayList<T> items) {
		if (this.items != null) {
			// The argument must not be null when a list already exists.
			for (T item : items) {
				this.items.remove(item);
			}
			notifyDataSetChanged();
		}
	}

	public void removeItem(T item) {
		if (this.items != null) {
			this.items.remove(item);
			notifyDataSetChanged();
		}
	}

	/**
	 * With size 3, position 1 replaces the item and position 5 appends at index 3. No change
	 * notification is sent, so the caller must notify.
	 */
	public void setItemAt(int position, T item) {
		if (this.items == null) {
			this.items = new ArrayList<T>();
			this.items.add(item);
		} else if (this.items.size() > position) {
			this.items.remove(position);
			this.items.add(position, item);
		} else {
			this.items.add(item);
		}
	}

	/**
	 * Copies into the existing list rather than adopting the argument, and null just empties it.
	 */
	public void setItems(List<T> items) {
		if (this.items == null) {
			this.items = new ArrayList<T>();
		} else {
			this.items.clear();
		}
		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}

	@Override
	public void replacePageData(PageListDto<T> pageListDto) {
		setItems(pageListDto != null ? pageListDto.getDataList() : null);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so they shift when items are inserted at the front.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	public List<T> getItems() {
		return items;
	}
}
