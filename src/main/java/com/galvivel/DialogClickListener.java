/*
 * Shows a dialog when a view is clicked: the constructor stores the dialog it is given, onClick
 * calls createDialog and buildDialog and passes the result to ViewHelper.showDialog, and
 * buildDialog reads the stored dialog back through dialogOf. Each of the three routines loops over
 * a switch on an int state. Each matched state either returns or computes the next state, from
 * helper values or from a string decoded out of the keys table, so the order of steps comes from
 * those codes and not from the order of the cases. The dialog field is the only instance state and
 * is set only when the constructor reaches its storing state.
 */
package com.galvivel;

import android.app.Dialog;
import android.view.View;

import com.boosmod.codec.ObfuscatedHelper;
import com.boosmod.codec.StringCipher;
import com.boosmod.codec.StyleHelper;

class DialogClickListener implements View.OnClickListener{
    // Encoded string table read through keys()
    private static final short[] keys = new short[]{
            (short)873, (short)878, (short)879, (short)1488, (short)1489, (short)1499, (short)548, (short)569, (short)561, (short)540, (short)514, (short)547, (short)546, (short)538, (short)635, (short)519, (short)530, (short)561, (short)637, (short)552, (short)515, (short)516, (short)516, (short)561, (short)543, (short)543, (short)558, (short)573, (short)513, (short)514, (short)524, (short)571, (short)553, (short)568, (short)636, (short)3151, (short)3140, (short)3148, (short)865, (short)863, (short)869, (short)730, (short)735, (short)1850, (short)1849, (short)1853, (short)2709, (short)2709, (short)2710, (short)1941, (short)1936, (short)1940, (short)646, (short)645, (short)644, (short)3842, (short)3845, (short)3168, (short)3182, (short)3179, (short)876, (short)872, (short)874, (short)2748, (short)2694, (short)2695, (short)2653, (short)2662, (short)2655, (short)177, (short)176, (short)177, (short)574, (short)573, (short)574, (short)407, (short)415, (short)406, (short)3825, (short)3826, (short)3835, (short)1070, (short)1063, (short)1070
    };


