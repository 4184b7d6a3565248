/*
 * Fetches article data and hands the view either an ArticleVo parsed from the result's data or the
 * failure text.
 */
package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class GetArticlePresenter implements BasePresenter {
    private GetArticleView getArticleView;
    public GetArticlePresenter(GetArticleView getArticleView){
        this.getArticleView=getArticleView;
    }

    public void getArticleData(){
        NetWorkRequest.getArticleData( new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The data payload is converted into one ArticleVo, and the view receives whatever
                // the conversion yields without any check.
                ArticleVo articleVo = GsonUtil.GsonToBean(netWordResult.getData(),ArticleVo.class);
                getArticleView.getArticleSuccess(articleVo);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                // On failure the result object is ignored; only the text reaches the view.
                getArticleView.getArticleFailed(s);
            }
        }));
    }

}
