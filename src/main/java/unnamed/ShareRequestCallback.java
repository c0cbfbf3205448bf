/*
 * Response handler for a share request: both outcomes first remove dialog 1 from the owner's
 * context, which must be an Activity, then show either the returned status description as a
 * success toast or an error message built from the transaction.
 */
package unnamed;

import android.app.Activity;

import com.dratera.lannono.proto.common.ZHStatusProto;

class ShareRequestCallback extends ResponseHandler<ZHStatusProto.ZHStatus> {

    final MessageActionHelper owner;

    ShareRequestCallback(MessageActionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(TransactionItem tranItem, ZHStatusProto.ZHStatus item) {
        ((Activity) owner.context).removeDialog(1);
        Dialogs.showSuccessToast(owner.context, item.getDescription());
    }

    @Override
    public void onFailure(TransactionItem tranItem) {
        ((Activity) owner.context).removeDialog(1);
        Dialogs.showErrorMessage(tranItem, null, owner.context);
    }
}
