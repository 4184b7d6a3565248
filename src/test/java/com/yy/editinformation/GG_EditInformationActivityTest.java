/*
 * Opens GG_EditInformationActivity against the local BackendServer and edits the profile through
 * its dialogs: nick, birth date, sex, avatar, album photos, hobbies and sign. Each change is
 * checked in two places, the login stored by AppUtil and the user the server returns through
 * TestSupport.servedUser, with waits because the saves are not done when a click returns. Photo
 * picks are answered by writing a small PNG into the media store and returning its URI as the
 * picker result; answerPick relies on the photo dialog being the latest dialog. One test makes the
 * server require phone verification so that deleting an album photo fails and its progress dialog
 * has to close.
 */
package com.yy.editinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.TestSupport;
import com.yy.base.entity.UserVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GG_TimeUtil;
import com.yy.editinformation.activity.GG_EditInformationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GG_EditInformationActivityTest {

    @BeforeClass
    public static void server() {
        backend.BackendServer.start(18080);
    }

    @Test
    public void nickAndAgeReachServerAndStoredLogin() {
        TestSupport.login("edit-info");
        long id = AppUtil.getLoginResponse().getUserVo().getUserId();
        GG_EditInformationActivity activity = Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();

        activity.findViewById(R.id.nick_rl).performClick();
        Dialog nickDlg = ShadowDialog.getLatestDialog();
        // Finishing with an empty nick is refused with a toast before anything is saved.
        nickDlg.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) nickDlg.findViewById(R.id.edt_nick)).setText("晴天");
        nickDlg.findViewById(R.id.tv_finish).performClick();
        TestSupport.waitUntil(() -> "晴天".equals(AppUtil.getLoginResponse().getUserVo().getNick()));

        // under 18 is refused and nothing is sent
        int year = Calendar.getInstance().get(Calendar.YEAR);
        pickBirth(activity, year - 10);
        assertEquals("未满18岁哦,请重新选择", ShadowToast.getTextOfLatestToast());
        pickBirth(activity, year - 30);
        TestSupport.waitUntil(() -> AppUtil.getLoginResponse().getUserVo().getBirth() != 0);
        long birth = AppUtil.getLoginResponse().getUserVo().getBirth();
        // The birth date is 1 January thirty years back, so the computed age is 30 on any date of
        // the current year.
        assertEquals(30, GG_TimeUtil.getAgeFromBirthTime(birth));
        assertEquals(activity.getString(R.string.age_str, 30), ((TextView) activity.findViewById(R.id.age)).getText().toString());

        // The server's copy must match both changes, showing they were sent and not only stored
        // locally.
        UserVo user = TestSupport.servedUser(id);
        assertEquals("晴天", user.getNick());
        assertEquals(birth, user.getBirth());
    }

    /** Picks 1 January of the year in the birth picker and confirms. */
    private static void pickBirth(GG_EditInformationActivity activity, int year) {
        activity.findViewById(R.id.age_rl).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.getWindow().getDecorView().findViewWithTag("timepicker")).updateDate(year, 0, 1);
        picker.findViewById(R.id.tv_finish).performClick();
    }

    /**
     * Native graphics make Bitmap.compress write real PNG bytes for the picked picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        TestSupport.login("edit-avatar");
        long id = AppUtil.getLoginResponse().getUserVo().getUserId();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        GG_EditInformationActivity activity = Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();
        activity.findViewById(R.id.head_rl).performClick();
        answerPick(activity);

        // String.valueOf turns a still-null face into "null", so the wait ends only once the face
        // is a /files/ URL.
        TestSupport.waitUntil(() -> String.valueOf(AppUtil.getLoginResponse().getUserVo().getFace()).contains("/files/"));
        assertEquals(AppUtil.getLoginResponse().getUserVo().getFace(), TestSupport.servedUser(id).getFace());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumPhotoIsSavedOnceUploaded() throws Exception {
        TestSupport.login("edit-album");
        long id = AppUtil.getLoginResponse().getUserVo().getUserId();
        GG_EditInformationActivity activity = addAlbumPhoto();

        List<String> photos = TestSupport.servedUser(id).getPhotoList();
        // Exactly one photo is saved, and the adapter shows an add slot after it, hence two items
        // below.
        assertEquals(1, photos.size());
        assertEquals(photos, AppUtil.getLoginResponse().getUserVo().getPhotoList());
        // the photo and the add slot
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.photo_ablum_rcv)).getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedAlbumSaveClosesProgress() throws Exception {
        TestSupport.login("edit-album-fail");
        TestSupport.routeFromCurrentApplication();
        GG_EditInformationActivity activity = addAlbumPhoto();
        // Set only after the photo is added, so the add succeeds and just the delete is refused by
        // the server.
        backend.BackendServer.requirePhoneVerify(AppUtil.getLoginResponse().getUserVo().getUserId());

        albumCell(activity).findViewById(R.id.delete).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog opens on delete and must be dismissed once the failure toast
        // appears.
        assertTrue(progress.isShowing());
        TestSupport.waitUntil(() -> "为了账号安全，请先验证手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void sexRowPicksAndSaves() {
        TestSupport.login("edit-sex");
        long id = AppUtil.getLoginResponse().getUserVo().getUserId();
        GG_EditInformationActivity activity = Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();

        activity.findViewById(R.id.sex_rl).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels sit at the second child of the first child of the dialog's content frame;
        // value 1 on the first wheel shows 女 and is saved as sex 2.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(1);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("女", ((TextView) activity.findViewById(R.id.sex)).getText().toString());
        TestSupport.waitUntil(() -> AppUtil.getLoginResponse().getUserVo().getSex() == 2);
        assertEquals(2, TestSupport.servedUser(id).getSex());
    }

    @Test
    public void interestAndLabelChoicesAreSaved() {
        TestSupport.login("edit-labels");
        long id = AppUtil.getLoginResponse().getUserVo().getUserId();
        GG_EditInformationActivity activity = Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();

        // With 9 the two choices are saved as hobbys joined by a comma with no space; with 10 the
        // single choice is saved as sign.
        activity.selectFinish(9, Arrays.asList("读书", "旅行"));
        TestSupport.waitUntil(() -> "读书,旅行".equals(AppUtil.getLoginResponse().getUserVo().getHobbys()));
        activity.selectFinish(10, Arrays.asList("阳光"));
        TestSupport.waitUntil(() -> "阳光".equals(AppUtil.getLoginResponse().getUserVo().getSign()));
        UserVo user = TestSupport.servedUser(id);
        assertEquals("读书,旅行", user.getHobbys());
        assertEquals("阳光", user.getSign());
    }

    /** Opens the screen, adds a photo through the album's add slot and waits for the saved album. */
    private static GG_EditInformationActivity addAlbumPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        GG_EditInformationActivity activity = Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();
        // While the album is empty its first cell is the add slot; tapping its photo view opens
        // the photo dialog.
        albumCell(activity).findViewById(R.id.photo).performClick();
        answerPick(activity);
        TestSupport.waitUntil(() -> String.valueOf(AppUtil.getLoginResponse().getUserVo().getPhotoList()).contains("/files/"));
        return activity;
    }

    private static View albumCell(GG_EditInformationActivity activity) {
        RecyclerView album = activity.findViewById(R.id.photo_ablum_rcv);
        // Waits until the RecyclerView has laid out at least one row before taking the first one.
        TestSupport.waitUntil(() -> album.getChildCount() > 0);
        return album.getChildAt(0);
    }

    /** Chooses the file source in the photo dialog and answers the pick with a picture in the media store. */
    private static void answerPick(GG_EditInformationActivity activity) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // the gallery's answer: a photo saved to the device's media store
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "avatar.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting into MediaStore yields a content URI like the one a gallery returns; the
        // bitmap is then written through that URI.
        Uri picked = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = activity.getContentResolver().openOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked URI as the picker's OK result, which makes the screen upload the
        // photo.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
