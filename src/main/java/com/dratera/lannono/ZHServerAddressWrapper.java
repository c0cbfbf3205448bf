/*
 * Copies host, port, server id and network type out of a protobuf server address into final
 * fields, giving an unchanging Serializable value that IMServerConfig writes to and reads from its
 * cache through Gson.
 */
package com.dratera.lannono;

import com.dratera.lannono.proto.ZHServerAddressProto;

import java.io.Serializable;

public class ZHServerAddressWrapper implements Serializable {
	private static final long serialVersionUID = -6235783790143664728L;

	private final String mHost;
	private final int mPort;
	private final long mSvrId;
	private final int mType;

	public ZHServerAddressWrapper(ZHServerAddressProto.ZHServerAddress addr) {
		mHost = addr.getHost();
		mPort = addr.getPort();
		mSvrId = addr.getServerId();
		mType = addr.getType();
	}

	public String getHost() {
		return mHost;
	}

	public int getPort() {
		return mPort;
	}

	public long getServerId() {
		return mSvrId;
	}

	public int getType() {
		return mType;
	}

}
