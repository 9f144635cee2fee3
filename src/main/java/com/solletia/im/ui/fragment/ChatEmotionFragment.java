/*
 * Builds a paged emoji picker. The emoji names from EmojiManager are split into pages of at most
 * 23, and each page becomes an eight-column GridView sized from the screen width. The pages go
 * into a ViewPager with a circle indicator that follows swipes and jumps to a page on tap. All
 * setup happens in initViews; initData does nothing.
 */
package com.solletia.im.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.im.R;
import com.solletia.im.R2;
import com.solletia.im.ui.adapter.EmotionGridViewAdapter;
import com.solletia.im.ui.adapter.EmotionPagerAdapter;
import com.solletia.im.ui.util.EmojiManager;
import com.solletia.im.ui.util.GlobalOnItemClickManagerUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 表情
 */

public class ChatEmotionFragment extends JHBaseFragment {
    @BindView(R2.id.vp_emotion)
    ViewPager mVpEmotion;
    @BindView(R2.id.mi_indicator)
    MagicIndicator mMiIndicator;

    private EmotionPagerAdapter mEmotionPagerAdapter;

    @Override
    public int layoutId() {
        return R.layout.im_fragment_chat_emotion;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmotion();
    }

    private void initEmotion() {
        // 获取屏幕宽度
        int screenWidth = AbDisplayUtil.getScreenWidth();
        // 表情边距
        int emotionPadding = AbDisplayUtil.dip2px(12);
        // 表情的宽度
        int emotionWidth = (screenWidth - emotionPadding * 8) / 8;
        // 表情布局的高度
        int gvHeight = emotionWidth * 3 + emotionPadding * 3 * 2;

        List<GridView> gridViews = new ArrayList<>();
        // 填入表情数据
        List<String> emotionNames = new ArrayList<>();
        for (String emotionName : EmojiManager.getEmotionNameList()) {
            // 每一页先添加表情
            emotionNames.add(emotionName);

            // 够23个就填充表情GridView
            if (emotionNames.size() == 23) {
                GridView gv = createEmotionGridView(emotionNames, screenWidth, emotionPadding, emotionWidth,
                        gvHeight);
                gridViews.add(gv);

                // 添加完一组表情，重置emotionNames
                emotionNames = new ArrayList<>();
            }
        }

        // 查看是否有剩余表情
        if (emotionNames.size() > 0) {
            GridView gv = createEmotionGridView(emotionNames, screenWidth, emotionPadding, emotionWidth, gvHeight);
            gridViews.add(gv);
        }

        CircleNavigator circleNavigator = new CircleNavigator(mContext);
        // One circle per page. With no emoji names there are zero pages and zero circles.
        circleNavigator.setCircleCount(gridViews.size());
        circleNavigator.setCircleColor(mContext.getResources().getColor(R.color.service_cl_808080));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                mVpEmotion.setCurrentItem(index);
            }
        });
        mMiIndicator.setNavigator(circleNavigator);
        // Keeps the selected circle in step with pager scrolls.
        ViewPagerHelper.bind(mMiIndicator, mVpEmotion);

        // 将数据填充到ViewPager中
        mEmotionPagerAdapter = new EmotionPagerAdapter(gridViews);
        mVpEmotion.setAdapter(mEmotionPagerAdapter);
        // 设置ViewPager的宽高
        LinearLayout.LayoutParams emotionContainerParams = new LinearLayout.LayoutParams(AbDisplayUtil.getScreenWidth
                (), gvHeight);
        mVpEmotion.setLayoutParams(emotionContainerParams);

    }

    /**
     * Creates one page. emotionW is handed to the adapter to size each emoji.
     */
    private GridView createEmotionGridView(List<String> emotionNames, int screenWidth, int padding, int emotionW,
                                           int gvH) {
        // 创建GridView
        GridView gv = new GridView(getActivity());
        gv.setSelector(android.R.color.transparent);
        gv.setNumColumns(8);
        gv.setPadding(padding, padding, padding, padding);
        gv.setHorizontalSpacing(padding);
        // The doubled row spacing matches the two-padding gaps counted in gvH.
        gv.setVerticalSpacing(padding * 2);
        ViewGroup.LayoutParams gvLp = new ViewGroup.LayoutParams(screenWidth, gvH);
        gv.setLayoutParams(gvLp);
        // 给GridView设置表情图片
        EmotionGridViewAdapter adapter = new EmotionGridViewAdapter(mContext, emotionNames, emotionW);
        gv.setAdapter(adapter);
        // Every page shares the item click listener from GlobalOnItemClickManagerUtils, so taps on
        // any page go to the same handler.
        gv.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener());
        return gv;
    }
}
