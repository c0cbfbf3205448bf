/*
 * Lists status codes for uploads; it has no retry code.
 */
package unnamed;

public interface UploadStatusCodes {
	final static int STATUS_NEW = 1;

	final static int STATUS_UPLOADING = 10;

	final static int STATUS_WAITING = 20;

	final static int STATUS_FAILED = 30;
}
