/*
 * View factory whose resource views are text labels: the id is read as a string resource and shown
 * like a title, while text and icon views match the default factory.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.vhealth.R;

public class ResourceViewFactory implements ViewFactory {

	static final int PADDING = DisplayUtil.dpToPx(7.0F);

	@Override
	public View createTextView(Context context, String title) {
		TextView view = new TextView(context);
		view.setTextColor(context.getResources().getColor(R.color.white));
		view.setText(title);
		view.setTextSize(17);
		view.setPadding(PADDING, PADDING, PADDING, PADDING);
		return view;
	}

	@Override
	public View createIconView(Context context, String url, int defId) {
		ImageView view = new ImageView(context);
		view.setImageResource(defId);
		view.setPadding(PADDING, PADDING, PADDING, PADDING);
		return view;
	}

	@Override
	public View createResourceView(Context context, int resId) {
		return createTextView(context, context.getString(resId));
	}
}
