/*
 * Robolectric tests that drive the topic module's add and list presenters against the local
 * backend on port 18080, with the test class itself acting as both presenter views. Each callback
 * stores its result in a field, and the tests poll those fields through TestSupport.waitUntil,
 * which also idles the main looper so replies delivered there can run. The first test checks that
 * adding a topic makes the list one longer. The second checks that, with RESET_URL set, the list
 * request goes to PROXY_SERVER_URL: it fails on an address with no server and succeeds once the
 * served address is restored.
 */
package com.dl.module_topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.mvp.add_topic.TopicAddPresenter;
import com.dl.module_topic.mvp.add_topic.TopicAddView;
import com.dl.module_topic.mvp.topic_list.TopicListPresenter;
import com.dl.module_topic.mvp.topic_list.TopicListView;
import com.yy.base.Constant;
import com.yy.base.TestSupport;
import com.yy.base.entity.NetWordResult;
import com.yy.base.utils.AppUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicPresentersTest implements TopicAddView, TopicListView {

    /**
     * The view callbacks write these fields. error is shared by the add and list failure paths, so
     * a wait on it ends on either failure.
     */
    private NetWordResult added;
    private String error;
    private List<OnlineResponse> listed;
    private int listedType;

    /**
     * The server is started once for the class, before any test logs in.
     */
    @BeforeClass
    public static void server() {
        backend.BackendServer.start(18080);
    }

    @Test
    public void anAddedTopicIsListed() {
        TestSupport.login("topic-add");
        long me = AppUtil.getLoginResponse().getUserVo().getUserId();
        new TopicListPresenter(this).getTopicList(1);
        // Waiting on either field lets a failure end the wait early, so the test does not run the
        // full timeout. In that case listed is null and the next line throws.
        TestSupport.waitUntil(() -> listed != null || error != null);
        int before = listed.size();

        new TopicAddPresenter(this).topicAdd(me, "周末一起去爬山");
        TestSupport.waitUntil(() -> added != null || error != null);
        assertNull(error);
        // listed is cleared so the next wait sees the second list reply and not the one still held
        // from the first request.
        listed = null;
        new TopicListPresenter(this).getTopicList(2);
        TestSupport.waitUntil(() -> listed != null || error != null);
        // The refresh type comes back in getListSuccess, 2 here against 1 in the first request,
        // which shows this reply is the second one.
        assertEquals(2, listedType);
        assertEquals(before + 1, listed.size());
    }

    @Test
    public void aResetAddressIsTheOneRequested() {
        TestSupport.login("topic-reset");
        // The served address is kept so it can be restored for the second request.
        String served = Constant.PROXY_SERVER_URL;
        Constant.RESET_URL = true;
        Constant.PROXY_SERVER_URL = "http://localhost:1/"; // nothing listens there
        new TopicListPresenter(this).getTopicList(1);
        TestSupport.waitUntil(() -> listed != null || error != null);
        assertNotNull(error);

        // error is cleared so the second wait is not ended by the first failure.
        error = null;
        Constant.PROXY_SERVER_URL = served;
        new TopicListPresenter(this).getTopicList(1);
        TestSupport.waitUntil(() -> listed != null || error != null);
        // RESET_URL is a static flag, so it is switched off before the assertion. A failing
        // assertion then cannot leave it set for later tests.
        Constant.RESET_URL = false;
        assertNull(error);
    }

    @Override
    public void topicAddSuccess(NetWordResult netWordResult) {
        added = netWordResult;
    }

    @Override
    public void topicAddFailed(String errorMessage) {
        error = errorMessage;
    }

    @Override
    public void getListSuccess(List<OnlineResponse> list, int refreshType) {
        listed = list;
        listedType = refreshType;
    }

    @Override
    public void getListFailed(String errorMessage) {
        error = errorMessage;
    }

    @Override
    public void onMessageShow(String msg) {
    }
}
