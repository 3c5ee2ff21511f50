// Stand-in for the com.mob ad SDK (not served): there is no ad server, so every request reports "no ad"
// (onError with NO_AD) and shows nothing; the video-feed fragment it hands out is an empty view.
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AdSdk {

    public static final int NO_AD = 204;
    private static final String NO_AD_MESSAGE = "no ad";

    /** Failure of a banner or native ad request. */
    public interface AdListener {
        void onError(String slotId, int code, String message);
    }

    /** Events of the draw-video feed. */
    public interface DrawVideoListener {
        void onError(String slotId, int code, String message);

        void onVideoStart(String slotId, int duration);

        void onVideoPause(String slotId, int progress);

        void onVideoResume(String slotId, int progress);

        void onVideoError(String slotId, int what, int extra);

        void onVideoComplete(String slotId, int duration);

        void onVideoShow(String slotId, int position);
    }

    private static final AdSdk INSTANCE = new AdSdk();

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }

    public void loadBannerAd(Activity activity, String slotId, ViewGroup container, AdListener listener) {
        if (listener != null) {
            listener.onError(slotId, NO_AD, NO_AD_MESSAGE);
        }
    }

    public void loadNativeExpressAd(Activity activity, String slotId, ViewGroup container, AdListener listener) {
        loadBannerAd(activity, slotId, container, listener);
    }

    public Fragment getDrawVideoFragment(Activity activity, String slotId, DrawVideoListener listener) {
        EmptyFeedFragment fragment = new EmptyFeedFragment();
        fragment.slotId = slotId;
        fragment.listener = listener;
        return fragment;
    }

    /** Shows an empty view and reports that the slot has no ad. */
    public static class EmptyFeedFragment extends Fragment {
        String slotId;
        DrawVideoListener listener;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            if (listener != null) {
                listener.onError(slotId, NO_AD, NO_AD_MESSAGE);
            }
        }
    }
}
