package app.chat.contact;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts from any thread; a new toast replaces the one still showing, empty text shows none.
 */
public class ToastUtils2 {
    private static final ToastUtils2 INSTANCE = new ToastUtils2();
    private Toast current;

    private ToastUtils2() {
    }

    public static ToastUtils2 getInstance() {
        return INSTANCE;
    }

    public void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (current != null) current.cancel();
                current = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
                current.show();
            }
        });
    }
}
