package unnamed;

import android.view.View;

import com.dratera.lannono.data.IMMessage;
import com.peldaro.vhealth.R;

/**
 * Bubble backgrounds and context-menu binding shared by the chat rows. Row types: 0 a plain bubble, 1 an action
 * bubble, 2 media (picture, video) on a see-through bubble.
 */
public class RowViewHelper {

    public static void setOutgoingBackground(View view, int rowType) {
        // Any row type other than 1 and 2 gets the plain bubble.
        switch (rowType) {
            case 1:
                view.setBackgroundResource(R.drawable.sel_bg_chat_layer_right);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.chat_right_transparent);
                break;
            default:
                view.setBackgroundResource(R.drawable.sel_bg_chat_my);
                break;
        }
    }

    public static void setIncomingBackground(View view, int rowType) {
        switch (rowType) {
            case 1:
                view.setBackgroundResource(R.drawable.sel_bg_chat_layer_left);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.chat_left_transparent);
                break;
            default:
                view.setBackgroundResource(R.drawable.sel_bg_chat_their);
                break;
        }
    }

    public static void clearBackground(View view) {
        view.setBackgroundDrawable(null);
        // A bubble background sets its own padding on the view, and removing the drawable leaves
        // that padding, so it is reset here.
        view.setPadding(0, 0, 0, 0);
    }

    /** Lets a long press on the view open the row's context menu for the message. */
    public static void bindContextMenu(View view, View.OnCreateContextMenuListener listener, IMMessage message,
                                       ChatRow row) {
        // The listener finds the message and the row through these tags.
        view.setTag(R.id.chat_data_mes, message);
        view.setTag(R.id.chat_data, row);
        view.setOnCreateContextMenuListener(listener);
    }

    public static void unbindContextMenu(View view) {
        // The tags are cleared too, so a reused view does not keep the previous message and row.
        view.setTag(R.id.chat_data_mes, null);
        view.setTag(R.id.chat_data, null);
        view.setOnCreateContextMenuListener(null);
    }
}
