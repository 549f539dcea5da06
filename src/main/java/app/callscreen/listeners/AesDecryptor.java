/*
 * Parses a fixed hex string into 48 bytes and decrypts them with the static 16-byte key, returning
 * the plaintext as a String; nothing is cached, so every call repeats the parse and the
 * decryption.
 */
package app.callscreen.listeners;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesDecryptor {
    
    /* Simple AES-128 decryption utility */

    public static final byte[] secretKey = new byte[]{'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_', 'K', 'E', 'Y', '!'};

    public static String decryptAes() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Each hex pair fills one slot, so the 96-character text fills all 48 bytes exactly.
        byte[] secretValue = new byte[48];
        String secretText = "451FDF35F5B60C9EF521CD77CDB6E565E75DE01B07371804EF53C182D8DBF0D6A5C2D3088DD32AB2431B1D54430F20C3";
        int secretTextLength = secretText.length();
        
        // Parse hex string into byte array
        for (int i = 0; i < secretTextLength; i += 2) {
            String hexPair = secretText.substring(i, i + 2);
            // A pair is read in base 16: for example "FF" gives 255, which the byte cast stores as
            // -1.
            int byteValue = Integer.parseInt(hexPair, 16);
            secretValue[i / 2] = (byte) byteValue;
        }
        
        Key key = new SecretKeySpec(secretKey, "AES");
        // Plain "AES" leaves mode and padding to the provider's default.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decryptedBytes = cipher.doFinal(secretValue);
        // The decrypted bytes become text in the platform default charset.
        return new String(decryptedBytes);
    }
}
