/*
 * cipherValue forwards to ViewHelper.hashCodeValue, and getInt always returns 7.
 */
package com.boosmod.codec;

import com.galvivel.ViewHelper;

public class enc3 {
    public static int cipherValue(Object cipher) {return ViewHelper.hashCodeValue(cipher);}
    public static int getInt() {return 7;}
}
