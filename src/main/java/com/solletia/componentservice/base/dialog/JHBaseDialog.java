package com.solletia.componentservice.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solletia.component.base.BaseDialog;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.layout.TrackLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

/**
 * Base for app dialogs. It overlays a TrackLayout on the window decor and logs page_appear and
 * page_disappear, but only when getPageName() is non-empty.
 */
public abstract class JHBaseDialog<V extends ViewBinding> extends BaseDialog<V> implements Action0 {
    public String businessJson;
    /**
     * Static stack shared by all dialogs: show pushes the decor, dismiss removes this dialog's
     * entry. Entries are weak so the stack does not keep closed windows alive.
     */
    public static List<WeakReference<View>> mDecorList = new ArrayList<>();
    private View mDecor;
    private WeakReference<View> mDecorRef;
    public JHBaseDialog(Context context) {
        super(context);
    }

    public JHBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setContentView(View view) {
        trackLayout();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        trackLayout();
        super.setContentView(layoutResID);
    }

    private void trackLayout(){
        // The overlay fills the decor (-1 is MATCH_PARENT). mDecor stays null unless a content
        // view was set through these overrides.
        mDecor = this.getWindow().getDecorView();
        if (mDecor != null && mDecor instanceof ViewGroup) {
            TrackLayout trackLayout = new TrackLayout(mContext);
            ((ViewGroup)mDecor).addView(trackLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void show(){
        // The cast requires an Activity context. Nothing is shown or pushed when the context is
        // null or the activity is finishing.
        if(mContext==null||((Activity)mContext).isFinishing()){
            return;
        }
        super.show();
        mDecorRef = new WeakReference<>(mDecor);
        mDecorList.add(mDecorRef);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removes only this dialog's own entry; nothing when there is no recorded show.
        if (mDecorRef != null){
            mDecorList.remove(mDecorRef);
            mDecorRef = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(!AbStringUtils.isNullOrEmpty(getPageName())){
            // businessJson is sent as extra data only when it is non-empty.
            if(AbStringUtils.isNullOrEmpty(businessJson)){
                Tracker.getInstance().trackDialogPageLog(this, "page_appear");
            }else {
                Tracker.getInstance().trackDialogPageLog(this, "page_appear",businessJson);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(!AbStringUtils.isNullOrEmpty(getPageName())){
            if(AbStringUtils.isNullOrEmpty(businessJson)){
                Tracker.getInstance().trackDialogPageLog(this, "page_disappear");
            }else {
                Tracker.getInstance().trackDialogPageLog(this, "page_disappear",businessJson);
            }
        }
    }

    /**
     * The hosting page's request dialog, so a request started from this dialog shows the page's
     * loading dialog; null when the dialog is not hosted by such a page.
     */
    public RequestDialogInterface getRequestDialog() {
        return mContext instanceof IRequestDialogHandler ? ((IRequestDialogHandler) mContext).getRequestDialog() : null;
    }

    /**
     * As a doOnSubscribe action: shows the hosting page's request dialog when the request starts.
     */
    @Override
    public void call() {
        if (getRequestDialog() != null) {
            getRequestDialog().showDialog();
        }
    }
}
