/*
 * Robolectric tests of the VIP purchase screen against the local backend on port 18080. The first
 * test loads three items and two pay ways and orders with the default choices. It follows the
 * order to PayWebActivity and reads the served pay page to find the argument the page passes to
 * the android.payResult bridge. It then calls the bridge directly and checks the result dialog and
 * the user's VIP state. The second test picks the second pay way and expects a toast, no started
 * screen and a user who is still not VIP.
 */
package com.miriria.module_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miriria.module_vip.activity.PayWebActivity;
import com.miriria.module_vip.activity.VipActivity;
import com.miriria.module_vip.adapter.VipItemAdapter;
import com.miriria.module_vip.view.webview.WebViewControl;
import com.yy.base.TestSupport;
import com.yy.base.utils.AppUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @BeforeClass
    public static void server() {
        backend.BackendServer.start(18080);
    }

    @Test
    public void listsServedItemsAndOrderStaysUnpaid() throws Exception {
        TestSupport.login("vip-h5");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView itemRv = activity.findViewById(R.id.mItemRv);
        VipItemAdapter items = (VipItemAdapter) itemRv.getAdapter();
        // Items arrive asynchronously. The wait requires exactly three, which the index 1 and
        // child 2 checks below rely on.
        TestSupport.waitUntil(() -> items.getItemCount() == 3);
        assertEquals("3个月", items.getData().get(1).getTitle());
        // This checks the bound row view as well as the adapter data, using the third row's title
        // text.
        assertEquals("12个月", ((TextView) itemRv.getChildAt(2).findViewById(R.id.mTitleTv)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.mPayWayRv)).getAdapter().getItemCount());

        // first item, first pay way (Alipay): an H5 order opens the pay page
        activity.findViewById(R.id.mPayTv).performClick();
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity can take it
        // on the next line.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayWebActivity.class.getName(), intent.getComponent().getClassName());
        String payUrl = intent.getStringExtra(PayWebActivity.ROUTER_PARAM_URL);
        // payUrl doubles as the failure message, so a mismatch shows the URL.
        assertTrue(payUrl, payUrl.contains("/pay/"));

        PayWebActivity payWeb = Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
        WebView webView = payWeb.findViewById(R.id.mWebView);
        // Setup loads the pay URL straight into the WebView.
        assertEquals(payUrl, shadowOf(webView).getLastLoadedUrl());
        // Robolectric runs no JavaScript: call the bridge (android.payResult) the way the page's control does
        String page;
        // The same page is fetched over HTTP to read the bridge call it contains.
        try (InputStream in = new URL(payUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the single-quoted argument of the first android.payResult call; for example,
        // payResult('abc') yields abc.
        Matcher call = Pattern.compile("android\\.payResult\\('([^']*)'\\)").matcher(page);
        assertTrue(page, call.find());
        ((WebViewControl.PayBridge) shadowOf(webView).getJavascriptInterface("android")).payResult(call.group(1));
        assertEquals("订单未支付", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mResultTv)).getText().toString());
        // Confirming the result dialog is expected to close the pay screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        assertTrue(payWeb.isFinishing());

        // the stand-in never marks the order paid: the user stays non-VIP
        assertEquals(0, TestSupport.servedUser(AppUtil.getLoginResponse().getUserVo().getUserId()).getVip());
        assertEquals("未开通", ((TextView) activity.findViewById(R.id.mVipStateTv)).getText().toString());
    }

    @Test
    public void weChatOrderEndsOnTheAppsMessageAndStaysUnpaid() {
        TestSupport.login("vip-wechat");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView itemRv = activity.findViewById(R.id.mItemRv);
        TestSupport.waitUntil(() -> itemRv.getAdapter().getItemCount() == 3);
        ((RecyclerView) activity.findViewById(R.id.mPayWayRv)).getChildAt(1).performClick(); // 微信支付
        activity.findViewById(R.id.mPayTv).performClick();
        // The wait ends only on that exact toast text. The next line then checks that no pay page
        // was started.
        TestSupport.waitUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, TestSupport.servedUser(AppUtil.getLoginResponse().getUserVo().getUserId()).getVip());
    }
}
