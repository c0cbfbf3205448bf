/*
 * Shows a group feed message as emoji-parsed text with a divider and an arrow, and opens the
 * attachment's remote URL through DmsUriRouter when the bubble is tapped. The divider color and
 * arrow image depend on whether the row is outgoing or incoming, and other clicks fall back to the
 * base row.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMMessage;

import unnamed.DmsUriRouter;
import unnamed.EmojiParser;
import unnamed.EmojiSpan;

/**
 * 群消息的Feed格式
 */
public class RowGroupFeed extends BaseRowView {

    private TextView textView;
    private TextView typeText;
    private View divider;
    private ImageView arrowView;

    public RowGroupFeed(Context context) {
        super(context, 2);
    }

    @Override
    public void initContent(MaxWidthLinearLayout content, Context context) {
        View v = inflater.inflate(R.layout.chat_row_group_feed, null);
        content.addView(v);
        textView = (TextView) v.findViewById(R.id.tv_chat_group_feed);
        // Text styling is fixed in code (18sp, no font padding, 1.1 line spacing), and the emoji
        // size in bind depends on the line height this produces.
        textView.setTextSize(18);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLineSpacing(0, (float) 1.1);

        divider = v.findViewById(R.id.tv_chat_group_feed_divider);
        arrowView = (ImageView) v.findViewById(R.id.tv_chat_group_feed_arrow);

        typeText = (TextView) v.findViewById(R.id.tv_chat_group_feed_type);
        typeText.setTextSize(18);
    }

    @Override
    public void layoutOutgoing() {
        super.layoutOutgoing();
        // Outgoing and incoming rows each set both the divider color and the arrow image, so a
        // reused row never keeps the other direction's look.
        divider.setBackgroundResource(R.color.chat_row_right_divider);
        arrowView.setImageResource(R.drawable.msg_gray_arrow);
    }

    @Override
    public void layoutIncoming() {
        super.layoutIncoming();
        divider.setBackgroundResource(R.color.chat_row_left_divider);
        arrowView.setImageResource(R.drawable.msg_blue_arrow);
    }

    @Override
    public void bind(IMMessage message) {
        super.bind(message);
        if (message != null) {
            // The parser receives the current line height. Each EmojiSpan in the result is then
            // set to that line height again, so every emoji is as tall as a line of text.
            CharSequence content = EmojiParser.getInstance(getContext()).parse(message.getMsg_body(), null, textView.getLineHeight());
            if (content instanceof Spanned) {
                Spanned s = (Spanned) content;
                EmojiSpan[] list = s.getSpans(0, s.length(), EmojiSpan.class);
                for (int i = 0; i < list.length; i++) {
                    EmojiSpan ems = list[i];
                    ems.size = textView.getLineHeight();
                }
            }
            textView.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the bubble container opens the feed link; every other view id goes to the base
            // handler.
            case R.id.chat_row_container:
                DmsUriRouter.getInstance().open(context, message.getAttachMent().getRemote_url());
                break;
            default:
                super.onClick(v);
        }
    }
}
