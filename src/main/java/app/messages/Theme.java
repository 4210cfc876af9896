package app.messages;

import android.content.Context;
import android.util.TypedValue;

/**
 * The card's colours and the height of the divider above the re-engagement block.
 */
class Theme {

    private final int dividerHeight;

    Theme(Context context) {
        // 1dp rounded up, so the divider is at least 1px on any density: 0.75 gives 1px, 2.625
        // gives 3px.
        dividerHeight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
    }

    int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    int getDividerColor() {
        return 0xFFCCCCCC;
    }

    int getDividerHeight() {
        return dividerHeight;
    }
}
