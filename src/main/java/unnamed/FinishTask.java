/*
 * Runnable posted by WidthAnimator that calls its listener's onFinish on the handler's thread.
 */
package unnamed;

class FinishTask implements Runnable {
    final WidthAnimator animator;

    FinishTask(WidthAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.listener.onFinish();
    }
}
