/*
 * Inserts the tapped emoji's tag text into the panel's input field at the cursor. It then
 * re-parses the whole text so emoji codes render as images at the field's line height, and puts
 * the cursor right after the insert.
 */
package unnamed;

import android.view.View;

class EmojiInsertListener implements View.OnClickListener {
    final ChatExpressPanel panel;

    EmojiInsertListener(ChatExpressPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        String text = view.getTag().toString();
        String oldText = panel.inputText.getText().toString();
        int cursorIndex = panel.inputText.getSelectionStart();
        String newText;
        // A negative selection start means the field has no cursor, so the text is appended. With
        // the cursor at 2 in "abcd" and a 4-character tag, the result is "ab" + tag + "cd".
        if (cursorIndex > 0) {
            newText = oldText.substring(0, cursorIndex) + text + oldText.substring(cursorIndex);
        } else if (cursorIndex == 0) {
            newText = text + oldText;
        } else {
            newText = oldText + text;
        }

        EmojiParser parser = EmojiParser.getInstance(panel.activity);
        CharSequence s = parser.parse(newText, null, panel.inputText.getLineHeight());
        panel.inputText.setText(s);
        CharSequence chars = s;

        // In the example above the cursor moves to 2 + 4 = 6. The clamp stops setSelection from
        // going past the end of the parsed text, which would throw.
        cursorIndex = cursorIndex + text.length();
        if (cursorIndex > chars.length()) {
            cursorIndex = chars.length();
        }
        panel.inputText.setSelection(cursorIndex);

    }
}
