/*
 * Completes or fails the login request. Success stores identity, server addresses and the
 * keep-alive interval, then opens the socket and starts the sync session. Failure may retry once
 * with a different login URL, or else closes the session.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.peldaro.baselibrary.task.VHException;
import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.ZHServerAddressProto;
import com.dratera.lannono.proto.friend.ZHLoginRequestProto;
import com.dratera.lannono.proto.friend.ZHLoginResponseProto;
import com.dratera.lannono.services.IMService;

class LoginCallback extends ResponseHandler<ZHLoginResponseProto.ZHLoginResponse> {

	final IMSession session;

	LoginCallback(IMSession session) {
		this.session = session;
	}

	@Override
	public void onResponse(TransactionItem transaction, ZHLoginResponseProto.ZHLoginResponse response) {

		// A missing response counts as a service error (203): login fails, the state returns to
		// DISCONNECTED and the listener is closed.
		if (response == null) {
			Log.e("aa", "return null");
			VHException e = new VHException(203, IMService.appContext.getString(R.string.service_exception));

			if (session.listener != null) {
				session.listener.onLoginFailed(e);
			}
			session.setConnectionState(IMSession.STATE_DISCONNECTED);
			if (session.listener != null) {
				session.listener.onClosed(null);
			}

		} else {
			Log.e("aa", "login response received");
			UserSession.getInstance().setSessionId(response.getSessionId());
			UserSession.getInstance().setAccessToken(response.getAccessToken());
			UserSession.getInstance().setUid(response.getUserVcard().getUid());
			// With a proxy vcard, the current uid, avatar and nickname come from it; uid always
			// stays the account's own.
			if (response.hasProxyVcard()) {
				UserSession.getInstance().setCurrentUid(response.getProxyVcard().getUid());
				UserSession.getInstance().setAvatarUrl(response.getProxyVcard().getAvatarUrl());
				UserSession.getInstance().setNickname(response.getProxyVcard().getNickname());
			} else {
				UserSession.getInstance().setCurrentUid(response.getUserVcard().getUid());
				UserSession.getInstance().setAvatarUrl(response.getUserVcard().getAvatarUrl());
				UserSession.getInstance().setNickname(response.getUserVcard().getNickname());
			}

			DatabaseHelper.getHelper().getUserDao().insert(response.getUserVcard());

			ZHServerAddressProto.ZHServerAddress address = response.getProxySvr();
			IMServerConfig.getInstance().updateAddresses(address, response.getSessionSvrsList());

			if (address != null) {
				session.service.setServerAddress(address);
			}
			// Seconds become milliseconds, for example 30 becomes 30000.
			if (response.hasKeepAliveTime()) {
				session.keepAliveInterval = response.getKeepAliveTime() * 1000;
			}
			if (session.listener != null) {
				session.listener.onLoginSucceeded();
			}
			// The socket opens asynchronously on the reader thread, while startSession begins the
			// sync transaction at once.
			session.connectToDefaultServer();
			session.startSession();
		}
	}

	@Override
	public void onFailure(TransactionItem transaction) {
		VHException e = null;
		// Status -1 with error 1 can retry: when the configured extra info is non-empty and
		// differs from the current login URL, the URL is switched and the same credentials are
		// sent again from the original request.
		if (transaction.getStatusCode2() == -1) {
			if (transaction.errorCode == 1) {
				// retry the login once if the configured extra info differs from the current value
				String extraInfo = IMServerConfig.getInstance().getExtraInfo();
				if (!TextUtils.isEmpty(extraInfo)) {
					LoginModule loginModule = session.service.getSocketManager();
					if (!loginModule.getLoginUrl().equals(extraInfo)) {
						loginModule.setLoginUrl(extraInfo);
						ProtoTransaction<ZHLoginRequestProto.ZHLoginRequest> t = (ProtoTransaction<ZHLoginRequestProto.ZHLoginRequest>) transaction.request;
						session.sendLogin(t.getRequest().getUserName(), t.getRequest().getPassword());
						return;
					}
				}
			}
			// This branch passes the error to onClosed without calling onLoginFailed.
			e = new VHException(-1, transaction.getDescription2());
		} else {
			if (session.listener != null) {
				session.listener.onLoginFailed(new VHException(transaction.getStatusCode2(), transaction.getDescription2()));
			}
		}

		// Every failure that is not retried ends in DISCONNECTED, followed by onClosed.
		session.setConnectionState(IMSession.STATE_DISCONNECTED);
		if (session.listener != null) {
			session.listener.onClosed(e);
		}

	}
}
