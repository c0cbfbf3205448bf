package unnamed;

import android.net.Uri;
import android.os.Handler;

/**
 * A download of the chat (picture, voice) moved on: the rows redraw with it.
 */
class ReadStateObserver extends ChangeObserver {
    final ChatFragment fragment;

    ReadStateObserver(ChatFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(Uri uri, Object data) {
        // The adapter may not exist yet. uri and data are ignored, and every row redraws.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
