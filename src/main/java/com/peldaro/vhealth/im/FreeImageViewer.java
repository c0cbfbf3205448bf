/*
 * Full-screen, swipeable image browser. onCreate reads everything from the launching Intent: the
 * image list, start position, button mode, page count, optional placeholder URLs and style. If the
 * list is missing or empty it finishes at once. GalleryAdapter builds one page per ImgBrowsable,
 * reuses pages that have left the gallery, and loads each image through MediaCacheManager with a
 * FreeImageHolder as the load callback. A single tap toggles the navigation bar, and separate
 * listener classes reach the private actions through the static accessors at the bottom. Back
 * returns the selected position to the caller.
 */
package com.peldaro.vhealth.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldaro.baselibrary.image.ImgBrowsable;
import com.peldaro.baselibrary.image.NewsGallery;
import com.peldaro.baselibrary.image.StyleParam;
import com.peldaro.baselibrary.view.ImageViewEx;
import com.peldaro.vhealth.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.GlobalState;
import unnamed.DisplayUtil;
import unnamed.FileManager;
import unnamed.FreeImageViewerActionListener;
import unnamed.FreeImageViewerCloseListener;
import unnamed.FreeImageViewerConfirmListener;
import unnamed.FreeImageViewerDismissListener;
import unnamed.FreeImageViewerItemSelectedListener;
import unnamed.GalleryGestureListener;
import unnamed.ImageDownloader;
import unnamed.ImageListener;
import unnamed.MediaCacheManager;
import unnamed.StringUtil;

public class FreeImageViewer extends Activity implements GalleryGestureListener{
	
	/*传递参数*/
	public static final String IMAGES_EXTRA      = "freeimages";
	public static final String FROM_INDEX_EXTRA  = "from_index";
	public static final String TO_INDEX_EXTRA    = "to_index";
	/**
	 * Chooses the action button: BUTTON_SAVE labels it Save, BUTTON_DELETE labels it Delete, and
	 * any other value, including the default 0, hides it in updateActionText.
	 */
	public static final String BTN_INDEX_EXTRA   = "btn_index";
	/**
	 * Page count shown in the title, independent of the image list size; showPage writes no title
	 * unless this is positive.
	 */
	public static final String MAX_INDEX_EXTRA   = "max_index";
	public static final String CUR_INDEX_EXTRA   = "cur_index";
	/**
	 * Placeholder URLs read by the same position as the images, so when present the list needs at
	 * least as many entries as there are images.
	 */
	public static final String PLACE_HOLDER_EXTRA= "place_holder";
	public static final String BROWSE_STYLE_EXTRA= "browse_style";

	
	/*按钮*/
	public final static int BUTTON_SAVE   = 100;
	public final static int BUTTON_DELETE = 101;
	
	
	//请求码
	public final static int REQUEST_CODE    = 1009;
	
	/**
	 * Static and shared by every instance; stays 0 until the end of the first onCreate that gets
	 * past the empty-list check.
	 */
	public static int SCREEN_WIDTH = 0;
	public static int SCREEN_HEIGHT= 0;
	
	public static final String SAVE_PATH_EXTRA = "save_path";
	private ArrayList<String> placeHolders;
	private String savePath;
	
	private NewsGallery gallery;
	private GalleryAdapter adapter;
	private RelativeLayout navigationBar;
	private TextView titleView;
	private TextView backView;
	private TextView actionView;
	
	private int styleLeftResId;
	private int styleRightResId;
	private int styleTitleBgResId;
	private int styleColor;
	private int styleTitleBgColorId;
	
	//---conrol state vars
	private boolean barHidden = false;
	private int btnIndex = 0;
	private int curIndex = 0;
	private int maxIndex = 0;
	
	//===================override methods==========================
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Destination folder used by saveImage.
		savePath = this.getIntent().getStringExtra(SAVE_PATH_EXTRA);
		
