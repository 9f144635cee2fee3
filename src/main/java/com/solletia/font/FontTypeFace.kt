/*
 * Holds the font resource ids for the Roboto weights, each upright and italic, which callers pass
 * to setFontTypeFace so a TextView loads that typeface.
 */
package com.solletia.font

class FontTypeFace {
    companion object{
        val FONT_LIGHT = R.font.font_roboto_light
        val FONT_LIGHT_ITALIC = R.font.font_roboto_light_italic
        val FONT_REGULAR = R.font.font_roboto_regular
        val FONT_REGULAR_ITALIC = R.font.font_roboto_italic
        val FONT_MEDIUM = R.font.font_roboto_medium
        val FONT_MEDIUM_ITALIC = R.font.font_roboto_medium_italic
        val FONT_BOLD = R.font.font_roboto_bold
        val FONT_BOLD_ITALIC = R.font.font_roboto_bold_italic

    }
}
