/*
 * Handles item taps in the message-action menu built by MessageActionHelper, taking the tapped
 * text, context and dialogs from that owner.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;

import java.util.ArrayList;
import java.util.List;

class ContactDialogClickListener implements DialogInterface.OnClickListener {
    final MessageActionHelper owner;

    ContactDialogClickListener(MessageActionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClipboardManager clip = null;
        // Index 0 opens the text as a link, 1 offers to create or extend a contact from it, 2
        // copies it to the clipboard, and -1 (the positive button) only closes the menu; any other
        // index does nothing.
        switch (which) {
            case 0:
                UrlMovementMethod.openDefault(owner.clickedText, owner.context);
                owner.menuDialog.dismiss();
                break;
            case 1:
                List<String> items = new ArrayList<String>();
                items.add("创建新联系人");
                items.add("添加到现有联系人");
                // The prompt reads roughly "<text> may be a phone number, you can", followed by
                // the two options above.
                String msg = owner.clickedText + "可能是一个电话号码，你可以";
                // The menu is dismissed before the contact options open, so the two dialogs are
                // not shown together.
                owner.menuDialog.dismiss();
                owner.showContactOptions(msg, items);
                break;
            case 2:
                clip = (ClipboardManager) owner.context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(owner.clickedText);
                owner.menuDialog.dismiss();
                break;
            case -1:
                // DialogInterface.BUTTON_POSITIVE
                owner.menuDialog.dismiss();
                break;
        }
    }
}
