/*
 * Holds one shared set of server settings: login and proxy URLs and fixed ports built from a host,
 * the avatar and API hosts used by the URL builders, and a list of session server addresses.
 * getInstance creates the object lazily and restores the list, selected index and current address
 * from UserSession. updateAddresses replaces the list and selects the first entry whose type
 * equals the device's network type. selectNextAddress and advanceAddress only move a separate
 * cursor, and applyPendingIndex later commits that cursor as the selected index and stores it. The
 * Selected getters read the list at the selected index, while the Current getters read a
 * separately stored address.
 */
package com.dratera.lannono;

import com.dratera.lannono.proto.ZHServerAddressProto;
import com.dratera.lannono.services.IMService;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.ClientInfo;
import unnamed.HashUtil;
import unnamed.JsonUtils;
import unnamed.NetworkUtils;
import unnamed.UserSession;

/**
 * 记录当前服务器配置及session服务器列表，记录、判断、选择逻辑由此类负责
 */
public class IMServerConfig {
    /**
     * AppConfig supplies the host only when the vhealth.server system property is set; otherwise a
     * fixed default host is used. The property's own value is never read here.
     */
    public static final String HOST = System.getProperty("vhealth.server") == null
            ? "app.imserver.example" : AppConfig.getHost();

    public static final String DEFAULT_HOST = HOST;

    public static final String LOGIN_URL = "http://" + DEFAULT_HOST
            + "/m_user/login.imapi";

    public static final String PROXY_URL = "http://" + DEFAULT_HOST
            + "/proxyservice";

    private static IMServerConfig INSTANCE = null;

    /**
     * Index the client commits to; it is persisted on its own by setSelectedIndex and together
     * with the list by saveToCache.
     */
    private int selectedIndex = 0;
    /**
     * Rotation position for selectNextAddress and advanceAddress; it may run ahead of
     * selectedIndex until applyPendingIndex copies it over.
     */
    private int cursor = 0;
    private String loginUrl = LOGIN_URL;
    private String proxyUrl = PROXY_URL;
    private String avatarHost = DEFAULT_HOST;
    private String apiHost = DEFAULT_HOST;
    private String extraInfo = null;
    /**
     * Last reported current server, kept apart from the list; null until one is saved or restored.
     */
    private ZHServerAddressWrapper currentAddress = null;
    private List<ZHServerAddressWrapper> addressList = null;

    protected IMServerConfig() {
    }

