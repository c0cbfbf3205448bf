/*
 * Renders a friend request or recommendation as a card with the sender's avatar, nickname, message
 * body and an accept button. bind fills the card from the message's vCard user and switches the
 * button between an active and a greyed agreed state. Pressing the button shows a waiting dialog
 * and sends an acceptance through the contact dispatcher. The AcceptFriendCallback then dismisses
 * the dialog and updates the button through the package-visible inviteButton and dismissProgress.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;

public class InvitationRow extends BaseChatRow {
	private final View rootView;
	private final LinearLayout rowRoot;
	private final ImageView iconView;
	private final TextView titleView;
	private final TextView titleDescView;
	private final TextView nameView;
	private final TextView descView;
	private final TextView inviteFriendsText;
	/**
	 * Package-visible so AcceptFriendCallback can relabel and grey it after the server confirms.
	 */
	final Button inviteButton;
	private final View bottomView;

	public InvitationRow(Context context) {
		super(context);
		rootView = inflater.inflate(R.layout.chat_row_invition, null);
		rowRoot = (LinearLayout) rootView.findViewById(R.id.row_root);
		iconView = (ImageView) rootView.findViewById(R.id.iv_chat_icon);
		iconView.setVisibility(View.VISIBLE);
		titleView = (TextView) rootView.findViewById(R.id.tv_chat_title);
		titleDescView = (TextView) rootView.findViewById(R.id.tv_chat_title_desc);
		nameView = (TextView) rootView.findViewById(R.id.tv_chat_name);
		descView = (TextView) rootView.findViewById(R.id.tv_chat_desc);
		inviteFriendsText = (TextView) rootView.findViewById(R.id.tv_chat_invition_friends);
		inviteButton = (Button) rootView.findViewById(R.id.btn_chat_invition_friends);
		bottomView = rootView.findViewById(R.id.chat_bottom);
		
		inviteButton.setOnClickListener(this);
		nameView.setOnClickListener(this);
		rowRoot.setOnClickListener(this);
		iconView.setOnClickListener(this);
		// Each direct child of the row root also gets this row as its click listener, so a tap
		// anywhere on the card reaches onClick. onClick acts only on the invite button id.
		final int size = rowRoot.getChildCount();
		for (int i = 0; i < size; i++) {
			rowRoot.getChildAt(i).setOnClickListener(this);
		}
	}

	@Override
	public void performClick() {
		bottomView.performClick();
	}

	@Override
	public View getView() {
		return rootView;
	}

	@Override
	public void bind(IMMessage msg) {
		super.bind(msg);
		bindView(bottomView);
		IMUser u = msg.getVcardUser();
		MediaCacheManager.getImageCache().loadImage(u.getAvatar_url(), iconView,
				R.drawable.defaultavatar100);
		nameView.setText(u.getNickname());
		descView.setText(msg.getMsg_body());
		// Only the two known message types set a title; any other type leaves the title view with
		// whatever text it already held.
		if (msg.getMsg_type().intValue() == 196610) {
			titleView.setText("好友申请:");
		} else if (msg.getMsg_type().intValue() == 196609) {
			titleView.setText("好友推荐:");
		}
		if (msg.getAttachMent() != null) {
			inviteFriendsText.setText(msg.getAttachMent().getFooter());
		}
		// An existing friend gets a greyed agreed button with no click listener. Otherwise the
		// listener is set again, because this reused row may have lost it in an earlier bind.
		if (u.isRealFriend()) {
			inviteButton.setText("已同意");
			inviteButton.setBackgroundResource(R.drawable.bg_shape_gray);
			inviteButton.setOnClickListener(null);
		} else{
			inviteButton.setText("通过验证");
			inviteButton.setBackgroundResource(R.drawable.sel_bg_btn_yel);
			inviteButton.setOnClickListener(this);
		}
	}

	@Override
	public void recycle() {
		super.recycle();
		unbindView(bottomView);
		iconView.setImageBitmap(null);
		titleDescView.setText(null);
	}

	@Override
	public void onClick(View v) {
		IMUser u = currentMessage.getVcardUser();
		switch (v.getId()) {
		case R.id.btn_chat_invition_friends:
			addFriend(u.getUser_id());
			break;
		}
	}

	/**
	 * Created lazily on first use and kept for the row's lifetime; showProgress skips show when it
	 * is already visible.
	 */
	private ProgressDialog progressDialog;

	private void showProgress() {
		if (progressDialog == null){
            progressDialog = Dialogs.createWaitingDialog(context);
        }
		if (!progressDialog.isShowing())
			progressDialog.show();
	}

	final void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	private void addFriend(long uid) {
		showProgress();
		IMClient.getInstance().getContactDispatcher()
				.acceptFriendship(null, uid, new AcceptFriendCallback(this));
	}
}
