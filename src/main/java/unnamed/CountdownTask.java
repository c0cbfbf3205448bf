/*
 * Timer tick: decrements the owner's countdown, posts the new value to its handler as message 1
 * when a countdown view exists, and at zero stops the timer and dismisses.
 */
package unnamed;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final BaseDialog owner;

    CountdownTask(BaseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.countdown--;
        if (owner.countdownView != null) {
            owner.handler.obtainMessage(1, owner.countdown, 0)
                    .sendToTarget();
        }
        if (owner.countdown == 0) {
            owner.timer.cancel();
            owner.dismiss();
        }
    }
}
