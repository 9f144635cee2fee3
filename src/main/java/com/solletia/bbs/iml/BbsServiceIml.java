/*
 * Supplies the forum module's ready-made pieces to callers that know only the BbsService
 * interface: list adapters, a search hot-word view and the home fragment. Each method builds a new
 * object on every call, and the class keeps no state between calls.
 */
package com.solletia.bbs.iml;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.bbs.common.NewBBSAdapter;
import com.solletia.bbs.common.vo.BBSListItemVo;
import com.solletia.bbs.fragment.BBSAdapter;
import com.solletia.bbs.fragment.home.NewBBSFragment;
import com.solletia.bbs.search.view.HotWordsAndRecommentView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.callback.HotWordClickCall;
import com.solletia.componentservice.service.BbsService;

import java.lang.reflect.Type;
import java.util.List;

public class BbsServiceIml implements BbsService {

    @Override
    public RecyclerView.Adapter getBBSAdapter(Context context, String adapterFlag) {
        return new BBSAdapter(context, adapterFlag);
    }

    @Override
    public ListBasedAdapterWrap getNewBBSAdapter(Context context, String jsonArray, boolean isHideFlag) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List<BBSListItemVo>, so Gson
        // fills the list with item objects instead of generic maps.
        Type type = new TypeToken<List<BBSListItemVo>>() {
        }.getType();
        // If jsonArray is null, Gson returns null, and that null list is passed straight to the
        // adapter.
        return new NewBBSAdapter(context, (List) gson.fromJson(jsonArray, type), isHideFlag);
    }

    @Override
    public View getSearchHotWordAndRecomment(BaseActivity baseActivity, ViewGroup parentView, int type, HotWordClickCall hotWordClickCall) {
        // Only the helper's root view is returned; the helper object itself is not kept.
        return new HotWordsAndRecommentView(baseActivity, parentView, type, hotWordClickCall).getView();
    }

    @Override
    public JHBaseFragment getBBSFragment() {
        return new NewBBSFragment();
    }
}
