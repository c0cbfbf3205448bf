/*
 * Login module that sends account login, session login, activation and verification-code requests
 * over HTTP. The constructor fixes ownerId and wraps the sender in an HttpTransaction pointed at
 * the configured login URL. Each request method builds a protobuf transaction through
 * RequestFactory, stamps the owner with fillOwner and enqueues it with the caller's listener and
 * tag, which later lets cancelRequests or unregisterRequests find it. While started, the module
 * listens on the local broadcast manager for a session-connected action through
 * LoginSessionReceiver.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.proto.common.ZHStatusProto.ZHStatus;
import com.dratera.lannono.proto.friend.ZHActivateRequestProto.ZHActivateRequest;
import com.dratera.lannono.proto.friend.ZHGetVerifyCodeRequestProto.ZHGetVerifyCodeRequest;
import com.dratera.lannono.proto.friend.ZHLoginRequestProto.ZHLoginRequest;
import com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse;
import com.dratera.lannono.services.IMService;

/**
 * 功能：登录模块
 */
public class LoginModule extends BaseImModule {

	/**
	 * Created once with this module, so the same receiver object is registered in onStart and
	 * unregistered in onStop.
	 */
	private final BroadcastReceiver sessionReceiver = new LoginSessionReceiver(this);

	public LoginModule(Context context, IMService imService) {
		super(context, imService);
		// Set before any request so fillOwner stamps this value on every transaction this module
		// sends.
		ownerId = 8430738502437568512L;

		// sender must stay an HttpTransaction, because setLoginUrl and getLoginUrl cast it to that
		// type.
		sender = new HttpTransaction(new NoOpTransaction(getImService()), IMServerConfig.getInstance().getLoginUrl());
	}

	/**
	 * 功能：通过账号登录
	 */
	public void loginByAccount(String accountId, String password, Object tag,
			ResponseHandler<ZHLoginResponse> listener) {
		// The tag is passed to enqueue as its context, so cancelRequests(tag) reaches this
		// request.
		ProtoTransaction<ZHLoginRequest> tx = RequestFactory.loginRequest(accountId, password);
		fillOwner(tx);
		sender.enqueue(tx, listener, tag);
	}

	public void loginWithSession(String unionId, String session, Object tag,
			ResponseHandler<ZHLoginResponse> listener) {
		ProtoTransaction<ZHLoginRequest> tx = RequestFactory.tokenLoginRequest(unionId, session);
		fillOwner(tx);
		sender.enqueue(tx, listener, tag);
	}

	public void activateAccount(String account, String code, String password, Object tag,
			ResponseHandler<ZHLoginResponse> listener) {
		ProtoTransaction<ZHActivateRequest> tx = RequestFactory.activateRequest(account, code, password);
		fillOwner(tx);
		sender.enqueue(tx, listener, tag);
	}

	/**
	 * 功能：获取验证码
	 */
	public void requestVerifyCode(Object tag, String phoneNum, ResponseHandler<ZHStatus> listener) {
		ProtoTransaction<ZHGetVerifyCodeRequest> tx = RequestFactory.verifyCodeRequest(phoneNum);
		fillOwner(tx);
		// Unlike the other requests, this one uses the four-argument enqueue with true.
		sender.enqueue(tx, listener, tag, true);
	}

	/**
	 * Changes the URL on the existing sender; requests sent after this go to the new URL.
	 */
	public void setLoginUrl(String url) {
		((HttpTransaction) sender).setUrl(url);
	}

	public String getLoginUrl() {
		return ((HttpTransaction) sender).getUrl();
	}

	@Override
	protected void onStart(Context context) {
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT");

		// Registered through LocalBroadcastManager, so only broadcasts sent inside this app
		// through that manager reach the receiver.
		LocalBroadcastManager.getInstance(context).registerReceiver(sessionReceiver, iFilter);
	}

	@Override
	protected void onStop(Context context) {
		// BaseImModule only calls this after onStart, so the receiver is always registered here.
		LocalBroadcastManager.getInstance(context).unregisterReceiver(sessionReceiver);
	}

}
