/*
 * Provides a pageable emoji tab for the RongIM emoticon board. Each factory method builds a list
 * of emoji beans, a tab icon and an EmojiPageFactory that inflates the grid and cell layouts.
 * obtainTabPager stores the context and builds a ViewPager. Each page holds up to 21 emojis in a
 * GridView, and a row of indicator dots follows the selected page through the page-change
 * listener. Grid cells turn each emoji's name into a drawable resource and load it through
 * ImageDisplayHelper. A tap passes the matching EmojiBean to the listener set with
 * setOnItemClickListener.
 */
package app.chat.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.chat.contact.ImageDisplayHelper;

import com.yc.chat.bean.EmojiBean;
import com.yc.chat.oss.FileType;

import io.rong.imkit.emoticon.IEmoticonTab;
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiTab2 implements IEmoticonTab {
    /**
     * Set by obtainTabPager; initView, initIndicator and onIndicatorChanged use it, so
     * obtainTabPager must run before any of them.
     */
    private Context context;
    private LinearLayout indicatorLayout;
    private ViewPager viewPager;
    private OnEmojiClickListener emojiClickListener;
    /**
     * Index of the selected page, kept so that the previous page's dot can be un-highlighted when
     * the page changes.
     */
    private int currentPage = 0;
    /**
     * Emojis per grid page. The 60 images fill 3 pages (21, 21, 18), and the 10 GIFs fit on a
     * single page.
     */
    private final int pageSize = 21;

    private final List<EmojiBean> emojis;
    private final int tabIconRes;
    private final EmojiPageFactory pageFactory;
    /**
     * Page counts and offsets are computed from this size, which is cached at construction, so
     * adding to the list later would not add pages.
     */
    private final int emojiCount;

    /**
     * Builds the image tab from 60 preset names. Each name must match a drawable resource, because
     * EmojiGridAdapter.getView looks it up by name. The 36th face serves as the tab icon.
     */
    public static EmojiTab2 getImageEmoji() {
        List<EmojiBean> emojis = new ArrayList<>();
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_01"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_02"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_03"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_04"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_05"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_06"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_07"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_08"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_09"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_10"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_11"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_12"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_13"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_14"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_15"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_16"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_17"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_18"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_19"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_20"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_21"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_22"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_23"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_24"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_25"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_26"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_27"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_28"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_29"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_30"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_31"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_32"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_33"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_34"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_35"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_36"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_37"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_38"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_39"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_40"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_41"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_42"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_43"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_44"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_45"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_46"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_47"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_48"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_49"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_50"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_51"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_52"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_53"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_54"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_55"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_56"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_57"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_58"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_59"));
        emojis.add(new EmojiBean(FileType.Image, "preset_yellow_face_60"));
        return new EmojiTab2(emojis, R.drawable.preset_yellow_face_36, new EmojiPageFactory() {

            @Override
            public GridView createGridView(ViewGroup parent) {
                return (GridView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_emoji_grid_view, parent, false);
            }

            @Override
            public View createItemView(ViewGroup parent) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
            }
        });
    }

    /**
     * Builds the GIF tab from 10 names with their own grid and cell layouts; they fit on one page,
     * so only one indicator dot is shown.
     */
    public static EmojiTab2 getGifEmoji() {
        List<EmojiBean> emojis = new ArrayList<>();
        emojis.add(new EmojiBean(FileType.Gif, "gif_baozaiwoshenshang"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_duoduoguanzhao"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_guzhang"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_hezuoyukuai"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_hongbaoyu"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_kaixin"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_memeda"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_xinkula"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_yessir"));
        emojis.add(new EmojiBean(FileType.Gif, "gif_zan"));
        return new EmojiTab2(emojis, R.drawable.icon_emoji_gif_tab, new EmojiPageFactory() {

            @Override
            public GridView createGridView(ViewGroup parent) {
                return (GridView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gif_grid_view, parent, false);
            }

            @Override
            public View createItemView(ViewGroup parent) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_gif, parent, false);
            }
        });
    }

    /**
     * The list must not be null, since its size is read here.
     */
    public EmojiTab2(List<EmojiBean> emojis, int tabIconRes, EmojiPageFactory pageFactory) {
        this.emojis = emojis;
        this.tabIconRes = tabIconRes;
        this.pageFactory = pageFactory;
        this.emojiCount = emojis.size();
    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return ContextCompat.getDrawable(context, tabIconRes);
    }

    @Override
    public View obtainTabPager(Context context) {
        this.context = context;
        return initView();
    }

    @Override
    public void onTableSelected(int i) {
    }

    private View initView() {
        // Ceiling division. For 60 emojis, 60 / 21 = 2 with remainder 18, giving 3 pages. Exactly
        // 21 emojis give 1 page, and 0 emojis give 0 pages and no dots.
        int pageCount = (emojiCount / pageSize) + (emojiCount % pageSize != 0 ? 1 : 0);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_emoji_pager, null);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.indicator);
        viewPager.setAdapter(new EmojiPagerAdapter(pageCount));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlight from the old page's dot to the new one before recording the
                // new page.
                onIndicatorChanged(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps one page on each side of the current one alive; other grids are destroyed and
        // rebuilt through instantiateItem.
        viewPager.setOffscreenPageLimit(1);
        // The dots must exist before onIndicatorChanged runs, because it does nothing while the
        // indicator layout is empty.
        initIndicator(pageCount);
        viewPager.setCurrentItem(0);
        // A from position of -1 means there is no previous dot to clear, so only dot 0 is
        // highlighted.
        onIndicatorChanged(-1, 0);
        return view;
    }

    /**
     * Adds one dot per page, all starting in the normal state.
     */
    private void initIndicator(int pageCount) {
        for (int i = 0; i < pageCount; i++) {
            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.rc_ext_indicator, null);
            imageView.setImageResource(R.drawable.rc_ext_indicator);
            indicatorLayout.addView(imageView);
        }
    }

    private void onIndicatorChanged(int fromPosition, int toPosition) {
        int indicatorCount = indicatorLayout.getChildCount();
        // Positions past the last dot are rejected, and a negative position only skips its own
        // step. Example with 3 dots: moving from 0 to 2 resets dot 0 and highlights dot 2.
        if (indicatorCount > 0 && fromPosition < indicatorCount && toPosition < indicatorCount) {
            if (fromPosition >= 0) {
                ImageView imageView = (ImageView) indicatorLayout.getChildAt(fromPosition);
                imageView.setImageResource(R.drawable.rc_ext_indicator);
            }
            if (toPosition >= 0) {
                ImageView imageView = (ImageView) indicatorLayout.getChildAt(toPosition);
                imageView.setImageResource(R.drawable.rc_ext_indicator_hover);
            }
        }
    }

    /**
     * Can be set before or after the pager is built, because the grid click handlers read the
     * field at click time.
     */
    public void setOnItemClickListener(OnEmojiClickListener emojiClickListener) {
        this.emojiClickListener = emojiClickListener;
    }

    /**
     * Caches the cell's ImageView so findViewById runs only when the cell is first created.
     */
    private static class EmojiViewHolder {
        ImageView iconView;
    }

    public class EmojiPagerAdapter extends PagerAdapter {
        private int pageCount;

        public EmojiPagerAdapter(int pageCount) {
            this.pageCount = pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GridView gridView = pageFactory.createGridView(container);
            // For page 2 of 60 emojis: offset = 42 and count = min(21, 60 − 42) = 18, so the last
            // grid is shorter.
            int offset = position * pageSize;
            int count = Math.min(pageSize, emojiCount - offset);
            gridView.setAdapter(new EmojiGridAdapter(offset, count));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (emojiClickListener != null) {
                        // Here position is the cell within the grid and shadows the page position.
                        // The global index uses this grid's own offset, so it does not depend on
                        // which page is selected.
                        int index = position + offset;
                        emojiClickListener.onEmojiClick(emojis.get(index));
                    }
                }
            });
            // The grid is both added to the container and returned, so that isViewFromObject can
            // match it by identity.
            container.addView(gridView);
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting POSITION_NONE for every page makes notifyDataSetChanged rebuild all live
            // pages.
            return POSITION_NONE;
        }
    }

    /**
     * Shows the slice of the shared emoji list from offset up to offset + count.
     */
    public class EmojiGridAdapter extends BaseAdapter {
        int count;
        int offset;

        public EmojiGridAdapter(int offset, int count) {
            this.count = count;
            this.offset = offset;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are built through the page factory only when none is recycled, and the holder
            // is stored in the view's tag for reuse.
            if (convertView == null) {
                EmojiViewHolder holder = new EmojiViewHolder();
                convertView = pageFactory.createItemView(parent);
                holder.iconView = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            }
            EmojiViewHolder holder = (EmojiViewHolder) convertView.getTag();
            Context context = convertView.getContext();
            // the emoji name is the drawable resource name
            int resId = context.getResources().getIdentifier(
                    emojis.get(offset + position).name, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so names must match
            // resources exactly. Every cell, including a recycled one, is loaded again, so it
            // shows its new emoji.
            ImageDisplayHelper.getInstance().load(holder.iconView.getContext(), resId, holder.iconView);
            return convertView;
        }
    }

    /**
     * Receives the tapped EmojiBean; it is only called when a listener has been set.
     */
    public interface OnEmojiClickListener {
        void onEmojiClick(EmojiBean emoji);
    }

    /**
     * Supplies the page and cell views. The grid layout's root must be a GridView, and the cell
     * layout must contain an ImageView with id iv.
     */
    public interface EmojiPageFactory {
        GridView createGridView(ViewGroup parent);

        View createItemView(ViewGroup parent);
    }
}
