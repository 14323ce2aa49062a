package com.google.android.gms.internal.base;

import a.c.i.i.i;

import android.graphics.drawable.Drawable;

public final class zak extends i<Object, Drawable> {
    public zak() {
        // Fixed argument 10 goes to the superclass constructor; keys are typed as Object and
        // values as Drawable.
        super(10);
    }
}
