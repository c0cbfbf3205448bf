/*
 * Receives WeChat payment results: each intent, whether delivered at creation or on reuse, is
 * handed to the WeChat API object, which calls back onResp. That callback shows a toast, then
 * either closes the screen or opens a home tab chosen by the payment's extra data.
 */
package com.peldaro.vhealth.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	/**
	 * Created in onCreate, so onNewIntent relies on onCreate having run first.
	 */
	private IWXAPI wxApi;
	public static final String singleExtra ="single";
	public static final String setExtra ="set";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.handleIntent(getIntent(), this);
    }
    

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent returning the latest intent rather than the one that first started the
		// activity.
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: response to a WeChat pay request
		if(resp.getType() == 5){
			switch (resp.errCode) {
			// Code -2 is treated as the user cancelling, so the activity just closes.
			case -2:
				ToastUtil.makeToast(this, "取消支付", Toast.LENGTH_SHORT);
				finish();
				break;

			case 0://成功
				ToastUtil.makeToast(this, "支付成功", Toast.LENGTH_SHORT);
				// Calling equals on the constant means a null extData is not an error. Only "set"
				// opens tab 1; any other value, null included, opens sub-tab 0.
				if(setExtra.equals(((PayResp)resp).extData)){
					HomeTabActivity.startTab(this, 1);
				}else{
					HomeTabActivity.startSubTab(this, 0);
				}
				break;

			default:
				// Any other code shows the SDK's own error text before closing.
				ToastUtil.makeToast(this, resp.errStr,Toast.LENGTH_SHORT);
				finish();
				break;
			}
		}
	}
	

}
