package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list (of ids, of tags) in a blob column: an ArrayList in Java serialization.
 */
public class ListCodec {

    public static byte[] encode(List<?> list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Any List is copied into an ArrayList, so the blob always holds one. Elements must be
            // Serializable, or writeObject throws an IOException.
            out.writeObject(new ArrayList<Object>(list));
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            // An IOException here is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The stored list (an ArrayList), or null when the blob can't be read. */
    public static Object decode(byte[] data) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                // Returns Object, which the caller casts. Corrupt or truncated data throws
                // IOException and gives null.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
