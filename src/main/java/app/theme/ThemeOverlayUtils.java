package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlayUtils {

    public static final int[] themeAttributes = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttributes = {R.attr.materialThemeOverlay};

    /**
     * Wraps the context only when the attributes set materialThemeOverlay. Otherwise the same
     * context comes back, so callers cannot assume they get a new wrapper.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttributes, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Skips wrapping when the context already uses this overlay, so nested views don't stack
        // the same wrapper again.
        boolean isAlreadyThemed = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        if (resourceId == 0 || isAlreadyThemed) {
            return context;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        // Read from the original context with no default style, so only theme values set directly
        // on the view are seen.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttributes);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme takes priority, and app:theme is used only when the first is unset.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // Forced on top of the overlay, so the view's own theme overrides overlay values where
            // both set the same attribute.
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }
        return contextThemeWrapper;
    }
}
