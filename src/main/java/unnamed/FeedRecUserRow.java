/*
 * Chat list row that shows a recommendation card with an icon, title, name and description, and
 * opens a target URI when its bottom area is tapped while feed data is set. The constructor
 * inflates the layout once and keeps its child views. bind fills the views from a message, and
 * recycle empties them and shows the icon again, so a reused row carries nothing over from its
 * previous message. Taps reach onClick through the bottom view, which has this row as its
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.dto.chat.MesActivity;
import com.peldaro.vhealth.im.dto.chat.ZHMes;
import com.dratera.lannono.data.IMMessage;

public class FeedRecUserRow extends BaseChatRow {

	/**
	 * Supplies the icon URL, the text fields and the target URI that the row shows.
	 */
	public static interface FeedData {

		public String url();

		public CharSequence title();

		public CharSequence name();

		public CharSequence desc();

		public String uri();
	}

	private View rowView;

	public FeedRecUserRow(Context context) {
		super(context);
		rowView = inflater.inflate(R.layout.chat_row_rec_user_feed, null);
		iconView = (ImageView) rowView.findViewById(R.id.iv_chat_icon);
		titleView = (TextView) rowView.findViewById(R.id.tv_chat_title);
		nameView = (TextView) rowView.findViewById(R.id.tv_chat_name);
		descView = (TextView) rowView.findViewById(R.id.tv_chat_desc);
		iconView.setVisibility(View.VISIBLE);

		bottomView = rowView.findViewById(R.id.chat_bottom);
		bottomView.setOnClickListener(this);
	}

	public ImageView iconView;
	public TextView titleView;
	public TextView nameView;
	public TextView descView;
	private final View bottomView;

	private FeedData data;

	@Override
	public View getView() {
		return rowView;
	}

	/**
	 * Forwards a programmatic click to the bottom view, so it takes the same onClick path as a
	 * real tap.
	 */
	@Override
	public void performClick() {
		bottomView.performClick();
	}

	@Override
	public void bind(IMMessage message) {
		super.bind(message);
		FeedData ad = null;
		ZHMes zhisMes =
				(ZHMes) message.getBlogCommonMes(MessageJsonDeserializer.getInstance());
		// no message type currently supplies feed data
		switch (zhisMes.type) {
		}

		if (ad != null) {
			data = null;
			titleView.setText(ad.title());
			nameView.setText(ad.name());
			descView.setText(ad.desc());
			if (zhisMes.type == 524327) {
				MesActivity activity = zhisMes.messageData.activityRecommend;
				iconView.setVisibility(View.GONE);
			} else {
				MediaCacheManager.getImageCache().loadImage(ad.url(), iconView,
						R.drawable.defaultavatar100);
			}
		}
		bindView(bottomView);
	}

	@Override
	public void recycle() {
		super.recycle();

		unbindView(bottomView);

		data = null;

		// Visibility is restored because bind hides the icon with GONE for one message type.
		iconView.setVisibility(View.VISIBLE);
		titleView.setText(null);
		nameView.setText(null);
		descView.setText(null);
		iconView.setImageBitmap(null);
		bottomView.setTag(R.id.chat_data_mes, null);
	}

	@Override
	public void onClick(View v) {

		if (v == bottomView && data != null) {
			DmsUriRouter.getInstance().open(titleView.getContext(),
					data.uri());
		}
	}

}
