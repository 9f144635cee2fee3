package com.solletia.marriage.model

/**
 * Holds one flag: 0 means not split, 1 means split.
 */
class CommunityAbVo(
        /**
         * 是否走 ab 分流 ,0:未分流 1:已分流
         *
         */
        val communityDiversion: Int

)
