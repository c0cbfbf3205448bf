/*
 * Renders a chat row for a video message. It inflates a video bubble and a separate upload
 * progress strip, then binds the attachment's thumbnail, size and duration. For outgoing messages,
 * bind calls updateProgress, which reads the attachment's upload token from the database and asks
 * the transfer manager's upload manager for that upload's status. Depending on the status, it
 * shows progress, marks completion through the DAOs, or records a failure or other state through
 * the state transaction helpers. Incoming rows hide every progress view, and the cancel button
 * cancels the upload stored under the same token.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.baselibrary.load.HttpUploadInfo;
import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.MessageDao;

import unnamed.MessageStateTransaction;
import unnamed.MessageTransactionDelegate;
import unnamed.MessageUtils;
import unnamed.DisplayUtil;
import unnamed.RowViewHelper;
import unnamed.BitmapUtil;
import unnamed.TransferManager;

public class RowVideo extends BaseRowView{
	public View contentView;
	public ImageView videoImage;
	public TextView progressText; //进度
	public RelativeLayout progressContainer; // 进度条容器
	public RelativeLayout descContainer; //视频描述（大小、时长）
	public RelativeLayout imageContainer;

	/**
	 * Upload strip, inflated on its own in initContent and appended to rootLayout. It is hidden
	 * for incoming rows and once an upload completes.
	 */
	public LinearLayout progressLayout;
	public ProgressBar progressBar;
	public Button cancelButton;

	public LinearLayout rootLayout;
	public TextView sizeText;
	public TextView durationText;

	public RowVideo(Context context){
		super(context, 2);
	}

	@Override
	public void initContent(MaxWidthLinearLayout content, Context context) {
		// Inflated without a parent, so the layout file's root layout params are not applied; the
		// view is added to content by hand below.
		contentView = inflater.inflate(R.layout.chat_row_video,null);
		rootLayout = (LinearLayout)contentView.findViewById(R.id.rl_root);
		imageContainer = (RelativeLayout)contentView.findViewById(R.id.rl_video_img);
		progressContainer = (RelativeLayout)contentView.findViewById(R.id.view_chat_row_progress);
		videoImage = (ImageView)contentView.findViewById(R.id.tv_chat_video);
		progressText = (TextView)contentView.findViewById(R.id.tv_chat_progress_value);
		descContainer = (RelativeLayout)contentView.findViewById(R.id.view_chat_video_des);
		sizeText = (TextView)contentView.findViewById(R.id.video_size);
		durationText = (TextView)contentView.findViewById(R.id.video_duration);
		videoImage.setClickable(false);
		// The base row's sending spinner stays hidden because this row reports upload progress
		// through its own strip.
		sendingProgress.setVisibility(View.GONE);
		content.addView(contentView);

		// White background and a cancel button routed to this row's onClick, which handles
		// btn_pb_cancel.
		progressLayout = (LinearLayout)inflater.inflate(R.layout.chat_row_video_progress, null);
		progressLayout.setBackgroundColor(Color.WHITE);
		progressBar = (ProgressBar)progressLayout.findViewById(R.id.pb_chat_row_sending);
		cancelButton = (Button)progressLayout.findViewById(R.id.btn_pb_cancel);
		cancelButton.setOnClickListener(this);

		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER_VERTICAL);
		rootLayout.addView(progressLayout);
	}

	@Override
	public void layoutOutgoing() {
		super.layoutOutgoing();
		// The container's background is cleared so only the bubble set on contentView shows.
		// Padding is zeroed after that because a background drawable can set its own padding, and
		// the thumbnail should fill the bubble.
		RowViewHelper.clearBackground(container);
		RowViewHelper.setOutgoingBackground(contentView, rowType);
		contentView.setPadding(0, 0, 0, 0);
	}

	@Override
	public void layoutIncoming() {
		super.layoutIncoming();
		RowViewHelper.clearBackground(container);
		RowViewHelper.setIncomingBackground(contentView, rowType);
		// Incoming rows never upload, so the progress strip is always hidden for them.
		progressLayout.setVisibility(View.GONE);
		contentView.setPadding(0, 0, 0, 0);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Taps on the row container are swallowed here instead of reaching the base handler.
		case R.id.chat_row_container:
			break;
		case R.id.btn_pb_cancel:
			// The attachment is looked up by message id, and its stored upload token identifies
			// which upload to cancel.
			if(message != null){
				IMAttachment attachMent = DatabaseHelper.getHelper().getAttachmentDao().getAttachmentById(message.getMsg_id());
				TransferManager.getInstance().getUploadManager().cancelUpload(attachMent.getUpload_token());
			}
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void bind(IMMessage msg) {
		super.bind(msg);
		if(msg != null){
			// Builds the long-press menu on the container for this message.
			bindContextMenu(container);

			setVideoDes(msg); //设置视频大小和时长
			// Both indicators are hidden first; for outgoing rows updateProgress may show the
			// error icon again.
			sendingProgress.setVisibility(View.GONE);
			errorIcon.setVisibility(View.GONE);

			// The thumbnail bytes are decoded and given corners of radius 10. If there are no
			// bytes, or decoding fails, a placeholder is shown and bitmap stays null, so
			// adjustSizes returns without changing the layout params.
			Bitmap bitmap = null;
			if (msg.getAttachMent().getThumbnail() != null) {
				Bitmap bm = BitmapFactory.decodeByteArray(msg.getAttachMent().getThumbnail(), 0, msg.getAttachMent().getThumbnail().length);
				if (bm != null) {
					bitmap = BitmapUtil.toRoundCorner(bm, 10.0F);
					BitmapDrawable bd = new BitmapDrawable(bitmap);
					imageContainer.setBackgroundDrawable(bd);
				}else{
					imageContainer.setBackgroundResource(R.drawable.information_placeholder);
				}
			}else{
				imageContainer.setBackgroundResource(R.drawable.information_placeholder);
			}
			adjustSizes(bitmap);

			// Outgoing rows read the live upload status; incoming rows hide all three progress
			// views.
			if (msg.getOutgoing()) {
				updateProgress();
			} else {
				progressContainer.setVisibility(View.GONE);
				progressText.setVisibility(View.GONE);
				progressLayout.setVisibility(View.GONE);
			}
			// The play icon sits in videoImage, while the thumbnail is the background of
			// imageContainer.
			videoImage.setImageResource(R.drawable.video_play);
		}
	}

	private void setVideoDes(IMMessage msg){
		IMAttachment attachment = msg.getAttachMent();
		if(attachment != null){
			sizeText.setText(attachment.getSize() / 1024 + "K");
			durationText.setText(MessageUtils.formatDuration(attachment.getTime()));
		}
	}

	@Override
	public void recycle() {
		// Resets images, background and progress to " 0%" and 0, so a reused row does not show the
		// previous message's upload state.
		super.recycle();
		videoImage.setImageBitmap(null);
		container.setBackgroundDrawable(null);
		resetView(container);
		progressText.setText(" 0%");
		if (progressBar != null) {
			progressBar.setProgress(0);
		}
	}
	
	/**
	 * A missing attachment leaves the token at 0 before the lookup. If the upload manager has no
	 * info for the token, both progress views are hidden. A status outside the cases below changes
	 * no view.
	 */
	public void updateProgress() {
		if(message != null){
			long id = message.getMsg_id();
			AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
			IMAttachment attachMent = attachDao.getAttachmentById(id);
			long upload_token = 0;
			if(attachMent != null)
				upload_token = attachMent.getUpload_token();
			HttpUploadInfo uploadInfo =  (HttpUploadInfo)TransferManager.getInstance().getUploadManager().getUploadInfo(upload_token);
			MessageDao messageDao = DatabaseHelper.getHelper().getMsgDao();
			IMMessage msg = messageDao.getMessageById(id);
			if(uploadInfo != null){
				switch (uploadInfo.status) {
				// Statuses 10 and 1 both show live block progress and keep the error icon hidden.
				case 10:
				case 1:
					// A negative curBlock counts as zero blocks done; otherwise curBlock+1 blocks
					// are done. For example, curBlock 4 of totalBlock 10 gives 5*100/10 = 50, and
					// curBlock 0 of 3 truncates 100/3 to 33.
					long curBlock = uploadInfo.curBlock < 0 ? 0 : uploadInfo.curBlock + 1;
					int percentage = (int)(curBlock * 100 / uploadInfo.totalBlock);
					progressText.setText(" " + percentage + "%");
					if(progressBar != null)
						progressBar.setProgress(percentage);
					progressLayout.setVisibility(View.VISIBLE);
					progressContainer.setVisibility(View.VISIBLE);
					errorIcon.setVisibility(View.GONE);
					break;
				// Stores -1 as the token and sets message state 0. The attachment is written both
				// by its own update and by the DAO, then 100% is shown briefly before the views
				// are hidden.
				case 30:
					attachMent.setUpload_token(-1l);
					messageDao.updateMessageState(id, 0);
					attachMent.update(attachMent);
					attachDao.update(attachMent);
					errorIcon.setVisibility(View.GONE);
					progressText.setText(" 100%");
					if (progressBar != null) {
						progressBar.setProgress(100);
					}
					progressContainer.setVisibility(View.GONE);
					if(progressLayout != null)
						progressLayout.setVisibility(View.GONE);
					break;
				// Statuses -1 and 20 set the message state to -1 and show the error icon.
				case - 1:
				case 20:
					updateAttachmentState(msg, -1, null);
					errorIcon.setVisibility(View.VISIBLE);
					progressContainer.setVisibility(View.GONE);
					break;
				// Statuses 208 and 206 are passed through unchanged as the message state, with no
				// error icon.
				case 208:
				case 206:
					updateAttachmentState(msg, uploadInfo.status, null);
					errorIcon.setVisibility(View.GONE);
					progressContainer.setVisibility(View.GONE);
					break;
			}
			}else{
				progressContainer.setVisibility(View.GONE);
				if(progressLayout != null)
					progressLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sizes the play icon view and the progress overlay to the thumbnail's screen-scaled size, and
	 * the description strip to its width, so the overlays line up with the thumbnail.
	 */
	private void adjustSizes(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) videoImage.getLayoutParams();
		imageParams.width = DisplayUtil.scaleToScreen(bitmap.getWidth());
		imageParams.height = DisplayUtil.scaleToScreen(bitmap.getHeight());
		videoImage.setLayoutParams(imageParams);

		RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressContainer.getLayoutParams();
		progressParams.width = DisplayUtil.scaleToScreen(bitmap.getWidth());
		progressParams.height = DisplayUtil.scaleToScreen(bitmap.getHeight());
		progressContainer.setLayoutParams(progressParams);

		RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descContainer.getLayoutParams();
		descParams.width = DisplayUtil.scaleToScreen(bitmap.getWidth());
		descContainer.setLayoutParams(descParams);
	}

	/**
	 * Group messages go through MessageStateTransaction and all others through
	 * MessageTransactionDelegate; both are keyed by message id and friend id.
	 */
	private void updateAttachmentState(IMMessage msg, int state, String desc){
		if(msg.getGroup_msg()){
			MessageStateTransaction.updateState(msg.getMsg_id(), state, desc, msg.getFriend_id());
		}else{
			MessageTransactionDelegate.updateState(msg.getMsg_id(), state, desc, msg.getFriend_id());
		}
		
	}
}
