package unnamed;

/**
 * 说明页面的地址
 */
public class ApiHost {
    /** V健康说明 */
    public static final String explainUrl = AppConfig.HELP_URL;
    /** V健康介绍 */
    public static final String healthDescUrl = AppConfig.PRODUCT_URL;
}
