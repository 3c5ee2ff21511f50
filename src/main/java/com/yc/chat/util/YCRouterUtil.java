package com.yc.chat.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yc.chat.R;
import com.yc.chat.activity.GroupInviteActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.activity.WebViewActivity;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.DesCipher;

import java.util.HashMap;
import java.util.Map;

/**
 * 外链工具类
 */

@Keep
public final class YCRouterUtil {

    /**
     * Shop app identity: display name, the package the launch intent is pinned to, and the scheme,
     * host and path of its deep link.
     */
    public static final String appName_Mall = "示例购物";
    public static final String appId_Mall = "com.example.shopapp";
    public static final String scheme_Mall = "shopapp";
    public static final String host_Mall = "link.shop-a.example";
    public static final String path_Mall = "/main";

    /**
     * PC and mobile site paths used to recognise store and goods pages; the collage goods path is
     * accepted on both PC and mobile hosts.
     */
    public static final String urlPathStoreByPc_Mall = "/shop";
    public static final String urlPathGoodsByPc_Mall = "/goods";

    public static final String urlPathStoreByMobile_Mall = "/store-goodsList";
    public static final String urlPathGoodsByMobile_Mall = "/goods-detail";

    public static final String urlPathGoodsJoinByMobile_Mall = "/collageGoodInfo";
    public static final String urlPathShare_Mall = "/m5/sharePage/invitation";

    /**
     * Opened in an external browser by gotoMallDownloadPage.
     */
    public static final String urlDownload_Mall = "http://m.shop-a.example/h5/downloadApp/index.html?platform=demo";

    /**
     * The test host is grouped with the mobile hosts in the path checks; all five shop hosts count
     * as the shop for name and logo lookup.
     */
    public static final String urlHostPc_Mall = "www.shop-a.example";
    public static final String urlHostMobile_Mall = "m.shop-a.example";
    public static final String urlHostTest_Mall = "test.shop-c.example";


    public static final String urlHostPcV2_Mall = "www.shop-b.example";
    public static final String urlHostMobileV2_Mall = "m.shop-b.example";

    /**
     * Tea app identity, used the same way as the shop constants.
     */
    public static final String appName_TeaMall = "样本饮品";
    public static final String appId_TeaMall = "com.example.drinkapp";
    public static final String scheme_TeaMall = "drinkapp";
    public static final String host_TeaMall = "link.drink.example";
    public static final String path_TeaMall = "/main";

    public static final String urlPathShare_TeaMall = "/share/invitation";
    /**
     * On either tea host, every path except the share path goes to the tea app.
     */
    public static final String urlHost_TeaMall = "m.drink.example";
    public static final String urlHostTest_TeaMall = "m-test.drink.example";


    public static final String typeShareIMImage = "im/image";
    public static final String typeShareIMLink = "im/link";
    public static final String typeIMTalk = "im/talk";

    public static final String typeShareCircleImage = "circle/image";
    public static final String typeShareCircleLink = "circle/link";

    public final static String optType = "optType";
    public final static String optData = "optData";


    private YCRouterUtil() {
    }

    public static boolean canOpen(String url) {
        return URLUtil.isValidUrl(url);
    }

    /**
     * 打开浏览器
     */
    public static void startBrowser(Context context, String url) {
        // NEW_TASK allows starting from a non-Activity context; a missing browser or an unparsable
        // URL is only logged.
        try {
            Uri webPage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startWebView(Context context, String url) {
        // The WebView opens with an empty title.
        WebViewActivity.launcher(context, "", url);
    }

    public static void startGroupInfo(Context context, String groupId, String selfId) {
        GroupInviteActivity.newInstance(context, groupId, selfId);
    }

    public static void startUserInfo(Context context, String userId) {
        UserInfoActivity.newInstance(context, userId);
    }

    /**
     * A null or empty code shows a "not recognised" message with a dismiss-only button; otherwise
     * the code itself is shown, and confirming copies it to the clipboard.
     */
    private static void showInfoDialog(Context context, final String code) {

        String msg = TextUtils.isEmpty(code) ? "没有识别到二维码" : code;

        XPopup.Builder popupBuilder = new XPopup.Builder(context);
        ConfirmPopupView confirmPopupView = popupBuilder.isDestroyOnDismiss(true).asConfirm("", msg, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (!TextUtils.isEmpty(code)) {
                    ClipboardUtils.copyText(code);
                    ToastUtils2.getInstance().show("已复制到粘贴板");
                }

            }
        });

        confirmPopupView.setConfirmText(TextUtils.isEmpty(code) ? "知道了" : "复制到粘贴板");
        // Only the confirm button is shown.
        confirmPopupView.isHideCancel = true;
        confirmPopupView.show();

    }

