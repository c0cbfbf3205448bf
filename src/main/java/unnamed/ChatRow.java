/*
 * Contract each chat list row implements: bind attaches a message to the row's view and recycle
 * releases it so the view can be reused; the setters wire listeners, reply visibility and the
 * conversation's two users.
 */
package unnamed;

import android.view.View;

import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;

public interface ChatRow {
	View getView(); // 获取布局文件的根节点
	
	void bind(IMMessage msg); // 绑定当前聊天对象
	void recycle(); //回收当前绑定的信息
	void showContent();
	void hideContent();
	
	void onAttach();
	void onDetach();
	
	void performContentClick();
	
	void setShowReply(boolean show);
	void setOnCreateMenuListener(View.OnCreateContextMenuListener listener);
	void setOnAdapterListener(ChatAdapter.AdapterListener listener);
	void setUsers(IMUser fromUser, IMUser toUser);

}
