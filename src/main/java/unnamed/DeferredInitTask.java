/*
 * A Runnable that, when run, loads city data for the application held by the given SdkInitTask.
 */
package unnamed;

import com.peldaro.vhealth.VHApplication;

class DeferredInitTask implements Runnable {
    final SdkInitTask task;

    DeferredInitTask(SdkInitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        VHApplication.initCityData(task.application);
    }
}
