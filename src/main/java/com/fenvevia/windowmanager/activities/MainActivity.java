/*
 * Drives the main screen. onCreate wires the ADAS switch and the three map buttons, then either
 * uses a communication binder that was already kept, or disables the controls and starts the
 * service, loading values once the binder arrives. refreshWindowInfo reads ADAS and the map mode
 * with the refreshing flag set, so the check listeners ignore those programmatic changes. User
 * changes go through sendChange, which calls the service on a worker thread and posts the outcome
 * back. The static shown field lets onBinderDied, which runs on a binder thread, reach the live
 * screen.
 */
package com.fenvevia.windowmanager.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvevia.windowmanager.Application;
import com.fenvevia.windowmanager.CommunicationClient;
import com.fenvevia.windowmanager.R;
import com.fenvevia.windowmanager.databinding.ActivityMainBinding;
import com.fenvevia.windowmanager.receivers.CommunicationBinderStartedReceiver;

import config.AppConstants;

import java.util.Arrays;

import logging.Logger;

/**
 * The main screen: the communication service's state, the dashboard's ADAS switch and navigation
 * map mode (closed, small or large map, in that order), and the app's log.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * The shown main screen, which the binder's death reaches; null when none is shown.
     */
    static MainActivity shown;
    ActivityMainBinding binding;
    /**
     * Set while the service's values are shown, so that they are not applied again.
     */
    boolean refreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shown = this;
        binding.adas.setOnCheckedChangeListener(new MainCheckChangeListener(0));
        for (RadioButton button : navigationButtons()) {
            button.setOnCheckedChangeListener(new MainCheckChangeListener(1));
        }
        binding.seeLogs.setOnClickListener(view -> seeLogs());
        // A binder kept earlier, by the boot receiver or a previous screen, skips the service
        // start.
        if (Application.sCommunicationBinder != null) {
            onBinderReady(this);
            return;
        }
        // With no binder yet, this disables the switch and the map buttons until onBinderReady
        // runs.
        updateBinderState(this);
        showServiceStarting(this);
        // The started callback runs on the main thread, as startService promises, so it can touch
        // the views directly.
        CommunicationBinderStartedReceiver.startService(this, () -> {
            showServiceStarted(this);
            onBinderReady(this);
        }, new MainActivityRunnable(this, 3));
    }

    @Override
    protected void onDestroy() {
        // shown is cleared only when it still points here, so a newer screen created before this
        // one is destroyed keeps receiving binder death.
        if (shown == this) {
            shown = null;
        }
        super.onDestroy();
    }

    /**
     * The communication binder is kept: its death is to reach the shown main screen, and the
     * service's values are shown.
     */
    static void onBinderReady(MainActivity activity) {
        try {
            // Every ready screen links its own death listener. A RemoteException here means the
            // binder has already died, and it is only logged.
            Application.sCommunicationBinder.linkToDeath(new BinderDeathListener(0), 0);
        } catch (RemoteException e) {
            Logger.log("通信服务已关闭：" + e);
        }
        updateBinderState(activity);
        refreshWindowInfo(activity);
    }

    /**
     * BinderDeathListener's action 0, on a binder thread: the communication binder has died.
     */
    static void onBinderDied() {
        // The binder is cleared first, so any later read sees it gone even if no screen is shown.
        Application.sCommunicationBinder = null;
        // shown is copied into a local because onDestroy on the main thread may null it at any
        // moment.
        MainActivity activity = shown;
        if (activity != null) {
            activity.runOnUiThread(new MainActivityRunnable(activity, 0));
        }
    }

    private RadioButton[] navigationButtons() {
        // The array order is the mode index (0 closed, 1 small, 2 large). It turns a mode read
        // from the service into a button, and a checked button back into a mode.
        return new RadioButton[] {binding.closeMap, binding.smallMap, binding.largeMap};
    }

    private void seeLogs() {
        // An empty log shows a placeholder message instead of a blank dialog.
        String logs = Logger.read();
        new AlertDialog.Builder(this).setTitle(R.string.logs_list)
                .setMessage(logs.isEmpty() ? getString(R.string.empty_logs_list) : logs)
                .setPositiveButton(R.string.close, null)
                .show();
    }

    private static void toast(MainActivity activity, int message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    static void updateBinderState(MainActivity activity) {
        boolean ready = Application.sCommunicationBinder != null;
        activity.binding.adas.setEnabled(ready);
        for (RadioButton button : activity.navigationButtons()) {
            button.setEnabled(ready);
        }
    }

    static void showServiceStarting(MainActivity activity) {
        toast(activity, R.string.service_starting);
    }

    static void showServiceStarted(MainActivity activity) {
        toast(activity, R.string.success);
    }

    static void showServiceFailed(MainActivity activity) {
        toast(activity, R.string.failed_to_start_service);
    }

    static void refreshWindowInfo(MainActivity activity) {
        IBinder binder = Application.sCommunicationBinder;
        // The flag is set before any setChecked, so the listeners those calls fire send nothing
        // back. The finally clears it even when a call throws.
        activity.refreshing = true;
        try {
            // Both binder calls run on the main thread and block it until the service replies.
            activity.binding.adas.setChecked(CommunicationClient.getAdas(binder));
            // The mode indexes the buttons directly; for example, mode 1 checks smallMap.
            activity.navigationButtons()[CommunicationClient.getNavigationMode(binder)].setChecked(true);
        } catch (RemoteException e) {
            Logger.log("读取窗口信息失败：" + e);
            toast(activity, R.string.failed_to_load_window_info);
        } finally {
            activity.refreshing = false;
        }
    }

    static void showConfigSaved(MainActivity activity) {
        toast(activity, R.string.config_saved);
    }

    static void showConfigFailed(MainActivity activity) {
        toast(activity, R.string.failed_to_save_config);
    }

    /**
     * Closes a change's progress dialog and shows whether the service took the change.
     */
    static void showChangeApplied(ProgressDialog dialog, boolean applied, MainActivity activity) {
        dialog.dismiss();
        if (applied) {
            showConfigSaved(activity);
        } else {
            showConfigFailed(activity);
        }
    }

    static void onAdasChangeApplied(ProgressDialog dialog, boolean applied, MainActivity activity) {
        showChangeApplied(dialog, applied, activity);
    }

    static void onNavigationTypeChangeApplied(ProgressDialog dialog, boolean applied, MainActivity activity) {
        showChangeApplied(dialog, applied, activity);
    }

    static void onSwitchCheckedChanged(CompoundButton button, boolean checked) {
        MainActivity activity = (MainActivity) button.getContext();
        // Skipped while refreshing, so showing the service's value does not send it straight back.
        if (!activity.refreshing) {
            sendChange(activity, 0, checked ? 1 : 0);
        }
    }

    static void onToggleCheckedChanged(CompoundButton button, boolean checked) {
        MainActivity activity = (MainActivity) button.getContext();
        // A button turning unchecked sends nothing. The newly checked one sends its index, so
        // checking largeMap sends 2.
        if (checked && !activity.refreshing) {
            sendChange(activity, 1, Arrays.asList(activity.navigationButtons()).indexOf(button));
        }
    }

    /**
     * Sends a change to the service off the main thread while a progress dialog shows; action 0 sets
     * ADAS, 1 the navigation mode, which is saved once applied so that the boot receiver restores it.
     */
    private static void sendChange(MainActivity activity, int action, int value) {
        ProgressDialog dialog = ProgressDialog.show(activity, null, activity.getString(R.string.saving_config));
        // A new thread per change keeps the blocking binder call off the main thread. The dialog
        // stays up until the posted runnable runs.
        new Thread(() -> {
            boolean applied = true;
            try {
                if (action == 0) {
                    CommunicationClient.setAdas(Application.sCommunicationBinder, value != 0);
                } else {
                    CommunicationClient.setNavigationMode(Application.sCommunicationBinder, value);
                    // The mode is saved only after the service accepted it, because a
                    // RemoteException skips this line. ADAS is not saved here.
                    AppConstants.setDashboardNavigationMode(value);
                }
            } catch (RemoteException e) {
                Logger.log("保存配置失败：" + e);
                applied = false;
            }
            // The outcome is posted to the main thread, where the dialog and toasts can be
            // touched.
            activity.runOnUiThread(new MainDialogRunnable(dialog, applied, activity, action));
        }).start();
    }
}
