// Stand-in for the cjt2325 camera library (not served): a camera device. The screen shows an empty
// preview with a capture and a close button; there is no camera behind it, so capturing reports nothing:
// the screen closes with RESULT_CANCELED and no "media" extra. Must be declared in the manifest.
package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CameraActivity extends Activity {

    /** type 257: photos only, 259: photos and video. */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        LinearLayout buttons = new LinearLayout(this);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
        for (String label : new String[]{"拍摄", "取消"}) {
            Button button = new Button(this);
            button.setText(label);
            button.setOnClickListener(close);
            buttons.addView(button);
        }
        preview.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(preview);
    }
}
