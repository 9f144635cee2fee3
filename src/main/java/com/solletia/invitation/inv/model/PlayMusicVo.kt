package com.solletia.invitation.inv.model

/**
 * 播放背景音乐通知的数据（InvViewModel 的 mPlayMusicAction 所带的类型）
 */
class PlayMusicVo
