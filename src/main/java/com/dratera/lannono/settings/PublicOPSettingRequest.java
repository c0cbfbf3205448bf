/*
 * Request that syncs the push-notification switch for one user: it wraps uid and enableNotify in
 * one push-setting item and builds a proto transaction from it. It copies rid onto the transaction
 * and sends to host through HttpTransaction.
 */
package com.dratera.lannono.settings;

import com.google.gson.annotations.SerializedName;
import com.dratera.lannono.proto.friend.ZHPushSettingItemProto;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpTransaction;
import unnamed.ProtoTransaction;
import unnamed.RequestFactory;
import unnamed.Transaction;
import unnamed.TransactionSender;

public class PublicOPSettingRequest extends BaseSettinsRequest {
	
	private static final long serialVersionUID = 7847211748735832295L;
	
	@SerializedName("uid")
	public long uid;
	@SerializedName("enableNotify")
	public boolean enableNotify;

	@Override
	public Transaction getTransRequest() {
        // The proto item pairs the user id with the enable flag. A new item is built on each call,
        // so later changes to the fields show up in the next request.
        ZHPushSettingItemProto.ZHPushSettingItem item = ZHPushSettingItemProto.ZHPushSettingItem
				.newBuilder().setUserId(uid)
				.setEnable(enableNotify).build();
        // pushSettingsSyncRequest takes a list, so the single item is wrapped in a one-element
        // list, sized 1 to match.
        List<ZHPushSettingItemProto.ZHPushSettingItem> itemList = new ArrayList<ZHPushSettingItemProto.ZHPushSettingItem>(
				1);
		itemList.add(item);
        ProtoTransaction request = RequestFactory
				.pushSettingsSyncRequest(itemList);
		request.subjectId = this.rid;

		return request;
	}

	@Override
	public TransactionSender getTransManager() {
		HttpTransaction manager = new HttpTransaction(null, this.host);

		return manager;
	}
}
