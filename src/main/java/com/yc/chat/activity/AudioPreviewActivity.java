/*
 * Plays the audio at the "url" extra through one MediaPlayer that is prepared asynchronously. The
 * prepared flag guards every call that needs a prepared player, such as position reads, seeking
 * and starting from the button. Only the prepared callback sets it; that callback also sizes the
 * seek bar in milliseconds and starts playback. A runnable re-posted every 500 ms copies the
 * position onto the seek bar until onDestroy removes it and releases the player.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivityAudioPreviewBinding;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.ToastUtils2;

/**
 * Plays one audio URL: play/pause, a seek bar and the duration.
 */
public class AudioPreviewActivity extends BaseBindingActivity<ActivityAudioPreviewBinding, NoViewHolder> {
    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;

    public static void preview(Context context, String url) {
        Intent intent = new Intent(context, AudioPreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * It reschedules itself every time, so it keeps running before preparation and after
     * completion; only onDestroy stops it.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (prepared) {
                binding.seekBar.setProgress(player.getCurrentPosition());
            }
            binding.seekBar.postDelayed(this, 500);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_preview);
        getHeader().getTextView(R.id.titleName).setText("语音");
        player.setOnPreparedListener(mp -> {
            prepared = true;
            binding.seekBar.setMax(mp.getDuration());
            // Milliseconds are rounded to whole seconds: a 2600 ms clip gives 2.6, which rounds to
            // 3.
            binding.tvDuration.setText(Math.round(mp.getDuration() / 1000f) + "\"");
            play(true);
        });
        player.setOnCompletionListener(mp -> play(false));
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            ToastUtils2.getInstance().show("语音播放失败");
            return true;
        });
        // While playing, this pauses. Otherwise it starts, but only once prepared; before that it
        // just keeps the play icon.
        binding.ivPlay.setOnClickListener(v -> play(prepared && !player.isPlaying()));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (fromUser && prepared) {
                    player.seekTo(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        try {
            player.setDataSource(getIntent().getStringExtra("url"));
            player.prepareAsync();
        } catch (Exception e) {
            ToastUtils2.getInstance().show("语音地址不存在");
        }
        binding.seekBar.post(progress);
    }

    /**
     * The icon follows the request, not the player state: start shows pause, and anything else
     * shows play.
     */
    private void play(boolean start) {
        if (start) {
            player.start();
        } else if (prepared && player.isPlaying()) {
            player.pause();
        }
        binding.ivPlay.setImageResource(start ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onDestroy() {
        // The callbacks are removed before release, so the runnable cannot read the position of a
        // released player.
        binding.seekBar.removeCallbacks(progress);
        player.release();
        super.onDestroy();
    }
}
