// Stand-in for the Umeng share SDK's UMServiceFactory under the app's name for it (the real SDK is not served):
// one share service per descriptor.
package unnamed;

import com.umeng.socialize.controller.UMSocialService;

import java.util.HashMap;
import java.util.Map;

public class SocialServiceFactory {
    private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

    public static synchronized UMSocialService getService(String descriptor) {
        UMSocialService service = services.get(descriptor);
        if (service == null) {
            service = new UMSocialService();
            services.put(descriptor, service);
        }
        return service;
    }
}
