/*
 * Backs the who-can-see picker: a yes/no radio choice plus chosen labels, groups and users. The
 * constructor starts loading the label list, and mLabelLiveData republishes the shared mLabelList
 * whenever labels change. initData seeds the selections, the update methods edit them, and
 * getChooseText joins them into one comma-separated summary. A radio change clears every selection
 * and sets a flag, so the click handler that follows it does not flip the item flags a second
 * time.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.R;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import com.blankj.utilcode.util.CollectionUtils;
import app.chat.ui.util.CircleCreateLauncher;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleWhoCanSeeViewModel extends BaseViewModel {

  /**
   * Set by the radio choice and toggled by clicks on the matching row; chooseNoItem below works
   * the same way.
   */
  public ObservableBoolean chooseYesItem = new ObservableBoolean(false);
  public ObservableBoolean chooseNoItem = new ObservableBoolean(false);
  public ObservableField<String> groupNames = new ObservableField<>();
  public ObservableField<String> userNames = new ObservableField<>();
  /**
   * Set by onCheckedChanged and consumed by the next click handler, so a single radio change is
   * not also counted as a toggle.
   */
  private boolean mIsCheckedChanged = false;
  public final MutableLiveData<List<LabelBean>> mLabelLiveData = new MutableLiveData<>();
  /**
   * Label list from the server. It is changed in place, and this same instance is posted each
   * time.
   */
  private final ArrayList<LabelBean> mLabelList = new ArrayList<>();

  /**
   * The chosen lists are cleared and refilled in place, never reassigned, so outside references
   * stay valid.
   */
  public final ArrayList<BaseUserBean> mChooseGroupList = new ArrayList<>();
  public final ArrayList<BaseUserBean> mChooseUserList = new ArrayList<>();
  public final ArrayList<LabelBean> mChooseLabelList = new ArrayList<>();

  public CircleWhoCanSeeViewModel(@NonNull Application application) {
    super(application);
    // Labels start loading as soon as the view model is created.
    loadData();
  }

  /**
   * When this click follows a radio change, it only clears the flag. In that case the chooseNoItem
   * value set by onCheckedChanged stays true instead of being toggled back to false.
   */
  public void chooseNoClick(View view) {
    if (mIsCheckedChanged) {
      mIsCheckedChanged = false;
      return;
    }
    chooseNoItem.set(!chooseNoItem.get());
  }

  /**
   * Same guard as chooseNoClick, applied to chooseYesItem.
   */
  public void chooseYesClick(View view) {
    if (mIsCheckedChanged) {
      mIsCheckedChanged = false;
      return;
    }
    chooseYesItem.set(!chooseYesItem.get());
  }

  /**
   * A comma is added only when text is not empty, so empty parts leave no stray separators.
   * Example: labels A and B, groupNames "G", and empty userNames give "A,B,G".
   */
  public String getChooseText() {
    StringBuilder text = new StringBuilder();
    for (LabelBean labelBean : mChooseLabelList) {
      if (!TextUtils.isEmpty(text.toString())) {
        text.append(",");
      }
      text.append(labelBean.labelName);
    }
    if (!TextUtils.isEmpty(groupNames.get())) {
      if (!TextUtils.isEmpty(text.toString())) {
        text.append(",");
      }
      text.append(groupNames.get());
    }
    if (!TextUtils.isEmpty(userNames.get())) {
      if (!TextUtils.isEmpty(text.toString())) {
        text.append(",");
      }
      text.append(userNames.get());
    }
    return text.toString();
  }

  /**
   * Null or empty lists leave the matching selection empty; labels are copied with no names field
   * to update.
   */
  public void initData(ArrayList<BaseUserBean> chooseGroupList, ArrayList<BaseUserBean> chooseUserList, ArrayList<LabelBean> chooseLabelList) {
    updateChooseGroup(chooseGroupList);
    updateChooseUser(chooseUserList);
    mChooseLabelList.clear();
    if (CollectionUtils.isNotEmpty(chooseLabelList)) {
      mChooseLabelList.addAll(chooseLabelList);
    }
  }

  /**
   * The success flag is not checked, so a missing or empty list clears mLabelList. setValue must
   * run on the main thread, so this relies on EntityOb calling back there.
   */
  public void loadData() {
    Map<String, Object> map = new HashMap<>();
    map.put("showUser", 1);
    Observable<BaseModel<ArrayList<LabelBean>>> observable = ApiManager.getApiServer().labels(map);
    new EntityOb<ArrayList<LabelBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, ArrayList<LabelBean> labelBeans, String msg) {
        mLabelList.clear();
        if (CollectionUtils.isNotEmpty(labelBeans)) {
          mLabelList.addAll(labelBeans);
        }
        mLabelLiveData.setValue(mLabelList);
      }
    }.bindObed(observable);
  }

  /**
   * Any radio change discards all earlier selections and republishes the labels, so label views
   * reset. An id that matches neither button clears both flags.
   */
  public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
    mChooseGroupList.clear();
    mChooseUserList.clear();
    mChooseLabelList.clear();
    mLabelLiveData.setValue(mLabelList);
    groupNames.set(null);
    userNames.set(null);

    // Suppresses the click handler that fires right after the radio selection changes
    mIsCheckedChanged = true;
    if (checkedId == R.id.rbChooseYes) {
      chooseYesItem.set(true);
      chooseNoItem.set(false);
    } else if (checkedId == R.id.rbChooseNo) {
      chooseYesItem.set(false);
      chooseNoItem.set(true);
    } else {
      chooseYesItem.set(false);
      chooseNoItem.set(false);
    }
  }

  /**
   * The names come from the argument, not the copied list, so a null argument is passed to
   * getNames as null.
   */
  public void updateChooseGroup(ArrayList<BaseUserBean> chooseGroups) {
    mChooseGroupList.clear();
    if (CollectionUtils.isNotEmpty(chooseGroups)) {
      mChooseGroupList.addAll(chooseGroups);
    }
    groupNames.set(CircleCreateLauncher.getNames(chooseGroups));
  }

  public void updateChooseUser(ArrayList<BaseUserBean> chooseUsers) {
    mChooseUserList.clear();
    if (CollectionUtils.isNotEmpty(chooseUsers)) {
      mChooseUserList.addAll(chooseUsers);
    }
    userNames.set(CircleCreateLauncher.getNames(chooseUsers));
  }

  /**
   * Toggles membership: a second call with an equal label removes it. Equality here is
   * LabelBean.equals.
   */
  public void updateChooseLabel(LabelBean chooseLabel) {
    if (mChooseLabelList.contains(chooseLabel)) {
      mChooseLabelList.remove(chooseLabel);
    } else {
      mChooseLabelList.add(chooseLabel);
    }
  }

  /**
   * Only the first label is used. It is matched by id, dropped from the choices, and swapped into
   * mLabelList in place so the edited version is shown. The break right after remove stops the
   * for-each from going on over a list that has just changed.
   */
  public void updateLabelsByEdit(ArrayList<LabelBean> labels) {
    if (CollectionUtils.isEmpty(labels)) return;
    LabelBean labelBean = labels.get(0);
    for (LabelBean bean : mChooseLabelList) {
      if (TextUtils.equals(bean.id, labelBean.id)) {
        mChooseLabelList.remove(bean);
        break;
      }
    }
    for (int i = 0; i < mLabelList.size(); i++) {
      LabelBean bean = mLabelList.get(i);
      if (TextUtils.equals(bean.id, labelBean.id)) {
        mLabelList.set(i, labelBean);
        break;
      }
    }
    // Republishes the same list instance so observers redraw the edited label.
    mLabelLiveData.setValue(mLabelList);
  }
}
