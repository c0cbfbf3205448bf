/*
 * Request that syncs two user privacy settings: it builds a proto transaction from friendAuth and
 * recommendUser, copies rid onto its subjectId, and sends to host through HttpTransaction.
 */
package com.dratera.lannono.settings;

import com.google.gson.annotations.SerializedName;

import unnamed.HttpTransaction;
import unnamed.ProtoTransaction;
import unnamed.RequestFactory;
import unnamed.Transaction;
import unnamed.TransactionSender;

public class UserSettingsRequest extends BaseSettinsRequest {

	private static final long serialVersionUID = 2431153032021121926L;

	@SerializedName("recommendUser")
	public boolean recommendUser;
	@SerializedName("friendAuth")
	public boolean friendAuth;

	@Override
	public Transaction getTransRequest() {
        // The factory takes friendAuth first and recommendUser second, the reverse of the field
        // order, so keep this order when editing.
        ProtoTransaction request = RequestFactory
				.syncUserSettingsRequest(
						friendAuth, recommendUser);
		request.subjectId = this.rid;

		return request;
	}

	@Override
	public TransactionSender getTransManager() {
		HttpTransaction manager = new HttpTransaction(null, this.host);

		return manager;
	}
}
