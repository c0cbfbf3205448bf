/*
 * Forwards any click to the owner's panel listener, doing nothing when none is set.
 */
package unnamed;

import android.view.View;

class SharePanelListener implements View.OnClickListener {

    final MessageActionHelper owner;

    SharePanelListener(MessageActionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.panelListener != null) {
            owner.panelListener.onPanelClick();
        }
    }
}
