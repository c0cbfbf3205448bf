/*
 * Shows a row holding only a time: bind formats the message timestamp with StringUtil.formatTime,
 * and a null message leaves the text unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMMessage;

public class TimeTitleRow extends BaseChatRow {
	TextView textView;
	View rootView;

	public TimeTitleRow(Context context) {
		super(context);
		rootView = LayoutInflater.from(context).inflate(R.layout.chat_row_title,
				null);
		rootView.setTag(this);
		textView = (TextView) rootView.findViewById(R.id.textView);
	}
	@Override
	public void bind(IMMessage msg) {
		super.bind(msg);
		if (msg != null)
			textView.setText(StringUtil.formatTime(msg.getTimestamp()));
	}

	@Override
	public View getView() {
		return rootView;
	}

}
