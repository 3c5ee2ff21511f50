package app.chat.ui.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * The eye toggle of a password field: checked shows the password, unchecked hides it; the cursor
 * stays at the end.
 */
public final class PasswordVisibility {
    private PasswordVisibility() {
    }

    public static void setOnCheckedChangeListener(CompoundButton toggle, final EditText password) {
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                password.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                password.setSelection(password.getText().length());
            }
        });
    }
}