    public static short[] keys() {return ObfuscatedHelper.getState() >= 0 ? keys : null;}
    /**
     * Null until the constructor reaches state 1752550; read only through dialogOf.
     */
    private Dialog dialog;
    // State machine: each step decodes the code of the next state
    DialogClickListener(Dialog dialog) {
        // The first state comes from decoding 3 entries from offset 0; stateStr is kept because
        // state 1755621 can fall back to it.
        String stateStr = ObfuscatedHelper.readString(keys(), 0, 3, 1420);
        int _id = DialogHelper.toCode(stateStr);
        // Filled by state 1755371 and handed to DialogHelper.setValue in state 1755559, so a null
        // is passed if 1755559 runs first.
        Float the_version = null;
        while (true) {
            String _value;
            switch(_id){
                case 1748615:
                    // With a negative sign no value is chosen here, so control falls into case
                    // 56355, which assigns _value before its break.
                    if(DialogHelper.getSign() >= 0){
                        // The divisor is zero when getMultiplier() returns 0x36b, and the modulus
                        // then throws ArithmeticException.
                        if(UiHelper.getMultiplier() % (UiHelper.getMultiplier() ^ 0x36b) <= 0){
                            StringCipher.mode = 87;
                            _value = ObfuscatedHelper.readString(keys(), 41, 2, 1083);
                            break;
                        } else {
                            // Worked example: if the XOR is 115, the next state is 1755256 + 115 =
                            // 1755371, the parsing state.
                            _id = (UiHelper.getMultiplier() ^ ObfuscatedHelper.getSeed()) + 1755256;
                            continue;
                        }
                    }
                    // falls through
                case 56355:
                    if(ViewHelper.getDepth() > 0){
                        // When the quotient is 0 (number smaller in size than multiplier) the next
                        // state is 1750811, which returns.
                        _id = DialogHelper.getNumber() / UiHelper.getMultiplier() + 1750811;
                        continue;
                    }
                    _value = UiHelper.decryptString(keys(), 43, 3, 478);
                    break;

                case 1750811:
                    // The only exit from the constructor.
                    return;

                case 1752550:
                    this.dialog = dialog;
                    _value = DecodeUtils.decode(keys(), 38, 3, 1408);
                    break;

                case 1755371:
                    // Decodes 29 entries from offset 6 and parses them as a float; text that is
                    // not a number makes Float.valueOf throw NumberFormatException.
                    the_version = parseFloat(DialogHelper.asObject(DecodeUtils.decode(keys(), 6, 29, 587)));
                    // Example: getNumber() of 0 gives 0 % 1628 = 0, so this branch is taken.
                    if(DialogHelper.getNumber() % (DialogHelper.getNumber() + 1628) <= 0){
                        StyleHelper.level = 21;
                        _id = DialogHelper.parseCode(DialogHelper.decryptString(keys(), 35, 3, 2732));
                        continue;
                    }
                    // Example: seed plus mask of 17 gives 1755559, the state that stores
                    // the_version.
                    _id = ObfuscatedHelper.getSeed() + ObfuscatedHelper.getMask() + 1755542;
                    continue;

                case 1755559:
                    DialogHelper.setValue(ObfuscatedHelper.getOffset(), the_version);
                    _id = DialogHelper.parseCode(DialogHelper.decryptString(keys(), 35, 3, 2732));
                    continue;
                case 1755621:
                    if(ObfuscatedHelper.getCount() >= 0){
                        StringCipher.mode = 50;
                        _id = ViewHelper.toCode(ObfuscatedHelper.readString(keys(), 3, 3, 819));
                        continue;
                    }
                    // Fallback re-derives a state from the starting string through toKey instead
                    // of toCode.
                    _id = ObfuscatedHelper.toKey(stateStr);
                    continue;
                default:
                    continue;
            }
            // States that end in break turn _value into the next state here; states that end in
            // continue skip this line.
            _id = DialogHelper.toCode(_value);
        }
    }
    /**
     * Returns null when getVersion() is negative; otherwise the argument must be a String, or the
     * cast throws ClassCastException.
     */
    public static Float parseFloat(Object object){return DialogHelper.getVersion() >= 0 ? Float.valueOf((String)object) : null;}
    /**
     * context must be a DialogClickListener because state 1751499 casts it; the returned dialog is
     * the_dialog only after state 1755557 copied it, and state 1750688 resets it to null.
     */
    public static Dialog buildDialog(Object context){
        String o = DecodeUtils.decode(keys(), 46, 3, 3189);
        int _id = ViewHelper.toCode(o);
        Dialog dialog = null;
        Dialog the_dialog = null;
        while (true) {
            // m is decoded again at the start of every pass, so the values assigned to it in
            // states 1747683 and 1753508 only steer the state chosen in that same pass.
            String m = ObfuscatedHelper.readString(keys(), 49, 3, 373);
            String _value;
            switch(_id){
                case 56321:
                    if(ObfuscatedHelper.getCount() >= 0){
                        ObfuscatedHelper.getCount();
                        _id = DialogHelper.toCode(o);
                        continue;
                    }
                    _id = (DialogHelper.getNumber() | ObfuscatedHelper.getFactor()) + 1753709;
                    continue;
                case 56507:
                    if(DialogHelper.getNumber() % (ObfuscatedHelper.getSeed() + 3878) <= 0){
                        ViewHelper.getDepth();
                        _value = DecodeUtils.decode(keys(), 72, 3, 1240);
                        _id = DialogHelper.parseCode(_value);
                        continue;
                    }
                    _id = DialogHelper.parseCode(o);
                    continue;
                case 56537:
                    return dialog;
                case 1747683:
                    if(DialogHelper.getSign() < 0){
                        if((UiHelper.getMultiplier() ^ ObfuscatedHelper.getFactor() / -6282) <= 0){
                            UiHelper.reset();
                            m = DecodeUtils.decode(keys(), 63, 3, 3171);
                            _id = DialogHelper.toCode(m);
                            continue;
                        }
                        _value = UiHelper.decryptString(keys(), 66, 3, 3257);
                        break;
                    }
                    // falls through
                case 1746878:
                    if(DialogHelper.getNumber() > 0){
                        _id = DialogHelper.parseCode(m);
                        continue;
                    }
                    _value = UiHelper.decryptString(keys(), 69, 3, 1622);
                    break;
                case 1747836:
                    if((ObfuscatedHelper.getFactor() | ObfuscatedHelper.getMask() * -2097) >= 0){
                        _id = DialogHelper.toCode(UiHelper.decryptString(keys(), 60, 3, 1418));
                        continue;
                    }
                    // getMask() % getMask() is 0 for any nonzero mask, so the next state is
                    // 1750688; a zero mask throws ArithmeticException.
                    _id = ObfuscatedHelper.getMask() % ObfuscatedHelper.getMask() + 1750688;
                    continue;
                case 1750688:
                    _id = ObfuscatedHelper.getFactor() ^ UiHelper.getMultiplier() ^ 0xffff2385;
                    dialog = null;
                    continue;
                case 1751499:
                    // Reads the dialog stored by the listener's constructor; a different context
                    // type throws ClassCastException.
                    the_dialog = dialogOf((DialogClickListener)context);
                    if(ObfuscatedHelper.getMask() * (ObfuscatedHelper.getFactor() - 8793) <= 0){
                        _value = UiHelper.decryptString(keys(), 66, 3, 3257);
                        break;
                    }
                    _id = DialogHelper.parseCode(UiHelper.decryptString(keys(), 57, 3, 2696));
                    continue;
                case 1753508:
                case 1753636:
                    if(ObfuscatedHelper.getMask() >= 0){
                        StyleHelper.level = 5;
                        m = DialogHelper.decryptString(keys(), 52, 3, 1120);
                        _id = DialogHelper.parseCode(m);
                        continue;
                    }
                    _id = DialogHelper.parseCode(ObfuscatedHelper.readString(keys(), 55, 2, 2533));
                    continue;
                case 1755557:
                    // Example: with getIndex() of 0 and a seed-multiplier XOR of 115, the next
                    // state is 56422 + 115 = 56537, which returns.
                    _id = ObfuscatedHelper.getIndex() != 0 ? ObfuscatedHelper.toKey(m) : ((ObfuscatedHelper.getSeed() ^ UiHelper.getMultiplier()) + 56422);
                    // Copies the fetched dialog into the variable that state 56537 returns.
                    dialog = the_dialog;
                    continue;
                default:
                    continue;
            }
            // Unlike the constructor, values here are turned into states with ViewHelper.toIndex.
            _id = ViewHelper.toIndex(_value);
        }
    }
    public static Dialog createDialog(Object context){
        // Builds only for a positive state; at state 0 keys() still returns the table, but this
        // returns null.
        return ObfuscatedHelper.getState() > 0 ? buildDialog(context) : null;
    }
    /**
     * Returns the stored field only when ViewHelper.getLevel() is zero or less; the argument must
     * be a DialogClickListener.
     */
    public static Dialog dialogOf(Object listener){return ViewHelper.getLevel() <= 0 ? ((DialogClickListener)listener).dialog : null;}

