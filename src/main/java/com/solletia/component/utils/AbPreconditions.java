package com.solletia.component.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 参数校验工具，返回 boolean 供调用方判断
 */
public class AbPreconditions {

    /**
     * True when the object is not null.
     */
    public static boolean checkNotNullRetureBoolean(Object object) {
        return object != null;
    }

    /**
     * True only for a non-null list holding at least one element.
     */
    public static boolean checkNotEmptyList(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * For a value not declared as a collection: a collection, map or array passes when it holds
     * at least one element, and any other object passes when it is not null.
     */
    public static boolean checkNotEmptyList(Object object) {
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return !((Map<?, ?>) object).isEmpty();
        }
        if (object instanceof Object[]) {
            return ((Object[]) object).length > 0;
        }
        return object != null;
    }

    /**
     * True only for a non-null map holding at least one entry.
     */
    public static boolean checkNotEmptyMap(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * True only for a non-null, non-empty array whose elements are all non-null. A single object
     * can be passed as well, e.g. checkNotEmptyArray(data) is true when data is not null.
     */
    public static boolean checkNotEmptyArray(Object... array) {
        if (array == null || array.length == 0) {
            return false;
        }
        for (Object item : array) {
            if (item == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * List form of {@link #checkNotEmptyArray(Object...)}: true only for a non-null list holding
     * at least one element.
     */
    public static boolean checkNotEmptyArray(Collection<?> list) {
        return checkNotEmptyList(list);
    }
}
