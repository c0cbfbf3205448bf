package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JsonUtils {
    private static final String datePattern = "EEE MMM dd HH:mm:ss z yyyy";
    /**
     * One public static formatter is shared by DateDeserializer and DateSerializer.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);

    private static Gson gson;
    private static final Object lock = new Object();

    /**
     * The first call builds the instance under the lock, and later calls return that same
     * instance.
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (lock) {
                if (gson == null) {
                    GsonBuilder builder = new GsonBuilder().setExclusionStrategies(
                            new AnnotationExclusionStrategy());

                    // Lets NaN and infinities be written; without this, Gson throws when it meets
                    // them.
                    builder.serializeSpecialFloatingPointValues();
                    builder.registerTypeAdapter(Date.class, new DateDeserializer());
                    gson = builder.create();
                }
            }
        }
        return gson;
    }

}
