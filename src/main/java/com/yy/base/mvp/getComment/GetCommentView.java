/*
 * Callbacks for a comment list request: the comments on success, or failure text.
 */
package com.yy.base.mvp.getComment;

import com.yy.base.entity.CommentEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetCommentView extends BaseView {
    void getCommentSuccess(List<CommentEntity> commentEntities);

    void getCommentFailed(String msg);
}
