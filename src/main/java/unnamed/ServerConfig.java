/*
 * True when the current login URL equals the release login URL constant.
 */
package unnamed;

import com.dratera.lannono.IMServerConfig;

/**
 * 当前连接的是否是正式的 IM 服务器
 */
public class ServerConfig {

    public static boolean isReleaseServer() {
        return IMServerConfig.LOGIN_URL.equals(IMServerConfig.getInstance().getLoginUrl());
    }
}
