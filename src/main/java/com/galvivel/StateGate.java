/*
 * Returns DecodeUtils.decodeGate unchanged, as EncGate does in the other package.
 */
package com.galvivel;

public class StateGate {
    public static int gateValue() {return DecodeUtils.decodeGate();}
}
