package unnamed;

/**
 * 一个请求 (事务): 命令号, 序号, 会话, 主题及包体. 同样的包头也用于响应 ({@link ResponseTransaction}).
 * <p>
 * 编码 (小端), 30 字节包头后接包体:
 * <pre>
 *  0  int   包体长度
 *  4  short 命令号
 *  6  short 序号 (响应带回请求的序号)
 *  8  long  会话 id
 * 16  long  主题 id (目标服务器或对象)
 * 24  short 版本
 * 26  short 标志: FLAG_GZIP 包体经 gzip 压缩, FLAG_ENCRYPTED 包体经 AES 加密
 * 28  short 保留
 * </pre>
 * 一批事务 ({@link TransactionBatch}) 前加 4 字节的总长度.
 */
public class Transaction {

	public final static int HEADER_LENGTH = 30;
	public final static short VERSION = 1;
	public final static int FLAG_GZIP = 1;
	public final static int FLAG_ENCRYPTED = 2;

	/**
	 * Shared by all transactions; the first one gets 1.
	 */
	private static short nextSeq = 0;

	public short cmd;
	public short seq;
	public long sessionId;
	public long subjectId;
	protected int flags;

	/** 本地附带的数据, 不编码 (如发送消息的本地 id) */
	public Object payload;

	/** 错误信息: 文字, 编号, 详情 */
	public String key;
	public int keyType;
	public String label;

	public Transaction() {
		seq = nextSeq();
		sessionId = UserSession.getInstance().getSessionId();
	}

	private static synchronized short nextSeq() {
		// Synchronized so that concurrent constructors get distinct numbers. After 32767 it wraps
		// to -32768.
		return ++nextSeq;
	}

	public int getCommand() {
		// Read as unsigned: (short) 40000 is stored as -25536 and returned as 40000.
		return ByteUtils.toUnsigned(cmd);
	}

	public static short readCmd(byte[] data, int offset) {
		// The command is at offset 4, as in the header.
		return ByteUtils.readShort(data, offset + 4);
	}

	/**
	 * 是否是同一个请求 (同类, 同命令, 同主题)
	 */
	public boolean matches(Transaction other) {
		// Same class, command and subject; seq and session are ignored.
		return other == this || (other != null && other.getClass() == getClass() && other.cmd == cmd
				&& other.subjectId == subjectId);
	}

	/**
	 * 能否与另一请求合并为一批发送
	 */
	public boolean isSameKey(Transaction other) {
		return other != null && other.cmd == cmd;
	}

	/**
	 * 包体, 无包体时为空数组
	 */
	protected byte[] encodeBody() {
		return new byte[0];
	}

	public byte[] encode() {
		byte[] body = encodeBody();
		// For example, a 10-byte body gives a 40-byte buffer with 10 in the length field. Bytes
		// 28-29 stay zero.
		byte[] buf = new byte[HEADER_LENGTH + body.length];
		ByteUtils.writeInt(body.length, buf, 0);
		ByteUtils.writeShort(cmd, buf, 4);
		ByteUtils.writeShort(seq, buf, 6);
		ByteUtils.writeLong(sessionId, buf, 8);
		ByteUtils.writeLong(subjectId, buf, 16);
		ByteUtils.writeShort(VERSION, buf, 24);
		ByteUtils.writeShort((short) flags, buf, 26);
		System.arraycopy(body, 0, buf, HEADER_LENGTH, body.length);
		return buf;
	}

	/**
	 * 读包头 (不含包体长度)
	 */
	protected void readHeader(byte[] data, int offset) {
		// Length (offset 0) and version (offset 24) are not read. Flags are read as a signed
		// short.
		cmd = ByteUtils.readShort(data, offset + 4);
		seq = ByteUtils.readShort(data, offset + 6);
		sessionId = ByteUtils.readLong(data, offset + 8);
		subjectId = ByteUtils.readLong(data, offset + 16);
		flags = ByteUtils.readShort(data, offset + 26);
	}
}
