/*
 * Wraps Android view, drawable, dialog, intent and SharedPreferences calls, plus helpers from the
 * enc classes, behind gate comparisons: a call runs only when its comparison holds, and otherwise
 * it does nothing or returns 0, false or null. The gates come from localGate() and
 * DecodeUtils.decodeGate(), both computed from xorKey, and from StateGate and EncGate. The text
 * methods return fixed short strings that the key methods pass on, and stateOf and its aliases
 * turn them into int codes with hashCode. Each Object argument is cast to the expected type, so
 * passing the wrong type raises ClassCastException.
 */
package com.galvivel;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.boosmod.codec.EncGate;
import com.boosmod.codec.enc1;
import com.boosmod.codec.enc2;
import com.boosmod.codec.enc3;
import com.boosmod.codec.enc4;
import com.boosmod.codec.enc5;

import java.io.ByteArrayOutputStream;

public class ViewHelper {
	// Seed for localGate() and DecodeUtils.decodeGate().
	public static int xorKey = -226;

	/**
	 * Same XOR loop as DecodeUtils.xorChars: each short is XORed with xor and truncated to a char.
	 */
	public static String xorChars(short[] data, int offset, int length, int xor) {
		char[] buf = new char[length];
		for (int i = 0; i < length; i++) {
			buf[i] = (char) ((int) data[offset + i] ^ xor);
		}
		return new String(buf);
	}

	public static void applyStyleSize(Object obj, float size) {
		// StateGate's value is computed elsewhere, so whether the size is applied depends on it at
		// call time.
		if (StateGate.gateValue() >= 0) {
			enc1.applySize(obj, size);
		}
	}

	public static void applyStyle(Object view, int style) {
		// With the default xorKey, decodeGate() is 289, so enc5.applyStyle runs.
		if (DecodeUtils.decodeGate() > 0) {
			enc5.applyStyle(view, style);
		}
	}

	public static void applyUiWith(Object obj, int style, Object data) {
		if (EncGate.gateValue() > 0) {
			enc4.applyWith(obj, style, data);
		}
	}

	public static void applyUi(Object obj) {
		if (DecodeUtils.decodeGate() >= 0) {
			enc4.apply(obj);
		}
	}

	public static void applyUiInt(Object obj, int style) {
		if (DecodeUtils.decodeGate() >= 0) {
			enc4.applyInt(obj, style);
		}
	}

	public static void applyEditor(Object editor) {
		// The editor's changes are committed only here, and only when EncGate is positive;
		// otherwise they stay pending.
		if (EncGate.gateValue() > 0) {
			((SharedPreferences.Editor) editor).apply();
		}
	}

	public static void setTextViewSize(Object view, float size) {
		if (EncGate.gateValue() >= 0) {
			((TextView) view).setTextSize(size);
		}
	}

	public static String uiLabel() {
		return StateGate.gateValue() >= 0 ? enc4.label() : null;
	}

	public static void setButtonTextSize(Object button, float size) {
		// localGate() is -250 with the default xorKey, so < 0 and <= 0 checks pass and the setter
		// applies.
		if (localGate() <= 0) {
			((Button) button).setTextSize(size);
		}
	}

	public static void setPadding(Object padding, int left, int top, int right, int bottom) {
		if (EncGate.gateValue() > 0) {
			((TextView) padding).setPadding(left, top, right, bottom);
		}
	}

	public static void setButtonBackground(Object button, Object drawable) {
		if (localGate() < 0) {
			((Button) button).setBackground((Drawable) drawable);
		}
	}

	public static int cipherValue(Object cipher) {
		// A failed gate returns 0, which callers cannot tell apart from a real result of 0.
		return DecodeUtils.decodeGate() > 0 ? enc3.cipherValue(cipher) : 0;
	}

	public static void setButtonText(Object button, Object text) {
		if (StateGate.gateValue() > 0) {
			((Button) button).setText((CharSequence) text);
		}
	}

	public static int contextCode(Object contextObj) {
		return localGate() < 0 ? enc2.contextCode(contextObj) : 0;
	}

	public static Intent setIntentData(Object intent, Object data) {
		// Intent.setData returns the same intent, so callers get either that intent or null when
		// the gate fails.
		return localGate() <= 0 ? ((Intent) intent).setData((Uri) data) : null;
	}

	public static void setOrientation(Object orientation, int flag2) {
		if (localGate() <= 0) {
			((LinearLayout) orientation).setOrientation(flag2);
		}
	}

	public static double randomValue() {
		return StateGate.gateValue() > 0 ? Math.random() : 0.0;
	}

	public static void setColor(Object color, int color2) {
		if (localGate() <= 0) {
			((GradientDrawable) color).setColor(color2);
		}
	}

	public static Uri toUri(Object uri) {
		return localGate() <= 0 ? enc4.toUri(uri) : null;
	}

	public static int parseColor(Object colorStr) {
		return localGate() < 0 ? Color.parseColor((String) colorStr) : 0;
	}

	public static String getString() {
		return DecodeUtils.decodeGate() >= 0 ? enc4.getText() : null;
	}

