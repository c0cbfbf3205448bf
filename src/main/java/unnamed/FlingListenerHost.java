package unnamed;

/**
 * Told of a horizontal fling over a pull-to-refresh list.
 */
public interface FlingListenerHost {
    /**
     * @param toRight true when the finger moved from left to right
     */
    void onFling(boolean toRight);
}
