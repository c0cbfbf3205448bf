package unnamed;

import android.view.View;

/**
 * What the chat input hands to the chat screen: text and voice to send, an emotion picked (the view's tag is
 * its {@link EmojiManager.EmojiItem}), the start of a recording and the invite entry of the attach panel.
 */
public interface AttachListener {
    void sendText(String text);

    void sendAudio(String path, int duration);

    void onRecordStart();

    void onInviteSelected();

    /**
     * The chosen emotion is read from view.getTag(), an EmojiManager.EmojiItem.
     */
    void onEmotionSelected(View view);
}
