/*
 * Holds one public static int, level, which is zero until assigned.
 */
package com.boosmod.codec;

public class StyleHelper {
    public static int level;
}
