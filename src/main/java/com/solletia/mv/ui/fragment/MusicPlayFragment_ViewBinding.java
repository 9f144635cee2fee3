/*
 * Looks up the six views of a MusicPlayFragment in its inflated layout and stores them in the
 * fragment's fields; unbind sets them back to null.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class MusicPlayFragment_ViewBinding implements Unbinder {
    private MusicPlayFragment target;

    @UiThread
    public MusicPlayFragment_ViewBinding(MusicPlayFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the layout lacks that id or, for typed
        // lookups, the view has another type.
        target.mVRoot = Utils.findRequiredView(source, R.id.v_root, "field 'mVRoot'");
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        target.mTvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'mTvMusicName'", TextView.class);
        target.mTvMusicDuring = Utils.findRequiredViewAsType(source, R.id.tv_music_during, "field 'mTvMusicDuring'", TextView.class);
        target.mBottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'mBottomSeekProgress'", SeekBar.class);
        target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind throws instead of clearing again.
        MusicPlayFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVRoot = null;
        target.mIvPlay = null;
        target.mTvMusicName = null;
        target.mTvMusicDuring = null;
        target.mBottomSeekProgress = null;
        target.mTvSelect = null;
    }
}
