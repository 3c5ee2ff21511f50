/*
 * Lets the user name a location that search did not find and returns it to the caller as a minimal
 * PoiItem. The launcher passes a starting name, which fills both the view model's address and the
 * text field. The title bar's right-hand button checks that address and then finishes with the
 * item under KEY_POI_INFO. Tapping the type field opens LocationTypeActivity, and the type picked
 * there comes back through onActivityResult into the view model.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ToastUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.circle.viewmodel.LocationCreateViewModel;
import com.yc.chat.databinding.ActivityLocationCreateBinding;

public class LocationCreateActivity extends BaseBindingActivity<ActivityLocationCreateBinding, LocationCreateViewModel> {

    public static final String KEY_NAME = "name";
    public static final int REQ_LOCATION_TYPE = 2000;

    public static final String KEY_POI_INFO = "poi_info";

    /**
     * The name may be null, since getStringExtra returns null when no extra is passed, and the
     * field then starts empty. The result reaches the caller's onActivityResult with the given
     * request code.
     */
    public static void startActivityForResult(Activity activity, String name, int req) {
        Intent intent = new Intent(activity, LocationCreateActivity.class);
        intent.putExtra(KEY_NAME, name);
        activity.startActivityForResult(intent, req);
    }

    @Override
    public int initViewModelId() {
        return 1;
    }

    @Override
    public LocationCreateViewModel initViewModel() {
        return createViewModel(LocationCreateViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_create);
        String name = getIntent().getStringExtra(KEY_NAME);

        initTitleBar();
        viewModel.address.set(name);
        binding.addrEt.setText(name);
        // Moves the cursor to the end of the prefilled text so typing adds to it instead of
        // starting at position 0.
        binding.addrEt.setSelection(binding.addrEt.getText().length());

        binding.typeEt.setOnClickListener(v -> {
            LocationTypeActivity.startActivityForResult(getActivity(), REQ_LOCATION_TYPE);
        });

    }

    private void initTitleBar() {
        getHeader().getTextView(R.id.titleName).setText("创建位置");
        TextView txtRight = getHeader().getTextView(R.id.titleTVMenu);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("完成");
        txtRight.setTextColor(getResources().getColor(R.color.app_theme));
        txtRight.setBackgroundResource(R.drawable.bg_white_radius_20);
        txtRight.setOnClickListener(v -> {
            // The check reads the view model's address, not the EditText, and stops a null or
            // empty name with a short toast instead of returning.
            if (TextUtils.isEmpty(viewModel.address.get())) {
                ToastUtils.showShort("请填写位置名称");
                return;
            }
            finishForResult();
        });
    }

    private void finishForResult() {
        // A user-created location has only a title, no id or coordinates
        PoiItem poiItem = new PoiItem(null, null, viewModel.address.get(), null);
        Intent intent = new Intent();
        intent.putExtra(KEY_POI_INFO, poiItem);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled return, such as backing out of the type list, leaves the current type
        // unchanged; a missing data Intent is also skipped below.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQ_LOCATION_TYPE:
                if (data != null) {
                    String type = data.getStringExtra(LocationTypeActivity.KEY_TYPE);
                    viewModel.addressType.set(type);
                }
                break;
        }
    }
}
