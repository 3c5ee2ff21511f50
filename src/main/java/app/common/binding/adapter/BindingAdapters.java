/*
 * Two static helpers for binding expressions: one maps a boolean to VISIBLE or GONE, the other
 * installs a RadioGroup's checked-change listener.
 */
package app.common.binding.adapter;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Binding adapters that generated binding classes call directly.
 */
public class BindingAdapters {

    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void oncheckedChanged(RadioGroup group, RadioGroup.OnCheckedChangeListener listener) {
        group.setOnCheckedChangeListener(listener);
    }
}
