/*
 * Builds one chat message row as a RelativeLayout that holds an avatar, a sender name, a sending
 * spinner, an error icon, a width-capped content container and a reply label, and lets subclasses
 * fill the container through initContent. The adapter gives the row its users, listeners and reply
 * flag, then calls bind for each message. bind stores the message, lays the row out as outgoing
 * (avatar on the right) or incoming (avatar on the left), loads the avatar and, for some message
 * types, shows the send state. recycle undoes the per-message bindings. The same LayoutParams
 * objects are reused on every bind, so each layout pass first clears the rules left by the
 * previous pass.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;

import unnamed.AvatarLongClickListener;
import unnamed.ChatAdapter;
import unnamed.ChatRow;
import unnamed.DisplayUtil;
import unnamed.MediaCacheManager;
import unnamed.MessageSender;
import unnamed.RowViewHelper;
import unnamed.StringUtil;

public abstract class BaseRowView extends RelativeLayout implements
		View.OnClickListener, View.OnTouchListener, ChatRow {
	protected Context context;
	protected ImageView avatarView;
	protected TextView nameView;
	protected ProgressBar sendingProgress;
	protected ImageView errorIcon;
	protected MaxWidthLinearLayout container;
	protected IMMessage message;

	protected IMUser selfUser;
	public IMUser peerUser;
	protected LayoutInflater inflater;

	protected TextView replyView;

	public ChatAdapter.AdapterListener adapterListener;
	/**
	 * Only incoming rows that are not group messages can show the reply label, and only when the
	 * message has a ZHProperty (see shouldShowReply).
	 */
	protected boolean showReply = false;
	/**
	 * Passed to RowViewHelper when choosing the bubble background, so action rows can get a
	 * different look from default rows.
	 */
	protected int rowType = rowTypeDefault;

	/**
	 * Kept so that each bind can rebind the context menu, because recycle unbinds it from the
	 * container.
	 */
	private View.OnCreateContextMenuListener createMenuListener;

	/**
	 * Must be called before bind for the avatars and group name to load; if the matching user is
	 * null, bind does not load an avatar.
	 */
	@Override
	public void setUsers(IMUser selfUser, IMUser peerUser) {
		this.selfUser = selfUser;
		this.peerUser = peerUser;
	}

	/**
	 * initViews runs here and calls the subclass's initContent before the subclass's own field
	 * initializers and constructor body run, so initContent must not rely on subclass fields set
	 * there.
	 */
	public BaseRowView(Context context, int rowType) {
		super(context);
		this.rowType = rowType;
		initViews(context);
	}

	public static final int rowTypeDefault = 0;
	public static final int rowTypeAction = 1;
	public static final int rowTypeOther = 2;

	/**
	 * These are static, so they are computed once when the class loads.
	 */
	static final int avatarSize = DisplayUtil.dipToPx(40f);
	/**
	 * For example, if dipToPx(40f) returns 120 and the screen is 1080 px wide, content is capped
	 * at 1080 - 360 = 720 px.
	 */
	static final int maxContentWidth = DisplayUtil.getScreenWidth() - avatarSize * 3;
	static final int replyMargin = DisplayUtil.dipToPx(8f);
	static final int replyPadding = DisplayUtil.dipToPx(5f);

	/**
	 * These param objects are shared for the row's whole life; layoutOutgoing and layoutIncoming
	 * add rules to them, and resetLayoutRules clears those rules.
	 */
	private final RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(
			avatarSize, avatarSize);
	private final RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	private final RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	private final RelativeLayout.LayoutParams sendingParams = new RelativeLayout.LayoutParams(
			DisplayUtil.dipToPx(15f), DisplayUtil.dipToPx(15f));
	private final RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	private final RelativeLayout.LayoutParams replyParams = new RelativeLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	private void initViews(Context context) {

		this.context = context;
		int padding = DisplayUtil.dipToPx(10f);
		setPadding(padding, padding, padding, padding);
		// The row stores itself as its own tag, so code holding only the View can reach this row
		// object.
		setTag(this);

		inflater = LayoutInflater.from(context);

		avatarView = new ImageView(context);
		avatarView.setId(R.id.chat_row_avator);
		nameView = new TextView(context);
		nameView.setTextColor(Color.DKGRAY);
		nameView.setId(R.id.chat_row_name);

		sendingProgress = new ProgressBar(context);
		sendingProgress.setId(R.id.chat_row_pro_sending);
		errorIcon = new ImageView(context);
		errorIcon.setImageResource(R.drawable.chat_error);
		errorIcon.setId(R.id.chat_row_error);

		container = new MaxWidthLinearLayout(context);
		container.setId(R.id.chat_row_container);
		// Long content wraps at maxContentWidth instead of pushing the bubble under the avatar.
		container.setMaxWidth(maxContentWidth);

		replyView = new TextView(context);
		replyView.setId(R.id.chat_reply);
		replyView.setBackgroundResource(R.drawable.sel_bg_btn_green);
		replyView.setTextColor(Color.WHITE);
		replyView.setTextSize(16);
		replyView.setVisibility(View.GONE);
		replyView.setPadding(replyMargin, replyPadding, replyMargin,
				replyPadding);

		// resetLayoutRules never clears CENTER_VERTICAL, so both indicators stay vertically
		// centred in every layout.
		errorParams.addRule(RelativeLayout.CENTER_VERTICAL);
		sendingParams.addRule(RelativeLayout.CENTER_VERTICAL);

		addView(errorIcon, errorParams);
		addView(sendingProgress, sendingParams);
		addView(container, containerParams);
		addView(avatarView, avatarParams);
		addView(nameView, nameParams);
		addView(replyView, replyParams);
		// Subclass content is created after all base children exist; the click listeners are set
		// afterwards, so the container listener below replaces any set on the container inside
		// initContent.
		initContent(container, context);
		
		setOnTouchListener(this);
		setOnClickListener(null);
		avatarView.setOnClickListener(this);
		sendingProgress.setOnClickListener(this);
		errorIcon.setOnClickListener(this);
		container.setOnClickListener(this);
		replyView.setOnClickListener(this);
	}

	/**
	 * Builds a right-to-left chain: avatar at the parent's right edge, container left of it,
	 * spinner left of the container, error icon left of the spinner, each with a 5 dp right
	 * margin.
	 */
	public void layoutOutgoing() {
		resetLayoutRules();
		RowViewHelper.setOutgoingBackground(container, rowType);
		nameView.setVisibility(View.GONE);
		replyView.setVisibility(View.GONE);

		avatarView.setVisibility(View.VISIBLE);
		avatarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		avatarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		containerParams.addRule(RelativeLayout.LEFT_OF, R.id.chat_row_avator);
		sendingParams.addRule(RelativeLayout.LEFT_OF, R.id.chat_row_container);
		errorParams.addRule(RelativeLayout.LEFT_OF, R.id.chat_row_pro_sending);
		int margin = DisplayUtil.dipToPx(5f);
		containerParams.rightMargin = margin;
		sendingParams.rightMargin = margin;
		errorParams.rightMargin = margin;
	}

	public void layoutIncoming() {
		resetLayoutRules();
		RowViewHelper.setIncomingBackground(container, rowType);

		// Reads the bound message, so this method can only run after bind has stored it.
		if (message.getGroup_msg()) {
			nameView.setVisibility(View.VISIBLE);
			replyView.setVisibility(View.GONE);
			nameView.setPadding(DisplayUtil.dipToPx(5f), 0, 0, DisplayUtil.dipToPx(5f));
			nameParams.addRule(RelativeLayout.ALIGN_TOP);
			nameParams.addRule(RelativeLayout.RIGHT_OF, R.id.chat_row_avator);
			// Group rows stack the container under the sender name.
			containerParams.addRule(RelativeLayout.BELOW, R.id.chat_row_name);
		} else {
			nameView.setVisibility(View.GONE);
			// The reply label sits under the container and lines up with its left edge, inset by
			// replyMargin on the top and left.
			if (shouldShowReply()) {
				replyView.setVisibility(View.VISIBLE);
				replyParams.addRule(RelativeLayout.BELOW, R.id.chat_row_container);
				replyParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.chat_row_container);
				replyParams.topMargin = replyMargin;
				replyParams.leftMargin = replyMargin;
			}
		}
		avatarView.setVisibility(View.VISIBLE);
		avatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		avatarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		containerParams.addRule(RelativeLayout.RIGHT_OF, R.id.chat_row_avator);
		sendingParams
				.addRule(RelativeLayout.RIGHT_OF, R.id.chat_row_container);
		// The incoming spinner is pinned to the row's bottom with a 7 dp margin instead of sitting
		// next to the container's middle.
		sendingParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		sendingParams.bottomMargin = DisplayUtil.dipToPx(7f);
		errorParams.addRule(RelativeLayout.RIGHT_OF, R.id.chat_row_pro_sending);
		int margin = DisplayUtil.dipToPx(5f);
		containerParams.leftMargin = margin;
		sendingParams.leftMargin = margin;
		errorParams.leftMargin = margin;
	}

	/**
	 * Passing 0 as the anchor removes a rule, so a recycled row that switches side does not keep
	 * both LEFT_OF and RIGHT_OF rules. Margins are not reset here, except
	 * sendingParams.bottomMargin.
	 */
	private void resetLayoutRules() {
		containerParams.addRule(RelativeLayout.BELOW, 0);
		nameParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
		nameParams.addRule(RelativeLayout.RIGHT_OF, 0);

		avatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
		avatarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);

		containerParams.addRule(RelativeLayout.RIGHT_OF, 0);

		sendingParams.addRule(RelativeLayout.RIGHT_OF, 0);
		errorParams.addRule(RelativeLayout.RIGHT_OF, 0);

		avatarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		avatarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);

		containerParams.addRule(RelativeLayout.LEFT_OF, 0);
		containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		sendingParams.addRule(RelativeLayout.LEFT_OF, 0);
		sendingParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
		sendingParams.bottomMargin = 0;
		errorParams.addRule(RelativeLayout.LEFT_OF, 0);

		replyParams.addRule(RelativeLayout.BELOW, 0);
		replyParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
	}

	@Override
	public void onClick(View v) {
		if (v == this) {
		} else {
			int id = v.getId();
			switch (id) {
			case R.id.chat_reply:
				// Passes the message's ZHProperty to the adapter listener, which must have been
				// set through setOnAdapterListener.
				adapterListener.onReplyClick(message.getZHProperty());
				break;

			case R.id.chat_row_error:
				// A tap on the error icon resends the bound message.
				resendMessage(message);
				break;
			}
		}

	}

	@Override
	public void bind(IMMessage message) {
		// Stored first because the layout methods and showContent read this.message.
		this.message = message;

		// Both indicators start hidden, so only showContent or a subclass can make one visible for
		// this message.
		sendingProgress.setVisibility(View.GONE);
		errorIcon.setVisibility(View.GONE);

		// Rebound on each bind because recycle unbinds the container.
		bindContextMenu(container);
		if (message.getOutgoing()) {
			layoutOutgoing();
			if (selfUser != null)
				MediaCacheManager.getImageCache().displayImage(
						selfUser.getAvatar_M_Url(), avatarView,
						R.drawable.defaultavatar100);

			// 默认的发送状态
			switch (message.getMsg_type()) {
			// Only these message types refresh the indicators from the message state here; other
			// types keep both indicators hidden.
			case 65537:
			case 65538:
			case 131076:
			case 131079:
			case 196610:
			case 262148:
				showContent();
				break;
			}

		} else {
			layoutIncoming();
			if (shouldShowReply()) {
				// The label reads as the ZHProperty nickname, a space, and the formatted message
				// timestamp.
				String timeText = StringUtil.formatTime(message.getTimestamp());
				String text = String.format("%s %s", message.getZHProperty().getNickname(), timeText);
				replyView.setText(text);
			}
			
			// Only incoming avatars get the long-click handler; recycle removes it again.
			avatarView.setOnLongClickListener(longClickListener);
			if (peerUser != null) {
				MediaCacheManager.getImageCache().displayImage(peerUser.getAvatar_url(),
						avatarView, R.drawable.defaultavatar100);
				if (message.getGroup_msg()) {
					nameView.setText(peerUser.getNickname());
				}
			}
		}
	}

	private boolean shouldShowReply() {
		return showReply && message.getZHProperty() != null;
	}

	@Override
	public void recycle() {
		message = null;
		avatarView.setOnLongClickListener(null);
		resetView(container);
		replyView.setVisibility(View.GONE);
	}

	@Override
	public void showContent() {
		// States other than 1, 2 and 3 leave both indicators as they were, which after bind means
		// hidden.
		int state = message.getState();
		switch (state) {
		// states 1 and 2 show the progress bar
		case 1:
		case 2:
			errorIcon.setVisibility(View.GONE);
			sendingProgress.setVisibility(View.VISIBLE);
			break;

		// state 3 shows the error icon
		case 3:
			errorIcon.setVisibility(View.VISIBLE);
			sendingProgress.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	public void hideContent() {
	}

	@Override
	public void onDetach() {
	}

	@Override
	public void onAttach() {
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void performContentClick() {
		container.performClick();
	}

	@Override
	public void setOnCreateMenuListener(OnCreateContextMenuListener listener) {
		container.setOnCreateContextMenuListener(listener);
		createMenuListener = listener;
	}

	@Override
	public void setOnAdapterListener(ChatAdapter.AdapterListener listener) {
		adapterListener = listener;
	}

	public abstract void initContent(MaxWidthLinearLayout layout,
			Context context);

	protected void bindContextMenu(View view) {
		// Passes the stored menu listener, the current message and this row, so a menu built later
		// can act on this message.
		RowViewHelper.bindContextMenu(view, createMenuListener, message, this);
	}

	protected void resetView(View view) {
		RowViewHelper.unbindContextMenu(view);
	}

	/**
	 * Marks the message as outgoing and sending, redraws the row, then hands the message to the
	 * MessageSender call for its type. For example, a failed text message in state 3 is set to
	 * state 1, rebinding shows the spinner through showContent, and sendText is then called.
	 */
	protected void resendMessage(IMMessage message) {

		if (message != null) {
			message.setOutgoing(true);
			// The state is set before bind so that the redraw shows the spinner and not the error
			// icon.
			message.setState(1);
			bind(message);

			int msg_type = message.getMsg_type();
			switch (msg_type) {
			case 65537:
				MessageSender.sendText(context, message);
				break;

			case 65538:
				MessageSender.sendLocation(context, message);
				break;

			case 131073:
			case 131075:
				MessageSender.sendImage(context, message);
				break;

			case 131074:
				MessageSender.sendShare(context, message);
				break;

			case 131076:
				MessageSender.sendAudio(context, message);
				break;

			case 131077:
				MessageSender.sendLink(context, message);
				break;

			case 131079:
				MessageSender.sendEmotion(context, message);
				break;
			}
		}
	}

	/**
	 * One listener per row, created with the row and reused for every incoming bind.
	 */
	private final View.OnLongClickListener longClickListener = new AvatarLongClickListener(this);

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch event unconsumed, so normal click and long-click
		// handling still runs.
		return false;
	}

	@Override
	public void setShowReply(boolean showReply) {
		this.showReply = showReply;
	}
}
