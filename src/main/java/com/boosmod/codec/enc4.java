package com.boosmod.codec;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.galvivel.ViewHelper;

public class enc4 {
    public static int code;

    public static void apply(Object editor) {ViewHelper.applyEditor(editor);}
    public static void applyInt(Object view, int style) {applyWith(view, style, ((TextView) view).getContext());}
    public static void applyWith(Object view, int style, Object context) {((TextView) view).setTextAppearance((Context) context, style);}
    // No source for these texts is known, so they give the null that a failed gate gives.
    public static String getText() {return null;}
    public static String label() {return null;}
    public static Uri toUri(Object uri) {return Uri.parse((String) uri);}
}
