/*
 * Runnable posted by WidthAnimator to deliver onHalfway to its listener once progress reaches
 * half.
 */
package unnamed;

class HalfwayTask implements Runnable {
    final WidthAnimator animator;

    HalfwayTask(WidthAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.listener.onHalfway();
    }
}
