/*
 * Shows a single news message as a card with a title, description, recommender, date, picture and
 * optional comment. The top block, bottom block and picture all click into onClick. For message
 * type 262145 it forwards the news through MessageForwarder; for any other type with an attachment
 * it opens the news URL through the URI router.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SingleNewsRow extends BaseChatRow implements View.OnClickListener {
	private View rootView;

	private ImageView imageView;

	private TextView titleView;

	private TextView descView;

	private TextView recommenderView;
	
	private TextView timeView;

	private View topView;

	private View bottomView;

	public TextView commentView;

	public SingleNewsRow(Context context) {
		super(context);
		rootView = LayoutInflater.from(context).inflate(R.layout.chat_row_info_single,
				null);
		rootView.setTag(this);
		imageView = (ImageView) rootView
				.findViewById(R.id.recommend_info_image);
		titleView = (TextView) rootView.findViewById(R.id.recommend_info_title);
		// Fake bold thickens the title through its paint without needing a bold typeface.
		titleView.getPaint().setFakeBoldText(true);
		descView = (TextView) rootView
				.findViewById(R.id.recommend_info_content);
		recommenderView = (TextView) rootView
				.findViewById(R.id.recommend_info_recommender);
		timeView = (TextView) rootView.findViewById(R.id.recommend_info_time);
		topView = rootView.findViewById(R.id.chat_top);
		bottomView = rootView.findViewById(R.id.chat_bottom);
		commentView = (TextView) rootView
				.findViewById(R.id.tv_chat_info_comment);
		topView.setOnClickListener(this);
		bottomView.setOnClickListener(this);
		imageView.setOnClickListener(this);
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
		bindView(imageView);

		String comment = null;
		if (msg.getZHProperty() != null) {
			comment = msg.getZHProperty().getComment();
		}
		// The comment line shows only when the message property holds a nonempty comment;
		// otherwise GONE removes it from the layout.
		if (!StringUtil.isEmpty(comment)) {
			commentView.setVisibility(View.VISIBLE);
			commentView.setText(msg.getZHProperty().getComment());
		} else {
			commentView.setVisibility(View.GONE);
		}

		titleView.setText(msg.getMsg_body());
		IMAttachment at = msg.getAttachMent();
		// The attachment time is read as epoch milliseconds and formatted as month and day in the
		// device locale. For example, 5 March shows as "03:05".
		Date date = new Date(at.getTime());
		SimpleDateFormat df = new SimpleDateFormat("MM:dd", Locale.getDefault());
		timeView.setText(df.format(date));

		// A null recommender gives an empty line, while any name, even an empty one, gets the
		// recommendation suffix.
		String recommendBy = at.getRecommenderName();
		if (recommendBy == null) {
			recommendBy = "";
		} else {
			recommendBy = recommendBy + " 推荐";
		}

		recommenderView.setText(recommendBy);
		descView.setText(at.getNewsDesc());

		MediaCacheManager.getPhotoCache().loadImage(at.getNewsPicUrl(), imageView,
				R.drawable.single_news_pic_default);

	}

	@Override
	public void recycle() {
		super.recycle();
		imageView.setImageBitmap(null);
		unbindView(topView);
		unbindView(bottomView);
		unbindView(imageView);
	}

	@Override
	public View getView() {
		return rootView;
	}

	@Override
	public void onClick(View v) {
		// For this type, a tap on any of the three bound views forwards the news; for other types,
		// any tap opens the attachment's URL.
		if (currentMessage.getMsg_type() == 262145) {
			if (v == topView || v == bottomView || v == imageView) {
				MessageForwarder.forward(context, chatUser, currentMessage);
			}
		} else if (currentMessage.getAttachMent() != null) {
			DmsUriRouter.getInstance().open(context,
					currentMessage.getAttachMent().getNewsUrl());
		}
	}
}
