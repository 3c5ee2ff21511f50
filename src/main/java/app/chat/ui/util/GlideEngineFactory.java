/*
 * PictureSelector gets one shared, stateless loader from createGlideEngine and hands it image
 * URLs, which each method passes to Glide. The preview loader decodes to a bitmap, reports loading
 * start and end through an optional callback, and then shows the result in exactly one of two
 * views: the subsampling view for long images, the plain ImageView otherwise. Folder covers and
 * grid cells load at fixed sizes, cropped to fill their views.
 */
package app.chat.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, done with Glide. Long images in the preview go to the
 * subsampling view, all others to the plain ImageView.
 */
public class GlideEngineFactory implements ImageEngine {
    /**
     * A single instance is enough because the engine keeps no per-call state.
     */
    private static final GlideEngineFactory INSTANCE = new GlideEngineFactory();

    private GlideEngineFactory() {
    }

    public static ImageEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          @Nullable final SubsamplingScaleImageView longImageView, @Nullable final OnImageCompleteCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // The callback is optional, so each notification checks for null; the loading
                // indicator starts here and is hidden on failure or on delivery.
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) callback.onHideLoading();
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The indicator is hidden before the null check, so it goes away even when no
                // bitmap arrives.
                if (callback != null) callback.onHideLoading();
                if (resource == null) return;
                // Without a subsampling view the image is never treated as long and always lands
                // in the plain ImageView.
                boolean longImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                // One view becomes visible and the other GONE, so the two never overlap; a long
                // image hides the ImageView.
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    // Long images get pinch and quick-scale zoom so the reader can move through
                    // the whole height.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The 180x180 target times the 0.5 multiplier asks Glide for about 90x90 px. CenterCrop
        // runs before RoundedCorners, so the 8 px corners are rounded on the cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells ask for a 200x200 decode and are center-cropped to fill the cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
