/*
 * Holds a static code field and forwards text sizing to ViewHelper.setTextViewSize.
 */
package com.boosmod.codec;

import com.galvivel.ViewHelper;

public class enc1 {
    public static int code;

    public static void applySize(Object view, float size) {ViewHelper.setTextViewSize(view, size);}
}
