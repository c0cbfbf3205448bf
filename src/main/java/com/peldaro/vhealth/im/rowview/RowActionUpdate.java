/*
 * Action-style row that shows a title and an emoji-parsed body for one kind of update notice, and
 * opens that update's resource URI when tapped. bind deserializes the message into a ZHMes, picks
 * the MesUpdate field that matches its type, and remembers that update for click handling.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.dto.chat.MesUpdate;
import com.peldaro.vhealth.im.dto.chat.ZHMes;
import com.dratera.lannono.data.IMMessage;

import unnamed.DmsUriRouter;
import unnamed.EmojiParser;
import unnamed.LinkHandler;
import unnamed.MessageJsonDeserializer;

public class RowActionUpdate extends BaseRowView {
	public View rootView;
	public TextView titleView;
	public TextView contentView;
	public TextView moreView;
	private MesUpdate currentUpdate;
	private LinkHandler.OnLinkListener linkListener;

	public RowActionUpdate(Context context) {
		// rowTypeAction is passed so RowViewHelper gives this row the action background.
		super(context, rowTypeAction);
	}

	/**
	 * Must be set before bind, because the listener is given to EmojiParser while the content is
	 * being parsed.
	 */
	public void setOnLinkListener(LinkHandler.OnLinkListener l) {
		linkListener = l;
	}
	
	@Override
	public void initContent(MaxWidthLinearLayout layout, Context context) {
		// The layout is inflated with no parent, so its root's layout_ attributes are not applied
		// when it is added to the container.
		rootView = inflater.inflate(R.layout.chat_row_action_update, null);
		titleView = (TextView) rootView.findViewById(R.id.tv_chat_title);
		contentView = (TextView) rootView.findViewById(R.id.tv_chat_content);
		moreView = (TextView) rootView.findViewById(R.id.tv_chat_more);

		layout.addView(rootView);
	}

	@Override
	public void bind(IMMessage message) {
		super.bind(message);

		// The cast assumes the deserializer returns a ZHMes for this row's messages.
		ZHMes blogCommonMes = (ZHMes) message.getBlogCommonMes(MessageJsonDeserializer.getInstance());

		MesUpdate update = null;
		switch (blogCommonMes.type) {
		case 524374:
			update = blogCommonMes.messageData.profileUpdated;
			break;
		case 524375:
			update = blogCommonMes.messageData.companyUpdated;
			break;
		case 524376:
			update = blogCommonMes.messageData.feedReplied;
			break;
		case 524377:
			update = blogCommonMes.messageData.feedAt;
			break;
		case 524384:
			update = blogCommonMes.messageData.feedGolded;
			break;
		case 524385:
			update = blogCommonMes.messageData.feedPraise;
			break;
		}

		// For a type that is not listed, update stays null: the text views are not changed by this
		// call and clicks do nothing.
		currentUpdate = update;
		if (update != null) {
			titleView.setText(update.title);
			// The content view's line height is passed so emoji images are sized to match the text
			// lines.
			CharSequence text = EmojiParser.getInstance(rootView.getContext()).parse(update.content,
					linkListener, contentView.getLineHeight());
			contentView.setText(text);
		}
	}

	@Override
	public void recycle() {
		currentUpdate = null;
		rootView.setTag(R.id.chat_data_mes, null);
		titleView.setText(null);
		contentView.setText(null);
	}

	@Override
	public void onClick(View v) {
		if (currentUpdate != null) {
			String url = currentUpdate.resourceUri;
			DmsUriRouter.getInstance().open(rootView.getContext(), url);
		}
	}
}
