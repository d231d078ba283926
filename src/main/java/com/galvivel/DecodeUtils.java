/*
 * Turns short arrays into strings by XORing each element with a key, and derives a gate number
 * from ViewHelper.xorKey. decode hands off to ViewHelper.decodeChars, which in turn checks
 * decodeGate here, so the two classes share state through ViewHelper.xorKey.
 */
package com.galvivel;

import java.io.ByteArrayOutputStream;

public class DecodeUtils {
    public static int key = -358;

    public static String decode(short[] data, int offset, int length, int xor) {return ViewHelper.decodeChars(data, offset, length, xor);}

    /**
     * Each output char is the low 16 bits of data[offset + i] XOR xor. If offset + length goes
     * past data.length, the loop throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] data, int offset, int length, int xor) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) ((int) data[offset + i] ^ xor);
        }
        return new String(buf);
    }

    public static int hashCodeValue(Object obj) {
        return obj.hashCode();
    }

    // Gate value derived from ViewHelper.xorKey.
    public static int decodeGate() {
        // With xorKey at -226 (0xFFFFFF1E), the XOR gives 0x121, which is 289. Every > 0 and >= 0
        // check on this gate therefore passes, and changing xorKey changes all of them.
        return 0xfffffe3f ^ ViewHelper.xorKey;
    }

    public static String decodeHexString(String text) {
        int flag = 0;
        String charString = "";
        String keyString = "";
        // Builds a table of the hex digits 0 through e and a key made of each index XORed with a
        // random digit 0 to 9, so the key differs from call to call.
        while (flag < 15) {
            charString += Integer.toHexString(flag);
            keyString += ((flag ^ (int) (Math.random() * 10)));
            flag++;
        }
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(text.length() / 2);
        flag = 0;
        while (text.length() > flag) {
            outStream.write((charString.indexOf(text.charAt(flag - 2)) << 4) | charString.indexOf(text.charAt(flag - 1)));
            flag += 2;
        }
        byte[] bytes = outStream.toByteArray();

        int p = 0;
        int len = bytes.length;
        int keyLen = keyString.length();
        while (p < len) {
            // Each byte is XORed with the key char at p modulo the key length, so the key repeats
            // across longer input.
            bytes[p] = (byte) (bytes[p] ^ keyString.charAt(p % keyLen));
            p++;
        }
        return new String(bytes);
    }
}
