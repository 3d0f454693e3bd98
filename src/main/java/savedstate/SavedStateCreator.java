/*
 * Rebuilds TextInputSavedState objects from parcels for Android's Parcelable machinery. It passes
 * on the class loader when one is given and null otherwise, and it sizes the typed arrays. Every
 * method returns TextInputSavedState whatever kind holds.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.textinput.TextInputSavedState;

/**
 * Makes saved states from parcels. The kind says which; 4, the only one here, is
 * TextInputSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<TextInputSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final TextInputSavedState createFromParcel(Parcel parcel) {
        return new TextInputSavedState(parcel, null);
    }

    @Override
    public final TextInputSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new TextInputSavedState(parcel, classLoader);
    }

    @Override
    public final TextInputSavedState[] newArray(int size) {
        return new TextInputSavedState[size];
    }
}
