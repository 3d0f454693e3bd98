/*
 * Checked-change listener that routes a toggle to one of two static MainActivity handlers by its
 * action code, passing the button and its new state through unchanged.
 */
package com.fenvevia.windowmanager.activities;

import android.widget.CompoundButton;

public final class MainCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;

    public MainCheckChangeListener(int action) {
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Code 0 means onSwitchCheckedChanged; all other codes mean onToggleCheckedChanged.
        switch (this.action) {
            case 0:
                MainActivity.onSwitchCheckedChanged(compoundButton, isChecked);
                return;
            default:
                MainActivity.onToggleCheckedChanged(compoundButton, isChecked);
                return;
        }
    }
}
