/*
 * Android service that owns the instant-messaging session and its helper objects for the whole
 * app. onCreate builds an IMSession and five helpers, each started against that session, and
 * registers NetworkStateReceiver for screen and connectivity broadcasts. The service is the
 * session's listener and turns each callback into an in-process LocalBroadcastManager broadcast
 * with a fixed action. onDestroy undoes the setup, and static fields give other code the
 * application context and the running instance.
 */
package com.dratera.lannono.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;

import com.peldaro.baselibrary.task.VHException;
import com.dratera.lannono.proto.ZHServerAddressProto;

import unnamed.GroupService;
import unnamed.ImRequestService;
import unnamed.IMSession;
import unnamed.IMSessionListener;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.LoginModule;
import unnamed.Logger2;
import unnamed.AppConfig2;
import unnamed.NetworkStateReceiver;
import unnamed.NetworkUtils;
import unnamed.ReconnectManager;
import unnamed.UserRequestManager;
import unnamed.UserSession;

public class IMService extends Service implements IMSessionListener {
	

	/**
	 * Log tag for every Logger2 call in this class.
	 */
	private static final String TAG = "IMService";


	/**
	 * Callback contract for session events, with the event time, connection and auth flags and the
	 * session id; the static listener field holds one implementation.
	 */
	public interface SessionListener {

		public void onSessionEvent(
				long now, boolean connected, boolean authed, String sid);
	}

	/**
	 * Set to the application context in onCreate before initManagers runs, and not cleared in
	 * onDestroy; null until the first onCreate.
	 */
	public static Context appContext = null;
	public static Class<?> serviceClass = null;

	public static int flags = 0;

	public static SessionListener listener = null;

	public static short mode = 0;

	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not running
	 * and callers must check it.
	 */
	public static IMService instance = null;

	private final IBinder binder = new LocalBinder();

	/**
	 * All six helper fields are assigned in initManagers and set to null in releaseManagers, so
	 * their getters return null after onDestroy.
	 */
	private IMSession sessionManager;
	private LoginModule socketManager;
	private ImRequestService longConnManager;
	private GroupService proxyManager;
	private UserRequestManager heartbeatManager;
	private ReconnectManager taskManager;

	/**
	 * -1 is the reset value restored by resetRetryDelay; other values come only from
	 * setRetryDelay.
	 */
	private long retryDelay = -1;

	/**
	 * Only a change of this flag triggers work in setEnabled.
	 */
	private boolean enabled = false;

	/**
	 * Built with this service, registered in onCreate and unregistered in onDestroy.
	 */
	private final BroadcastReceiver screenReceiver = new NetworkStateReceiver(
			this);

	/**
	 * Lets clients in the same process that bind to the service get the service object directly.
	 */
	public class LocalBinder extends Binder {

		public IMService getService() {
			return IMService.this;
		}
	};

	public static void ensureConnected(IMService svr) {
		svr.connectIfNeeded();
	}

	public static void resetConnection(IMService svr) {
		svr.doNothing();
	}