    public static void parseCode(Context context, final String code) {


        if (needOpenNativeMall(code)) {
            startMall(context, code);
        } else if (needOpenNativeTeaMall(code)) {
            startTeaMall(context, code);
        } else if (needOpenWebView(code)) {
            startWebView(context, code);
        } else if (canOpen(code)) {
            startBrowser(context, code);
        } else {

            try {

                // Input that is not a URL is treated as DES ciphertext; a decrypt or parse failure
                // reaches the catch and shows the info dialog.
                String decode = DesCipher.decrypt(code);

                Uri uri = Uri.parse(decode);

                String scheme = uri.getScheme();
                String host = uri.getHost();

                if (TextUtils.equals(scheme, "yc") && TextUtils.equals(host, "user")) {
                    String type = uri.getQueryParameter("g");//群id

                    String id = uri.getQueryParameter("u");//用户ID

                    // With both g and u present the group invite page opens, with only u the user
                    // page opens, and with only g or neither the dialog shows the original code.
                    if (!(TextUtils.isEmpty(type) || TextUtils.isEmpty(id))) {
                        startGroupInfo(context, type, id);
                    } else if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(id)) {
                        startUserInfo(context, id);
                    } else {
                        showInfoDialog(context, code);
                    }
                } else {
                    showInfoDialog(context, code);
                }


            } catch (Exception e) {

                e.printStackTrace();

                showInfoDialog(context, code);
            }
        }
    }

    /**
     * Maps the URL's host to a display name; an unknown or missing host, or a parse failure, gives
     * the default name.
     */
    public static String parseAppNameByUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();

            if (TextUtils.equals(urlHostPc_Mall, host)
                    || TextUtils.equals(urlHostMobile_Mall, host)
                    || TextUtils.equals(urlHostTest_Mall, host)
                    || TextUtils.equals(urlHostPcV2_Mall, host)
                    || TextUtils.equals(urlHostMobileV2_Mall, host)
                    ) {
                //商城地址
                return appName_Mall;
            } else if (TextUtils.equals(urlHost_TeaMall, host)
                    || TextUtils.equals(urlHostTest_TeaMall, host)
                    ) {
                //茶商城地址

                return appName_TeaMall;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return "演示应用";
    }


    @DrawableRes
    public static int parseAppLogoByUrl(String url) {
        try {

            Uri uri = Uri.parse(url);
            String host = uri.getHost();

            if (TextUtils.equals(urlHostPc_Mall, host)
                    || TextUtils.equals(urlHostMobile_Mall, host)
                    || TextUtils.equals(urlHostTest_Mall, host)
                    || TextUtils.equals(urlHostPcV2_Mall, host)
                    || TextUtils.equals(urlHostMobileV2_Mall, host)
                    ) {
                //商城地址
                return R.drawable.gd_mall_ico;
            } else if (TextUtils.equals(urlHost_TeaMall, host)
                    || TextUtils.equals(urlHostTest_TeaMall, host)
                    ) {
                //茶商城地址

                return R.drawable.ic_teamall_logo_min;

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.drawable.share_icon_logo;

    }

    /**
     * 是否需要打开原生商城
     */
    public static boolean needOpenNativeMall(String url) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();


            if (TextUtils.equals(urlHostMobile_Mall, host) || TextUtils.equals(urlHostMobileV2_Mall, host) || TextUtils.equals(urlHostTest_Mall, host)) {
                //这是移动端

                if (TextUtils.equals(urlPathShare_Mall, path)) {
                    //分享

                    return false;
                } else if (TextUtils.equals(urlPathGoodsByMobile_Mall, path) || TextUtils.equals(urlPathGoodsJoinByMobile_Mall, path)) {
                    //商品

                    String id = uri.getQueryParameter("goodsId");

                    if (!TextUtils.isEmpty(id)) {
                        return true;
                    }
                } else if (TextUtils.equals(urlPathStoreByMobile_Mall, path)) {
                    //店铺

                    String id = uri.getQueryParameter("store_id");
                    if (!TextUtils.isEmpty(id)) {
                        return true;
                    }
                }


            } else if (TextUtils.equals(urlHostPc_Mall, host) || TextUtils.equals(urlHostPcV2_Mall, host)) {
                //这是PC端

                if (TextUtils.equals(urlPathShare_Mall, path)) {
                    //分享

                    return false;
                } else if (TextUtils.equals(urlPathGoodsByPc_Mall, path)|| TextUtils.equals(urlPathGoodsJoinByMobile_Mall, path)) {
                    //商品

                    String id = uri.getQueryParameter("goods_id");
                    if (!TextUtils.isEmpty(id)) {

                        return true;
                    }
                } else if (TextUtils.equals(urlPathStoreByPc_Mall, path)) {
                    //店铺

                    String id = uri.getQueryParameter("store_id");
                    // This branch returns directly, with the same result the other branches reach
                    // through the fallthrough to false.
                    return !TextUtils.isEmpty(id);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 是否需要打开原生茶商城
     */
    public static boolean needOpenNativeTeaMall(String url) {
        // Any tea-host URL except the share path counts, whatever its query. This is the exact
        // complement of the tea share check in needOpenWebView, so every tea URL gets exactly one
        // route.
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();

            if (TextUtils.equals(urlHost_TeaMall, host) || TextUtils.equals(urlHostTest_TeaMall, host)) {
                //这是移动端

                if (TextUtils.equals(urlPathShare_TeaMall, path)) {

                    return false;
                } else {
                    return true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 这是聚合页面的分享地址
     */
    public static boolean needOpenWebView(String url) {
        // Share paths on any shop host, PC or mobile, or on either tea host open in the WebView.
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();

            if (TextUtils.equals(urlHostMobile_Mall, host)
                    || TextUtils.equals(urlHostMobileV2_Mall, host)
                    || TextUtils.equals(urlHostTest_Mall, host)
                    || TextUtils.equals(urlHostPc_Mall, host)
                    || TextUtils.equals(urlHostPcV2_Mall, host)
                    ) {
                //商城移动端或PC端

                if (TextUtils.equals(urlPathShare_Mall, path)) {
                    //分享

                    return true;
                }

            } else if (TextUtils.equals(urlHost_TeaMall, host) || TextUtils.equals(urlHostTest_TeaMall, host)) {

                if (TextUtils.equals(urlPathShare_TeaMall, path)) {

                    return true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private static void startNative(Context context, String scheme, String host, String path, String appId) {
        Uri uri = new Uri.Builder()
                .scheme(scheme)
                .authority(host)
                .path(path)
                .build();

        try {
            //使用隐式Intent 并指定要打开的app包名，防止其它app
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Pinning the package means only that app can handle the VIEW intent; if it is absent,
            // startActivity throws and the error is only logged.
            intent.setPackage(appId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startMall(Context context) {
        startNative(context, scheme_Mall, host_Mall, path_Mall, appId_Mall);
    }

    public static void startTeaMall(Context context) {
        startNative(context, scheme_TeaMall, host_TeaMall, path_TeaMall, appId_TeaMall);
    }

    /**
     * Works like startNative but adds query parameters. When startActivity throws, for example
     * because nothing in that package handles the URI, the original web URL opens in the WebView
     * under the app's name.
     */
    private static void navigate(Context context, String scheme, String host, String path, String appId, String appName, Map<String, String> paramMap, String url) {


        Uri.Builder builder = new Uri.Builder()
                .scheme(scheme)
                .authority(host)
                .path(path);
        // A null map adds no query parameters.
        if (paramMap != null) {
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Uri uri = builder.build();
        try {
            //使用隐式Intent 并指定要打开的app包名，防止其它app
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(appId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();

            WebViewActivity.launcher(context, appName, url);
        }
    }

    private static void navigateMall(Context context, Map<String, String> paramMap, String url) {
        navigate(context, scheme_Mall, host_Mall, path_Mall, appId_Mall, appName_Mall, paramMap, url);
    }

    private static void navigateTeaMall(Context context, Map<String, String> paramMap, String url) {
        navigate(context, scheme_TeaMall, host_TeaMall, path_TeaMall, appId_TeaMall, appName_TeaMall, paramMap, url);
    }

    private static void gotoMallDownloadPage(Context context) {
        // Opens the shop download page in an external browser; any error is logged.
        try {

            Uri webPage = Uri.parse(urlDownload_Mall);
            Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void gotoMallStoreActivity(Context context, String id, String url) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("storeId", id);

        navigateMall(context, paramMap, url);
    }

    private static void gotoMallGoodsDetailActivity(Context context, String id, boolean needJoin, String url) {

        // Example: a collage link with goodsId=9 produces query parameters goodsId=9 and
        // goodsType=spellGoods on the shop deep link.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("goodsId", id);
        paramMap.put("goodsType", needJoin ? "spellGoods" : "normalGoods");

        navigateMall(context, paramMap, url);
    }

    public static void startMall(Context context, String url) {
        // Follows the host and path rules of needOpenNativeMall, except that share paths are not
        // handled. A URL that matches nothing, or has an empty id, does nothing at all, so callers
        // check needOpenNativeMall first, as parseCode does.
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();


            if (TextUtils.equals(urlHostMobile_Mall, host) || TextUtils.equals(urlHostMobileV2_Mall, host) || TextUtils.equals(urlHostTest_Mall, host)) {
                //这是移动端

                if (TextUtils.equals(urlPathGoodsByMobile_Mall, path) || TextUtils.equals(urlPathGoodsJoinByMobile_Mall, path)) {
                    //商品

                    String id = uri.getQueryParameter("goodsId");

                    if (!TextUtils.isEmpty(id)) {
                        // The collage path marks the goods as spellGoods; the plain goods path
                        // gives normalGoods.
                        gotoMallGoodsDetailActivity(context, id, TextUtils.equals(urlPathGoodsJoinByMobile_Mall, path), url);
                    }
                } else if (TextUtils.equals(urlPathStoreByMobile_Mall, path)) {
                    //店铺

                    String id = uri.getQueryParameter("store_id");
                    if (!TextUtils.isEmpty(id)) {
                        gotoMallStoreActivity(context, id, url);
                    }
                }


            } else if (TextUtils.equals(urlHostPc_Mall, host) || TextUtils.equals(urlHostPcV2_Mall, host)) {
                //这是PC端

                 if (TextUtils.equals(urlPathGoodsByPc_Mall, path) || TextUtils.equals(urlPathGoodsJoinByMobile_Mall, path)) {
                    //商品

                    String id = uri.getQueryParameter("goods_id");
                    if (!TextUtils.isEmpty(id)) {
                        gotoMallGoodsDetailActivity(context, id, TextUtils.equals(urlPathGoodsJoinByMobile_Mall, path), url);
                    }
                } else if (TextUtils.equals(urlPathStoreByPc_Mall, path)) {
                    //店铺

                    String id = uri.getQueryParameter("store_id");
                    if (!TextUtils.isEmpty(id)) {
                        gotoMallStoreActivity(context, id, url);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Only errors from parsing the URL reach this point, because app-launch failures are
            // already handled inside navigate.
            WebViewActivity.launcher(context, YCRouterUtil.appName_Mall, url);
        }

    }

    public static void startTeaMall(Context context, String url) {
        // Passes the whole original URL to the tea app as shareUrl instead of extracting ids; URLs
        // on other hosts do nothing.
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();


            if (TextUtils.equals(urlHost_TeaMall, host) || TextUtils.equals(urlHostTest_TeaMall, host)) {
                //这是移动端

                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("shareUrl", url);

                navigateTeaMall(context, paramMap, url);

            }

        } catch (Exception e) {
            e.printStackTrace();
            WebViewActivity.launcher(context, YCRouterUtil.appName_TeaMall, url);
        }


    }


}
