/*
 * Lists interest stages, each row a title plus a three-column grid of its choices, where at most
 * one choice in a row can be picked. For each row convert builds a fresh PreMarriageStageAdapter,
 * wires a click listener that flips the choose flags on the row's own chooseTypeNameList and
 * refreshes the grid, then loads that list into the nested adapter. The choose flags live on the
 * shared item objects, so a selection survives the outer row being rebound. The action callback
 * tells the owner after each tap whether the tapped row now has a choice.
 */
package com.solletia.loginv2.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.login.R
import com.solletia.loginv2.vo.ExpoInfoVo

class PreMarriageItemAdapter constructor(mContext: Context, var title: String?, var action: (Boolean) -> Unit) : CommonRecyclerViewAdapter<ExpoInfoVo.UserInterestStageVO>(mContext,
        R.layout.login_adapter_pre_marriage_layout) {


    override fun convert(holder: ViewRecycleHolder, item: ExpoInfoVo.UserInterestStageVO, position: Int) {
        val tvTitle: TextView = holder.getView(R.id.tvTitle)
        tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        val rvItem: RecyclerView = holder.getView(R.id.rv_item)
        // The adapter-level title is appended to each stage's tagName as a common suffix.
        tvTitle.text = AbStringUtils.nullOrString(item.tagName +AbStringUtils.nullOrString(title))
        val chooseTypeNameList = item.chooseTypeNameList
        // A new nested adapter is made on every bind, so rows never share grid state.
        val adapter = PreMarriageStageAdapter(mContext)
        RecyclerBuild(rvItem)
                .bindAdapter(adapter, true)
                .setGridLayout(3)
                .setOnItemClickLis { hf, _, i ->
                    // Single choice: tapping the chosen item clears it, otherwise it becomes the only choice
                    when {
                        // Example: choices A, B, C with B chosen. Tapping B clears it, redraws B
                        // alone and reports false. Tapping C clears all, sets C, redraws the whole
                        // grid because B must also change, and reports true.
                        chooseTypeNameList[i].choose -> {
                            chooseTypeNameList[i].choose = false
                            hf.notifyItemChanged(i)
                            action.invoke(false)
                        }
                        else -> {
                            chooseTypeNameList.forEach {
                                it.choose = false
                            }
                            chooseTypeNameList[i].choose = true
                            hf.notifyDataSetChanged()
                            action.invoke(true)
                        }
                    }
                }
        // Data is loaded after the listener is attached, so the grid is clickable as soon as it
        // shows.
        adapter.replaceAll(chooseTypeNameList)
    }

}
