/*
 * Holds login protocol constants: a version, request key names and a 300000 ms timeout.
 */
package unnamed;

public interface LoginConstants {
    int PROTOCOL_VERSION = 2;
    String DEVICE_ID_KEY = "device_id";
    String CUID_KEY = "cuid";
    String ACCESS_TOKEN_KEY = "access_token";
    String TID_KEY = "tid";
    int TIMEOUT_MS = 300000;
}
