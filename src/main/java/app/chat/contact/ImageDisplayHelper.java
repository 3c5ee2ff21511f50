package app.chat.contact;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ArrayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import io.rong.imageloader.core.ImageLoader;

import java.io.File;

/**
 * Image loading wrappers that quietly skip the request when the context or view is null, or the
 * context is a finishing or destroyed Activity.
 */
public class ImageDisplayHelper {
    public static ImageDisplayHelper instance;

    private ImageDisplayHelper() {
    }

    /**
     * Lazily creates the single instance on first use.
     */
    public static ImageDisplayHelper getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageDisplayHelper();
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when loading should be skipped. Any non-Activity context, such as the
     * application context, always passes.
     */
    private boolean contextNull(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            return act.isFinishing() || act.isDestroyed();
        }

        return false;
    }

    /**
     * Skips the memory cache and uses disk strategy DiskCacheStrategy.NONE, so a changed image at
     * the same url is not served from memory. The same drawable shows while loading and on error.
     */
    public void loadNonCache(Context context, String url, ImageView imageView, @DrawableRes int id) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestOptions options2 = new RequestOptions()
                .placeholder(id)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(id);
        Glide.with(context).load(url).apply(options2).into(imageView);
    }

    public void load(Context context, String url, ImageView imageView, @DrawableRes int id) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestOptions options2 = new RequestOptions()
                .placeholder(id)
                .error(id);
        Glide.with(context).load(url).apply(options2).into(imageView);
    }

    /**
     * Options are applied in the order given. With none, the request uses the builder's defaults.
     */
    public void load(Context context, String url, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url);
        if (options.length > 0) {
            for (RequestOptions option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    /**
     * The transition factory is applied after all options.
     */
    public void load(Context context, String url, ImageView imageView, DrawableTransitionOptions factory, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url);
        if (options.length > 0) {
            for (RequestOptions option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.transition(factory).into(imageView);
    }

    public void load(Context context, Uri url, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url);
        if (options.length > 0) {
            for (RequestOptions option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    public void load(Context context, Uri url, ImageView imageView, @DrawableRes int id) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestOptions options2 = new RequestOptions()
                .placeholder(id)
                .error(id);
        Glide.with(context).load(url).apply(options2).into(imageView);
    }


    public void load(Context context, Bitmap bitmap, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(bitmap);
        if (options.length > 0) {
            for (RequestOptions option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    public void load(Context context, int model, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(model);
        if (options.length > 0) {
            for (RequestOptions option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    public void load(Context context, File model, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(model);
        if (options.length > 0) {
            for (RequestOptions option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    /**
     * Takes a boxed Byte[], not a byte[].
     */
    public void load(Context context, Byte[] model, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(ArrayUtils.toPrimitive(model));
        if (options.length > 0) {
            for (RequestOptions option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }
}
