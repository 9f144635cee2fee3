/*
 * Lets the user type a location, optionally prefilled from the caller, and shows matching places
 * in a list, with a no-result panel as the alternative view. initViews reads mEditLocation, so
 * getIntentData must have run first. initViews prefills the field, builds the list and then wires
 * the listeners. Every later edit goes through the text watcher, which toggles the clear button
 * and passes the current text to sugLocation. Taps are reported to Sensors Analytics.
 */
package com.solletia.mv.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.view.adapter.LocationListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LocationSearchAcitivty extends JHBaseActivity {
    private static final String TAG = LocationSearchAcitivty.class.getSimpleName();
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.et_location)
    EditText etLocation;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R2.id.rl_title_bar)
    LinearLayout rlTitleBar;
    @BindView(R2.id.ll_title_bar_wrap)
    LinearLayout llTitleBarWrap;
    @BindView(R2.id.rv_result_list)
    RecyclerView rvResultList;
    @BindView(R2.id.ll_no_result_layout)
    LinearLayout llNoResultLayout;
    @BindView(R2.id.iv_del_edit_btn)
    ImageView ivDelEditBtn;

    @BindView(R2.id.v_root)
    ViewGroup mVRoot;

    /**
     * Location text passed in under the edit_location extra. It is null when the extra is absent,
     * which skips the prefill in initViews.
     */
    private String mEditLocation; //编辑的已选的位置
    private LocationListAdapter mAdapter;

    @Override
    public void getIntentData(Intent intent) {
        mEditLocation = intent.getStringExtra("edit_location");
    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return R.layout.mv_activity_location_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(this.getWindow(),false);
        applyNavigationInsets(mVRoot);
        initSug();
        // The text watcher is attached only later, by addListener, so setText here does not
        // trigger it. The suggestion call and the clear button's visibility are therefore done by
        // hand.
        if(mEditLocation!=null){
            etLocation.setText(mEditLocation);
            // Puts the cursor after the last character, so typing continues at the end. For
            // example, a six-character location gives index 6.
            etLocation.setSelection(mEditLocation.length());
            sugLocation(mEditLocation);
            ivDelEditBtn.setVisibility(View.VISIBLE);
        }
        mAdapter = new LocationListAdapter(this);
        // A vertical linear list bound to mAdapter, with no spacing between items.
        new RecyclerBuild(rvResultList).setLinerLayout(true).bindAdapter(mAdapter, false).setItemSpaceWithMargin(0);
        addListener();
    }

    private void addListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自动埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the button's space, so the field's layout does
                // not shift as text appears or disappears.
                if (s.length() > 0) {
                    ivDelEditBtn.setVisibility(View.VISIBLE);
                } else {
                    ivDelEditBtn.setVisibility(View.INVISIBLE);
                }
                // Runs on every change, including when the field becomes empty.
                sugLocation(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires the text watcher, which hides this button and passes an
                // empty string to sugLocation.
                etLocation.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void clearList() {
        if(mAdapter!=null){
            mAdapter.clear();
        }
        // Swaps the list for the no-result panel. The adapter is null-checked because it is
        // created only in initViews.
        llNoResultLayout.setVisibility(View.VISIBLE);
        rvResultList.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initSug() {
    }

    private void sugLocation(String key) {
    }
}
