package unnamed;

/**
 * The user's update status as the update check found it: 0 up to date, 1 an update is offered,
 * 2 an update is required.
 */
public class UserStatus {
    /**
     * Copied from UpdateInfo.state by UpdateManager.getUserStatus.
     */
    public int state;
}
