/*
 * Passes DecodeUtils.decodeGate's result through unchanged as gateValue.
 */
package com.boosmod.codec;

import com.galvivel.DecodeUtils;

public class EncGate {
    public static int gateValue() {return DecodeUtils.decodeGate();}
}
