/*
 * Saved view state for the slider, holding floats a, b and f, a list e and a flag j. writeToParcel
 * writes a, b, e, f and j in that order, and the Parcel constructor reads them back in the same
 * order, so any new field must be added at the same position in both. The list is read with the
 * Float class loader, and the boolean travels as a one-element array.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

import k5.w_2;

public final class f_2 extends View.BaseSavedState {
    public static final Parcelable.Creator<f_2> CREATOR = new w_2(26);
    public float f;
    public float a;
    public float b;
    public ArrayList e;
    public boolean j;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.a);
        parcel.writeFloat(this.b);
        parcel.writeList(this.e);
        parcel.writeFloat(this.f);
        parcel.writeBooleanArray(new boolean[]{this.j});
    }

    public f_2(Parcel parcel) {
        super(parcel);
        this.a = parcel.readFloat();
        this.b = parcel.readFloat();
        this.e = new ArrayList();
        parcel.readList(this.e, Float.class.getClassLoader());
        this.f = parcel.readFloat();
        boolean[] values = new boolean[1];
        parcel.readBooleanArray(values);
        this.j = values[0];
    }

    /**
     * Wraps only the parent state. The fields keep their defaults (0, null, false) until the
     * caller fills them.
     */
    public f_2(Parcelable parcelable) {
        super(parcelable);
    }
}
