/*
 * Single entry point to the transfer queues: each getter asks LoadTaskManager for the manager
 * registered under a class and casts it to that type. Several getters are aliases that return the
 * same manager, and startDownload only hands the link and owner id to
 * LoadTaskManager.addLinkTemplate.
 */
package unnamed;

import android.content.Context;

import com.peldaro.baselibrary.load.LinkToTemplateMgr;

/**
 * 文件传输队列的入口, 各队列由 LoadTaskManager 持有
 */
public class TransferManager {
    private static final TransferManager INSTANCE = new TransferManager();

    protected TransferManager() {
    }

    public static TransferManager getInstance() {
        return INSTANCE;
    }

    /**
     * 开始把分享的链接转为图文, 返回任务标识
     */
    public static long startDownload(Context context, String link, long ownerId) {
        return LoadTaskManager.addLinkTemplate(context, link, ownerId);
    }

    public HttpUploadTask getUploadManager() {
        return (HttpUploadTask) LoadTaskManager.getInstance().getManager(HttpUploadTask.class);
    }

    /**
     * Alias of getUploadManager, as is getImageUploadTasks.
     */
    public HttpUploadTask getUploader() {
        return getUploadManager();
    }

    public HttpUploadTask getImageUploadTasks() {
        return getUploadManager();
    }

    public HttpNewUploadTask getFileUploadTasks() {
        return (HttpNewUploadTask) LoadTaskManager.getInstance().getManager(HttpNewUploadTask.class);
    }

    public HttpDownloadLoader getDownloader() {
        return (HttpDownloadLoader) LoadTaskManager.getInstance().getManager(HttpDownloadLoader.class);
    }

    /**
     * Alias of getDownloader, as is getTaskStore.
     */
    public HttpDownloadLoader getDownloadTasks() {
        return getDownloader();
    }

    public HttpDownloadLoader getTaskStore() {
        return getDownloader();
    }

    public LinkToTemplateMgr getLinkToManager() {
        return (LinkToTemplateMgr) LoadTaskManager.getInstance().getManager(LinkToTemplateMgr.class);
    }
}
