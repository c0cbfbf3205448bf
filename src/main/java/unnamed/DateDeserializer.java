package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {
    private static final String tag = "DateDeserializer";


    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return parseDate(json, typeOfT, context);
    }

    /**
     * The element must be a JSON primitive, which is read as a string. Empty text is logged in
     * debug builds and yields null. A ParseException is logged and also yields null, so callers
     * must expect a null Date.
     */
    public Date parseDate(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Date date = null;
        String str = json.getAsJsonPrimitive().getAsString();
        if (TextUtils.isEmpty(str)) {
            if (AppConfig2.DEBUG) {
                Logger2.debug(tag, "date string is null ");
            }
        } else {
            try {
                if (AppConfig2.DEBUG) {
                    Logger2.debug(tag, "date: " + str);
                }
                // The expected text has an English day name, month name, day, time, zone and year,
                // in that order.
                date = JsonUtils.dateFormat.parse(str);
            } catch (ParseException e) {
                Logger2.debug(tag, e.getLocalizedMessage(), e);
            }
        }
        return date;
    }
}
