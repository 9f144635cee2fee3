/*
 * Shows a category screen with three tabs (stores, content, products) linked to a ViewPager.
 * getIntentData fills the fields from the intent through ARouter and builds the reporting JSON
 * from the industry id. initViews sets the title and builds the tab list. The pager adapter then
 * creates each tab's fragment on demand, passing it the injected ids and filter.
 */
package com.solletia.mall.channel.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.TableVo;
import com.solletia.mall.channel.ui.fragment.NewChannelStoreListFragment;
import com.solletia.mall.databinding.MallActivityYmCategoryBinding;
import com.solletia.mall.goods.ui.fragment.DressGoodsListFragment;
import com.solletia.tracker.lifecycle.PageName;

import java.util.ArrayList;
import java.util.List;

@PageName("medical_beauty_cate")
public class YmCategoryActivity extends JHBaseTitleActivity<MallActivityYmCategoryBinding> {
    // Injected from intent extras by YmCategoryActivity$$ARouter$$Autowired
    long mIndustryId;
    long mCateId;
    String mTitle;
    /**
     * mFilterType and mFilterValue are combined into the store tab's filter; if either extra is
     * missing it is null and concatenates as "null".
     */
    String mFilterType;
    String mFilterValue;

    @Override
    public void getIntentData(Intent intent) {
        // This must run before the fields are read; otherwise they still hold 0 or null.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        // The long is turned into text by concatenation, for example 12 becomes "12", before being
        // serialized into businessJson.
        reportDataVo.setIndustryId(mIndustryId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow());
        getWindow().setNavigationBarColor(Color.WHITE);
        // mTitle is null when the KEY_TITLE extra was not supplied.
        mTitleBar.setTitle(mTitle);
        List<TableVo> tableVos = new ArrayList<>();
        // The type strings drive the fragment choice in getItem, and list order fixes each tab's
        // page index.
        tableVos.add(new TableVo("机构", "ym_store"));
        tableVos.add(new TableVo("体验", "content"));
        tableVos.add(new TableVo("商品", "ym_product"));
        initTabAndPage(tableVos);
    }

    private void initTabAndPage(final List<TableVo> tabs) {
        //装指示器的数据
        List<String> strings = new ArrayList<>();
        // Titles are collected in tab order so that indicator index i matches pager position i.
        for (TableVo tableVo : tabs) {
            strings.add(tableVo.getTitle());
        }
        //指示器操作
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewBinder.vpBottom, mViewBinder.tab)
                //tab标签
                .setTabTitle(strings)
                .isAdjust(true)
                .setTextSize(15)
                .setNormalColor(R.color.service_cl_333333)
                .setSelectedColor(R.color.service_cl_FF3B50)
                .setIndicatorColor(R.color.service_cl_FF3B50)
                .builder().setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
            @Override
            public void setMagicListener(View view, int index) {
                // Tapping a tab moves the pager to the same index.
                mViewBinder.vpBottom.setCurrentItem(index);
            }
        });

        //设置预加载、viewpager的Adapter
        mViewBinder.vpBottom.setOffscreenPageLimit(3);
        // There are three tabs and the offscreen limit is 3, so every page's fragment stays alive
        // once it has been created.
        mViewBinder.vpBottom.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                TableVo tableVo = tabs.get(position);
                // Only "ym_store" and "ym_product" are matched here; any other type, such as
                // "content", falls through to the feed fragment.
                if (tableVo.getType().equals("ym_store")) {
                    //保存的选中的参数
                    ArrayMap<String, ArrayList<String>> saveMap = new ArrayMap<>();
                    ArrayList<String> thirdSerList = new ArrayList<>();
                    thirdSerList.add(mFilterValue);
                    saveMap.put(mFilterType, thirdSerList);
                    // For type "a" and value "b", serviceItem is "a,b".
                    String serviceItem = mFilterType + "," + mFilterValue;
                    return NewChannelStoreListFragment.newFragment(mIndustryId, mCateId, serviceItem, null, 0, null, false, null, "店铺商品列表", tableVo.getTitle());
                } else if (tableVo.getType().equals("ym_product")) {
                    return DressGoodsListFragment.newInstance(mIndustryId, mCateId, true, false, tableVo.getTitle(), "甄选商品");
                } else {
                    // ARouter's navigation returns an Object, so it is cast to Fragment; the cate
                    // id, industry id and tab title are passed on as arguments.
                    return (Fragment) ARouter.getInstance().build("/hbh_home/ChannelFeedFragment")
                            .withLong("KEY_CATE_ID", mCateId)
                            .withLong("industryId", mIndustryId)
                            .withString("feeds_tab_name", tableVo.getTitle())
                            .navigation();
                }
            }

            @Override
            public int getCount() {
                // The page count follows the tab list, which is three here.
                return tabs.size();
            }
        });
    }
}
