/*
 * Forwards a long press to the owner's listener as an item click at position -9, and always
 * consumes the event.
 */
package unnamed;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {

	final ItemLongClickOwner owner;

	ItemLongClickListener(ItemLongClickOwner owner) {
		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View v) {
		if (owner.listener != null) {
			owner.listener.onItemClick(v, -9);
		}

		return true;
	}
}
