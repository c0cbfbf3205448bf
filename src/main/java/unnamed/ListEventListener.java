/*
 * Passes chat input events to the ChatFragment it was built with. The fragment's sessionId and
 * isGroup are read at each call, so the current session is used. Starting a recording pauses the
 * fragment's adapter, and choosing invite runs the host action; each is skipped when that field is
 * null.
 */
package unnamed;

import android.view.View;

/**
 * Sends what the chat input produces into the current chat session.
 */
class ListEventListener implements AttachListener {
    final ChatFragment fragment;

    ListEventListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void sendText(String text) {
        fragment.sendTextOrLink(fragment.sessionId, fragment.isGroup, text);
    }

    @Override
    public void sendAudio(String path, int duration) {
        fragment.sendAudio(fragment.sessionId, path, duration);
    }

    @Override
    public void onRecordStart() {
        if (fragment.adapter != null) {
            fragment.adapter.pause();
        }
    }

    @Override
    public void onInviteSelected() {
        if (fragment.host != null) {
            fragment.host.onHostAction();
        }
    }

    @Override
    public void onEmotionSelected(View view) {
        // The clicked view's tag must be an EmojiManager.EmojiItem: another type throws
        // ClassCastException, and a null tag throws NullPointerException.
        EmojiManager.EmojiItem item = (EmojiManager.EmojiItem) view.getTag();
        fragment.sendEmotion(item.fileName, item.text, item.pack);
    }
}
