/*
 * Adds IM-named callbacks to SessionListener and implements each SessionListener method as a
 * default that forwards to exactly one of them. An implementor therefore writes only the IM-named
 * methods. No default here forwards to onProxyServerUpdated or onSocketDidConnect, so those are
 * reached only by direct calls.
 */
package unnamed;

import com.peldaro.baselibrary.task.VHException;
import com.dratera.lannono.proto.ZHServerAddressProto;

/**
 * IM 服务收到的会话事件 (各自作为广播发出); 会话的状态变化 ({@link SessionListener}) 转成这些事件
 */
public interface IMSessionListener extends SessionListener {

	void onLongConnStateChanged(int newState, int oldState);

	void onProxyServerUpdated(ZHServerAddressProto.ZHServerAddress addr);

	void onSocketWillConnect();

	void onSocketDidConnect();

	void onSocketDidReconnect();

	void onSocketWillDisconnectManually();

	void onSocketDidDisconnect(VHException e);

	void onSessionDidConnect();

	void onSessionDidAuth();

	void onSessionDidNotAuth(VHException e);

	void onSessionToldToDisconnect();

	void onSessionKickedByServer(VHException e);

	void onSessionDidDisconnect(VHException e);

	@Override
	default void onConnectionStateChanged(int newState, int oldState) {
		// The states pass through unchanged, in the same new-then-old order.
		onLongConnStateChanged(newState, oldState);
	}

	@Override
	default void onSocketConnecting() {
		onSocketWillConnect();
	}

	@Override
	default void onSocketDisconnected(VHException e) {
		onSocketDidDisconnect(e);
	}

	@Override
	default void onLoginSucceeded() {
		onSessionDidAuth();
	}

	@Override
	default void onLoginFailed(VHException e) {
		onSessionDidNotAuth(e);
	}

	@Override
	default void onSessionConnected() {
		onSessionDidConnect();
	}

	@Override
	default void onReconnected() {
		// A reconnect is reported under the socket-named callback.
		onSocketDidReconnect();
	}

	@Override
	default void onSuspend() {
		// onSuspend and onClosing map to the two advance disconnect notices: being told to
		// disconnect, and a manual disconnect about to happen.
		onSessionToldToDisconnect();
	}

	@Override
	default void onClosing() {
		onSocketWillDisconnectManually();
	}

	@Override
	default void onClosed(VHException e) {
		onSessionDidDisconnect(e);
	}

	@Override
	default void onForcedDisconnect(VHException e) {
		// A forced disconnect is reported as a kick by the server, kept apart from the ordinary
		// close in onClosed.
		onSessionKickedByServer(e);
	}
}
