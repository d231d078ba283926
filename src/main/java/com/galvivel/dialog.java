/*
 * Supplies the text for a dialog (title, message, positive and negative button labels and a link),
 * each decoded from its own slice of this class's keys table. It also holds two fixed display
 * settings and a helper that passes a Context to UiHelper.startPc.
 */
package com.galvivel;

import android.app.Activity;
import android.content.Context;

import com.boosmod.codec.ObfuscatedHelper;

public class  dialog extends Activity{
    public static String getTitle_2(){
        // Uses entries 116 through 133, the last 18 in the table.
        return ObfuscatedHelper.readString(dialog.keys(), 116, 18, 2681);
    }

    public static String getMessage(){
        // The longest slice, 84 entries from offset 21, ending just before the negative label's
        // slice at 105.
        return DecodeUtils.decode(dialog.keys(), 21, 84, 2656);
    }

    public static String getPositiveBtn(){
        // Uses entries 110 through 115, right after the negative label.
        return ObfuscatedHelper.readString(dialog.keys(), 110, 6, 1873);
    }

    public static String getNegativeBtn(){
        return UiHelper.decryptString(dialog.keys(), 105, 5, 2241);
    }

    public static boolean showAlways(){
        // Fixed to false; no other code in this class reads it.
        return	  false;
    }

    public static int showTime(){
        // Fixed at 1.
        return 1;
    }


    // Encoded string table read through keys()
    private static final short[] keys = new short[]{
            (short)2833, (short)2829, (short)2829, (short)2825, (short)2826, (short)2883, (short)2902, (short)2902, (short)2829, (short)2903, (short)2836, (short)2844, (short)2902, (short)2875, (short)2838, (short)2838, (short)2826, (short)2836, (short)2838, (short)2845, (short)2819, (short)2612, (short)2568, (short)2569, (short)2579, (short)2624, (short)2573, (short)2575, (short)2564, (short)2624, (short)2569, (short)2579, (short)2624, (short)2575, (short)2566, (short)2566, (short)2569, (short)2563, (short)2569, (short)2561, (short)2572, (short)2572, (short)2585, (short)2624, (short)2578, (short)2565, (short)2572, (short)2565, (short)2561, (short)2579, (short)2565, (short)2564, (short)2624, (short)2575, (short)2574, (short)2624, (short)2562, (short)2575, (short)2575, (short)2579, (short)2573, (short)2575, (short)2564, (short)2586, (short)2624, (short)2570, (short)2575, (short)2569, (short)2574, (short)2624, (short)2580, (short)2568, (short)2565, (short)2624, (short)2580, (short)2565, (short)2572, (short)2565, (short)2567, (short)2578, (short)2561, (short)2573, (short)2624, (short)2563, (short)2568, (short)2561, (short)2574, (short)2574, (short)2565, (short)2572, (short)2624, (short)2566, (short)2575, (short)2578, (short)2624, (short)2573, (short)2575, (short)2578, (short)2565, (short)2624, (short)2573, (short)2575, (short)2564, (short)2579, (short)2638, (short)2178, (short)2189, (short)2190, (short)2194, (short)2180, (short)1822, (short)1793, (short)1812, (short)1823, (short)1905, (short)4962, (short)2612, (short)2614, (short)2621, (short)2621, (short)2620, (short)2621, (short)2649, (short)2619, (short)2592, (short)2649, (short)2619, (short)2614, (short)2614, (short)2602, (short)2612, (short)2614, (short)2621, (short)2595
    };
    /**
     * Unlike DialogClickListener.keys(), this gate needs DialogHelper.getVersion() strictly above
     * zero, so a version of 0 yields null.
     */
    public static short[] keys() {return DialogHelper.getVersion() > 0 ? keys : null;}

    public static void getmodpc(Context context){
        UiHelper.startPc(context);
    }
    public static String getLink(){
        // Uses the first 21 entries, ending where the message slice begins.
        return  DecodeUtils.decode(keys(), 0, 21, 2937);
    }
}
