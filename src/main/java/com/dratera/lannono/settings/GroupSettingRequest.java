/*
 * Request that syncs a group's notification switch: it builds a proto transaction from gid and
 * enableNotify, copies rid onto its subjectId, and sends to host through HttpTransaction.
 */
package com.dratera.lannono.settings;

import com.google.gson.annotations.SerializedName;

import unnamed.HttpTransaction;
import unnamed.ProtoTransaction;
import unnamed.RequestFactory;
import unnamed.Transaction;
import unnamed.TransactionSender;

public class GroupSettingRequest extends BaseSettinsRequest {
	
	private static final long serialVersionUID = -5371197233620011678L;
	
	@SerializedName("gid")
	public long gid;
	@SerializedName("enableNotify")
	public boolean enableNotify;

	@Override
	public Transaction getTransRequest() {
        ProtoTransaction request = RequestFactory
                .syncGroupSettingsRequest(gid,
						enableNotify);
		request.subjectId = this.rid;

		return request;
	}

	@Override
	public TransactionSender getTransManager() {
		// A new sender is made on each call from host alone; port and name are not used.
		HttpTransaction manager = new HttpTransaction(null, this.host);

		return manager;
	}
}
