/*
 * Drives the start of composing a circle post. It offers a bottom menu to shoot or pick media,
 * asks for camera permissions, opens the gallery picker, and builds the Intent that opens
 * CircleCreateActivity with a mode and a new request. Camera and picker results come back to the
 * calling Activity under request codes 9527 and 9528. parseMediaResult recognises exactly these
 * two codes and turns either result into Media entries through buildMediaInfo, and those entries
 * can then feed buildIntentMedia. getIds, getLabelIds and getNames join a selection into one
 * comma-separated string.
 */
package app.chat.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cjt2325.cameralibrary.CameraActivity;
import com.cjt2325.cameralibrary.model.MediaInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.circle.CircleCreateActivity;
import com.yc.chat.circle.bean.CircleMode;
import com.yc.chat.circle.request.CircleCreateRequest;
import com.yc.chat.circle.view.BottomChoosePopupView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CircleCreateLauncher {
    /**
     * 拍摄照片或录制视频
     */
    public static void recordVideo(Activity activity) {
        startCameraForBoth(activity);
    }

    /**
     * 拍摄照片
     */
    public static void takePhoto(Activity activity) {
        startCameraForImage(activity);
    }

    /**
     * 构建一个发布请求
     */
    public static Intent buildIntent(Activity activity) {
        // Puts a new, empty request and the mode WordOrMedia under the extras KEY_CIRCLE_Mode and
        // request_info. Every builder here uses these two keys.
        CircleCreateRequest request = new CircleCreateRequest();
        Intent intent = new Intent(activity, CircleCreateActivity.class);
        intent.putExtra("KEY_CIRCLE_Mode", CircleMode.WordOrMedia);
        intent.putExtra("request_info", request);
        return intent;
    }

    /**
     * 构建一个发布请求
     */
    public static Intent buildIntentMedia(Activity activity, List<CircleCreateRequest.Media> mediaInfoList) {
        CircleCreateRequest request = new CircleCreateRequest();
        // With a null or empty list the request stays empty and contentType keeps its default.
        if (CollectionUtils.isNotEmpty(mediaInfoList)) {
            request.mediaInfoList = mediaInfoList;
            //以第一个内容的类型为准
            int itemType = mediaInfoList.get(0).itemType;
            // Only the first item decides the type. itemType 2 gives contentType 2 and anything
            // else gives 1, so a list of image then video gives 1.
            request.contentType = itemType == 2 ? 2 : 1;
        }
        Intent intent = new Intent(activity, CircleCreateActivity.class);
        intent.putExtra("KEY_CIRCLE_Mode", CircleMode.WordOrMedia);
        intent.putExtra("request_info", request);
        return intent;
    }

    /**
     * 构建一个发布请求（仅链接帖子）
     */
    public static Intent buildIntentOnlyLink(Activity activity, String linkContent) {
        CircleCreateRequest request = new CircleCreateRequest();
        // A link post sets contentType to 4, carries the text in linkContent and uses mode Link.
        request.contentType = 4;
        request.linkContent = linkContent;
        Intent intent = new Intent(activity, CircleCreateActivity.class);
        intent.putExtra("KEY_CIRCLE_Mode", CircleMode.Link);
        intent.putExtra("request_info", request);
        return intent;
    }

    /**
     * 构建一个发布请求(仅文字帖)
     */
    public static Intent buildIntentOnlyWord(Activity activity) {
        // Same as buildIntent, but the mode is Word.
        CircleCreateRequest request = new CircleCreateRequest();
        Intent intent = new Intent(activity, CircleCreateActivity.class);
        intent.putExtra("KEY_CIRCLE_Mode", CircleMode.Word);
        intent.putExtra("request_info", request);
        return intent;
    }

    /**
     * 构建一个MediaInfo
     */
    public static CircleCreateRequest.Media buildMediaInfo(String url, String urlCover, int width, int height, Integer mediaTime, boolean isVideo) {
        // The height is stored in mediaLength. The caller's mediaTime is kept unless it is null
        // for a video.
        CircleCreateRequest.Media mediaInfo = new CircleCreateRequest.Media();
        mediaInfo.mediaWidth = width;
        mediaInfo.mediaLength = height;
        mediaInfo.url = url;
        mediaInfo.coverUrl = urlCover;
        mediaInfo.mediaTime = mediaTime;
        // Only a video with no known duration reads it from the file at url. An image passed a
        // null mediaTime keeps null.
        if (isVideo && mediaTime == null) {
            //视频时间自动获取
            mediaInfo.mediaTime = MediaFileUtils.getDuration(url);
        }
        // itemType is 2 for video and 1 for an image. buildIntentMedia relies on these values to
        // set contentType.
        mediaInfo.itemType = isVideo ? 2 : 1;//2->视频,1->图片
        return mediaInfo;
    }

    /**
     * 打开图片/视频选择器
     */
    public static void openPictureSelector(Activity activity, int max, boolean isVideo) {
        startPictureSelector(activity, max, isVideo);
    }

    public static String getIds(ArrayList<BaseUserBean> chooseGroup) {
        // A null or empty selection gives null, not an empty string. Ids are joined with commas
        // and no trailing separator, so ids 3 and 7 give "3,7".
        if (CollectionUtils.isEmpty(chooseGroup)) return null;
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < chooseGroup.size(); i++) {
            ids.append(chooseGroup.get(i).id());
            if (i != chooseGroup.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    public static String getLabelIds(ArrayList<LabelBean> chooseLabel) {
        // Same joining as getIds, using each label's id field.
        if (CollectionUtils.isEmpty(chooseLabel)) return null;
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < chooseLabel.size(); i++) {
            ids.append(chooseLabel.get(i).id);
            if (i != chooseLabel.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    public static String getNames(ArrayList<BaseUserBean> chooseGroup) {
        // Same joining as getIds, using each user's name().
        if (CollectionUtils.isEmpty(chooseGroup)) return null;
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < chooseGroup.size(); i++) {
            names.append(chooseGroup.get(i).name());
            if (i != chooseGroup.size() - 1) {
                names.append(",");
            }
        }
        return names.toString();
    }

    /**
     * 解析图片/视频选择器、相机返回的mediaInfo
     */
    public static List<CircleCreateRequest.Media> parseMediaResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, such as a cancel, gives null. An unknown request code also
        // gives null at the end.
        if (Activity.RESULT_OK != resultCode) return null;
        // Camera result: reads the single MediaInfo from the media extra. The list holds one
        // entry, or is empty when the extra is missing.
        if (requestCode == 9527) {//相机
            MediaInfo media = (MediaInfo) data.getSerializableExtra("media");
            List<CircleCreateRequest.Media> selectList = new ArrayList<>();
            if (media != null) {
                boolean video = media.isVideo();
                // The duration is passed as null so that, for a video, buildMediaInfo reads it
                // from the file.
                selectList.add(buildMediaInfo(
                        media.url,//原文件
                        media.urlcover,//封面
                        media.w,
                        media.h,
                        null,//视频时长由buildMediaInfo获取
                        video));
            }
            return selectList;

        } else if (requestCode == 9528) {//相册选择器
            // Picker result: builds one Media for each selected item, in the picker's order.
            List<LocalMedia> v = PictureSelector.obtainMultipleResult(data);
            List<CircleCreateRequest.Media> selectList = new ArrayList<>();
            for (LocalMedia media : v) {
                final String path;
                // A cut item that is not compressed uses its cut path. Any compressed item uses
                // its compress path. Everything else uses the original path.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                boolean video = PictureMimeType.isHasVideo(media.getMimeType());
                //将Uri转换为文件路径
                final String newPath = UriPathUtils.getPath(Utils.getApp(), Uri.parse(path));
                String coverFilePath = null;
                // A cover is written to a temp file only when a bitmap can be taken from the file.
                // Otherwise coverUrl stays null.
                Bitmap bitmap = MediaFileUtils.getBitmap(newPath);
                if (bitmap != null) {
                    coverFilePath = MediaFileUtils.tempImage(Utils.getApp(), bitmap);
                }
                // The picker's duration is cast to int and passed as a non-null value, so
                // buildMediaInfo does not read it again from the file.
                selectList.add(buildMediaInfo(
                        newPath,//原文件
                        coverFilePath,//封面
                        media.getWidth(),
                        media.getHeight(),
                        (int) media.getDuration(),
                        video));
            }
            return selectList;
        }
        return null;
    }

    public static void showCreateCircleDialog(Activity activity) {
        // Defaults to at most 9 items with video allowed.
        showCreateCircleDialog(activity, 9, true);
    }

    private static void startCameraForBoth(Activity activity) {
        // Asks for camera and microphone permission. When granted it starts the camera with mode
        // value 259 and request code 9527; when denied it only shows a toast.
        PermissionUtils.permission("CAMERA", "MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        CameraActivity.start(activity, 259, 9527);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        ToastUtils.showShort("没有权限无法录制视频");
                    }
                }).request();
    }

    private static void startCameraForImage(Activity activity) {
        // Needs only camera permission. When granted it starts the camera with mode value 257 and
        // the same request code 9527.
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        CameraActivity.start(activity, 257, 9527);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        ToastUtils.showShort("没有权限无法拍摄");
                    }
                }).request();
    }

    private static void startPictureSelector(Activity activity, int max, boolean isVideo) {
        // Shows images and videos when isVideo, or images only otherwise. The result returns under
        // request code 9528, which parseMediaResult matches. A max below 0 or above 9 becomes 9,
        // so 12 gives 9, while 0 to 9 pass through unchanged. At least one item must be picked.
        // Cropping, compression and GIFs are off, and the screen stays in portrait.
        PictureSelector.create(activity)
                .openGallery(isVideo ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .selectionMode(2)
                .isPageStrategy(true, 60, true)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .maxSelectNum(max < 0 || max > 9 ? 9 : max)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isOpenClickSound(false)
                .isPreviewEggs(true)
                .isGif(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnableCrop(false)
                .isCompress(false)
                .compressFocusAlpha(true)
                .minimumCompressSize(300)
                .compressQuality(80)
                .synOrAsy(false)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true)
                .setRecyclerAnimationMode(1)
                .setLanguage(0)
                .isMaxSelectEnabledMask(true)
                .isAutomaticTitleRecyclerTop(true)//连续点击标题栏RecyclerView自动回到顶部
                .forResult(9528);
    }

    public static void showCreateCircleDialog(Activity activity, int max, boolean isVideo) {
        // The first entry reads 拍摄. When isVideo is true it gets a second, smaller line of size 12
        // that says photo or video.
        SpanUtils spanUtils = SpanUtils.with(null)
                .append("拍摄");
        if (isVideo) {
            spanUtils.appendLine().append("照片或视频").setFontSize(12, true);
        }
        CharSequence[] items = {spanUtils.create(), "从手机相册选择"};
        // Position 0 opens the camera, for photo and video when isVideo is true and photo only
        // otherwise. Position 1 opens the gallery with the same max and isVideo.
        BottomChoosePopupView bottomChoosePopupView = new BottomChoosePopupView(activity, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position == 0) {
                    if (isVideo) {
                        recordVideo(activity);
                    } else {
                        takePhoto(activity);
                    }
                } else if (position == 1) {
                    openPictureSelector(activity, max, isVideo);
                }
            }
        }, items);
        // The popup is destroyed on dismiss, so each call builds a new one.
        new com.lxj.xpopup.XPopup.Builder(activity).isDestroyOnDismiss(true)
                .asCustom(bottomChoosePopupView).show();
    }

}
