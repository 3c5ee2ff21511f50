// Stand-in for the XPopup library (not served): confirm callback that carries the entered text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
