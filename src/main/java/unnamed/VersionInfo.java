/*
 * getVersion strips the fixed prefix from VERSION, returning "2.1.1".
 */
package unnamed;

public class VersionInfo {

    public static final String VERSION = "VERSION-AppUpdate-2.1.1";

    public static String getVersion() {
        return VERSION.substring("VERSION-AppUpdate-".length());
    }
}
