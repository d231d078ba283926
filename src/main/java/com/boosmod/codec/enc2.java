/*
 * Holds a static code field; both methods return ViewHelper.hashCodeValue of their argument, so
 * the same object gives the same result from either.
 */
package com.boosmod.codec;

import com.galvivel.ViewHelper;

public class enc2 {
    public static int code;

    public static int contextCode(Object context) {return ViewHelper.hashCodeValue(context);}
    public static int objectValue(Object object) {return ViewHelper.hashCodeValue(object);}
}
