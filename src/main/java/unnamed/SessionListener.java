/*
 * Callbacks for a long-lived session's connection, login and lifecycle events. State changes
 * report the new and the old state, and failure events carry a VHException.
 */
package unnamed;

import com.peldaro.baselibrary.task.VHException;

/**
 * 长连接会话 ({@link IMSession}) 的状态变化
 */
public interface SessionListener {

	void onConnectionStateChanged(int newState, int oldState);

	void onSessionStateChanged(int newState, int oldState);

	void onSocketConnecting();

	void onSocketDisconnected(VHException e);

	void onLoginSucceeded();

	void onLoginFailed(VHException e);

	void onSessionConnected();

	void onReconnected();

	void onSuspend();

	void onClosing();

	void onClosed(VHException e);

	void onForcedDisconnect(VHException e);
}
