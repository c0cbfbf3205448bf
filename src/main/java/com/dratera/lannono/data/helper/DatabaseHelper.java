/*
 * Keeps one shared instance bound to the uid read from UserSession, and each uid gets its own file
 * named "im_" + uid + ".db". All five table wrappers share one DaoSession on the writable
 * database. Every getHelper call rechecks the uid, so when the user switches, the old database is
 * closed and the next one is opened on the spot.
 */
package com.dratera.lannono.data.helper;

import android.content.Context;

import com.dratera.lannono.services.IMService;

import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.UserSession;

/**
 * The app's entry to the IM tables (greenDAO): one database per logged-in user,
 * opened on first use and closed by {@link #release()} when the session ends.
 */
public class DatabaseHelper {

    private static DatabaseHelper helper;

    private final long ownerId;
    private final DaoMaster.DevOpenHelper openHelper;
    private final UserDao userDao;
    private final MessageDao msgDao;
    private final AttachmentDao attachmentDao;
    private final MsgFeedDao msgFeedDao;
    private final GroupDao groupDao;

    private DatabaseHelper(Context context, long ownerId) {
        this.ownerId = ownerId;
        openHelper = new DaoMaster.DevOpenHelper(context, "im_" + ownerId + ".db", null);
        DaoSession session = new DaoMaster(openHelper.getWritableDatabase()).createSession();
        userDao = new UserDao(session);
        msgDao = new MessageDao(session);
        attachmentDao = new AttachmentDao(session);
        msgFeedDao = new MsgFeedDao(session);
        groupDao = new GroupDao(session);
    }

    public static DatabaseHelper getHelper() {
        return getHelper(IMService.appContext);
    }

    public static synchronized DatabaseHelper getHelper(Context context) {
        long uid = UserSession.getInstance().getUid();
        // Example: the helper is open for uid 7 and the session now reports uid 9; im_7.db is
        // closed, then im_9.db is opened and returned.
        if (helper != null && helper.ownerId != uid) {
            release();
        }
        if (helper == null) {
            // Stores the application context, so the long-lived instance does not hold the
            // caller's context.
            helper = new DatabaseHelper(context.getApplicationContext(), uid);
        }
        return helper;
    }

    public static synchronized void release() {
        if (helper != null) {
            helper.openHelper.close();
            // Clearing the field makes the next getHelper open a fresh database.
            helper = null;
        }
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public MessageDao getMsgDao() {
        return msgDao;
    }

    public AttachmentDao getAttachmentDao() {
        return attachmentDao;
    }

    public MsgFeedDao getMsgFeedDao() {
        return msgFeedDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }
}
