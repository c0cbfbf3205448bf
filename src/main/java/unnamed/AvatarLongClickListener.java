package unnamed;

import android.view.View;

import com.peldaro.vhealth.im.rowview.BaseRowView;

/**
 * A long press on the sender's avatar puts "@nickname" into the chat input.
 */
public class AvatarLongClickListener implements View.OnLongClickListener {
    final BaseRowView row;

    public AvatarLongClickListener(BaseRowView row) {
        this.row = row;
    }

    @Override
    public boolean onLongClick(View v) {
        // Without a peer user or an adapter listener the press is left unconsumed, so other
        // long-press handling still runs.
        if (row.peerUser == null || row.adapterListener == null) {
            return false;
        }
        row.adapterListener.onMention(row.peerUser.getNickname());
        return true;
    }
}
