/*
 * Holds a module name and its section data as nullable, defaulted properties, so any field may be
 * absent; each section pairs a title with a list, and the wedding, team and package-menu lists all
 * reuse the key/value Item type.
 */
package com.solletia.mall.goods.vo

data class PackageDataVo(
    val moduleData: ModuleData? = null,
    val moduleName: String? = ""
){
    data class Menu(
        val address: String? = "",
        val menu: String? = "",
        val tableNum: String? = "",
        val time: String? = ""
    )

    data class ModuleData(
        val packageMenu: PackageMenu? = null,
        val site: Site? = null,
        val team: Team? = null,
        val wedding: Wedding? = null
    )

    data class SiteX(
        val itemId: String? = null,
        val itemName: String? = null,
        val showImgId: String? = null
    )

    data class Site(
        val siteList: List<SiteX>? = null,
        val title: String? = ""
    )

    /**
     * Unlike the other sections, its properties are var, so they can be reassigned after
     * construction.
     */
    data class Wedding(
        var title: String? = "",
        var weddingList: List<Item>? = null
    )

    data class Team(
        val teamList: List<Item>? = null,
        val title: String? = ""
    )

    data class PackageMenu(
        val itemList: List<Item>? = null,
        val menus: List<MenuX>? = null,
        val title: String? = ""
    )

    data class Item(
        val key: String? = null,
        val value: String? = null
    )

    data class MenuX(
        val menuList: List<com.solletia.mall.goods.vo.Menu>? = emptyList(),
        val productId: String? = "",
        val productTitle: String? = ""
    )

}
