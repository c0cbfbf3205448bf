/*
 * Keeps one TCP connection to the IM server and tracks two states: connectionState follows login
 * and session setup, and sessionState follows the socket. Login, register and activate go through
 * the socket manager to LoginCallback, which on success opens the socket and starts the sync
 * session. PacketReader opens the socket on its own thread and posts connected, packet and
 * disconnected messages to dispatchMessage. Outgoing frames go into outQueue, and PacketWriter
 * drains it. A keep-alive reply leads to a pull request, and onSessionReady then ends setup and
 * starts the periodic keep-alive.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.peldaro.baselibrary.task.VHException;
import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.proto.ZHServerAddressProto;
import com.dratera.lannono.proto.friend.ZHLoginResponseProto;
import com.dratera.lannono.proto.login.ZHDisconnectProto;
import com.dratera.lannono.proto.login.ZHEnterBackgroundRequestProto;
import com.dratera.lannono.proto.login.ZHEnterForegroundRequestProto;
import com.dratera.lannono.proto.login.ZHEventsProto;
import com.dratera.lannono.proto.login.ZHKeepAliveRequestProto;
import com.dratera.lannono.proto.login.ZHKeepAliveResponseProto;
import com.dratera.lannono.proto.login.ZHProxySvrUpdateEventProto;
import com.dratera.lannono.proto.login.ZHPushEventProto;
import com.dratera.lannono.services.IMService;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IMSession {

	private static final String TAG = "IMSession";
	public static final String PROXY_SVR_KEY = "proxysvr";

	public final static String EXTRA_OLD_STATE = "old_state";
	public final static String EXTRA_NEW_STATE = "new_state";
	public final static String EXTRA_VHEXCEPTION = "VHException";
	/**
	 * Read by InvalidSessionReceiver as the error text of an invalid-session broadcast.
	 */
	public final static String EXTRA_EXCEPTION_DESC = "exception_desc";

	/**
	 * These values serve both connectionState and sessionState, though each field only ever takes
	 * some of them.
	 */
	public final static int STATE_DISCONNECTED = 0;
	public final static int STATE_CONNECTING = 1;
	public final static int STATE_REGISTERING = 2;

	public final static int STATE_SESSION_REQUESTING = 3;

	public final static int STATE_CONNECTED = 4;


	public final static int RESULT_SUCCESS = 0;

	public final static int RESULT_FAILURE = 1;

	public final static int RESULT_PENDING = 2;

	public final static int RESULT_RETRY = 3;


	public final static int ERROR_UNKNOWN = -1;

	public final static int ERROR_CANCELLED = -2;


	/**
	 * KeepAliveTask, PullTimeoutTask and PacketReader send the raw numbers 4, 5, 0, 3 and 1 rather
	 * than these names, so a renumbering must be mirrored there.
	 */
	private final static int MSG_CONNECTED = 0;
	private final static int MSG_DISCONNECTED = 1;
	private final static int MSG_ERROR = 2;
	private final static int MSG_PACKET = 3;
	private final static int MSG_KEEP_ALIVE = 4;
	private final static int MSG_RESUME_PULL = 5;

	/**
	 * Limit passed to Socket.connect in openSocket.
	 */
	private final static int CONNECT_TIMEOUT_MS = 60 * 1000;
	private final static int WAIT_TIMEOUT_MS = 60 * 1000;
	/**
	 * Replaced after login by the server's keepAliveTime, which LoginCallback converts from
	 * seconds to milliseconds.
	 */
	private final static int DEFAULT_KEEP_ALIVE_MS = 120 * 1000;
	/**
	 * One-shot wait for the reply to the first keep-alive; when it runs out, PullTimeoutTask makes
	 * the session suspend the socket.
	 */
	private final static int PULL_TIMEOUT_MS = 20 * 1000;

	/**
	 * Login and session lifecycle; setConnectionState notifies the listener, but login and
	 * register reset it directly with no callback.
	 */
	private int connectionState = STATE_DISCONNECTED;
	/**
	 * Socket lifecycle: CONNECTING while the reader opens the socket, REGISTERING when resume is
	 * waiting for the first keep-alive reply, and SESSION_REQUESTING once that reply arrives.
	 */
	private int sessionState = STATE_DISCONNECTED;
	SessionListener listener;
	/**
	 * Stays null when the constructing thread has no looper; postMessage then dispatches on the
	 * posting thread.
	 */
	Handler handler;
	private Thread readerThread;
	private Thread writerThread;
	private Socket socket;
	DataInputStream input;
	DataOutputStream output;
	/**
	 * PacketWriter waits on writeLock, while queueLock guards outQueue; sendBytes takes them one
	 * after the other, never nested.
	 */
	final Object writeLock = new Object();
	final Object queueLock = new Object();
	/**
	 * FIFO of serialized frames; closeStreams clears it so bytes queued for one socket are never
	 * written to the next.
	 */
	final ArrayList<byte[]> outQueue = new ArrayList<byte[]>();
	/**
	 * Holds the serverId passed to connectInternal; applyServerTime copies it into the subjectId
	 * of every built request.
	 */
	private long serverTime = 0;
	private TimerTask keepAliveTask = null;
	private Timer keepAliveTimer = null;
	private TimerTask pullTask = null;
	private Timer pullTimer = null;
	private ContactListSyncTransaction netSession = null;
	/**
	 * Milliseconds; a login response with keepAliveTime 90 makes it 90000.
	 */
	int keepAliveInterval = DEFAULT_KEEP_ALIVE_MS;
	final IMService service;
	/**
	 * Set by connectTo; the next keep-alive reply clears it, reports onReconnected and asks for a
	 * pull. resetState also clears it.
	 */
	private boolean reconnecting;
	private final ResponseHandler<ZHLoginResponseProto.ZHLoginResponse> loginCallback = new LoginCallback(this);
	private final BroadcastReceiver invalidSessionReceiver = new InvalidSessionReceiver(this);

	public IMService getService() {
		return service;
	}

	/**
	 * The SessionHandler binds to the current thread's looper, so all dispatched messages run on
	 * that thread.
	 */
	public IMSession(IMService service) {
		// use a handler when a looper is available; otherwise messages are dispatched directly
		if (Looper.myLooper() != null) {
			handler = new SessionHandler(this);
		}
		this.service = service;
	}

	public void registerReceiver(Context context) {
		registerReceiverInternal(context);
	}

	public void unregisterReceiver(Context context) {
		unregisterReceiverInternal(context);
	}

	/**
	 * Shuts the service managers and tasks before tearing down the socket; the final state change
	 * lets setConnectionState reset timers and the sync session.
	 */
	public void disconnect() {
		int cs = getConnectionState();
		if (cs == STATE_DISCONNECTED) {
			return;
		}
		service.closeManagers();
		service.pauseTasks();
		cleanup();
		setConnectionState(STATE_DISCONNECTED);
	}

	public void setListener(SessionListener listener) {
		this.listener = listener;
	}

	public boolean isPaused() {
		return getSessionState() == STATE_DISCONNECTED;
	}

	public boolean isRunning() {
		return getConnectionState() != STATE_DISCONNECTED;
	}

	public int getState() {
		return getConnectionState();
	}

	public void connect() {
		connectToConfiguredServer();
	}

	public void sendHeartbeat() throws VHException {
		if (!isConnected()) {
			throw new VHException(-1, "Attempting to send heartbeat while not connected");
		}
		sendBytes(buildKeepAliveRequest());
	}

	public int getConnectionState() {

		return this.connectionState;
	}

	public int getSessionState() {

		return this.sessionState;
	}

	/**
	 * Does nothing when the state is unchanged, so the listener never sees a repeated state. On
	 * entering DISCONNECTED, timers and the sync session are reset before the listener is told.
	 */
	void setConnectionState(int state) {
		if (connectionState != state) {
			int oldState = connectionState;
			connectionState = state;
			if (connectionState == STATE_DISCONNECTED) {
				resetState();
			}
			if (listener != null) {
				listener.onConnectionStateChanged(connectionState, oldState);
			}
		}
	}

	private void setSessionState(int state) {
		if (sessionState != state) {
			int oldState = sessionState;
			sessionState = state;
			if (listener != null) {
				listener.onSessionStateChanged(sessionState, oldState);
			}
		}
	}

	private void applyServerTime(Transaction transaction) {

		transaction.subjectId = serverTime;
	}

	/**
	 * The reset here skips setConnectionState, so no DISCONNECTED callback fires; sendLogin then
	 * reports DISCONNECTED to CONNECTING.
	 */
	public void login(String username, String password) throws VHException {

		if (getConnectionState() != STATE_DISCONNECTED) {
			cleanup();
			connectionState = STATE_DISCONNECTED;
			sessionState = STATE_DISCONNECTED;
		}
		sendLogin(username, password);
	}

	public void register(String code, String description) throws VHException {

		if (getConnectionState() != STATE_DISCONNECTED) {
			cleanup();
			connectionState = STATE_DISCONNECTED;
			sessionState = STATE_DISCONNECTED;
		}
		sendRegister(code, description);
	}

	/**
	 * Unlike login and register, this refuses instead of tearing down a live connection.
	 */
	public void activate(String phone, String code, String password) throws VHException {

		if (getConnectionState() != STATE_DISCONNECTED) {
			throw new VHException(-1, "Attempting to activate while already connected or connecting.");
		}
		sendActivate(code, password, phone);
	}

	/**
	 * Needs a kept session and a closed socket. Setting sessionState to REGISTERING makes the
	 * first keep-alive reply, or a disconnect while registering, start the sync session.
	 */
	public void resume() throws VHException {
		if (!UserSession.getInstance().isSessionKept()) {
			throw new VHException(-1, "Attempting to resume long connection while not session keeped");
		}
		if (getSessionState() != STATE_DISCONNECTED) {
			throw new VHException(-1, "Attempting to resume long connection while not disconnected");
		}

		if (!connectToDefaultServer()) {
			startSession();
		} else {
			setSessionState(STATE_REGISTERING);
		}
	}

	/**
	 * True after suspend: for example connectionState CONNECTED, sessionState DISCONNECTED and
	 * socket null, since closeStreams nulled the socket.
	 */
	public boolean isReconnectable() {

		return !isConnected() && getConnectionState() != STATE_DISCONNECTED && getSessionState() == STATE_DISCONNECTED;

	}

	public void connectToConfiguredServer() {
		connectTo(IMServerConfig.getInstance().getSelectedHost(), IMServerConfig.getInstance().getSelectedPort(), IMServerConfig.getInstance()
				.getSelectedServerId());

	}

	/**
	 * Ignored unless isReconnectable holds; the reconnecting flag makes the next keep-alive reply
	 * report onReconnected and request a pull.
	 */
	public void connectTo(String host, int port, long serverId) {
		if (isReconnectable()) {
			reconnecting = true;
			connectInternal(host, port, serverId);
		}
	}

	final boolean connectToDefaultServer() {
		return connectInternal(IMServerConfig.getInstance().getSelectedHost(), IMServerConfig.getInstance().getSelectedPort(), IMServerConfig
				.getInstance().getSelectedServerId());
	}

	/**
	 * Returns before the socket exists; PacketReader reports the result later as MSG_CONNECTED or
	 * MSG_DISCONNECTED.
	 */
	private boolean connectInternal(String host, int port, long serverId) {
		if (listener != null) {
			listener.onSocketConnecting();
		}

		setSessionState(STATE_CONNECTING);
		serverTime = serverId;
		startReader(host, port);
		return true;
	}

	public void pullMessages() throws VHException {

		if (getConnectionState() != STATE_CONNECTED) {
			throw new VHException(-1, "Attempting to resume pull message while not session connected");
		}

		requestPullSession();
	}

	/**
	 * free connection
	 */
	public void close() {
		int cs = getConnectionState();
		if (cs == STATE_DISCONNECTED) {
			return;
		}

		if (listener != null) {
			listener.onClosing();
		}
		cleanup();
		setConnectionState(STATE_DISCONNECTED);
		if (listener != null) {
			listener.onClosed(null);
		}

	}

	/**
	 * Closing the streams is what unblocks a reader stuck in a socket read, because interrupting a
	 * thread does not end a blocking socket read.
	 */
	private void cleanup() {
		stopReader();
		stopWriter();
		closeStreams();
		resetState();
	}

	/**
	 * sessionState is set directly here, so no onSessionStateChanged fires.
	 */
	private void resetState() {
		cancelKeepAlive();
		cancelResponseTimer();
		stopSession();
		reconnecting = false;
		sessionState = STATE_DISCONNECTED;
	}

	/**
	 * disconnect session short connection
	 */
	public void suspend() {
		if (isConnected()) {
			if (listener != null) {
				listener.onSuspend();
			}
			stopReader();
			stopWriter();
			closeStreams();
			onSocketDisconnect();
		}
	}

	/**
	 * Depends on closeStreams nulling the socket, since Socket.isConnected stays true after a
	 * close.
	 */
	public boolean isConnected() {

		if (socket != null && socket.isConnected()) {
			return true;
		}
		return false;
	}

	public void sendEnterForeground() {
		if (isConnected()) {
			sendBytes(buildEnterForeground());
		}
	}

	public void sendEnterBackground() {
		if (isConnected()) {
			sendBytes(buildEnterBackground());
		}
	}

	/**
	 * First step after the socket opens: send a keep-alive and start the pull timeout that waits
	 * for its reply.
	 */
	protected void onConnected(Message val) {
		sendInitialKeepAlive();
	}

	private void onSocketDisconnect() {
		cancelKeepAlive();
		setSessionState(STATE_DISCONNECTED);
		if (listener != null) {
			listener.onSocketDisconnected(new VHException(-1, "session socket disconnect"));
		}
	}

	/**
	 * Does nothing when the socket is already null or closed, so the disconnect PacketReader posts
	 * after cleanup or suspend is ignored. With a kept session only the socket is dropped. Without
	 * one the whole session closes with an error.
	 */
	protected void onDisconnect(Message val) {
		stopWriter();
		if (socket != null && !socket.isClosed()) {
			closeStreams();
			readerThread = null;
			if (UserSession.getInstance().isSessionKept()) {
				if (getSessionState() == STATE_REGISTERING) {
					if (getConnectionState() == STATE_DISCONNECTED) {
						startSession();
					}
				} else {
					if (reconnecting) {
						reconnecting = false;
					}
				}
				onSocketDisconnect();
			} else {
				setConnectionState(STATE_DISCONNECTED);
				if (listener != null) {
					listener.onClosed(new VHException(-1, "session disconnect with network error"));
				}
			}
		}
	}

	/**
	 * A null payload comes from a zero-length or negative frame and is skipped.
	 */
	protected void onPacketReceived(Message val) {

		byte[] data = (byte[]) val.obj;
		if (data != null) {
			ArrayList<ResponseTransaction> responses = TransactionBatch.parseResponses(data, data.length);
			dispatchResponses(responses);
		}
	}

	/**
	 * MSG_RESUME_PULL comes from PullTimeoutTask and suspends the socket when the first keep-alive
	 * got no reply in time; unknown codes are dropped.
	 */
	protected void dispatchMessage(Message msg) {
		switch (msg.what) {
		case MSG_CONNECTED:
			onConnected(msg);
			break;
		case MSG_DISCONNECTED:
			onDisconnect(msg);
			break;
		case MSG_PACKET:
			onPacketReceived(msg);
			break;

		case MSG_KEEP_ALIVE:
			onKeepAliveTick();
			break;
		case MSG_RESUME_PULL:
			suspend();
			break;
		default:
			break;
		}
	}

	/**
	 * Without a handler, this runs on the calling thread, which for packets is the reader thread.
	 */
	protected void postMessage(Message msg) {
		if (handler != null) {
			handler.sendMessage(msg);
		} else {
			dispatchMessage(msg);
		}
	}

	protected Message obtainMessage(int what, Object obj) {
		Message msg;
		if (handler != null) {
			msg = handler.obtainMessage(what, obj);
		} else {
			msg = new Message();
			msg.what = what;
			msg.obj = obj;
		}
		return msg;
	}

	private void startReader(String host, int port) {
		readerThread = new Thread(new PacketReader(this, host, port));
		readerThread.start();
	}

	/**
	 * Interrupting alone does not stop a blocking read, so callers pair this with closeStreams.
	 */
	private void stopReader() {
		if (readerThread != null) {
			if (readerThread.isAlive()) {
				readerThread.interrupt();
			}
			readerThread = null;
		}
	}

	/**
	 * Each close failure is logged and the remaining steps still run, so every field ends up null.
	 */
	private void closeStreams() {
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
				Logger2.error(TAG, e.getMessage(), e);
			}
			input = null;
		}
		if (output != null) {
			try {
				output.close();
			} catch (IOException e) {
				Logger2.error(TAG, e.getMessage(), e);
			}
			output = null;
		}
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				Logger2.error(TAG, e.getMessage(), e);
			}
			socket = null;
		}

		// clear queue
		synchronized (queueLock) {
			outQueue.clear();
		}
	}

	/**
	 * Reuses a socket that is still open, and returns true without new streams if it is already
	 * connected. A failed DNS lookup or a failed connect within 60 s returns false.
	 */
	boolean openSocket(String server, int port) {
		boolean success = true;
		if (socket == null || socket.isClosed()) {
			socket = new Socket();
		}
		if (!socket.isConnected()) {
			InetAddress addr = null;
			try {
				addr = InetAddress.getByName(server);
			} catch (UnknownHostException e) {
				Logger2.error(TAG, e.getMessage(), e);
				success = false;
			}
			if (success) {
				InetSocketAddress address = new InetSocketAddress(addr, port);
				try {
					socket.connect(address, CONNECT_TIMEOUT_MS);
					input = new DataInputStream(socket.getInputStream());
					output = new DataOutputStream(socket.getOutputStream());
				} catch (IOException e) {
					Logger2.error(TAG, e.getMessage(), e);
					success = false;
				}
			}
		}
		return success;
	}

	/**
	 * Returns false and drops the bytes when not connected. A writer thread is started on demand,
	 * because PacketWriter exits after a 60 s idle wait; a live writer is woken with notify.
	 */
	private boolean sendBytes(byte[] buf) {

		if (isConnected()) {
			synchronized (queueLock) {
				outQueue.add(buf);
			}
			if (writerThread == null || !writerThread.isAlive()) {

				writerThread = new Thread(new PacketWriter(this));

				writerThread.start();
			} else {
				synchronized (writeLock) {
					writeLock.notify();
				}
			}
			return true;
		}
		return false;
	}

	private void stopWriter() {
		if (writerThread != null) {
			if (writerThread.isAlive()) {
				writerThread.interrupt();
			}
			writerThread = null;
		}
	}

	final void sendLogin(String username, String password) {
		setConnectionState(STATE_CONNECTING);

		service.getSocketManager().loginByAccount(username, password, this, loginCallback);

	}

	/**
	 * register's code and description reach loginWithSession as its username and password.
	 */
	private void sendRegister(String username, String password) {

		setConnectionState(STATE_CONNECTING);
		service.getSocketManager().loginWithSession(username, password, this, loginCallback);

	}

	/**
	 * Arguments pass through by position: activate's code, password and phone reach
	 * activateAccount in that order.
	 */
	private void sendActivate(String password, String username, String phoneNumber) {

		setConnectionState(STATE_CONNECTING);

		service.getSocketManager().activateAccount(password, username, phoneNumber, this, loginCallback);

	}

	private void sendInitialKeepAlive() {
		sendBytes(buildKeepAliveRequest());
		startResponseTimer();
	}

	/**
	 * Reuses an existing sync transaction. SessionCallback turns its stop or failure into
	 * requestPullSession.
	 */
	final void startSession() {
		setConnectionState(STATE_REGISTERING);
		if (netSession == null) {
			netSession = new ContactListSyncTransaction();
			netSession.setListener(new SessionCallback(this));
		}
		netSession.start();
	}

	/**
	 * The listener is cleared before stop, so that stop cannot reach SessionCallback and request a
	 * pull.
	 */
	private void stopSession() {
		if (netSession != null) {
			netSession.setListener((SyncListener) null);
			netSession.stop();
			netSession = null;
		}
	}

	/**
	 * ResumeCallback calls onSessionReady on both success and failure, so setup always ends in
	 * CONNECTED.
	 */
	final void requestPullSession() {
		setConnectionState(STATE_SESSION_REQUESTING);
		service.getLongConnManager().sendById(IMServerConfig.getInstance().getCurrentServerId(), this, new ResumeCallback(this));
	}

	/**
	 * The keep-alive timer and the foreground notice need a live socket. Without one, state still
	 * becomes CONNECTED.
	 */
	final void onSessionReady() {
		setConnectionState(STATE_CONNECTED);
		if (listener != null) {
			listener.onSessionConnected();
		}
		if (isConnected()) {
			startKeepAlive();
			// announce foreground once the session is ready
			sendBytes(buildEnterForeground());
		}
	}

	/**
	 * Cancels any previous timer first so only one runs; the first tick comes after one full
	 * interval, for example 120000 ms.
	 */
	private void startKeepAlive() {
		cancelKeepAlive();
		keepAliveTimer = new Timer();
		keepAliveTask = new KeepAliveTask(this);
		keepAliveTimer.schedule(keepAliveTask, keepAliveInterval, keepAliveInterval);
	}

	private void cancelKeepAlive() {
		if (keepAliveTask != null) {
			keepAliveTask.cancel();
			keepAliveTask = null;
		}
		if (keepAliveTimer != null) {
			keepAliveTimer.cancel();
			keepAliveTimer = null;
		}
	}

	/**
	 * Ticks are ignored while setup is still in progress.
	 */
	private void onKeepAliveTick() {
		if (getConnectionState() == STATE_CONNECTED) {
			sendBytes(buildKeepAliveRequest());
		}
	}

	private void startResponseTimer() {
		cancelResponseTimer();
		pullTimer = new Timer();
		pullTask = new PullTimeoutTask(this);
		pullTimer.schedule(pullTask, PULL_TIMEOUT_MS);
	}

	private void cancelResponseTimer() {
		if (pullTask != null) {
			pullTask.cancel();
			pullTask = null;
		}
		if (pullTimer != null) {
			pullTimer.cancel();
			pullTimer = null;
		}
	}

	private byte[] buildEnterForeground() {
		ProtoTransaction<ZHEnterForegroundRequestProto.ZHEnterForegroundRequest> tRequest = RequestFactory.enterForegroundRequest();
		applyServerTime(tRequest);
		return TransactionBatch.serializeRequest(tRequest);
	}

	private byte[] buildEnterBackground() {
		ProtoTransaction<ZHEnterBackgroundRequestProto.ZHEnterBackgroundRequest> tRequest = RequestFactory.enterBackgroundRequest();
		applyServerTime(tRequest);
		return TransactionBatch.serializeRequest(tRequest);
	}

	private byte[] buildKeepAliveRequest() {
		ProtoTransaction<ZHKeepAliveRequestProto.ZHKeepAliveRequest> tRequest = RequestFactory.keepAliveRequest(UserSession.getInstance().getUid());
		applyServerTime(tRequest);
		return TransactionBatch.serializeRequest(tRequest);
	}

	/**
	 * Ignored once disconnected; a null or empty message is replaced by the default disconnect
	 * text.
	 */
	void notifyError(int code, String errorMsg) {
		if (getConnectionState() != STATE_DISCONNECTED && listener != null) {

			String desc = TextUtils.isEmpty(errorMsg) ? IMService.appContext.getString(R.string.disconnect_default) : errorMsg;

			listener.onForcedDisconnect(new VHException(code, desc));
		}
	}

	/**
	 * Commands 5, 4, 6 and 10 are handled and any others ignored. A keep-alive reply cancels the
	 * pull timeout, may update the session id and then moves setup forward.
	 */
	private void dispatchResponses(ArrayList<ResponseTransaction> responses) {
		if (responses != null) {
			for (ResponseTransaction r : responses) {
				switch (r.getCommand()) {

				case 5: { // push event
					ZHPushEventProto.ZHPushEvent evt = (ZHPushEventProto.ZHPushEvent) r.message;
					if (evt != null) {
						dispatchEvents(evt.getEvents());
					}
				}
					break;
				case 4: { // keep-alive response
					cancelResponseTimer();
					ZHKeepAliveResponseProto.ZHKeepAliveResponse response = (ZHKeepAliveResponseProto.ZHKeepAliveResponse) r.message;
					if (response != null) {
						if (response.hasSessionId()) {
							UserSession.getInstance().setSessionId(response.getSessionId());
						}
						dispatchEvents(response.getEvents());
						if (getSessionState() == STATE_REGISTERING) {
							startSession();
						} else if (reconnecting) {
							reconnecting = false;

							if (listener != null) {
								listener.onReconnected();
							}
							requestPullSession();

						}
						// Leaving REGISTERING means later keep-alive replies no longer start the
						// sync session again.
						setSessionState(STATE_SESSION_REQUESTING);
					}

				}
					break;
				case 6: { // server disconnect
					ZHDisconnectProto.ZHDisconnect dc = (ZHDisconnectProto.ZHDisconnect) r.message;
					String errorMsg = null;
					// A disconnect without a payload is reported with code 0 and the default text.
					int code = 0;
					if (dc != null) {
						errorMsg = dc.getDescription();
						code = dc.getCode();
					}
					notifyError(code, errorMsg);

				}
					break;

				case 10: { // proxy server update
					ZHProxySvrUpdateEventProto.ZHProxySvrUpdateEvent evt = (ZHProxySvrUpdateEventProto.ZHProxySvrUpdateEvent) r.message;
					if (evt != null) {
						ZHServerAddressProto.ZHServerAddress address = evt.getProxySvr();
						if (address != null) {
							IMServerConfig.getInstance().saveAddress(address);
							service.setServerAddress(address);
						}
					}
				}
					break;
				}
			}
		}
	}

	/**
	 * Routes each event by the top byte of its server id to one of four managers; other values are
	 * ignored.
	 */
	private void dispatchEvents(ZHEventsProto.ZHEvents evts) {

		if (evts != null) {
			List<ZHEventsProto.ZHEvent> eventsList = evts.getEventsList();
			if (eventsList != null) {
				for (ZHEventsProto.ZHEvent evt : eventsList) {
					switch (MessageUtils.getTopByte(evt.getServerId())) {
					case 113:
						service.getLongConnManager().sendById(evt.getServerId(), null, null);
						break;
					case 114:
						service.getProxyManager().sendById(evt.getServerId(), null, null);
						break;
					case 116:
						service.getHeartbeatManager().sendRequest((ResponseHandler) null, (Object) null);
						break;
					case 117:
						service.getSocketManager().sendRequest(null, null);
						break;
					}
				}
			}
		}
	}

	/**
	 * Registers with LocalBroadcastManager, so only in-process broadcasts arrive; each call needs
	 * a matching unregisterReceiver.
	 */
	private void registerReceiverInternal(Context context) {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.ikaoba.kaoba.intent.action.INVALID_SESSIONID");
		LocalBroadcastManager.getInstance(context).registerReceiver(invalidSessionReceiver, intentFilter);
	}

	private void unregisterReceiverInternal(Context context) {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(invalidSessionReceiver);
	}
}
