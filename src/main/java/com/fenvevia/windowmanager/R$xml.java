/*
 * Maps XML resource names to ids for the files the app bundles.
 */
package com.fenvevia.windowmanager;

public final class R$xml {
    private R$xml() {
    }

    public static int auto_boot_service_config = 2131755008;
    public static int backup_rules = 2131755009;
    public static int data_extraction_rules = 2131755010;
}