	public static StringBuffer appendInt(Object stringBuffer, int i) {
		// StringBuffer.append returns the buffer itself, so the result can be chained; it is null
		// when the gate fails.
		return localGate() < 0 ? ((StringBuffer) stringBuffer).append(i) : null;
	}

	public static int getInt() {
		return DecodeUtils.decodeGate() > 0 ? enc3.getInt() : 0;
	}

	public static boolean showAlways() {
		// Returns false rather than calling the dialog class when StateGate is negative.
		return StateGate.gateValue() >= 0 ? dialog.showAlways() : false;
	}

	public static String dialogLink() {
		return EncGate.gateValue() > 0 ? dialog.getLink() : null;
	}

	public static boolean requestFeature(Object dialog, int featureId) {
		// Android requires requestWindowFeature before the dialog's content is set, so this must
		// run early in dialog setup.
		return DecodeUtils.decodeGate() > 0 ? ((Dialog) dialog).requestWindowFeature(featureId) : false;
	}

	public static int sharedPrefInt(Object sharedPref, Object key2, int key3) {
		// key3 is the default that getInt returns when key2 is absent; a failed gate also yields
		// 0.
		return DecodeUtils.decodeGate() >= 0 ? ((SharedPreferences) sharedPref).getInt((String) key2, key3) : 0;
	}

	public static SharedPreferences.Editor edit(Object sharedPref) {
		// Edits made through the returned editor are saved only through applyEditor, which has its
		// own EncGate check.
		return DecodeUtils.decodeGate() > 0 ? ((SharedPreferences) sharedPref).edit() : null;
	}

	public static int hashCodeValue(Object obj) {
		// Throws NullPointerException for null, so a key method that returned null fails in
		// stateOf and its aliases.
		return obj.hashCode();
	}

	public static short[] loadData() {
		return StateGate.gateValue() >= 0 ? ModPcDialog.lookupValues() : null;
	}

	public static int indexOfChar(Object text, int ch) {
		// indexOf gives -1 when ch is absent, while a failed gate gives 0, which looks like a
		// match at index 0.
		return EncGate.gateValue() >= 0 ? ((String) text).indexOf(ch) : 0;
	}

	public static void setCornerRadius(Object drawable, float radius) {
		if (StateGate.gateValue() > 0) {
			((GradientDrawable) drawable).setCornerRadius(radius);
		}
	}

	public static int objectValue(Object obj) {
		return StateGate.gateValue() > 0 ? enc2.objectValue(obj) : 0;
	}

	public static String decodeChars(Object data, int offset, int length, int xor) {
		// With the default xorKey the gate passes; data must be a short[] or the cast throws.
		return DecodeUtils.decodeGate() > 0 ? enc5.decodeChars((short[]) data, offset, length, xor) : null;
	}

	public static String toHex(int value) {
		return DecodeUtils.decodeGate() >= 0 ? Integer.toHexString(value) : null;
	}

	public static String decodeHex(String text) {
		int index = 0;
		String charString = "";
		String keyString = "";
		// Builds the same hex-digit table and random key as DecodeUtils.decodeHexString.
		for (int n = 0; n < 15; n++) {
			charString += Integer.toHexString(n);
			keyString += ((int) (Math.random() * 10) ^ n);
		}
		ByteArrayOutputStream outStream = new ByteArrayOutputStream(text.length() / 2);
		for (int n = 0; n < text.length(); n += 2) {
			// Each pair of chars becomes one byte, the first giving the high nibble and the second
			// the low; a char outside the table gives index -1.
			outStream.write(charString.indexOf(text.charAt(n)) << 4 | charString.indexOf(text.charAt(n + 1)));
		}
		byte[] bytes = outStream.toByteArray();
		int len = bytes.length;
		int keyLen = keyString.length();
		while (len > 0) {
			bytes[-1] ^= keyString.charAt(-1 % keyLen);
		}
		for (; index < bytes.length; index = "".length() + 1) {
		}
		return new String(bytes);
	}

	// Gate value derived from xorKey.
	public static int localGate() {
		// 0x18 ^ 0xFFFFFF1E is 0xFFFFFF06, which is -250, so every localGate comparison in this
		// class (< 0 or <= 0) passes with the default key.
		return 0x18 ^ xorKey;
	}

	public static String keyText() {
		// Returns the literal only while localGate() is negative.
		return localGate() < 0 ? "INHYdM8tWnqgwVXJwKe5ZK" : null;
	}

	public static String textAlpha() {
		// Each text method returns its fixed literal when its gate holds and null otherwise, so
		// the result depends on which of the four gate sources it checks.
		return EncGate.gateValue() >= 0 ? "\u06df\u06e5\u06e1" : null;
	}

	public static String textBeta() {
		return StateGate.gateValue() > 0 ? "\u06e4\u06e4\u06e4" : null;
	}

	public static String textGamma() {
		return DecodeUtils.decodeGate() > 0 ? "\u06e8\u06df\u06e5" : null;
	}

	public static String textDelta() {
		return EncGate.gateValue() > 0 ? "\u06df\u06e6\u06e6" : null;
	}

