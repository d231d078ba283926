package com.galvivel;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.boosmod.codec.ObfuscatedHelper;

import java.io.PrintStream;

public class UiHelper extends ViewHelper {
    public static void startPc(Context context) {ModPcDialog.getmodpc(context);}
    public static int seed() {return ObfuscatedHelper.seed();}
    public static int getMultiplier() {return 3;}
    public static void reset() {}
    public static int showLimit() {return dialog.showTime();}
    public static String decryptString(short[] data, int offset, int length, int xor) {return ViewHelper.decodeChars(data, offset, length, xor);}
    public static void apply(Object editor) {ViewHelper.applyEditor(editor);}
    public static void setTextSize(Object button, float size) {ViewHelper.setButtonTextSize(button, size);}
    public static void setBackground(Object button, Object drawable) {ViewHelper.setButtonBackground(button, drawable);}
    public static void setTextLayoutParams(Object view, Object params) {DialogHelper.setViewLayoutParams(view, params);}
    public static void setAllCaps(Object view, boolean allCaps) {((TextView) view).setAllCaps(allCaps);}
    public static void setOnClickListener(Object view, Object listener) {((View) view).setOnClickListener((View.OnClickListener) listener);}
    public static void setContentView(Object dialog, Object view) {((Dialog) dialog).setContentView((View) view);}
    public static Window getWindow(Object dialog) {return ((Dialog) dialog).getWindow();}
    /**
     * String.valueOf returns the text "null" for a null value instead of throwing.
     */
    public static String toText(Object value) {return String.valueOf(value);}
    /**
     * Accepts a leading sign, so "-7" gives -7; text such as "12a" throws NumberFormatException.
     */
    public static long toLong(Object text) {return Long.parseLong((String) text);}
    public static void printLong(Object out, long value) {((PrintStream) out).println(value);}
    public static void printDouble(Object out, double value) {((PrintStream) out).println(value);}
}
