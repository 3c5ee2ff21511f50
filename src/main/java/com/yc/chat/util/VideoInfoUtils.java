/*
 * Reads a video's frame rate, display width and height once, in the constructor, and exposes them
 * through getters. The frame rate comes from the video track format via MediaExtractor. The
 * dimensions come from MediaMetadataRetriever and are swapped when the video is rotated a quarter
 * turn. Any value that can't be read stays 0, which VideoCompressUtils treats as unknown.
 */
package com.yc.chat.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class VideoInfoUtils {

    private int width;
    private int height;
    //视频帧率
    private int frameRate;

    /**
     * 获取视频基础信息
     */
    public VideoInfoUtils(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            throw new RuntimeException("path must be not null !");
        }
        File file = new File(videoPath);
        if (!file.exists()) {
            throw new RuntimeException("path file   not exists !");
        }

        MediaExtractor extractor = new MediaExtractor();
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            extractor.setDataSource(videoPath); // 设置数据源（文件路径）
            int count = extractor.getTrackCount();
            // Scans every track; if several video tracks carry a frame rate, the last one wins.
            for (int i = 0; i < count; i++) {
                final MediaFormat format = extractor.getTrackFormat(i);
                final String mimeType = format.getString(MediaFormat.KEY_MIME);
                if (mimeType != null && mimeType.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }

            media.setDataSource(videoPath);

            // Missing or non-numeric metadata reads as 0. The finally block still releases both
            // objects.
            int w = parseIntOrZero(media.extractMetadata( MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = parseIntOrZero(media.extractMetadata( MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

            String strRotation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int rotation = parseIntOrZero(strRotation);
            // A portrait clip stored as 1920x1080 with rotation 90 reports width 1080 and height
            // 1920.
            if (rotation != 0 && (rotation == 90 || rotation == 270)) {
                //需要交换宽高
                width = h;
                height = w;
            } else {
                width = w;
                height = h;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try { media.release(); } catch (IOException ignored) { } // declares IOException from API 33
            extractor.release();
        }


    }

    public int getVideoWidth() {
        return width;
    }

    public int getVideoHeight() {
        return height;
    }

    public int getVideoFrameRate() {
        return frameRate;
    }

    /**
     * Turns a null or non-numeric string into 0: null or "abc" gives 0, while "90" gives 90.
     */
    private static int parseIntOrZero(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
