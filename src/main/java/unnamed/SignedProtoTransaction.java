/*
 * The body is the protobuf body AES-encrypted with the application key, and the flags mark the
 * packet as encrypted from construction on.
 */
package unnamed;

import com.google.protobuf.Message;

/**
 * 会话建立前的请求 (登录, 激活, 验证码...): 包体用应用密钥 AES 加密
 */
public class SignedProtoTransaction<T extends Message> extends ProtoTransaction<T> {

	public SignedProtoTransaction(short cmd, T request) {
		super(cmd, request);
		flags |= FLAG_ENCRYPTED;
	}

	@Override
	protected byte[] encodeBody() {
		return AesCrypto.encrypt(super.encodeBody(), LannoNoConstants.SECRET_KEY);
	}
}
