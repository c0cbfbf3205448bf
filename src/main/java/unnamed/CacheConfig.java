/*
 * Cache keys and version numbers for the cached city and service-site configuration data.
 */
package unnamed;

public class CacheConfig {
    public static final String cityConfigKey = "city_config";
    public static final int cityConfigVersion = 1;
    public static final String serviceSiteConfigKey = "service_site_config";
    public static final int serviceSiteConfigVersion = 1;
}
