/*
 * Shows a text message with emoji and links, and folds text longer than ten lines behind a toggle
 * button. ResponseTextView reports each layout through onMeasured, which reapplies the line limit
 * and toggle label from the flag held on the message. onMeasure sets the text again whenever the
 * measured width changes, so it is laid out for the new width. A double click opens the shared
 * MessageTextDialog with the raw body.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.info.DoubleClickText;
import com.dratera.lannono.data.IMMessage;

import unnamed.EmojiParser;
import unnamed.LinkHandler;
import unnamed.MessageTextDialog;
import unnamed.UrlMovementMethod;

public class RowText extends BaseRowView implements DoubleClickText.OnDoubleClickListener, ResponseTextView.LayoutChangeListener {
    MaxWidthLinearLayout container2;
    private ResponseTextView contentView;
    private TextView expandButton;
    /**
     * Can be null, in which case a double click does nothing.
     */
    private final MessageTextDialog dialog;

    private static final int textSize = 18;
    private LinkHandler.OnLinkListener linkListener;
    private CharSequence content;
    /**
     * Starts at 0, so the first positive measured width always sets the text again.
     */
    private int lastWidth;

    private static final int collapsedLines = 10;

    public RowText(Context context, MessageTextDialog dialog) {
        super(context, 0);
        this.dialog = dialog;
    }

    @Override
    public void onMeasure(int wms, int hms) {
        super.onMeasure(wms, hms);
        int w = contentView.getMeasuredWidth();
        // A zero width or an unchanged width skips the text reset, which keeps each measure pass
        // from setting the text again.
        if (w > 0 && w != lastWidth) {
            lastWidth = w;
            setContent(content);
        }
    }

    private void setContent(CharSequence cs) {
        // A null text is ignored and the previous content stays.
        if (cs != null) {
            content = cs;
            contentView.setText(cs);
        }
    }

    private void resetLayoutRules() {
        // Only text longer than collapsedLines gets the toggle. The label and line limit follow
        // the message flag: expanded rows use 10000 lines and the collapse label, collapsed rows
        // use ten lines and the expand label.
        if ( contentView.hasMoreLinesThan(collapsedLines)) {
            if (!shouldShowReply()) {
                expandButton.setText("查看全部");
                contentView.setMaxLines(collapsedLines);
            } else {
                expandButton.setText("收起");
                contentView.setMaxLines(10000);
            }
            expandButton.setVisibility(View.VISIBLE);
        } else {
            expandButton.setVisibility(View.GONE);
        }
    }

    public void setOnLinkListener(LinkHandler.OnLinkListener linkListener) {
        this.linkListener = linkListener;
    }

    @Override
    public void initContent(MaxWidthLinearLayout container, Context context) {

        container.setOrientation(LinearLayout.VERTICAL);

        contentView = new ResponseTextView(context);
        contentView.setOnClickListener(this);

        // These hooks feed onMeasured and onDoubleClick below, so the fold state is rechecked
        // after each layout.
        contentView.setOnLayoutChangeListener(this);
        contentView.setOnDoubleClickListener(this);
        contentView.setTextSize(textSize);
        contentView.setIncludeFontPadding(false);
        contentView.setTextColor(context.getResources().getColor(R.color.black));
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        contentView.setLineSpacing(0, (float) 1.1);
        contentView.setMovementMethod(new UrlMovementMethod(context));

        expandButton = new TextView(context);
        expandButton.setText("查看全部");
        expandButton.setGravity(Gravity.LEFT);
        // This id is how onClick tells the toggle apart from the other clickable views.
        expandButton.setId(R.id.arg1);
        expandButton.setTextColor(context.getResources().getColor(R.color.blue_txt));
        expandButton.setTextSize(textSize);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        expandButton.setVisibility(View.GONE);
        expandButton.setOnClickListener(this);

        container.addView(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container.addView(expandButton, lp);

        container.setGravity(Gravity.CENTER);

        this.container2 = container;
    }

    @Override
    public void bind(IMMessage msg) {
        super.bind(msg);
        if (msg != null) {

            // The link listener is read at bind time, so setOnLinkListener has to be called before
            // bind for links in this message to use it.
            setContent(EmojiParser.getInstance(getContext()).parse(
                    msg.getMsg_body(), linkListener, contentView.getLineHeight()));

        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public void onDoubleClick(View v) {
        if (dialog != null) {
            // The dialog gets the raw body rather than the parsed text, and is shown only when it
            // is not already showing.
            dialog.bind(message.getMsg_body(),linkListener);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arg1: {
                // The current label decides the direction. Expanding records the flag and lifts
                // the line limit; collapsing clears the flag, restores ten lines and notifies
                // adapterListener when one is set.
                if (expandButton.getText().toString().equalsIgnoreCase("查看全部")) {
                    expandButton.setText("收起");
                    setExpand(true);
                    contentView.setMaxLines(10000);
                } else {
                    setExpand(false);
                    contentView.setMaxLines(collapsedLines);
                    expandButton.setText("查看全部");
                    if (adapterListener != null) {
                        adapterListener.onCollapse(message);
                    }
                }
                break;
            }
            default:
                super.onClick(v);

        }

    }

    private boolean shouldShowReply() {
        // Only a vcard id of exactly 1 counts as expanded; any other value, or no message, means
        // collapsed.
        return message != null && message.getVcard_id() == 1l;
    }

    // the expanded state is kept in the message's vcard id field
    private void setExpand(boolean expand) {
        if (message != null) {
            int v = expand ? 1 : 0;
            message.setVcard_id((long) v);
        }
    }

    @Override
    public void onMeasured(TextView v) {
        resetLayoutRules();
    }
}
