package com.solletia.component.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtils {

    /**
     * @return true for null or an empty collection
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
