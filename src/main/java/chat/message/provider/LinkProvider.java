/*
 * Displays LinkMessage shares as a card bubble with an app name, app logo, title, body text and a
 * remotely loaded icon, and routes taps by URL. newView caches the child views in a LinkViewHolder
 * tag for bindView. On tap, the URL is checked in a fixed order: native mall, native tea mall,
 * then in-app web view. The first match picks the screen, and any other URL opens in the external
 * browser.
 */
package chat.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.chat.im.message.LinkMessage;
import com.yc.chat.util.YCRouterUtil;

import app.chat.contact.ImageDisplayHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import com.yc.chat.R;

@ProviderTag(messageContent = LinkMessage.class, showProgress = false, showReadState = true)
public class LinkProvider extends IContainerItemProvider.MessageProvider<LinkMessage> {

    public static class LinkViewHolder {
        public TextView appName;
        public ImageView appLogo;
        public TextView title;
        public TextView content;
        public ImageView icon;
        public View root;

        private LinkViewHolder() {}
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_link_tpl, group, false);

        LinkViewHolder holder = new LinkViewHolder();
        holder.root = view;

        // The holder fields bind to layout ids named rc_no_message, rc_img and rc_wallet_*. The
        // field names and layout ids differ, so check the layout before renaming either.
        holder.appName = (TextView) view.findViewById(com.yc.chat.R.id.rc_no_message);

        holder.appLogo = (ImageView) view.findViewById(com.yc.chat.R.id.rc_img);
        holder.title = (TextView) view.findViewById(com.yc.chat.R.id.rc_wallet_title);
        holder.content = (TextView) view.findViewById(com.yc.chat.R.id.rc_wallet_content);
        holder.icon = (ImageView) view.findViewById(com.yc.chat.R.id.rc_wallet_icon);

        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View v, int position, LinkMessage content, UIMessage message) {
        LinkViewHolder holder = (LinkViewHolder) v.getTag();

        holder.appName.setText(content.getAppName());
        // getAppLogo goes straight to setImageResource, so it holds a drawable resource id, not a
        // URL. The icon, by contrast, is loaded through ImageDisplayHelper.
        holder.appLogo.setImageResource(content.getAppLogo());
        holder.title.setText(content.getTitle());
        holder.content.setText(content.getContent());
        ImageDisplayHelper.getInstance().load(v.getContext(), content.getIcon(), holder.icon);
        // Here SEND selects the right bubble and every other direction selects the left. This
        // mirrors ContactCardProvider, which tests for RECEIVE.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.root.setBackgroundResource(com.yc.chat.R.drawable.rc_ic_bubble_right_file);
        } else {
            holder.root.setBackgroundResource(com.yc.chat.R.drawable.rc_ic_bubble_left_file);
        }
    }

    @Override
    public Spannable getContentSummary(LinkMessage data) {
        // For example, app name "Shop" and title "Sale" give the summary "[Shop] Sale".
        return new SpannableString("[" + data.getAppName() + "] " + data.getTitle());
    }

    @Override
    public void onItemClick(View view, int position, LinkMessage content, UIMessage message) {
        final Context mContext = view.getContext();
        String url  = content.getUrl();
        // The order of checks matters. A URL that passes more than one check is opened by the
        // first branch it matches.
        if (YCRouterUtil.needOpenNativeMall(url)) {
            YCRouterUtil.startMall(mContext,url);
        } else if(YCRouterUtil.needOpenNativeTeaMall(url)){
            YCRouterUtil.startTeaMall(mContext,url);
        } else if(YCRouterUtil.needOpenWebView(url)){
            YCRouterUtil.startWebView(mContext,url);
        } else {
            YCRouterUtil.startBrowser(mContext, content.getUrl());
        }
    }
}