		int fromIndex = this.getIntent().getIntExtra(FROM_INDEX_EXTRA, 0);
		ArrayList<ImgBrowsable> images = (ArrayList<ImgBrowsable>) this.getIntent().getSerializableExtra(IMAGES_EXTRA);
		// Finishing before setContentView means no view is looked up or touched for an empty
		// launch.
		if(images == null || images.size() < 1){
			finish();
			return;
		}
		
		btnIndex = this.getIntent().getIntExtra(BTN_INDEX_EXTRA, 0);
		curIndex = this.getIntent().getIntExtra(CUR_INDEX_EXTRA, 0);
		maxIndex = this.getIntent().getIntExtra(MAX_INDEX_EXTRA, 0);
		placeHolders = (ArrayList<String>) this.getIntent().getSerializableExtra(PLACE_HOLDER_EXTRA);
		// The style is optional; without a StyleParam every style field keeps its default of 0.
		Serializable o = this.getIntent().getSerializableExtra(BROWSE_STYLE_EXTRA);
		if(o instanceof StyleParam){
			StyleParam style = (StyleParam)o;
			this.styleLeftResId    = style.leftResId;
			this.styleRightResId   = style.rightResId;
			this.styleTitleBgResId = style.titleBgId;
			this.styleColor        = style.color;
			this.styleTitleBgColorId = style.titleBgColorId;
		}
		
		
		// Window features must be requested before setContentView, otherwise Android throws at
		// this call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.free_image_viewer);
		
		// gallery setting
		gallery = (NewsGallery)findViewById(R.id.gallery);
		gallery.setVerticalFadingEdgeEnabled(false);
		gallery.setHorizontalFadingEdgeEnabled(false);
		gallery.setGestureListener(this);		
		adapter = new GalleryAdapter(this, images);
		gallery.setAdapter(adapter);		
		// The starting page comes from FROM_INDEX_EXTRA, while the title's page number comes
		// separately from CUR_INDEX_EXTRA through showPage below.
		gallery.setSelection(fromIndex, true);
		
		// navigation
		navigationBar = (RelativeLayout)findViewById(R.id.navigation);
		// Applies the initial barHidden value of false, so the bar starts visible.
		this.setBarHidden(this.barHidden);
		
		// setting
		gallery.setOnItemSelectedListener(new FreeImageViewerItemSelectedListener(this));
		titleView  = (TextView)findViewById(R.id.titledes);
		backView   = (TextView)findViewById(R.id.gallery_back);
		backView.setOnClickListener(new FreeImageViewerCloseListener(this));
		actionView = (TextView)findViewById(R.id.gallery_action);
		actionView.setOnClickListener(new FreeImageViewerActionListener(this));
		
