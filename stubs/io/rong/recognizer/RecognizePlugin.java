/*
 * Keeps the input field from onClick for onActivityResult, which inserts only the first
 * recognition result at the cursor, or at position 0 when the field reports no selection (-1).
 */
package io.rong.recognizer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * Stand-in for the RongCloud IM SDK's voice input (not served). Speech recognition is a device
 * feature: this asks the system recognizer (RecognizerIntent) and types the text it returns into
 * the input field; without one it says so.
 */
public class RecognizePlugin implements IPluginModule {
    private EditText input;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_btn_speak_now);
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音输入";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Context context = extension.getContext();
        input = extension.getInputEditText();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "语音识别不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        extension.startActivityForPluginResult(intent, 1, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || input == null) return;
        List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results != null && !results.isEmpty()) input.getText().insert(Math.max(0, input.getSelectionStart()), results.get(0));
    }
}
