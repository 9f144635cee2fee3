/*
 * Binds the package-data module of a product detail list as one row with a menu block, a venue
 * block and a team block, each filled by a nested RecyclerView with its own adapter.
 * canFindItemViewType claims items whose itemType equals PACKAGE_DATA, onCreateViewHolder inflates
 * the module binding, and onBindViewHolder walks item.packageData.moduleData. Every bind builds
 * the nested lists again with fresh adapters. A block whose data is null is skipped, so its views
 * keep whatever this recycled row showed before.
 */
package com.solletia.mall.goods.ui.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterWeddingFeastModuleBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.mall.goods.vo.PackageDataVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WeddingFeastAdapter :
    ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterWeddingFeastModuleBinding>>() {

    private var _industryId: String? = null
    fun setIndustryId(industry: String?) {
        this._industryId = industry
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterWeddingFeastModuleBinding>,
        item: DetailsContentVo?,
        position: Int
    ) {
        // The tag is set only when viewIndex is present. Otherwise the root keeps any tag left
        // from an earlier bind of this recycled view.
        if (item?.viewIndex != null) {
            holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, item.viewIndex)
        }
        // When packageData is null, nothing in the row is bound.
        item?.packageData?.apply {
            holder.mViewBinder.apply {
                //每个模块的背景
                ll.setBackgroundRadioSkin("fill/Color-fii-white", R.color.service_cl_ffffff, 0, 7.dp.toFloat())
                includeMenu.apply {
                    tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    tvTitle.text = moduleName
                    tvTitle.setTextColorSkin("text/Color-text-1")
                    moduleData?.packageMenu?.apply {
                        tvMenu.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                        tvMenu.text = title
                        tvMenu.setTextColorSkin("text/Color-text-1")
                        // A new WeddingFeastContentAdapter is attached on every bind, and itemList
                        // is shown as key/value rows.
                        UniversalBind.Builder(rvMenuContent, WeddingFeastContentAdapter())
                            .setLinearLayoutManager(RecyclerView.VERTICAL)
                            .build()
                            .adapter
                            .replaceAll(itemList)
                        //菜单头部
                        tvMenuName.setTextColorSkin("text/Color-text-1")
                        //判断是否返回了 menus 数据
                        if (!menus.isNullOrEmpty()) {
                            // The header shows only the first menu's title, even when menus holds
                            // several entries.
                            tvMenuName.text = menus[0].productTitle
                            val menuRightAdapter = UniversalBind.Builder(rvMenuList, MenuDetailsRightAdapter())
                                .setLinearLayoutManager(RecyclerView.VERTICAL)
                                .build()
                                .adapter
                            // When the first menu's list is null or empty, rvMenuList gets an
                            // adapter with no data and llUnfold's visibility is not changed.
                            if (!menus[0].menuList.isNullOrEmpty()) {
                                // show only the first menu until the user unfolds the rest
                                menuRightAdapter.replaceAll(menus[0].menuList?.subList(0, 1))
                                // Example: with 3 entries, one is shown and llUnfold is visible,
                                // and a click swaps in all 3 and hides the button. With 1 entry,
                                // the button is hidden. The listener captures this bind's adapter
                                // and menus.
                                llUnfold.visibility = if (menus[0].menuList!!.size > 1) {
                                    llUnfold.setOnClickListener {
                                        menuRightAdapter.replaceAll(menus[0].menuList)
                                        llUnfold.visibility = View.GONE
                                    }
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                        }
                    }
                }

                //场地 布局
                includePlace.apply {
                    moduleData?.site?.apply {
                        tvPlaceTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                        tvPlaceTitle.text = title
                        tvPlaceTitle.setTextColorSkin("text/Color-text-1")
                        // Each bind adds one decoration, so the one from the previous bind is
                        // removed first to keep offsets from stacking.
                        if (rvPlace.itemDecorationCount > 0) {
                            rvPlace.removeItemDecorationAt(0)
                        }
                        rvPlace.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // Example with 4 items: position 0 gets left 10dp, positions 1 and
                                // 2 get left 7dp, and position 3 gets left 7dp and right 10dp.
                                // With a single item, the 0 branch matches first, so it gets no
                                // right margin. An unattached view reports -1 and falls to else.
                                val childAdapterPosition = parent.getChildAdapterPosition(view)
                                when (childAdapterPosition) {
                                    0 -> outRect.left = 10.dp
                                    state.itemCount - 1 -> {
                                        outRect.left = 7.dp
                                        outRect.right = 10.dp
                                    }
                                    else -> outRect.left = 7.dp
                                }
                            }
                        })
                        UniversalBind.Builder(rvPlace, WeddingFeastPlaceImageAdapter())
                            .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                            .build()
                            .adapter
                            .replaceAll(siteList)
                    }
                }
                // Up to two entries are collected, with the wedding team first and then the skill
                // team.
                val arrayListOf = arrayListOf<PackageDataVo.Wedding>()
                //婚礼团队
                moduleData?.wedding?.apply {
                    arrayListOf.add(this)
                }
                //技能团队
                moduleData?.team?.let { team ->
                    PackageDataVo.Wedding().apply {
                        title = team.title
                        weddingList = team.teamList
                        arrayListOf.add(this)
                    }
                }
                // With neither team present, the bind stops here, so rvWeddingTeam keeps the
                // adapter and decoration from any earlier bind.
                if (arrayListOf.isEmpty()) return
                if (rvWeddingTeam.itemDecorationCount > 0) {
                    rvWeddingTeam.removeItemDecorationAt(0)
                }
                rvWeddingTeam.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val childAdapterPosition = parent.getChildAdapterPosition(view)

                        // Entries are spaced 7dp apart, and the last one gets no bottom gap.
                        if (childAdapterPosition != state.itemCount - 1) {
                            outRect.bottom = 7.dp
                        }
                    }
                })
                UniversalBind.Builder(rvWeddingTeam, WeddingFeastWeddingTeamAdapter())
                    .setLinearLayoutManager(RecyclerView.VERTICAL)
                    .build()
                    .adapter
                    .replaceAll(arrayListOf)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): XViewHolder {
        // The row is inflated with attachToRoot false, because the RecyclerView attaches it
        // itself.
        val from = LayoutInflater.from(parent.context)
        return ViewHolderHelperWrap<MallAdapterWeddingFeastModuleBinding>(
            MallAdapterWeddingFeastModuleBinding.inflate(from, parent, false)
        )
    }

    /**
     * A null item yields false, because the type is compared with a null itemType.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return ProductModuleType.PACKAGE_DATA.type == item?.itemType
    }
}
