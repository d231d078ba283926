/*
 * Builds and shows an Android Dialog with a title, a message, a divider and a row of two buttons,
 * styled with parsed colors and ripple backgrounds. It also keeps an int counter in
 * SharedPreferences that it compares against a show limit. The constructor, getmodpc and
 * lookupValues each run a loop that switches on an int state: a case does one small step, then
 * computes the next state from helper key lookups or from arithmetic on helper values, and a case
 * that returns ends the method. Locals declared before each loop carry views, colors and sizes
 * from the case that creates them to the cases that use them. lookupValues reaches the private
 * static lookupTable through tableOrNull, which hands out the table or null depending on a guard
 * check.
 */
package com.galvivel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.boosmod.codec.ObfuscatedHelper;
import com.boosmod.codec.enc1;
import com.boosmod.codec.enc2;
import com.boosmod.codec.enc4;
import com.boosmod.codec.enc5;

/**
 * Its only field is lookupTable; every other value lives in method locals or in static fields of
 * the helper and enc classes, several of which the cases overwrite with fixed numbers.
 */
public class ModPcDialog {

    /**
     * Runs a state loop that reads a number through DialogHelper.transform, converts it with
     * UiHelper.toLong and prints it with UiHelper.printLong; the constructor finishes only when
     * the state reaches 1754539.
     */
    public ModPcDialog() {
        int state = ObfuscatedHelper.stateOf(ViewHelper.entryKey());
        // Stays 0 until case 1748672 loads it, so case 1752616 prints 0 if it runs before that
        // case.
        long value = 0L;
        while (true) {
            // key is re-read from DialogHelper.entryKey at the top of every pass, so an assignment
            // to it inside a case only steers the state chosen in that same pass.
            String key = DialogHelper.entryKey();
            // part and salt are set only on the paths that break out of the switch to the shared
            // XOR after it; base and delta are used only by cases that add them and continue
            // directly.
            int part;
            int salt;
            int base;
            int delta;
            switch (state) {
                case 56543:
                    // When the XOR of seed, mask and the constant is non-negative, it ticks
                    // ViewHelper and jumps through DialogHelper.loopKey; otherwise it leaves part
                    // and salt for the XOR after the switch.
                    if ((ObfuscatedHelper.seed() ^ (ObfuscatedHelper.mask() ^ 0x17e5)) >= 0) {
                        ViewHelper.tick();
                        key = DialogHelper.loopKey();
                        state = ObfuscatedHelper.stateOf(key);
                        continue;
                    }
                    part = ObfuscatedHelper.seed() % UiHelper.seed();
                    salt = 1753611;
                    break;
                case 1748672:
                    // Case 1748672 loads value before any branch, so the value is in place
                    // whichever way the case exits.
                    value = UiHelper.toLong(DialogHelper.transform(ObfuscatedHelper.sourceValue()));
                    if (DialogHelper.guard() >= 0) {
                        enc2.code = 65;
                        state = ViewHelper.stateOf(key);
                        continue;
                    }
                    // If both UiHelper.seed() calls return the same number, base is 0 and the next
                    // state is exactly 1752616, the case that prints value.
                    base = UiHelper.seed() ^ UiHelper.seed();
                    delta = 1752616;
                    state = base + delta;
                    continue;
                case 1753606:
                    // With a non-negative guard this case either jumps through UiHelper.entryKey
                    // or breaks with salt 1748676; with a negative guard it falls through into
                    // case 1750594's body.
                    if (DialogHelper.guard() >= 0) {
                        if (ObfuscatedHelper.seed() % (ObfuscatedHelper.mask() + 5939) <= 0) {
                            enc1.code = 26;
                            state = ViewHelper.stateFor(UiHelper.entryKey());
                            continue;
                        }
                        part = UiHelper.seed() + ObfuscatedHelper.mask();
                        salt = 1748676;
                        break;
                    }
                    // falls through
                case 1750594:
                    // The product is zero when offset() is 0 or when DialogHelper.seed() is
                    // smaller in magnitude than 5374, because integer division then yields 0; only
                    // a non-zero product takes the entry-key jump.
                    if (ObfuscatedHelper.offset() * (DialogHelper.seed() / 5374) != 0) {
                        state = ViewHelper.stateOf(ObfuscatedHelper.entryKey());
                        continue;
                    }
                    // For example, if the OR of DialogHelper.seed() and offset() is 0, the next
                    // state is 1754612.
                    base = DialogHelper.seed() | ObfuscatedHelper.offset();
                    delta = 1754612;
                    state = base + delta;
                    continue;
                case 1752616:
                    UiHelper.printLong(ObfuscatedHelper.output(), value);
                    if (ObfuscatedHelper.guard() >= 0) {
                        ObfuscatedHelper.toggle();
                        state = DialogHelper.stateOf(ViewHelper.loopKey());
                        continue;
                    }
                    state = ObfuscatedHelper.stateOf(key);
                    continue;
                case 1754539:
                    // The constructor's only exit.
                    return;
                default:
                    continue;
            }
            // Shared tail for cases that broke out of the switch after setting part and salt. For
            // example, part 5 with salt 1753611 gives 1753611 ^ 5 = 1753614.
            state = part ^ salt;
        }
    }

