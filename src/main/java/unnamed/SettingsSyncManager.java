/*
 * Keeps an ordered queue of settings changes for the user, groups, public accounts and group
 * links, and sends them to the server one at a time. Each request method builds a request keyed by
 * a name. enqueueRequest then replaces a queued request with the same name or appends the new one.
 * Only the head of the queue is ever sent; SettingsStatusCallback calls onRequestFinished to
 * remove it and send the next. release writes unsent requests to a private file, and
 * loadPendingRequests reads them back and resumes the queue, or fetches the user's settings first
 * when nothing was saved.
 */
package unnamed;

import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.proto.common.ZHStatusProto;
import com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto;
import com.dratera.lannono.settings.BaseSettinsRequest;
import com.dratera.lannono.settings.GroupLinkEnableRequest;
import com.dratera.lannono.settings.GroupSettingRequest;
import com.dratera.lannono.settings.PublicOPSettingRequest;
import com.dratera.lannono.settings.UserSettingsRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class SettingsSyncManager {
    private static final String SETTINGS_FILE_NAME = "imsettingreqs";
    private static final String USER_SETTINGS_NAME = "userSettings";
    private static final String GROUP_SETTINGS_NAME = "groupSettings";
    private static final String PUBLIC_OP_SETTINGS_NAME = "publicOPSettings";
    private static final String GROUP_LINK_NAME = "grouplink";

    /**
     * Created on the first getInstance call.
     */
    private static SettingsSyncManager instance = null;
    /**
     * Transport of the most recent send, replaced by each executeRequest and by startSession.
     * isRunning asks it whether a send is still in flight.
     */
    private TransactionSender transManager;
    /**
     * Null until loaded or first enqueued, and null again after release. Index 0 is the request in
     * flight or the next one to send.
     */
    private ArrayList<BaseSettinsRequest> pendingRequests;
    private ResponseHandler<ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse> userSettingsCallback = new UserSettingsCallback(
            this);
    private ResponseHandler<ZHStatusProto.ZHStatus> statusCallback = new SettingsStatusCallback(
            this);

    public static SettingsSyncManager getInstance() {
        if (instance == null) {
            synchronized (SettingsSyncManager.class) {
                if (instance == null) {
                    instance = new SettingsSyncManager();
                }
            }
        }
        return instance;
    }

    protected SettingsSyncManager() {

    }

    public void loadPendingRequests() {
        // Only the first call after construction or release reads the file. Later calls just
        // resend the head if nothing is in flight.
        if (pendingRequests == null) {
            File file = new File(settingsFilePath());
            if (file.exists()) {
                ObjectInputStream ois;
                try {
                    ois = new ObjectInputStream(new FileInputStream(file));
                    pendingRequests = (ArrayList<BaseSettinsRequest>) ois
                            .readObject();
                    ois.close();

                    // Reached only after a successful read, so any read error leaves the file in
                    // place.
                    file.delete();
                } catch (StreamCorruptedException e) {
                    e.printStackTrace();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (pendingRequests != null && pendingRequests.size() > 0) {
                executeRequest(pendingRequests.get(0));
            } else {
                // With nothing saved, the session starts by fetching user settings.
                // UserSettingsCallback then resumes any requests queued meanwhile.
                if (!isRunning()) {
                    startSession();
                }
            }
        } else {
            if (pendingRequests.size() > 0) {
                if (!isRunning()) {
                    executeRequest(pendingRequests.get(0));
                }
            }
        }
    }

    /**
     * False before any send and after release; otherwise it is whatever the last transport
     * reports.
     */
    public boolean isRunning() {
        if (transManager == null) {
            return false;
        }
        return transManager.isBusy();
    }

    /**
     * Overwrites the file with the whole queue. A null or empty queue writes nothing and leaves
     * any old file as it is.
     */
    public void savePendingRequests() {
        if (pendingRequests != null && pendingRequests.size() > 0) {
            try {
                ObjectOutputStream oos = new ObjectOutputStream(
                        new FileOutputStream(new File(settingsFilePath())));
                oos.writeObject(pendingRequests);
                oos.flush();
                oos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels this manager's outstanding sends before saving, so the saved head is sent again on
     * the next load.
     */
    public void release() {
        if (transManager != null) {
            transManager.removeByContext(SettingsSyncManager.this);
            transManager = null;
        }

        savePendingRequests();
        pendingRequests = null;
    }

    /**
     * The name is per group id, so a newer change for the same group replaces an older queued one.
     */
    public void requestGroupSettings(long gid, boolean enableNotify) {
        GroupSettingRequest request = new GroupSettingRequest();
        request.name = groupSettingsName(gid);
        request.host = IMServerConfig.getInstance().getCurrentHost();
        request.port = IMServerConfig.getInstance().getCurrentPort();
        request.rid = gid;
        request.gid = gid;
        request.enableNotify = enableNotify;
        this.enqueueRequest(request);
    }

    /**
     * All user-settings requests share one name, so only the latest stays queued. Its values are
     * read from UserSettings at call time.
     */
    public void requestUserSettings() {
        UserSettingsRequest request = new UserSettingsRequest();
        request.name = USER_SETTINGS_NAME;
        request.host = IMServerConfig.getInstance().getCurrentHost();
        request.port = IMServerConfig.getInstance().getCurrentPort();
        request.rid = 8430738502437568512L;
        request.friendAuth = UserSettings.getInstance().isFrdAuth();
        request.recommendUser = UserSettings.getInstance().isFrdRecommend();
        this.enqueueRequest(request);
    }

    public void requestPublicOpSettings(long uid, boolean enableNotify) {
        PublicOPSettingRequest request = new PublicOPSettingRequest();
        request.name = publicOpSettingsName(uid);
        request.host = IMServerConfig.getInstance().getCurrentHost();
        request.port = IMServerConfig.getInstance().getCurrentPort();
        request.rid = 8430738502437568512L;
        request.uid = uid;
        request.enableNotify = enableNotify;
        this.enqueueRequest(request);
    }

    public void requestGroupLinkEnable(long gid, boolean enable) {
        GroupLinkEnableRequest request = new GroupLinkEnableRequest();
        request.name = groupLinkName(gid);
        request.host = IMServerConfig.getInstance().getCurrentHost();
        request.port = IMServerConfig.getInstance().getCurrentPort();
        request.rid = gid;
        request.gid = gid;
        request.enable = enable;
        this.enqueueRequest(request);
    }

    private String settingsFilePath() {
        return FileManager.getPrivateDir() + File.separator
                + SETTINGS_FILE_NAME;
    }

    /**
     * Called after user settings arrive; it sends the head without checking isRunning.
     */
    final void resumePending() {
        if (pendingRequests != null && pendingRequests.size() > 0) {
            executeRequest(pendingRequests.get(0));
        }
    }

    /**
     * HTTP transport with no delegate. The reply goes to userSettingsCallback rather than the
     * status callback, so this send never removes a queued request.
     */
    private void startSession() {
        transManager = new HttpTransaction(null, IMServerConfig.getInstance()
                .getCurrentHost());
        Transaction trans = RequestFactory.buildTimedCommand1298();
        transManager.enqueue(trans, userSettingsCallback, this);
    }

    private void enqueueRequest(BaseSettinsRequest req) {
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<BaseSettinsRequest>(5);
        }
        // While a request is in flight, matching starts at index 1. Example: with queue [A in
        // flight, B], a new B replaces B at index 1. A new A is appended, giving [A, B, A],
        // because the in-flight A is never replaced.
        if (isRunning() || pendingRequests.size() > 0) {
            // while a request is in flight, the head of the queue is not replaced
            int index = isRunning() ? 1 : 0;
            for (; index < pendingRequests.size(); index++) {
                if (pendingRequests.get(index).name.equals(req.name)) {
                    break;
                }
            }
            if (index >= 0 && index < pendingRequests.size()) {
                pendingRequests.remove(index);
                pendingRequests.add(index, req);
            } else {
                pendingRequests.add(req);
            }

            // If nothing is in flight, the head is sent, which also restarts a head left queued by
            // a failed send.
            if (!isRunning())
                executeRequest(pendingRequests.get(0));
        } else {
            // Empty queue and idle: the new request goes straight out.
            pendingRequests.add(req);
            executeRequest(pendingRequests.get(0));
        }
    }

    /**
     * Removes index 0 unconditionally, so it must only follow a send of the head, and a null or
     * empty queue throws. An emptied queue also deletes the saved file, since nothing is left to
     * restore.
     */
    final void onRequestFinished() {
        pendingRequests.remove(0);
        if (pendingRequests.size() > 0) {
            executeRequest(pendingRequests.get(0));
        } else {
            File file = new File(settingsFilePath());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Each request supplies its own transport, which becomes transManager for isRunning and
     * release. Context this lets release cancel the send.
     */
    private void executeRequest(BaseSettinsRequest req) {
        if (req != null) {
            transManager = req.getTransManager();
            Transaction trans = req.getTransRequest();
            transManager.enqueue(trans, statusCallback, this);
        }
    }

    /**
     * Fixed prefix plus id; for example, gid 42 gives groupSettings42.
     */
    private String groupSettingsName(long gid) {
        return GROUP_SETTINGS_NAME + gid;
    }

    private String publicOpSettingsName(long uid) {
        return PUBLIC_OP_SETTINGS_NAME + uid;
    }

    private String groupLinkName(long gid) {
        return GROUP_LINK_NAME + gid;
    }
}
