/*
 * Hosts a WebView, created in code each time the view is created, with JavaScript and DOM storage
 * on, and reports page events to two optional listeners. The init listener is read once, at the
 * end of onViewCreated, so it must be registered before the view exists. The event listener is
 * read on every callback and may be set or swapped at any time. onDestroyView destroys the WebView
 * and drops the reference, after which the back methods do nothing.
 */
package com.yc.chat.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingFragment;
import com.yc.chat.databinding.FragmentWebviewBinding;
import com.yc.chat.viewholder.NoViewHolder;

/**
 * A WebView with a progress line. The host hears when the WebView exists (to load its url) and
 * gets the page's title, link taps and downloads through WebViewEventListener.
 */
public class WebViewFragment extends BaseBindingFragment<FragmentWebviewBinding, NoViewHolder> {
    private WebView webView;
    private WebViewInitListener initListener;
    private WebViewEventListener eventListener;

    @Override
    public int onCreateView() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = new WebView(getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Index 0 places the WebView before the container's other children, so those draw on top
        // of it.
        binding.container.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressbar.setProgress(newProgress);
                // The line is hidden once loading reaches 100: at 40 it shows 40, at 100 it goes
                // away. onPageStarted shows it again for the next page.
                binding.progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (eventListener != null) eventListener.onReceivedTitle(title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Without a listener this returns false and the WebView loads the url itself.
                return eventListener != null && eventListener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (eventListener != null) eventListener.onPageFinished(view, url);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (eventListener != null) eventListener.onDownloadStart(url, mimetype, contentLength);
        });
        // Fires once per created view; a listener registered later is not called for this WebView.
        if (initListener != null) initListener.isCreated(webView);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Frees the WebView's resources; setting the field to null stops canGoBack and goBack
            // from touching a destroyed view.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    public void registerWebViewInitListener(WebViewInitListener listener) {
        this.initListener = listener;
    }

    public void setWebViewInterface(WebViewEventListener listener) {
        this.eventListener = listener;
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) webView.goBack();
    }

    public interface WebViewInitListener {
        void isCreated(WebView webView);
    }

    /**
     * Each of the four callbacks runs only while this listener is set and is skipped when it is
     * null.
     */
    public interface WebViewEventListener {
        void onReceivedTitle(String title);

        void onPageFinished(WebView view, String url);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onDownloadStart(String url, String mimetype, long contentLength);
    }
}
