// Stand-in for the XPopup library (not served): the builder that makes and configures popups.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {

    private XPopup() {
    }

    /**
     * This Builder offers only five options and five popup kinds. The library's Builder also has
     * settings such as atView and hasShadowBg, and an asInputConfirm popup, which fits the
     * OnInputConfirmListener kept in this stub.
     */
    public static class Builder {

        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean open) {
            info.autoOpenSoftInput = open;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            info.isDarkTheme = dark;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content);
            popup.setListener(confirmListener, cancelListener);
            return apply(popup);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, confirmListener, null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return apply(new LoadingPopupView(context).setTitle(title));
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] items, OnSelectListener listener) {
            return apply(new CenterListPopupView(context, title, items, listener));
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            return apply(new BottomListPopupView(context, title, items, listener));
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return apply(popup);
        }

        private <T extends BasePopupView> T apply(T popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
