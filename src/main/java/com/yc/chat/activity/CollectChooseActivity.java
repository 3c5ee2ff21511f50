/*
 * Turns the collect list from CollectListBaseActivity into a picker: tapping an item returns that
 * CollectBean under the "collect" extra with RESULT_OK and closes the screen.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yc.chat.bean.CollectBean;

public class CollectChooseActivity extends CollectListBaseActivity {

    @Override
    public void setUpAdapter() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast assumes every item in the adapter's data is a CollectBean; position
                // comes straight from the click.
                CollectBean collectBean = (CollectBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("collect", collectBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
