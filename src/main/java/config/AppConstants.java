package config;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings. The dashboard navigation mode is the map mode that the main screen last
 * applied; zero or less means the dashboard map is off.
 */
public final class AppConstants {
    private static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static int getDashboardNavigationMode() {
        return preferences().getInt("dashboard_navigation_mode", 0);
    }

    public static void setDashboardNavigationMode(int mode) {
        preferences().edit().putInt("dashboard_navigation_mode", mode).apply();
    }
}
