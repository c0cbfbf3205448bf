package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.MessageDao;

import java.util.List;

/**
 * Messages of the open chat changed (added, removed, updated): reloads the shown messages from the database
 * and scrolls to the newest when one came in.
 */
class IMChangeObserver extends ChangeObserver {
    private static final int FIRST_PAGE = 10;

    final ChatFragment fragment;

    IMChangeObserver(ChatFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(Uri uri, Object data) {
        ChatAdapter adapter = fragment.adapter;
        // Before the list is set up, changes are ignored.
        if (adapter == null) {
            return;
        }
        MessageDao dao = DatabaseHelper.getHelper().getMsgDao();
        IMMessage first = adapter.getFirstMessage();
        // With nothing shown yet, a page of FIRST_PAGE (10) history messages is loaded. Otherwise
        // the reload is keyed to the first shown message's id minus one.
        List<IMMessage> messages = first == null
                ? dao.getHistoryMessages(fragment.sessionId, fragment.isGroup, FIRST_PAGE)
                : dao.getNewMessages(fragment.sessionId, fragment.isGroup, 0, first.getMsg_id() - 1);
        // Scrolls to the last row only when setMessages returns true and the list view exists.
        if (adapter.setMessages(messages) && fragment.listView != null) {
            fragment.listView.setSelection(adapter.getCount() - 1);
        }
    }
}
