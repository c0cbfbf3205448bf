/*
 * Gson-mapped, serializable base for settings requests: it carries a request id and target server
 * fields. Each subclass supplies both the transaction to send and the sender that carries it.
 */
package com.dratera.lannono.settings;

import com.peldaro.baselibrary.data.OrmDto;
import com.google.gson.annotations.SerializedName;

import unnamed.Transaction;
import unnamed.TransactionSender;

public abstract class BaseSettinsRequest extends OrmDto {

	private static final long serialVersionUID = 6145999614962709313L;

	@SerializedName("rid")
	public long rid;

	@SerializedName("host")
	public String host;
	@SerializedName("name")
	public String name;

	@SerializedName("port")
	public int port;

	public abstract Transaction getTransRequest();

	public abstract TransactionSender getTransManager();
}
