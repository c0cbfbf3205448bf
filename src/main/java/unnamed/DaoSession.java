/*
 * Gives each session its own set of six DAOs built over the shared database. It copies each
 * DaoConfig from the master's map and sets up an identity scope of the requested type on that
 * copy. It then constructs the DAO on the copy and registers it under its entity class. Because
 * the copies are per session, cached entity instances are kept apart between sessions.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.lannono.dao.GenAttachmentDao;
import com.lannono.dao.GenGroupDao;
import com.lannono.dao.GenMessageDao;
import com.lannono.dao.GenMsgFeedDao;
import com.lannono.dao.GenSearchHistoryDao;
import com.lannono.dao.GenUserDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Created by DaoMaster.createSession; the map it receives must hold a config for every DAO class
 * used below.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userConfig;
    private final DaoConfig groupConfig;
    private final DaoConfig messageConfig;
    private final DaoConfig attachmentConfig;
    private final DaoConfig msgFeedConfig;
    private final DaoConfig searchHistoryConfig;

    private final GenUserDao userDao;
    private final GenGroupDao groupDao;
    private final GenMessageDao messageDao;
    private final GenAttachmentDao attachmentDao;
    private final GenMsgFeedDao msgFeedDao;
    private final GenSearchHistoryDao searchHistoryDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Clones before initIdentityScope so the scope is attached to this session's copy and
        // never to the master's shared config. Without the clone, all sessions would share one
        // cache.
        userConfig = daoConfigMap.get(GenUserDao.class).clone();
        userConfig.initIdentityScope(type);

        groupConfig = daoConfigMap.get(GenGroupDao.class).clone();
        groupConfig.initIdentityScope(type);

        messageConfig = daoConfigMap.get(GenMessageDao.class).clone();
        messageConfig.initIdentityScope(type);

        attachmentConfig = daoConfigMap.get(GenAttachmentDao.class).clone();
        attachmentConfig.initIdentityScope(type);

        msgFeedConfig = daoConfigMap.get(GenMsgFeedDao.class).clone();
        msgFeedConfig.initIdentityScope(type);

        searchHistoryConfig = daoConfigMap.get(GenSearchHistoryDao.class).clone();
        searchHistoryConfig.initIdentityScope(type);

        // Built only after all configs are prepared, since each DAO captures its config and this
        // session at construction.
        userDao = new GenUserDao(userConfig, this);
        groupDao = new GenGroupDao(groupConfig, this);
        messageDao = new GenMessageDao(messageConfig, this);
        attachmentDao = new GenAttachmentDao(attachmentConfig, this);
        msgFeedDao = new GenMsgFeedDao(msgFeedConfig, this);
        searchHistoryDao = new GenSearchHistoryDao(searchHistoryConfig, this);

        // Maps each entity class to its DAO, which lets the generic AbstractDaoSession operations
        // find the right DAO from an entity's class.
        registerDao(User2.class, userDao);
        registerDao(Group.class, groupDao);
        registerDao(Message2.class, messageDao);
        registerDao(Attachment.class, attachmentDao);
        registerDao(MsgFeed.class, msgFeedDao);
        registerDao(SearchHistory.class, searchHistoryDao);
    }

    /**
     * Empties the cache of every DAO in this session, so later loads build fresh objects from the
     * database instead of returning previously cached instances.
     */
    public void clearIdentityScopes() {
        userConfig.getIdentityScope().clear();
        groupConfig.getIdentityScope().clear();
        messageConfig.getIdentityScope().clear();
        attachmentConfig.getIdentityScope().clear();
        msgFeedConfig.getIdentityScope().clear();
        searchHistoryConfig.getIdentityScope().clear();
    }

    public GenUserDao getUserDao() {
        return userDao;
    }

    public GenGroupDao getGroupDao() {
        return groupDao;
    }

    public GenMessageDao getMessageDao() {
        return messageDao;
    }

    public GenAttachmentDao getAttachmentDao() {
        return attachmentDao;
    }

    public GenMsgFeedDao getMsgFeedDao() {
        return msgFeedDao;
    }

    public GenSearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

}
