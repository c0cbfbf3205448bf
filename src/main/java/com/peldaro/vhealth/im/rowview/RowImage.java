/*
 * Shows an image message as a thumbnail decoded from the attachment's stored bytes, with an upload
 * progress overlay on outgoing messages. bind decodes the thumbnail, sizes the image and overlay
 * to match it, and for outgoing messages calls onAttach. onAttach looks up the upload task by the
 * attachment's upload token and maps its status to the message state, the percentage text and the
 * error icon. Tapping the bubble opens IMChatImageViewer for this message.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.baselibrary.load.HttpUploadInfo;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.IMChatImageViewer;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.MessageDao;

import unnamed.DisplayUtil;
import unnamed.MessageStateTransaction;
import unnamed.MessageTransactionDelegate;
import unnamed.TransferManager;

public class RowImage extends BaseRowView {
    ImageView imageView;
    ProgressBar progressBar;
    LinearLayout progressLayout;
    TextView progressText;
    View contentView;

    public RowImage(Context context) {
        super(context, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_row_container:
                Intent intent = new Intent(context, IMChatImageViewer.class);
                // The viewer gets the message id, friend id and group flag under literal keys, so
                // the receiving activity has to read exactly these spellings.
                intent.putExtra("message_id",message.getMsg_id());
                intent.putExtra("fri_id",message.getFriend_id());
                intent.putExtra("frome_group",message.getGroup_msg());
                intent.putExtra("btn_index",100);
                context.startActivity(intent);
                break;
            default:
                super.onClick(v);

        }
    }

    @Override
    public void initContent(MaxWidthLinearLayout content, Context context) {

        contentView = inflater.inflate(R.layout.chat_row_image, null);
        progressBar = (ProgressBar) contentView.findViewById(R.id.pb_chat_row_sending);
        progressLayout = (LinearLayout) contentView.findViewById(R.id.view_chat_row_progress);
        imageView = (ImageView) contentView.findViewById(R.id.tv_chat_image);
        progressText = (TextView) contentView.findViewById(R.id.tv_chat_progress_value);
        // The base row's sending spinner stays hidden; image rows show progress through their own
        // overlay instead.
        sendingProgress.setVisibility(View.GONE);

        content.addView(contentView);
    }

    @Override
    public void layoutOutgoing() {
        super.layoutOutgoing();

        container.setGravity(Gravity.CENTER);
        container.setPadding(0, 0, 0, 0);
        container.setGravity(Gravity.CENTER);
    }

    @Override
    public void layoutIncoming() {
        super.layoutIncoming();

        container.setGravity(Gravity.CENTER);
        container.setPadding(0, 0, 0, 0);
    }

    @Override
    public void bind(IMMessage message) {
        super.bind(message);
        bindContextMenu(container);
        if (message != null) {
            Bitmap bm = null;
            // decodeByteArray returns null for bytes it cannot decode, so both a missing and an
            // unreadable thumbnail end up with the placeholder background.
            if (message.getAttachMent().getThumbnail() != null) {
                bm = BitmapFactory.decodeByteArray(message.getAttachMent().getThumbnail(), 0, message.getAttachMent().getThumbnail().length);
                if (bm != null) {
                    imageView.setImageBitmap(bm);
                } else {
                    imageView.setBackgroundResource(R.drawable.information_placeholder);
                }
            } else {
                imageView.setBackgroundResource(R.drawable.information_placeholder);
            }
            // Runs even when bm is null; resizeToBitmap then returns early and the current size is
            // kept.
            resizeToBitmap(bm);
            // Only outgoing messages check the upload task; incoming ones always hide the overlay
            // and percentage.
            if (message.getOutgoing())
                onAttach();
            else{
                progressLayout.setVisibility(GONE);
                progressText.setVisibility(GONE);
            }

        }
    }

    @Override
    public void recycle() {
        super.recycle();
        container.setBackgroundDrawable(null);
        imageView.setImageBitmap(null);
        // Resets the text to the same " N%" format that onAttach writes.
        progressText.setText(" 0%");
        resetView(container);
    }

    @Override
    public void onAttach() {
        if (message != null) {
            // The attachment and message are both reloaded from the database by message id; a
            // missing attachment gives token 0.
            long msgId = message.getMsg_id();
            AttachmentDao attachmentDao = DatabaseHelper.getHelper().getAttachmentDao();
            IMAttachment attachInfo =  attachmentDao.getAttachmentById(msgId);
            long token = attachInfo!=null?attachInfo.getUpload_token():0;

            HttpUploadInfo info = (HttpUploadInfo) TransferManager.getInstance().getUploadManager().getTaskInfo(token);
            MessageDao msgDao = DatabaseHelper.getHelper().getMsgDao();
            IMMessage msg = msgDao.getMessageById(msgId);
            if (info != null) {
                switch (info.status) {
                    // Statuses -1 and 20 are both treated as failure: state -1 is recorded and the
                    // overlay is swapped for the error icon.
                    case -1:
                    case 20:
                        updateMessageState(msg, -1, null);
                        progressLayout.setVisibility(View.GONE);
                        errorIcon.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 10:
                    {
                        // A negative curBlock counts as no blocks done, otherwise curBlock + 1
                        // blocks are done. For example curBlock 4 of totalBlock 10 gives 5 * 100 /
                        // 10 = 50%, and curBlock -1 gives 0%. Integer division rounds down, and a
                        // totalBlock of 0 throws ArithmeticException.
                        int block = info.curBlock < 0 ? 0 : info.curBlock + 1;
                        int percent = (int) (block * 100 / info.totalBlock);
                        progressText.setText(" " + percent + "%");
                        progressLayout.setVisibility(View.VISIBLE);
                        errorIcon.setVisibility(View.GONE);
                    }
                    break;
                    case 30:
                        // Status 30 clears the upload token, writes state 0 and saves the
                        // attachment before showing 100% and hiding the overlay.
                        attachInfo.setUpload_token(-1l);
                        msgDao.updateMessageState(msgId, 0);

                        attachInfo.update(attachInfo);
                        attachmentDao.update(attachInfo);

                        progressText.setText(" " + 100 + "%");
                        errorIcon.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);
                        break;
                    case 206:
                    case 208:
                        // Statuses 206 and 208 are passed through as the message state, and both
                        // indicators are hidden.
                        updateMessageState(msg, info.status, null);
                        errorIcon.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            } else {
                // No task for the token means nothing is in progress, so both indicators are
                // hidden.
                errorIcon.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
            }
        }
    }

    private void resizeToBitmap(Bitmap bm) {
        // no thumbnail could be decoded, keep the placeholder size
        if (bm == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The bitmap's pixel width is treated as dp and converted, and the height copies the
        // width, so the image and overlay are always square. For example, a 120-pixel-wide
        // thumbnail gives a 120dp square.
        lp.width = DisplayUtil.dipToPx(bm.getWidth());
        lp.height = lp.width;
        imageView.setLayoutParams(lp);

        lp = (RelativeLayout.LayoutParams) progressLayout.getLayoutParams();
        lp.width = DisplayUtil.dipToPx(bm.getWidth());
        lp.height = lp.width;
        progressLayout.setLayoutParams(lp);
        progressLayout.setGravity(Gravity.CENTER);
    }

    /**
     * Routes a state change by chat kind: group messages go to
     * MessageStateTransaction.markMessageFailed, one-to-one messages to
     * MessageTransactionDelegate.updateMessageStatus.
     */
    private void updateMessageState(IMMessage msg, int state, String body) {
        if (msg.getGroup_msg()) {
            MessageStateTransaction.markMessageFailed(msg.getMsg_id(), state, body, (long) msg.getFriend_id());
        } else {
            MessageTransactionDelegate.updateMessageStatus(msg.getMsg_id(), state, body, (long) msg.getFriend_id());
        }
    }
}
