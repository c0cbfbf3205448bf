/*
 * Encrypts and decrypts byte arrays and Base64 text with AES in CBC mode with PKCS7 padding, keyed
 * by a password. Each public entry point hashes the password's bytes with MD5 to get the key. It
 * then hands that key and one fixed shared IV to encryptWith or decryptWith, which build a fresh
 * Cipher on every call. The checked exceptions of the crypto calls are logged and turned into null
 * results, so callers must test for null.
 */
package unnamed;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * aes加解密
 */
public class AesCrypto {
    private static final String TAG = "AES";
    /**
     * Output is always padded to the next whole 16-byte block, e.g. 20 input bytes give 32, and
     * exactly 16 also give 32.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    /**
     * Sixteen bytes, the AES block size CBC needs. This IV is used on every call and is not stored
     * with the output, so decryption must use this same array, and a given password and input
     * always give the same ciphertext.
     */
    private static final byte[] IV_BYTES = new byte[]{10, 1, 11, 5, 4, 15, 7, 9, 23, 3, 1, 6, 8, 12, 13, 91};
    private static final IvParameterSpec IV_SPEC = new IvParameterSpec(IV_BYTES);

    /**
     * Returns the 16-byte MD5 digest, or null after logging if the platform has no MD5.
     */
    private static byte[] md5(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException ex) {
            Logger2.error(TAG, ex.getMessage());
        }
        return null;
    }

    /**
     * An MD5 digest is 16 bytes, so the key is always AES-128. TAG supplies the key's algorithm
     * name, so TAG must stay "AES". A null digest yields a null key.
     */
    private static SecretKey deriveKey(byte[] password) {
        byte[] hashedKey = md5(password);
        return hashedKey == null ? null : new SecretKeySpec(hashedKey, TAG);
    }

    /**
     * password.getBytes() uses the platform default charset, so non-ASCII passwords only
     * round-trip where encryption and decryption share that default. A null password throws
     * NullPointerException.
     */
    public static byte[] encrypt(byte[] data, String password) {
        SecretKey key = deriveKey(password.getBytes());
        return encryptWith(TRANSFORMATION, key, IV_SPEC, data);
    }

    /**
     * Base64.DEFAULT breaks long output into lines and ends it with a newline, and decryptBase64
     * decodes with the same flag.
     */
    public static String encryptToBase64(byte[] data, String password) {
        byte[] encryptedData = encrypt(data, password);
        byte[] encoded = Base64.encode(encryptedData, Base64.DEFAULT);
        return new String(encoded);
    }

    /**
     * Decrypts only data[offset, offset + length). That length must be a multiple of 16, or the
     * result is null after a logged block-size error.
     */
    public static byte[] decryptRange(byte[] data, int offset, int length, String password) {
        SecretKey key = deriveKey(password.getBytes());
        return decryptWith(TRANSFORMATION, key, IV_SPEC, data, offset, length);
    }

    public static byte[] decrypt(byte[] data, String password) {
        return decryptRange(data, 0, data.length, password);
    }

    /**
     * Expects text produced by encryptToBase64 with the same password. The plaintext bytes become
     * a String in the default charset.
     */
    public static String decryptBase64(String data, String password) {
        byte[] decoded = Base64.decode(data, Base64.DEFAULT);
        byte[] decompressed = decrypt(decoded, password);
        return new String(decompressed);
    }

    /**
     * Only the six checked crypto exceptions are caught, each logged by name with a null result.
     * Runtime exceptions reach the caller.
     */
    private static byte[] encryptWith(String cryptoProtocol, SecretKey key, IvParameterSpec IV, byte[] data) {
        byte[] encryptedData;
        try {
            final Cipher cipher = Cipher.getInstance(cryptoProtocol);
            cipher.init(Cipher.ENCRYPT_MODE, key, IV);
            encryptedData = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(TAG, "no cipher getinstance support for " + cryptoProtocol);
            encryptedData = null;
        } catch (NoSuchPaddingException e) {
            Logger2.error(TAG, "no cipher getinstance support for padding " + cryptoProtocol);
            encryptedData = null;
        } catch (InvalidKeyException e) {
            Logger2.error(TAG, "invalid key exception");
            encryptedData = null;
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(TAG, "invalid algorithm parameter exception");
            encryptedData = null;
        } catch (IllegalBlockSizeException e) {
            Logger2.error(TAG, "illegal block size exception");
            encryptedData = null;
        } catch (BadPaddingException e) {
            Logger2.error(TAG, "bad padding exception");
            encryptedData = null;
        }
        return encryptedData;
    }

    /**
     * Works like encryptWith, but a wrong password or corrupted input usually surfaces as
     * BadPaddingException, whose stack trace is also printed.
     */
    private static byte[] decryptWith(String cryptoProtocol, SecretKey key, IvParameterSpec IV, byte[] data, int offset, int length) {
        byte[] decryptedData;
        try {
            final Cipher cipher = Cipher.getInstance(cryptoProtocol);
            cipher.init(Cipher.DECRYPT_MODE, key, IV);
            decryptedData = cipher.doFinal(data, offset, length);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(TAG, "no cipher getinstance support for " + cryptoProtocol);
            decryptedData = null;
        } catch (NoSuchPaddingException e) {
            Logger2.error(TAG, "no cipher getinstance support for padding " + cryptoProtocol);
            decryptedData = null;
        } catch (InvalidKeyException e) {
            Logger2.error(TAG, "invalid key exception");
            decryptedData = null;
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(TAG, "invalid algorithm parameter exception");
            decryptedData = null;
        } catch (IllegalBlockSizeException e) {
            Logger2.error(TAG, "illegal block size exception");
            decryptedData = null;
        } catch (BadPaddingException e) {
            Logger2.error(TAG, "bad padding exception");
            e.printStackTrace();
            decryptedData = null;
        }
        return decryptedData;
    }
}
