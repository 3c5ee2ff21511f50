package app.chat.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mob.adsdk.AdSdk;

/**
 * The app's calls into the ad SDK: set-up at start, the banner of the me and discover tabs, and
 * the native ad inside the circle feed. A slot that gets no ad keeps its container hidden.
 */
public class AdHelper {
    private static final String APP_ID = "YOUR_AD_APP_ID";

    public static void initAdSdk(Context context) {
        AdSdk.getInstance().init(context, APP_ID);
    }

    public static void loadBannerAd(Activity activity, ViewGroup container) {
        AdSdk.getInstance().loadBannerAd(activity, "b1", container, new HideOnError(container));
    }

    public static void loadNativeExpressAd(Activity activity, ViewGroup container) {
        AdSdk.getInstance().loadNativeExpressAd(activity, "n1", container, new HideOnError(container));
    }

    private static class HideOnError implements AdSdk.AdListener {
        private final ViewGroup container;

        HideOnError(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void onError(String slotId, int code, String message) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
