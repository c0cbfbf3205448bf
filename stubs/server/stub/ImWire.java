package stub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.protobuf.MessageLite;

/**
 * Stands in for the IM backend's packet layer: the framing that the app's TransactionBatch, PacketReader and
 * PacketWriter read and write, written here from the format (the server shares none of the app's code).
 * A batch (HTTP body or socket frame) is a 4-byte length and then items; an item is a 30-byte header
 * (little-endian: body length int, cmd short, seq short, session id long, subject id long, version short,
 * flags short: 1 gzip, 2 AES with the app's shared key, reserved short) and its body, a protobuf message.
 */
final class ImWire {
    static final int HEADER = 30;
    static final int FLAG_GZIP = 1;
    static final int FLAG_AES = 2;
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    private static final byte[] IV = {10, 1, 11, 5, 4, 15, 7, 9, 23, 3, 1, 6, 8, 12, 13, 91};

    /** One request or response: header fields and the plain body. */
    static final class Item {
        int cmd;
        short seq;
        long sessionId;
        long subjectId;
        int flags;
        byte[] body;

        Item(int cmd, short seq, long sessionId, long subjectId, byte[] body) {
            this.cmd = cmd;
            this.seq = seq;
            this.sessionId = sessionId;
            this.subjectId = subjectId;
            this.body = body;
        }
    }

    /** The items of a batch (4-byte length, then items); bodies decrypted and un-gzipped. */
    static List<Item> decode(byte[] batch) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(batch).order(ByteOrder.LITTLE_ENDIAN);
        int total = in.getInt();
        if (total != batch.length - 4) {
            throw new IOException("batch length " + total + " but " + (batch.length - 4) + " bytes");
        }
        List<Item> items = new ArrayList<Item>();
        while (in.remaining() >= HEADER) {
            int len = in.getInt();
            Item item = new Item(in.getShort() & 0xffff, in.getShort(), in.getLong(), in.getLong(), null);
            in.getShort(); // version
            item.flags = in.getShort();
            in.getShort(); // reserved
            if (len < 0 || len > in.remaining()) {
                throw new IOException("item of " + len + " bytes in " + in.remaining());
            }
            byte[] body = new byte[len];
            in.get(body);
            if ((item.flags & FLAG_AES) != 0) {
                body = aes(Cipher.DECRYPT_MODE, body);
            }
            if ((item.flags & FLAG_GZIP) != 0) {
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            }
            item.body = body;
            items.add(item);
        }
        return items;
    }

    /** A batch of the items; bodies of items flagged FLAG_AES are encrypted. */
    static byte[] encode(List<Item> items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Item item : items) {
            byte[] body = (item.flags & FLAG_AES) != 0 ? aes(Cipher.ENCRYPT_MODE, item.body) : item.body;
            ByteBuffer header = ByteBuffer.allocate(HEADER).order(ByteOrder.LITTLE_ENDIAN);
            header.putInt(body.length).putShort((short) item.cmd).putShort(item.seq).putLong(item.sessionId)
                    .putLong(item.subjectId).putShort((short) 1).putShort((short) item.flags).putShort((short) 0);
            out.write(header.array(), 0, HEADER);
            out.write(body, 0, body.length);
        }
        byte[] payload = out.toByteArray();
        return ByteBuffer.allocate(4 + payload.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(payload.length).put(payload).array();
    }

    static Item item(int cmd, short seq, long sessionId, long subjectId, MessageLite body, boolean signed) {
        Item item = new Item(cmd, seq, sessionId, subjectId, body.toByteArray());
        item.flags = signed ? FLAG_AES : 0;
        return item;
    }

    static byte[] aes(int mode, byte[] data) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(SECRET_KEY.getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES: " + e, e);
        }
    }
}
