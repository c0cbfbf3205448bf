/*
 * Reacts to the server's status reply to a block confirmation on a prompt row; success updates the
 * row and its message's attachment, and failure does nothing.
 */
package unnamed;

import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.IMUri;
import com.dratera.lannono.proto.common.ZHStatusProto;

class ConfirmBlockCallback extends ResponseHandler<ZHStatusProto.ZHStatus> {
		final PromptRow promptRow;

		ConfirmBlockCallback(PromptRow promptRow) {
			this.promptRow = promptRow;
		}

		@Override
		public void onSuccess(TransactionItem item, ZHStatusProto.ZHStatus rsp) {
			IMAttachment at = promptRow.message.getAttachMent();
			// The action is disabled even when the message has no attachment.
			promptRow.disableAction();
			if (at != null) {
				// The flag is set to 1, then saved and announced on the message URI so observers
				// of that message see the change.
				at.setBlock(1);
				DatabaseHelper.getHelper().getAttachmentDao().update(at);
				ContentNotifier.getInstance().notifyChange(
						IMUri.getMessageUri(promptRow.message.getMsg_id()), null);
			}
		}

		@Override
		public void onFailure(TransactionItem item) {
		}
	}
