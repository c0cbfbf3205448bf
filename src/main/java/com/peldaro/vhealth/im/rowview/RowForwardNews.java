/*
 * Renders a chat row for a forwarded news or link card: a picture, title, description, a type
 * label and an optional publisher line placed under the bubble. bind fills the card from the
 * message body and its latest attachment, then calls refreshLinkState. refreshLinkState looks up
 * the attachment's download token in the link-to transfer manager and, by task status, writes the
 * message and attachment to the database, toggles the error and progress indicators and may send
 * the news proto. resendMessage either resumes an existing link task or rebuilds the proto from
 * the stored attachment fields through sendForwardNews. Group messages are sent through the proxy
 * manager and one-to-one messages through the long connection manager.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.baselibrary.load.LinkToTemplateInfo;
import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.MessageDao;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto;
import com.dratera.lannono.services.IMService;

import unnamed.DisplayUtil;
import unnamed.DmsUriRouter;
import unnamed.MediaCacheManager;
import unnamed.MessageForwarder;
import unnamed.MessageStateTransaction;
import unnamed.MessageTransactionDelegate;
import unnamed.StringUtil;
import unnamed.TransferManager;

public class RowForwardNews extends BaseRowView {

    /**
     * Card layout inflated in initContent; the picture, title, description, type and divider views
     * are all looked up inside it.
     */
    public View contentView;
    public ImageView picView;
    public TextView titleText;
    public TextView descText;
    public TextView typeText;
    public View divider;

    /**
     * Publisher line. It is not added to the content bubble but to the bubble's RelativeLayout
     * parent, below the bubble and left-aligned with it, so its margins are set through
     * RelativeLayout params.
     */
    public TextView fromText;

    /**
     * Pixel margins for the publisher line, computed once when the class loads: incoming rows
     * indent it 10dp from the left, outgoing rows do not, and both leave a 10dp gap above.
     */
    static final int noMargin = 0;
    static final int highlightMargin = DisplayUtil.dipToPx(10);
    static final int topMargin = DisplayUtil.dipToPx(10);


    public RowForwardNews(Context context) {
        super(context, 2);
    }

    @Override
    public void initContent(MaxWidthLinearLayout content, Context context) {
        content.setOrientation(LinearLayout.VERTICAL);
        // Inflated without a parent and then added with addView, so the card gets the container's
        // default layout params rather than the XML root's.
        contentView = inflater.inflate(R.layout.chat_forwardnews_row, null);

        picView = (ImageView) contentView.findViewById(R.id.iv_chat_forward_pic);
        titleText = (TextView) contentView.findViewById(R.id.iv_chat_forward_title);
        descText = (TextView) contentView.findViewById(R.id.iv_chat_forward_desc);
        typeText = (TextView) contentView.findViewById(R.id.tv_chat_forward_type);
        // The divider is found by its tag rather than by an id.
        divider = contentView.findViewWithTag("divider_bot");

        content.addView(contentView);

        fromText = (TextView) inflater.inflate(R.layout.msg_from_tv, null);
        fromText.setOnClickListener(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Needs content to carry an id for these rules, and the cast below needs content's parent
        // to be a RelativeLayout, otherwise it throws ClassCastException.
        lp.addRule(RelativeLayout.BELOW, content.getId());
        lp.addRule(RelativeLayout.ALIGN_LEFT, content.getId());
        ((RelativeLayout) content.getParent()).addView(fromText, lp);
    }

    @Override
    public void layoutOutgoing() {
        super.layoutOutgoing();
        divider.setBackgroundColor(0xffd0e9ff);
        // Changes the params object already attached to fromText in place instead of setting a new
        // one.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fromText.getLayoutParams();
        lp.setMargins(noMargin, topMargin, noMargin, 0);
    }

    @Override
    public void layoutIncoming() {
        super.layoutIncoming();
        divider.setBackgroundColor(0xffffffff);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fromText.getLayoutParams();
        // Same as the outgoing case except the left margin, which indents the publisher line on
        // incoming rows.
        lp.setMargins(highlightMargin, topMargin, noMargin, 0);
    }

    @Override
    public void bind(IMMessage message) {
        super.bind(message);
        // Passing true makes bindContent run refreshLinkState(false), which shows the link task's
        // state but never sends the news.
        bindContent(message, true);
    }

    /**
     * Fills the card from msg. When resend is true it also runs refreshLinkState; refreshLinkState
     * calls back in with false, which keeps the two methods from recursing.
     */
    protected void bindContent(IMMessage msg, boolean resend) {
        titleText.setText(msg.getMsg_body());

        IMAttachment attachInfo = msg.getLatestAttachMent();
        // Without an attachment only the description is cleared; the picture view keeps whatever
        // it showed, and recycle is what clears it.
        if (attachInfo != null) {
            MediaCacheManager.getPhotoCache().displayImage(attachInfo.getNewsPicUrl(), picView, R.drawable.news_pic_default);
            descText.setText(attachInfo.getNewsDesc());
        } else {
            descText.setText(null);
        }
        // The publisher line is shown only when there is an attachment and it reports a publisher;
        // otherwise it takes no space.
        if (attachInfo != null && attachInfo.hasPublisher()) {
            fromText.setVisibility(View.VISIBLE);
            fromText.setText(attachInfo.getFrom());
        } else {
            fromText.setVisibility(View.GONE);
        }

        if (resend) {
            refreshLinkState(false);
        }
        // The type label and divider are shown or hidden together. getTypeString reads the row's
        // bound message field, not msg.
        if (StringUtil.isEmpty(getTypeString())) {
            divider.setVisibility(View.GONE);
            typeText.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            typeText.setVisibility(View.VISIBLE);
            typeText.setText(getTypeString());
        }
    }

    /**
     * Maps the attachment's class id to a fixed label. Ids 5 to 8 each have one; any other id, or
     * no attachment, gives null, which hides the label and divider.
     */
    private String getTypeString() {
        IMAttachment attachInfo = message.getAttachMent();
        if (attachInfo != null) {
            switch (attachInfo.getClassId()) {
                case 5:
                    return "动态";
                case 6:
                    return "活动";
                case 7:
                    return "供求";
                case 8:
                    return "群名片";
            }
        }
        return null;
    }

    @Override
    public void recycle() {
        super.recycle();
        // Clears the picture so a reused row does not briefly show the previous message's image.
        picView.setImageBitmap(null);
    }

    @Override
    public void onClick(View v) {

        // A tap on the bubble opens the attachment's hashcode through DmsUriRouter for message
        // type 327685. Any other type forwards the message to peerUser, even when there is no
        // attachment.
        if (v == container) {
            switch (message.getMsg_type()) {
                case 327685:
                    if (message.getAttachMent() != null) {
                        DmsUriRouter.getInstance().open(context, message.getAttachMent().getHashcode());
                    }
                    break;
                default:
                    MessageForwarder.forward(context, peerUser, message);
            }
        } else if (v.equals(fromText)) {
            IMAttachment attachInfo = message.getAttachMent();
            if (attachInfo != null) {
                long fromId = attachInfo.getFromId();
                if (fromId > 0) {
                    DatabaseHelper.getHelper().getUserDao().createUserIfNotExist(fromId, attachInfo.getFrom());
                }
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void resendMessage(IMMessage message) {
        // Only message type 262148 takes the link path; every other type uses the base resend.
        if (message.getMsg_type().intValue() == 262148) {
            IMAttachment attachInfo = message.getLatestAttachMent();
            // If a link task is still registered under the attachment's download token, it is
            // resumed by its own token instead of sending again.
            LinkToTemplateInfo templateInfo = (LinkToTemplateInfo) TransferManager.getInstance().getLinkToManager().getTaskInfo(attachInfo.getDownload_token());
            if (templateInfo != null) {
                TransferManager.getInstance().getLinkToManager().resume(context, templateInfo.token);

            } else {
                // no transfer task found, so send the news again
                sendForwardNews(message);
            }
            // Both branches put the row into the sending state straight away, without waiting for
            // the task or the send.
            errorIcon.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.VISIBLE);
        } else {
            super.resendMessage(message);
        }
    }

    /**
     * Sends the news again from stored data: the message body becomes the title and the attachment
     * supplies the URL, picture and description, with class id fixed at 0. The download token is
     * first set to -1 and saved, so the message is no longer tied to its link task.
     */
    private void sendForwardNews(IMMessage st) {
        IMAttachment attach = st.getLatestAttachMent();
        String linkUrl = attach.getNewsUrl();
        String act = st.getMsg_body();
        String picurl = attach.getNewsPicUrl();
        String digest = attach.getNewsDesc();

        attach.setDownload_token(-1l);
        DatabaseHelper.getHelper().getAttachmentDao().update(attach);

        // Protobuf string setters reject null, so a missing picture URL becomes an empty string;
        // the URL, title and description are passed as stored.
        if (picurl == null)
            picurl = "";
        // The same proto goes to the proxy manager for group messages and to the long connection
        // manager otherwise.
        ZHMessageForwardNewsProto.ZHMessageForwardNews
                newsBuilder = ZHMessageForwardNewsProto.ZHMessageForwardNews.newBuilder()
                .setNewsUrl(linkUrl)
                .setTitle(act)
                .setPicurl(picurl)
                .setClassId(0)
                .setDesc(digest).build();
        (st.getGroup_msg() ? IMService.instance.getProxyManager() : IMService.instance.getLongConnManager())
                .sendForwardNews(st, newsBuilder, context, null);
    }

    /**
     * Updates the message and the row according to the state of its link transfer task.
     *
     * @param bind whether to send the news once the link has been processed
     */
    public void refreshLinkState(boolean bind) {
        // With no bound message nothing changes.
        if (message != null) {
            long msgId = message.getMsg_id();
            MessageDao msgDao = DatabaseHelper.getHelper().getMsgDao();
            AttachmentDao attachmentDao = DatabaseHelper.getHelper().getAttachmentDao();

            // Reloads the attachment from the database by message id rather than using the
            // in-memory one, so the token is the last one saved. With no attachment the token is
            // 0.
            IMAttachment attachInfo =  attachmentDao.getAttachmentById(msgId);
            long token = attachInfo != null ? attachInfo.getDownload_token() : 0;
            LinkToTemplateInfo templateInfo = (LinkToTemplateInfo) TransferManager.getInstance().getLinkToManager().getTaskInfo(token);
            // No task for the token hides both indicators.
            if (templateInfo != null && message != null) {
                switch (templateInfo.status) {
                    case -1:
                        // Status -1 marks the message with state -1 through updateMessageState2
                        // and shows the error icon.
                        updateMessageState2(message, -1, null);
                        errorIcon.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        errorIcon.setVisibility(View.GONE);
                        break;
                    case 10:
                        // Status 10 shows progress and redraws the card. Passing false keeps
                        // bindContent from calling back into this method.
                        sendingProgress.setVisibility(View.VISIBLE);
                        bindContent(message, false);
                        break;
                    case 20:
                        sendingProgress.setVisibility(View.VISIBLE);
                        // Status 20 stores a fixed placeholder title in the body before redrawing,
                        // and sends only when bind is true.
                        message.setMsg_body("链接分享");
                        msgDao.updateMessage(message);
                        errorIcon.setVisibility(View.GONE);
                        bindContent(message, false);
                        if (bind) {
                            sendForwardNews(message);
                        }
                        break;
                    case 22:
                    {
                        // Status 22 writes state 3 to the database directly, leaving the in-memory
                        // message unchanged, shows the error icon and hides progress.
                        msgDao.updateMessageState(message.getMsg_id(), 3, false);
                        errorIcon.setVisibility(View.VISIBLE);
                        sendingProgress.setVisibility(View.GONE);
                    }
                        break;
                    case 30: {
                        // Status 30 copies the fetched link data into the message and attachment.
                        // An empty title falls back to the placeholder text, the first image
                        // always replaces the picture URL, and an empty summary keeps the existing
                        // description. Both records are saved before redrawing, and the news is
                        // sent when bind is true.
                        attachInfo.setDownload_token(-1l);
                        String itemTitle = StringUtil.isEmpty(templateInfo.linkTitle) ? "链接分享" : templateInfo.linkTitle;
                        message.setMsg_body(itemTitle);
                        attachInfo.setNewsPicUrl(templateInfo.linkFirstImg);
                        if (!StringUtil.isEmpty(templateInfo.linkSummary)) {
                            attachInfo.setNewsDesc(templateInfo.linkSummary);
                        }
                        attachmentDao.update(attachInfo);
                        msgDao.updateMessage(message);
                        errorIcon.setVisibility(View.GONE);
                        sendingProgress.setVisibility(View.GONE);
                        bindContent(message, false);
                        if (bind) {
                            sendForwardNews(message);
                        }
                    }
                    break;
                    case 206:
                    case 208:
                    {
                        // Statuses 206 and 208 are passed through unchanged as the message state,
                        // with the error icon hidden.
                        updateMessageState2(message, templateInfo.status, null);
                        errorIcon.setVisibility(View.GONE);
                    }
                        break;
                    default:
                        break;
                }
            } else {
                sendingProgress.setVisibility(View.GONE);
                errorIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Routes a state change by chat kind: group messages go to
     * MessageStateTransaction.markMessageFailed and others to
     * MessageTransactionDelegate.updateMessageStatus, with the friend id widened to long.
     */
    private void updateMessageState2(IMMessage msg, int state, String body) {
        if (msg.getGroup_msg()) {
            MessageStateTransaction.markMessageFailed(msg.getMsg_id(), state, body, (long) msg.getFriend_id());
        } else {
            MessageTransactionDelegate.updateMessageStatus(msg.getMsg_id(), state, body, (long) msg.getFriend_id());
        }
    }
}
