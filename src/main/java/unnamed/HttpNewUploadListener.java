/*
 * Callback for one uploaded block of an HttpNewUploadTask. After the final block it finishes the
 * task. Otherwise it advances the block counter, saves it, notifies observers of the task's URI
 * and queues the next block. Any failure marks the task failed with LoadStatusCodes.code20.
 */
package unnamed;

import com.peldaro.baselibrary.load.HttpNewUploadInfo;
import com.peldaro.baselibrary.load.UploadFileRes;

/**
 * 文件一块上传完成: 记下进度并发下一块, 最后一块完成时结束任务
 */
class HttpNewUploadListener extends ResultCallback<UploadFileRes> {
    final HttpNewUploadTask manager;
    final HttpNewUploadInfo info;

    HttpNewUploadListener(HttpNewUploadTask manager, HttpNewUploadInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void onSuccess(UploadFileRes result) {
        // Example: with totalBlocks 3, the successes at curBlock 0 and 1 queue blocks 1 and 2, and
        // the success at curBlock 2 gives 3 >= 3 and finishes.
        if (info.curBlock + 1 >= info.totalBlocks) {
            manager.finish(info.token, result);
        } else if (manager.pendingTokens.contains(info.token)) {
            info.curBlock++;
            // The block is saved before the notification, so observers that reread the database
            // see the new value.
            manager.databaseHelper.getNewUploadDao().updateCurrentBlock(info.token, info.curBlock);
            ContentNotifier.getInstance().notifyUri(
                    LoadManager.buildUri(LoadManager.BASE_AUTHORITY, manager.updatePath, info.token), null);
            manager.enqueue(info);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        manager.markFailed(info.token, LoadStatusCodes.code20);
    }
}
