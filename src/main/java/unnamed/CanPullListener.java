package unnamed;

/**
 * Lets the owner of a pull-to-refresh view veto pulling in either direction.
 */
public interface CanPullListener {
    /**
     * Returning false keeps the view from being pulled down.
     */
    boolean canPullDown();

    boolean canPullUp();
}
