package app.chat.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an edit only when the resulting text parses to a float inside the bounds; e.g. with
 * 0..100, "10" then "5" gives 105 and is rejected.
 */
public class RangeInputFilter implements InputFilter {
    public final float minValue, maxValue;

    /**
     * 限制输入范围  min  max包括边界值
     */
    public RangeInputFilter(float min, float max) {
        maxValue = max;
        minValue = min;
    }

    private boolean isInRange(float bound1, float bound2, float value) {
        return value >= Math.min(bound1, bound2) && value <= Math.max(bound1, bound2);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (result.isEmpty())
                return null;
            float input = Float.parseFloat(result);
            if (isInRange(minValue, maxValue, input))
                return null;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return "";
    }
}
