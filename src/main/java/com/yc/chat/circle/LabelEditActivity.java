/*
 * Edits the set of labels chosen for one target using two rows. The upper flow layout holds a
 * green chip for each chosen name, followed by one EditText that must stay its last child, and the
 * lower row lists every label the view model loads, green when chosen and gray otherwise.
 * chooseList is the record both rows are redrawn from, and selectText names the chip armed for
 * removal, so one tap arms a chip and a second tap removes it. The header button uploads
 * chooseList, the loaded list and any text left in the input.
 */
package com.yc.chat.circle;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.circle.viewmodel.TagOptViewModel;
import com.yc.chat.databinding.ActivityLabelEditBinding;

import com.blankj.utilcode.util.SizeUtils;
import app.chat.contact.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class LabelEditActivity extends BaseBindingActivity<ActivityLabelEditBinding, TagOptViewModel> {
    /**
     * Chosen names in insertion order; typed text is checked for duplicates, but names from the
     * intent are not.
     */
    private final List<String> chooseList = new ArrayList<>();
    private final List<LabelBean> allList = new ArrayList<>();
    private String targetId;
    /**
     * Name of the chip armed for removal, or null when none is armed; it is cleared when text is
     * committed or the input is touched.
     */
    private String selectText;
    /**
     * Shared by every chip, the input and each label in the lower row: wrap content with a 20 px
     * margin on every side.
     */
    private LinearLayout.LayoutParams layoutParams;
    private ChosenTagClickListener chooseClickListener;
    private AllTagClickListener allClickListener;
    private EditText editText;
    private Drawable delImage;

    @Override
    public TagOptViewModel initViewModel() {
        return createViewModel(TagOptViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_edit);
        TextView tv = getHeader().getTextView(R.id.titleName);
        tv.setText("编辑标签");
        tv = getHeader().getTextView(R.id.titleTVMenu);
        tv.setVisibility(View.VISIBLE);
        tv.setText("确定");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text still in the input is trimmed and sent alongside chooseList without being
                // added to it first.
                viewModel.upload(targetId, editText.getText().toString().trim(), chooseList, allList);
            }
        });

        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        // May be null; only each bean's labelName is used.
        ArrayList<LabelBean> labelList = intent.getParcelableArrayListExtra("labels");

        // setCompoundDrawables draws with the bounds set below, which fixes the delete icon at 40
        // by 40 px. The icon is tinted white so it stands out on the pressed chip background used
        // in chooseRefresh.
        delImage = ResourcesCompat.getDrawable(getResources(), R.drawable.circle_ic_tag_del, getTheme());
        if (delImage != null) {
            delImage.setTintList(ColorStateList.valueOf(Color.WHITE));
        }
        if (delImage != null) {
            delImage.setBounds(0, 0, 40, 40);
        }
        chooseClickListener = new ChosenTagClickListener();
        allClickListener = new AllTagClickListener();

        // Tapping the chip area commits typed text the same way as the keyboard's done action
        // below: empty text is ignored, and a name already chosen only triggers a toast.
        binding.chooseFlowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (chooseList.contains(text)) {
                    ToastUtils2.getInstance().show("该标签已经存在");
                    return;
                }
                // After the chip is added, both rows are redrawn, so a typed name that already
                // exists in the lower row turns green there too.
                editText.setText(null);
                addChooseTagView(text);
                chooseList.add(text);
                selectText = null;
                chooseRefresh();
                allRefresh();

            }
        });

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 20, 20, 20);

        // Created after the listeners above that read it; they run only on later clicks, by which
        // time it is set.
        editText = new EditText(context);
        editText.setHint("添加标签");
        editText.setMinEms(4);
        editText.setTextSize(14);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setSingleLine();
        editText.setBackgroundResource(R.drawable.circle_shape_tag_bottomline);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for every action marks it as handled, so the default done
                // handling does not run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String text = v.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return true;
                    }
                    if (chooseList.contains(text)) {
                        ToastUtils2.getInstance().show("该标签已经存在");
                        return true;
                    }
                    editText.setText(null);
                    addChooseTagView(text);
                    chooseList.add(text);
                    selectText = null;
                    chooseRefresh();
                    allRefresh();
                }
                return true;
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                selectText = null;
                chooseRefresh();
                return false;//不取消焦点监听
            }
        });

        editText.setHintTextColor(Color.parseColor("#b4b4b4"));
        editText.setTextColor(Color.parseColor("#000000"));

        // There is no duplicate check here, so a name repeated in the intent gives two list
        // entries and two chips.
        if (labelList != null) {
            for (LabelBean bean : labelList) {
                chooseList.add(bean.labelName);
            }
        }
        // The EditText is added first so the chips are inserted in front of it. addChooseTagView
        // and chooseRefresh both assume it stays the final child.
        binding.chooseFlowLayout.removeAllViews();
        binding.chooseFlowLayout.addView(editText, layoutParams);
        for (String name : chooseList) {
            addChooseTagView(name);
        }


        // Each update replaces allList and rebuilds the lower row from scratch; a null list leaves
        // it empty. Chosen names missing from the loaded list appear only as chips in the upper
        // row.
        viewModel.liveDataAllList.observe(getLifecycleOwner(), new Observer<ArrayList<LabelBean>>() {
            @Override
            public void onChanged(ArrayList<LabelBean> labelBeans) {
                allList.clear();
                if (labelBeans != null) {
                    allList.addAll(labelBeans);
                }

                binding.allFlowLayout.removeAllViews();

                for (LabelBean bean : allList) {
                    TextView tv = new TextView(context);
                    tv.setTextSize(14);
                    if (chooseList.contains(bean.labelName)) {
                        tv.setTextColor(Color.parseColor("#3FB838"));
                        tv.setBackgroundResource(R.drawable.circle_shape_tag_green);
                    } else {
                        tv.setBackgroundResource(R.drawable.circle_shape_tag_gray);
                        tv.setTextColor(Color.parseColor("#B5B5B5"));
                    }
                    tv.setText(bean.labelName);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allClickListener != null) {
                                allClickListener.onClick(v);
                            }
                        }
                    });
                    binding.allFlowLayout.addView(tv, layoutParams);
                }

            }
        });
        viewModel.loadData();
    }

    /**
     * Inserts the chip just before the last child, the EditText. For example, with chips A and B
     * plus the input the count is 3, so the new chip goes to index 2 and the input moves to index
     * 3.
     */
    private void addChooseTagView(String labelName) {
        TextView tv = new TextView(getApplicationContext());
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#3FB838"));
        tv.setBackgroundResource(R.drawable.circle_shape_tag_green);
        tv.setText(labelName);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseClickListener != null) {
                    chooseClickListener.onClick(v);
                }
            }
        });
        binding.chooseFlowLayout.addView(tv, binding.chooseFlowLayout.getChildCount() - 1, layoutParams);
    }

    /**
     * Stops before the last child because EditText is itself a TextView and would otherwise be
     * restyled as a chip. The chip matching selectText gets the pressed background, white text and
     * the delete icon; all others get the normal style, which covers every chip when selectText is
     * null.
     */
    private void chooseRefresh() {
        int count = binding.chooseFlowLayout.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View tvView = binding.chooseFlowLayout.getChildAt(i);
            if (tvView instanceof TextView) {
                String name = ((TextView) tvView).getText().toString().trim();
                if (TextUtils.equals(selectText, name)) {
                    tvView.setBackgroundResource(R.drawable.circle_shape_tag_green_pressed);
                    ((TextView) tvView).setTextColor(Color.parseColor("#ffffff"));
                    ((TextView) tvView).setCompoundDrawables(null, null, delImage, null);
                    ((TextView) tvView).setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    tvView.setBackgroundResource(R.drawable.circle_shape_tag_green);
                    ((TextView) tvView).setTextColor(Color.parseColor("#3FB838"));
                    ((TextView) tvView).setCompoundDrawables(null, null, null, null);
                    ((TextView) tvView).setCompoundDrawablePadding(SizeUtils.dp2px(0));
                }
            }
        }
    }

    /**
     * Removes children, other than the last one, whose trimmed text equals the name.
     */
    private void removeChooseTagView(String name) {
        int count = binding.chooseFlowLayout.getChildCount();
        // Starts at count minus 2 to skip the EditText, and walks backwards so that removing a
        // child does not shift the ones still to be visited.
        for (int i = count - 2; i >= 0; i--) {
            View tvView = binding.chooseFlowLayout.getChildAt(i);
            if (tvView instanceof TextView) {
                String title = ((TextView) tvView).getText().toString().trim();
                if (TextUtils.equals(name, title)) {
                    binding.chooseFlowLayout.removeView(tvView);
                }
            }
        }
    }

    /**
     * Only recolours the existing labels by chooseList membership; it adds and removes none.
     */
    private void allRefresh() {
        int count = binding.allFlowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View tvView = binding.allFlowLayout.getChildAt(i);
            if (tvView instanceof TextView) {
                String title = ((TextView) tvView).getText().toString().trim();
                if (chooseList.contains(title)) {
                    tvView.setBackgroundResource(R.drawable.circle_shape_tag_green);
                    ((TextView) tvView).setTextColor(Color.parseColor("#3FB838"));
                } else {
                    tvView.setBackgroundResource(R.drawable.circle_shape_tag_gray);
                    ((TextView) tvView).setTextColor(Color.parseColor("#B5B5B5"));
                }
            }
        }
    }

    /**
     * Tapping a chip once arms it through selectText and shows the delete icon, and tapping the
     * same chip again removes the name. Tapping a different chip moves the arm to that chip.
     */
    public class ChosenTagClickListener implements View.OnClickListener {
        private ChosenTagClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {
                String name = ((TextView) v).getText().toString().trim();
                if (TextUtils.equals(selectText, name)) {
                    // List.remove drops a single occurrence, while removeChooseTagView drops every
                    // chip with that name. For example, a name passed twice in the intent leaves
                    // one list entry and no chip.
                    chooseList.remove(name);
                    removeChooseTagView(name);
                    allRefresh();
                    selectText = null;
                } else {
                    selectText = name;
                    chooseRefresh();
                }
            }
        }
    }

    /**
     * Toggles the tag's membership in chooseList and in the chip row. A selection on another chip
     * is left unchanged.
     */
    public class AllTagClickListener implements View.OnClickListener {
        private AllTagClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {
                String labelName = ((TextView) v).getText().toString().trim();
                if (chooseList.contains(labelName)) {
                    chooseList.remove(labelName);
                    removeChooseTagView(labelName);
                    // Clearing the arm here means a chip later re-added with this name does not
                    // start out armed for one-tap removal.
                    if (TextUtils.equals(selectText, labelName)) {
                        selectText = null;
                    }
                } else {
                    chooseList.add(labelName);
                    addChooseTagView(labelName);
                }
                allRefresh();
            }
        }
    }
}
