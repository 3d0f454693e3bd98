package com.fenvevia.windowmanager;

/**
 * Maps string resource names to the integer ids used to fetch localized text. The values must
 * match the compiled resource table, and callers should refer to the fields rather than copy the
 * numbers.
 */
public final class R$string {
    private R$string() {
    }

    /**
     * Ids rise by name but leave gaps, for example 2131558428 then 2131558430, so no id can be
     * derived from a neighbour by adding an offset.
     */
    public static int about = 2131558427;
    public static int app_name = 2131558428;
    public static int apply = 2131558430;
    public static int attention = 2131558431;
    public static int auto_boot_service = 2131558432;
    public static int back = 2131558433;
    public static int cancel = 2131558436;
    public static int close = 2131558442;
    public static int config_saved = 2131558443;
    public static int confirm = 2131558444;
    public static int confirm_exit = 2131558445;
    public static int current_location = 2131558446;
    /**
     * The entries that share the customactivityoncrash_error_activity_ prefix form one group of
     * texts for an error screen.
     */
    public static int customactivityoncrash_error_activity_close_app = 2131558447;
    public static int customactivityoncrash_error_activity_error_details = 2131558448;
    public static int customactivityoncrash_error_activity_error_details_clipboard_label = 2131558449;
    public static int customactivityoncrash_error_activity_error_details_close = 2131558450;
    public static int customactivityoncrash_error_activity_error_details_copied = 2131558451;
    public static int customactivityoncrash_error_activity_error_details_copy = 2131558452;
    public static int customactivityoncrash_error_activity_error_details_title = 2131558453;
    public static int customactivityoncrash_error_activity_error_occurred_explanation = 2131558454;
    public static int customactivityoncrash_error_activity_restart_app = 2131558455;
    public static int empty_logs_list = 2131558456;
    public static int empty_second_display_item = 2131558457;
    public static int exit = 2131558459;
    public static int exitEdit = 2131558460;
    public static int exit_control = 2131558461;
    public static int failed = 2131558465;
    /**
     * The failed_ entries come in pairs such as failed_to_start_adb_activity and
     * failed_to_start_adb_activity2, and each one is a separate resource with its own id.
     */
    public static int failed_to_load_window_info = 2131558466;
    public static int failed_to_save_config = 2131558467;
    public static int failed_to_start_adb_activity = 2131558468;
    public static int failed_to_start_adb_activity2 = 2131558469;
    public static int failed_to_start_service = 2131558470;
    public static int failed_to_start_start_manager = 2131558471;
    public static int failed_to_start_start_manager2 = 2131558472;
    public static int global_resize = 2131558473;
    public static int global_touch = 2131558474;
    public static int loading = 2131558478;
    public static int logs_list = 2131558479;
    /**
     * The ids jump here from 2131558479 to 2131558500, another gap that shows the numbering is not
     * continuous.
     */
    public static int move2primary = 2131558500;
    public static int move2secondary = 2131558501;
    public static int no_access_permission = 2131558537;
    public static int open_on_primary = 2131558538;
    public static int open_on_secondary = 2131558539;
    public static int please_do_not_touch = 2131558545;
    public static int primary_display = 2131558546;
    public static int reopen = 2131558547;
    public static int resize = 2131558548;
    public static int resize_result = 2131558549;
    public static int save_config = 2131558550;
    public static int saving_config = 2131558551;
    public static int secondary_display = 2131558553;
    public static int see_logs = 2131558554;
    public static int service_starting = 2131558555;
    public static int setup_successful = 2131558556;
    public static int success = 2131558558;
    public static int tips = 2131558559;
    public static int touch = 2131558560;
}
