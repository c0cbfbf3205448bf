/*
 * Stateless singleton that parses stored JSON into ZHMes with the shared Gson from JsonUtils. It
 * returns null instead of throwing when the input is null or the JSON is malformed
 * (JsonSyntaxException).
 */
package unnamed;

import com.dratera.lannono.data.BlogJsonDeserializer;
import com.google.gson.JsonSyntaxException;
import com.peldaro.vhealth.im.dto.chat.ZHMes;

/**
 * Reads the JSON kept with a notice message into its {@link ZHMes}.
 */
public class MessageJsonDeserializer implements BlogJsonDeserializer {
    private static final MessageJsonDeserializer instance = new MessageJsonDeserializer();

    public static MessageJsonDeserializer getInstance() {
        return instance;
    }

    @Override
    public Object deserialize(String json) {
        if (json == null) {
            return null;
        }
        try {
            return JsonUtils.getGson().fromJson(json, ZHMes.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
