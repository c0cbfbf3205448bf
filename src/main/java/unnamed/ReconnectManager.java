/*
 * Retries a lost socket connection with growing delays and rotates through server addresses.
 * ConnectionStateReceiver delivers the broadcasts; the first disconnect starts a cycle at the
 * configured address, and later ones raise retryCount and queue a delayed message whose
 * ReconnectHandler calls onReconnectTimeout to connect. After five counted disconnects on one
 * address it moves to the next. A reconnect, session disconnect, exhausted address list or lost
 * network stops the cycle; a manual disconnect only pauses it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.ZHServerAddressWrapper;
import com.dratera.lannono.services.IMService;

public class ReconnectManager extends BaseImModule {
	private static final int RECONNECT_WHAT = 1;

	private boolean started2 = false;
	private String host = null;
	private int port = 0;
	private long serverId = 0;
	private int retryCount = 0;
	private int addressIndex = 0;
	/**
	 * Handler() binds to the Looper of the constructing thread, so this manager must be built on a
	 * thread with a Looper, and timeouts run there.
	 */
	private Handler handler = new ReconnectHandler(this);

	BroadcastReceiver receiver = new ConnectionStateReceiver(this);

	public ReconnectManager(Context ctx, IMService service) {
		super(ctx, service);
	}

	public void start() {
		// Starts only while the task runs and no cycle is active, so repeated disconnects do not
		// reset progress.
		if (currentTask.isRunning() && !started2) {
			resetState();
			started2 = true;
			loadServerAddress();
			scheduleReconnect();
		}
	}

	private void resetState() {
		retryCount = 0;
		addressIndex = 0;
		host = null;
	}

	public void stop2() {
		resetState();
		cancelReconnect();
		started2 = false;
	}

	/**
	 * Index 0 takes the config's selected address, 1 uses selectNextAddress, 2 and up use
	 * advanceAddress; a null result keeps the previous host, port and serverId.
	 */
	private void loadServerAddress() {
		IMServerConfig config = IMServerConfig.getInstance();
		if (addressIndex == 0) {
			host = config.getSelectedHost();
			port = config.getSelectedPort();
			serverId = config.getSelectedServerId();
		} else if (addressIndex == 1) {
			ZHServerAddressWrapper addr = config.selectNextAddress();
			if (addr != null) {
				host = addr.getHost();
				port = addr.getPort();
				serverId = addr.getServerId();
			}
		} else {
			ZHServerAddressWrapper addr = config.advanceAddress();
			if (addr != null) {
				host = addr.getHost();
				port = addr.getPort();
				serverId = addr.getServerId();
			}
		}
	}

	final void onReconnectTimeout() {
		// every known server address has been tried
		if (addressIndex == IMServerConfig.getInstance().getAddressCount()) {
			stop2();
		} else {
			if (NetworkUtils.isNetworkAvailable(context)) {
				// Removes any other queued retry so only this attempt is in flight.
				cancelReconnect();
				currentTask.connectTo(host, port, serverId);
			} else {
				stop2();
			}
		}
	}

	/**
	 * retryCount is 0 at each address's first attempt and is reset on reaching 5, so the delays at
	 * one address run 1 s, 5 s, 30 s, 60 s, 60 s.
	 */
	private long getRetryDelay() {
		long delay;
		switch (retryCount) {
		case 0:
			delay = 1000; // 1 sec
			break;
		case 1:
			delay = 5 * 1000; // 5 sec
			break;
		case 2:
			delay = 30 * 1000;// 30 sec
			break;
		default:
			delay = 60 * 1000;// 60 sec
			break;
		}
		return delay;
	}

	private void scheduleReconnect() {
		cancelReconnect();
		long delay = getRetryDelay();
		Message msg = new Message();
		msg.what = RECONNECT_WHAT;
		handler.sendMessageDelayed(msg, delay);
	}

	private void cancelReconnect() {
		handler.removeMessages(RECONNECT_WHAT);
	}

	private boolean hasPendingReconnect() {
		return handler.hasMessages(RECONNECT_WHAT);
	}

	@Override
	protected void onStart(Context ctx) {
		IntentFilter f = new IntentFilter();
		f.addAction("com.ikaoba.kaoba.intent.action.SOCKET_DID_RECONNECT");
		f.addAction("com.ikaoba.kaoba.intent.action.SESSION_SOC_DID_DISCONNECT");
		f.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_DISCONNECT");
		f.addAction("com.ikaoba.kaoba.intent.action.SESSION_SOC_WILL_DISCONNECT_MANUALLY");
		LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, f);
	}

	@Override
	protected void onStop(Context ctx) {
		LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
	}

	/**
	 * Keeps addressIndex and host; the next disconnect calls start(), which resets them.
	 */
	final void onManualDisconnect() {
		cancelReconnect();
		retryCount = 0;
		started2 = false;
	}

	final void onSocketDisconnect() {
		if (!started2) {
			start();
		} else {
			// A retry already queued marks this disconnect as a repeat, so it neither counts nor
			// reschedules.
			if (!hasPendingReconnect()) {
				retryCount++;
				// after five failed attempts switch to the next server address
				if (retryCount == 5) {
					addressIndex++;
					retryCount = 0;
					loadServerAddress();
					scheduleReconnect();
				} else {
					scheduleReconnect();
				}
			}
		}
	}

	final void onSocketReconnect() {
		IMServerConfig.getInstance().applyPendingIndex();
		stop2();
	}

	final void onSessionDisconnect() {
		stop2();
	}

	public void onNetworkChanged(Context ctx, Intent intent) {
		if (NetworkUtils.isNetworkAvailable(ctx) && currentTask.isRunning()) {
			currentTask.connectToConfiguredServer();
		}
	}
}
