package com.solletia.invitation.inv.model

import com.solletia.mv.vo.SelectMusicVo

/**
 * Holds the music list and the music tabs together. Either may be null.
 */
class InvMusicComposeVo(
        val selectMusicVo: SelectMusicVo?,
        val bgmTab: ArrayList<SelectMusicVo.BgmTab>?
)
