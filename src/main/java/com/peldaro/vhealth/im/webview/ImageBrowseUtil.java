/*
 * Lets a WebView page hand its images to a native viewer and scrolls the page to match the image
 * chosen there. addJsInterface exposes a JsBridge as "Android". Its browseImages posts the page's
 * JSON to the main-thread handler as a ShowImagesTask. The injected script is read once from the
 * "js" asset and cached. On RESULT_OK for request 11 with a new index, onActivityResult computes
 * the distance between the two images' tops, clamps the target to the page, and runs a
 * ScrollAnimator on the handler.
 */
package com.peldaro.vhealth.im.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.webkit.WebView;

import com.peldaro.baselibrary.image.ImgBrowsable;
import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;

import unnamed.GlobalState;
import unnamed.DisplayUtil;
import unnamed.ShowImagesTask;

/**
 * 网页图片浏览工具类
 * 
 */
public class ImageBrowseUtil {

	/**
	 * Request code that onActivityResult matches to start the return scroll.
	 */
	private static final int REQUEST_SCROLL = 11;
	/**
	 * The scroll's starting image; it is set from outside through setCurrentIndex.
	 */
	private int currentIndex = 0;
	private FreeImages freeImages = null;

	private final Context context;
	private final Handler handler;

	public WebView webView;
	/** 界面风格参数 */
	private StyleParam styleParam;

	/**
	 * @param context
	 * @param webView
	 * @param handler 是主线程的handler，js的回调会在非主线程中，需要切换到主线程处理
	 */
	public ImageBrowseUtil(Context context, WebView webView, Handler handler) {
		this.context = context;
		this.webView = webView;
		this.handler = handler;
	}

	public static int setCurrentIndex(ImageBrowseUtil util, int index) {
		util.currentIndex = index;
		return index;
	}

	public static Context getContext(ImageBrowseUtil util) {
		return util.context;
	}

	public static FreeImages setFreeImages(ImageBrowseUtil util, FreeImages images) {
		util.freeImages = images;
		return images;
	}

	public static StyleParam getStyleParam(ImageBrowseUtil util) {
		return util.styleParam;
	}

	/**
	 * Set on the first getScript call and never reloaded. If the read fails, whatever text was
	 * read before the failure stays cached.
	 */
	private static String cachedScript = null;

	/**
	 * 获得要注入的JS脚本Content
	 * 
	 * @return
	 */
	public static String getScript() {
		if (cachedScript == null) {
			cachedScript = loadScript();
		}
		return cachedScript;
	}

	/**
	 * 添加JS中需使用的方法
	 */
	public void addJsInterface() {
		// Page script reaches the bridge methods through the global name "Android".
		webView.addJavascriptInterface(new JsBridge(context), "Android");
	}

	/**
	 * 封装给JavaScript使用的类
	 */
	public class JsBridge {
		Context context;
		public final ImageBrowseUtil browseUtil = ImageBrowseUtil.this;

		public JsBridge(Context context) {
			this.context = context;
		}

		/**
		 * 开始浏览图片
		 * 
		 * @param jsonStr
		 */
		@android.webkit.JavascriptInterface
		public void browseImages(final String jsonStr) {
			handler.post(new ShowImagesTask(this, jsonStr));
		}

	}

