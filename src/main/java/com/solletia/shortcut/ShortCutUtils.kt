/*
 * Fetches a shortcut list from the server and rebuilds the app's dynamic launcher shortcuts only
 * when that list differs from the last one saved. addShortcuts serialises the list with Gson and
 * compares that JSON with the copy kept in shared preferences under SHORTCUT_LIST. On a change it
 * calls dynamicShortcuts and then stores the new JSON. dynamicShortcuts replaces every dynamic
 * shortcut with one per entry, each opening LoadingActivity with the entry's link under
 * SHORTCUT_KEY, and getIcon picks the icon from the entry's identifying value.
 */
package com.solletia.shortcut

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.google.gson.Gson
import com.solletia.ap.loading.R
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.loading.api.ApiManager
import com.solletia.vo.ShortcutVo
import com.solletia.welcome.LoadingActivity

object ShortCutUtils {

    private const val SHORTCUT_LIST = "shortcut_list"
    const val SHORTCUT_KEY = "shortcut_key"
    internal val TAG = "shortList"

    fun addShortcuts(context: Context) {
        // The request runs through AbRxJavaUtils; a null result, data or list skips every step
        // below, leaving the existing shortcuts and the stored JSON as they were.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().shortcuts(), object : NetSubscriber<ShortcutVo?>() {
            override fun onNext(tHttpResult: HttpResult<ShortcutVo?>?) {
                tHttpResult?.data?.list?.let {
                    val newList = Gson().toJson(it)
                    val oldList: String? = AbSharedPreferencesUtil.getString(SHORTCUT_LIST, null)

                    Log.e(TAG, "onNext: $newList---------$oldList" )

                    if (oldList.isNullOrEmpty()) { //之前无
                        dynamicShortcuts(context, it)
                        AbSharedPreferencesUtil.putString(SHORTCUT_LIST, newList)
                    } else {
                        // The comparison is on the JSON text, so the same entries in a different
                        // order count as a change and trigger a rebuild.
                        if (newList == oldList) { //无变化 不触发添加

                            Log.e(TAG, "onNext: true" )

                        } else {
                            Log.e(TAG, "onNext: false" )
                            dynamicShortcuts(context, it)
                            AbSharedPreferencesUtil.putString(SHORTCUT_LIST, newList)
                        }
                    }
                }
            }
        })
    }


    internal fun dynamicShortcuts(context: Context,shortcuts: List<ShortcutVo.Shortcut>) {

        // Below API 25 dynamic shortcuts are unavailable, so nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {  //判断系统是否支持添加快捷方式
            // Removing first means entries missing from the new list disappear, and an empty list
            // leaves no dynamic shortcuts at all.
            ShortcutManagerCompat.removeAllDynamicShortcuts(context);

            if (shortcuts.isNotEmpty()) {
                val list= arrayListOf<ShortcutInfoCompat>()

                shortcuts.forEachIndexed { index, shortcut ->
                    val intent = Intent(context, LoadingActivity::class.java)
                    intent.action = Intent.ACTION_VIEW
                    intent.putExtra(SHORTCUT_KEY, shortcut.link)
                    // CLEAR_TASK together with NEW_TASK starts LoadingActivity in a fresh task and
                    // discards any activities already in that task.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    // Falls back to the list position when identifying is null, so the third entry
                    // without one gets the id "2".
                    val shortcutInfo = ShortcutInfoCompat.Builder(context, shortcut.identifying?:index.toString())  //id必须唯一
                            .setShortLabel(shortcut.title?:"")
                            .setIcon(getIcon(context, shortcut.identifying))   //添加图标
                            .setIntent(intent)   //添加开启的意图，必须设置
                            .build()


                    list.add(shortcutInfo)
                }

                 ShortcutManagerCompat.addDynamicShortcuts(context, list);

            }
        }


    }

    private fun getIcon(context: Context, type: String?): IconCompat {
        // Unknown or null types, and "journal", all end up with the handbook icon.
        var icon = R.drawable.shortcut_icon_handbook //新人手册
        when (type) {
            "journal" -> icon = R.drawable.shortcut_icon_handbook   //新人手册
            "im" -> icon = R.drawable.shortcut_icon_question //问答
            "expo" -> icon = R.drawable.shortcut_icon_ticket_solicitation   //抢票
            "note" -> icon = R.drawable.shortcut_icon_note //美图笔记
            "tools" -> icon = R.drawable.shortcut_icon_invitation //电子请帖
        }
        return IconCompat.createWithResource(context, icon)
    }


}
