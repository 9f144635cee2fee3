package androidx.cardview;

/**
 * ResIDs used by the generated .java file.
 */
public final class R {
    private R() {}
    
    public static final class attr {
        public static final int cardBackgroundColor = 0x7f04019a;
        public static final int cardCornerRadius = 0x7f04019b;
        public static final int cardElevation = 0x7f04019c;
        public static final int cardMaxElevation = 0x7f04019e;
        public static final int cardPreventCornerOverlap = 0x7f04019f;
        public static final int cardUseCompatPadding = 0x7f0401a0;
        public static final int cardViewStyle = 0x7f0401a1;
        public static final int contentPadding = 0x7f04021a;
        public static final int contentPaddingBottom = 0x7f04021b;
        public static final int contentPaddingLeft = 0x7f04021d;
        public static final int contentPaddingRight = 0x7f04021e;
        public static final int contentPaddingTop = 0x7f040220;

        private attr() {}
    }
    public static final class color {

        public static final int cardview_dark_background = 0x7f060035;
        public static final int cardview_light_background = 0x7f060036;
        public static final int cardview_shadow_end_color = 0x7f060037;
        public static final int cardview_shadow_start_color = 0x7f060038;

        private color() {}
    }
    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 0x7f070052;
        public static final int cardview_default_elevation = 0x7f070053;
        public static final int cardview_default_radius = 0x7f070054;

        private dimen() {}
    }
    public static final class style {

        public static final int Base_CardView = 0x7f130013;

        public static final int CardView = 0x7f1300eb;
        public static final int CardView_Dark = 0x7f1300ec;
        public static final int CardView_Light = 0x7f1300ed;

        private style() {}
    }
    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        /** Attributes that can be used with a CardView.
         *  <p>Includes the following attributes:</p>
         *  <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td></td></tr>
        <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td></td></tr>
        </table>
        @see #CardView_android_minWidth
        @see #CardView_android_minHeight
        @see #CardView_cardBackgroundColor
        @see #CardView_cardCornerRadius
        @see #CardView_cardElevation
        @see #CardView_cardMaxElevation
        @see #CardView_cardPreventCornerOverlap
        @see #CardView_cardUseCompatPadding
        @see #CardView_contentPadding
        @see #CardView_contentPaddingBottom
        @see #CardView_contentPaddingLeft
        @see #CardView_contentPaddingRight
        @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f04019a, 0x7f04019b,
            0x7f04019c, 0x7f04019e, 0x7f04019f, 0x7f0401a0,
            0x7f04021a, 0x7f04021b, 0x7f04021d, 0x7f04021e,
            0x7f040220
        };

        private styleable() {}
    }
}
