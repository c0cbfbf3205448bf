/*
 * Carries HttpClient's worker-thread events to the main thread. Each send method wraps an event in
 * a Message for a main-looper Handler, and handleMessage unpacks it into onStart, onSuccess,
 * onFailure or onFinish. Subclasses must implement onSuccess and onFailure, and the other
 * callbacks do nothing by default. Status, headers and body travel in an Object array, with the
 * status boxed as an Integer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.apache.http.Header;

/**
 * HTTP 响应处理: HttpClient 在后台线程发出的消息在主线程上分发到各回调
 */
public abstract class HttpResponseHandler {
    private static final int SUCCESS_MESSAGE = 10;
    private static final int FAILURE_MESSAGE = 11;
    private static final int START_MESSAGE = 12;
    private static final int FINISH_MESSAGE = 13;

    /**
     * Bound to the main looper, so every callback dispatched through it runs on the UI thread,
     * whichever thread sent the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            HttpResponseHandler.this.handleMessage(msg);
        }
    };

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onProgress(int written, int total) {
    }

    /**
     * 收到响应时在后台线程上调用
     */
    public void onResponseReceived(int statusCode, Header[] headers, byte[] responseBody) {
    }

    final void sendStartMessage() {
        sendMessage(obtainMessage(START_MESSAGE, null));
    }

    final void sendFinishMessage() {
        sendMessage(obtainMessage(FINISH_MESSAGE, null));
    }

    /**
     * The array's order, status then headers then body, must match the indexes that handleMessage
     * reads.
     */
    final void sendSuccessMessage(int statusCode, Header[] headers, byte[] body) {
        sendMessage(obtainMessage(SUCCESS_MESSAGE, new Object[]{statusCode, headers, body}));
    }

    /**
     * Failure adds the Throwable as a fourth element. For an I/O error HttpClient sends status 0
     * with null headers and body.
     */
    final void sendFailureMessage(int statusCode, Header[] headers, byte[] body, Throwable error) {
        sendMessage(obtainMessage(FAILURE_MESSAGE, new Object[]{statusCode, headers, body, error}));
    }

    protected void handleMessage(Message msg) {
        Object[] response;
        // Message codes not listed here fall through the switch and are ignored.
        switch (msg.what) {
            case SUCCESS_MESSAGE:
                response = (Object[]) msg.obj;
                onSuccess((Integer) response[0], (Header[]) response[1], (byte[]) response[2]);
                break;
            case FAILURE_MESSAGE:
                response = (Object[]) msg.obj;
                onFailure((Integer) response[0], (Header[]) response[1], (byte[]) response[2], (Throwable) response[3]);
                break;
            case START_MESSAGE:
                onStart();
                break;
            case FINISH_MESSAGE:
                onFinish();
                break;
        }
    }

    /**
     * This method and obtainMessage are protected, so a subclass may change how messages are
     * created and delivered.
     */
    protected void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    protected Message obtainMessage(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }
}
