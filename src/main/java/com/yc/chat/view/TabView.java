/*
 * Draws a settings-style row by hand: an optional square icon at the left padding, a text label
 * after it, an optional hint image at the right edge and an optional divider under the text. The
 * constructor reads all of these from XML attributes and scales the bitmaps once. onMeasure stores
 * the measured size in viewWidth and viewHeight, and onDraw's helpers use those fields to center
 * each part vertically. The setters change the shared fields and post an invalidate, so a change
 * shows on the next draw.
 */
package com.yc.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yc.chat.R;

public class TabView extends View {
    /**
     * Every draw step shares this Paint and calls resetPaint first, so a color, text size or
     * stroke width from an earlier step does not carry into the next.
     */
    public final Paint paint = new Paint();
    public Bitmap imageBitmap;
    public int viewWidth;
    public int viewHeight;
    public Bitmap hintBitmap;
    public boolean showLine;
    public int lineColor;
    public int textSize;
    public String text;
    public int textColor;
    public int imageSize;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView);
        int imgId = typedArray.getResourceId(R.styleable.TabView_imageRes, 0);
        int hintId = typedArray.getResourceId(R.styleable.TabView_hintRes, 0);
        // The icon side defaults to 36dp; the float is the scaling target, and the rounded int is
        // used for layout math.
        float imageSize = typedArray.getDimension(R.styleable.TabView_imageSize, dip2px(36));
        this.imageSize = Math.round(imageSize);
        // Defaults to 16sp, converted with scaledDensity, so it follows the user's font size
        // setting.
        this.textSize = Math.round(typedArray.getDimension(R.styleable.TabView_text_size, sp2px(16)));
        text = typedArray.getString(R.styleable.TabView_text);
        textColor = typedArray.getColor(R.styleable.TabView_text_color, Color.parseColor("#181818"));
        lineColor = typedArray.getColor(R.styleable.TabView_line_color, Color.parseColor("#E5E5E5"));
        showLine = typedArray.getBoolean(R.styleable.TabView_show_line, false);
        typedArray.recycle();
        if (imgId != 0) {
            // Bitmaps are scaled once here, so drawing never rescales: the icon to an imageSize
            // square, the hint to a fixed 7dp by 12dp box.
            imageBitmap = scale(generateImageBitmap(imgId), imageSize, imageSize);
        }
        if (hintId != 0) {
            hintBitmap = scale(generateImageBitmap(hintId), dip2px(7), dip2px(12));
        }
    }

    /**
     * Rounds to the nearest pixel: 12dp at density 2.625 is 31.5, plus 0.5 gives 32.
     */
    private int dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Returns null for id 0, and BitmapFactory also returns null for a resource it cannot decode.
     */
    private Bitmap generateImageBitmap(int imgRes) {
        if (imgRes != 0) {
            return BitmapFactory.decodeResource(getResources(), imgRes);
        } else {
            return null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cached because the draw helpers read these fields rather than calling getWidth and
        // getHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

    }

    private void drawHintImage(Canvas canvas) {
        if (null == hintBitmap) {
            return;
        }
        resetPaint();
        // Centers the hint in the height left after top and bottom padding, with its right edge at
        // the right padding.
        int top = (viewHeight - getPaddingTop() - getPaddingBottom() - hintBitmap.getHeight()) / 2;
        int paddingRight = getPaddingRight() + hintBitmap.getWidth();
        canvas.drawBitmap(hintBitmap, viewWidth - paddingRight, top, paint);
    }

    private void drawText(Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        resetPaint();

        paint.setTextSize(textSize);
        paint.setColor(textColor);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Puts the middle of the text on the view's middle: with height 100, ascent -30 and
        // descent 8, the baseline is 50 + 19 - 8 = 61, so the glyphs span 31 to 69.
        float baseline = viewHeight / 2f + (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent;
        // The text starts after the icon width plus a gap equal to the left padding, whether or
        // not an icon is set.
        int x = 2 * getPaddingLeft() + imageSize;
        canvas.drawText(text, x, baseline, paint);

        // The divider runs along the bottom edge from the text start to the full width, so it lies
        // under the text but not under the icon.
        if (showLine) {
            resetPaint();
            paint.setColor(lineColor);
            paint.setStrokeWidth(dip2px(1));
            int start = x;
            int stopY = viewHeight;
            int stop = viewWidth;
            int startY = viewHeight;
            canvas.drawLine(start, startY, stop, stopY, paint);
        }
    }

    private void drawImage(Canvas canvas) {
        if (null == imageBitmap) {
            return;
        }
        resetPaint();
        // Centers with imageSize, the same size the bitmap was scaled to.
        int top = (viewHeight - getPaddingTop() - getPaddingBottom() - imageSize) / 2;
        canvas.drawBitmap(imageBitmap, getPaddingLeft(), top, paint);
    }

    /**
     * Draws the icon, then the text and divider, then the hint, so the hint lands on top where
     * parts overlap.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawImage(canvas);
        drawText(canvas);
        drawHintImage(canvas);
    }


    /**
     * Always redraws, because the divider may be appearing or disappearing.
     */
    public void setDrawLine(boolean showLine) {
        this.showLine = showLine;
        postInvalidate();
    }

    /**
     * While no line is shown this skips the redraw; the new color appears once setDrawLine(true)
     * is called.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        if (showLine) {
            postInvalidate();
        }
    }


    private void resetPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setImageResId(int id) {
        Bitmap image = generateImageBitmap(id);
        // setImageBitmap scales the result to the icon size, or clears the icon when it is null.
        setImageBitmap(image);
    }

    /**
     * Scaling to imageSize keeps an icon set here the same size as one from XML, and
     * postInvalidate lets callers be off the UI thread.
     */
    public void setImageBitmap(Bitmap bitmap) {
        if (null != bitmap) {
            bitmap = scale(bitmap, imageSize, imageSize);
        }
        this.imageBitmap = bitmap;
        postInvalidate();
    }

    /**
     * Stretches to exactly width by height without keeping the aspect ratio: a 96x48 image scaled
     * to 36x36 uses factors 0.375 and 0.75. The false argument turns off filtering.
     */
    private Bitmap scale(Bitmap image, float width, float height) {
        float scaleW = width / image.getWidth();
        float scaleH = height / image.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix,
                false);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    /**
     * Rounds like dip2px but with scaledDensity: 16sp at scaledDensity 3.0 gives 48.5, cast to
     * 48px.
     */
    private int sp2px(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}
