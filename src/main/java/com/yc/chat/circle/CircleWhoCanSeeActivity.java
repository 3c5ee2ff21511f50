/*
 * Lets the user choose who can see a circle post: open, private, only chosen people, or everyone
 * except chosen people. Callers start it through the static startActivityForResult, passing the
 * see type and the current group, contact and label selections. onCreate hands these to the model
 * and checks the matching radio button. The group and contact pickers and the label editor report
 * back through onActivityResult, which updates the model's lists. Confirming returns the see type,
 * a display text and the three lists as an OK result; the two "chosen" options require at least
 * one selection first.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yc.chat.R;
import com.yc.chat.activity.SetLabelActivity;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel;
import com.yc.chat.databinding.ActivityCircleWhoCanSeeBinding;
import com.yc.chat.databinding.ItemCircleCreateLabelBinding;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 谁可以看 设置页面
 */
public class CircleWhoCanSeeActivity extends BaseBindingActivity<ActivityCircleWhoCanSeeBinding,
        CircleWhoCanSeeViewModel> {
    /**
     * These keys serve both the incoming intent and the result intent, so the caller reads the
     * result with the same names it used to launch.
     */
    public final static String KEY_SEE_TYPE = "see_type";
    public final static String KEY_SEE_TEXT = "see_text";
    public final static String KEY_CHOOSE_GROUP = "choose_group";
    public final static String KEY_CHOOSE_USER = "choose_user";
    public static final String KEY_CHOOSE_LABEL = "choose_label";

    /**
     * The YES and NO codes of each pair are handled identically in onActivityResult; both feed the
     * same model list.
     */
    public static final int REQ_CHOOSE_GROUP_YES = 1000;
    public static final int REQ_CHOOSE_USER_YES = 1001;
    public static final int REQ_CHOOSE_GROUP_NO = 1002;
    public static final int REQ_CHOOSE_USER_NO = 1003;

    public static final int REQ_EDIT_LABEL = 1004;

    @Override
    public CircleWhoCanSeeViewModel initViewModel() {
        return super.createViewModel(CircleWhoCanSeeViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_who_can_see);
        initTitleBar();

        if (getIntent() != null) {
            // A missing see type defaults to 0, which getRadioButtonId maps to the open option.
            int seeType = getIntent().getIntExtra(KEY_SEE_TYPE, 0);
            // Missing extras give null lists, which are passed to initData as they are.
            ArrayList<BaseUserBean> chooseGroup = (ArrayList<BaseUserBean>) getIntent()
                    .getSerializableExtra(KEY_CHOOSE_GROUP);
            ArrayList<BaseUserBean> chooseUser = (ArrayList<BaseUserBean>) getIntent()
                    .getSerializableExtra(KEY_CHOOSE_USER);
            ArrayList<LabelBean> labelList = getIntent().getParcelableArrayListExtra(KEY_CHOOSE_LABEL);

            viewModel.initData(chooseGroup, chooseUser, labelList);
            int defaultChecked = getRadioButtonId(seeType);
            binding.rg.check(defaultChecked);
            // The model's chooseYesItem or chooseNoItem flag is set only for the two "chosen"
            // options; open and private set neither.
            if (defaultChecked == R.id.rbChooseYes) {
                viewModel.chooseYesItem.set(true);
            } else if (defaultChecked == R.id.rbChooseNo) {
                viewModel.chooseNoItem.set(true);
            }
        }

        // 设置点击事件
        initViewListener();

        // 初始化标签Adapter
        initLabelAdapter();
    }

    private void initLabelAdapter() {
        binding.chooseYesLabelRv.setLayoutManager(new LinearLayoutManager(this));
        binding.chooseNoLabelRv.setLayoutManager(new LinearLayoutManager(this));
        // One adapter instance backs both the chooseYes and chooseNo lists, so both show the same
        // labels and the same check state.
        BaseQuicklyAdapter<LabelBean, ItemCircleCreateLabelBinding> labelAdapter = new BaseQuicklyAdapter<LabelBean, ItemCircleCreateLabelBinding>(R.layout.item_circle_create_label) {
            @Override
            public void convert(BaseDataBindViewHolder<ItemCircleCreateLabelBinding> helper, LabelBean data) {
                ItemCircleCreateLabelBinding binding = helper.getViewDataBinding();
                binding.tvName.setText(data.labelName);

                // 设置选中状态
                if (viewModel.mChooseLabelList.contains(data)) {
                    binding.ivCheck.setImageResource(R.drawable.rc_selected);
                } else {
                    binding.ivCheck.setImageResource(R.drawable.rc_unselected);
                }
                binding.tvDescription.setText(data.getUserNameStr());
            }
        };
        binding.chooseYesLabelRv.setAdapter(labelAdapter);
        binding.chooseNoLabelRv.setAdapter(labelAdapter);

        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewModel.updateChooseLabel(labelAdapter.getItem(position));
            // After the model updates its selection, only the tapped row is rebound, which redraws
            // its check icon.
            labelAdapter.notifyItemChanged(position);
        });
        // The edit view must be registered as a child click view before the child-click listener
        // receives its taps.
        labelAdapter.addChildClickViewIds(R.id.tv_alter_label);
        labelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LabelBean labelBean = labelAdapter.getItem(position);
            if (view.getId() == R.id.tv_alter_label) {
                Intent intent = new Intent(getContext(), SetLabelActivity.class);
                intent.putExtra("label", labelBean);
                // The edited labels come back under REQ_EDIT_LABEL and are applied in
                // onActivityResult.
                startActivityForResult(intent, REQ_EDIT_LABEL);
            }
        });

        viewModel.mLabelLiveData.observe(this, new Observer<List<LabelBean>>() {
            @Override
            public void onChanged(List<LabelBean> labelBeans) {
                // Each label list published by the model replaces the adapter's rows.
                labelAdapter.setList(labelBeans);
            }
        });
    }

    private void initTitleBar() {
        getHeader().getTextView(R.id.titleName).setText("谁可以看");

        TextView tvDone = getHeader().getTextView(R.id.titleTVMenu);
        tvDone.setVisibility(View.VISIBLE);
        tvDone.setText("确定");
        tvDone.setTextColor(getResources().getColor(R.color.white));
        tvDone.setBackgroundResource(R.drawable.shape_green_background_round5);
        tvDone.setOnClickListener(v -> {
            int checkedRadioButtonId = binding.rg.getCheckedRadioButtonId();
            // Only the two "chosen" options are validated: at least one group, contact or label
            // must be selected. Open and private always confirm.
            if ((checkedRadioButtonId == R.id.rbChooseYes || checkedRadioButtonId == R.id.rbChooseNo) &&
                    CollectionUtils.isEmpty(viewModel.mChooseGroupList) &&
                    CollectionUtils.isEmpty(viewModel.mChooseUserList) &&
                    CollectionUtils.isEmpty(viewModel.mChooseLabelList)) {
                ToastUtils.showLong("请至少选择一个群组或联系人");
            } else {
                finishForResult();
            }
        });
    }

    /**
     * This is the inverse of getSeeType, and the two must stay in step: 3 gives rbChooseNo and
     * getSeeType turns that back into 3. Unknown values fall back to the open option.
     */
    private int getRadioButtonId(int seeType) {
        if (seeType == 0) {
            return R.id.rbOpen;
        } else if (seeType == 1) {
            return R.id.rbSelf;
        } else if (seeType == 2) {
            return R.id.rbChooseYes;
        } else if (seeType == 3) {
            return R.id.rbChooseNo;
        }
        return R.id.rbOpen;
    }

    private void initViewListener() {
        binding.vChooseYesFromGroup.setOnClickListener(v -> {
            // Both the "yes" and "no" pickers receive the same mChooseGroupList; only the request
            // code tells the two apart.
            ChooseIMGroupActivity.startActivityForResult(getActivity(), viewModel.mChooseGroupList, REQ_CHOOSE_GROUP_YES);
        });
        binding.vChooseYesFromContact.setOnClickListener(v -> {
            ChooseIMUserActivity.startActivityForResult(getActivity(), viewModel.mChooseUserList, REQ_CHOOSE_USER_YES);
        });

        binding.vChooseNoFromGroup.setOnClickListener(v -> {
            ChooseIMGroupActivity.startActivityForResult(getActivity(), viewModel.mChooseGroupList, REQ_CHOOSE_GROUP_NO);
        });
        binding.vChooseNoFromContact.setOnClickListener(v -> {
            ChooseIMUserActivity.startActivityForResult(getActivity(), viewModel.mChooseUserList, REQ_CHOOSE_USER_NO);
        });
    }

    public static void startActivityForResult(Activity activity, int seeType, ArrayList<BaseUserBean> choose_group,
                                              ArrayList<BaseUserBean> choose_user, ArrayList<LabelBean> mChooseLabel, int resultCode) {
        Intent intent = new Intent(activity, CircleWhoCanSeeActivity.class);
        intent.putExtra(KEY_SEE_TYPE, seeType);
        // Groups and contacts travel as Serializable lists, while labels go as a Parcelable list.
        // The receiving side reads each with the matching getter.
        intent.putExtra(KEY_CHOOSE_GROUP, choose_group);
        intent.putExtra(KEY_CHOOSE_USER, choose_user);
        intent.putParcelableArrayListExtra(KEY_CHOOSE_LABEL, mChooseLabel);
        // The parameter named resultCode is used as the request code for the launched activity.
        activity.startActivityForResult(intent, resultCode);
    }

    private void finishForResult() {
        Intent intent = new Intent();
        // The see type and text are read from the radio group at confirm time, not from the values
        // the activity was started with.
        intent.putExtra(KEY_SEE_TYPE, getSeeType());
        intent.putExtra(KEY_SEE_TEXT, getSeeText());
        intent.putExtra(KEY_CHOOSE_GROUP, viewModel.mChooseGroupList);
        intent.putExtra(KEY_CHOOSE_USER, viewModel.mChooseUserList);
        intent.putParcelableArrayListExtra(KEY_CHOOSE_LABEL, viewModel.mChooseLabelList);
        setResult(RESULT_OK, intent);
        finish();
    }

    private String getSeeText() {
        int checkedRadioButtonId = binding.rg.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbOpen) {
            return "公开";
        } else if (checkedRadioButtonId == R.id.rbSelf) {
            return "私密";
        } else if (checkedRadioButtonId == R.id.rbChooseYes) {
            // Both "chosen" options take their display text from the model's getChooseText.
            return viewModel.getChooseText();
        } else if (checkedRadioButtonId == R.id.rbChooseNo) {
            return viewModel.getChooseText();
        }
        return "公开";
    }

    /**
     * This is the inverse of getRadioButtonId. For example, rbChooseYes gives 2, and
     * getRadioButtonId(2) gives rbChooseYes back. No checked button (-1) falls through to 0.
     */
    private int getSeeType() {
        int checkedRadioButtonId = binding.rg.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbOpen) {
            return 0;
        } else if (checkedRadioButtonId == R.id.rbSelf) {
            return 1;
        } else if (checkedRadioButtonId == R.id.rbChooseYes) {
            return 2;
        } else if (checkedRadioButtonId == R.id.rbChooseNo) {
            return 3;
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled picker leaves the selections
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The label edit result is handled before the null-data check; the other requests return
        // early when data is null.
        if (requestCode == REQ_EDIT_LABEL) {
            ArrayList<LabelBean> labelBeans = (ArrayList<LabelBean>) data.getSerializableExtra("labels");
            viewModel.updateLabelsByEdit(labelBeans);
        } else if (data == null) {
            return;
        } else if (requestCode == REQ_CHOOSE_GROUP_YES || requestCode == REQ_CHOOSE_GROUP_NO) {// 选择群聊回来
            ArrayList<BaseUserBean> choose_groups = (ArrayList<BaseUserBean>) data.getSerializableExtra("choose_info");
            viewModel.updateChooseGroup(choose_groups);
        } else if (requestCode == REQ_CHOOSE_USER_YES || requestCode == REQ_CHOOSE_USER_NO) {// 选择通讯录回来
            boolean isLabel = data.getBooleanExtra("is_label", false);
            // When the contact picker reports a label choice, the model reloads its data instead
            // of reading a user list from the result.
            if (isLabel) {//选择标签时
                viewModel.loadData();
            } else {//选择用户
                ArrayList<BaseUserBean> choose_users = (ArrayList<BaseUserBean>) data.getSerializableExtra("choose_info");
                viewModel.updateChooseUser(choose_users);
            }
        }
    }

    @Override
    public int initViewModelId() {
        return 1;
    }
}
