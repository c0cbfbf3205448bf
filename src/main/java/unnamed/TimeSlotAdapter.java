/*
 * Shows bookable time slots as buttons and forwards button clicks to an AdapterView item listener.
 * Each button stores its position in its tag, and onClick passes that position back so the
 * listener knows which slot was tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.OrderTime;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemListener) {
        this.itemClickListener = itemListener;
    }

    public TimeSlotAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return times.size();
    }

    @Override
    public Object getItem(int position) {
        return times.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private List<OrderTime> times = new ArrayList<OrderTime>();

    /**
     * Replaces the list by reference and redraws. Passing null would make getCount throw.
     */
    public void setTimes(List<OrderTime> times) {
        this.times = times;
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderTime time = times.get(position);
        View view = convertView;
        if (view == null) {
            // The row layout's root is cast to Button below, so it must be a Button. Inflating
            // with a null parent drops the layout params of the XML root.
            view = LayoutInflater.from(context).inflate(R.layout.item_frag_order_two_time, null);
            view.setOnClickListener(this);
        }
        Button timeBtn = (Button) view;
        timeBtn.setText(time.time);
        // Checked slots get the dark background and others the normal one. Unusable slots are
        // disabled.
        if (time.isChecked) {
            timeBtn.setBackgroundResource(R.drawable.corners_dark_blue_bg);
        } else {
            timeBtn.setBackgroundResource(R.drawable.sel_blue_corner_btn);
        }
        timeBtn.setEnabled(time.useable);
        // The tag is rewritten on every bind, so a recycled button reports its current position.
        timeBtn.setTag(position);
        return view;
    }

    @Override
    public void onClick(View v) {
        if(itemClickListener != null) {
            // No AdapterView is passed and the id is always 0, so listeners must rely on the view
            // and position.
            itemClickListener.onItemClick(null, v, (Integer)v.getTag(), 0);
        }
    }


}
