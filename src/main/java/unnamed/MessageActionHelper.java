package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;

import com.dratera.lannono.data.IMUser;

import java.util.List;

/**
 * State shared by the actions on a chat message (share it to the chat, act on a clicked phone number or
 * link); its dialogs' listeners read it.
 */
public class MessageActionHelper {

    public interface PanelListener {
        void onPanelClick();
    }

    /** Dialog confirming that an item is shared into the chat; holds the item and the message tag. */
    public static class ShareDialog extends Dialog {
        public Object shareData;
        private String tag;

        public ShareDialog(Context context) {
            super(context);
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    final Context context;
    final IMUser targetUser;
    final boolean groupChat;
    PanelListener panelListener;
    ShareDialog shareDialog;
    Dialog menuDialog;
    String clickedText;

    public MessageActionHelper(Context context, IMUser targetUser, boolean groupChat) {
        this.context = context;
        this.targetUser = targetUser;
        this.groupChat = groupChat;
    }

    public void setPanelListener(PanelListener listener) {
        panelListener = listener;
    }

    /** Offers to save the clicked number: item 0 as a new contact, item 1 into an existing one. */
    void showContactOptions(String message, List<String> items) {
        // context must be an Activity. The dialog is shown on it, and the contact screen is
        // started from it without a new-task flag.
        new AlertDialog.Builder(context)
                .setTitle(message)
                .setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clickedText is read when an item is tapped, not when the list is built,
                        // so it must hold the number by then.
                        Intent intent;
                        // Any item other than 0 takes the insert-or-edit path, which lets the user
                        // add the number to an existing contact.
                        if (which == 0) {
                            intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                        } else {
                            intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                        }
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE, clickedText);
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
