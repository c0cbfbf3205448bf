/*
 * Shows a multi-article news message as a card. The top holds the attachment's title and picture,
 * the bottom holds the last news item, and every earlier item sits between them in a
 * MiddleNewsHolder added to a container. Each clickable block carries its data in the chat_data
 * tag, so onClick can tell an attachment from a news item and pass its URL, title and picture to
 * MessageForwarder. recycle detaches the middle holders and pushes them onto a static pool of weak
 * references, which obtainHolder draws from, so holder views pass between rows until collected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.proto.ZHMessageMultiNewsProto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class MultiNewsRow extends BaseChatRow {

	private View rowView;

	public ImageView firstIcon;

	public TextView firstTitle;

	public ImageView lastIcon;

	public TextView lastTitle;

	public TextView commentView;

	private final LinearLayout container;

	private final View topView;

	private final View bottomView;

	/**
	 * Holders currently added to this row's container; recycle returns each one to the pool and
	 * empties the list.
	 */
	private final ArrayList<MiddleNewsHolder> holders = new ArrayList<MiddleNewsHolder>();

	/**
	 * Static, so holders freed by one row can be taken by any other; weak references let idle
	 * holders be garbage collected.
	 */
	static final Stack<WeakReference<MiddleNewsHolder>> holderPool = new Stack<WeakReference<MiddleNewsHolder>>();

	public MultiNewsRow(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
		rowView = inflater.inflate(R.layout.chat_row_info_multi, null);
		firstIcon = (ImageView) rowView.findViewById(R.id.iv_chat_first);
		firstTitle = (TextView) rowView.findViewById(R.id.tv_chat_first);
		lastIcon = (ImageView) rowView.findViewById(R.id.iv_chat_last);
		lastTitle = (TextView) rowView.findViewById(R.id.tv_chat_last);
		commentView = (TextView) rowView
				.findViewById(R.id.tv_chat_info_comment);
		container = (LinearLayout) rowView
				.findViewById(R.id.ll_chat_info_container);
		inflater = LayoutInflater.from(container.getContext());
		topView = rowView.findViewById(R.id.chat_top);
		bottomView = rowView.findViewById(R.id.chat_bottom);
		topView.setOnClickListener(this);
		bottomView.setOnClickListener(this);
	}

	@Override
	public void performClick() {
		topView.performClick();
	}

	@Override
	public void bind(IMMessage msg) {
		super.bind(msg);
		bindView(topView);
		bindView(bottomView);

		IMAttachment at = msg.getAttachMent();

		String comment = null;
		if (msg.getZHProperty() != null) {
			comment = msg.getZHProperty().getComment();
		}
		if (!StringUtil.isEmpty(comment)) {
			commentView.setVisibility(View.VISIBLE);
			commentView.setText(msg.getZHProperty().getComment());
		} else {
			commentView.setVisibility(View.GONE);
		}

		firstTitle.setText(msg.getMsg_body());
		MediaCacheManager.getPhotoCache().loadImage(at.getNewsPicUrl(), firstIcon,
				R.drawable.single_news_pic_default);
		topView.setTag(R.id.chat_data, at);
		topView.setTag(R.id.chat_data_mes, msg);

		// The last list item fills the bottom block. With 4 items, item 3 goes to the bottom and
		// items 0 to 2 become middle holders in that order.
		List<ZHMessageMultiNewsProto.ZHMessageMultiNewsItem> datas = at.getNewsItems();
		int size = datas.size();
		ZHMessageMultiNewsProto.ZHMessageMultiNewsItem data = datas.get(size - 1);
		lastTitle.setText(data.getTitle());
		MediaCacheManager.getPhotoCache().loadImage(data.getPicurl(), lastIcon,
				R.drawable.single_news_pic_default);
		bottomView.setTag(R.id.chat_data, data);
		bottomView.setTag(R.id.chat_data_mes, msg);

		// 绑定中间的Item
		if (datas.size() > 1) {
			for (int i = 0; i < size - 1; i++) {
				data = datas.get(i);
				MiddleNewsHolder h = obtainHolder();
				h.bind(data.getTitle(), data.getPicurl(), data.getRecommender());
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Each holder is added at full width and wrapped height. The holders list lets
				// recycle find it again, and the chat_data tag is what onClick reads.
				container.addView(h.root, lp);
				holders.add(h);
				h.middleBlock.setTag(R.id.chat_data, data);
				bindView(h.middleBlock);
			}
		}
	}

	@Override
	public void recycle() {
		super.recycle();
		firstIcon.setImageBitmap(null);
		firstTitle.setText(null);
		lastIcon.setImageBitmap(null);
		lastTitle.setText(null);
		// Removing all views detaches the middle holder views before they return to the pool, so
		// another row's container can add them.
		container.removeAllViews();
		unbindView(topView);
		unbindView(bottomView);
		for (MiddleNewsHolder h : holders) {
			unbindView(h.middleBlock);
			h.middleBlock.setTag(R.id.chat_data, null);
			h.reset();
			holderPool.push(new WeakReference<MiddleNewsHolder>(h));
		}
		holders.clear();
	}

	// 优先复用回收池中的中间项
	private MiddleNewsHolder obtainHolder() {
		// The pool is popped until a still-reachable holder turns up; cleared references are
		// dropped along the way. A new holder is inflated, with this row as its block's click
		// listener, only when the pool yields none.
		MiddleNewsHolder holder = null;
		while (!holderPool.empty()) {
			WeakReference<MiddleNewsHolder> w = holderPool.pop();
			holder = w.get();
			if (holder != null)
				break;
		}
		if (holder == null) {
			View v = inflater.inflate(R.layout.chat_row_middle_info, container, false);
			holder = new MiddleNewsHolder(v);
			holder.middleBlock.setOnClickListener(MultiNewsRow.this);
		}
		return holder;
	}

	@Override
	public View getView() {
		return rowView;
	}

	@Override
	public void onClick(View v) {
		Object obj = v.getTag(R.id.chat_data);
		String content = null;
		String url = null;
		String picUrl = null;
		// Nothing happens unless the tapped view carries data and a message is bound. The class id
		// always comes from the message's attachment, even when a middle or bottom item was
		// tapped.
		if (obj != null && currentMessage != null) {
			IMAttachment attachMent = currentMessage.getAttachMent();
			int classId = attachMent.getClassId();

			if (obj instanceof IMAttachment) {
				IMAttachment at = (IMAttachment) obj;
				url = at.getNewsUrl();
				content = currentMessage.getMsg_body();
				picUrl = at.getNewsPicUrl();
			} else if (obj instanceof ZHMessageMultiNewsProto.ZHMessageMultiNewsItem) {
				ZHMessageMultiNewsProto.ZHMessageMultiNewsItem item = (ZHMessageMultiNewsProto.ZHMessageMultiNewsItem) obj;
				url = item.getNewsUrl();
				content = item.getTitle();
				picUrl = item.getPicurl();
			}
			if (url != null)
				MessageForwarder.forwardNews(context, chatUser, classId, url,
						content, attachMent.getNewsDesc(), picUrl,
						attachMent.getFromId(), attachMent.getFrom());
		}
	}

	static class MiddleNewsHolder {
		View root;
		View middleBlock;
		ImageView iconView;
		TextView titleView;
		TextView recommendView;

		public MiddleNewsHolder(View root) {
			this.root = root;
			middleBlock = root.findViewById(R.id.chat_middle);
			iconView = (ImageView) root.findViewById(R.id.iv_chat_middle);
			titleView = (TextView) root.findViewById(R.id.tv_chat_middle);
			recommendView = (TextView) root
					.findViewById(R.id.tv_chat_middle_recommend);
		}

		void bind(String title, String pic, String recommender) {
			titleView.setText(title);
			// An empty recommender hides the line, and reset makes it visible again, so a pooled
			// holder starts out shown.
			if (StringUtil.isEmpty(recommender)) {
				recommendView.setVisibility(View.GONE);
			} else {
				recommendView.setText(recommender + " 推荐");
			}
			MediaCacheManager.getPhotoCache().loadImage(pic, iconView,
					R.drawable.defaultavatar100);
		}

		void reset() {
			titleView.setText(null);
			iconView.setImageBitmap(null);
			recommendView.setVisibility(View.VISIBLE);
		}
	}
}
