package io.rong.imkit.emoticon;

/** Stand-in for the RongCloud IM SDK (not served): hears taps on the emoji tab. */
public interface IEmojiItemClickListener {
    void onEmojiClick(String emoji);

    void onDeleteClick();
}
