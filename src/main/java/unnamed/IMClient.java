/*
 * Process-wide client for an IMService that runs in the same process. init copies configuration
 * into IMService statics and IMServerConfig, then starts and binds the service. It also registers
 * IMReceiver for session broadcasts on LocalBroadcastManager. The service reference arrives later,
 * when IMServiceConnection writes the service and binding fields; until then getService returns
 * null and the dispatcher getters must not be called. IMReceiver calls back into cleanup and
 * resetState when a session disconnects or ends, and cleanup reports to the registered IMListener.
 * The static clear methods remove cached uploads and database rows for one user, one group, an id
 * list or everything, whether or not a service is bound.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;

import com.peldaro.baselibrary.task.VHException;
import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.services.IMService;

import java.util.List;

public class IMClient
{

    /**
     * Package-visible so IMReceiver can call onError on it; while it is null, cleanup and
     * IMReceiver skip their callbacks.
     */
    IMListener listener;
    private static IMClient instance = null;
    private ServiceConnection connection = null;
    public IMService service = null;
    /**
     * True from a successful bindService call until IMServiceConnection reports connect or
     * disconnect; while it is true, bindService will not issue a second bind.
     */
    boolean binding = false;
    /**
     * One receiver object per client, so release unregisters the same instance that init
     * registered.
     */
    private final BroadcastReceiver receiver = new IMReceiver(this);

    public static interface IMListener
    {
        void onError(VHException ex);
        void onDisconnect();

    }

    protected IMClient()
    {

    }

    /**
     * Creates the singleton lazily and takes the class lock only while it is still null; release
     * sets it back to null, so the next call builds a fresh client.
     */
    public static IMClient getInstance()
    {
        if (instance == null)
        {
            synchronized (IMClient.class)
            {
                if (instance == null)
                {
                    instance = new IMClient();
                }
            }
        }
        return instance;
    }

    public void setListener(IMListener l)
    {
        this.listener = l;
    }

    public void init(Context context, short mode, String loginUrl, String hostUrl, String hostAvatarUrl, String hostImageUrl, String extra,
                     IMService.SessionListener listener)
    {
        if (AppConfig2.DEBUG)
        {
            LogUtil.info("IMClient", "init");
        }
        // The application context, not the caller's, is kept in the static field, so no activity
        // passed to init is held.
        IMService.appContext = context.getApplicationContext();
        IMService.mode = mode;
        IMService.listener = listener;
        IMServerConfig.getInstance().setLoginUrl(loginUrl);
        IMServerConfig.getInstance().setProxyUrl(hostUrl);
        IMServerConfig.getInstance().setAvatarHost(hostAvatarUrl);
        IMServerConfig.getInstance().setApiHost(hostImageUrl);
        IMServerConfig.getInstance().setExtraInfo(extra);
        // If the service is already running in this process, its static instance is adopted
        // directly, so bindService below does nothing.
        if (IMService.instance != null)
        {
            service = IMService.instance;
        }

        bindService(IMService.appContext);

        registerReceiver(context);
    }

    private void bindService(Context context)
    {
        if (service == null && !binding)
        {
            Intent intent = new Intent(context, IMService.class);

            // Starting the service before binding keeps it running after unbindService; release
            // calls stopService to end it.
            context.startService(intent);

            //bind to chat service
            connection = new IMServiceConnection(this);

            // bindService returns false when it cannot bind, which leaves binding false so a later
            // getService call tries again.
            binding = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Unbinds only when a service reference is held, then stops the service, unregisters the
     * receiver and clears the singleton; the client must go through init again after this.
     */
    public void release(Context context)
    {
        if (service != null)
        {
            context.unbindService(connection);
            connection = null;
            service = null;
        }

        Intent intent = new Intent(context, IMService.class);
        context.stopService(intent);

        binding = false;

        unregisterReceiver(context);

        instance = null;
    }

    /**
     * Returns null until onServiceConnected has run, and each null return asks for a bind again,
     * so callers poll instead of blocking.
     */
    public IMService getService()
    {
        if (service != null)
        {
            return service;
        }
        else
        {
            bindService(IMService.appContext);
            return null;
        }
    }

    public IMSession getSession()
    {
        return (service != null) ? service.getSessionManager() : null;
    }

    /**
     * Yields 0 while no service is bound; otherwise reads the value from the session manager, as
     * getSessionFlags does.
     */
    public int getSessionStatus()
    {
        return (service == null) ? 0 : getSession().getConnectionState();
    }

    public int getSessionFlags()
    {
        return (service == null) ? 0 : getSession().getSessionState();
    }

    /**
     * These four getters dereference service without a check and throw NullPointerException before
     * it is bound; the null-guarded methods below wrap them.
     */
    public LoginModule getMessageDispatcher()
    {
        return service.getSocketManager();
    }

    public UserRequestManager getGroupDispatcher()
    {
        return service.getHeartbeatManager();
    }

    public ImRequestService getContactDispatcher()
    {
        return service.getLongConnManager();
    }
    public GroupService getFriendDispatcher()
    {
        return service.getProxyManager();
    }


    public boolean isBound()
    {
        return binding;
    }

    /**
     * sendCommand calls login, sendRaw calls register and sendCommandWithExtra calls activate on
     * the session; getSession is null while unbound, so all three need a bound service.
     */
    public void sendCommand(String userName, String password) throws VHException
    {
        IMSession session = this.getSession();
        session.login(userName, password);
    }

    public void sendRaw(String userName, String password) throws VHException
    {
        IMSession session = this.getSession();
        session.register(userName, password);
    }

    public void sendCommandWithExtra(String userName, String password, String extra) throws VHException
    {
        IMSession session = this.getSession();
        session.activate(userName, password, extra);
    }

    public void reset()
    {
        cleanup();
    }

    /**
     * Passes the owner object to unregisterRequests on all four managers; does nothing while
     * unbound.
     */
    public void unregisterListeners(Object request)
    {
        if (service != null)
        {
            getMessageDispatcher().unregisterRequests(request);
            getFriendDispatcher().unregisterRequests(request);
            getContactDispatcher().unregisterRequests(request);
            getGroupDispatcher().unregisterRequests(request);
        }
    }

    /**
     * Calls cancelRequests with the owner object on all four managers; does nothing while unbound.
     */
    public void registerListeners(Object request)
    {
        if (service != null)
        {
            getMessageDispatcher().cancelRequests(request);
            getFriendDispatcher().cancelRequests(request);
            getContactDispatcher().cancelRequests(request);
            getGroupDispatcher().cancelRequests(request);
        }
    }

    /**
     * Passes id to setRetryDelay, and reconnect calls resetRetryDelay; both need a bound service.
     */
    public void setUserId(long id)
    {
        this.service.setRetryDelay(id);
    }

    public void reconnect()
    {
        this.service.resetRetryDelay();
    }

    /**
     * The service's enabled flag follows the foreground flag. Going to the background also saves
     * pending settings requests, which IMReceiver reloads on the next connect broadcast.
     */
    public void setAppForeground(boolean flag)
    {
        if (service != null)
        {
            service.setEnabled(flag);
        }

        if (!flag)
        {
            stopTasks();
        }
    }

    public boolean isConnected()
    {
        return (service != null) ? service.isEnabled() : false;
    }

    /**
     * Teardown shared by reset and by IMReceiver for session-ending broadcasts. The session is
     * closed first, then the per-user singletons and the database helper are released, and only
     * then is the listener told, so its onDisconnect sees the state already cleared.
     */
    final void cleanup()
    {
        IMSession session = getSession();
        if (session != null)
        {
            session.close();
        }

        UserSettings.resetInstance();

        UserSession.getInstance().clear();

        SettingsSyncManager.getInstance().release();

        DatabaseHelper.release();

        if (listener != null)
        {
            listener.onDisconnect();
        }
    }

    private void stopTasks()
    {
        SettingsSyncManager.getInstance().savePendingRequests();
    }


    /**
     * Clears cache and index for every owner through the -1 argument, then deletes all messages
     * and feeds.
     */
    public static void clearAllData()
    {
        clearAllUserCache();
        clearAllIndex();
        clearAllMessages();
        clearAllFeeds();
    }

    /**
     * Removes one user's messages, cache and index but keeps the feed row, then calls
     * notifyChanged on the feed DAO with 2 for that user.
     */
    public static void clearUserData(long userId)
    {
        clearUserMessages(userId);

        DatabaseHelper.getHelper().getMsgFeedDao().notifyChanged(userId, 2);
    }

    private static void clearUserMessages(long userId)
    {
        clearUserCache(userId);
        clearUserMessageIndex(userId);
        DatabaseHelper.getHelper().getMsgDao().deleteMessageForUser(userId);
    }

    /**
     * Deletes the user's feed rows first, then does the same message cleanup as clearUserData,
     * without the notifyChanged call.
     */
    public static void clearUserFeeds(long userId)
    {
        DatabaseHelper.getHelper().getMsgFeedDao().deleteMsgFeedForUser(userId);

        clearUserMessages(userId);
    }

    public static void clearGroupData(long groupId)
    {
        clearGroupMessages(groupId);

        DatabaseHelper.getHelper().getMsgFeedDao().notifyChanged(groupId, 2);
    }

    private static void clearGroupMessages(long groupId)
    {
        clearGroupCache(groupId);
        clearGroupMessageIndex(groupId);
        DatabaseHelper.getHelper().getMsgDao().deleteMessageForGroup(groupId);
    }

    /**
     * Group counterpart of clearUserFeeds that ends by calling removeGroupIfNotMember on the group
     * DAO.
     */
    public static void clearGroupAll(long groupId)
    {
        DatabaseHelper.getHelper().getMsgFeedDao().deleteMsgFeedForGroup(groupId);

        clearGroupMessages(groupId);

        DatabaseHelper.getHelper().getGroupDao().removeGroupIfNotMember(groupId);
    }

    /**
     * Each id is unboxed, so a null element throws NullPointerException; an empty list skips the
     * loop but still reaches both bulk DAO deletes.
     */
    public static void clearMessagesByIds(List<Long> listIds)
    {
        for (Long inserId : listIds)
        {
            // cache
            clearUserCache(inserId);

            //index
            clearUserMessageIndex(inserId);
        }

        // msg
        DatabaseHelper.getHelper().getMsgDao().deleteMessageForIds(listIds);

        // feed
        DatabaseHelper.getHelper().getMsgFeedDao().deleteMsgFeedForIds(listIds);
    }

    public static void clearAllMessages()
    {
        DatabaseHelper.getHelper().getMsgDao().deleteAllMessage();
    }

    /**
     * Deleting all feeds also deletes all messages.
     */
    public static void clearAllFeeds()
    {
        DatabaseHelper.getHelper().getMsgFeedDao().deleteAllMsgFeed();

        clearAllMessages();
    }

    /**
     * User and group ids go to the same UploadTasks calls, and -1 is the value the clearAll
     * variants pass for every owner.
     */
    public static void clearUserCache(long userId)
    {
        UploadTasks.resetOwnerUploads(userId);
    }

    public static void clearGroupCache(long groupId)
    {
        UploadTasks.resetOwnerUploads(groupId);
    }

    public static void clearAllUserCache()
    {
        UploadTasks.resetOwnerUploads(-1);
    }

    public static void clearUserMessageIndex(long userId)
    {
        UploadTasks.deleteOwnerUploads(userId);
    }

    public static void clearGroupMessageIndex(long groupId)
    {
        UploadTasks.deleteOwnerUploads(groupId);
    }

    public static void clearAllIndex()
    {
        UploadTasks.deleteOwnerUploads(-1);
    }

    /**
     * Called by IMReceiver on a disconnect broadcast: drops all cached uploads, then resets the
     * sender on each of the four managers if a service is bound.
     */
    final void resetState()
    {
        clearAllUserCache();

        if (service != null)
        {
            service.getSocketManager().resetSender();
            service.getHeartbeatManager().resetSender();
            service.getLongConnManager().resetSender();
            service.getProxyManager().resetSender();
        }
    }

    /**
     * Only these three actions reach IMReceiver, so its final else branch handles just the
     * kicked-by-server action.
     */
    private void registerReceiver(Context context)
    {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT");
        intentFilter.addAction("com.ikaoba.kaoba.intent.action.SESSION_KICKED_BY_SERVER");
        intentFilter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_DISCONNECT");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    private void unregisterReceiver(Context context)
    {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
