/*
 * Drives a RecyclerView of post-editor blocks kept in one shared List<EditBean>: text blocks (type
 * 1), images (type 2) and a store-choice block (type 4). getItemViewType maps each bean's type to
 * a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and
 * wires listeners that change that same list in place. Text edits recount the text length through
 * checkList and pass the result to checkContentListener, and deleting the store calls deleteStore
 * on it. setcheckContentListener must be called before the user edits text or deletes a store,
 * because both paths call the listener directly.
 */
package com.solletia.bbs.edit.editactivity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.edit.BbsEditChoiceStoreActivity;
import com.solletia.bbs.edit.vo.EditBean;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.glideimageview.GlideImageView;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BbsEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes; each equals the EditBean type it renders, so a bean of type 2 becomes
     * IMAGE_ITEM.
     */
    public static final int EDIT_ITEM=1;
    public static final int IMAGE_ITEM=2;
    public static final int TIYAN_ITEM=4;
    private LayoutInflater inflater;
    private List<EditBean> list;
    private Context context;
    private checkContentListener checkContentListener;
    /**
     * Read only when choosing the focus analytics event; a value other than "1" or "4" records
     * nothing.
     */
    private String mType; // 帖子类型(1:普通,4:体验)

    /**
     * The list is kept by reference: removals and content updates below change the caller's list,
     * and replaceAll refills this same instance.
     */
    public BbsEditAdapter(Context context,List<EditBean> list,String type){
        this.inflater = LayoutInflater.from(context);
        this.list=list;
        this.context=context;
        this.mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Would stay null for a view type outside the three constants, but getItemViewType only
        // returns those three.
        RecyclerView.ViewHolder holder=null;

        if(EDIT_ITEM==viewType){
            View edit=inflater.inflate(R.layout.bbs_item_edit_layout,parent,false);
            holder=new EditViewHolder(edit);
        }else if(IMAGE_ITEM==viewType){
            View image=inflater.inflate(R.layout.bbs_item_image_layout,parent,false);
            holder=new ImageViewHolder(image);
        }else if(TIYAN_ITEM==viewType){
            View image=inflater.inflate(R.layout.bbs_item_tiyan_layout,parent,false);
            holder=new TiyanViewHolder(image);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof EditViewHolder){

            ((EditViewHolder) holder).editText.setText(ParseUtil.parseHtml(list.get(position).getContent()));
            // Only the first block shows the hint; other rows clear it, since a recycled view may
            // still carry the hint from position 0.
            if(0==position){
                ((EditViewHolder) holder).editText.setHint("您可以添加图片、文字，长按可以排版调整顺序，正文不少于5个字。");
            }else{
                ((EditViewHolder) holder).editText.setHint(null);
            }

            ((EditViewHolder) holder).editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // Focusing a text block records a pre-analysis event whose keys depend on the
                    // post type.
                    if ("1".equals(mType)) {
                        AnalysisUtils.getInstance().setPreAnalysisData(v, "cr_post_edit_content", "bbs_post_normal_input_content");
                    } else if (("4").equals(mType)) {
                        AnalysisUtils.getInstance().setPreAnalysisData(v, "cr_exp_post_edit_content", "bbs_post_consume_input_content");
                    }
                }
            });
            ((EditViewHolder) holder).editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read when the text changes, not the one captured at bind
                    // time, so the text lands on the right bean after rows above were removed;
                    // then the total length is recounted and reported.
                    list.get(holder.getAdapterPosition()).setContent(s.toString());
                    checkContentListener.checkList(checkList());
                }
            });
            ((EditViewHolder) holder).image_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the block from the shared list and rebinds every row, which keeps
                    // the positions the other listeners read current.
                    list.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }else if(holder instanceof ImageViewHolder){
            // The URL goes through preprocessImageUrl with RULE_690 before loading, and
            // R.color.service_cl_eeeeee is passed along with it.
            GlideImageLoader.create(((ImageViewHolder) holder).imageView)
                    .loadImage(ImgLoadHelper.preprocessImageUrl(list.get(position).getContent(), ImgCropRuleEnum.RULE_690),R.color.service_cl_eeeeee);
            ((ImageViewHolder) holder).image_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }else if(holder instanceof TiyanViewHolder){
            // isTIYAN_SHOW picks between the filled store card, with logo and name from
            // getTiyanResult, and the empty prompt; the two views are always toggled opposite each
            // other.
            if(list.get(position).isTIYAN_SHOW()){
                ((TiyanViewHolder) holder).mBbsEditStoreChoiceNull.setVisibility(View.GONE);
                ((TiyanViewHolder) holder).mBbsEditStoreChoiceLayout.setVisibility(View.VISIBLE);

                // The logo is requested at 60dp square, converted to pixels, with the default
                // avatar as placeholder.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(((TiyanViewHolder) holder).mBbsEditStoreChoiceLogo).setUrl(list.get(position).getTiyanResult().getLogo(),
                        AbDisplayUtil.dip2px(60.0F),AbDisplayUtil.dip2px(60.0F))
                        .setPlaceHolder(R.drawable.service_icon_default_avatar).builder();

                ((TiyanViewHolder) holder).mBbsEditStoreChoiceName.setText(list.get(position).getTiyanResult().getStore_name());

            }else{
                ((TiyanViewHolder) holder).mBbsEditStoreChoiceNull.setVisibility(View.VISIBLE);
                ((TiyanViewHolder) holder).mBbsEditStoreChoiceLayout.setVisibility(View.GONE);
            }
            ((TiyanViewHolder) holder).mBbsEditStoreChoiceNull.setOnClickListener(view -> {
                // Tapping the prompt opens BbsEditChoiceStoreActivity from the adapter's context;
                // nothing here reads a result back.
                context.startActivity(new Intent(context, BbsEditChoiceStoreActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            ((TiyanViewHolder) holder).image_del.setOnClickListener(view -> {
                ((TiyanViewHolder) holder).mBbsEditStoreChoiceNull.setVisibility(View.VISIBLE);
                ((TiyanViewHolder) holder).mBbsEditStoreChoiceLayout.setVisibility(View.GONE);
                // Deleting the store clears it from the bean and the screen too, so a rebind shows
                // the prompt and the post no longer carries the store.
                list.get(holder.getAdapterPosition()).setTIYAN_SHOW(false);
                list.get(holder.getAdapterPosition()).setTiyanResult(null);
                checkContentListener.deleteStore();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list==null?0:list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 根据数据类型决定item类型，未知类型按文字处理
        if(list.get(position).getType()==1){
            return EDIT_ITEM;
        }else if(list.get(position).getType()==2){
            return IMAGE_ITEM;
        }else if(list.get(position).getType()==4){
            return TIYAN_ITEM;
        }
       return  EDIT_ITEM;
    }

    class EditViewHolder extends RecyclerView.ViewHolder{
        EditText editText;
        ImageView image_del;
        public EditViewHolder(View view){
            super(view);
            editText=view.findViewById(R.id.bbs_edit);
            image_del=view.findViewById(R.id.img_del);
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder{
        GlideImageView imageView;
        ImageView image_del;

        public ImageViewHolder(View view){
            super(view);
            imageView=view.findViewById(R.id.bbs_edit_image);
            image_del=view.findViewById(R.id.img_del);
        }
    }

    /**
     * Holds the store block: the prompt shown when no store is chosen, the card with logo and
     * name, and a delete icon.
     */
    class TiyanViewHolder extends RecyclerView.ViewHolder{
        ImageView image_del;
        TextView mBbsEditStoreChoiceNull;
        TextView mBbsEditStoreChoiceName;
        SimpleDraweeView mBbsEditStoreChoiceLogo;
        LinearLayout mBbsEditStoreChoiceLayout;

        public TiyanViewHolder(View view){
            super(view);
            image_del=view.findViewById(R.id.img_del);
            mBbsEditStoreChoiceNull=view.findViewById(R.id.bbs_edit_store_choice_null);
            mBbsEditStoreChoiceName=view.findViewById(R.id.bbs_edit_store_choice_name);
            mBbsEditStoreChoiceLogo=view.findViewById(R.id.bbs_edit_store_choice_logo);
            mBbsEditStoreChoiceLayout=view.findViewById(R.id.bbs_edit_store_choice_layout);
        }
    }

    /**
     * Null or empty input is ignored, so the current blocks stay; otherwise the shared list is
     * emptied and refilled in place, keeping the caller's reference valid.
     */
    public void replaceAll(List<EditBean> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //判断是否可以完成发布
    public boolean checkList(){
        // Sums the characters of every type-1 block, skipping null content; blocks "abc" and "de"
        // give 5, enough to publish, while "abcd" alone gives 4. Image and store blocks add
        // nothing.
        int editnumber=0;
        for(EditBean model:list){
            if(model.getType()==1){
                if(model.getContent()!=null){
                    editnumber =editnumber + model.getContent().length();
                }
            }
        }
        boolean isOk;
        if(editnumber>=5){
            isOk=true;
        }else{
            isOk=false;
        }

        return isOk;
    }

    public void setcheckContentListener(checkContentListener listener){
        this.checkContentListener=listener;
    }

    /**
     * Reports whether the text length currently allows publishing, and that the chosen store was
     * deleted.
     */
    interface checkContentListener{
       /**
        * Called after every text change with the current result of checkList.
        */
       void checkList(boolean isOk);
       void deleteStore();
    }
}
