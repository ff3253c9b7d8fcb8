/*
 * Draws a run of text as white glyphs on a rounded rectangle filled with the given color. The span
 * is exactly as wide as the measured text.
 */
package app.table;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan {

    public int color = 0;

    public RoundedBackgroundSpan(int color) {
        super();
        this.color = color;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {

        // Width is the measured text width rounded to whole pixels. fm is left unchanged, so the
        // line keeps the font's own height.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        // The rectangle fills the line from top to bottom and starts at x, matching the width that
        // getSize reported.
        RectF rect = new RectF(x, top, x + paint.measureText(text, start, end), bottom);

        // The shared paint's color is overwritten and is left white after drawing.
        paint.setColor(color);

        canvas.drawRoundRect(rect, 8, 8, paint);  //last two param is x and y radius

        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