    // Flattened state machine: the next state is resolved through the helper lookups.
    public static void getmodpc(Context context) {
        // Read once and kept for the whole call, so cases 1746875 and 1755496 can route back to
        // the starting state later.
        String startKey = ViewHelper.resumeKey();
        int state = DialogHelper.stateOf(startKey);
        // Set only in case 1755342 and printed in case 1747868.
        double number = 0.0;
        // Every local from here to textSize starts as null, zero or false and is filled by the
        // case that creates it. A case that uses one relies on its creator having run in an
        // earlier pass, because the switch itself imposes no order.
        LinearLayout layout = null;
        int matchParent = 0;
        int wrapContent = 0;
        int margin = 0;
        Button firstButton = null;
        GradientDrawable secondButtonShape = null;
        Button secondButton = null;
        TextView messageView = null;
        LinearLayout.LayoutParams titleParams = null;
        RippleDrawable secondButtonRipple = null;
        int padding = 0;
        LinearLayout buttonRow = null;
        int limit = 0;
        TextView titleView = null;
        int gravity = 0;
        Dialog dialog = null;
        // prefs and prefKey are set together in case 56483 and reused by case 1750540 to write the
        // counter back under the same key.
        SharedPreferences prefs = null;
        String prefKey = null;
        // The stored counter, read in case 56483 and compared with limit in case 1755345.
        int count = 0;
        int step = 0;
        float weight = 0.0F;
        String buttonColor = null;
        SharedPreferences.Editor editor = null;
        String dividerColor = null;
        // When true, case 1748613 goes straight to the dialog-check tail instead of computing its
        // own next state.
        boolean alwaysShow = false;
        String textColor = null;
        GradientDrawable firstButtonShape = null;
        ColorStateList rippleColors = null;
        ColorDrawable rippleMask = null;
        GradientDrawable background = null;
        String rippleColor = null;
        int[] emptyState = null;
        View divider = null;
        float textSize = 0.0F;
        while (true) {
            // These three keys are re-read on every pass, so assigning one inside a case only
            // affects the jump made later in that same pass.
            String routeKey = DialogHelper.resumeKey();
            String buttonKey = ObfuscatedHelper.loopKey();
            String titleKey = DialogHelper.entryKey();
            // The labeled blocks give shared tails. break viaLimitCheck lands at the seed ^ mask
            // test, break viaDetourKey at stateOf(detourKey), break viaDialogCheck at the seed %
            // 7158 test, and break viaRouteKey at the final stateOf(routeKey); a plain break
            // reaches the DialogHelper.seed() test right after the switch.
            viaRouteKey: {
                viaDialogCheck: {
                    String detourKey;
                    viaDetourKey: {
                        viaLimitCheck: {
                            String branchKey;
                            String rowKey;
                            String nextKey;
                            switch (state) {
                                case 56420:
                                    // Case 56420 does no work and goes straight to the
                                    // dialog-check tail.
                                    break viaDialogCheck;
                                case 56483:
                                    // Case 56483 reads the stored counter, passing 0 as the
                                    // default, and reads alwaysShow; both are needed later by
                                    // cases 1748613 and 1755345.
                                    prefs = DialogHelper.preferencesOf(context);
                                    prefKey = UiHelper.decode(ViewHelper.codeTable(), 0,
                                            ObfuscatedHelper.offset() ^ 0xffffffbf, 385);
                                    count = DialogHelper.getInt(prefs, prefKey, 0);
                                    alwaysShow = DialogHelper.alwaysShow();
                                    // A non-negative mask sets enc4.code to 60 and jumps through
                                    // UiHelper.loopKey; otherwise ViewHelper.branchKey picks the
                                    // next state.
                                    if (ObfuscatedHelper.mask() >= 0) {
                                        enc4.code = 60;
                                        branchKey = UiHelper.loopKey();
                                        state = ViewHelper.stateOf(branchKey);
                                        continue;
                                    }
                                    state = DialogHelper.stateFor(ViewHelper.branchKey());
                                    continue;
                                case 56513:
                                    {
                                        // Case 56513 finishes the second button. Clicks go to a
                                        // ModPcDialogListener built from the context, and the text
                                        // and fill colors reuse textColor and buttonColor, so
                                        // cases 1753414 and 1752580 must already have decoded
                                        // them.
                                        UiHelper.setOnClickListener(secondButton, new ModPcDialogListener(context));
                                        ViewHelper.setTextColor(secondButton, ViewHelper.parseColor(textColor));
                                        DialogHelper.setBackgroundColor(secondButton, ViewHelper.parseColor(buttonColor));
                                        // The height comes from a seed XOR a constant and is
                                        // paired with width 0 and the shared weight, so the
                                        // button's width in the row comes from its weight.
                                        int height = ObfuscatedHelper.seed() ^ 0xffffffbe;
                                        DialogHelper.setButtonLayoutParams(secondButton,
                                                new LinearLayout.LayoutParams(0, height, weight));
                                        if (DialogHelper.seed()
                                                % (ObfuscatedHelper.seed() - 399) <= 0) {
                                            enc2.code = 22;
                                            buttonKey = ViewHelper.fallbackKey();
                                            state = ViewHelper.stateFor(buttonKey);
                                            continue;
                                        }
                                        state = DialogHelper.stateFor(ViewHelper.jumpKey());
                                        continue;
                                    }
                                case 1746720:
                                    // Case 1746720 commits the editor filled in case 1750540,
                                    // which therefore has to run first for this to save the new
                                    // counter.
                                    UiHelper.apply(editor);
                                    if (ObfuscatedHelper.seed() * (UiHelper.seed() | 0x48a)
                                            <= 0) {
                                        UiHelper.guard();
                                        state = DialogHelper.stateOf(UiHelper.resumeKey());
                                        continue;
                                    }
                                    nextKey = ViewHelper.exitKey();
                                    state = ObfuscatedHelper.stateOf(nextKey);
                                    continue;
                                case 1746786:
                                    break viaLimitCheck;
                                case 1746875:
                                    nextKey = ObfuscatedHelper.seed()
                                            / (UiHelper.seed() ^ 0x2012) != 0
                                            ? UiHelper.branchKey() : startKey;
                                    state = ObfuscatedHelper.stateOf(nextKey);
                                    continue;
                                case 1746975:
                                    {
                                        // Case 1746975 adds a thin separator view to buttonRow,
                                        // colored with dividerColor from case 1751620. Its place
                                        // in the row depends on which other additions to buttonRow
                                        // ran before it.
                                        View buttonDivider = new View(context);
                                        int width = UiHelper.seed() ^ 0x30;
                                        int base = UiHelper.seed();
                                        DialogHelper.setViewLayoutParams(buttonDivider,
                                                new ViewGroup.LayoutParams(width, base ^ 0xffffffcc));
                                        ObfuscatedHelper.setBackgroundColor(buttonDivider, ViewHelper.parseColor(dividerColor));
                                        ObfuscatedHelper.addView(buttonRow, buttonDivider);
                                        if (ObfuscatedHelper.seed()
                                                % (ObfuscatedHelper.seed() | 0xfffff378) <= 0) {
                                            state = ViewHelper.stateFor(ObfuscatedHelper.resumeKey());
                                            continue;
                                        }
                                        nextKey = DialogHelper.branchKey();
                                        state = ObfuscatedHelper.stateOf(nextKey);
                                        continue;
                                    }
                                case 1747868:
                                    // Case 1747868 prints the number loaded in case 1755342.
                                    UiHelper.printDouble(ObfuscatedHelper.output(), number);
                                    if (DialogHelper.guard() >= 0) {
                                        ObfuscatedHelper.guard();
                                        state = ViewHelper.stateOf(ObfuscatedHelper.branchKey());
                                    } else {
                                        // Multiplication binds tighter than XOR, so the product of
                                        // offset and mask is XORed with the constant.
                                        state = ObfuscatedHelper.offset() * ObfuscatedHelper.mask()
                                                ^ 0x1abf2f;
                                    }
                                    continue;
                                case 1748613:
                                    // limit is re-read from UiHelper.showLimit each time this case
                                    // runs. The next state is computed here only when alwaysShow
                                    // is false; otherwise control goes to the dialog-check tail.
                                    limit = UiHelper.showLimit();
                                    if (!alwaysShow) {
                                        state = ObfuscatedHelper.seed() / UiHelper.seed()
                                                ^ 0x1ac8d0;
                                        continue;
                                    }
                                    break viaDialogCheck;
                                case 1748828:
                                    // Case 1748828 styles the title with gravity from case
                                    // 1752708, a typeface, a size derived from a seed and a color
                                    // parsed from a decoded string.
                                    ObfuscatedHelper.setGravity(titleView, gravity);
                                    DialogHelper.setTypeface(titleView, ObfuscatedHelper.titleTypeface());
                                    ViewHelper.setTextSize(titleView, UiHelper.seed() ^ 0x26);
                                    ObfuscatedHelper.setTextColor(titleView,
                                            ViewHelper.parseColor(ObfuscatedHelper.decode(ViewHelper.codeTable(),
                                            8, DialogHelper.seed() ^ 5, 2302)));
                                    // titleKey is the value read at the top of this pass, so the
                                    // jump target can differ between passes.
                                    state = DialogHelper.stateFor(titleKey);
                                    continue;
                                case 1748866:
                                    // textSize computed in this case is applied to the first
                                    // button in case 1753414 and to the second in case 1749703.
                                    firstButton = new Button(context);
                                    ObfuscatedHelper.setText(firstButton, ObfuscatedHelper.firstButtonText());
                                    UiHelper.setAllCaps(firstButton, false);
                                    textSize = ObfuscatedHelper.seed() ^ 0x4e;
                                    state = ViewHelper.stateFor(buttonKey);
                                    continue;
                                case 1749576:
                                    // getmodpc's only exit.
                                    return;
                                case 1749703:
                                    // Case 1749703 creates the second button with the same
                                    // textSize as the first, so case 1748866 must run before it.
                                    secondButton = new Button(context);
                                    ObfuscatedHelper.setText(secondButton, DialogHelper.secondButtonText());
                                    UiHelper.setAllCaps(secondButton, false);
                                    UiHelper.setTextSize(secondButton, textSize);
                                    if (ObfuscatedHelper.toggle() != 0) {
                                        ObfuscatedHelper.guard();
                                        state = DialogHelper.stateOf(ViewHelper.skipKey());
                                        continue;
                                    }
                                    rowKey = ObfuscatedHelper.fallbackKey();
                                    state = ViewHelper.stateFor(rowKey);
                                    continue;
                                case 1749796:
                                    {
                                        // Case 1749796 installs layout as the dialog content; the
                                        // background fill is parsed from textColor, the same
                                        // string used for the button text.
                                        UiHelper.setContentView(dialog, layout);
                                        background = new GradientDrawable();
                                        ViewHelper.setColor(background, ViewHelper.parseColor(textColor));
                                        // For example, if the OR of mask and seed is 0, the next
                                        // state is 1752565.
                                        state = (ObfuscatedHelper.mask() | DialogHelper.seed())
                                                + 1752565;
                                        continue;
                                    }
                                case 1750540:
                                    {
                                        // Case 1750540 writes the new counter. step comes from
                                        // case 1752520, which runs show first; for example, step 2
                                        // gives 2 ^ 3 = 1, so the stored value is count + 1.
                                        editor = ObfuscatedHelper.edit(prefs);
                                        DialogHelper.putInt(editor, prefKey, (step ^ 3) + count);
                                        // The product is non-positive when either seed is 0 or the
                                        // two have opposite signs, unless the int product
                                        // overflows.
                                        if (UiHelper.seed()
                                                * (UiHelper.seed() * 4278) <= 0) {
                                            ObfuscatedHelper.toggle();
                                            state = ViewHelper.stateFor(routeKey);
                                            continue;
                                        }
                                        state = DialogHelper.seed() ^ ObfuscatedHelper.mask()
                                                ^ 0xffe558f3;
                                        continue;
                                    }
                                case 1750602:
                                    // Case 1750602 prepares the first button's fill color as a
                                    // constant XOR mask. emptyState is an empty state set, which
                                    // in a ColorStateList matches every view state, so the ripple
                                    // color applies in all states.
                                    firstButtonShape = new GradientDrawable();
                                    ViewHelper.setColor(firstButtonShape,
                                            0xfef9ffdc ^ ObfuscatedHelper.mask());
                                    emptyState = new int[0];
                                    // rippleColor decoded here is parsed by both case 1755343 and
                                    // case 1754473, so this case must precede both.
                                    rippleColor = UiHelper.decode(ViewHelper.codeTable(), 43,
                                            DialogHelper.seed() ^ 5, 1558);
                                    if (UiHelper.guard() <= 0) {
                                        enc2.code = 80;
                                        state = ViewHelper.stateFor(ViewHelper.retryKey());
                                        continue;
                                    }
                                    // When UiHelper.guard() is positive, control goes straight to
                                    // the route-key tail using routeKey as read at the top of this
                                    // pass.
                                    break viaRouteKey;
                                case 1751528:
                                    {
                                        // Case 1751528 builds the title's layout params from the
                                        // matchParent and wrapContent set in case 1754539. The
                                        // margin set here is reused for the message's sides in
                                        // case 1755496.
                                        titleParams = new LinearLayout.LayoutParams(matchParent, wrapContent);
                                        int base = ObfuscatedHelper.mask();
                                        margin = ObfuscatedHelper.mask() ^ 0xffffffdb;
                                        // Left, top and right use margin, while the bottom margin
                                        // comes from a separate XOR on mask.
                                        DialogHelper.setMargins(titleParams, margin, margin, margin, base ^ 0xffffffd4);
                                        if (ObfuscatedHelper.offset() >= 0) {
                                            ViewHelper.tick();
                                            state = DialogHelper.stateFor(ViewHelper.branchKey());
                                            continue;
                                        }
                                        state = DialogHelper.stateOf(ViewHelper.skipKey());
                                        continue;
                                    }
                                case 1751620:
                                    {
                                        // Case 1751620 creates a full-width divider view.
                                        // dividerColor decoded here is reused by case 1746975 for
                                        // the separator between buttons.
                                        divider = new View(context);
                                        int base = ObfuscatedHelper.offset();
                                        DialogHelper.setViewLayoutParams(divider,
                                                new ViewGroup.LayoutParams(matchParent, base ^ 0xffffffb4));
                                        dividerColor = ViewHelper.decode(ViewHelper.codeTable(), 22,
                                                ObfuscatedHelper.seed() ^ 0x47, 1715);
                                        ObfuscatedHelper.setBackgroundColor(divider, ViewHelper.parseColor(dividerColor));
                                        state = ViewHelper.stateFor(ObfuscatedHelper.resumeKey());
                                        continue;
                                    }
                                case 1752486:
                                    {
                                        // Case 1752486 combines rippleColors and rippleMask from
                                        // case 1755343 with firstButtonShape from case 1750602,
                                        // placing the shape at layer index 0 before the button is
                                        // added to buttonRow.
                                        RippleDrawable ripple = new RippleDrawable(rippleColors, rippleMask, null);
                                        ViewHelper.setDrawable(ripple, 0, firstButtonShape);
                                        UiHelper.setBackground(firstButton, ripple);
                                        ObfuscatedHelper.addView(buttonRow, firstButton);
                                        // % binds tighter than ^, so the remainder of mask by seed
                                        // is XORed with the constant.
                                        state = ObfuscatedHelper.mask() % DialogHelper.seed()
                                                ^ 0xffe557e0;
                                        continue;
                                    }
                                case 1752520:
                                    // Case 1752520 rounds the background corners, sets it as the
                                    // window background and shows the dialog; step is read
                                    // afterwards and feeds the counter written in case 1750540.
                                    UiHelper.setCornerRadius(background, DialogHelper.seed() ^ 0x21);
                                    ObfuscatedHelper.setBackgroundDrawable(UiHelper.getWindow(dialog), background);
                                    ObfuscatedHelper.show(dialog);
                                    step = DialogHelper.seed();
                                    state = (ObfuscatedHelper.offset() ^ UiHelper.seed())
                                            + 1750664;
                                    continue;
                                case 1752580:
                                    // Case 1752580 decodes buttonColor and sets weight to 1; both
                                    // are reused when case 56513 styles the second button.
                                    buttonColor = UiHelper.decode(ViewHelper.codeTable(), 36,
                                            UiHelper.seed() ^ 0x34, 2462);
                                    DialogHelper.setBackgroundColor(firstButton, ViewHelper.parseColor(buttonColor));
                                    weight = 1;
                                    DialogHelper.setButtonLayoutParams(firstButton,
                                            new LinearLayout.LayoutParams(0, wrapContent, weight));
                                    nextKey = DialogHelper.fallbackKey();
                                    state = ObfuscatedHelper.stateOf(nextKey);
                                    continue;
                                case 1752708:
                                    // Case 1752708 passes 1 to setOrientation, the value of
                                    // LinearLayout.VERTICAL, so title, message, divider and button
                                    // row stack top to bottom.
                                    DialogHelper.setOrientation(layout, 1);
                                    titleView = new TextView(context);
                                    DialogHelper.setText(titleView, ViewHelper.titleText());
                                    // gravity derived here is used for the title in case 1748828
                                    // and the message in case 1753420.
                                    gravity = DialogHelper.seed() ^ 0x13;
                                    state = ViewHelper.stateFor(DialogHelper.jumpKey());
                                    continue;
                                case 1752709:
                                    // Case 1752709 appends the divider to layout and creates the
                                    // button row; 0 is the value of LinearLayout.HORIZONTAL, so
                                    // the buttons sit side by side.
                                    ObfuscatedHelper.addView(layout, divider);
                                    buttonRow = new LinearLayout(context);
                                    DialogHelper.setOrientation(buttonRow, 0);
                                    DialogHelper.setRowLayoutParams(buttonRow,
                                            new ViewGroup.LayoutParams(matchParent, wrapContent));
                                    state = (ObfuscatedHelper.mask() | UiHelper.seed())
                                            ^ 0xffe55071;
                                    continue;
                                case 1753414:
                                    UiHelper.setTextSize(firstButton, textSize);
                                    // The first button's click listener receives dialog, so case
                                    // 1755462 must have created it. textColor decoded in this case
                                    // is later reused by case 56513 and case 1749796.
                                    UiHelper.setOnClickListener(firstButton, new DialogClickListener(dialog));
                                    textColor = ObfuscatedHelper.decodeString(ViewHelper.codeTable(), 29,
                                            ObfuscatedHelper.mask() ^ 0xffffffd6, 1673);
                                    ViewHelper.setTextColor(firstButton, ViewHelper.parseColor(textColor));
                                    if (UiHelper.guard() <= 0) {
                                        UiHelper.guard();
                                        nextKey = DialogHelper.fallbackKey();
                                        state = ObfuscatedHelper.stateOf(nextKey);
                                        continue;
                                    }
                                    // For example, if seed and mask are equal, the next state is
                                    // 1752469.
                                    state = ObfuscatedHelper.seed() - ObfuscatedHelper.mask() + 1752469;
                                    continue;
                                case 1753420:
                                    ViewHelper.setTextSize(messageView, gravity);
                                    ObfuscatedHelper.setGravity(messageView, gravity);
                                    // The message color is parsed from a string decoded from
                                    // ViewHelper.codeTable().
                                    ObfuscatedHelper.setTextColor(messageView,
                                            ViewHelper.parseColor(UiHelper.decode(ViewHelper.codeTable(),
                                            15, ObfuscatedHelper.mask() ^ 0xffffffd6, 528)));
                                    // The message reuses the padding value set in case 1754539.
                                    DialogHelper.setPadding(messageView, padding, padding, padding, padding);
                                    state = (ObfuscatedHelper.mask() | DialogHelper.seed())
                                            + 1755541;
                                    continue;
                                case 1753697:
                                    // Case 1753697 attaches the title with the params from case
                                    // 1751528 and creates the message view; routeKey is replaced
                                    // by exitKey only for this pass's jump.
                                    UiHelper.setTextLayoutParams(titleView, titleParams);
                                    ObfuscatedHelper.addView(layout, titleView);
                                    messageView = new TextView(context);
                                    DialogHelper.setText(messageView, ObfuscatedHelper.messageText());
                                    routeKey = ObfuscatedHelper.exitKey();
                                    state = ViewHelper.stateFor(routeKey);
                                    continue;
                                case 1754446:
                                    // Case 1754446 gives the second button its ripple from case
                                    // 1754473, adds it to buttonRow, then adds buttonRow to layout
                                    // after the divider that case 1752709 added.
                                    ViewHelper.setDrawable(secondButtonRipple, 0, secondButtonShape);
                                    UiHelper.setBackground(secondButton, secondButtonRipple);
                                    ObfuscatedHelper.addView(buttonRow, secondButton);
                                    ObfuscatedHelper.addView(layout, buttonRow);
                                    // The OR includes 0xab4, so it is never 0; it can be
                                    // non-positive only when either seed is negative, which sets
                                    // the sign bit.
                                    if ((ObfuscatedHelper.seed() | (DialogHelper.seed() | 0xab4))
                                            <= 0) {
                                        enc2.code = 66;
                                    }
                                    state = DialogHelper.stateFor(ObfuscatedHelper.jumpKey());
                                    continue;
                                case 1754473:
                                    {
                                        // Case 1754473 builds the second button's shape and
                                        // ripple. Its state list uses a fresh empty state array
                                        // rather than emptyState, with the same rippleColor as the
                                        // first button.
                                        secondButtonShape = new GradientDrawable();
                                        ViewHelper.setColor(secondButtonShape,
                                                0xfef9ffba ^ ObfuscatedHelper.offset());
                                        int[] colors = {ViewHelper.parseColor(rippleColor)};
                                        int[][] states = {new int[0]};
                                        ColorStateList secondRippleColors = new ColorStateList(states, colors);
                                        int maskColor = 0xffff2e ^ ObfuscatedHelper.mask();
                                        ColorDrawable secondRippleMask = new ColorDrawable(maskColor);
                                        secondButtonRipple = new RippleDrawable(secondRippleColors, secondRippleMask, null);
                                        if (UiHelper.seed() <= 0) {
                                            enc1.code = 47;
                                            state = DialogHelper.stateOf(titleKey);
                                        } else {
                                            // If both UiHelper.seed() calls return the same
                                            // non-zero value, the quotient is 1 and the next state
                                            // is 1754446, the case that applies this ripple.
                                            state = UiHelper.seed() / UiHelper.seed()
                                                    + 1754445;
                                        }
                                        continue;
                                    }
                                case 1754539:
                                    // Case 1754539 pads the title, so titleView must already exist
                                    // from case 1752708. It also sets matchParent and wrapContent,
                                    // which every later LayoutParams in this method reads.
                                    padding = ObfuscatedHelper.seed() ^ 0x50;
                                    DialogHelper.setPadding(titleView, padding, padding, padding, padding);
                                    matchParent = DialogHelper.seed() ^ 0xfffffffd;
                                    wrapContent = ObfuscatedHelper.offset() ^ 0x49;
                                    if (ObfuscatedHelper.seed() <= 0) {
                                        rowKey = UiHelper.fallbackKey();
                                        state = ViewHelper.stateFor(rowKey);
                                        continue;
                                    }
                                    // Division binds tighter than ^, so mask / offset is XORed
                                    // with the constant.
                                    state = ObfuscatedHelper.mask() / ObfuscatedHelper.offset() ^ 0x1ab9e8;
                                    continue;
                                case 1755342:
                                    // Case 1755342 loads number only when toggle returns non-zero,
                                    // then leaves through detourKey; otherwise a plain break sends
                                    // it to the test after the switch.
                                    if (ObfuscatedHelper.toggle() != 0) {
                                        number = DialogHelper.toDouble(UiHelper.toText(ViewHelper.rawNumber()));
                                        detourKey = ViewHelper.detourKey();
                                        break viaDetourKey;
                                    }
                                    break;
                                case 1755343:
                                    {
                                        // Case 1755343 builds the first button's ripple colors
                                        // from rippleColor and the shared emptyState, plus a solid
                                        // ColorDrawable mask.
                                        int[] colors = {ViewHelper.parseColor(rippleColor)};
                                        int[][] states = {emptyState};
                                        rippleColors = new ColorStateList(states, colors);
                                        int maskColor = ObfuscatedHelper.seed() ^ 0xff0000bf;
                                        rippleMask = new ColorDrawable(maskColor);
                                        // For example, if the product of seed and offset is 0, the
                                        // next state is 1752632.
                                        state = DialogHelper.seed() * ObfuscatedHelper.offset()
                                                + 1752632;
                                        continue;
                                    }
                                case 1755345:
                                    // Case 1755345 is the counter check: count 3 with limit 5
                                    // jumps through DialogHelper.exitKey, while count 5 with limit
                                    // 5 goes to the limit-check tail.
                                    if (count < limit) {
                                        branchKey = DialogHelper.exitKey();
                                        state = ViewHelper.stateOf(branchKey);
                                        continue;
                                    }
                                    break viaLimitCheck;
                                case 1755462:
                                    {
                                        // Case 1755462 creates the dialog with false passed to
                                        // setCancelable, and creates the root layout that later
                                        // cases fill.
                                        dialog = new Dialog(context);
                                        // It has to be requested before content is set in state
                                        // 1749796.
                                        DialogHelper.requestWindowFeature(dialog, Window.FEATURE_NO_TITLE);
                                        ObfuscatedHelper.setCancelable(dialog, false);
                                        layout = new LinearLayout(context);
                                        if ((DialogHelper.seed()
                                                | ObfuscatedHelper.seed() / -9238) <= 0) {
                                            state = DialogHelper.stateFor(buttonKey);
                                            continue;
                                        }
                                        state = DialogHelper.stateOf(UiHelper.resumeKey());
                                        continue;
                                    }
                                case 1755496:
                                    {
                                        // Case 1755496 gives the message zero top margin and the
                                        // side margins from case 1751528, then appends it to
                                        // layout below the title.
                                        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(matchParent, wrapContent);
                                        DialogHelper.setMargins(messageParams, margin, 0, margin,
                                                ObfuscatedHelper.mask() ^ 0xffffffc5);
                                        UiHelper.setTextLayoutParams(messageView, messageParams);
                                        ObfuscatedHelper.addView(layout, messageView);
                                        // A non-zero toggle result routes back to the start key;
                                        // zero continues through UiHelper.fallbackKey.
                                        if (ObfuscatedHelper.toggle() != 0) {
                                            state = ViewHelper.stateFor(startKey);
                                            continue;
                                        }
                                        rowKey = UiHelper.fallbackKey();
                                        state = ViewHelper.stateFor(rowKey);
                                        continue;
                                    }
                                case 1755557:
                                    // Case 1755557 only breaks, handing control to the test after
                                    // the switch.
                                    break;
                                default:
                                    continue;
                            }
                            if (DialogHelper.seed() + DialogHelper.seed() / -9817 <= 0) {
                                enc1.code = 19;
                                state = ObfuscatedHelper.stateOf(ObfuscatedHelper.skipKey());
                            } else {
                                // + binds tighter than ^, so the constant is XORed with the sum of
                                // mask and seed.
                                state = 0xffe54d9b ^ ObfuscatedHelper.mask() + DialogHelper.seed();
                            }
                            continue;
                        }
                        // Tail for viaLimitCheck: ^ binds looser than /, so the test is seed ^
                        // (mask / -945). A positive result moves to offset + seed + 1755351;
                        // otherwise it sets enc1.code to 86 and takes detourKey from
                        // ViewHelper.switchKey.
                        if ((ObfuscatedHelper.seed() ^ ObfuscatedHelper.mask() / -945) > 0) {
                            state = ObfuscatedHelper.offset() + ObfuscatedHelper.seed() + 1755351;
                            continue;
                        }
                        enc1.code = 86;
                        detourKey = ViewHelper.switchKey();
                    }
                    state = ViewHelper.stateOf(detourKey);
                    continue;
                }
                // Tail for viaDialogCheck. % binds tighter than -, so if both seed() calls return
                // the same x, the test holds only when x % 7158 equals x; for example 100 passes,
                // while 7200 gives 7200 - 42 = 7158 and fails.
                if (ObfuscatedHelper.seed() - ObfuscatedHelper.seed() % 7158 == 0) {
                    state = ObfuscatedHelper.mask() * ObfuscatedHelper.offset() + 1752031;
                    continue;
                }
                // When the test fails, it sets enc2.code to 17 and replaces routeKey with
                // DialogHelper.skipKey before the final jump below.
                enc2.code = 17;
                routeKey = DialogHelper.skipKey();
            }
            // Final tail, reached by break viaRouteKey or by falling out of the dialog-check tail.
            state = ViewHelper.stateOf(routeKey);
        }
    }

