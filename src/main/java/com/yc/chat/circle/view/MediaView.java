/*
 * Shows a media cover image in a frame whose 3:4 size is derived from the screen width.
 * setMediaInfo keeps the cover only when the path is an http or https URL or an existing local
 * file. update then loads the cover into ivCover with a placeholder resource and resets this
 * view's layout params. The constructor runs update once, with a null cover, so the frame is sized
 * before any media is set.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.contact.ImageDisplayHelper;
import com.yc.chat.R;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;

public class MediaView extends FrameLayout {

    private final int screenWidth;
    private final int screenHeight;
    private final ImageView ivCover;
    private final ImageView ivType;

    private String cover;
    private int width;
    private int height;

    public MediaView(@NonNull Context context) {
        this(context,null);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_media, this,true);

        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        ivCover = findViewById(R.id.ivCover);
        ivType = findViewById(R.id.ivType);


        update();
    }

    /*设置播放路径*/
    public void setMediaInfo(String path,String cover, int width, int height) {
        // Any other path, such as a local file that does not exist, leaves cover null.
        this.cover = isExists(path) ? cover : null;
        this.width=width;
        this.height=height;
        update();
    }


    private boolean isExists(String path) {
        // Remote URLs are accepted without any network check; every other value is treated as a
        // local file path.
        String scheme = Uri.parse(path).getScheme();
        if(TextUtils.equals(scheme,"https")||TextUtils.equals(scheme,"http")){
            return true;
        }
        File file = new File(path);
        return file.exists();
    }

    private void update() {
        //设置封面
        if (ivCover != null) {
            ImageDisplayHelper.getInstance().loadNonCache(getContext(), cover, ivCover, R.drawable.icon_placeholder);
        }
        // The size depends only on the screen width and overwrites the width and height stored by
        // setMediaInfo. A 1080 px wide screen gives 540 px high and 405 px wide.
        height = screenWidth /2;
        width = (int) (this.height*0.75f);
        FrameLayout.LayoutParams params = new LayoutParams(width, height);
        setLayoutParams(params);
    }

}
