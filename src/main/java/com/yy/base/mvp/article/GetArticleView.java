/*
 * Callbacks for an article request: the article on success, or failure text.
 */
package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleVo;
import com.yy.base.mvp.BaseView;

public interface GetArticleView extends BaseView {
    void getArticleSuccess(ArticleVo articleVo);

    void getArticleFailed(String msg);
}
