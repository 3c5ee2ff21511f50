/*
 * Hosts a WebViewFragment that loads a url from the launching intent, under a web-style header
 * with back and close controls. The url is loaded once the fragment reports its WebView created.
 * Link clicks go through shouldOverrideUrlLoading, which opens phone links, closes the screen on a
 * yc close link, routes mall links to native screens and loads all other links in the same
 * WebView. Downloads are fetched with FileDownloader while a loading progress is shown, then
 * opened with a view intent, falling back to the browser. Back steps through web history before
 * leaving the screen.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivityWebviewBinding;
import com.yc.chat.fragment.WebViewFragment;
import com.yc.chat.util.YCRouterUtil;
import com.yc.chat.viewholder.BaseHeadBar;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.ui.util.FileDownloader;

import java.io.File;

public class WebViewActivity extends BaseBindingActivity<ActivityWebviewBinding, NoViewHolder> {
    /**
     * Set in onCreate; onBackPressed asks it about web history.
     */
    private WebViewFragment webViewFragment;

    /**
     * An empty title lets the page's own title fill the header.
     */
    public static void launcher(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back moves one page back in the WebView while it has history; only at the first page
        // does it close the activity.
        if (webViewFragment != null && webViewFragment.canGoBack())
            webViewFragment.goBack();
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Intent intent = getIntent();
        String comeTitle = intent.getStringExtra("title");
        String comeUrl = intent.getStringExtra("url");
        Log.e("web", "url：" + comeUrl);
        webViewFragment = new WebViewFragment();
        // Loading waits for this callback instead of running directly in onCreate, where the
        // fragment has only just been committed.
        webViewFragment.registerWebViewInitListener(new WebViewFragment.WebViewInitListener() {
            @Override
            public void isCreated(WebView webView) {
                webView.loadUrl(comeUrl);
            }
        });
        // commitAllowingStateLoss lets the commit go through even if the activity state was
        // already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, webViewFragment).commitAllowingStateLoss();
        webViewFragment.setWebViewInterface(new WebViewFragment.WebViewEventListener() {
            @Override
            public void onReceivedTitle(String title) {
                Log.d("TAG", "onReceivedTitle: title " + title + " ，comeTitle " + comeTitle);
                // A non-empty launch title wins over every page title; launching with "Help" keeps
                // "Help" as pages change.
                if (!TextUtils.isEmpty(comeTitle))
                    getHeader().getTextView(R.id.titleName).setText(comeTitle);
                else
                    getHeader().getTextView(R.id.titleName).setText(title);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("should", "url：" + url);
                // Checks run in this order: tel, yc, the three YCRouterUtil matchers, then the
                // nativemall and teamall schemes. Returning true means the WebView does not load
                // the url by itself.
                try {
                    Uri uri = Uri.parse(url);
                    if(url.startsWith("tel:")){
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }else if(url.startsWith("yc:")){
                        if (TextUtils.equals("close", uri.getLastPathSegment())) {
                            finish();
                            return true;
                        }
                        return false;
                    }else if (YCRouterUtil.needOpenNativeMall(url)) {
                        YCRouterUtil.startMall(getContext(), url);
                        return true;
                    } else if (YCRouterUtil.needOpenNativeTeaMall(url)) {
                        // The tea mall is opened natively and the WebView does not load the url.
                        YCRouterUtil.startTeaMall(context, url);
                        return true;
                    } else if(YCRouterUtil.needOpenWebView(url)) {
                        YCRouterUtil.startWebView(getContext(), url);
                        return true;
                    }
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    String path = uri.getPath();
                    // A nativemall link to this host opens the mall home only for path /main;
                    // other paths return true with no action, so nothing loads.
                    if (TextUtils.equals(scheme, "nativemall") && TextUtils.equals(host, "mall.shop.example")) {
                        if (TextUtils.equals(path, "/main")) {
                            YCRouterUtil.startMall(getContext());
                            return true;
                        }
                        return true;
                    } else if (TextUtils.equals(scheme, "teamall") && TextUtils.equals(host, "mall.tea.example")) {
                        if (TextUtils.equals(path, "/main")) {
                            YCRouterUtil.startTeaMall(getContext());
                            return true;
                        }
                        return true;
                    }
                    // Any other url is loaded explicitly in the same WebView, and true is returned
                    // so it is not loaded a second time.
                    view.loadUrl(url);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parse or launch failure, such as no app handling a tel link, falls through to
                // false and leaves the url to the WebView.
                return false;
            }

            @Override
            public void onDownloadStart(String url, String mimetype, long contentLength) {
                if (!TextUtils.isEmpty(url)) {
                    // The file name is the text after the last slash, so "a/b/report.pdf" gives
                    // "report.pdf". A url ending in a slash gives an empty name, and one with no
                    // slash gives the whole url (index -1 + 1 = 0).
                    String filename = url.substring(url.lastIndexOf("/") + 1);
                    FileDownloader.getInstance().downloadFile(getContext(), url, filename, new FileDownloader.DownloadListener() {

                        @Override
                        public void onStart() {
                            // Downloader callbacks are moved onto the UI thread before they touch
                            // the loading view.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoading("正在下载...");
                                }
                            });
                        }

                        @Override
                        public void onProgress(int progress) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each progress update replaces the loading text, for example
                                    // with "42%".
                                    showLoading(progress + "%");
                                }
                            });
                        }

                        @Override
                        public void onSuccess(File file) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeLoading();
                                    //自动打开下载的文件
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        Uri uri;
                                        // From API 24 on, a FileProvider content Uri with a read
                                        // grant is used, because exposing file Uris to other apps
                                        // is rejected there; older versions pass the file Uri
                                        // directly.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            uri = FileProvider.getUriForFile(getContext(), "com.yc.chat.FileProvider", file);
                                        } else {
                                            uri = Uri.fromFile(file);
                                        }
                                        intent.setDataAndType(uri, mimetype);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // If no app can open the file, the url is opened in the
                                        // browser instead.
                                        YCRouterUtil.startBrowser(getContext(), url);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeLoading();
                                    // A failed download also falls back to opening the url in the
                                    // browser.
                                    YCRouterUtil.startBrowser(getContext(), url);
                                }
                            });
                        }
                    });
                }
            }

        });
        initTitleView(comeTitle);
    }

    @Override
    public BaseHeadBar generateHeader() {
        return new BaseHeadBar(this.context, new BaseHeadBar.ViewInter() {
            @Override
            public View createView() {
                return LayoutInflater.from(getContext()).inflate(R.layout.layout_headbar_web, null, false);
            }
        });
    }

    private void initTitleView(String comeTitle) {
        getHeader().rootView().setBackgroundResource(R.drawable.v_task_header_bg);
        // The launch title is shown first; onReceivedTitle replaces it only when it is empty.
        getHeader().getTextView(R.id.titleName).setText(comeTitle);
        // The header back arrow uses the same history-aware back handling as the system back key.
        getHeader().getView(R.id.titleBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The close text always closes the screen.
        getHeader().getView(R.id.titleTVBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
