/*
 * Maps color resource names to the integer ids that resource lookups expect; each value must match
 * the compiled resource table.
 */
package com.fenvevia.windowmanager;

public final class R$color {
    private R$color() {
    }

    public static int accent = 2131034137;
    public static int black = 2131034146;
    public static int gray = 2131034206;
    public static int primary = 2131034296;
    public static int primary_dark = 2131034297;
    public static int red = 2131034307;
    public static int white = 2131034324;
}
