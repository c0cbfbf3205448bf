package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Writes dates with the same formatter DateDeserializer reads, so the output parses back.
 */
public class DateSerializer implements JsonSerializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return formatDate(src, typeOfSrc, context);
    }

    public JsonElement formatDate(Date src, Type typeOfSrc,
                                  JsonSerializationContext context) {
        // The result carries only second precision, so milliseconds are lost on a round trip.
        String str = JsonUtils.dateFormat.format(src);
        return new JsonPrimitive(str);
    }

}
