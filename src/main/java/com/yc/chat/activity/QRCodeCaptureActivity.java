/*
 * Two sources feed one decode method: the album picker hands over a file path, and the camera
 * hands over preview frames one at a time. surfaceCreated opens the camera into the camera field
 * and arms a one-shot preview callback. Each onPreviewFrame passes its frame to decode, which arms
 * the callback again on a miss, so a new frame is fetched only after the previous one has been
 * read. The camera field is the state both paths share: releaseCamera empties it when the surface
 * goes, and decode checks it before re-arming.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.util.UMengUtils;

import java.util.List;
import java.util.concurrent.Callable;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.ImagePickerHelper;
import app.chat.ui.util.QrCodeUtils;
import io.reactivex.Observable;

/**
 * Scans a QR code, from the camera preview or from a picture chosen in the album (header "相册"),
 * and returns its text as "EXTRA_KEY_QRCODE" with RESULT_OK. The camera is the device's: without
 * one the preview stays dark and only the album works. Callers ask for CAMERA and STORAGE first.
 */
public class QRCodeCaptureActivity extends BaseBindingActivity<ViewDataBinding, BaseViewModel>
        implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String EXTRA_KEY_QRCODE = "EXTRA_KEY_QRCODE";
    /**
     * Null until surfaceCreated opens a camera, and null again after releaseCamera; a decode
     * result can still arrive after that, hence decode's null check.
     */
    private Camera camera;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_wechat_capture, null));
        MobclickAgent.onEvent(getContext(), UMengUtils.UMENG_EVENT_Scan);
        getHeader().getTextView(R.id.titleName).setText("扫一扫");
        TextView album = getHeader().getTextView(R.id.titleTVMenu);
        album.setVisibility(View.VISIBLE);
        album.setText("相册");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePickerHelper.chooseSingleImage(QRCodeCaptureActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The picker is for a single image, so only the first entry is read.
                        LocalMedia media = result.get(0);
                        String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                        // Uses the compressed path when the picture was compressed, else the real
                        // path; if that one is empty, getPath() is used instead.
                        final String file = TextUtils.isEmpty(path) ? media.getPath() : path;
                        // With fromCamera false, a miss shows a toast, since there is no next
                        // frame to try.
                        decode(new Callable<String>() {
                            @Override
                            public String call() {
                                return QrCodeUtils.analyzeImage(file);
                            }
                        }, false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        ((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
    }

    /**
     * Decodes off the main thread. A code ends the screen with the result; no code asks the camera
     * for the next frame, or tells that the chosen picture holds none.
     */
    private void decode(Callable<String> source, final boolean fromCamera) {
        new BaseOb<String>() {
            @Override
            public void onDataDeal(String code, Throwable throwable) {
                // Only a non-empty code counts; the throwable argument is not read, so every other
                // outcome falls into the branches below.
                if (!TextUtils.isEmpty(code)) {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_QRCODE, code));
                    finish();
                } else if (!fromCamera) {
                    ToastUtils2.getInstance().show("没有识别到二维码");
                } else if (camera != null) {
                    // Asks for one more frame, which comes back through onPreviewFrame and so
                    // keeps the scan looping until a code is found.
                    camera.setOneShotPreviewCallback(QRCodeCaptureActivity.this);
                }
            }
        }.bindObed(Observable.fromCallable(source));
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        // The preview size is read now, while cam is still the open camera, rather than inside the
        // callable that runs later.
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decode(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // NV21 frames start with the luminance plane, which is all the reader needs.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
                // QRCodeReader throws when the frame holds no code; otherwise the decoded text is
                // returned.
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            }
        }, true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() gives the first back-facing camera, or null when there is none, in
            // which case nothing below runs.
            camera = Camera.open();
            if (camera != null) {
                // Rotates only what is drawn on the surface; the byte arrays passed to
                // onPreviewFrame keep the sensor's orientation.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                // A one-shot callback is cleared after it fires once; decode re-arms it after each
                // miss.
                camera.setOneShotPreviewCallback(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a camera that opened before setPreviewDisplay or startPreview failed, so
            // the field does not keep it.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no further frame is delivered once the
            // camera is released.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
