/*
 * Binds a recommended goods item under a RelativeLayout root: a play icon, an image container, a
 * cover image, a TagFlowLayout of tags and three text views. Inflate builds
 * item_goods_detail_recommend_lvpai detached and passes the root to bind. Bind looks each child up
 * by id in order, stopping at the first absent one. On success every field is set once in the
 * constructor and then read by whoever fills in the item.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemGoodsDetailRecommendLvpaiBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivPlay;

    public final RelativeLayout rlImg;

    /**
     * Same object as rootView; no separate child view fills this field.
     */
    public final RelativeLayout rlRoot;

    public final SimpleDraweeView sdvRecommend;

    public final TagFlowLayout tflDetermination;

    public final TextView tvGoodsName;

    public final TextView tvPrice;

    public final TextView tvStoreName;


    private ItemGoodsDetailRecommendLvpaiBinding(RelativeLayout rootView, ImageView ivPlay,
            RelativeLayout rlImg, RelativeLayout rlRoot, SimpleDraweeView sdvRecommend,
            TagFlowLayout tflDetermination, TextView tvGoodsName, TextView tvPrice,
            TextView tvStoreName) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.rlImg = rlImg;
        this.rlRoot = rlRoot;
        this.sdvRecommend = sdvRecommend;
        this.tflDetermination = tflDetermination;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvStoreName = tvStoreName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemGoodsDetailRecommendLvpaiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate keeps parent only for layout params while this method attaches it
     * itself, so parent may be null only when attachToParent is false.
     */
    public static ItemGoodsDetailRecommendLvpaiBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_detail_recommend_lvpai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsDetailRecommendLvpaiBinding bind(View rootView) {

        // Holds the id being searched; after a break it still names the failed lookup, which feeds
        // the exception message.
        int id;
        missingId:
        {
            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = rootView.findViewById(id);
            if (rlImg == null) {
                break missingId;
            }

            // Taken from the root instead of findViewById. Because this comes after iv_play and
            // rl_img, a missing one of those is reported before a non-RelativeLayout root could
            // fail this cast.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.sdv_recommend;
            SimpleDraweeView sdvRecommend = rootView.findViewById(id);
            if (sdvRecommend == null) {
                break missingId;
            }

            id = R.id.tfl_determination;
            TagFlowLayout tflDetermination = rootView.findViewById(id);
            if (tflDetermination == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            return new ItemGoodsDetailRecommendLvpaiBinding((RelativeLayout) rootView, ivPlay,
                    rlImg, rlRoot, sdvRecommend, tflDetermination, tvGoodsName, tvPrice,
                    tvStoreName);
        }
        // For example, if tfl_determination is absent, the message ends with its resource name in
        // package:id/tfl_determination form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
