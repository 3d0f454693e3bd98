/*
 * Holds integer ids for views declared in the app's layouts, which lookups and bindings use to
 * find widgets. The fields are static but not final, and each value must equal the id in the
 * compiled resource table, or a lookup finds the wrong view or none at all.
 */
package com.fenvevia.windowmanager;

public final class R$id {
    private R$id() {
    }

    public static int adas = 2131230790;
    public static int agreed = 2131230792;
    public static int closeButton = 2131230844;
    public static int closeMap = 2131230845;
    public static int confirm = 2131230848;
    public static int container = 2131230851;
    public static int exit = 2131230902;
    public static int imageView = 2131230939;
    public static int largeMap = 2131230950;
    public static int navigationType = 2131231016;
    public static int requireOpenAdb = 2131231058;
    public static int requireOpenShellTest = 2131231059;
    public static int rootView = 2131231065;
    public static int seeLogs = 2131231088;
    public static int smallMap = 2131231102;
}