    /**
     * Runs a state loop that can fetch lookupTable through tableOrNull and returns result when the
     * state reaches 1750540. The returned array is whatever result holds then: the table, or null.
     */
    public static short[] lookupValues() {
        // Read once, so case 1755592 can send the loop back to its starting state.
        String startKey = DialogHelper.retryKey();
        int state = ViewHelper.stateFor(startKey);
        // Assigned table in case 1751652 and null in case 1754502, then returned unchanged by case
        // 1750540.
        short[] result = null;
        short[] table = null;
        while (true) {
            // Both keys are refreshed each pass; case 1755592 and the tail after the switch
            // overwrite retryKey only for the current pass.
            String loopKey = DialogHelper.detourKey();
            String retryKey = ObfuscatedHelper.retryKey();
            int part;
            int salt;
            // break viaRetryKey jumps by stateFor(retryKey), break viaXor sets the state to part ^
            // salt, and a plain break reaches the seed test after the switch.
            viaXor: {
                viaRetryKey: {
                    String branchKey;
                    String nextKey;
                    switch (state) {
                        case 56419:
                            // With a non-negative guard and a positive seed it leaves through the
                            // retry-key tail; a non-positive seed sets enc5.code to 22 and jumps
                            // by loopKey; a negative guard breaks to the test after the switch.
                            if (UiHelper.guard() >= 0) {
                                if (ObfuscatedHelper.seed() <= 0) {
                                    enc5.code = 22;
                                    state = ViewHelper.stateOf(loopKey);
                                    continue;
                                }
                                break viaRetryKey;
                            }
                            break;
                        case 1746753:
                            // The OR is non-negative only when both UiHelper.seed() and offset()
                            // are non-negative; otherwise part is offset minus seed and salt is
                            // -56556.
                            if ((UiHelper.seed() | (ObfuscatedHelper.offset() | 0xd41)) >= 0) {
                                enc4.code = 77;
                                branchKey = DialogHelper.switchKey();
                                state = ViewHelper.stateFor(branchKey);
                                continue;
                            }
                            part = ObfuscatedHelper.offset() - ObfuscatedHelper.seed();
                            salt = -56556;
                            break viaXor;
                        // The two states share one body.
                        case 1748742:
                        case 1751592:
                            if (ObfuscatedHelper.offset() >= 0) {
                                ObfuscatedHelper.toggle();
                                nextKey = UiHelper.jumpKey();
                                state = ViewHelper.stateOf(nextKey);
                                continue;
                            }
                            // For any non-zero mask, mask / mask is 1, so the next state is
                            // 1750540, the case that returns result.
                            state = ObfuscatedHelper.mask() / ObfuscatedHelper.mask() + 1750539;
                            continue;
                        case 1749793:
                            if ((ObfuscatedHelper.seed() | UiHelper.seed() % -7416) <= 0) {
                                ObfuscatedHelper.toggle();
                                state = ViewHelper.stateFor(retryKey);
                                continue;
                            }
                            nextKey = ViewHelper.pivotKey();
                            state = ViewHelper.stateOf(nextKey);
                            continue;
                        case 1750540:
                            return result;
                        case 1750631:
                            // table may be null, depending on ViewHelper.guard() inside
                            // tableOrNull.
                            table = tableOrNull();
                            branchKey = DialogHelper.seed() <= 0 ? ObfuscatedHelper.detourKey()
                                    : ViewHelper.nextKey();
                            state = ViewHelper.stateFor(branchKey);
                            continue;
                        case 1751652:
                            if (ObfuscatedHelper.mask() / (ObfuscatedHelper.mask() - 7501) != 0) {
                                enc4.code = 57;
                            }
                            state = ObfuscatedHelper.stateOf(UiHelper.exitKey());
                            // The next state is computed before result is copied from table;
                            // neither step depends on the other.
                            result = table;
                            continue;
                        case 1754502:
                            if (DialogHelper.guard() >= 0) {
                                enc4.code = 50;
                                state = ViewHelper.stateFor(ViewHelper.altKey());
                            } else {
                                state = ObfuscatedHelper.stateOf(loopKey);
                            }
                            // Case 1754502 clears result, so a return that follows it yields null
                            // even if table was loaded.
                            result = null;
                            continue;
                        case 1755345:
                            break;
                        case 1755592:
                            if (ObfuscatedHelper.seed() - (UiHelper.seed() + 9119) >= 0) {
                                ObfuscatedHelper.toggle();
                                state = DialogHelper.stateOf(startKey);
                                continue;
                            }
                            retryKey = ObfuscatedHelper.switchKey();
                            break viaRetryKey;
                        default:
                            continue;
                    }
                    // Tail for plain breaks: a negative difference sets part to the product of
                    // mask and seed with salt -1751199; otherwise retryKey becomes
                    // UiHelper.skipKey.
                    if (DialogHelper.seed() - (UiHelper.seed() | 0x1ee4) < 0) {
                        part = ObfuscatedHelper.mask() * ObfuscatedHelper.seed();
                        salt = -1751199;
                        break viaXor;
                    }
                    retryKey = UiHelper.skipKey();
                }
                state = DialogHelper.stateFor(retryKey);
                continue;
            }
            // For example, a part of 0 leaves the salt unchanged, so the state becomes -1751199 or
            // -56556.
            state = part ^ salt;
        }
    }

    /**
     * Returns lookupTable when ViewHelper.guard() is negative and null otherwise, so every caller
     * has to handle a null result.
     */
    public static short[] tableOrNull() {
        return ViewHelper.guard() < 0 ? lookupTable : null;
    }

    /**
     * Holds 50 fixed values; final fixes only the reference, so the elements themselves can still
     * be changed.
     */
    private static final short[] lookupTable = new short[]{
            498, 489, 494, 502, 469, 488, 492, 484,
            2269, 2255, 2205, 2255, 2205, 2255, 2205,
            563, 553, 550, 553, 550, 553, 550,
            1680, 1776, 1776, 1776, 1776, 1776, 1776,
            1706, 1743, 1712, 1743, 1712, 1743, 1712,
            2493, 2478, 2478, 2473, 2527, 2520, 2520,
            1589, 1653, 1575, 1653, 1575, 1653, 1575,
    };

}
