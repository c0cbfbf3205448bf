/*
 * Request that turns a group's link on or off: it builds a proto transaction from gid and enable,
 * copies rid onto its subjectId, and targets host through HttpTransaction.
 */
package com.dratera.lannono.settings;

import com.google.gson.annotations.SerializedName;

import unnamed.HttpTransaction;
import unnamed.ProtoTransaction;
import unnamed.RequestFactory;
import unnamed.Transaction;
import unnamed.TransactionSender;

public class GroupLinkEnableRequest extends BaseSettinsRequest {

	private static final long serialVersionUID = 5379824336256587562L;
	
	@SerializedName("gid")
	public long gid;
	@SerializedName("enable")
	public boolean enable;

	@Override
	public Transaction getTransRequest() {
        ProtoTransaction request = RequestFactory
                .enableGroupLinkRequest(gid, enable);
		request.subjectId = this.rid;

		return request;
	}

	@Override
	public TransactionSender getTransManager() {
		// A new sender is made on each call; only host is passed, so port and name play no part
		// here.
		HttpTransaction manager = new HttpTransaction(null, this.host);

		return manager;
	}
}
