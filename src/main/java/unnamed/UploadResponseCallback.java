/*
 * Handles the server reply to one upload chunk for a single TcpUploadInfo. A reply to the final
 * chunk removes the upload from the service's pending set and deletes its row. Any other reply
 * adds the chunk size to the uploaded total, saves it and asks the service for the next chunk. A
 * failure removes the pending entry and sets the row's status to waiting.
 */
package unnamed;

import com.dratera.lannono.load.TcpUploadInfo;
import com.dratera.lannono.load.UploadService;
import com.dratera.lannono.proto.message.ZHSendMessageResponseProto.ZHSendMessageResponse;

public class UploadResponseCallback extends ResponseHandler<ZHSendMessageResponse> {

	final UploadService service;
	final boolean isFinished;
	final TcpUploadInfo uploadInfo;
	final long token;
	final int chunkSize;

	public UploadResponseCallback(UploadService UploadService, boolean isFinished, TcpUploadInfo uploadInfo,
			long token, int chunkSize) {
		super();
		this.service = UploadService;
		this.isFinished = isFinished;
		this.uploadInfo = uploadInfo;
		this.token = token;
		this.chunkSize = chunkSize;
	}

	@Override
	public void onResponse(TransactionItem request, ZHSendMessageResponse response) {
		if (isFinished) {
			
			if (AppConfig2.DEBUG) {
				Logger2.debug("myupload", "upload finish " + uploadInfo.hashCode);
			}

			UploadService.getPendingUploads(service).remove(token);
			UploadService.getDatabaseHelper(service).getTcpUploadDao().finishUpload(uploadInfo.token);

		} else {
			// For example, with 4096 bytes uploaded and a chunkSize of 1024, the total becomes
			// 5120 before it is saved.
			uploadInfo.uploadedSize += chunkSize;

			if (AppConfig2.DEBUG) {
				Logger2.debug("myupload", "upload audio " + uploadInfo.hashCode + "==" + uploadInfo.totalSize + "-"
						+ uploadInfo.uploadedSize);
			}

			UploadService.getDatabaseHelper(service).getTcpUploadDao()
					.updateUploadedSize(uploadInfo.token, uploadInfo.uploadedSize);

			// Runs after the size is saved, so the next chunk starts from the persisted total.
			UploadService.scheduleNext(service, token);

		}

	}

	@Override
	public void onFailure(TransactionItem request) {
		// The in-memory entry is removed by token, while the database row is addressed by
		// uploadInfo.token.
		UploadService.getPendingUploads(service).remove(token);

		UploadService.getDatabaseHelper(service).getTcpUploadDao().markFailed(uploadInfo.token,
				TcpUploadStatusCodes.STATUS_WAITING);
	}
}
