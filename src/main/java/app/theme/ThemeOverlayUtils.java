/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, for use when a
 * view is built from XML. If the view also sets its own theme, that theme is applied again over
 * the overlay so it keeps priority.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlayUtils {

    /**
     * Read by position below: index 0 is the platform theme attribute and index 1 is the library's
     * own theme attribute.
     */
    public static final int[] themeAttributes = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttributes = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, overlayAttributes, defStyleAttr, defStyleRes);
        int overlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Skips wrapping when no overlay is set or when the context already wraps this same
        // overlay, which avoids stacking it twice.
        boolean isAlreadyThemed = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        if (overlayId == 0 || isAlreadyThemed) {
            return context;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, overlayId);
        TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttributes);
        int themeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // Prefers the platform theme attribute and falls back to the library one only when the
        // first resolves to 0.
        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId != 0) {
            // Applying with force true lets the view's own theme override values from the overlay.
            contextThemeWrapper.getTheme().applyStyle(themeId, true);
        }
        return contextThemeWrapper;
    }
}
