/*
 * Edits the user's personal introduction. The current text is requested from preLoadData and shown
 * in a field limited to 150 characters with a live counter. It is saved from the title bar's right
 * text button or from the keyboard's done action. Both requests go through MineViewModel, whose
 * two LiveData results are observed here with this activity as lifecycle owner. A successful save
 * posts on the homepage_introduction_update bus key and closes the screen; a failed save only ends
 * the loading state.
 */
package com.solletia.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.R;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.vo.Event;
import com.solletia.databinding.ActivityPersonalProfileBinding;
import com.solletia.mine.vm.MineViewModel;
import com.solletia.vo.IntroductionVo;
import com.norrorio.lib.utils.AInputMethodManagerUtils;

import java.util.HashMap;

public class PersonalProfileActivity extends JHBaseTitleActivity<ActivityPersonalProfileBinding> {
    private MineViewModel mMineViewModel;

    @Override
    public void getIntentData(Intent intent) {
        // The view model is created here because preLoadData and initViews both call
        // mMineViewModel and would fail if it were still null.
        ARouter.getInstance().inject(this);
        mMineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    public boolean preLoadData() {
        refresh();
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow());
        getWindow().setNavigationBarColor(Color.WHITE);

        mTitleBar.setTitle("\u4e2a\u4eba\u7b80\u4ecb");
        mTitleBar.getRightFirstTextView().setText("\u4fdd\u5b58");
        mTitleBar.getRightFirstTextView().setTextColor(getResources().getColor(R.color.service_cl_99FF3B50));
        mTitleBar.getRightFirstTextView().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                submitDesc();
            }
        });

        // The length filter caps input at 150 characters, so the counter never passes 150; for
        // example, 12 typed characters show "12/150".
        mViewBinder.etPersonalProfile.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(150)});
        mViewBinder.etPersonalProfile.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mViewBinder.tvTextCount.setText(s.length() + "/" + 150);
            }
        });
        mViewBinder.etPersonalProfile.setFocusable(true);
        mViewBinder.etPersonalProfile.setFocusableInTouchMode(true);
        //监听键盘完成事件
        mViewBinder.etPersonalProfile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Saves on the done action but returns false, so the default handling of that
                // action still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitDesc();
                }
                return false;
            }
        });

        mMineViewModel.getIntroductionData().observe(this, new Observer<Event<IntroductionVo>>() {
            @Override
            public void onChanged(Event<IntroductionVo> event) {
                // On error, nothing is shown and the keyboard stays hidden. On success, the text
                // is filled only when data is present, and 500 ms later the field takes focus and
                // the keyboard opens.
                if (!event.hasError()) {
                    IntroductionVo data = event.getData();
                    if (data != null) {
                        setText(mViewBinder.etPersonalProfile, data.getInfoDesc());
                    }
                    mViewBinder.etPersonalProfile.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinder.etPersonalProfile.requestFocus();
                            AInputMethodManagerUtils.showOrHideInput((Activity) mContext, true);
                        }
                    }, 500);
                }
            }
        });

        mMineViewModel.getUpdateIntroductionData().observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> event) {
                // Loading is cleared first, so it ends on both the error and the success path;
                // this matches the true value set in submitDesc.
                mMineViewModel.getDataLoading().setValue(false);
                if (event.hasError()) {
                    return;
                }
                // Listeners on this key learn that the introduction changed; finish() is reached
                // only after a successful save.
                LiveEventBus.get("homepage_introduction_update").post(true);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }


    private void submitDesc() {
        // Sends the whole field text, which may be empty, under infoDesc; the loading state set
        // here is cleared by the update observer.
        mMineViewModel.getDataLoading().setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoDesc", mViewBinder.etPersonalProfile.getText().toString());
        mMineViewModel.requestUpdateIntroduction(params, 0);
    }


    private void refresh() {
        // Asks for the current introduction with no parameters; the result arrives through
        // getIntroductionData, which initViews observes.
        mMineViewModel.requestIntroduction(new HashMap<>(), 0);
    }
}
