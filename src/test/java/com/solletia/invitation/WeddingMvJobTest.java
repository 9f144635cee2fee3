package com.solletia.invitation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.invitation.mv.ui.activity.AEMvMakeActivity;
import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;
import com.solletia.invitation.mv.ui.fragment.WeddingMvWorkFragment;
import com.solletia.mv.R;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.ui.fragment.MvSharpnessSelectFragment;
import com.solletia.mv.vo.FhdVideoVo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wedding MV home (ciw://mv/home) lists the MV templates by their tags; the MV maker (ciw://ae/mv/make) opens on a template's parts; a finished work is downloaded in 1080P. */
public class WeddingMvJobTest extends InvitationJobBase {

    @Test
    public void theMvHomeShowsTheTemplateTags() throws Exception {
        signIn("13800000001", "pass1234");
        Activity home = openLink("ciw://mv/home");
        assertEquals(WeddingDayActivity.class, home.getClass());
        String text = shown(home);
        assertTrue(text, text.contains("浪漫"));
        assertTrue(text, text.contains("复古"));
        assertEquals(R.id.rf_Layout, ((View) home.findViewById(R.id.rv_mv).getParent()).getId());  // the samples pull to refresh
    }

    @Test
    public void theMakerOpensOnAnMvTemplatesParts() throws Exception {
        signIn("13800000001", "pass1234");
        Activity maker = openLink("ciw://ae/mv/make?themeId=701");
        assertEquals(AEMvMakeActivity.class, maker.getClass());
        assertTrue(maker.findViewById(R.id.tv_next).isShown());
        assertTrue(maker.findViewById(R.id.tv_modify_music).isShown());
        View pages = maker.findViewById(R.id.vp_picture), parts = maker.findViewById(R.id.vp_element);  // the pages, then the part's elements, in view
        assertTrue(pages.getBottom() <= parts.getTop() && parts.getTop() < ((View) parts.getParent()).getHeight());
    }

    @Test
    public void aTemplateThatIsGoneOffersNoNextStep() throws Exception {
        signIn("13800000001", "pass1234");
        Activity maker = openLink("ciw://ae/mv/make?themeId=799");
        assertFalse(maker.findViewById(R.id.tv_next).isShown());
        assertTrue(toasted("模板不存在"));  // the server's words, not an account error
    }

    /** The maker shows a tab per part of the template; 生成MV, confirmed, makes the MV and opens the works page on it. */
    @Test
    public void anMvIsMadeFromTheTemplatesParts() throws Exception {
        signIn("13800000002", "hello5678");
        Activity maker = openLink("ciw://ae/mv/make?themeId=702");
        String parts = shown(maker);  // a tab per part, the first part's words
        assertTrue(parts, parts.contains("片段一") && parts.contains("片段二") && parts.contains("老电影里的我们"));
        maker.findViewById(R.id.tv_next).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        settle();
        Intent works = nextStarted(maker);
        assertEquals(WeddingDayActivity.class.getName(), works.getComponent().getClassName());
        assertEquals(1, works.getIntExtra("tab", 0));
    }

    /** The works page's list, every row bound. */
    private static View worksList(Activity works) {
        View list = null;
        for (Fragment f : ((FragmentActivity) works).getSupportFragmentManager().getFragments()) {
            if (f instanceof WeddingMvWorkFragment) list = f.getView().findViewById(R.id.rv_weddingday_list);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** A draft saved on leaving the maker (保存内容) is one of the works (草稿箱); its 编辑 reopens the maker on the words it was saved with. */
    @Test
    public void aSavedDraftIsReadBackOnReopening() throws Exception {
        signIn("13800000002", "hello5678");
        Activity maker = openLink("ciw://ae/mv/make?themeId=701");
        maker.findViewById(R.id.iv_close).performClick();  // the guide shown on a first visit
        settle();
        clickRow(maker.getWindow().getDecorView(), "爱的誓言");  // the opening words' editor
        settle();
        View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View lines = editor.findViewById(R.id.ll_content);
        assertEquals(editor.findViewById(R.id.sv_content), lines.getParent()); // the lines scroll
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 400);
        ((EditText) editor.findViewById(R.id.tv_content)).setText("执子之手");
        editor.findViewById(R.id.tv_sure).performClick();
        settle();
        maker.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        settle();
        Activity works = open(nextStarted(maker));
        View draft = withText(worksList(works), "草稿箱");
        while (draft.findViewById(R.id.fl_edit) == null) draft = (View) draft.getParent();
        draft.findViewById(R.id.fl_edit).performClick();
        settle();
        Activity reopened = open(nextStarted(works));
        String parts = shown(reopened);
        assertTrue(parts, parts.contains("执子之手") && !parts.contains("爱的誓言"));
    }

    /** A draft deleted from the works page (删除, confirmed) is gone from it. */
    @Test
    public void aDeletedDraftLeavesTheWorks() throws Exception {
        signIn("13800000071", "video1234");
        Activity maker = openLink("ciw://ae/mv/make?themeId=702");
        maker.findViewById(R.id.iv_close).performClick();
        settle();
        maker.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        settle();
        Activity works = open(nextStarted(maker));
        View draft = withText(worksList(works), "草稿箱");
        while (draft.findViewById(R.id.fl_delete) == null) draft = (View) draft.getParent();
        assertTrue(draft.findViewById(R.id.fl_delete).getLeft() > draft.findViewById(R.id.fl_edit).getRight());  // 编辑 删除 side by side
        draft.findViewById(R.id.fl_delete).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();  // 删除
        settle();
        assertFalse(texts(worksList(works)).contains("草稿箱"));
    }

    /** 下载 on a finished work: its rights allow the 1080P copy (超清), which is asked of the server, kept with the work and read back made. */
    @Test
    public void aWorksFullHdCopyIsAskedForAndReadBack() throws Exception {
        signIn("13800000001", "pass1234");
        Activity works = openLink("ciw://mv/home?tab=1");
        View download = worksList(works).findViewById(R.id.fl_download);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        settle();
        View sharpness = null;
        for (Fragment f : ((FragmentActivity) works).getSupportFragmentManager().getFragments()) if (f instanceof MvSharpnessSelectFragment) sharpness = f.getView();
        RecyclerView options = sharpness.findViewById(R.id.recyclerView);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.getChildAt(1).performClick();  // 超清
        settle();
        sharpness.findViewById(R.id.tv_confirm).performClick();
        settle();
        if (ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续下载") != null) {  // not on wifi: asked once
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续下载").performClick();
            settle();
        }
        HashMap<String, Object> asked = new HashMap<>();
        asked.put("musicVideoId", 50);
        asked.put("duplicateType", 2);
        FhdVideoVo copy = ApiManager.getInstance().getApi().getFhdVideo(asked).toBlocking().first().body().getData();
        assertEquals(2, copy.getDuplicateStatus());
        assertTrue(copy.getDuplicateUrl(), copy.getDuplicateUrl().endsWith("duplicateType=2"));
    }
}
