/*
 * Forwards each click to GuideActivity.handleClick together with the activity and guide binding
 * captured when the listener was built. Holding them here keeps both available when the click
 * fires later.
 */
package com.fenvevia.windowmanager.activities;

import android.view.View;

import com.fenvevia.windowmanager.databinding.ActivityGuideBinding;

public final class GuideClickListener implements View.OnClickListener {
    public final ActivityGuideBinding binding;
    public final GuideActivity activity;

    public GuideClickListener(GuideActivity guideActivity, ActivityGuideBinding activityGuideBinding) {
        this.binding = activityGuideBinding;
        this.activity = guideActivity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the clicked view too, so the static handler can tell which control was tapped.
        GuideActivity.handleClick(this.binding, this.activity, view);
    }
}
