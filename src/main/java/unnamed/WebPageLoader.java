/*
 * Loads one article into a WebView by showing a cached copy first and then refreshing it from the
 * data source. load looks up the cache entry, shows its file, records its timestamp and starts a
 * fetch. The fetch's callback calls handleHtmlData or handleJsonData, and each writes the page
 * into a per-id cache folder, records it in the data source and shows it. The pause and destroy
 * flags stop later results from touching the view or calling the caller back.
 */
package unnamed;

import android.webkit.WebView;

import com.peldaro.vhealth.im.dto.info.ZHWebviewData;
import com.peldaro.vhealth.im.webview.WebShare;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.apache.http.util.EncodingUtils;

class WebPageLoader {

	protected WebView webView;
	WebShare share;
	/**
	 * Names the cache folder and is passed as the first id of the fetch.
	 */
	private long dataId = -1;
	private long categoryId = -1;
	private String url = null;
	private int viewWidth = -1;
	private int viewHeight = -1;
	final File cacheDir;
	private String cacheFileName = null;
	/**
	 * Stays zero until a cached entry is found; it is then sent as the fetch's if-modified time.
	 */
	private long cacheTimestamp = 0;
	boolean fromCache = false;
	boolean paused = false;
	boolean destroyed = false;

	final private WebDataSource dataSource;

	static final String ENCODING = "utf8";
	static final String CSS_ASSET = "dratera.css";
	static final String HTML_ASSET = "dratera.html";
	static final String MOBILE_INFO_CSS_ASSET = "mobileinfo.css";
	static final String VIDEO_ICON_ASSET = "webview_video_icon_big.png";
	static final String CSS_KEY = "zhmobilenewscsskey";

	WebPageLoader(WebView webView, long id, long categoryId, String url,
			WebDataSource ds) {
		if (ds == null)
			throw new IllegalArgumentException("data listener cannot be null");
		this.dataSource = ds;

		this.webView = webView;
		this.dataId = id;
		this.categoryId = categoryId;
		this.url = url;
		// Each id gets its own subfolder, so pages with different ids never share files.
		this.cacheDir = new File(ds.getCacheDir(), "" + id);

		// The file name comes from the category id when it is positive, and otherwise from the
		// URL's hash. For example, category 7 gives "7" followed by the HTML asset name.
		if (categoryId > 0) {
			cacheFileName = "" + categoryId;
		}

		if (cacheFileName == null && null != url) {
			cacheFileName = "" + url.hashCode();
		}

		cacheFileName += HTML_ASSET;
	}

	void load(String urlCategory) {
		load(urlCategory, null);
	}

	void load(String urlCategory, LoadCallback loadCallback) {
		// The cache lookup must run before fetchData, because the fetch sends cacheTimestamp.
		WebCacheEntry cached = dataSource.getCachedEntry(cacheFileName);
		if (cached != null) {
			// show immediately the cached version
			loadIntoWebView(cached.localPath);

			// Marks that a page is already on screen, so a later fetch error keeps it instead of
			// showing the error page.
			fromCache = true;
			cacheTimestamp = cached.timestamp;

			// if the html cache comes with json, we still need to set the share
			// url
			if (cached.webviewData != null && !paused && !destroyed) {
				ZHWebviewData freshData = cached.webviewData;
				shareUrl = freshData.share_url;
				if (loadCallback != null && freshData.hasContent()) {
					loadCallback.onDataReady(freshData);
				}
			}
		}

		fetchData(urlCategory, loadCallback);
	}

	private String shareUrl;

	public String getShareUrl() {
		return shareUrl;
	}

