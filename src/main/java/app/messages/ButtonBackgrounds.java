package app.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.calldorado.android.XMLAttributes;

/**
 * A new background for each button, rounded and edged in the button's colour, so tinting one
 * leaves the other as it is.
 */
final class ButtonBackgrounds {

    static Drawable callBackground(Context context) {
        return background(context, XMLAttributes.getInstance(context).getCallColor());
    }

    static Drawable saveBackground(Context context) {
        return background(context, XMLAttributes.getInstance(context).getSaveColor());
    }

    /**
     * Opaque white fill, 5dp corners and a stroke in the given colour; every call builds a new
     * drawable.
     */
    private static Drawable background(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFFFFFFF);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()));
        // The 2dp stroke is rounded up to whole pixels so it never thins: density 0.75 gives
        // 1.5px, drawn as 2px; density 1.5 gives 3px.
        drawable.setStroke((int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())), color);
        return drawable;
    }
}
