/*
 * Gives a view pager the listed fragments by index; the page count is the list size, and only the
 * visible page is resumed.
 */
package com.solletia.invitation.withdrawal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 交易明细 tab 分页适配器：第 i 页为 fragments 的第 i 个
 */
class TransactionDetailAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
