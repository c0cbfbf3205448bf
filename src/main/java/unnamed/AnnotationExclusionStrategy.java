/*
 * Tells Gson to leave out every field that carries the NoSerialize annotation, while never
 * excluding a whole class.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.annotation.Annotation;

public class AnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes arg0) {
        Annotation ann = arg0.getAnnotation(NoSerialize.class);
        // A missing annotation comes back as null, which keeps the field.
        return ann != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> arg0) {
        return false;
    }

}
