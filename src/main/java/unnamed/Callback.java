package unnamed;

/**
 * A callback without arguments or result.
 */
public interface Callback {
    /**
     * Invoked with no arguments; any outcome has to be delivered through side effects.
     */
    void execute();
}