    @Override
    public void onClick(View view) {
        int _id = ViewHelper.toIndex(UiHelper.decryptString(keys(), 75, 3, 1911));
        while (true) {
            switch(_id){
                case 1747929:
                    // Passing this lets buildDialog read this listener's stored dialog through
                    // dialogOf.
                    ViewHelper.showDialog(createDialog(this));
                    if(ObfuscatedHelper.getMask() - ObfuscatedHelper.getMask() * 1575 <= 0){
                        StringCipher.mode = 47;
                    }
                    _id = DialogHelper.parseCode(ObfuscatedHelper.readString(keys(), 78, 3, 2067));
                    continue;
                case 56544:
                    if((ObfuscatedHelper.getFactor() | UiHelper.getMultiplier() ^ 0xffffde40) >= 0){
                        _id = ObfuscatedHelper.toKey(UiHelper.decryptString(keys(), 81, 3, 719));
                        continue;
                    }
                    // getFactor() % getFactor() is 0 for a nonzero factor, so the next state is
                    // 1747929, the showing state.
                    _id = ObfuscatedHelper.getFactor() % ObfuscatedHelper.getFactor() + 1747929;
                    continue;
                case 1749641:
                    // The only exit from onClick.
                    return;
                default:
                    continue;
            }
        }
    }
}
