/*
 * Carries a text input's error, hint, helper and placeholder text, plus whether its end icon is
 * checked, across a save and restore, stacked on top of the parent view's own saved state.
 * writeToParcel writes the parent state first and then the five fields. The parcel constructor
 * reads them back in exactly that order, so the two methods must change together.
 */
package app.textinput;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

import savedstate.SavedStateCreator;

public final class TextInputSavedState extends AbsSavedState {
    /**
     * Creator the framework calls to rebuild this state from a parcel; the argument is passed
     * through to SavedStateCreator unchanged.
     */
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(4);
    public CharSequence error;
    public boolean endIconChecked;
    public CharSequence hint;
    public CharSequence helperText;
    public CharSequence placeholderText;

    /**
     * Reads in the same order writeToParcel writes: error, checked flag, hint, helper text,
     * placeholder; any mismatch shifts every later field.
     */
    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // The flag travels as an int, so only 1 restores true and any other value gives false.
        this.endIconChecked = parcel.readInt() == 1;
        this.hint = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.helperText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.placeholderText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append(this.error);
        sb.append(" hint=");
        sb.append(this.hint);
        sb.append(" helperText=");
        sb.append(this.helperText);
        sb.append(" placeholderText=");
        sb.append(this.placeholderText);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Calls super first so the parent state comes before these fields, which is where the reading
     * constructor expects it.
     */
    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        TextUtils.writeToParcel(this.error, parcel, flags);
        parcel.writeInt(this.endIconChecked ? 1 : 0);
        TextUtils.writeToParcel(this.hint, parcel, flags);
        TextUtils.writeToParcel(this.helperText, parcel, flags);
        TextUtils.writeToParcel(this.placeholderText, parcel, flags);
    }

    /**
     * Wraps the parent's state for saving; the fields keep their defaults (null and false) until
     * the caller sets them.
     */
    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
