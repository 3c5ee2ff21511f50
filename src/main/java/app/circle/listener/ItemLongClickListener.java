/*
 * A single long-press callback that receives a user name.
 */
package app.circle.listener;

/**
 * 长按回调
 */
public interface ItemLongClickListener {

    void itemLongClick(String userName);
}
