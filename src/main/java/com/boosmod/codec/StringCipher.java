/*
 * Holds one public static int, mode, which is zero until assigned.
 */
package com.boosmod.codec;

public class StringCipher {
    public static int mode;
}
