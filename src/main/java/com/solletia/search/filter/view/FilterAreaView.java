/*
 * Shows a list of areas for a search filter and reports the chosen area to a listener. The
 * constructors inflate the layout and attach adapters to the two lists. setData then fills the
 * parent list, sizes it against the screen height and connects the adapter's selection callback.
 * That callback turns a chosen area into a one-entry map and passes it to the listener set through
 * setFilterAreaCallBack, which may be set before or after setData because it is read at selection
 * time.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.search.R;
import com.solletia.search.filter.adapter.FilterAreaChildAdapter;
import com.solletia.search.filter.adapter.FilterAreaParentAdapter;
import com.solletia.search.filter.vo.FilterAreaVo;

import java.util.HashMap;
import java.util.List;

public class FilterAreaView extends LinearLayout {
    RecyclerView rvParent;
    RecyclerView rvChild;
    private LayoutInflater inflater;
    private Context mContext;
    private FilterAreaCallBack filterAreaCallBack;
    private List<FilterAreaVo> mData;
    /**
     * Holds the current selection as area name mapped to "id,全部". It is recreated on every
     * non-empty setData, and the same instance is handed to the listener, so a listener that keeps
     * it sees it cleared and refilled on the next selection.
     */
    private HashMap<String, String> keyMap;

    public FilterAreaView(Context context) {
        super(context);
        initView(context);
    }

    public FilterAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors, so the views and adapters exist before setData can be
     * called.
     */
    private void initView(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.search_filter_area_view_layout, this, true);
        rvParent = findViewById(R.id.rv_parent);
        rvChild = findViewById(R.id.rv_child);
        setBackgroundColor(getResources().getColor(R.color.white));

        parentAdapter = new FilterAreaParentAdapter(mContext);
        new RecyclerBuild(rvParent)
                .setLinerLayout(true)
                .bindAdapter(parentAdapter, false)
                .setItemSpaceWithMargin(true, true, -1, -1, -1);

        childAdapter = new FilterAreaChildAdapter(mContext);
        new RecyclerBuild(rvChild)
                .setLinerLayout(true)
                .bindAdapter(childAdapter, false)
                .setItemSpaceWithMargin(true, true, -1, -1, -1);
    }


    private FilterAreaParentAdapter parentAdapter;

    private FilterAreaChildAdapter childAdapter;

    public void setData(List<FilterAreaVo> areaList) {
        // Pairs the selected state with the skin's main color and every other state with the
        // service_cl_666666 color. A ColorStateList uses the first state set that matches, so the
        // empty set must come last as the fallback.
        int[] colors = {SkinManagerHelper.getInstance().getSkinMainColor(mContext), mContext.getResources().getColor(R.color.service_cl_666666)};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        setData(areaList, colorStateList);
    }

    /**
     * 设置数据
     *
     * @param areaList       区域列表
     * @param colorStateList 选中颜色
     */
    public void setData(List<FilterAreaVo> areaList, ColorStateList colorStateList) {
        // Returns with nothing changed when the list is null or empty, which also keeps get(0)
        // below from failing.
        if (!AbPreconditions.checkNotEmptyList(areaList)) {
            return;
        }
        mData = areaList;
        // Passes the first area's name to the parent adapter as its initial name.
        parentAdapter.setInitName(mData.get(0).getArea().getAreaName());
        parentAdapter.setDefTextColor(colorStateList);

        parentAdapter.replaceAll(mData);

        keyMap = new HashMap<>();

        // Caps the list at four fifths of the screen height, minus the status bar and 44dp, with
        // 40dp per row. For example, a 2000px screen with a 60px status bar at 3x density gives
        // 1600 - 60 - 132 = 1408px. Twelve rows need 12 × 120 = 1440px, so the list is fixed at
        // 1408px and scrolls.
        int dialogMinHeight = (int) (AbDisplayUtil.getScreenHeight() * 4 / 5f) - AbDisplayUtil.getStatusBarHeight(mContext) - AbDisplayUtil.dip2px(44);
        if (dialogMinHeight < areaList.size() * AbDisplayUtil.dip2px(40)) {
            ViewGroup.LayoutParams layoutParams = rvParent.getLayoutParams();
            layoutParams.height = dialogMinHeight;
        } else {
            rvParent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Set on each setData call, replacing any earlier callback, so it always writes to the map
        // created just above.
        parentAdapter.setFilterAreaParentCallBack(new FilterAreaParentAdapter.IFilterAreaParentCallBack() {
            @Override
            public void setParentVo(FilterAreaVo parentVo) {
                // Clearing first keeps exactly one area in the map, the latest one chosen.
                keyMap.clear();
                keyMap.put(parentVo.getArea().getAreaName(), parentVo.getArea().getSysAreasId() + ",全部");
                if (filterAreaCallBack != null) {
                    filterAreaCallBack.setAreaValue(keyMap);
                }
            }
        });


    }


    public interface FilterAreaCallBack {
        void setAreaValue(HashMap<String, String> value);
    }


    public void setFilterAreaCallBack(FilterAreaCallBack filterAreaCallBack) {
        this.filterAreaCallBack = filterAreaCallBack;
    }
}
