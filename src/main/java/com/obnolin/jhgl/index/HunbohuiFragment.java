/*
 * A fragment whose hooks are all empty: createView returns null, so it gives no view, and
 * initViews, addListeners and requestonViewCreated do nothing.
 */
package com.obnolin.jhgl.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnolin.jhgl.BaseFragment;

public class HunbohuiFragment extends BaseFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void addListeners() {

    }

    @Override
    protected void requestonViewCreated() {

    }

}
