/*
 * Opens the PictureSelector gallery for images only, in three forms: single pick, multi-pick, or
 * single pick with crop, each with an Activity or Fragment host. Every method builds one
 * configuration chain that ends with forResult, which hands the chosen LocalMedia items to the
 * caller's listener; nothing is returned directly. The chains share the same theme, Glide-based
 * image engine, paging, camera button, compression and portrait-only settings. They differ only in
 * selection mode, count limits, empty-selection handling and crop options, and each call starts a
 * fresh selector, so no state carries between calls.
 */
package app.chat.ui.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Holds static launchers only. The Activity and Fragment overloads of chooseMultipleImage and
 * chooseSingleImageCrop carry identical settings, so a change to one has to be repeated in its
 * twin to keep both hosts behaving alike.
 */
public class ImagePickerHelper {

    // 多选图片
    public static void chooseMultipleImage(Activity activity, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        // Only the multi-pick chains set maxSelectNum, minSelectNum and imageFormat. maxSelectNum
        // comes straight from the caller, and with minSelectNum fixed at 1, a caller passing 3
        // lets the user pick one to three images. isReturnEmpty is false here, while both
        // single-pick chains set it to true.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)//主题样式设置
                .imageEngine(GlideEngineFactory.createGlideEngine())//加载图片
                .selectionMode(2)//多选
                .isPageStrategy(true, 60, true)//开启 分页策略 每页多少条
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isCamera(true)//显示拍照按钮
                .isZoomAnim(true)// 缩放动画
                .imageFormat(".png")// 拍照保存图片格式后缀
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isOpenClickSound(false)// 是否开启点击声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .isGif(false)//  是否显示gif图片
                .isPreviewImage(true)// 是否可预览图片
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressFocusAlpha(true)
                .minimumCompressSize(300)// 小于多少kb的图片不压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)// 同步压缩
                .isReturnEmpty(false)// 什么都不选择时,点击按钮提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 仅竖屏
                .isOriginalImageControl(true)// 是否显示原图复选框
                .setRecyclerAnimationMode(1)//列表动画效果
                .setLanguage(0)//国际化语言
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isAutomaticTitleRecyclerTop(true)// 滚动列表到第一个条目
                .forResult(listener);  // 结果回调
    }

    /**
     * Single pick without crop, Activity host only. Unlike the multi-pick chains it sets no count
     * limits and no imageFormat, so those stay at whatever the selector uses when unset.
     */
    public static void chooseSingleImage(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // selectionMode 1 here versus 2 in the multi-pick chains is the switch between the two
        // modes. The paging, compression, preview and portrait settings match, so both paths
        // present and compress images alike.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)//主题样式设置
                .imageEngine(GlideEngineFactory.createGlideEngine())//加载图片
                .selectionMode(1)//单选
                .isPageStrategy(true, 60, true)//开启 分页策略 每页多少条
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isCamera(true)//显示拍照按钮
                .isZoomAnim(true)// 缩放动画
                .imageSpanCount(4)// 每行显示个数
                .isOpenClickSound(false)// 是否开启点击声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .isGif(false)//  是否显示gif图片
                .isPreviewImage(true)// 是否可预览图片
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressFocusAlpha(true)
                .minimumCompressSize(300)// 小于多少kb的图片不压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)// 同步压缩
                .isReturnEmpty(true)// 什么都不选择时,点击按钮提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 仅竖屏
                .isOriginalImageControl(true)// 是否显示原图复选框
                .setRecyclerAnimationMode(1)//列表动画效果
                .setLanguage(0)//国际化语言
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isAutomaticTitleRecyclerTop(true)// 滚动列表到第一个条目
                .forResult(listener);  // 结果回调
    }


