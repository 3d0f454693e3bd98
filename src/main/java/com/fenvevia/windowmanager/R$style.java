/*
 * Maps style names to resource ids for use when applying themes.
 */
package com.fenvevia.windowmanager;

public final class R$style {
    private R$style() {
    }

    public static int Tablet = 2131624230;
    public static int Theme_WindowManager = 2131624403;
}
