/*
 * Glide transformation that first center-crops a bitmap to the requested size, then redraws it
 * with rounded corners and can leave chosen corners square. Equality, hashCode and the disk cache
 * key all derive from the radius and the corner flags, so Glide shares cached results only between
 * identical settings.
 */
package com.yc.chat.viewholder;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide图片转换使用，圆角裁剪处理
 */

public class CenterCropRoundCornerTransformHolder extends CenterCrop {
    private static final String ID = "com.yc.chat.viewholder.CenterCropRoundCornerTransformHolder";
    private final int radiusPx; // 半径
    private boolean[] radiusEnable = new boolean[]{true, true, true, true};//需要显示圆角的地方

    public CenterCropRoundCornerTransformHolder(int radiusPx) {
        this.radiusPx = radiusPx;
    }

    /**
     * The array is kept as passed, not copied, so the caller should leave it unchanged afterwards.
     * It needs exactly four entries; otherwise roundCrop rounds every corner.
     */
    public CenterCropRoundCornerTransformHolder(int radiusPx, boolean[] radiusEnable) {
        this.radiusPx = radiusPx;
        this.radiusEnable = radiusEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CenterCropRoundCornerTransformHolder) {
            CenterCropRoundCornerTransformHolder other = (CenterCropRoundCornerTransformHolder) o;
            return radiusPx == other.radiusPx && Arrays.equals(radiusEnable, other.radiusEnable);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * ID.hashCode() + radiusPx) + Arrays.hashCode(radiusEnable);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses Glide's key charset. For example, radius 12 with the default flags feeds ID
        // followed by "12[true, true, true, true]".
        messageDigest.update((ID + radiusPx + Arrays.toString(radiusEnable)).getBytes(CHARSET));
    }

    /**
     * 重写调用
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radius is applied after cropping, so it is measured in pixels of the output size,
        // not of the source.
        Bitmap choiceBitmap = super.transform(pool, toTransform, outWidth, outHeight); // 先进行剪切处理
        return roundCrop(pool, choiceBitmap);
    }

    /**
     * 画布 圆角转换
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // ARGB_8888 keeps alpha, so the area outside the rounded shape stays transparent. A new
        // bitmap is made if the pool gives none.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas paramCanvas = new Canvas(result);
        Paint mPaint = new Paint();
        // The shader paints the source's own pixels, so every shape drawn with this paint shows
        // the image itself rather than a flat color.
        mPaint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        mPaint.setAntiAlias(true);
        RectF mRectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        paramCanvas.drawRoundRect(mRectF, radiusPx, radiusPx, mPaint); // 先画圆角
        // Squares off a disabled corner by painting a radius-sized rectangle of image over it. For
        // example, radius 20 on a 200x100 bitmap with flag 1 off fills x 180..200 and y 0..20,
        // restoring the sharp top-right corner. This is skipped for radius 0 and for a null or
        // wrong-length array.
        if (radiusPx > 0 && radiusEnable != null && radiusEnable.length == 4) {
            if (!radiusEnable[0]) {//上左角度圆角 关闭
                paramCanvas.drawRect(0, 0, radiusPx, radiusPx, mPaint);
            }
            if (!radiusEnable[1]) {//上右角度圆角 关闭
                paramCanvas.drawRect(paramCanvas.getWidth() - radiusPx, 0, paramCanvas.getWidth(), radiusPx, mPaint);
            }
            if (!radiusEnable[2]) {//下右角度圆角 关闭
                paramCanvas.drawRect(paramCanvas.getWidth() - radiusPx, paramCanvas.getHeight() - radiusPx, paramCanvas.getWidth(), paramCanvas.getHeight(), mPaint);
            }
            if (!radiusEnable[3]) {//下左角度圆角 关闭
                paramCanvas.drawRect(0, paramCanvas.getHeight() - radiusPx, radiusPx, paramCanvas.getHeight(), mPaint);
            }
        }
        return result;
    }
}
