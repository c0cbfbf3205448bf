/*
 * Stores the per-day slot availability on OrderStepTwoFragment and rebuilds the shown grid for the
 * currently selected day.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.OrderTime;

import java.util.ArrayList;
import java.util.List;

class AvailableTimesCallback extends ApiCallback<PageListDto<ArrayList<Integer>>> {
    final OrderStepTwoFragment owner;

    AvailableTimesCallback(OrderStepTwoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PageListDto<ArrayList<Integer>> data) {
        owner.availability = data.dataList;
        boolean isToday = owner.selectedDayOffset == 0;
        List<OrderTime> timeSlots = owner.buildTimeSlots(10, 0, 21, 0, isToday);
        owner.timeAdapter.setTimes(timeSlots);
    }

    /**
     * On failure availability stays null, so the grid keeps the slots built by the
     * two-hours-from-now rule.
     */
    @Override
    public void onFailure(ApiError error) {
        // ignore
    }
}
