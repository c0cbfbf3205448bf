package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;

/**
 * Base of the chat rows that are laid out from their own layout (news, prompts, time titles ...) rather than
 * as a bubble: keeps the bound message and the chat's users, and hands the context menu to the views it binds.
 */
public abstract class BaseChatRow implements ChatRow, View.OnClickListener {
    protected final Context context;
    protected LayoutInflater inflater;
    protected IMMessage currentMessage;
    protected IMUser selfUser;
    protected IMUser chatUser;
    protected boolean showReply;
    protected ChatAdapter.AdapterListener adapterListener;
    /**
     * Set by the adapter; bindView attaches it to the views this row binds.
     */
    private View.OnCreateContextMenuListener menuListener;

    public BaseChatRow(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bind(IMMessage msg) {
        currentMessage = msg;
    }

    @Override
    public void recycle() {
        currentMessage = null;
    }

    /**
     * Rows with no lazy content, attach state or click handling leave these hooks empty.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void hideContent() {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    /** Clicks the row's main part. */
    public void performClick() {
        getView().performClick();
    }

    @Override
    public void performContentClick() {
        performClick();
    }

    @Override
    public void setShowReply(boolean show) {
        showReply = show;
    }

    @Override
    public void setOnCreateMenuListener(View.OnCreateContextMenuListener listener) {
        menuListener = listener;
    }

    @Override
    public void setOnAdapterListener(ChatAdapter.AdapterListener listener) {
        adapterListener = listener;
    }

    @Override
    public void setUsers(IMUser fromUser, IMUser toUser) {
        selfUser = fromUser;
        chatUser = toUser;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Call after bind and setOnCreateMenuListener: the menu takes the message and listener set at
     * that moment.
     */
    protected void bindView(View view) {
        RowViewHelper.bindContextMenu(view, menuListener, currentMessage, this);
    }

    protected void unbindView(View view) {
        RowViewHelper.unbindContextMenu(view);
    }
}
