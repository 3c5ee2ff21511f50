/*
 * Ties each choice category to the view model class that handles it, held in the public classType
 * field; every such class must extend BaseChooseViewModel.
 */
package com.yc.chat.circle.bean;

import com.yc.chat.circle.viewmodel.BaseChooseViewModel;
import com.yc.chat.circle.viewmodel.CircleAuthBeDiscussModel;
import com.yc.chat.circle.viewmodel.CircleAuthBeViewModel;
import com.yc.chat.circle.viewmodel.CircleAuthViewModel;
import com.yc.chat.circle.viewmodel.TagOptViewModel;

/**
 * 描述 : 选中类型
 */
public enum ChooseType {
    BeDiscuss(CircleAuthBeDiscussModel.class),
    BeView(CircleAuthBeViewModel.class),
    View(CircleAuthViewModel.class),
    Label(TagOptViewModel.class);

    /**
     * The constructor sets it once per constant, and callers read it directly since there is no
     * getter.
     */
    public Class<? extends BaseChooseViewModel> classType;

    ChooseType(Class<? extends BaseChooseViewModel> classType) {
        this.classType = classType;
    }
}
