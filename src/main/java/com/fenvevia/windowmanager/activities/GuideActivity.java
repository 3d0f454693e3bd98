/*
 * Runs the launcher guide screen. onCreate inflates the layout and gives each of its four buttons
 * its own listener, and handleClick tells which button was clicked by comparing the view with the
 * binding's fields. Confirm opens MainActivity only when the agreement box is ticked, and exit
 * finishes the guide. The ADB button opens developer settings through a result fragment. The shell
 * test starts the communication service behind a progress dialog, passing two GuideDialogRunnable
 * objects as the started and timeout callbacks.
 */
package com.fenvevia.windowmanager.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.intent.ActivityResultFragment;
import app.intent.RequestCodes;

import com.fenvevia.windowmanager.R;
import com.fenvevia.windowmanager.databinding.ActivityGuideBinding;
import com.fenvevia.windowmanager.receivers.CommunicationBinderStartedReceiver;

import kotlin.Unit;

import logging.Logger;

/**
 * The guide, the app's launcher: shows what to turn on and allow, tests the communication service,
 * and goes on to the main screen once the user agrees.
 */
public final class GuideActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGuideBinding binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each button gets a fresh listener, and all the listeners hold the same binding.
        for (View button : new View[] {binding.confirm, binding.exit, binding.requireOpenAdb, binding.requireOpenShellTest}) {
            button.setOnClickListener(new GuideClickListener(this, binding));
        }
    }

    public static void handleClick(ActivityGuideBinding binding, GuideActivity activity, View view) {
        if (view == binding.confirm) {
            // When the box is unticked only the toast shows. When it is ticked, the guide is not
            // finished, so it stays under MainActivity.
            if (binding.agreed.isChecked()) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else {
                Toast.makeText(activity, R.string.agree_first, Toast.LENGTH_SHORT).show();
            }
        } else if (view == binding.exit) {
            activity.finish();
        } else if (view == binding.requireOpenAdb) {
            requireOpenAdb(activity);
        } else if (view == binding.requireOpenShellTest) {
            // startService runs the first runnable once a binder is kept, and the second after
            // 3000 ms without one.
            ProgressDialog dialog = ProgressDialog.show(activity, null, activity.getString(R.string.loading));
            CommunicationBinderStartedReceiver.startService(activity, new GuideDialogRunnable(activity, dialog, 0),
                    new GuideDialogRunnable(activity, dialog, 1));
        }
    }

    /**
     * The guide's shell test: the communication service started.
     */
    static void onShellTestRequested(GuideActivity activity, ProgressDialog dialog) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.success, Toast.LENGTH_SHORT).show();
    }

    /**
     * The guide's shell test: the communication service did not start in time.
     */
    static void onShellTestFailed(GuideActivity activity, ProgressDialog dialog) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.failed_to_start_service, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the developer settings, where ADB is turned on, and drops the request once the user is
     * back.
     */
    private static void requireOpenAdb(GuideActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ActivityResultFragment fragment = new ActivityResultFragment();
        // The shared counter is incremented before use, so each fragment gets a new request code.
        // The callback removes the fragment whatever the result is.
        fragment.setRequest(++RequestCodes.requestCode, new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS), result -> {
            manager.beginTransaction().remove(fragment).commit();
            return Unit.INSTANCE;
        });
        try {
            // commitNow runs the add at once, so an ActivityNotFoundException thrown while the
            // fragment is being added is caught here.
            manager.beginTransaction().add(fragment, null).commitNow();
        } catch (ActivityNotFoundException e) {
            // The fragment is removed on failure because its result callback would never run to
            // remove it.
            manager.beginTransaction().remove(fragment).commitNow();
            Logger.log("无法打开开发者选项：" + e);
            Toast.makeText(activity, R.string.failed_to_start_adb_activity, Toast.LENGTH_SHORT).show();
        }
    }
}