	/**
	 * 页面跳转返回结果
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == android.app.Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_SCROLL:
				// With no extra, the index falls back to currentIndex, so no scroll happens.
				int toIndex = data.getIntExtra(EXTRA_TO_INDEX, currentIndex);
				if (toIndex != currentIndex) {
					// freeImages must already be set, and both indexes must lie inside its images
					// list.
					FreeImage fromImage = freeImages.images.get(currentIndex);
					FreeImage toImage = freeImages.images.get(toIndex);

					// The difference between the two tops is converted from dp to px, and the
					// maximum scroll is the content height in px minus the view height. For
					// example, with scrollY 200, a pix of 900 and a maximum of 1000, finalY is
					// 1100 and is clamped to 1000.
					int tax = toImage.top - fromImage.top;
					int pix = DisplayUtil.dipToPx(GlobalState.appContext, tax);
					// 最大可滑动距离
					int pixWebHeight = DisplayUtil.dipToPx(GlobalState.appContext,
							webView.getContentHeight())
							- webView.getHeight();
					int finalY = webView.getScrollY() + pix;
					int targetScrollY = finalY >= pixWebHeight ? pixWebHeight
							: finalY;
					// This test uses finalY, so any negative target becomes 0 whatever the upper
					// clamp gave.
					targetScrollY = finalY < 0 ? 0 : targetScrollY;
					// The animator reposts itself on the same handler for each frame.
					ScrollAnimator animator = new ScrollAnimator(handler, webView, webView.getScrollY(), targetScrollY);
					handler.post(animator);
				}
				break;
			}
		}
	}

	/**
	 * Intent extra key under which the viewer returns the chosen index.
	 */
	public static final String EXTRA_TO_INDEX = "toIndex";

	/**
	 * 自由图片信息
	 */
	public static class FreeImage implements ImgBrowsable {
		private static final long serialVersionUID = 1L;

		@SerializedName("src")
		public String src;

		@SerializedName("left")
		public int left;

		@SerializedName("top")
		public int top;

		@SerializedName("width")
		public int width;

		@SerializedName("height")
		public int height;

		@Override
		public String url() {
			return src;
		}
	}

	/**
	 * 自由图片浏览
	 */
	public static class FreeImages implements Serializable {
		private static final long serialVersionUID = 1L;

		@SerializedName("select")
		public int select;

		@SerializedName("images")
		public ArrayList<FreeImage> images;
	}

	/**
	 * 加载JS脚本文件
	 * 
	 * @return
	 */
	private static String loadScript() {
		// Lines are joined without separators, so the cached script is the asset's text on a
		// single line.
		StringBuilder sb = new StringBuilder();

		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(GlobalState.appContext.getAssets().open("js")));
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Frame-by-frame scroll from startY to endY that runs on the given handler.
	 */
	static final class ScrollAnimator implements Runnable {

		static final int DURATION_MS = 750;
		static final int FRAME_DELAY_MS = 16;

		private final Handler handler;
		private final WebView webView;

		private final int startY;
		private final int endY;
		private final Interpolator interpolator;

		private final boolean ready;
		private long startTime;
		private int lastY;

		ScrollAnimator(Handler hnd, WebView wv, int startY, int endY) {
			ready = true;
			startTime = -1;
			lastY = -1;
			handler = hnd;
			webView = wv;
			this.startY = startY;
			this.endY = endY;
			interpolator = new AccelerateDecelerateInterpolator();
		}

		@Override
		public void run() {

			// The first run only records the start time and does not scroll.
			if (startTime == -1L) {
				startTime = System.currentTimeMillis();
			} else {
				// Elapsed time is mapped to 0..1000 over 750 ms and clamped. At 375 ms this gives
				// 500, and the accelerate-decelerate curve at 0.5 returns 0.5, so the page sits
				// halfway.
				long normalizedTime = 1000L * (System.currentTimeMillis() - startTime) / DURATION_MS;
				long min = Math.min(normalizedTime, 1000L);
				long max = Math.max(min, 0L);
				float delta = this.startY - this.endY;
				delta = this.interpolator.getInterpolation((float) max / 1000f) * delta;
				lastY = this.startY - Math.round(delta);
				webView.scrollTo(0, lastY);

			}
			// Reposts every 16 ms until a frame lands on endY. Once 750 ms have passed the curve
			// returns 1, so lastY equals endY and the loop stops.
			if (endY != lastY) {
				// frame not yet complete
				handler.postDelayed(this, FRAME_DELAY_MS);
			}
		}
	}

	public void setStyleParam(StyleParam styleParam) {
		this.styleParam = styleParam;
	}
}
