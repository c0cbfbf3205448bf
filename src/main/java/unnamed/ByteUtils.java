package unnamed;

/**
 * Utility functions for working with {@code byte[]}.
 */
public class ByteUtils {

    /**
     * Copies src to dst starting at the given offset of dst.
     */
    public static void copyInto(
            final byte[] src,
            final byte[] dst,
            final int dstOffset) {
        // dst needs src.length free bytes from dstOffset, or arraycopy throws.
        System.arraycopy(src, 0, dst, dstOffset, src.length);
    }

    public static byte[] copyFrom(final byte[] original,
                                  final int length) {
        // length here is the count of leading bytes to skip, not the size of the result. A 10-byte
        // array with length 3 yields its last 7 bytes.
        return copyOfRange(original, length, original.length - length);
    }

    public static byte[] copyOfRange(final byte[] original,
                                     final int offset, final int length) {
        byte[] buff = new byte[length];
        System.arraycopy(original, offset, buff, 0, length);
        return buff;
    }

    /**
     * Writes the short value as two bytes in little-endian order.
     */
    public static void writeShort(final short value,
                                  final byte[] array,
                                  final int offset) {
        int mask = 0xff;
        int shift = 0;
        // Low byte first: 0x1234 is written as 0x34, 0x12.
        for (int i = offset; i < (offset + Short.BYTES); i++) {
            array[i] = (byte) ((value >> shift) & mask);
            shift += 8;
        }
    }

    /**
     * @return bytes[offset], bytes[offset + 1] as little-endian short
     */
    public static short readShort(final byte[] array,
                                  final int offset) {
        int mask1 = 0xff;
        // The masks stop sign extension of each byte. The cast back to short can still give a
        // negative value.
        return (short) (((array[offset + 1] & mask1) << 8) | (array[offset] & mask1));
    }

    /**
     * Converts the 32-bit int value into four bytes.
     */
    public static void writeInt(final int value,
                                final byte[] dst,
                                final int offset) {
        int mask = 0xff;
        int shift = 0;
        // Little-endian, matching readInt: 0x01020304 is written as 04 03 02 01.
        for (int i = offset; i < (offset + Integer.BYTES); i++) {
            dst[i] = (byte) ((value >> shift) & mask);
            shift += 8;
        }
    }

    /**
     * @return bytes[offset], bytes[offset + 1], bytes[offset + 2], bytes[offset + 3] as little-endian int
     */
    public static int readInt(final byte[] array,
                              final int offset) {
        final int mask = 0xff;
        return ((array[offset + 3] & mask) << 24) | ((array[offset + 2] & mask) << 16)
                | ((array[offset + 1] & mask) << 8) | (array[offset] & mask);
    }

    /**
     * Converts the 64-bit long value into eight bytes.
     */
    public static void writeLong(final long value,
                                 final byte[] dst, final int offset) {
        final int mask = 0xff;
        int shift = 0;
        for (int i = offset; i < (offset + Long.BYTES); i++) {
            dst[i] = (byte) ((value >> shift) & mask);
            shift += 8;
        }
    }

    public static long readLong(final byte[] array, int offset) {
        final long mask = 0xff;
        // Each byte is widened to long before shifting. An int shifted by 32 or more would wrap
        // instead of reaching the high bytes.
        return (array[offset] & mask) | (long) (array[offset + 1] & mask) << 8
                | (long) (array[offset + 2] & mask) << 16
                | (long) (array[offset + 3] & mask) << 24
                | (long) (array[offset + 4] & mask) << 32
                | (long) (array[offset + 5] & mask) << 40
                | (long) (array[offset + 6] & mask) << 48
                | (long) (array[offset + 7] & mask) << 56;
    }

    /**
     * Is there a value in a after applying a mask and comparing the result the same as in b? Masking
     * value are specified in the filter bytes.
     */
    public static boolean maskedEquals(
            final byte[] a,
            final byte[] filter,
            final byte[] b) {
        boolean result = true;
        // Loops over a.length only, so filter and b must be at least as long. An empty a gives
        // true. A 0 bit in filter ignores that bit.
        for (int i = 0; i < a.length; i++) {
            if (((a[i] ^ b[i]) & filter[i]) != 0) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Does subarray "startWith" occur in array "in" at the position given by the inOffset.
     */
    public static boolean startsWithAt(final byte[] startWith,
                                       final byte[] in, final int inOffset) {
        boolean result = true;
        // An empty startWith always matches. in must hold startWith.length bytes from inOffset.
        for (int j = 0; j < startWith.length; j++) {
            if (startWith[j] != in[j + inOffset]) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Compares subarray a(offsetA, offsetA+length) with b(offsetB, offsetB+length).
     * Returns a negative value when a(offsetA, offsetA+length) is less than b(offsetB, offsetB+length),
     * zero when they are equal, and a positive value otherwise.
     */
    public static int compareBytes(
            final byte[] a,
            final int offsetA,
            final byte[] b,
            final int offsetB,
            final int length) {
        int result = 0;
        int i = 0;
        while (result == 0 && i < length) {
            // Bytes compare as unsigned, so 0x80 sorts above 0x7f. The result is the first
            // difference, between -255 and 255; length 0 gives 0.
            result = (a[offsetA + i] & 0xff) - (b[offsetB + i] & 0xff);
            i++;
        }
        return result;
    }

    /*
     * Returns a hex-encoded string
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            // Pads single digits so every byte becomes two lowercase characters, e.g. 0x0a becomes
            // "0a".
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    /*
     * Returns a short value as unsigned.
     */
    public static int toUnsigned(short value) {
        // (short) -1 becomes 65535.
        return value & 0xffff;
    }
}
