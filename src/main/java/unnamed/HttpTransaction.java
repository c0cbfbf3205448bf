/*
 * Sends a batch of encoded transactions as one HTTP POST and feeds the decoded replies back into
 * TransactionSender. onReceive copies the current URL, runs the blocking post on a shared pool,
 * and posts a Delivery to the main thread. Delivery drops the result when currentBatch is no
 * longer the batch that was sent. Otherwise it reports the network error, or hands the responses
 * to handleResponses and then to deliverResponses.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dratera.lannono.transaction.ZHNetException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 通过 HTTP 发送事务: 一批请求编码后 POST 到登录或代理服务器的 URL,
 * 响应体 (4 字节长度 + 一批响应) 解码后在主线程分发.
 */
public class HttpTransaction extends TransactionSender {

	private final static int TIMEOUT_MS = 30 * 1000;

	private final static ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	private final Handler handler = new Handler(Looper.getMainLooper());

	private String url;

	public HttpTransaction(TransactionListener listener, String url) {
		super(listener);
		setUrl(url);
	}

	/**
	 * @param url 完整的 URL, 或代理服务器的 host[:port]
	 */
	public void setUrl(String url) {
		this.url = url == null || url.startsWith("http") ? url : "http://" + url + "/proxyservice";
	}

	/**
	 * @return 当前的 URL
	 */
	public String getUrl() {
		return url;
	}

	@Override
	protected void onReceive(final byte[] payload, final TransactionBatch batch) {
		// Read once here, so a setUrl call made while the request runs does not change where this
		// batch goes.
		final String target = url;
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				ArrayList<ResponseTransaction> responses = null;
				ZHNetException error = null;
				try {
					byte[] body = post(target, payload);
					// A missing body, or one shorter than four bytes, leaves responses null with
					// no error, so Delivery passes null to the handlers.
					if (body != null && body.length >= 4) {
						// The int in the first four bytes is passed to parseResponses together
						// with the bytes that follow it.
						responses = TransactionBatch.parseResponses(ByteUtils.copyFrom(body, 4), ByteUtils.readInt(body, 0));
					}
				} catch (ZHNetException e) {
					error = e;
				}
				handler.post(new Delivery(batch, responses, error));
			}
		});
	}

	private class Delivery implements Runnable {
		final TransactionBatch batch;
		final ArrayList<ResponseTransaction> responses;
		final ZHNetException error;

		Delivery(TransactionBatch batch, ArrayList<ResponseTransaction> responses, ZHNetException error) {
			this.batch = batch;
			this.responses = responses;
			this.error = error;
		}

		@Override
		public void run() {
			// Runs on the main thread, where currentBatch is compared by identity with the batch
			// this result belongs to.
			if (currentBatch != batch) {
				return; // reset or cancelled meanwhile
			}
			if (error != null) {
				handleNetworkError(error);
			} else {
				handleResponses(responses);
				deliverResponses(responses);
			}
		}
	}

	private static byte[] post(String target, byte[] payload) throws ZHNetException {
		HttpURLConnection conn = null;
		try {
			if (target == null) {
				throw new IOException("no server address");
			}
			conn = (HttpURLConnection) new URL(target).openConnection();
			conn.setConnectTimeout(TIMEOUT_MS);
			conn.setReadTimeout(TIMEOUT_MS);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			// Declares the payload's exact length, so the connection can stream it without
			// buffering.
			conn.setFixedLengthStreamingMode(payload.length);
			OutputStream out = conn.getOutputStream();
			out.write(payload);
			out.close();
			int status = conn.getResponseCode();
			// Any status other than 200, redirects included, is reported as an HTTP status error
			// without reading the body.
			if (status != HttpURLConnection.HTTP_OK) {
				throw new ZHNetException(ZHNetException.ERROR_HTTP_STATUS, "HTTP " + status);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bao = new ByteArrayOutputStream(TransactionBatch.BUFFER_SIZE);
			byte[] buf = new byte[TransactionBatch.BUFFER_SIZE];
			int n;
			while ((n = in.read(buf)) != -1) {
				bao.write(buf, 0, n);
			}
			in.close();
			return bao.toByteArray();
		} catch (IOException e) {
			// Every I/O failure, including the missing address above, becomes an ERROR_IO
			// exception that carries the original message.
			throw new ZHNetException(ZHNetException.ERROR_IO, e.getMessage());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
