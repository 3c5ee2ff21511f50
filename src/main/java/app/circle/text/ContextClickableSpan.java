/*
 * Base for clickable text spans that keeps a Context for subclasses and draws its text in one
 * fixed link colour with no underline or shadow. Subclasses supply onClick.
 */
package app.circle.text;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ContextClickableSpan extends ClickableSpan implements View.OnClickListener {

    public final Context context;

    public ContextClickableSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#697A9F"));
        paint.setUnderlineText(false);
        paint.clearShadowLayer();
    }

}
