package unnamed;

/**
 * 等级阈值
 *
 */
public interface LevelThresholds {

    /**
     * 低级别阈值
     */
    public static final int LEVEL_LOW = 10;

    /**
     * 中级别阈值
     */
    public static final int LEVEL_MEDIUM = 50;

    /**
     * 高级别阈值
     */
    public static final int LEVEL_HIGH = 100;
}