		this.applyStyle();
		this.updateActionText();
		this.showPage(curIndex);
		SCREEN_WIDTH =  this.getWindow().getWindowManager().getDefaultDisplay().getWidth();  
		SCREEN_HEIGHT = this.getWindow().getWindowManager().getDefaultDisplay().getHeight(); 
		
	}

	private void applyStyle() {
		titleView.setTextColor(getResources().getColor(R.color.white));
		backView.setTextColor(getResources().getColor(R.color.white));
		actionView.setTextColor(getResources().getColor(R.color.white));
		actionView.setPadding(DisplayUtil.dpToPx(10.0F), 0, DisplayUtil.dpToPx(10.0F), 0);
	}

	/**
	 * Only the two labelled cases null-check actionView; the default branch hides it, so the
	 * button stays hidden for unknown modes.
	 */
	public void updateActionText(){
		switch(this.btnIndex){
		case BUTTON_SAVE:
			if(actionView != null)
				actionView.setText("保存");
			break;
		case BUTTON_DELETE:
			if(actionView != null)
				actionView.setText("删除");
			break;
		default:
			actionView.setVisibility(View.INVISIBLE);
			break;
		}
	}
	
	public void onGesture() {
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		
	}
	
	/**
	 * setResult must run before super finishes the activity, or the caller would not receive
	 * TO_INDEX_EXTRA.
	 */
	@Override
	public void onBackPressed() {
		Intent data = new Intent();
		data.putExtra(TO_INDEX_EXTRA, gallery.getSelectedItemPosition());
		setResult(RESULT_OK, data);
		super.onBackPressed();
	}
	
	/**
	 * Reports every touch that reaches the activity itself as consumed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}


	
	//publish methods
	public void showPage(int index){
		// Out-of-range indexes are ignored and leave curIndex unchanged; with maxIndex 5, index 0
		// shows "1 / 5", and index 5 is rejected.
		if(index >= 0 && this.maxIndex > 0 && index < this.maxIndex){
			this.titleView.setText((index + 1) + " / " + this.maxIndex);
			this.curIndex = index;
		}
	}
	
	
	//======================custom methods ===========================
	public static final class FreeImageHolder implements ImageListener{
		public ImageViewEx fullImage;
		public ImageViewEx thumbImage;
		public ProgressBar progressBar;

		/**
		 * Runs when a load ends: hides the spinner and the thumbnail; for any resId other than 1
		 * it first copies the thumbnail's drawable into the full image.
		 */
		@Override
		public void onResult(String url, int resId) {
			progressBar.setVisibility(View.GONE);
			if(resId == 1){
				thumbImage.setVisibility(View.GONE);
			}else{
				fullImage.setImageDrawable(thumbImage.getDrawable());
				thumbImage.setVisibility(View.GONE);
			}			
		}
		
	}
	
	/**
	 * Ignores the gallery's convertView and keeps its own list of every page it has inflated; that
	 * list only grows.
	 */
	public class GalleryAdapter extends BaseAdapter{
		protected LayoutInflater inflater = null;
		ArrayList<View> cachedViews = new ArrayList<View>();
		private final List<ImgBrowsable> items;
		
		@Override
		public Object getItem(int position){
			return getItemAt(position);
		}
		
		public GalleryAdapter(Context context, List<ImgBrowsable> items){
			this.items = items;
			// The inflater comes from the application-wide context in GlobalState.appContext.
			inflater = (LayoutInflater)GlobalState.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return items != null ? items.size() : 0;
		}
		
		public ImgBrowsable getItemAt(int index){
			return items != null ? items.get(index) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}


		// returns a cached view that is currently detached, once at least 4 views exist
		private View findRecycledView(){
			// Reuse starts only after four pages exist, so the first four calls always inflate; a
			// page with no parent is treated as off screen, so with three cached pages a fourth is
			// inflated even if one is detached.
			if(cachedViews.size() >= 4){
				for(int i=0;i<cachedViews.size(); i++){
					if(cachedViews.get(i).getParent() == null){
						return cachedViews.get(i);
					}
				}
			}
			return null;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ImgBrowsable item = getItemAt(position);
			

			// try to use cached view
			View v = findRecycledView();
			if(v == null){				
				v = inflater.inflate(R.layout.picnews_item, null);
				FreeImageHolder holder = new FreeImageHolder();
				holder.thumbImage = (ImageViewEx) v.findViewById(R.id.gallerysimage);
				holder.fullImage = (ImageViewEx) v.findViewById(R.id.galleryimage);
				holder.progressBar = (ProgressBar)v.findViewById(R.id.galleryprogress);
				v.setTag(holder);
				// Every newly inflated page is remembered so findRecycledView can hand it out
				// again later.
				cachedViews.add(v);
				
			}

			FreeImageHolder holder = (FreeImageHolder) v.getTag();
			// clear bitmap loaded before
			holder.fullImage.setImageBitmap(null);
			holder.thumbImage.setImageBitmap(null);
			holder.progressBar.setVisibility(View.VISIBLE);
			String url = item.url();
			if(url != null){
				// The "http" prefix also matches https URLs and routes them to the image cache;
				// any other string, such as a local path, goes to the photo cache.
				if(url.startsWith("http") ){
					if(placeHolders == null){
						holder.thumbImage.setVisibility(View.GONE);
						MediaCacheManager.getImageCache().displayImage(url, holder.fullImage, R.drawable.single_news_pic_default, holder, false);
					}else{
						String placeUrl = placeHolders.get(position);
						Bitmap bitmap = MediaCacheManager.getImageCache().getCachedBitmap(placeUrl);
						holder.thumbImage.setVisibility(View.GONE);
						// When the placeholder bitmap is cached it is shown in the thumbnail view
						// while the full image loads; otherwise the thumbnail stays hidden and the
						// default drawable is used.
						if(bitmap == null ){
							//动态图对应的占位图不存在
							MediaCacheManager.getImageCache().displayImage(url, holder.fullImage, R.drawable.single_news_pic_default, holder, false);
						} else {
							holder.thumbImage.setVisibility(View.VISIBLE);
							holder.thumbImage.setImageBitmap(bitmap);
							MediaCacheManager.getImageCache().displayImage(url, holder.fullImage, R.id.invalidResId, holder, false);
						}
					}
					
				}else {
					MediaCacheManager.getPhotoCache().displayImage(url, holder.fullImage, R.drawable.single_news_pic_default, holder, false);
				}
			}else{
				// A null URL skips loading: onResult hides the spinner and copies the thumbnail's
				// just-cleared drawable into the full image.
				holder.onResult(url, 0);
			}
			return v;
			
		}
		
		
	}

	
	

	@Override
	public void onSingleTap() {
		this.setBarHidden(!barHidden);
	}
	
	/**
	 * INVISIBLE keeps the bar's layout space, so the gallery does not shift when it toggles.
	 */
	private void setBarHidden(boolean hidden){
		this.barHidden = hidden;
		if(hidden)
			navigationBar.setVisibility(View.INVISIBLE);
		else
			navigationBar.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The dialog cannot be cancelled, so it only closes through its two buttons, handled by the
	 * confirm and dismiss listener classes.
	 */
	private void showConfirmDialog(String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示")
		.setMessage(message)
		.setCancelable(false)
		.setPositiveButton("确定",new FreeImageViewerConfirmListener(this))
		.setNegativeButton("取消",new FreeImageViewerDismissListener(this));
		builder.create().show();
	}
	
	private void saveImage(){ 
		if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
			
			if(adapter != null){
				ImgBrowsable item = adapter.getItemAt(gallery.getSelectedItemPosition());
				String sourcePath = ImageDownloader.getInstance().getCachePath(item.url());
				// Saving only copies a file the downloader already holds in its cache; with no
				// cached path nothing happens and no message is shown.
				if(!StringUtil.isEmpty(sourcePath)){
					// The file name is a hash of the URL, so saving the same image again targets
					// the same file.
					String fileName = FileManager.hashString(item.url());
					String destDirPath = savePath;
					File destDir = new File(destDirPath);
					destDir.mkdirs();
					File saveFile = new File(destDir, fileName + ".jpg");
					FileManager.copyFile(new File(sourcePath), saveFile);
					Toast.makeText(this, "已成功保存至  " + saveFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
				}
			}
		}else{
			Toast.makeText(this, "请插入SD卡", Toast.LENGTH_LONG).show();
		}
		
	}

	/**
	 * Static accessors let the separate listener classes reach private state and actions of a
	 * given viewer.
	 */
	public static int getBtnIndex(FreeImageViewer viewer) {
		return viewer.btnIndex;
	}

	public static GalleryAdapter getAdapter(FreeImageViewer viewer) {
		return viewer.adapter;
	}

	public static NewsGallery getGallery(FreeImageViewer viewer) {
		return viewer.gallery;
	}

	public static void invokeSaveImage(FreeImageViewer viewer) {
		viewer.saveImage();
	}

	public static void showConfirmDialogFor(FreeImageViewer viewer, String message) {
		viewer.showConfirmDialog(message);
	}
}
