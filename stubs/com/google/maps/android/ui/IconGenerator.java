// Stand-in for maps-utils' IconGenerator (android-maps-utils): draws the text on a rounded bubble of the
// style's colour into a real bitmap.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class IconGenerator {
    public static final int STYLE_DEFAULT = 1;
    public static final int STYLE_WHITE = 2;
    public static final int STYLE_RED = 3;
    public static final int STYLE_BLUE = 4;
    public static final int STYLE_GREEN = 5;
    public static final int STYLE_PURPLE = 6;
    public static final int STYLE_ORANGE = 7;
    private static final int[] FILL = {0xFFF2F2F2, 0xFFFFFFFF, 0xFFCC0000, 0xFF0099CC, 0xFF669900, 0xFF9933CC, 0xFFFF8800};
    private final Context context;
    private int style = STYLE_DEFAULT;

    public IconGenerator(Context context) { this.context = context; }

    public void setStyle(int style) { this.style = style; }

    /**
     * The bubble here is a plain rounded rectangle with no pointer, while maps-utils draws a
     * speech bubble with a tail, and offers rotation and custom content views, which this stub
     * does not.
     */
    public Bitmap makeIcon(CharSequence text) {
        float dp = context.getResources().getDisplayMetrics().density;
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(FILL[style - 1]);
        bubble.setCornerRadius(4 * dp);
        bubble.setStroke(Math.max(1, (int) dp), 0x33000000);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(style <= STYLE_WHITE ? Color.BLACK : Color.WHITE);
        label.setPadding((int) (8 * dp), (int) (4 * dp), (int) (8 * dp), (int) (4 * dp));
        label.setBackground(bubble);
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = Math.max(1, label.getMeasuredWidth()), h = Math.max(1, label.getMeasuredHeight());
        label.layout(0, 0, w, h);
        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(icon));
        return icon;
    }
}
