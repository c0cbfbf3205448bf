/*
 * Stores user cards returned by three commands into the user table, then notifies observers of the
 * affected user URIs; onFailed does nothing. When getUserDao returns null, every event is dropped
 * before the command switch.
 */
package unnamed;

import android.net.Uri;

import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.IMChange;
import com.dratera.lannono.data.helper.IMUri;
import com.dratera.lannono.data.helper.UserDao;
import com.dratera.lannono.proto.ZHPBUserVCardProto.ZHPBUserVCard;
import com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard;
import com.dratera.lannono.proto.offline.ZHGetUserVcardResponseProto.ZHGetUserVcardResponse;
import com.dratera.lannono.proto.offline.ZHInviteFriendResponseProto.ZHInviteFriendResponse;
import com.dratera.lannono.proto.offline.ZHMatchBookResponseProto.ZHMatchBookResponse;
import com.dratera.lannono.services.IMService;

public class OfflineTransactionDelegate extends BaseTranslator
{
	private final static String TAG = "OfflineTransactionMgrDelegate";

	public OfflineTransactionDelegate(IMService context) {
		super(context);
	}
	
	@Override
	public void onSent(TransactionItem trans, int cmd)
	{
		UserDao userDao = DatabaseHelper.getHelper(IMService.appContext).getUserDao();
		if (userDao == null)
			return;

		switch (cmd)
		{
		case 1028:
		{
			if (trans != null && trans.response != null)
			{
				ZHGetUserVcardResponse response = (ZHGetUserVcardResponse) trans.response.message;
				// The card's uid selects the single user URI that is notified after the insert.
				ZHUserVCard vcard = response.getCard();
				userDao.insert(vcard);
				Uri uri = IMUri.getUserUri(vcard.getUid());
				ContentNotifier.getInstance().notifyChange(uri, null);
			}
			break;
		}

		case 1032:
		{
			ZHInviteFriendResponse response = (ZHInviteFriendResponse) trans.response.message;
			ZHPBUserVCard card = response.getVcard();
			userDao.insert(card);
			Uri uri = IMUri.getUserUri(card.getUid());
			// The notification carries an IMChange built with 0, whereas the other branches pass a
			// null change.
			IMChange change = new IMChange(0);
			ContentNotifier.getInstance().notifyChange(uri, change);
			break;
		}
		
		case 1033:{
			ZHMatchBookResponse response = (ZHMatchBookResponse)trans.response.message;
			if(response != null) {
				// Cards without a uid are skipped. One notification on the all-users URI follows
				// whenever a response exists, even if the list was empty.
				for(ZHPBUserVCard card : response.getUsersList()) {
					if(card.hasUid()) {
						userDao.insert(card);
					}
				}
				ContentNotifier.getInstance().notifyChange(IMUri.URI_USER_ALL, null);
			}
			break;
		}
		}
	}

	@Override
	public void onFailed(TransactionItem trans, int cmd) {
	}

}
