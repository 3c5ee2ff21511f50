/*
 * The static preview call stores the address under the "url" extra and starts this screen;
 * onCreate reads the same key back and hands it to ImageDisplayHelper together with the photo view
 * and the default portrait drawable.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivityPicturePreviewBinding;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.ImageDisplayHelper;

/**
 * Shows one picture (a URL or a local path) full screen; a tap closes it.
 */
public class PicturePreviewActivity extends BaseBindingActivity<ActivityPicturePreviewBinding, NoViewHolder> {

    public static void preview(Context context, String url) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public boolean insertHeader() {
        // Returns false to the base class; this screen never calls getHeader().
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);
        // binding is read only after setContentView has run. A missing extra reaches the loader as
        // null.
        ImageDisplayHelper.getInstance().load(getContext(), getIntent().getStringExtra("url"), binding.photoView, R.drawable.rc_default_portrait);
        binding.photoView.setOnClickListener(v -> finish());
    }
}