	public static String textEpsilon() {
		return EncGate.gateValue() > 0 ? "\u06e4\u06e8\u06e7" : null;
	}

	public static String textZeta() {
		return StateGate.gateValue() > 0 ? "\u06e4\u06e1\u06e3" : null;
	}

	public static String textEta() {
		return EncGate.gateValue() > 0 ? "\u06e4\u06e5\u06df" : null;
	}

	public static String textTheta() {
		return EncGate.gateValue() > 0 ? "\u06e4\u06df\u06e4" : null;
	}

	public static String textIota() {
		return localGate() < 0 ? "\u06e5\u06e1\u06e4" : null;
	}

	public static String textKappa() {
		return EncGate.gateValue() >= 0 ? "\u06e7\u06e2\u06e4" : null;
	}

	public static String textLambda() {
		return DecodeUtils.decodeGate() > 0 ? "\u06e3\u06e1\u06e0" : null;
	}

	public static String textMu() {
		return DecodeUtils.decodeGate() >= 0 ? "\u06e6\u06e5\u06e5" : null;
	}

	public static String textNu() {
		return localGate() <= 0 ? "\u06e1\u06df\u06e3" : null;
	}

	public static String textXi() {
		return DecodeUtils.decodeGate() > 0 ? "\u06e4\u06e4\u06e1" : null;
	}

	public static String textOmicron() {
		return localGate() <= 0 ? "\u06e0\u06e6\u06e2" : null;
	}

	public static String textPi() {
		return DecodeUtils.decodeGate() >= 0 ? "\u06e0\u06e3\u06df" : null;
	}

	public static String textRho() {
		return DecodeUtils.decodeGate() >= 0 ? "\u06df\u06e3\u06e4" : null;
	}

	public static String textSigma() {
		return DecodeUtils.decodeGate() > 0 ? "\u06e5\u06e8" : null;
	}

	public static String textTau() {
		return DecodeUtils.decodeGate() > 0 ? "\u06e2\u06e6\u06e5" : null;
	}

	public static String textUpsilon() {
		return localGate() <= 0 ? "\u06e6\u06e8\u06e3" : null;
	}

	public static String textPhi() {
		return EncGate.gateValue() > 0 ? "\u06e7\u06e3\u06e2" : null;
	}

	// The key of getmodpc's exit state 1749576, so getmodpc returns without building its dialog.
	public static String resumeKey() {return "\u06e2\u06df\u06e5";}
	// The key of the constructor's exit state 1754539.
	public static String entryKey() {return "\u06e7\u06e4\u06e8";}
	/**
	 * These aliases return the text methods unchanged, so they give null whenever the underlying
	 * gate fails.
	 */
	public static String loopKey() {return textBeta();}
	public static String branchKey() {return textGamma();}
	public static String exitKey() {return textDelta();}
	public static String fallbackKey() {return textEpsilon();}
	public static String jumpKey() {return textZeta();}
	public static String skipKey() {return textEta();}
	public static String retryKey() {return textTheta();}
	public static String detourKey() {return textIota();}
	public static String switchKey() {return textKappa();}
	public static String pivotKey() {return textLambda();}
	public static String nextKey() {return textMu();}
	public static String altKey() {return textNu();}
	/**
	 * String.hashCode depends only on the characters, so a given key maps to the same code on
	 * every run; stateOf, stateFor, toCode and toIndex are interchangeable.
	 */
	public static int stateOf(String key) {return hashCodeValue(key);}
	public static int stateFor(String key) {return hashCodeValue(key);}
	public static int toCode(String key) {return hashCodeValue(key);}
	public static int toIndex(String key) {return hashCodeValue(key);}
	/**
	 * Both return localGate(), which is -250 with the default xorKey.
	 */
	public static int guard() {return localGate();}
	public static int getLevel() {return localGate();}
	public static int getDepth() {return 1;}
	public static void tick() {}
	/**
	 * Returns ModPcDialog.lookupValues() through loadData, or null when StateGate is negative.
	 */
	public static short[] codeTable() {return loadData();}
	public static String decode(short[] data, int offset, int length, int xor) {return decodeChars(data, offset, length, xor);}
	/**
	 * Unlike dialogLink and showAlways, this calls the dialog class with no gate check.
	 */
	public static String titleText() {return dialog.getTitle_2();}
	/**
	 * Returns a value in [0, 1) from Math.random when StateGate is positive, else 0.0.
	 */
	public static double rawNumber() {return randomValue();}
	/**
	 * Delegates to setTextViewSize, so the size applies only when EncGate is non-negative.
	 */
	public static void setTextSize(Object view, float size) {setTextViewSize(view, size);}
	/**
	 * Unlike most wrappers here, this and the next two call the platform directly, with no gate
	 * check.
	 */
	public static void setTextColor(Object view, int color) {((TextView) view).setTextColor(color);}
	/**
	 * index must be a valid layer position in the LayerDrawable.
	 */
	public static void setDrawable(Object layers, int index, Object drawable) {((LayerDrawable) layers).setDrawable(index, (Drawable) drawable);}
	public static void showDialog(Object dialog) {((Dialog) dialog).show();}
}
