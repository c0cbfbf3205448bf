/*
 * Opens the socket on its own thread, then reads length-prefixed frames and posts each payload to
 * the session until a read fails, which posts a disconnect.
 */
package unnamed;

import android.os.Message;

import java.io.IOException;

class PacketReader implements Runnable {

	final IMSession session;
	final String host;
	final int port;

	PacketReader(IMSession session, String host, int port) {
		this.session = session;
		this.host = host;
		this.port = port;
	}

	@Override
	public void run() {
		if (session.openSocket(host, port)) {
			// connected
			Message msg = session.obtainMessage(0, null);
			session.postMessage(msg);
			boolean stopFlag = false;
			while (!stopFlag) {
				try {
					byte[] lenBuf = new byte[4];
					session.input.readFully(lenBuf);
					// Lengths below 716800 bytes (700 * 1024) are delivered; a zero or negative
					// length posts a null payload.
					int len = ByteUtils.readInt(lenBuf, 0);
					if (len < 700 * 1024) {
						byte[] buf = null;
						if (len > 0) {
							buf = new byte[len];
							session.input.readFully(buf);
						}
						// packet received
						msg = session.obtainMessage(3, buf);
						session.postMessage(msg);
					} else {
						// oversized packet: consume its payload to stay in sync
						int remaining = len;
						// skipBytes may return 0; reading one byte forces progress, and at end of
						// stream it throws, which ends the loop.
						while (remaining > 0) {
							int n = session.input.skipBytes(remaining);
							if (n <= 0) {
								session.input.readByte();
								n = 1;
							}
							remaining -= n;
						}
					}
				} catch (IOException e) {
					Logger2.warn("IMSession", e.getMessage(), e);
					// disconnected
					msg = session.obtainMessage(1, null);
					session.postMessage(msg);
					stopFlag = true;
				}
			}
		} else {
			// disconnected
			Message msg = session.obtainMessage(1, null);
			session.postMessage(msg);
		}
	}
}
