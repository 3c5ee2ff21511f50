// Stand-in for the XPopup library (not served): cancel callback of a popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
