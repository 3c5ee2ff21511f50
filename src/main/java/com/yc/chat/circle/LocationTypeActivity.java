/*
 * Offers the category labels laid out in the container and returns the tapped label's text to the
 * caller under KEY_TYPE, then closes.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityLocationTypeBinding;

public class LocationTypeActivity extends BaseBindingActivity<ActivityLocationTypeBinding, BaseViewModel> {

    public static final String KEY_TYPE = "type";

    /**
     * No extras are sent, because the choices come only from the layout.
     */
    public static void startActivityForResult(Activity activity, int req) {
        Intent intent = new Intent(activity, LocationTypeActivity.class);
        activity.startActivityForResult(intent, req);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_type);

        initTitleBar();

        // Every TextView in the container is a selectable type; its text is returned as the result
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            View child = binding.container.getChildAt(i);
            if (child instanceof TextView) {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // child is a fresh variable on each pass, so each listener reads the
                        // current text of its own view.
                        String text = ((TextView) child).getText().toString();
                        finishForResult(text);
                    }
                });
            }
        }
    }

    private void initTitleBar() {
        getHeader().getTextView(R.id.titleName).setText("选择类别");
    }

    /**
     * Leaving with back instead sends no data and Activity's default canceled result, which
     * LocationCreateActivity ignores.
     */
    private void finishForResult(String type) {
        Intent intent = new Intent();
        intent.putExtra(KEY_TYPE, type);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
