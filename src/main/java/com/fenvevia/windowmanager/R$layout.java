/*
 * Maps layout names to the resource ids used when inflating them.
 */
package com.fenvevia.windowmanager;

public final class R$layout {
    private R$layout() {
    }

    public static int activity_guide = 2131427356;
    public static int activity_main = 2131427357;
    public static int view_floating = 2131427442;
}
