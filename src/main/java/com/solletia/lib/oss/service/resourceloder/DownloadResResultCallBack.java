/*
 * Receives resource lookup results. Each method defaults to doing nothing, so callers override
 * only what they need.
 */
package com.solletia.lib.oss.service.resourceloder;

import com.solletia.lib.oss.service.vo.AssetsResourceVo;

import java.util.List;

public interface DownloadResResultCallBack {

    default void success(List<AssetsResourceVo> resourceVoList) {

    }

    default void success(AssetsResourceVo resourceVo) {

    }

    default void fail() {

    }
}
