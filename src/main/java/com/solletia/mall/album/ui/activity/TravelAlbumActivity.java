/*
 * Hosts an AtlasListFragment on a titled screen for the industry id and atlas type taken from the
 * launching intent. It keeps the same fragment instance across a state restore by saving it to the
 * fragment manager under one key and reading it back by that key.
 */
package com.solletia.mall.album.ui.activity;

import android.os.Bundle;

import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.album.ui.fragment.AtlasListFragment;

public class TravelAlbumActivity extends JHBaseTitleActivity {

    AtlasListFragment mFragment;
    long industryId;
    String type;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_travel_album;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields and businessJson are all set before super.onCreate runs, so they are already
        // in place for anything the base class does inside it. A missing extra gives an industry
        // id of 0, which is serialized as "0".
        industryId = getIntent().getLongExtra("industryId", 0);
        type = getIntent().getStringExtra("key_atlas_type");
        ReportDataVo dataVo = new ReportDataVo();
        dataVo.setIndustryId(industryId + "");
        businessJson = AbJsonParseUtils.getJsonString(dataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // On restore, the fragment saved in onSaveInstanceState is fetched back instead of being
        // rebuilt from the intent. The replace below still attaches whichever instance was chosen
        // to fl_root_view.
        if (savedInstanceState != null) {
            mFragment = (AtlasListFragment) getSupportFragmentManager().getFragment(savedInstanceState, "TravelAlbumFragment");
        } else {
            mFragment = AtlasListFragment.getInstance(industryId, true, type);
        }
        mTitleBar.setTitle(R.string.mall_travel_album_title);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_root_view, mFragment).commit();
    }


    @Override
    public void initData() {

    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in initViews, or a restore yields no fragment.
        getSupportFragmentManager().putFragment(outState, "TravelAlbumFragment", mFragment);
    }
}
