/*
 * Builds the four day tabs above the booking time grid. Each tab gets a label made of an optional
 * day name and the MM-dd date of today plus its index, and a 1-based day number as its tag. A
 * click on a different tab updates the selection, repaints every tab and arrow, then tells the
 * listener. A click on the tab that is already selected does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.widget.OrderTimeTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The row of four day titles over the booking time grid (today and the next three days); the picked day is
 * highlighted with its arrow shown, and the listener gets its number (1 for today).
 */
public class DayPicker implements View.OnClickListener {

    public interface OnDaySelectedListener {
        void onDaySelected(int daysFromToday);
    }

    private static final int[] DAY_IDS = {
            R.id.frag_order_step_two_time1, R.id.frag_order_step_two_time2,
            R.id.frag_order_step_two_time3, R.id.frag_order_step_two_time4};
    private static final int[] ARROW_IDS = {
            R.id.frag_order_step_two_time1_arrow, R.id.frag_order_step_two_time2_arrow,
            R.id.frag_order_step_two_time3_arrow, R.id.frag_order_step_two_time4_arrow};
    /**
     * There is one name per tab; the fourth is null, so that tab shows only its date.
     */
    private static final String[] DAY_NAMES = {"今天", "明天", "后天", null};

    private final OrderTimeTextView[] dayViews = new OrderTimeTextView[DAY_IDS.length];
    private final View[] arrowViews = new View[ARROW_IDS.length];
    private OnDaySelectedListener listener;
    /**
     * Starts at 1, so today is highlighted before any click; the constructor's showSelection call
     * relies on this.
     */
    private int selected = 1;

    public DayPicker(Context context, View rootView) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Date today = new Date();
        for (int i = 0; i < DAY_IDS.length; i++) {
            dayViews[i] = (OrderTimeTextView) rootView.findViewById(DAY_IDS[i]);
            arrowViews[i] = rootView.findViewById(ARROW_IDS[i]);
            String date = format.format(DateUtil.plusDays(today, i));
            // For i = 1 the text is 明天, a line break, then tomorrow's MM-dd; for i = 3 it is the
            // date alone.
            dayViews[i].setText(DAY_NAMES[i] != null ? DAY_NAMES[i] + "\n" + date : date);
            // The tag is the 1-based day number that onClick casts back to Integer and compares
            // with selected.
            dayViews[i].setTag(i + 1);
            dayViews[i].setOnClickListener(this);
        }
        showSelection();
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedDay() {
        return selected;
    }

    @Override
    public void onClick(View v) {
        int day = (Integer) v.getTag();
        if (day != selected) {
            selected = day;
            showSelection();
            if (listener != null) {
                listener.onDaySelected(day);
            }
        }
    }

    private void showSelection() {
        for (int i = 0; i < dayViews.length; i++) {
            // Tab i is on when i + 1 equals selected. The other arrows become INVISIBLE, not GONE,
            // so they keep their space and the row does not shift.
            boolean on = i + 1 == selected;
            dayViews[i].setFocus(on);
            arrowViews[i].setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
