/*
 * Input filter that rejects all text entering a field: returning an empty string replaces every
 * insertion with nothing, so typed or pasted characters never appear.
 */
package com.solletia.mv.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

public class FanTiFilter implements InputFilter {
    private Context mContext;
    public FanTiFilter(Context context){
        mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return "";
    }
}
