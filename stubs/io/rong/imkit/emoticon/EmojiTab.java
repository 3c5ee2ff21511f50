package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RongCloud IM SDK (not served): the emoji tab, a grid of Unicode emoji (the
 * faces block U+1F600..U+1F64F) and a delete key; taps go to the listener.
 */
public class EmojiTab implements IEmoticonTab {
    private static final String DELETE = "⌫";
    private IEmojiItemClickListener listener;

    public void setOnItemClickListener(IEmojiItemClickListener listener) {
        this.listener = listener;
    }

    static List<String> emojis() {
        List<String> out = new ArrayList<>();
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) out.add(new String(Character.toChars(cp)));
        return out;
    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        // In this stub the tab icon is always the platform's star drawable, whatever the context;
        // the SDK's emoji tab draws its own emoji icon instead.
        return ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on);
    }

    @Override
    public View obtainTabPager(final Context context) {
        final List<String> items = emojis();
        items.add(DELETE);
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView t = (TextView) super.getView(position, convertView, parent);
                t.setGravity(Gravity.CENTER);
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                return t;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) return;
                String e = items.get(position);
                if (DELETE.equals(e)) listener.onDeleteClick();
                else listener.onEmojiClick(e);
            }
        });
        return grid;
    }

    @Override
    public void onTableSelected(int position) {
    }
}
