package io.rong.imkit.manager;

/** Stand-in for the RongCloud IM SDK (not served): hears the unread count of some conversation types change. */
public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
