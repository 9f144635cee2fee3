package com.solletia.bbs.fragment.banner;

/**
 * Endless banner of the forum pages, fed by {@link BBSBannerAdapter}.
 */
public class BannerLayout {

    /**
     * Tap on a banner picture.
     */
    public interface OnBannerItemClickListener {
        /**
         * @param position index of the tapped picture in the banner's URL list
         */
        void onItemClick(int position);
    }
}
