/*
 * Drains outQueue in order onto the socket output, waiting up to 60 s for new data and exiting
 * when the wait ends with the queue still empty or a write fails.
 */
package unnamed;

import java.io.IOException;

class PacketWriter implements Runnable {

	final IMSession session;

	PacketWriter(IMSession session) {
		this.session = session;
	}

	@Override
	public void run() {

		boolean stopFlag = false;

		while (!stopFlag) {

			byte[] buf = null;
			synchronized (session.queueLock) {
				if (session.outQueue.size() > 0) {
					buf = session.outQueue.get(0);
					session.outQueue.remove(0);
				}
			}

			if (buf == null) {
				try {
					synchronized (session.writeLock) {

						// sendBytes notifies writeLock after queueing.
						session.writeLock.wait(60000L);
					}
					synchronized (session.queueLock) {
						if (session.outQueue.size() > 0) {
							buf = session.outQueue.get(0);
							session.outQueue.remove(0);
						} else {
							stopFlag = true;
						}
					}
				} catch (InterruptedException e) {

					Logger2.error("IMSession", e.getMessage(), e);
					stopFlag = true;
				}
			}
			if (!stopFlag) {
				try {
					session.output.write(buf);

					session.output.flush();
				} catch (IOException e) {
					Logger2.error("IMSession", e.getMessage(), e);
					stopFlag = true;
				}
			}
		}
	}
}
