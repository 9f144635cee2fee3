/*
 * Checks that every EditText in a group, given as varargs or as a list, has input.
 */
package com.solletia.mine.presenter;

import android.widget.EditText;

import com.solletia.component.utils.TextUtils;

import java.util.List;

public class CommonPresenter {


    /**
     * Returns false at the first field that TextUtils.isEmpty reports as empty. With no fields at
     * all, the loop never runs and the result is true.
     */
    public boolean isAllInput(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText)) {
                return false;
            }
        }
        return true;
    }

    public boolean isAllInput(List<EditText> list) {
        for (EditText editText : list) {
            if (TextUtils.isEmpty(editText)) {
                return false;
            }
        }
        return true;
    }

}
