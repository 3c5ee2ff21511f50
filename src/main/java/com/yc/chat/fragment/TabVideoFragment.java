/*
 * Hosts an ad SDK draw-video fragment inside this tab. The layout is fragment_tab_video with no
 * base-class header, and once the view exists the SDK fragment for slot "df1" is created and
 * placed into R.id.container as a child fragment.
 */
package com.yc.chat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mob.adsdk.AdSdk;
import com.yc.chat.base.BaseBindingFragment;
import com.yc.chat.databinding.FragmentTabVideoBinding;
import com.yc.chat.viewholder.NoViewHolder;

import com.yc.chat.R;

public class TabVideoFragment extends BaseBindingFragment<FragmentTabVideoBinding, NoViewHolder> {
    @Override
    public int onCreateView() {
        return R.layout.fragment_tab_video;
    }

    @Override
    public boolean insertHeader() {
        return false;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener receives playback and error callbacks for the slot. Every callback body is
        // empty, so no event changes this fragment's state.
        Fragment fragment = AdSdk.getInstance().getDrawVideoFragment(getActivity(), "df1", new AdSdk.DrawVideoListener() {
            @Override
            public void onError(String slotId, int code, String message) {

            }

            @Override
            public void onVideoStart(String slotId, int duration) {

            }

            @Override
            public void onVideoPause(String slotId, int progress) {

            }

            @Override
            public void onVideoResume(String slotId, int progress) {

            }

            @Override
            public void onVideoError(String slotId, int what, int extra) {

            }

            @Override
            public void onVideoComplete(String slotId, int duration) {

            }

            @Override
            public void onVideoShow(String slotId, int position) {

            }
        });
         // The child fragment manager ties the video fragment to this fragment's lifecycle.
         // replace swaps out whatever is already in the container. commitAllowingStateLoss lets
         // the commit run even after state has been saved, but the transaction is then lost if
         // that state is restored.
         getChildFragmentManager().beginTransaction()
                 .replace(R.id.container,fragment)
                 .commitAllowingStateLoss();
    }
}
