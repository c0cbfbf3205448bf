/*
 * Handles a tap on a drop-down row. It always dismisses the popup first. Unless the tapped row is
 * already selected, it resets the previous label to white, highlights the tapped label, reports
 * the row and its item to the listener, and records the new selection.
 */
package unnamed;

import android.view.View;

import unnamed.DropDownPopup.DropDownItem;
import unnamed.DropDownPopup.ItemHolder;

class ItemClickListener implements View.OnClickListener {

    final DropDownPopup owner;
    final DropDownItem item;

    ItemClickListener(DropDownPopup owner, DropDownItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();

        ItemHolder holder = (ItemHolder) v.getTag();
        if (owner.selectedHolder != null) {
            if (owner.selectedHolder == holder) {
                // Tapping the current selection again only dismisses; the listener is not called
                // twice.
                return;
            }
            owner.selectedHolder.label.setTextColor(0xFFFFFFFF);
        }

        holder.label.setTextColor(owner.context.getResources().getColor(
                ResourceIds2.ColorRes.drop_text_focus));

        owner.listener.onItemSelected(holder.row, item);
        owner.selectedHolder = holder;
    }

}
