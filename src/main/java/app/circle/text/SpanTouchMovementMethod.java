/*
 * Touch handler for a TextView that turns a press on a ClickableSpan into a selected, highlighted
 * range and fires that span's onClick on release. A press elsewhere tints the whole view instead.
 * The spans found on ACTION_DOWN are kept in a field for the next ACTION_UP, so an up must follow
 * its down. The event is then handed to Touch.onTouchEvent for scrolling.
 */
package app.circle.text;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanTouchMovementMethod extends BaseMovementMethod {

    public final String tag = SpanTouchMovementMethod.class.getSimpleName();

    public final int backgroundColor;

    public final int highlightColor;

    public BackgroundColorSpan highlightSpan;

    public ClickableSpan[] clickableSpans;

    /**
     * This is false while the current press is on a clickable span and true otherwise. Callers
     * read it through isPassToTv to tell whether the touch belongs to the TextView itself.
     */
    public boolean passToTv = true;

    public SpanTouchMovementMethod(boolean showBackground) {
        backgroundColor = showBackground ? Color.parseColor("#DCDCDC") : Color.TRANSPARENT;
        highlightColor = Color.parseColor("#B5B5B5");
    }

    private void setPassToTv(boolean passToTv) {
        this.passToTv = passToTv;
    }

    public boolean isPassToTv() {
        return passToTv;
    }

    //touch与点击事件的冲突的问题，以及点击相应区域高亮问题
    @Override
    public boolean onTouchEvent(TextView tv, Spannable s, MotionEvent event) {//the total of pading and scroll
        int x = (int) event.getX();
        int y = (int) event.getY();

        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            // Converts view coordinates to layout coordinates. A touch at x 100 with 20px total
            // left padding and scrollX 0 becomes x 80 in the text layout.
            x -= tv.getTotalPaddingLeft();
            y -= tv.getTotalPaddingTop();

            x += tv.getScrollX();
            y += tv.getScrollY();

            Layout layout = tv.getLayout();


            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range at the touched offset returns the clickable spans covering that
            // point. Only the first one is selected, highlighted and clicked.
            clickableSpans = s.getSpans(off, off, ClickableSpan.class);

            if (clickableSpans.length > 0) {
                setPassToTv(false);
                Selection.setSelection(s,
                        s.getSpanStart(clickableSpans[0]),
                        s.getSpanEnd(clickableSpans[0]));

                highlightSpan = new BackgroundColorSpan(highlightColor);
                s.setSpan(highlightSpan,
                        s.getSpanStart(clickableSpans[0]),
                        s.getSpanEnd(clickableSpans[0]),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                setPassToTv(true);
                tv.setBackgroundColor(backgroundColor);
            }
        } else if (action == MotionEvent.ACTION_UP) {

            if (clickableSpans.length > 0) {
                clickableSpans[0].onClick(tv);

                if (highlightSpan != null) s.removeSpan(highlightSpan);
            }

            Selection.removeSelection(s);
            tv.setBackgroundResource(android.R.color.transparent);
        } else if (action == MotionEvent.ACTION_MOVE) {

        } else {
            // Cancel and other actions drop the highlight without clicking. The selection made on
            // down is left as it is.
            if (highlightSpan != null) s.removeSpan(highlightSpan);
            tv.setBackgroundResource(android.R.color.transparent);
        }


        return Touch.onTouchEvent(tv, s, event);
    }
}
