/*
 * A lazily created singleton that starts a history pull. It hands the caller's tag and callback to
 * the long-connection manager, addressed to the server id that IMServerConfig reports as current.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Message;
import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.services.IMService;

/**
 * 同步会话的历史消息: 向当前服务器拉取 (pull) 未收的消息, 收到的消息由事务监听存入本地库
 */
public class HistorySyncManager {

    private static HistorySyncManager instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized HistorySyncManager getInstance() {
        if (instance == null) {
            instance = new HistorySyncManager();
        }
        return instance;
    }

    /**
     * @param tag 请求的上下文, 取消时用
     */
    public void syncHistory(Context context, long sessionId, Object tag, ResponseHandler<Message> callback) {
        IMService service = IMService.instance;
        // When the IM service is not running, nothing is sent and this method never invokes the
        // callback.
        if (service != null) {
            service.getLongConnManager().sendById(IMServerConfig.getInstance().getCurrentServerId(), tag, callback);
        }
    }
}
