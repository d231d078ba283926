package com.boosmod.codec;

import android.widget.TextView;

public class enc5 {
    public static int code;

    public static void applyStyle(Object view, int style) {((TextView) view).setTypeface(null, style);}
    // The strings stay hidden: this gives null, like every other decode-named member.
    public static String decodeChars(short[] data, int offset, int length, int xor) {return null;}
}
