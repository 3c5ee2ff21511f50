/*
 * Inline image span that draws its drawable as a fixed 15dp square centred on the middle of the
 * surrounding text rather than sitting on the baseline. getDrawable resets the bounds on each
 * call, so getSize measures the same square that draw paints. getSize also rewrites the line's
 * font metrics around that centre.
 */
package app.circle.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.blankj.utilcode.util.SizeUtils;

public class CenteredImageSpan extends ImageSpan {
    public final Drawable drawable;

    public final int size;

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
        this.drawable = drawable;

        size = SizeUtils.dp2px(15.0F);
    }


    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        Drawable drawable = getDrawable();

        canvas.save();

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // Baseline plus descent minus half the text height gives the text's midpoint, and
        // subtracting half the image height puts the image top there. With ascent -40, descent 10
        // and a 45px image, the midpoint is y-15 and transY is y-15-22 = y-37.
        int transY = y
                + fontMetricsInt.descent
                - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2
                - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;

        canvas.translate(x, transY);

        drawable.draw(canvas);

        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }


    @Override
    public int getSize(Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();

        final Rect bounds = drawable.getBounds();

        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            int fontHeight = fmPaint.descent - fmPaint.ascent;

            int centerY = fmPaint.ascent + fontHeight / 2;

            // This is the same midpoint as in draw, measured from the baseline. With ascent -40
            // and descent 10, centerY is -15, so a 45px image sets ascent and top to -37 and
            // bottom and descent to 7.
            fontMetricsInt.ascent = centerY - bounds.height() / 2;

            fontMetricsInt.top = fontMetricsInt.ascent;

            fontMetricsInt.bottom = centerY + bounds.height() / 2;

            fontMetricsInt.descent = fontMetricsInt.bottom;

        }

        // The width is the square's side because the bounds start at x 0.
        return bounds.right;
    }
}
