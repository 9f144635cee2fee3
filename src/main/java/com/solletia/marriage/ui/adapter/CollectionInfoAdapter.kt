/*
 * Binds the single header card of a collection detail list: a looping background video, a collect
 * button, the author's avatar, badge and nickname, labelled summary rows, and a two-column grid of
 * industry entries. The host supplies two lambdas: one gets the card's measured height and the
 * video height after layout, and the other runs when the collect button is tapped. Each bind
 * builds a new ExoPlayer in the single `_player` field after releasing the previous one. The host
 * calls release() to free the last player. canFindItemViewType routes only HEAD_INFO items to this
 * adapter.
 */
package com.solletia.marriage.ui.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterCollectionInfoBinding
import com.solletia.marriage.ui.vo.CollectionEnum
import com.solletia.marriage.ui.vo.CollectionItemVo
import com.solletia.marriage.ui.vo.IndustryOrder
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * callBack is invoked once per bind, from a posted runnable, so it runs after the bind returns.
 * collectOnClick takes no arguments, so the host has to know which collection the header belongs
 * to.
 */
class CollectionInfoAdapter(
    val callBack: (rootHeight: Int, videoHeight: Int) -> Unit,
    val collectOnClick: () -> Unit
) :
    ListBasedAdapter<CollectionItemVo, ViewHolderHelperWrap<MarryAdapterCollectionInfoBinding>>() {
    /**
     * Holds at most one live player, because each bind releases the previous player before
     * creating the next.
     */
    private var _player: ExoPlayer? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterCollectionInfoBinding>,
        item: CollectionItemVo?,
        position: Int
    ) {
        // A null item returns early, so the holder keeps whatever its views showed from an earlier
        // bind.
        item ?: return
        holder.mViewBinder.apply {
            // 页眉视频
            val height = AbDisplayUtil.getScreenWidth() * 178 / 375 // 178:375(高：宽)视频高度
            // Both background views get the video height. For example, a 1080 px wide screen gives
            // 1080*178/375 = 512 px, because integer division drops the .64.
            viewBgBottom.layoutParams = viewBgBottom.layoutParams.apply {
                this.height = height
            }
            viewBgTop.layoutParams = viewBgTop.layoutParams.apply {
                this.height = height
            }
            val mContext = root.context
            // a rebind creates a new player, so the previous one is freed first
            _player?.release()
            // The player is built even when there is no URL. In that case it stays unprepared and
            // unattached, but it is still released on the next bind or by release().
            _player = SimpleExoPlayer.Builder(
                mContext,
                DefaultRenderersFactory(mContext)
            ).build()
            // INVISIBLE rather than GONE keeps the player's slot in the layout, so the card's
            // height does not depend on whether a video exists.
            if (item.bgMediaUrl.isNullOrEmpty()) {
                playerview.visibility = View.INVISIBLE
            } else {
                playerview.visibility = View.VISIBLE
                playerview.layoutParams = playerview.layoutParams.apply {
                    this.height = height
                }
                playerview.player = _player;
                playerview.useController = false; // hide controller
                // This is the MediaSource representing the media to be played.

                val videoSource = ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(
                        playerview.context,
                        "ExoPlayer"
                    )
                ).createMediaSource(Uri.parse(item.bgMediaUrl))

                // Prepare the player with the source.
                _player?.apply {
                    // REPEAT_MODE_ONE loops the single clip endlessly. playWhenReady makes it
                    // start on its own once preparation finishes.
                    repeatMode = Player.REPEAT_MODE_ONE
                    prepare(videoSource)
                    playWhenReady = true
                }
                // The listener is attached to this bind's player only. On a playback error it
                // hides the view, which leaves the sized background views showing.
                playerview.player?.addListener(object : Player.EventListener {
                    override fun onPlayerError(error: ExoPlaybackException) {
                        playerview.visibility = View.INVISIBLE
                    }
                })
            }
                // Posting defers the read until after layout, so measuredHeight reflects the newly
                // bound content. The second argument is the computed video height even when the
                // video view is hidden.
                root.post {
                    callBack(
                        root.measuredHeight,
                        height
                    )
                }

            // 收藏
            tvCollect.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            // A flag of 0 gives a filled red pill with white text, and 1 gives an outlined grey
            // pill. Any other value skips both branches, so a recycled view keeps the text and
            // background from its earlier bind.
            when (item.collectFlag) {
                0 -> {
                    tvCollect.apply {
                        text = "收藏"
                        setTextColor(ContextCompat.getColor(context, R.color.service_cl_ffffff))
                        background =
                            SkinManagerHelper
                                .getInstance()
                                .getCornerBg(context, 25, R.color.service_cl_FF3A5B)
                    }
                }
                1 -> {
                    tvCollect.apply {
                        text = "已收藏"
                        setTextColor(ContextCompat.getColor(context, R.color.service_cl_999999))
                        background =
                            SkinManagerHelper
                                .getInstance()
                                .getCornerBg(
                                    context,
                                    25,
                                    R.color.transparent,
                                    1.dp,
                                    R.color.service_cl_999999
                                )
                    }
                }
            }
            // The click only notifies the host. The flag is not changed here, so the button's look
            // changes only when the host rebinds with updated data.
            tvCollect.setOnClickListener { collectOnClick() }
            //    收藏合集名
            tvCollectionName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvCollectionName.text = item.title
            //    笔记数量
            tvNotes.text =
                if (item.noteNum.isNullOrEmpty()) "" else "笔记" + item.noteNum + "篇"

            //    更新时间
            tvUpdateTime.text = item.updateTimeStr ?: ""
            // apply runs even when noteUserInfoVo is null, with `this` null. The inner calls
            // therefore use safe calls, and a missing author gives an empty nickname.
            item.noteUserInfoVo.apply {
                //    收藏人头像

                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvAvatar)
                    .setUrl(
                        item.noteUserInfoVo?.userIcon,
                        28.dp,
                        28.dp
                    )
                    .setRoundImage(true)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .builder()
                // The badge shows only when the first identity entry has a non-empty icon and
                // identityShow == 1. The plain get(0) is reached only after the first check has
                // proved the list non-empty.
                if (!item.noteUserInfoVo?.list?.getOrNull(0)?.identityIcon.isNullOrEmpty() && item.noteUserInfoVo?.list?.get(
                        0
                    )?.identityShow == 1
                ) {
                    sdvHeaderFlag.visibility = View.VISIBLE
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvHeaderFlag)
                        .setUrl(item.noteUserInfoVo?.list?.getOrNull(0)?.identityIcon,ImgCropRuleEnum.RULE_60)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setRoundImage(true).builder()
                } else {
                    // GONE rather than INVISIBLE, so a hidden badge does not leave a gap next to
                    // the avatar.
                    sdvHeaderFlag.visibility = View.GONE
                }
                //    收藏人昵称
                tvUserName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                tvUserName.text = this?.nickname ?: ""
            }
            // 跳转个人主页
            AbViewUtils.setOnclickLis(clPersonalInfo) {
                // The item is captured per bind, so the listener set on the latest bind decides
                // which page opens.
                CiwHelper.startActivity(item.userHomePageCiw)
            }

            clPersonalInfo.background =
                SkinManagerHelper
                    .getInstance()
                    .getCornerBg(clPersonalInfo.context, 4, R.color.service_cl_F7F7F7)
            //    婚期
            tvWeddingDate.apply {
                // Each summary row is hidden when its value is empty. Otherwise it shows the label
                // from the matching *Str field, joined to the value with ": ".
                if (item.weddingDate.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    formatText(
                        this,
                        item.weddingDateStr + ": " + item.weddingDate
                    )
                    visibility = View.VISIBLE
                }
            }

            //    总预算
            tvTotalCost.apply {
                if (item.scrapbookTotalAmount.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    formatText(
                        this,
                        item.scrapbookTotalAmountStr + ": " + item.scrapbookTotalAmount
                    )
                    visibility = View.VISIBLE
                }
            }

            //    婚礼订单数
            tvWeddingOrderNum.apply {
                if (item.orderNumName.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    formatText(
                        this,
                        item.orderNumStr + ": " + item.orderNumName
                    )
                    visibility = View.VISIBLE
                }
            }

            //    行业信息
            val industryList = arrayListOf<IndustryOrder>()

            // A list of more than four entries is cut to the first three plus a synthesized "more"
            // entry that has only a name. So the grid never shows more than four cells: six
            // entries become 3 + 1. Exactly four are shown unchanged, and a null list leaves the
            // grid empty.
            item.industryOrderList?.let {
                if (it.size > 4) {
                    industryList.addAll(it.take(3))
                    industryList.add(
                        IndustryOrder(
                            industryName = rvIndustryInfo.context.getString(R.string.marry_more_service_store)
                        )
                    )
                } else {
                    industryList.addAll(it)
                }
            }
            // A new WeddingAttributesAdapter and grid layout manager with 2 columns are attached
            // on every bind.
            UniversalBind.Builder(
                rvIndustryInfo,
                WeddingAttributesAdapter()
            ).setGridLayoutManager(2)
                .build()
                .adapter.run {
                    (this as WeddingAttributesAdapter).replaceAll(
                        industryList
                    )
                }
            rvIndustryInfo.background =
                SkinManagerHelper
                    .getInstance()
                    .getCornerBg(clPersonalInfo.context, 4, R.color.service_cl_F7F7F7)
        }
    }

    /**
     * Colors the text from the first colon to the end with service_cl_333333, leaving the label
     * before it in the view's default color. For example, in "Budget: 100" the colon is at index
     * 6, so indices 6 to 11 (": 100") are colored. Every caller in this adapter inserts ": ", so
     * the plain-text branch is never taken from here.
     */
    private fun formatText(textView: TextView, st: String) {
        val string = st
        if (string.contains(":")) {
            val s = SpannableString(string)
            val startNo = string.indexOf(":")
            s.setSpan(
                ForegroundColorSpan(
                    textView.context.resources
                        .getColor(R.color.service_cl_333333)
                ),
                startNo,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = s
        } else {
            textView.text = string
        }
    }

    /**
     * Claims only HEAD_INFO items, and null items are rejected.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && CollectionEnum.HEAD_INFO.type == item.itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): XViewHolder {
        // The binding is inflated with attachToParent false, because the RecyclerView adds the
        // item view itself.
        return ViewHolderHelperWrap(
            MarryAdapterCollectionInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Frees the current player but does not clear the field. A later bind will still release it
     * again before replacing it.
     */
    fun release(){
            _player?.release()
    }
}
