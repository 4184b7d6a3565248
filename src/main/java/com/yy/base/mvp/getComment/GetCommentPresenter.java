/*
 * Loads one page of comments for a community id and passes the parsed CommentEntity list, or the
 * failure message, to the GetCommentView.
 */
package com.yy.base.mvp.getComment;

import com.yy.base.entity.CommentEntity;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetCommentPresenter implements BasePresenter {
    private GetCommentView getCommentView;

    public GetCommentPresenter(GetCommentView getCommentView) {
        this.getCommentView = getCommentView;
    }

    /**
     * communityId is a boxed Long and is handed to NetWorkRequest.getComment as is, with no null
     * check here.
     */
    public void getComment(int pageNum, Long communityId) {
        NetWorkRequest.getComment(pageNum, communityId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // An empty list is still delivered as a success.
                List<CommentEntity> commentEntities = GsonUtil.GsonToList(netWordResult.getData(), CommentEntity.class);
                getCommentView.getCommentSuccess(commentEntities);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                getCommentView.getCommentFailed(msg);
            }
        }));
    }
}
