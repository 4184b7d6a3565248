package com.dl.module_topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.mvp.add_topic.TopicAddPresenter;
import com.dl.module_topic.mvp.add_topic.TopicAddView;
import com.dl.module_topic.mvp.topic_list.TopicListPresenter;
import com.dl.module_topic.mvp.topic_list.TopicListView;
import com.miriria.module_vip.VipActivityTest;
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

    private NetWordResult added;
    private String error;
    private List<OnlineResponse> listed;
    private int listedType;

    @BeforeClass
    public static void server() {
        backend.BackendServer.start(18080);
    }

    @Test
    public void anAddedTopicIsListedAndAnEmptyOneRefused() {
        VipActivityTest.login("topic-job-17");
        long me = AppUtil.getLoginResponse().getUserVo().getUserId();
        String text = "周末一起去爬山 " + System.nanoTime();

        new TopicAddPresenter(this).topicAdd(me, text);
        TestSupport.waitUntil(() -> added != null || error != null);
        assertNull(error);
        new TopicListPresenter(this).getTopicList(2);
        TestSupport.waitUntil(() -> listed != null || error != null);
        assertEquals(2, listedType);
        assertEquals(text, listed.get(0).getTopic());
        assertEquals(me, (long) listed.get(0).getUserVo().getUserId());

        new TopicAddPresenter(this).topicAdd(me, " ");
        TestSupport.waitUntil(() -> error != null);
        assertEquals("请输入话题内容", error);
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
