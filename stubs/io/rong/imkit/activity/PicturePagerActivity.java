package io.rong.imkit.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * Stand-in for the RongCloud IM SDK (not served): shows the picture of the ImageMessage in the
 * extra "message" full screen; a long press calls {@link #onPictureLongClick}, a tap closes it.
 * Declare it in the manifest.
 */
public class PicturePagerActivity extends FragmentActivity {
    protected Message message;
    protected ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        message = getIntent().getParcelableExtra("message");
        if (message == null || !(message.getContent() instanceof ImageMessage)) {
            finish();
            return;
        }
        ImageMessage content = (ImageMessage) message.getContent();
        final Uri thumb = content.getThumUri();
        Uri local = content.getLocalPath();
        final Uri image = local != null && local.getPath() != null && new File(local.getPath()).isFile() ? local : content.getMediaUrl();
        Uri shown = image != null ? image : thumb;
        if (shown != null) ImageLoader.getInstance().displayImage(shown.toString(), imageView);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onPictureLongClick(v, thumb, image);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Long press on the picture; returns true when handled. */
    public boolean onPictureLongClick(View v, Uri thumbUri, Uri largeImageUri) {
        return false;
    }
}