    //单选 ，可以裁剪
    public static void chooseSingleImageCrop(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Differs from chooseSingleImage only by enabling crop and adding the crop-view settings
        // from cutOutQuality through hideBottomControls. Every other setting in the chain is the
        // same.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)//主题样式设置
                .imageEngine(GlideEngineFactory.createGlideEngine())//加载图片
                .selectionMode(1)//单选
                .isPageStrategy(true, 60, true)//开启 分页策略 每页多少条
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isCamera(true)//显示拍照按钮
                .isZoomAnim(true)// 缩放动画
                .imageSpanCount(4)// 每行显示个数
                .isOpenClickSound(false)// 是否开启点击声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .isGif(false)//  是否显示gif图片
                .isPreviewImage(true)// 是否可预览图片
                .isEnableCrop(true)// 是否裁剪
                .cutOutQuality(100)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 圆形裁剪
                .showCropFrame(true) // 是否显示裁剪矩形边框
                .showCropGrid(true) // 是否显示裁剪矩形网格
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .hideBottomControls(true)
                .isCompress(true)// 是否压缩
                .compressFocusAlpha(true)
                .minimumCompressSize(300)// 小于多少kb的图片不压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)// 同步压缩
                .isReturnEmpty(true)// 什么都不选择时,点击按钮提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 仅竖屏
                .isOriginalImageControl(true)// 是否显示原图复选框
                .setRecyclerAnimationMode(1)//列表动画效果
                .setLanguage(0)//国际化语言
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isAutomaticTitleRecyclerTop(true)// 滚动列表到第一个条目
                .forResult(listener);  // 结果回调
    }


    // 多选图片
    public static void chooseMultipleImage(Fragment fragment, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        // Fragment-hosted twin of the Activity multi-pick chain. PictureSelector.create(fragment)
        // ties the picker to the fragment instead of an activity, and the listener still receives
        // the result.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)//主题样式设置
                .imageEngine(GlideEngineFactory.createGlideEngine())//加载图片
                .selectionMode(2)//多选
                .isPageStrategy(true, 60, true)//开启 分页策略 每页多少条
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isCamera(true)//显示拍照按钮
                .isZoomAnim(true)// 缩放动画
                .imageFormat(".png")// 拍照保存图片格式后缀
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isOpenClickSound(false)// 是否开启点击声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .isGif(false)//  是否显示gif图片
                .isPreviewImage(true)// 是否可预览图片
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressFocusAlpha(true)
                .minimumCompressSize(300)// 小于多少kb的图片不压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)// 同步压缩
                .isReturnEmpty(false)// 什么都不选择时,点击按钮提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 仅竖屏
                .isOriginalImageControl(true)// 是否显示原图复选框
                .setRecyclerAnimationMode(1)//列表动画效果
                .setLanguage(0)//国际化语言
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isAutomaticTitleRecyclerTop(true)// 滚动列表到第一个条目
                .forResult(listener);  // 结果回调
    }


    //单选 ，可以裁剪
    public static void chooseSingleImageCrop(Fragment fragment, OnResultCallbackListener<LocalMedia> listener) {
        // Fragment-hosted twin of the Activity crop chain, with the same crop and compression
        // settings.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)//主题样式设置
                .imageEngine(GlideEngineFactory.createGlideEngine())//加载图片
                .selectionMode(1)//单选
                .isPageStrategy(true, 60, true)//开启 分页策略 每页多少条
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isCamera(true)//显示拍照按钮
                .isZoomAnim(true)// 缩放动画
                .imageSpanCount(4)// 每行显示个数
                .isOpenClickSound(false)// 是否开启点击声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .isGif(false)//  是否显示gif图片
                .isPreviewImage(true)// 是否可预览图片
                .isEnableCrop(true)// 是否裁剪
                .cutOutQuality(100)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 圆形裁剪
                .showCropFrame(true) // 是否显示裁剪矩形边框
                .showCropGrid(true) // 是否显示裁剪矩形网格
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .hideBottomControls(true)
                .isCompress(true)// 是否压缩
                .compressFocusAlpha(true)
                .minimumCompressSize(300)// 小于多少kb的图片不压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)// 同步压缩
                .isReturnEmpty(true)// 什么都不选择时,点击按钮提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 仅竖屏
                .isOriginalImageControl(true)// 是否显示原图复选框
                .setRecyclerAnimationMode(1)//列表动画效果
                .setLanguage(0)//国际化语言
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isAutomaticTitleRecyclerTop(true)// 滚动列表到第一个条目
                .forResult(listener);  // 结果回调
    }

}
