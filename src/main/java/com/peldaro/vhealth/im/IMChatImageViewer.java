/*
 * Chat-image viewer built on BaseImageViewer<IMMessage>. onCreate loads every picture message of
 * one conversation (a friend or a group) from MessageDao, selects the one matching
 * MESSAGE_ID_EXTRA and fills ChatImageAdapter with the list. Selecting a page makes that message
 * current and starts a download of its attachment when there is no local file yet. It also
 * remembers the page's ChatImageHolder, so loadOriginal can later fetch the large picture into it.
 * The static flag sOriginalLoading is shared by the activity, the holder and the adapter to force
 * the preview overlay while an original downloads. Listener classes reach private actions through
 * the static accessors at the end.
 */
package com.peldaro.vhealth.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldaro.baselibrary.utils.MLog;
import com.peldaro.baselibrary.view.ImageViewEx;
import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.MessageDao;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import unnamed.BitmapLoader;
import unnamed.ChangeObserver;
import unnamed.ContentNotifier;
import unnamed.DisplayUtil;
import unnamed.FileManager;
import unnamed.IMChatImageViewerCloseListener;
import unnamed.IMChatImageViewerSaveListener;
import unnamed.IMChatImageViewerObserver;
import unnamed.IMChatImageViewerToggleListener;
import unnamed.LoadTaskManager;
import unnamed.TransferManager;
import unnamed.ImageDownloader;
import unnamed.ImagePreviewHolder;
import unnamed.ListAdapterBase;
import unnamed.StringUtil;

public class IMChatImageViewer extends BaseImageViewer<IMMessage>{
	
	public static final String MESSAGES_EXTRA    = "chat_image_messages";
	public static final String INDEX_EXTRA       = "chat_image_index";
	public static final String BTN_INDEX_EXTRA   = "btn_index";
	public static final String MAX_INDEX_EXTRA   = "max_index";
	public static final String CUR_INDEX_EXTRA   = "cur_index";
	public final static String FRIEND_ID_EXTRA   = "fri_id";
	public final static String FROM_GROUP_EXTRA  = "frome_group";
	public final static String MESSAGE_ID_EXTRA  = "message_id";
	
	/*按钮*/
	public final static int BUTTON_SAVE   = 100;

	@SuppressWarnings("unused")
	private static final String LOG_TAG= "civ";
	/**
	 * Static, so it is shared by every instance and by the nested static classes; loadOriginal
	 * sets it, and selection, showThumbnail and show clear it.
	 */
	private static boolean sOriginalLoading = false;
	
	private TextView viewOriginalView;
	private Bitmap currentBitmap;
	private RelativeLayout navigationBar;
	private RelativeLayout toolbar;
	private TextView titleView;
	private TextView backView;
	private TextView actionView;
	/**
	 * Set together with selectedMessage in onItemSelected; loadOriginal rebinds this holder when
	 * fetching the original.
	 */
	private ChatImageHolder currentHolder = null;
	private IMMessage selectedMessage = null;
	IMMessage currentMessage;
	private boolean barVisible = true;
	
	private int btnIndex = 0;
	private int curIndex = 0;
	private int maxIndex = 0;
	
	/**
	 * Handler() binds to the looper of the thread constructing the activity, so observer callbacks
	 * are posted to that thread.
	 */
	private final ChangeObserver messageObserver=new IMChatImageViewerObserver(this, new Handler());
	
	@Override
	protected BaseAdapter createAdapter(){
		return createAdapter2();
	}

