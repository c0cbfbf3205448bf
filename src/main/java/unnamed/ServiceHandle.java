package unnamed;

/**
 * A handle on a running service, kept in {@link GlobalState}.
 */
public interface ServiceHandle {
}
