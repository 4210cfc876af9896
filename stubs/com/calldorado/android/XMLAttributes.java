// Stand-in for the caller-ID SDK's styling attributes: the call and save colours.
package com.calldorado.android;

import android.content.Context;

public class XMLAttributes {

    private static final XMLAttributes INSTANCE = new XMLAttributes();

    public static XMLAttributes getInstance(Context context) {
        return INSTANCE;
    }

    public int getCallColor() {
        return 0xFF2E7D32;
    }

    public int getSaveColor() {
        return 0xFF1565C0;
    }
}
