package com.solletia.im.ui.vo

/**
 * 新会话
 */
class NewSessionVo(var newSession: Boolean = false)