    /**
     * 获取单例
     */
    public static IMServerConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (IMServerConfig.class) {
                // Checked again under the class lock so a thread that waited on the lock does not
                // build a second instance.
                if (INSTANCE == null) {
                    INSTANCE = new IMServerConfig();
                    INSTANCE.loadFromCache();
                }
            }
        }
        return INSTANCE;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    public void setAvatarHost(String avatarHost) {
        this.avatarHost = avatarHost;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public int getSocketPort() {
        return 9181;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public int getServicePort() {
        return 8008;
    }

    public String getCurrentHost() {
        return currentAddress != null ? currentAddress.getHost() : null;
    }

    public int getCurrentPort() {
        return currentAddress != null ? currentAddress.getPort() : 0;
    }

    public long getCurrentServerId() {
        return currentAddress != null ? currentAddress.getServerId() : 0;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Sets both selectedIndex and cursor before the index is stored; nothing here checks the
        // index against the list.
        applyIndex(selectedIndex);
        UserSession.getInstance().saveSelectedIndex(selectedIndex);
    }

    public void applyPendingIndex() {
        if (selectedIndex != cursor) {
            setSelectedIndex(cursor);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getAddressCount() {
        return addressList != null ? addressList.size() : 0;
    }

    /**
     * When a list exists, selectedIndex must lie inside it, because getHostAt indexes the list
     * directly; with no list the result is null.
     */
    public String getSelectedHost() {
        return getHostAt(selectedIndex);
    }

    public int getSelectedPort() {
        return getPortAt(selectedIndex);
    }

    public long getSelectedServerId() {
        return getServerIdAt(selectedIndex);
    }

    public boolean isHostMismatch(URI turl){
        // Exact, case-sensitive comparison with the singleton's apiHost; turl must carry a host,
        // since URI.getHost returns null for host-less URIs.
        return !turl.getHost().equals(getInstance().apiHost);
    }

    /**
     * 选择下一个网络类型一样的地址
     */
    public ZHServerAddressWrapper selectNextAddress() {
        ZHServerAddressWrapper address = null;
        if (addressList != null && addressList.size() > 0) {
            // Scans count positions starting just after the cursor and wrapping, so the cursor's
            // own slot is tried last. Example: 3 entries, cursor 1 and selected 0 check 2, then 0
            // (skipped), then 1.
            int next = cursor + 1;
            int count = getAddressCount();
            if (next >= count) {
                next = 0;
            }
            int found = -1;
            for (int i = 0; i < count; i++) {
                if (getTypeAt(next) == NetworkUtils.getNetworkType(IMService.appContext)
                        && next != selectedIndex) {
                    found = next;
                    break;
                }
                next++;
                if (next >= count) {
                    next = 0;
                }
            }
            if (found >= 0) {
                cursor = found;
                address = addressList.get(cursor);
            } else {
                // No entry other than the selected one has the device's network type, so the plain
                // next slot is taken even if its type differs.
                address = advanceAddress();
            }
        }
        return address;
    }

    /**
     * 选择下一个地址
     */
    public ZHServerAddressWrapper advanceAddress() {
        ZHServerAddressWrapper address = null;
        if (addressList != null && addressList.size() > 0) {
            // Example: 3 entries with cursor 2 wrap to 0. selectedIndex does not change.
            ++cursor;
            if (cursor >= getAddressCount()) {
                cursor = 0;
            }
            address = addressList.get(cursor);
        }
        return address;
    }

    /**
     * 更新当前地址及服务器列表
     */
    public void updateAddresses(ZHServerAddressProto.ZHServerAddress current,
                                List<ZHServerAddressProto.ZHServerAddress> addressList) {
        if (current != null) {
            currentAddress = new ZHServerAddressWrapper(current);
        }
        if (addressList != null && addressList.size() > 0) {
            // Selection starts at slot 0 so that 0 is kept when no entry matches the network type.
            applyIndex(0);
            this.addressList = new ArrayList<ZHServerAddressWrapper>();
            int index = 0;
            boolean found = false;
            for (ZHServerAddressProto.ZHServerAddress addr : addressList) {
                ZHServerAddressWrapper wrapper = new ZHServerAddressWrapper(
                        addr);
                this.addressList.add(wrapper);
                // found blocks later matches, so the first entry of the device's type wins; e.g.
                // types [2,1,1] on network type 1 select index 1.
                if (addr.getType() == NetworkUtils
                        .getNetworkType(IMService.appContext) && !found) {
                    found = true;
                    applyIndex(index);
                }
                ++index;
            }
        }
        // Runs even when the list was not replaced; saveToCache writes only when both a current
        // address and a non-empty list exist.
        saveToCache();
    }

    /**
     * 保存当前地址,结果会影响下次启动时地址的选择
     */
    public void saveAddress(ZHServerAddressProto.ZHServerAddress current) {
        if (current != null) {
            currentAddress = new ZHServerAddressWrapper(current);
            // Only the current address is written; the list and the index keep their stored
            // values.
            String json = JsonUtils.getGson().toJson(currentAddress);
            UserSession.getInstance().saveCurrentAddress(json);
        }
    }

    private void applyIndex(int index) {
        selectedIndex = index;
        cursor = selectedIndex;
    }

    private void loadFromCache() {
        // Each cached part is restored on its own: a missing list leaves addressList null, while
        // the index and the current address are still read.
        String serverList = UserSession.getInstance().loadServerList();
        if (serverList != null) {
            ZHSessionSvrsWrapper wrapper = JsonUtils.getGson().fromJson(
                    serverList, ZHSessionSvrsWrapper.class);
            addressList = wrapper.mSessionSvrs;
        }
        selectedIndex = UserSession.getInstance().loadSelectedIndex();
        cursor = selectedIndex;

        String curAddress = UserSession.getInstance().loadCurrentAddress();
        if (curAddress != null) {
            currentAddress = JsonUtils.getGson().fromJson(curAddress,
                    ZHServerAddressWrapper.class);
        }
    }

    /**
     * Stores the list as a JSON object with an mSessionSvrs field; Gson maps by field name, so
     * renaming the field stops cached lists from loading.
     */
    class ZHSessionSvrsWrapper implements Serializable {
        private static final long serialVersionUID = 4964340005862634435L;

        List<ZHServerAddressWrapper> mSessionSvrs = null;

        public ZHSessionSvrsWrapper(List<ZHServerAddressWrapper> sessionSvrs) {
            this.mSessionSvrs = sessionSvrs;
        }
    }

    private String getHostAt(int index) {
        return addressList != null ? addressList.get(index).getHost() : null;
    }

    private int getPortAt(int index) {
        return addressList != null ? addressList.get(index).getPort() : 0;
    }

    private long getServerIdAt(int index) {
        return addressList != null ? addressList.get(index).getServerId() : 0L;
    }

    private int getTypeAt(int index) {
        return addressList != null ? addressList.get(index).getType() : 0;
    }

    private void saveToCache() {
        if (currentAddress != null && addressList != null
                && addressList.size() > 0) {
            String curAddressStr = JsonUtils.getGson().toJson(currentAddress);
            ZHSessionSvrsWrapper wrapper = new ZHSessionSvrsWrapper(addressList);
            String json = JsonUtils.getGson().toJson(wrapper);
            // List JSON, selected index and current-address JSON go to storage in one call.
            UserSession.getInstance().saveServerList(json, selectedIndex,
                    curAddressStr);
        }
    }

    public static String buildGroupAvatarUrl(long groupId, long avatarId) {
        return String.format(Locale.getDefault(),
                "http://%s/groupavatar/get/%d/%d", getInstance().avatarHost,
                groupId, avatarId);
    }

    public static String getDeviceHash() {
        // Hash of the device info, lower-cased; the URL builders below send it as access_token.
        return HashUtil.hash(ClientInfo.getDeviceInfo()).toLowerCase(
                Locale.getDefault());
    }

    public static String buildCollectListUrl() {
        UserSession userSession = UserSession.getInstance();
        return String.format(Locale.getDefault(),
                "http://%s/weishoucang/collect/collect_list?%s=%s&%s=%s&%s=%d",
                getInstance().apiHost, "device_id",
                ClientInfo.getDeviceId(), "access_token",
                getDeviceHash(), "cuid", userSession.getCuid());
    }

    public static String buildCollectTagUrl() {
        UserSession userSession = UserSession.getInstance();
        return String.format(Locale.getDefault(),
                "http://%s/weishoucang/collect/tag_list?%s=%s&%s=%s&%s=%d",
                getInstance().apiHost, "device_id",
                ClientInfo.getDeviceId(), "access_token",
                getDeviceHash(), "cuid", userSession.getCuid());
    }

    public static String buildVipAuthUrl() {
        UserSession userSession = UserSession.getInstance();
        return String.format(Locale.getDefault(),
                "http://%s/vip/auth/info?%s=%s&%s=%s&%s=%d",
                getInstance().apiHost, "device_id",
                ClientInfo.getDeviceId(), "access_token",
                getDeviceHash(), "cuid", userSession.getCuid());
    }

    public static String buildVipAuthUrlForTid(long tid) {
        UserSession userSession = UserSession.getInstance();
        // Same query as buildVipAuthUrl with tid appended, e.g. ...&cuid=<cuid>&tid=7.
        return String.format(Locale.getDefault(), "http://%s/vip/auth/info?%s=%s&%s=%s&%s=%d&%s=%d",
                getInstance().apiHost, "device_id",
                ClientInfo.getDeviceId(), "access_token",
                getDeviceHash(), "cuid", userSession.getCuid(),
                "tid", tid);
    }


    public static String buildMessageHistoryUrl(long tid) {
        UserSession userSession = UserSession.getInstance();
        return String.format(Locale.getDefault(), "http://%s/core/message/history?%s=%s&%s=%s&%s=%d&%s=%d",
                getInstance().apiHost, "device_id",
                ClientInfo.getDeviceId(), "access_token",
                getDeviceHash(), "cuid", userSession.getCuid(),
                "tid", tid);
    }

}
