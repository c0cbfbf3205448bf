/*
 * Abstract list source: an item count, an item by position, and a view built for each position
 * inside a parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ListAdapterBase2 {
	public abstract int getCount();

	public abstract Object getItem(int paramInt);

	public abstract View getView(int paramInt, ViewGroup paramViewGroup);
}