	//override mehtods
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The observer is registered before the friend id check, so it is registered even when
		// onCreate returns early.
		TransferManager.getInstance().getDownloadTasks().registerObserver(messageObserver, 3);
		TransferManager.getInstance().getDownloadTasks().registerObserver(messageObserver, 5);
		TransferManager.getInstance().getDownloadTasks().registerObserver(messageObserver, 6);
		MessageDao messageDao = DatabaseHelper.getHelper().getMsgDao();
		boolean frome_group = this.getIntent().getBooleanExtra(FROM_GROUP_EXTRA,false); //是否是群聊
		long friendId=this.getIntent().getLongExtra(FRIEND_ID_EXTRA, -1L);
		// Without a friend id (default -1), no messages are loaded and the navigation views are
		// never looked up.
		if(friendId < 0){
			return;
		}
		ArrayList<IMMessage> images = (ArrayList<IMMessage>) messageDao.getPicMessages(friendId,frome_group, 0);
		if (images==null) {
			finish();
			return;
		}
		long messageId = this.getIntent().getLongExtra(MESSAGE_ID_EXTRA,0);
		currentMessage =messageDao.getMessageById(messageId);
		btnIndex = this.getIntent().getIntExtra(BTN_INDEX_EXTRA, 0);
		curIndex = 0;
		// The loop does not break, so the last message with the matching id wins; if none matches,
		// the first page is selected.
		for (int i = 0; i < images.size(); i++) {
			if(images.get(i).getMsg_id().longValue() == messageId){
				curIndex = i;
			}
		}
		maxIndex = images.size();  
		
		((ChatImageAdapter)adapter).addItems(images);
		gallery.setSelection(curIndex);
		adapter.notifyDataSetChanged();
		
	
		navigationBar = (RelativeLayout)findViewById(R.id.navigation);
		toolbar = (RelativeLayout)findViewById(R.id.toolbar);
		this.setBarVisible(this.barVisible);
		
		// setting
		titleView  = (TextView)findViewById(R.id.titledes);
		backView   = (TextView)findViewById(R.id.gallery_back);
		backView.setOnClickListener(new IMChatImageViewerCloseListener(this));
		actionView = (TextView)findViewById(R.id.gallery_action);
		actionView.setOnClickListener(new IMChatImageViewerSaveListener(this));
		viewOriginalView = (TextView)findViewById(R.id.view_ori_pic);
		viewOriginalView.setOnClickListener(new IMChatImageViewerToggleListener(this));

