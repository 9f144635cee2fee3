/*
 * Binds one stage note per row: a title, a shortened description, connector lines, a strip of
 * photos and a preview of up to two comments, and a tap on the row opens the note's ciw. Each bind
 * rebuilds the nested photo and comment lists through UniversalBind with a fresh
 * CollectionPhotoAdapter or CommentAdapter. Each bind also swaps the single spacing decoration on
 * those lists, so recycled rows do not pile up spacers. How many photos appear depends on noteType
 * and on the cover's aspect ratio.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemCollectionPageBinding
import com.solletia.marriage.model.StageItemVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ItemNoteAdapter : ListBasedAdapter<StageItemVo, ViewHolderHelperWrap<MarryItemCollectionPageBinding>>() {


    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(
            MarryItemCollectionPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemCollectionPageBinding>,
        item: StageItemVo?,
        position: Int
    ) {
        item ?: return
        val viewBinder = holder.mViewBinder
        val context = holder.itemView.context
        // Prefers abstractInfo and falls back to content only when abstractInfo is null or empty;
        // if content is also missing, an empty string is used.
        val content = if (item.abstractInfo.isNullOrEmpty()) item.content ?: "" else item.abstractInfo
        viewBinder.tvTitle.run {
            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            text = item.title ?: ""
        }
        viewBinder.vBg.visibility = View.GONE
        viewBinder.tvDesc.run {
            // Both calls receive the same width from getDisplayWidth(47); setText also gets an
            // ellipsis string and a trailing label colored service_cl_999999.
            geLayout(AbDisplayUtil.getDisplayWidth(47), content)
            setText(content, AbDisplayUtil.getDisplayWidth(47), "...",
                "全部",ContextCompat.getColor(context, R.color.service_cl_999999))
        }
        // The first and last rows hide their top or bottom line, so connecting lines run only
        // between neighbouring rows.
        viewBinder.vTopLine.visibility = if (item.first) View.GONE else View.VISIBLE
        viewBinder.vBottomLine.visibility = if (item.end) View.GONE else View.VISIBLE
        //图片装饰
        with(viewBinder.rvPhoto) {
            // Removing index 0 before adding keeps one spacer decoration on a recycled list;
            // without it, each rebind would add another 5 dp gap.
            if ((this.itemDecorationCount) > 0) {
                viewBinder.rvPhoto.removeItemDecorationAt(0)
            }
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
                    // Both gradient colors are transparent, so the divider is invisible and only
                    // its 5 by 5 dp size counts, as spacing between photos.
                    val sizeJunDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ContextCompat.getColor(
                                context,
                                R.color.transparent
                            ),
                            ContextCompat.getColor(
                                context,
                                R.color.transparent
                            )
                        )
                    ).apply {
                        setSize(
                            AbDisplayUtil.dip2px(context, 5f),
                            AbDisplayUtil.dip2px(context, 5f)
                        )
                    }
                    this.setDrawable(sizeJunDrawable)
                }
            )
        }
        // noteType 1 shows only a single cover image sized from coverWidth and coverHeight; any
        // other type shows images taken from imageList.
        if (item.noteType == 1) {
            if (item.coverImageUrl.isNullOrEmpty()) {
                viewBinder.rvPhoto.visibility = View.GONE
            } else {
                viewBinder.rvPhoto.visibility = View.VISIBLE
                val noteContentDTO = item.noteContentDTO
                noteContentDTO?.run {
                    var photoAdapter = UniversalBind.Builder(
                        viewBinder.rvPhoto,
                        CollectionPhotoAdapter(context, item.noteType, this.coverWidth,this.coverHeight,
                            1,1,null,item.ciw,{})
                    ).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build().adapter as CollectionPhotoAdapter
                    var photoImgList = mutableListOf<String?>()
                    // Inside run, coverImageUrl is the noteContentDTO's field, not the item's
                    // field checked above.
                    photoImgList.add(this.coverImageUrl)
                    photoAdapter.replaceAll(photoImgList)
                }
            }
        }else{
            if (item.noteContentDTO?.imageList.isNullOrEmpty()) {
                viewBinder.rvPhoto.visibility = View.GONE
            } else {
                viewBinder.rvPhoto.visibility = View.VISIBLE
                item.noteContentDTO?.run {
                    var photoImgList: List<String>? = null
                    // Wide covers get fewer slots. For 800 × 600 the ratio is 1.333…, which
                    // reaches 4/3, so two images are shown; for 600 × 800 it is 0.75, so three are
                    // shown. A coverHeight of 0 with a nonzero width divides to infinity and also
                    // takes two.
                    if (this.coverWidth.toFloat()/this.coverHeight>=4/3f){
                        photoImgList = imageList?.take(2)
                    }else{
                        photoImgList = imageList?.take(3)
                    }
                    // Besides the trimmed list later passed to replaceAll, the adapter gets the
                    // shown count, the full imageList size and the whole list.
                    var photoAdapter = UniversalBind.Builder(
                        viewBinder.rvPhoto,
                        CollectionPhotoAdapter(context, item.noteType, this.coverWidth,this.coverHeight,
                            photoImgList?.size?:0,imageList?.size?:0,this.imageList,item.ciw,null)
                    ).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build().adapter as CollectionPhotoAdapter
                    // Replaces the layout manager the builder just set with one that refuses
                    // horizontal scrolling, so the two or three images stay in place; this has to
                    // come after build() so the builder's manager is not the one left in effect.
                    viewBinder.rvPhoto.layoutManager = object : LinearLayoutManager(null,LinearLayoutManager.HORIZONTAL,false){
                        override fun canScrollHorizontally() = false
                    }
                    photoAdapter.replaceAll(photoImgList)
                }
            }
        }
        if (item.appNoteCommentDTOList.isNullOrEmpty()) {
            viewBinder.rvComment.visibility = View.GONE
        } else {
            viewBinder.rvComment.visibility = View.VISIBLE
            with(viewBinder.rvComment) {
                // The same single-decoration swap as the photo strip, here with a 4 dp transparent
                // spacer.
                if ((this.itemDecorationCount) > 0) {
                    viewBinder.rvComment.removeItemDecorationAt(0)
                }
                addItemDecoration(
                    DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
                        val sizeJunDrawable = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.transparent
                                ),
                                ContextCompat.getColor(
                                    context,
                                    R.color.transparent
                                )
                            )
                        ).apply {
                            setSize(
                                AbDisplayUtil.dip2px(context, 4f),
                                AbDisplayUtil.dip2px(context, 4f)
                            )
                        }
                        this.setDrawable(sizeJunDrawable)
                    }
                )
            }
            var adapter = UniversalBind.Builder(
                viewBinder.rvComment,
                CommentAdapter(item.ciw)
            ).setLinearLayoutManager(LinearLayoutManager.VERTICAL).build().adapter as CommentAdapter

            // At most two comments are shown; a list of five yields its first two.
            adapter.replaceAll(item.appNoteCommentDTOList.take(2))
        }
        // Set on every bind, so a recycled row always opens the current item's ciw.
        viewBinder.root.setOnClickListener {
            CiwHelper.startActivity(item.ciw)
        }
    }
}
