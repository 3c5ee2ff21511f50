/*
 * Launches the PictureSelector gallery with preset options and lets the library deliver the picked
 * media to the calling activity's or fragment's result callback. Each method builds one fluent
 * chain from PictureSelector.create and ends it with forResult, which opens the picker. Nothing is
 * kept between calls. Three methods reply under PictureConfig.CHOOSE_REQUEST and chooseSingleCrop
 * replies under a caller-supplied code, so a result handler must match the code of the method that
 * launched it. The type argument goes straight to openGallery to choose which media kinds are
 * listed.
 */
package com.yc.chat.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.yc.chat.R;
import app.chat.ui.util.GlideEngineFactory;

public class PictureSelectorUtils {
    /**
     * Picks one item in multiple-selection mode capped at one, with videos limited to 3 to 180
     * seconds. Cropping is up to the caller; when it is on, the crop starts at a 2:1 ratio with
     * free-style cropping also enabled. Compression is turned off here, unlike the other methods.
     */
    public static void chooseSingle(Activity activity, int type, boolean enableCrop) {
        PictureSelector.create(activity)
                .openGallery(type)
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .videoMaxSecond(180)
                .videoMinSecond(3)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(1)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(enableCrop)
                .withAspectRatio(2, 1)
                .isCompress(false)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Always crops, starting from the caller's aspect_x:aspect_y ratio (for example 1, 1 for a
     * square), and compresses the result. The requestCode is handed to forResult, so the caller
     * can tell this result apart from CHOOSE_REQUEST ones.
     */
    public static void chooseSingleCrop(Activity activity, int type, int aspect_x,
                                        int aspect_y, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(type)
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .videoMaxSecond(180)
                .videoMinSecond(3)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .withAspectRatio(aspect_x, aspect_y)
                .isCompress(true)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * Single selection from a fragment with cropping and compression always on and no aspect ratio
     * set; videos are limited to 3 to 120 seconds. The Activity overload below uses the same
     * settings.
     */
    public static void chooseSingle(Fragment fragment, int type) {
        PictureSelector.create(fragment)
                .openGallery(type)
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .videoMaxSecond(120)
                .videoMinSecond(3)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)// 是否开启微信图片选择动画效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void chooseSingle(Activity activity, int type) {
        PictureSelector.create(activity)
                .openGallery(type)
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .videoMaxSecond(120)
                .videoMinSecond(3)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)// 是否开启微信图片选择动画效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Lets the user pick between 1 and selectSize items, with the camera entry hidden and no
     * cropping. Unlike the other methods it sets no image engine.
     */
    public static void chooseMultiple(Fragment fragment, int selectSize,
                                      int type) {
        PictureSelector.create(fragment)
                .openGallery(type)
                .videoMaxSecond(120)
                .videoMinSecond(3)
                .theme(R.style.picture_default_style)
                .maxSelectNum(selectSize)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)// 是否开启微信图片选择动画效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
