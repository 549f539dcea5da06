/*
 * Saved state that adds a float a and an int b on top of an f_2 parent state. The Parcel
 * constructor reads the parent with readParcelable and then a and b. This matches writeToParcel,
 * which writes the parent through AbsSavedState before a and b, so the two must change together.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import k5.w_2;

public final class h_2 extends AbsSavedState {
    public static final Parcelable.Creator<h_2> CREATOR = new w_2(27);
    public float a;
    public int b;

    public h_2(Parcel parcel) {
        super((Parcelable) parcel.readParcelable(h_2.class.getClassLoader()));
        this.a = parcel.readFloat();
        this.b = parcel.readInt();
    }

    public h_2(f_2 baseState) {
        super(baseState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.a);
        parcel.writeInt(this.b);
    }
}