	/**
	 * Static access to the private taskManager field for code that holds a service reference.
	 */
	public static ReconnectManager getTaskManager(IMService svr) {
		return svr.taskManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();
        if(AppConfig2.DEBUG) Logger2.debug(TAG, "onCreate");
		// appContext must be set before initManagers, because every helper constructor receives
		// it; otherwise they would get null.
		appContext = this.getApplicationContext();
		instance = this;
		
		initManagers();

		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

		registerReceiver(screenReceiver, filter);

		// The session is resumed only for a logged-in user; a failed resume is logged and the
		// service keeps running.
		if (UserSession.getInstance().isLoggedIn()) {
			try {
				sessionManager.resume();
			} catch (VHException e) {
                Logger2.error(TAG, e.getMessage(), e);
			}
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(AppConfig2.DEBUG) Logger2.debug(TAG, "onStartCommand");

		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
        if(AppConfig2.DEBUG) Logger2.debug(TAG, "onBind");
		return binder;
	}

	@Override
	public void onDestroy() {
		// The receiver is unregistered before the helpers are released, so it cannot reach the
		// service after the fields are nulled.
		unregisterReceiver(screenReceiver);
		
		releaseManagers();
		
		instance = null;

		super.onDestroy();
	}

	public IMSession getSessionManager() {
		return sessionManager;
	}

	public LoginModule getSocketManager() {
		return socketManager;
	}

	public ImRequestService getLongConnManager() {
		return longConnManager;
	}

	public GroupService getProxyManager() {
		return proxyManager;
	}

	public UserRequestManager getHeartbeatManager() {
		return heartbeatManager;
	}

	public void setRetryDelay(long delay) {
		retryDelay = delay;
	}

	public long getRetryDelay() {
		return retryDelay;
	}

	public void resetRetryDelay() {
		retryDelay = -1;
	}

	/**
	 * Only a change of state acts. Turning on with a network and a session state other than 0
	 * connects an unconnected session or sends a heartbeat on a connected one. Turning off only
	 * clears the flag. Calling setEnabled(true) twice does nothing the second time.
	 */
	public void setEnabled(boolean value) {
		if (enabled != value) {
			enabled = value;

			if (enabled && NetworkUtils.isNetworkAvailable(appContext)
					&& sessionManager.getState() != 0) {
				if (!sessionManager.isConnected()) {
					sessionManager.connect();
				} else {
					try {
						sessionManager.sendHeartbeat();
					} catch (VHException e) {
					}
				}
			}
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Calls resetSender on four helpers; taskManager and sessionManager are not touched. The null
	 * checks let it run after releaseManagers.
	 */
	public void closeManagers() {
		if (null != socketManager) {
			socketManager.resetSender();
		}

		if (null != longConnManager) {
			longConnManager.resetSender();
		}

		if (null != proxyManager) {
			proxyManager.resetSender();
		}

		if (null != heartbeatManager) {
			heartbeatManager.resetSender();
		}
	}

	/**
	 * Calls stop2, not stop, on the task manager, and is null-checked like closeManagers.
	 */
	public void pauseTasks() {
		if (null != taskManager) {
			taskManager.stop2();
		}
	}

	/**
	 * The same address goes to both ImRequestService and GroupService. Nothing is null-checked, so
	 * call it only between onCreate and onDestroy.
	 */
	public void setServerAddress(ZHServerAddressProto.ZHServerAddress addr) {
		longConnManager.updateProxyServer(addr);
		proxyManager.updateProxyServer(addr);
	}

	@Override
	public void onSessionStateChanged(int newState, int oldState) {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_STATE_CHANGED");
		intent.putExtra("new_state", newState);
		intent.putExtra("old_state", oldState);
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onLongConnStateChanged(int newState, int oldState) {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.LONG_CONN_STATE_CHANGED");
		intent.putExtra("new_state", newState);
		intent.putExtra("old_state", oldState);
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onProxyServerUpdated(ZHServerAddressProto.ZHServerAddress addr) {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.PROXY_SVR_UPDATED");
		// The proxysvr extra is present only for a non-null address, so receivers must handle its
		// absence.
		if (null != addr) {
			intent.putExtra("proxysvr", addr);
		}
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSocketWillConnect() {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SOCKET_WILL_CONNECT");
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSocketDidConnect() {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_SOC_DID_CONNECT");
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSocketDidReconnect() {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SOCKET_DID_RECONNECT");
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSocketWillDisconnectManually() {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_SOC_WILL_DISCONNECT_MANUALLY");
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSocketDidDisconnect(VHException e) {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_SOC_DID_DISCONNECT");
		// Throwable is Serializable, so the exception goes in through the Serializable putExtra
		// overload; it is omitted when null.
		if (null != e) {
			intent.putExtra("VHException", e);
		}
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSessionDidConnect() {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT");
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSessionDidAuth() {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_DID_AUTH");
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSessionDidNotAuth(VHException e) {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_DID_NOT_AUTH");
		if (null != e) {
			intent.putExtra("VHException", e);
		}
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSessionToldToDisconnect() {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_TOLD_TO_DISCONNECT");
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSessionKickedByServer(VHException e) {
		// The session is closed before the broadcast, so receivers already see a closed session.
		sessionManager.close();

		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_KICKED_BY_SERVER");
		if (null != e) {
			intent.putExtra("VHException", e);
		}
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	@Override
	public void onSessionDidDisconnect(VHException e) {
		Intent intent = new Intent(
				"com.ikaoba.kaoba.intent.action.SESSION_DID_DISCONNECT");
		if (null != e) {
			intent.putExtra("VHException", e);
		}
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	/**
	 * The session is built, given this listener and its receiver first, because every helper's
	 * start call takes it. Each helper gets appContext and this service.
	 */
	private void initManagers() {
		sessionManager = new IMSession(this);
		sessionManager.setListener(this);
		sessionManager.registerReceiver(appContext);

		socketManager = new LoginModule(appContext, this);
		socketManager.start(sessionManager);

		longConnManager = new ImRequestService(appContext, this);
		longConnManager.start(sessionManager);

		proxyManager = new GroupService(appContext, this);
		proxyManager.start(sessionManager);

		heartbeatManager = new UserRequestManager(appContext, this);
		heartbeatManager.start(sessionManager);

		taskManager = new ReconnectManager(appContext, this);
		taskManager.start(sessionManager);
	}

	/**
	 * The helpers are stopped before the session. The listener is detached before close, so the
	 * service stops receiving session callbacks. Calling this twice would fail on the null fields.
	 */
	private void releaseManagers() {
		socketManager.stop();
		socketManager = null;

		longConnManager.stop();
		longConnManager = null;

		proxyManager.stop();
		proxyManager = null;

		heartbeatManager.stop();
		heartbeatManager = null;

		taskManager.stop();
		taskManager = null;

		sessionManager.setListener(null);
		sessionManager.unregisterReceiver(appContext);
		sessionManager.close();
		sessionManager = null;		
	}

	/**
	 * Connects only when the session state is not 0 and the session is not connected; unlike
	 * setEnabled, it checks neither the enabled flag nor the network.
	 */
	private void connectIfNeeded() {
		if (sessionManager.getState() != 0 && !sessionManager.isConnected()) {
			sessionManager.connect();
		}
	}

	private void doNothing() {
	}
}
