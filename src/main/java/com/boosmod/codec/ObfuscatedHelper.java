/*
 * Static pass-throughs to ViewHelper, DecodeUtils and dialog, alongside fixed integer constants.
 * The Object-typed setters cast their arguments to TextView, View, Window, Drawable, ViewGroup or
 * Dialog before calling them, so an argument of another type throws ClassCastException.
 */
package com.boosmod.codec;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.galvivel.DecodeUtils;
import com.galvivel.ViewHelper;
import com.galvivel.dialog;

import java.io.PrintStream;

public class ObfuscatedHelper extends ViewHelper {
    /**
     * seed, mask and offset return fixed 1, 2 and 3, and getSeed, getMask and getOffset return the
     * same values by calling them.
     */
    public static int seed() {return 1;}
    public static int mask() {return 2;}
    public static int offset() {return 3;}
    public static int toggle() {return 0;}
    public static int getSeed() {return seed();}
    public static int getMask() {return mask();}
    public static int getOffset() {return offset();}
    public static int getFactor() {return 5;}
    public static int getCount() {return 0;}
    public static int getIndex() {return 0;}
    public static int getState() {return DecodeUtils.decodeGate();}
    public static int toKey(String key) {return ViewHelper.hashCodeValue(key);}
    /**
     * readString and decodeString are interchangeable: both forward the same four arguments to
     * ViewHelper.decodeChars.
     */
    public static String readString(short[] data, int offset, int length, int xor) {return ViewHelper.decodeChars(data, offset, length, xor);}
    public static String decodeString(short[] data, int offset, int length, int xor) {return ViewHelper.decodeChars(data, offset, length, xor);}
    public static String firstButtonText() {return dialog.getPositiveBtn();}
    public static String messageText() {return dialog.getMessage();}
    public static Typeface titleTypeface() {return Typeface.DEFAULT_BOLD;}
    /**
     * Returns System.out, a stream that fits UiHelper.printLong and printDouble, which cast their
     * first argument to PrintStream.
     */
    public static PrintStream output() {return System.out;}
    public static int sourceValue() {return ViewHelper.getInt();}
    public static void setText(Object button, Object text) {ViewHelper.setButtonText(button, text);}
    public static void setGravity(Object view, int gravity) {((TextView) view).setGravity(gravity);}
    public static void setBackgroundColor(Object view, int color) {((View) view).setBackgroundColor(color);}
    public static void setBackgroundDrawable(Object window, Object drawable) {((Window) window).setBackgroundDrawable((Drawable) drawable);}
    public static void addView(Object group, Object view) {((ViewGroup) group).addView((View) view);}
    public static void setCancelable(Object dialog, boolean cancelable) {((Dialog) dialog).setCancelable(cancelable);}
    public static void show(Object dialog) {ViewHelper.showDialog(dialog);}
}
