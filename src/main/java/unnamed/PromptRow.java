/*
 * Renders a prompt asking the user to approve something, with a title, name, description, avatar
 * and action button. For message type 196614, bind reads this data from the attachment. Otherwise
 * it deserializes the message into a ZHMes and picks one of three prompts by its type. An already
 * handled prompt gets the greyed agreed button through disableAction. acceptGroupInvite sends the
 * approval through the friend dispatcher, and ConfirmBlockCallback then uses message to save the
 * attachment and calls disableAction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.dto.chat.MesPromptMes;
import com.peldaro.vhealth.im.dto.chat.ZHMes;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.proto.common.ZHStatusProto;

public class PromptRow extends BaseChatRow {
	private final View rootView;
	private final TextView titleView;
	private final TextView nameView;
	private final TextView descView;
	private final Button actionButton;
	private final ImageView avatarView;
	private final View bottomView;
	private final Context rowContext;
	/**
	 * Package-visible for ConfirmBlockCallback; it is set only on the attachment path of bind.
	 */
	IMMessage message;
	
	private MesPromptMes promptMes;
	private ZHMes zhMes;
	private Context chatContext;
	/**
	 * Created once per row and passed to the emoji parser, so links in the parsed title reach
	 * PromptActionListener.
	 */
	private final LinkHandler.LinkListener actionListener = new PromptActionListener(this);

	public PromptRow(Context context) {
		super(context);
		rowContext = context;
		rootView = inflater.inflate(R.layout.chat_row_msg_prompt, null);
		titleView = (TextView) rootView.findViewById(R.id.tv_chat_title);
		nameView = (TextView) rootView.findViewById(R.id.tv_chat_name);
		descView = (TextView) rootView.findViewById(R.id.tv_chat_desc);
		actionButton = (Button) rootView.findViewById(R.id.iv_chat_action);
		avatarView = (ImageView) rootView.findViewById(R.id.iv_chat_icon);
		bottomView = rootView.findViewById(R.id.chat_bottom);
		actionButton.setOnClickListener(this);
		bottomView.setOnClickListener(this);
		titleView.setMovementMethod(new UrlMovementMethod(context));
	}

	@Override
	public View getView() {
		return rootView;
	}

	@Override
	public void performClick() {
		bottomView.performClick();
	}

	@Override
	public void bind(IMMessage msg) {
		super.bind(msg);
		// 数据放在附件里的提示消息
		if (msg.getMsg_type().intValue() == 196614) {
			IMAttachment attach = msg.getAttachMent();
			CharSequence span = EmojiParser.getInstance(rowContext).parse(msg.getMsg_body(),
					actionListener, descView.getLineHeight());
			titleView.setText(span);
			descView.setText(attach.getJoinGroupReason());
			nameView.setText(attach.getFrom());
			if (attach.getBlock() == 1) { // 已经被处理过了
				disableAction();
			} else {
				actionButton.setText("同意");
			}
			MediaCacheManager.getImageCache().loadImage(attach.getRemote_url(),
					avatarView, R.drawable.defaultavatar100);
			this.message = msg;
			return;
		}

		ZHMes mes = (ZHMes) msg.getBlogCommonMes(MessageJsonDeserializer
				.getInstance());
		MesPromptMes prompt = null;
		// Each of the three known types writes a fixed title into the deserialized prompt before
		// display; the group application wraps the group name in quotes. Any other type leaves
		// prompt null and the views unchanged.
		switch (mes.type) {
		case 524370:
			mes.messageData.askFollowed.title = "请求关注";
			prompt = mes.messageData.askFollowed;
			break;
		case 524371:
			mes.messageData.applyJionGroup.title = "申请加入“"
					+ mes.messageData.applyJionGroup.groupName + "”";
			prompt = mes.messageData.applyJionGroup;
			break;
		case 524372:
			mes.messageData.invitedToGroup.title = "邀请您加入部落";
			prompt = mes.messageData.invitedToGroup;
			break;
		default:
			break;
		}

		if (prompt != null) {
			zhMes = mes;
			promptMes = prompt;
			titleView.setText(prompt.title);
			descView.setText(prompt.approvement);
			nameView.setText(prompt.name);
			MediaCacheManager.getPhotoCache().loadImage(prompt.profileUrl, avatarView,
					R.drawable.defaultavatar100);
			// An action of 1 keeps the button labelled for agreeing; any other value greys and
			// disables it.
			if (prompt.action == 1) {
				actionButton.setText("同意");
			} else {
				disableAction();
			}
			bottomView.setTag(R.id.chat_data_mes, mes);
		}
	}

	@Override
	public void recycle() {
		super.recycle();
		promptMes = null;
		avatarView.setImageBitmap(null);
		// Re-enables the button that disableAction may have turned off, so a reused row starts out
		// clickable.
		actionButton.setEnabled(true);
	}

	@Override
	public void onClick(View v) {
	}

	public void acceptGroupInvite(long groupId, long userId, long msgId,
			boolean isAccept) {
		ResponseHandler<ZHStatusProto.ZHStatus> handler = new ConfirmBlockCallback(this);
		IMClient.getInstance()
				.getFriendDispatcher()
				.agreeGroupAuth(rowContext, handler, groupId, userId,
                        msgId, isAccept);
	}

	final void disableAction() {
		actionButton.setText("已同意");
		actionButton.setBackgroundResource(R.drawable.bg_shape_gray);
		actionButton.setEnabled(false);
	}
}
