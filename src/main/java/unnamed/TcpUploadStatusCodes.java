/*
 * Lists the status values stored in TCP upload rows.
 */
package unnamed;

public interface TcpUploadStatusCodes {
	final static int STATUS_NEW = 1;

	final static int STATUS_UPLOADING = 10;

	final static int STATUS_WAITING = 20;

	final static int STATUS_RETRY = 21;

	final static int STATUS_FAILED = 30;
}
