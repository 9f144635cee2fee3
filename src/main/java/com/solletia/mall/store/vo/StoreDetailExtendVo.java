package com.solletia.mall.store.vo;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.store.commonstore.StoreViewType;
import com.norrorio.adapter.model.TypeItem;
import java.util.List;
import lombok.Data;

/**
 * The extended part of a store detail page: the ordered module list (dataList) and the anchor tabs (navigationList). Parcelled as one Gson JSON string so StoreDetailVo can carry it.
 */
@Data
public class StoreDetailExtendVo implements Parcelable {
    private int pageType;
    private List<DataListBean> dataList;
    private List<NavigationListVo> navigationList;

    /**
     * Rebuilds an instance from the JSON string written by writeToParcel.
     */
    public static final Creator<StoreDetailExtendVo> CREATOR = new Creator<StoreDetailExtendVo>() {
        @Override
        public StoreDetailExtendVo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StoreDetailExtendVo.class);
        }

        @Override
        public StoreDetailExtendVo[] newArray(int size) {
            return new StoreDetailExtendVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the whole object, nested beans included, as one Gson JSON string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class AlbumPage implements TypeItem {
        private String total;
        private String totalStr;
        private int type;
        private String wapUrl;
        private List<AlbumPageData> data;
        private String title;
        private String childTitle;
        private String storeId;
        private int style;
        private int template;
        private String anchorName;

        /**
         * Always StoreViewType.ALBUM, the type StoreDetailAlbumModuleAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.ALBUM.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class AlbumPageData implements TypeItem {
        private String albumId;
        private String albumName;
        private AlbumWapProperties albumWapProperties;
        private List<String> attrList;
        private String cateId;
        private ImageInfoVo imgUrl;
        private Integer picCount;
        private List<String> propertyLabel;
        private String showImgId;
        private String storeId;
        private String videoUrl;
        private int viewTimes;
        private String wapUrl;
        private String guestPhotoName;
        private int itemType;
        private Boolean tag = false;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class BottomViewVo implements TypeItem {

        /**
         * Always StoreViewType.BOTTOM_VIEW, the type StoreDetailBottomViewAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.BOTTOM_VIEW.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class Cooperation {
        private String caseImgUrl;
        private String content;
        private String count;
        private int hasVideo;
        private String logo;
        private String name;
        private String storeId;
    }

    /**
     * One module of the store detail page; type (a StoreViewType value) and template say which of the nested module fields is filled.
     */
    @Data
    public static class DataListBean implements Parcelable {
        private int type;
        private int template;
        private String name;
        private String childTitle;
        private String anchorName;
        private Product product;
        private Product product1;
        private Product product2;
        private Product product3;
        private Product product4;
        private AlbumPage album;
        private AlbumPage album1;
        private NoteListVo noteModule;
        private RemarkModuleBean remarkModule;
        private StoreNews storeNews;
        private List<StoreListVo.StoreList> recommendList;
        private ImqaData imqa;
        private Introduce introduce;
        private StoreMasterListVo storeMastersLF;
        private StoreMasterListVo storeMastersSY;
        private StoreMasterListVo storeMastersCH;
        private List<Cooperation> cooperationList;
        private int style;
        private Product product5;

        /**
         * Rebuilds an instance from the JSON string written by writeToParcel.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), DataListBean.class);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the whole object, nested beans included, as one Gson JSON string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class ImageInfoVo {
        private String url;
        private String width;
        private String height;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class ImqaData implements TypeItem {
        private String name;
        private List<ImqaItem> data;
        private String anchorName;

        /**
         * Always StoreViewType.IMQA, the type IMSelfHelpQuestionAnswerAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.IMQA.getValue();
        }
    }

    /**
     * One self-help question: its id, the question text and the link it opens.
     */
    @Data
    public static class ImqaItem {
        private String id;
        private String desc;
        private String appLink;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class Introduce implements TypeItem {
        private String describe;
        private List<String> picIds;
        private String anchorName;
        private String totalStr;
        private List<BaseInfo> baseInfo;
        private String orgCode;
        private String searchOrgCodeName;
        private String cerh5Url;

        /**
         * Always StoreViewType.STORE_INFO, the type StoreIntroductionModuleAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.STORE_INFO.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class NoteItemVo {
        private String appDetailUrl;
        private String contentId;
        private int likeFlag;
        private Integer likeNum;
        private int noteType;
        private String title;
        private String noteId;
        private String coverImageUrl;
        private String identityIcon;
        private String subAvatar;
        private String subName;
        private String tagName;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class NoteListVo implements TypeItem {
        private String moduleName;
        private List<NoteItemVo> noteList;
        private int noteNum;
        private List<NoteFilterVo> sortList;
        private List<NoteFilterVo> tagList;
        private Boolean userNote = false;
        private String anchorName;
        private String totalStr;

        /**
         * StoreViewType.USER_NOTES for a user-note module (userNote set), otherwise StoreViewType.STORE_NOTES.
         */
        public int getItemType() {
            return userNote ? StoreViewType.USER_NOTES.getValue() : StoreViewType.STORE_NOTES.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class Product implements TypeItem {
        private String total;
        private String totalStr;
        private List<GoodsListItemVo> data;
        private List<TagList> tagList;
        private String title;
        private String childTitle;
        private int template;
        private int style;
        private String anchorName;

        /**
         * Always StoreViewType.PRODUCT, the type StoreDetailGoodsModuleAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.PRODUCT.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class RecommendVo implements TypeItem {
        private String title;
        private List<StoreListVo.StoreList> recommendList;
        private String anchorName;

        /**
         * Always StoreViewType.RECOMMENDED, the type StoreDetailRecommendModuleAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.RECOMMENDED.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class RemarkListBean implements TypeItem {
        private String remarkId;
        private String storeId;
        private String phaseName;
        private String content;
        private String createTime;
        private String favourTimes;
        private List<String> imgs;
        private String replyTimes;
        private String score;
        private String serviceName;
        private UserBeanX user;
        private String videoCover;
        private String videoUrl;

        /**
         * One review of a store's review list, the type StoreCommentListAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.COMMENTS.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class RemarkModuleBean implements TypeItem {
        private String dpUserCountDesc;
        private String name;
        private RemarkListBean remark;
        private List<RemarkListBean> remarkList;
        private List<RemarkStatusListBean> remarkStatusList;
        private String scoreAvg;
        private String scoreAvgWord;
        private String anchorName;
        private String totalStr;

        /**
         * Always StoreViewType.COMMENTS, the type StoreCommentModuleAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.COMMENTS.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class RemarkStatusListBean {
        private String name;
        private String val;
        private String num;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class StoreMasterAlbumInfoVo {
        private long albumId;
        private String albumName;
        private AlbumWapProperties albumWapProperties;
        private int picCount;
        private List<String> showAlbumAttrs;
        private String showImgUrl;
        private String coverUrl;
        private String showVideoUrl;
        private int viewNum;
        private String wapUrl;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class StoreMasterInfoVo {
        private String albumModuleName;
        private List<ImageInfoVo> albumPictures;
        private int albumTotal;
        private List<StoreMasterAlbumInfoVo> albums;
        private int askCount;
        private String brief;
        private String experience;
        private String fansModuleName;
        private String headUrl;
        private int level;
        private String levelName;
        private String name;
        private int photoCount;
        private String professionalTitle;
        private float score;
        private String serviceInfo;
        private long storeId;
        private List<String> storeMasterBullets;
        private long storeMasterId;
        private List<StoreMasterTagVo> styleTags;
        private List<String> tags;
        private String title;
        private int type;
        private String videoUrl;
        private String wapUrl;
        private List<StoreMasterTagVo> weddingTags;
        private String fullName;
        private boolean select;
        private List<String> styleLabel;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class StoreMasterListVo implements TypeItem {
        private String title;
        private String name;
        private int type;
        private String childTitle;
        private int askCount;
        private List<StoreMasterInfoVo> data;
        private String msg;
        private List<String> questions;
        private int total;
        private String anchorName;

        /**
         * Always StoreViewType.MASTERS, the type StoreDetailMastersAdapter claims.
         */
        public int getItemType() {
            return StoreViewType.MASTERS.getValue();
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class StoreMasterTagVo {
        private String tagName;
        private List<String> values;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class StoreNews {
        private String content;
        private int hasVideo;
        private String imgUrl;
        private String link;
        private String title;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class TagList {
        private String tag;
        private String total;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class UserBeanX {
        private String uid;
        private String uname;
        private String headPic;
        private boolean isVip;
        private String identityIcon;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class VideoInfo {
        private String videoUrl;
        private String videoImg;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class AlbumWapProperties {
        private String value;
        private String link;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class BaseInfo {
        private String propertyName;
        private String propertyValue;
    }
}
