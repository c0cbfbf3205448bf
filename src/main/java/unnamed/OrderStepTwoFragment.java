/*
 * Second ordering step: a day picker and a grid of half-hour slots from 10:00 to 21:00 where the
 * user picks the service time. onCreateView fills the grid before any server data, disabling
 * today's slots that are less than two hours away. onViewCreated then requests per-day
 * availability, and AvailableTimesCallback stores it in availability and rebuilds the grid.
 * Picking a usable slot either submits an appointment directly or opens OrderStepThreeFragment
 * with the order.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.OrderTime;
import com.peldaro.vhealth.engine.dto.product.AppointRequest;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;
import com.peldaro.vhealth.widget.CircleTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderStepTwoFragment extends BaseFragment
    implements View.OnClickListener, AdapterView.OnItemClickListener, DayPicker.OnDaySelectedListener {

    private OrderRequest order;
    View headerWrapper;
    View gridWrapper;
    private GridView timeGrid;
    private DayPicker dayPicker;
    /**
     * Days after today, where 0 means today. It selects the day's list in availability and is
     * added to the current date when a slot is picked.
     */
    int selectedDayOffset = 0;
    TimeSlotAdapter timeAdapter;
    /**
     * One list per day offset, each holding the indexes of free slots in the order buildTimeSlots
     * produces them.
     */
    List<ArrayList<Integer>> availability;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order = (OrderRequest)getArguments().getSerializable("extra.order_request");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_order_step_two, container, false);
        initCircleSteps();

        dayPicker = new DayPicker(context, rootView);
        dayPicker.setOnDaySelectedListener(this);

        timeGrid = (GridView) rootView.findViewById(R.id.frag_order_step_two_time_grid);
        headerWrapper = rootView.findViewById(R.id.frag_order_step_two_time_header_wrapper);
        gridWrapper = rootView.findViewById(R.id.frag_order_step_two_time_grid_wrapper);
        timeAdapter = new TimeSlotAdapter(context);
        timeGrid.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(this);
        // availability is still null here, so usability comes only from the current clock.
        List<OrderTime> timeSlots = buildTimeSlots(10, 0, 21, 0, true);
        timeAdapter.setTimes(timeSlots);
        headerWrapper.getViewTreeObserver().addOnGlobalLayoutListener(new TimeGridLayoutListener(this));

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SingleTimesRequest request = new SingleTimesRequest(order.productId, order.buyCount, new AvailableTimesCallback(this));
        request.execute(this);
    }

    private boolean isAppointRequest() {
        return order instanceof AppointRequest;
    }

    private void initCircleSteps() {
        CircleTextView stepAddress = (CircleTextView)rootView.findViewById(R.id.order_step_address);
        CircleTextView stepTime = (CircleTextView)rootView.findViewById(R.id.order_step_time);
        stepAddress.setCircleColor(R.color.dark_blue);
        stepTime.setCircleColor(R.color.common_blue);
        // An appointment is submitted straight from this step (see onItemClick), so the expert and
        // payment steps and their dividers are hidden.
        if (isAppointRequest()) {
            CircleTextView stepDoctor = (CircleTextView)rootView.findViewById(R.id.order_step_jishi);
            CircleTextView stepPay = (CircleTextView)rootView.findViewById(R.id.order_step_pay);
            View timeJishiDivider = rootView.findViewById(R.id.time_jishi_divider);
            View jishiPayDivider = rootView.findViewById(R.id.jishi_pay_divider);
            stepDoctor.setVisibility(View.GONE);
            stepPay.setVisibility(View.GONE);
            timeJishiDivider.setVisibility(View.GONE);
            jishiPayDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onDaySelected(int daysFromToday) {
        // The picker value is treated as one-based: 1 becomes offset 0 (today), which also brings
        // back the two-hour rule while availability is not loaded.
        selectedDayOffset = daysFromToday - 1;
        List<OrderTime> times = buildTimeSlots(10, 0, 21, 0, selectedDayOffset == 0);
        timeAdapter.setTimes(times);
        timeGrid.startLayoutAnimation();
    }

    /**
     * 构建时间段
     */
    public List<OrderTime> buildTimeSlots(int startHour, int startMinute, int endHour, int endMinute,
                                   boolean includeHoursAfterToday) {
        // Slots step by 30 minutes from startHour:startMinute up to endHour:endMinute inclusive.
        // From 10:00 to 21:00 that gives 22 slots through 20:30 plus 21:00, 23 in all. When
        // availability is loaded, it alone decides usability. Otherwise includeHoursAfterToday
        // makes a slot usable only if it starts at least 7200 seconds after now.
        Calendar calendar = Calendar.getInstance();
        int todaySec = 0;
        if (availability == null && includeHoursAfterToday) {
            calendar.setTime(new Date());
            todaySec = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60
                    + calendar.get(Calendar.SECOND);
        }
        List<OrderTime> list = new ArrayList<OrderTime>();
        int timeStart = 0;
        for (int i = startHour; i <= endHour; i++) {
            int minute = i == startHour ? startMinute : 0;
            // The break at 60 ends the hour, and the next hour starts again at minute 0.
            while (minute <= 60) {
                if (minute == 60) {
                    break;
                }
                String time = String.format("%02d:%02d", i, minute);
                OrderTime timeDto = new OrderTime();
                timeDto.time = time;
                if (availability != null) {
                    ArrayList<Integer> daySlots = availability.get(selectedDayOffset);
                    // timeStart equals this slot's position in the list, which is how the server's
                    // free-slot indexes map onto times.
                    timeDto.useable = daySlots.contains(timeStart);
                }
                else if (includeHoursAfterToday) {
                    // Example: at 14:20:00 todaySec is 51600. The 16:30 slot gives 59400 - 51600 =
                    // 7800, so it is usable; 16:00 gives 6000, so it is not.
                    int delta = i * 3600 + minute * 60 - todaySec;
                    if (delta >= 7200) {
                        timeDto.useable = true;
                    }
                    else {
                        timeDto.useable = false;
                    }
                }
                list.add(timeDto);
                // Stops inside the last hour, so no 21:30 slot is produced.
                if (i == endHour && minute == endMinute) {
                    break;
                }
                timeStart++;
                minute += 30;
            }
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        OrderTime timeDto = (OrderTime) timeAdapter.getItem(position);
        if (!timeDto.useable) {
            return;
        }
        Date selectedDay = new Date();
        if (selectedDayOffset > 0) {
            selectedDay = DateUtil.plusDays(selectedDay, selectedDayOffset);
        }
        // serviceTime is the formatted date, a space, and the slot time with ":00" seconds
        // appended; slot 10:30 ends in "10:30:00".
        order.serviceTime = DateUtil.formatDateValue(selectedDay) + " " + timeDto.time + ":00";
        // Appointments are sent now, and AppointSubmitCallback closes the screen on success.
        // Ordinary orders go on to expert selection, carrying the order in "extra.order_request".
        if (isAppointRequest()) {
            showProgress();
            AppointRequest request = (AppointRequest)order;
            PackageSubscribeRequest serverRequest = new PackageSubscribeRequest(request, new AppointSubmitCallback(this, request));
            serverRequest.execute(this);
        }
        else {
            Bundle arguments = new Bundle();
            arguments.putSerializable("extra.order_request", order);
            startActivity(CommonFragmentActivity.newIntentWithTitle(context,
                    getString(R.string.service_expert_name), OrderStepThreeFragment.class, arguments));
        }
    }
}