		this.updateActionText();
		this.showPage(curIndex);

	}
	
	/**
	 * Only BUTTON_SAVE shows a label; every other mode hides the action button.
	 */
	public void updateActionText(){
		switch(this.btnIndex){
		case BUTTON_SAVE:
			if(actionView != null)
				actionView.setText("保存");
			break;
		default:
			actionView.setVisibility(View.INVISIBLE);
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		// Cleanup runs before super.onDestroy while the fields are still usable.
		ContentNotifier.getInstance().unregisterObserver(messageObserver);
		recycleBitmap();
		super.onDestroy();
	}
	
	/**
	 * Unlike the other viewer, this only updates the title and stores no index; for 3 images,
	 * index 2 shows "3 / 3".
	 */
	public void showPage(int index){
		if(index >= 0 && this.maxIndex > 0 && index < this.maxIndex){
			this.titleView.setText((index + 1) + " / " + this.maxIndex);
		}
	}
	
	/**
	 * Relies on currentHolder and selectedMessage from a prior onItemSelected. Nothing happens
	 * when the download tasks report state 1 for the attachment's time key. Otherwise it sets the
	 * loading flag, reuses a positive large-picture token or queues a new download, then rebinds
	 * the holder so the preview overlay shows.
	 */
	private void loadOriginal() {
		AttachmentDao attachmentDao =DatabaseHelper.getHelper().getAttachmentDao();
		IMAttachment attachMent = currentMessage.getAttachMent();
		if(attachMent != null){
			if ( TransferManager.getInstance().getDownloadTasks().getFinishedState(attachMent.getTime()) != 1){
				sOriginalLoading = true;
				currentHolder.resetImage();
				if (attachMent.getLargePicToken() > (long)0) {
					TransferManager.getInstance().getDownloadTasks().startById(this, attachMent.getLargePicToken());
				} else {
					// A random UUID name gives each queued download its own temporary file under
					// the chat folder.
					String tmpPath = FileManager.getFilePath("chat", String.format("%s.%s",UUID.randomUUID().toString(), "jpg"));
					attachMent.setLargePicToken(LoadTaskManager.addDownloadTask(this, -1L, attachMent.getPicSrcUrl(), tmpPath, null,
							currentMessage.getFriend_id()));
					// The new token is written both through the attachment itself and through
					// AttachmentDao, so later calls reuse the download instead of queuing another.
					attachMent.update(attachMent);
					attachmentDao.update(attachMent);
				}
				((ChatImageAdapter) adapter).bindHolder(currentHolder,this.selectedMessage);
				toolbar.setVisibility(View.INVISIBLE);
			}
		}
		
	}
	
	private void saveImage(){
		if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
			
			if(adapter != null){
				IMMessage item = ((ChatImageAdapter)adapter).getItem(gallery.getSelectedItemPosition());
				// The attachment is looked up by message id, and its remote URL is what the
				// downloader's cache is keyed on.
				IMAttachment attachmentById = DatabaseHelper.getHelper().getAttachmentDao().getAttachmentById(item.getMsg_id());
				String sourcePath = ImageDownloader.getInstance().getCachePath(attachmentById.getRemote_url());
				if(!StringUtil.isEmpty(sourcePath)){
					String destDirPath = Environment.getExternalStorageDirectory() + File.separator + "We+";
					File destDir = new File(destDirPath);
					destDir.mkdirs();
					// A random name means each save creates a new file rather than overwriting an
					// earlier one.
					File saveFile = new File(destDir, UUID.randomUUID()+".jpg");
					FileManager.copyFile(new File(sourcePath), saveFile);
					Toast.makeText(this, "已成功保存至  " + saveFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
				}
			}
		}else{
			Toast.makeText(this, "请插入SD卡", Toast.LENGTH_LONG).show();
		}
	}
	
	private void recycleBitmap(){
		// The isRecycled check keeps a bitmap from being recycled twice.
		if(currentBitmap != null && !currentBitmap.isRecycled()){
			currentBitmap.recycle();
			System.gc();
		}
	}

	@Override
	public void onSingleTap() {
		this.setBarVisible(!barVisible);
	}
	
	private void setBarVisible(boolean visible) {
		this.barVisible = visible;
		if (visible) {
			navigationBar.setVisibility(View.INVISIBLE);
			toolbar.setVisibility(View.INVISIBLE);
		} else {
			navigationBar.setVisibility(View.VISIBLE);
			IMAttachment attachMent = currentMessage.getAttachMent();
			// The toolbar only appears for an attachment that has a local file and a source URL,
			// and whose download state is not 1.
			if (attachMent != null
					&& attachMent.getLocalFileName() != null
					&& attachMent.getPicSrcUrl() != null) {
				if ( TransferManager.getInstance().getDownloadTasks().getFinishedState(attachMent.getTime()) != 1){
					toolbar.setVisibility(View.VISIBLE);
				} else {
					toolbar.setVisibility(View.INVISIBLE);
				}
			} else {
				toolbar.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	//custom methods
	protected ListAdapterBase<IMMessage> createAdapter2(){
		return new ChatImageAdapter(this, null);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// currentMessage must change before setBarVisible, which checks the new page's attachment;
		// clearing the loading flag keeps the new page from staying on the overlay.
		this.currentMessage = ((ChatImageAdapter) adapter).getItem(position);
		this.setBarVisible(barVisible);
		sOriginalLoading = false;
		
		
		AttachmentDao attachmentDao = DatabaseHelper.getHelper().getAttachmentDao();
		IMAttachment attachMent = currentMessage.getAttachMent();
		//将未下载的图片更新下载
		if(attachMent != null && attachMent.getLocalFileName() == null){
			if (attachMent.getDownload_token() > (long)0) {
				TransferManager.getInstance().getDownloadTasks()
						.startById(this,
								attachMent
										.getDownload_token());
			} else {
				String tmpPath = FileManager
						.getFilePath("chat", String
								.format("%s.%s",
										UUID.randomUUID()
												.toString(),
										"jpg"));
				attachMent
						.setDownload_token(LoadTaskManager.addDownloadTask(this,
								-1L, attachMent
										.getRemote_url(),
								tmpPath, null,
								currentMessage
										.getFriend_id()));
				attachMent.update(attachMent);
				attachmentDao.update(attachMent);
			}
			
		}
		
		// The selected view's tag is the ChatImageHolder set by ChatImageAdapter.createView.
		this.currentHolder = (ChatImageHolder) gallery.getSelectedView()
				.getTag();
		this.selectedMessage = currentMessage;
		this.showPage(position);
	}
	
	public static final class ChatImageHolder implements ImagePreviewHolder.PreviewCallback{
		public ImageViewEx image;
		public ImagePreviewHolder reviewer;

		/**
		 * Looks up its views, paints the preview area black and starts with an empty image.
		 */
		ChatImageHolder(View v){
			image = (ImageViewEx) v.findViewById(R.id.galleryimage);
			View preview = v.findViewById(R.id.image_review);
			preview.setBackgroundColor(Color.BLACK);
			reviewer = new ImagePreviewHolder(preview, this);
			resetImage();
		}
		
		void resetImage(){
			image.setImageBitmap(null);
		}
		
		@Override
		public void showThumbnail(IMMessage msg) {
			final IMAttachment attachment = msg.getAttachMent();
			sOriginalLoading = false;
			if (attachment.getLocalFileName() != null ){
				reviewer.hide();
				reviewer.setProgress(5);
				try{
					Bitmap bitmap = BitmapLoader.loadScaledBitmap(
							attachment.getLocalFileName(), DisplayUtil.getScreenWidth());
					image.setImageBitmap(bitmap);
				}catch(Exception e){
					image.setImageResource(R.drawable.pic_download_failed);
				}
			}
		}

		@Override
		public void show() {
			sOriginalLoading = false;
			image.setImageResource(R.drawable.pic_download_failed);
		}
		
		
	}
	
	public static class ChatImageAdapter extends ListAdapterBase<IMMessage>{

		
		public ChatImageAdapter(Context inflaterContext, ArrayList<IMMessage> data) {
			super(inflaterContext, data);
		}
		
		//factory method
		@Override
		protected View createView(int position, View convertView,ViewGroup container) {
			
			IMMessage msg = this.getItem(position);
			
			View v = null;
			// Holders are created only for freshly inflated views; a recycled convertView keeps
			// its existing holder.
			if(convertView == null){
				v = inflater.inflate(R.layout.chat_image_item, null);
				ChatImageHolder holder = new ChatImageHolder(v);
				v.setTag(holder);										
				MLog.debug("ssss", "create new view");
				
			}else{
				v = convertView;
			}
			bindHolder((ChatImageHolder)v.getTag(), msg);
			return v;
		}
		
		public void bindHolder(ChatImageHolder holder, IMMessage msg){
			final IMAttachment attachment = msg.getAttachMent();

			// The overlay path is taken while the file is missing or an original is loading;
			// otherwise the local file is decoded directly at screen width.
			if (attachment.getLocalFileName() == null || sOriginalLoading) {
				holder.reviewer.show();
				holder.reviewer.showThumbnail(msg);
				holder.reviewer.updateDownloadState(msg);
				
			}else{
				holder.reviewer.hide();
				try{
					Bitmap bitmap = BitmapLoader.loadScaledBitmap(
							attachment.getLocalFileName(), DisplayUtil.getScreenWidth());
					holder.image.setImageBitmap(bitmap);
				}catch(Exception e){
					holder.image.setImageResource(R.drawable.pic_download_failed);
				}
			}
		}
		
		@Override
		protected void bindView(View view, int position) {
			ChatImageHolder holder = (ChatImageHolder) view.getTag();
			// clear bitmap loaded before
			holder.image.setImageBitmap(null);
			bindHolder(holder, this.getItem(position));
		}
	}
	
	
	/**
	 * Static accessors let the separate listener and observer classes reach this viewer's private
	 * state and actions.
	 */
	public static int getBtnIndex(IMChatImageViewer viewer) {
		return viewer.btnIndex;
	}

	public static void invokeSaveImage(IMChatImageViewer viewer) {
		viewer.saveImage();
	}

	public static void invokeLoadOriginal(IMChatImageViewer viewer) {
		viewer.loadOriginal();
	}

	public static ChatImageHolder getCurrentHolder(IMChatImageViewer viewer) {
		return viewer.currentHolder;
	}

	public static IMMessage getSelectedMessage(IMChatImageViewer viewer) {
		return viewer.selectedMessage;
	}
}