	void handleHtmlData(ZHWebviewData data) {
		shareUrl = data.share_url;

		File outputFile = new File(cacheDir, cacheFileName);

		// insert css contents into html
		if (data.css != null) {
			// Inlines the stylesheet so the saved file needs no separate CSS file; only a link tag
			// written exactly in this form is replaced.
			data.html.content = data.html.content.replace(
					"<link rel=\"stylesheet\" href=\"" + CSS_ASSET + "\" />",
					"<style type=\"text/css\">" + data.css.content + "</style>");
		}

		// write html to file
		if (writeFile(data.html.content, outputFile)) {
			// add to db
			dataSource.saveData(cacheFileName, outputFile.getAbsolutePath(),
					outputFile.length(), data.html.maxAge, data.html.timestamp,
					data);
		}

		if (!paused && !destroyed) {
			loadIntoWebView(outputFile.getAbsolutePath());
		}
	}

	public WebShare getShare(String urlCategory) {
		return share;
	}

	void handleJsonData(ZHWebviewData data, String urlCategory) {
		// The size must be known before building the page, because it is passed to the HTML
		// builder.
		computeViewSize();

		String mobileNewsHtml = data.getJsonHtml(urlCategory, viewWidth,
				viewHeight);

		File outputFile = new File(cacheDir, cacheFileName);

		// write html to file
		if (writeFile(mobileNewsHtml, outputFile)) {
			// add to db
			dataSource.saveData(cacheFileName, outputFile.getAbsolutePath(),
					outputFile.length(), data.json.maxage, data.json.timestamp,
					data);
		}

		// copy mobileinfo.css from assets
		File dst = new File(cacheDir, MOBILE_INFO_CSS_ASSET);
		// Each asset is copied into the cache folder only when missing, so later pages with the
		// same id reuse the existing copy.
		if (!dst.exists()) {
			try {
				FileManager.copyStream(
						GlobalState.appContext.getResources().getAssets()
								.open(MOBILE_INFO_CSS_ASSET),
						new FileOutputStream(dst));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		dst = new File(cacheDir, VIDEO_ICON_ASSET);
		if (!dst.exists()) {
			try {
				FileManager.copyStream(
						GlobalState.appContext.getResources().getAssets()
								.open(VIDEO_ICON_ASSET),
						new FileOutputStream(dst));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (!paused && !destroyed) {
			loadIntoWebView(outputFile.getAbsolutePath());
		}
	}

	private void loadIntoWebView(String localHtmlPath) {
		String data = null;
		try {
			FileInputStream inputStream = new FileInputStream(localHtmlPath);
			int len = inputStream.available();
			byte[] dataByte = new byte[len];
			new DataInputStream(inputStream).readFully(dataByte);

			data = EncodingUtils.getString(dataByte, "UTF-8");
			inputStream.close();

			// The base URL points to the app's assets, so relative links in the HTML resolve
			// there.
			webView.loadDataWithBaseURL("file:///android_asset/", data,
					"text/html", "utf-8", null);
		} catch (Exception e) {
			// Any read failure, such as a missing file, shows the bundled error page instead.
			webView.loadUrl("file:///android_asset/error.html");
		}
	}

	/**
	 * Returns true only when the whole string was written and flushed; callers record the cache
	 * entry only in that case.
	 */
	private boolean writeFile(String html, File outputFile) {
		boolean success = false;
		FileOutputStream fos = null;
		OutputStreamWriter out = null;
		try {
			fos = new FileOutputStream(outputFile);
			out = new OutputStreamWriter(fos, ENCODING);

			out.write(html);
			out.flush();
			success = true;
		} catch (Exception e) {
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}

			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}

		return success;
	}

	public void pause() {
		paused = true;
	}

	public void destroy() {
		destroyed = true;
	}

	private void fetchData(String urlCategory, LoadCallback loadCallback) {
		dataSource.fetchData(dataId, categoryId, url, cacheTimestamp,
				new WebPageCallback(this, urlCategory, loadCallback));
	}

	private void computeViewSize() {
		// The size is measured until a positive height is stored. For example, a view that
		// converts to 650 dp high and 360 dp wide gives viewHeight 640 and viewWidth 360.
		if (viewHeight <= 0) {
			int h = webView.getHeight();
			int w = webView.getWidth();

			viewHeight = DisplayUtil.pxToDp(h) - 10;
			viewWidth = DisplayUtil.pxToDp(w);
		}
	}
}
