package app.chat.contact;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.transition.b_2;
import app.transition.e_2;
import d.d.a.j.k.h_2;
import d.d.a.j.m.f.c_2;
import d.d.a.n.g_2;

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
     * Skips the memory cache and uses disk strategy h_2.b, so a changed image at the same url is
     * not served from memory. The same drawable shows while loading and on error.
     */
    public void loadNonCache(Context context, String url, ImageView imageView, @DrawableRes int id) {
        if (contextNull(context, imageView)) {
            return;
        }
        g_2 options2 = new g_2()
                .placeholder(id)
                .skipMemoryCache(true)
                .diskCacheStrategy(h_2.b)
                .error(id);
        b_2.with(context).load_4(url).apply(options2).into(imageView);
    }

    public void load(Context context, String url, ImageView imageView, @DrawableRes int id) {
        if (contextNull(context, imageView)) {
            return;
        }
        g_2 options2 = new g_2()
                .placeholder(id)
                .error(id);
        b_2.with(context).load_4(url).apply(options2).into(imageView);
    }

    /**
     * Options are applied in the order given. With none, the request uses the builder's defaults.
     */
    public void load(Context context, String url, ImageView imageView, g_2... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        e_2 drawableRequestBuilder = b_2.with(context).load_4(url);
        if (options.length > 0) {
            for (g_2 option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    /**
     * The transition factory is applied after all options.
     */
    public void load(Context context, String url, ImageView imageView, c_2 factory, g_2... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        e_2 drawableRequestBuilder = b_2.with(context).load_4(url);
        if (options.length > 0) {
            for (g_2 option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.transition(factory).into(imageView);
    }

    public void load(Context context, Uri url, ImageView imageView, g_2... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        e_2 drawableRequestBuilder = b_2.with(context).load_5(url);
        if (options.length > 0) {
            for (g_2 option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    public void load(Context context, Uri url, ImageView imageView, @DrawableRes int id) {
        if (contextNull(context, imageView)) {
            return;
        }
        g_2 options2 = new g_2()
                .placeholder(id)
                .error(id);
        b_2.with(context).load_5(url).apply(options2).into(imageView);
    }


    public void load(Context context, Bitmap bitmap, ImageView imageView, g_2... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        e_2 drawableRequestBuilder = b_2.with(context).load_2(bitmap);
        if (options.length > 0) {
            for (g_2 option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    public void load(Context context, int model, ImageView imageView, g_2... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        e_2 drawableRequestBuilder = b_2.with(context).load_7(model);
        if (options.length > 0) {
            for (g_2 option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    public void load(Context context, File model, ImageView imageView, g_2... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        e_2 drawableRequestBuilder = b_2.with(context).load_6(model);
        if (options.length > 0) {
            for (g_2 option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }

    /**
     * Takes a boxed Byte[], not a byte[].
     */
    public void load(Context context, Byte[] model, ImageView imageView, g_2... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        e_2 drawableRequestBuilder = b_2.with(context).load_10(model);
        if (options.length > 0) {
            for (g_2 option : options) {
                drawableRequestBuilder = drawableRequestBuilder.apply(option);
            }
        }
        drawableRequestBuilder.into(imageView);
    }
}
