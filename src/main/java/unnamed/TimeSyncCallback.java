/*
 * When the service chat's history request answers, the current time is stored as the assistant
 * sync time; a failed request still calls syncState but leaves the stored time unchanged.
 */
package unnamed;

import com.google.protobuf.Message;

/**
 * 服务会话的历史消息拉取完成: 记下同步时间, 结束下拉刷新
 */
class TimeSyncCallback extends ResponseHandler<Message> {

    final ChatFragment fragment;

    TimeSyncCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(TransactionItem trans, Message response) {
        AppPreferences.setAssistantTime(System.currentTimeMillis());
        fragment.syncState();
    }

    @Override
    public void onFailure(TransactionItem trans) {
        fragment.syncState();
    }
}
