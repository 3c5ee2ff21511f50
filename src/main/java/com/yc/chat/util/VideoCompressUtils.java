/*
 * Re-encodes a video with FFmpeg through RxFFmpeg, shrinking it to at most 540 pixels wide and 30
 * fps when the input's size and frame rate can be read. compressSync probes the file with
 * VideoInfoUtils, builds the argument array with one of the two command builders, calls the
 * listener's onStart and hands the command to RxFFmpegInvoke. getTempVideoFile supplies an output
 * path that callers can pass as targetVideo. CompressListener turns a cancel into an error, so
 * callers handle a single failure path.
 */
package com.yc.chat.util;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoCompressUtils {
    private static VideoCompressUtils mInstance;
    private static final String TEMP_FOLDER = "video_cache";

    private VideoCompressUtils() {

    }

    /**
     * 文件压缩
     *
     * @param inFileName    原文件名
     * @param targetVideo   目标文件名
     * @param listener 监听，{@link RxFFmpegInvoke.IFFmpegListener}
     */
    public static void compressSync(String inFileName, String targetVideo, CompressListener listener) {

        //视频压缩
        VideoInfoUtils info = new VideoInfoUtils(inFileName);
        // VideoInfoUtils throws a RuntimeException for an empty path or a missing file, so that
        // case escapes before onStart is called. Unreadable metadata reads as 0 instead.
        int width = info.getVideoWidth();
        int height = info.getVideoHeight();
        int frame = info.getVideoFrameRate();
        String[] command;
        // Any zero value means the probe failed, so a quality-based CRF encode is used that leaves
        // size and frame rate unchanged.
        if (width <= 0 || height <= 0 || frame <= 0) {
            command = crfCommand(inFileName, targetVideo);
        } else {
            // Scales down to 540 wide while keeping the ratio: 1080x1920 becomes 540x960. Narrower
            // videos keep their size.
            if (width > 540) {
                height = (int) (height * (540f / width));
                width = 540;
            }
            // Caps the frame rate at 30: 60 fps becomes 30, and 24 stays 24.
            frame = frame > 30 ? 30 : frame;
            command = scaledCommand(width, height, frame, inFileName, targetVideo);
        }
        if (listener != null) {
            listener.onStart();
        }
        RxFFmpegInvoke.getInstance().runCommand(command, listener);
    }

    //ffmpeg -i input.mp4 -crf 33 -vcodec libx264 -preset superfast output.mp4
    private static String[] crfCommand(String inFileName, String targetVideo) {
        String startLine = "-i";
        String codecFlag = "-vcodec";
        String videoPreset = "-preset";
        String videoCompress = "-crf";

        String videoCompressValue = "33";
        String codec = "libx264";
        String preSet = "superfast";

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append(startLine);
        cmdList.append(inFileName);

        cmdList.append(videoCompress);
        cmdList.append(videoCompressValue);

        cmdList.append(codecFlag);
        cmdList.append(codec);

        cmdList.append(videoPreset);
        cmdList.append(preSet);

        cmdList.append(targetVideo);

        return cmdList.build();
    }

    //ffmpeg -i android.mp4 -b 1500k -r 30 -vf "scale=540:-2" -vcodec libx264 -preset superfast 33.mp4
    private static String[] scaledCommand(int width, int height, int frame, String inFileName, String targetVideo) {
        String videoSize = "-vf";
        String bitrateFlag = "-b";
        String videoFrames = "-r";


        String codecFlag = "-vcodec";
        String videoPreset = "-preset";

        String codec = "libx264";
        String preSet = "superfast";

        String bitrateValue = "1500k";
        String frameValue = String.valueOf(frame);
        String videoSizeValue = "scale=" + width + ":-2";

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(inFileName);

        cmdList.append(bitrateFlag);
        cmdList.append(bitrateValue);

        cmdList.append(videoFrames);
        cmdList.append(frameValue);

        cmdList.append(videoSize);
        cmdList.append(videoSizeValue);

        cmdList.append(codecFlag);
        cmdList.append(codec);

        cmdList.append(videoPreset);
        cmdList.append(preSet);

        cmdList.append(targetVideo);

        return cmdList.build();
    }


    /**
     * 获取压缩后的视频存储路径
     *
     * @param file 需要压缩的视频文件
     * @return 压缩后的视频文件
     */
    public static File getTempVideoFile(File file) {
        File tempFolder = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (tempFolder == null) {
            tempFolder = Utils.getApp().getFilesDir();
        } else if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        File videoCacheFolder = new File(tempFolder, TEMP_FOLDER);
        if (!videoCacheFolder.exists()) {
            videoCacheFolder.mkdirs();
        }
        File tempVideoFile = new File(videoCacheFolder, "temp_"+file.getName());
        if (tempVideoFile.exists()) {
            tempVideoFile.delete();
        }
        return tempVideoFile;
    }


    private static String getTempVideoName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        Date date = new Date();
        return sdf.format(date) + ".mp4";
    }

    /**
     * Base listener for compressSync: onStart runs before the command starts, and onCancel is
     * routed to onError with a fixed message.
     */
    abstract public static class CompressListener implements RxFFmpegInvoke.IFFmpegListener {

        @Override
        public void onCancel() {
            onError("执行取消");
        }

        public abstract void onStart();
    }
}
