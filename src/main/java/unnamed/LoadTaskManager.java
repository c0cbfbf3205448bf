/*
 * Keeps a single process-wide registry that creates one manager per registered class by
 * reflection, keys it by that class, and caches typed references to the four built-in managers.
 * The static helpers build upload, new-style upload, download or link-to-template records and pass
 * them to the matching manager's submit, returning the token of the result. The upload, download
 * and link helpers first look for a stored record and reuse it. The constructor fills the cached
 * fields through the getters, so the helpers rely on getInstance having built the registry.
 */
package unnamed;

import android.content.Context;

import com.peldaro.baselibrary.load.HttpDownloadInfo;
import com.peldaro.baselibrary.load.HttpNewUploadInfo;
import com.peldaro.baselibrary.load.HttpUploadInfo;
import com.peldaro.baselibrary.load.LinkToTemplateInfo;
import com.peldaro.baselibrary.load.LinkToTemplateMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class LoadTaskManager {

    /**
     * Guards only the creation step in getInstance.
     */
    private static final Object lock = new Object();
    private static LoadTaskManager instance;

    private HashMap<Class<?>, LoadManager<?>> managers;
    private ArrayList<Class<?>> managerClasses;

    private HttpNewUploadTask newUploadManager;
    private HttpUploadTask uploadManager;
    private HttpDownloadLoader downloadManager;
    private LinkToTemplateMgr linkManager;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a registry.
     */
    public static LoadTaskManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LoadTaskManager();
                }
            }
        }
        return instance;
    }

    private LoadTaskManager() {
        managers = new HashMap<>();
        managerClasses = new ArrayList<>();

        // Registration must come before the getter calls below, since each getter reads the map; a
        // class that failed to instantiate leaves its cached field null.
        registerManager(HttpNewUploadTask.class);
        registerManager(HttpUploadTask.class);
        registerManager(HttpDownloadLoader.class);
        registerManager(LinkToTemplateMgr.class);
        getNewUploadManager();
        getUploadManager();
        getDownloadManager();
        getLinkManager();
    }

    /**
     * Needs an accessible no-argument constructor; on failure the trace is printed and the class
     * goes into neither the map nor the list. Registering a class twice replaces its map entry but
     * lists it twice.
     */
    public void registerManager(Class<? extends LoadManager> cls) {
        try {
            managers.put(cls, cls.newInstance());
            managerClasses.add(cls);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<Class<?>> getManagerClasses() {
        return managerClasses;
    }

    public LoadManager<?> getManager(Class<?> cls) {
        return managers.get(cls);
    }

    /**
     * Each getter re-reads the map and overwrites the cached field, so a manager replaced through
     * registerManager is seen by pauseTasks only after its getter runs again.
     */
    public LoadManager<HttpNewUploadInfo> getNewUploadManager() {
        newUploadManager = (HttpNewUploadTask) managers.get(HttpNewUploadTask.class);
        return newUploadManager;
    }

    public LoadManager<HttpUploadInfo> getUploadManager() {
        uploadManager = (HttpUploadTask) managers.get(HttpUploadTask.class);
        return uploadManager;
    }

    public LoadManager<HttpDownloadInfo> getDownloadManager() {
        downloadManager = (HttpDownloadLoader) managers.get(HttpDownloadLoader.class);

        return downloadManager;
    }

    public LoadManager<LinkToTemplateInfo> getLinkManager() {
        linkManager = (LinkToTemplateMgr) managers.get(LinkToTemplateMgr.class);

        return linkManager;
    }

    /**
     * Only the upload and download managers are paused; the new-style upload and link managers
     * keep running.
     */
    public void pauseTasks(long ownerId) {
        uploadManager.pauseByOwner(ownerId);
        downloadManager.pauseByOwner(ownerId);
    }

    public void resumeTasks(long ownerId) {
        uploadManager.resume(ownerId);
        downloadManager.resume(ownerId);
    }

    /**
     * The ownerId is looked up as a token; a hit restarts that task and returns its stored token,
     * a miss submits a fresh record and returns the token of the record submit gives back.
     */
    public static long addLinkTemplate(Context context, String link, long ownerId) {
        LinkToTemplateInfo ltt = LoadDbHelper.getInstance().getLinkToTemplateDao().findByToken(ownerId);
        if (ltt == null) {
            ltt = new LinkToTemplateInfo();
            ltt.linkUrl = link;
            ltt.status = LoadStatusCodes.code10;

            ltt = (LinkToTemplateInfo) getInstance().linkManager.submit(context, ltt);
        } else {
            getInstance().linkManager.start(context, ownerId);
        }

        return ltt.token;
    }

    /**
     * Returns -1 when the file is missing; a record already stored under uploadOwnerId is returned
     * without being submitted again.
     */
    public static long addUploadTask(Context context, String friendId, String filePath, String hashcode,
                                     int type, long wallUid, long clientOwnerId, long uploadOwnerId, String desc, int sourceFrom) {
        File f = new File(filePath);
        if (!f.exists())
            return -1;

        HttpUploadInfo info = LoadDbHelper.getInstance().getUploadDao().queryById(uploadOwnerId);
        if (info == null) {
            info = new HttpUploadInfo();
            info.fileName = friendId;
            info.hashCode = hashcode;
            info.receiveUid = wallUid;
            info.ownerId = wallUid;
            info.curBlock = -1;
            info.fileExt = MediaConstants.extensionOf(type);
            info.type = type;
            info.filePath = filePath;
            info.time = clientOwnerId;
            // Ceiling division into 40960-byte blocks: 100000 bytes gives 140959 / 40960 = 3
            // blocks, and an empty file gives 0.
            info.totalBlock = (f.length() + 40960L - 1) / 40960L;
            info.totalSize = f.length();
            info.status = LoadStatusCodes.code10;

            // Only these two type codes store desc as the thumbnail.
            if (type == 131073 || type == 131075) {
                info.thumb = desc;
            }
            // A negative priority falls back to 1; zero is kept.
            if (sourceFrom < 0) {
                sourceFrom = 1;
            }
            info.priority = sourceFrom;
            info = (HttpUploadInfo) getInstance().uploadManager.submit(context, info);
        }
        return info.token;
    }

    /**
     * There is no lookup of a stored record, so each call submits a new task even for the same
     * file.
     */
    public static long addNewUploadTask(Context context, String filePath, long wallUid,
                                        String hashcode, int type, long clientOwnerId, int sourceFrom) {
        File f = new File(filePath);
        if (!f.exists())
            return -1;

        HttpNewUploadInfo info = new HttpNewUploadInfo();

        info.hashcode = hashcode;
        info.ownerId = wallUid;
        info.curBlock = 0;
        info.ext = MediaConstants.extensionOf(type);
        info.type = type;
        info.filePath = filePath;
        info.blockSize = 40960;
        info.time = clientOwnerId;
        info.totalBlocks = (f.length() + 40960L - 1) / 40960L;
        info.size = f.length();
        info.status = LoadStatusCodes.code10;

        if (sourceFrom < 0) {
            sourceFrom = 1;
        }
        info.priority = sourceFrom;
        info = (HttpNewUploadInfo) getInstance().newUploadManager.submit(context, info);

        return info.token;
    }


    /**
     * The stored record is found by ownerId, but a new record stores clientOwnerId as its owner.
     */
    public static long addDownloadTask(Context context, long ownerId, String hashCodeValue, String f,
                                       String name, long clientOwnerId) {
        HttpDownloadInfo info = LoadDbHelper.getInstance().getDownloadDao().findByToken(ownerId);
        if (info == null) {
            info = new HttpDownloadInfo();
            info.endIndex = 0;
            info.hashCode = hashCodeValue;
            info.ownerId = clientOwnerId;
            info.filePath = f;
            info.arg = name;
            info.priority = 1;
            info.status = LoadStatusCodes.code10;

            info = (HttpDownloadInfo) getInstance().getDownloadManager().submit(context, info);
        }

        return info.token;
    }

}
