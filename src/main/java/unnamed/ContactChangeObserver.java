package unnamed;

import android.net.Uri;
import android.os.Handler;

/**
 * An upload of the chat (picture, video, voice) moved on: the rows redraw their progress.
 */
class ContactChangeObserver extends ChangeObserver {
    final ChatFragment fragment;

    ContactChangeObserver(ChatFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(Uri uri, Object data) {
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
