// Stand-in for the XPopup library (not served): confirm callback of a popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
