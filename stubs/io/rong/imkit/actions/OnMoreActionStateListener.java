package io.rong.imkit.actions;

/** Stand-in for the RongCloud IM SDK (not served): hears the multi-select bar open and close. */
public interface OnMoreActionStateListener {
    void onShownMoreActionLayout();

    void onHiddenMoreActionLayout();
}
