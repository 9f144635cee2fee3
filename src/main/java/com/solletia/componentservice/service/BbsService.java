/*
 * Declares what the bbs module hands out: RecyclerView adapters keyed by a bbsId, a
 * JHBaseFragment, and a search hot-word view that takes a HotWordClickCall.
 */
package com.solletia.componentservice.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.callback.HotWordClickCall;

public interface BbsService {

    RecyclerView.Adapter getBBSAdapter(Context context, String bbsId);

    /**
     * Returns a ListBasedAdapterWrap instead of a plain RecyclerView.Adapter, and adds the
     * isPrintLog flag.
     */
    ListBasedAdapterWrap getNewBBSAdapter(Context context, String bbsId, boolean isPrintLog);

    JHBaseFragment getBBSFragment();
    View getSearchHotWordAndRecomment(BaseActivity baseActivity, ViewGroup viewGroup, int maginTop, HotWordClickCall hotWordClickCall);
}
