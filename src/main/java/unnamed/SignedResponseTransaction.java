/*
 * Decodes the body of a response that may be encrypted.
 */
package unnamed;

/**
 * 会话建立前的响应 (登录响应, 状态, 断开): 包体用应用密钥 AES 加密
 */
public class SignedResponseTransaction extends ResponseTransaction {

	public SignedResponseTransaction(short cmd) {
		super(cmd);
	}

	@Override
	protected byte[] decodeBody(byte[] data, int offset, int length) {
		// A packet without the encrypted flag takes the plain path, which still handles gzip.
		if ((flags & FLAG_ENCRYPTED) == 0) {
			return super.decodeBody(data, offset, length);
		}
		byte[] body = AesCrypto.decryptRange(data, offset, length, LannoNoConstants.SECRET_KEY);
		// The body is decrypted first and then expanded. A null from decryption is returned as is,
		// and decode() turns it into an error.
		if (body != null && (flags & FLAG_GZIP) != 0) {
			body = GzipUtils.gunzip(body);
		}
		return body;
	}
}
