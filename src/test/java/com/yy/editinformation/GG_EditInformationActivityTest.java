package com.yy.editinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.base.TestSupport;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.net.FileUploadNetWordResult;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GG_TimeUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.OkhttpUploadMultipleFileUtil;
import com.yy.editinformation.activity.GG_EditInformationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class GG_EditInformationActivityTest {

    @BeforeClass
    public static void server() {
        backend.BackendServer.start(18080);
    }

    @Test
    public void nickAndAgeReachServerAndStoredLogin() {
        TestSupport.login("edit-job-11");
        long id = AppUtil.getLoginResponse().getUserVo().getUserId();
        GG_EditInformationActivity activity = Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();

        activity.findViewById(R.id.nick_rl).performClick();
        Dialog nickDlg = ShadowDialog.getLatestDialog();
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
        assertEquals(30, GG_TimeUtil.getAgeFromBirthTime(birth));
        assertEquals(activity.getString(R.string.age_str, 30), ((TextView) activity.findViewById(R.id.age)).getText().toString());

        UserDetailResponse[] user = {null};
        NetWorkRequest.getUserInfo(id, id, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                user[0] = GsonUtil.GsonToBean(result.getData(), UserDetailResponse.class);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
            }
        }));
        TestSupport.waitUntil(() -> user[0] != null);
        assertEquals("晴天", user[0].getUserVo().getNick());
        assertEquals(birth, user[0].getUserVo().getBirth());
    }

    /** Picks 1 January of the year in the birth picker and confirms. */
    private static void pickBirth(GG_EditInformationActivity activity, int year) {
        activity.findViewById(R.id.age_rl).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.getWindow().getDecorView().findViewWithTag("timepicker")).updateDate(year, 0, 1);
        picker.findViewById(R.id.tv_finish).performClick();
    }

    @Test
    public void uploadReturnsStoredFileUrl() throws Exception {
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        FileUploadNetWordResult[] result = {null};
        new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            public void onBeforeUpload() {
            }

            public void onUploadSuccess(FileUploadNetWordResult s) {
                result[0] = s;
            }

            public void onUploadFail(String msg) {
            }

            public void onProgress(long current, long total, boolean done) {
            }

            public void onAfterUpload() {
            }
        }).upload("http://localhost:18080//api/file/upload", file, 1);
        TestSupport.waitUntil(() -> result[0] != null);
        assertEquals(1000, result[0].getCode());
        assertTrue(((String) result[0].getData()).contains("/files/"));
    }
}
