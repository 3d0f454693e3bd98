/*
 * Robolectric checks of helpers around the app, each test calling one helper directly against the
 * application context and asserting on the returned value or identity. The tests cover the startup
 * log file, an intent's extras, a saved state's parcel round trip, theme-overlay wrapping, result
 * delivery from a fragment to a callback, and a view binding. They share no state beyond the
 * context.
 */
package com.fenvevia.windowmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.FragmentActivity;

import app.intent.ActivityResultFragment;
import app.intent.IntentExtras;
import app.textinput.TextInputSavedState;
import app.theme.ThemeOverlayUtils;

import com.fenvevia.windowmanager.databinding.ViewFloatingBinding;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void applicationStartsAndLogsToTheCacheDir() throws Exception {
        assertTrue(context instanceof Application);
        File log = new File(context.getExternalCacheDir(), "log.txt");
        // The expected line, with its newline, must already be in the file when the test begins,
        // so it is written while the Application starts. The bytes are decoded as UTF-8 because
        // the text is not ASCII.
        assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("应用启动\n"));
        // After this setup the test expects nothing to be kept for reading: log still accepts a
        // line, but read returns an empty string.
        Logger.setup("", null);
        Logger.log("logcat only");
        assertEquals("", Logger.read());
    }

    @Test
    public void extractExtrasMapReadsTheExtrasAndIsNullWithout() {
        // The int extra comes back boxed and equals 7 as an Integer. An intent with no extras
        // yields null rather than an empty map.
        Map extras = IntentExtras.extractExtrasMap(new Intent("a").putExtra("key", 7));
        assertEquals(7, extras.get("key"));
        assertNull(IntentExtras.extractExtrasMap(new Intent("a")));
    }

    @Test
    public void textInputSavedStateSurvivesAParcel() {
        TextInputSavedState state = new TextInputSavedState(AbsSavedState.EMPTY_STATE);
        state.error = "error";
        state.endIconChecked = true;
        state.hint = "hint";
        state.placeholderText = "placeholder";
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end. Rewinding to 0 makes the creator read the fields
        // from the start, in the order they were written.
        parcel.setDataPosition(0);
        TextInputSavedState read = TextInputSavedState.CREATOR.createFromParcel(parcel);
        assertEquals("error", read.error.toString());
        assertTrue(read.endIconChecked);
        assertEquals("hint", read.hint.toString());
        assertNull(read.helperText);
        assertEquals("placeholder", read.placeholderText.toString());
        assertEquals(2, TextInputSavedState.CREATOR.newArray(2).length);
    }

    @Test
    public void wrapWithThemeOverlayWrapsOnlyWhenAnOverlayIsSet() {
        Context themed = new ContextThemeWrapper(context, R.style.Theme_WindowManager);
        // An attribute set without materialThemeOverlay leaves the context as it is: the same
        // object comes back.
        assertSame(themed, ThemeOverlayUtils.wrapWithThemeOverlay(themed, Robolectric.buildAttributeSet().build(), 0, 0));
        int overlay = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dark;
        Context wrapped = ThemeOverlayUtils.wrapWithThemeOverlay(themed, Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.material.R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .build(), 0, 0);
        assertEquals(overlay, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Asking again on a context that already carries this overlay returns it unchanged, so
        // repeated calls do not stack wrappers.
        assertSame(wrapped, ThemeOverlayUtils.wrapWithThemeOverlay(wrapped, Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.material.R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .build(), 0, 0));
    }

    @Test
    public void activityResultFragmentHandsResultsToItsCallback() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<Intent> results = new ArrayList<>();
        Intent request = new Intent("request");
        ActivityResultFragment fragment = new ActivityResultFragment();
        // The callback is a Kotlin function type, so the lambda returns Unit.INSTANCE. Each call
        // appends the delivered Intent, or null, to results.
        fragment.setRequest(3, request, data -> {
            results.add(data);
            return Unit.INSTANCE;
        });
        // commitNow attaches the fragment synchronously. Attaching it launches the request set
        // above, which the next started activity shows.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "result").commitNow();
        assertEquals("request", shadowOf(activity).getNextStartedActivity().getAction());
        Intent data = new Intent("data");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        // Code 4 was never requested, so it is dropped. Code 3 with RESULT_CANCELED still calls
        // back, but with null, which leaves exactly two entries: data, then null.
        fragment.onActivityResult(4, Activity.RESULT_CANCELED, data);
        fragment.onActivityResult(3, Activity.RESULT_CANCELED, data);
        assertEquals(2, results.size());
        assertSame(data, results.get(0));
        assertNull(results.get(1));
    }

    @Test
    public void viewFloatingBindingInflatesItsLayout() {
        ViewFloatingBinding binding = ViewFloatingBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(context, R.style.Theme_WindowManager)));
        assertEquals("关闭", binding.closeButton.getText().toString());
        assertSame(binding.getRoot(), binding.imageView.getParent());
    }
}
