/*
 * Opens a news item carried by a message, choosing the route by its class id: ids 1, 2 and 6 do
 * nothing, id 3 opens the news page with a forwardable news proto, and any other id goes to the
 * URI router. forward unpacks the fields from the message's attachment. buildNewsProto replaces
 * null strings with empty ones and may attach a publisher.
 */
package unnamed;

import android.content.Context;

import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto;
import com.dratera.lannono.proto.ZHUserVCardLiteProto;

public class MessageForwarder {
	public static void forward(Context context, IMUser from, IMMessage mes) {
		IMAttachment at = mes.getAttachMent();
		forwardNews(context, from, at.getClassId(), at.getNewsUrl(),
				mes.getMsg_body(), at.getNewsDesc(), at.getNewsPicUrl(),
				at.getFromId(), at.getFrom());
	}

	public static void forwardNews(Context context, IMUser from, int classId,
			String newsUrl, String title, String desc, String picUrl,
			long fromId, String fromName) {
		switch (classId) {
		case 1:
		case 2:
		case 6:
			break;
		case 3:
			UrlMovementMethod.openNews(
					newsUrl,
					context,
					buildNewsProto(from, classId, newsUrl, title, desc, picUrl,
							fromId, fromName, true));
			break;
		default:
			DmsUriRouter.getInstance().open(context, newsUrl);
			break;
		}
	}

	private static ZHMessageForwardNewsProto.ZHMessageForwardNews buildNewsProto(IMUser from,
			int classId, String newsUrl, String title, String desc,
			String picUrl, long fromId, String fromName, boolean showFrom) {
		// Nulls become empty strings here because generated protobuf setters throw on null.
		if (title == null) {
			title = "";
		}
		if (picUrl == null) {
			picUrl = "";
		}
		if (newsUrl == null) {
			newsUrl = "";
		}
		if (desc == null) {
			desc = "";
		}

		ZHMessageForwardNewsProto.ZHMessageForwardNews.Builder b = ZHMessageForwardNewsProto.ZHMessageForwardNews.newBuilder();
		b.setTitle(title);
		b.setPicurl(picUrl);
		b.setNewsUrl(newsUrl);
		b.setDesc(desc);
		b.setClassId(classId);

		// 缺少来源信息时，用类型为99的用户作为发布者
		if (showFrom && (fromId < 0 || StringUtil.isEmpty(fromName))) {
			if (from != null && from.getUserType() == 99) {
				fromId = from.getUser_id();
				fromName = from.getNickname();
			}
		}

		// A publisher is attached when either an id above 0 or a nonempty name is known. For
		// example, fromId 0 with name "x" gives a publisher with uid 0, while fromId -1 with an
		// empty name leaves it unset.
		if (fromId > 0 || !StringUtil.isEmpty(fromName)) {
			if (fromName == null) {
				fromName = "";
			}
			b.setPublisher(ZHUserVCardLiteProto.ZHUserVCardLite.newBuilder().setUid(fromId)
					.setNickname(fromName).build());
		}
		return b.build();
	}
}
