package com.galvivel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.boosmod.codec.ObfuscatedHelper;

public class DialogHelper extends ViewHelper {
    // Set by setValue.
    public static Float value;

    public static int seed() {return ObfuscatedHelper.seed();}
    public static int getNumber() {return 4;}
    public static int getSign() {return 1;}
    public static int getVersion() {return DecodeUtils.decodeGate();}
    public static boolean alwaysShow() {return ViewHelper.showAlways();}
    public static String secondButtonText() {return dialog.getNegativeBtn();}
    public static String decryptString(short[] data, int offset, int length, int xor) {return ViewHelper.decodeChars(data, offset, length, xor);}
    public static int parseCode(String key) {return ViewHelper.hashCodeValue(key);}
    // The key of lookupValues' exit state 1750540, so that loop returns null at once.
    public static String retryKey() {return "\u06e3\u06df\u06e8";}
    public static Object asObject(Object object) {return object;}
    /**
     * Any call overwrites value, including with null; value is null until the first call.
     */
    public static void setValue(int offset, Float newValue) {value = newValue;}
    /**
     * Throws ClassCastException when text is not a String and NumberFormatException when it is not
     * a number; "2.5" gives 2.5.
     */
    public static double toDouble(Object text) {return Double.parseDouble((String) text);}
    public static String transform(Object value) {return UiHelper.toText(value);}
    /**
     * Opens the default preferences file, which differs from RemoteConfig's "remote_config" file
     * and from PreferenceHelper's package-named file, so keys written through one are not seen by
     * the others.
     */
    public static SharedPreferences preferencesOf(Object context) {return PreferenceManager.getDefaultSharedPreferences((Context) context);}
    public static int getInt(Object prefs, Object key, int fallback) {return ViewHelper.sharedPrefInt(prefs, key, fallback);}
    /**
     * Only stages the value on the editor; nothing is stored until the editor is applied, for
     * example through UiHelper.apply.
     */
    public static void putInt(Object editor, Object key, int value) {((SharedPreferences.Editor) editor).putInt((String) key, value);}
    public static boolean requestWindowFeature(Object dialog, int featureId) {return ViewHelper.requestFeature(dialog, featureId);}
    public static void setBackgroundColor(Object view, int color) {ObfuscatedHelper.setBackgroundColor(view, color);}
    public static void setViewLayoutParams(Object view, Object params) {((View) view).setLayoutParams((ViewGroup.LayoutParams) params);}
    /**
     * Button and row params both go through setViewLayoutParams, so the two behave the same.
     */
    public static void setButtonLayoutParams(Object view, Object params) {setViewLayoutParams(view, params);}
    public static void setRowLayoutParams(Object view, Object params) {setViewLayoutParams(view, params);}
    /**
     * params must be MarginLayoutParams, otherwise the cast throws ClassCastException.
     */
    public static void setMargins(Object params, int left, int top, int right, int bottom) {((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);}
    public static void setText(Object view, Object text) {((TextView) view).setText((CharSequence) text);}
    public static void setTypeface(Object view, Object typeface) {((TextView) view).setTypeface((Typeface) typeface);}
}
