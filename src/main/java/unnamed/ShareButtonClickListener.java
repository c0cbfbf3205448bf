/*
 * Handles the cancel and send buttons of the share dialog owned by MessageActionHelper, sending
 * the dialog's forwarded news item as a message.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto;
import com.dratera.lannono.proto.ZHMessageProto;

class ShareButtonClickListener implements View.OnClickListener {

    final MessageActionHelper owner;
    final IMUser user;

    ShareButtonClickListener(MessageActionHelper owner, IMUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_btn_cancel:
                owner.shareDialog.dismiss();
                break;
            case R.id.share_btn_send:
                owner.shareDialog.dismiss();
                ZHMessageForwardNewsProto.ZHMessageForwardNews service =
                        (ZHMessageForwardNewsProto.ZHMessageForwardNews) owner.shareDialog.shareData;
                // A message property is attached only when the dialog has a non-empty tag;
                // otherwise null is sent.
                String msgTag = owner.shareDialog.getTag();
                ZHMessageProto.ZHMessageProperty property = null;
                if (!StringUtil.isEmpty(msgTag)) {
                    property = ZHMessageProto.ZHMessageProperty.newBuilder().setMsgTag(msgTag)
                            .build();
                }
                // When the listener's user has this fixed id, the news goes to that id as a
                // one-to-one message with no context, a success toast is shown, and the normal
                // send is skipped.
                if (user.getUser_id() == 7998392938210023412L) {
                    MessageUtils.sendNewsMessage(service, property,
                            7998392938210023412L, false, null, null);
                    Dialogs.showSuccessToast(owner.context, "收藏成功");
                    return;
                }
                // Otherwise the recipient is the owner's target user, not the listener's user, and
                // the owner's group-chat flag decides the chat type.
                MessageUtils.sendNewsMessage(service, property,
                        owner.targetUser.getUser_id().longValue(), owner.groupChat,
                        owner.context, null);
                break;
        }
    }
}
