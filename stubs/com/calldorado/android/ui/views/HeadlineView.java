// Stand-in for the caller-ID SDK's headline above the card: a line of text.
package com.calldorado.android.ui.views;

import android.content.Context;
import android.widget.TextView;

public class HeadlineView extends TextView {

    public HeadlineView(Context context) {
        super(context);
    }

    public void setHeadlineText(String text) {
        setText(text);
    }
}
