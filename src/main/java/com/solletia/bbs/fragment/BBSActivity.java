/*
 * Puts a NewBBSFragment into the R.id.ll container of a titled activity, using one fragment
 * transaction run from initViews.
 */
package com.solletia.bbs.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.solletia.bbs.R;
import com.solletia.bbs.fragment.home.NewBBSFragment;
import com.solletia.componentservice.base.JHBaseTitleActivity;

public class BBSActivity extends JHBaseTitleActivity {

    LinearLayout ll;
    @Override
    public int layoutId() {
        return R.layout.bbs_activity_bbs;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ll=findViewById(R.id.ll);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, so any fragment already in the container is removed before the new one
        // goes in.
        transaction.replace(R.id.ll, new NewBBSFragment());
        transaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isIgnored() {
        return true;
    }
}
