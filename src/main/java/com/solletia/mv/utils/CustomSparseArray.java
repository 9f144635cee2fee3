/*
 * Extends SparseArray with a search that matches values by equals and returns the first matching
 * index, or -1 if there is none.
 */
package com.solletia.mv.utils;

import android.util.SparseArray;

public class CustomSparseArray<T> extends SparseArray<T> {

    /**
     * 通过value查找下标
     */
    public int indexOfValueByValue(T value) {
        for (int i = 0; i < size(); i++)
            if (value == null) {
                // A null argument matches only null entries.
                if (valueAt(i) == null) {
                    return i;
                }
            } else {
                if (value.equals(valueAt(i))) {
                    return i;
                }
            }
        return -1;
    }
}
