/*
 * Hosts a multi-line text editor. The intent carries a JSON array of strings and a total length
 * limit. initViews splits that limit evenly across the strings and shows the
 * AEPartEditTextFragment dialog with them, passing KEY_NEED_CLOSE_ACTIVITY as true.
 */
package com.solletia.mv.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.mv.R;
import com.solletia.tracker.lifecycle.PageName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * remarks: 多行修改字符
 */
@PageName("invitation_make_input")
public class AEMultiLineEditTextActivity extends JHBaseActivity {

    String mContents;

    int mMaxLength;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_ae_multi_line_edit_text;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), false);
        // Injection must run before mContents and mMaxLength are read below.
        ARouter.getInstance().inject(this);

        List<String> list =
                new Gson().fromJson(mContents, new TypeToken<ArrayList<String>>() {  }.getType());
        int maxLength;
        if(!isEmpty(list)) {
            // Integer division drops the remainder: a limit of 100 over 3 strings gives 33 per
            // string.
            maxLength = mMaxLength / list.size();
        } else {
            // When isEmpty reports the parsed list empty, the whole limit goes to the fragment.
            maxLength = mMaxLength;
        }
        JHBaseDialogFragment dialogFragment = (JHBaseDialogFragment) ARouter.getInstance()
            .build("/hbh_inv/invitation/AEPartEditTextFragment")
            .withSerializable("KEY_AE_EDIT_CONTENTS", (Serializable) list)
            .withInt("KEY_AE_EDIT_CONTENT_MAX_LENGTH", maxLength)
            .withBoolean("KEY_NEED_CLOSE_ACTIVITY", true)
            .navigation();
        dialogFragment.setUseSoftInput(true);
        dialogFragment.smartShowNow(getSupportFragmentManager());
    }

    @Override
    public void initData() {

    }
}
