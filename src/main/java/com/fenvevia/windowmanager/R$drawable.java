/*
 * Maps drawable resource names to integer ids; the values must agree with the compiled resource
 * table.
 */
package com.fenvevia.windowmanager;

public final class R$drawable {
    private R$drawable() {
    }

    public static int bg_allow_adb = 2131165272;
    public static int bg_open_adb = 2131165273;
    public static int ic_launcher = 2131165289;
    public static int ic_launcher_background = 2131165290;
    public static int ic_launcher_foreground = 2131165291;
}
