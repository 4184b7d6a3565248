/*
 * Loads banners for one ads type and passes the parsed list to the view. On failure the callback's
 * text is shown through the view's message display. Both outcomes are logged as JSON.
 */
package com.yy.base.mvp.banner;

import com.yy.base.entity.BannerVo;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;

import java.util.List;

public class BannerPresenter implements BasePresenter {
    private BannerViews bannerViews;

    public BannerPresenter(BannerViews bannerViews){
        this.bannerViews=bannerViews;
    }

    /**
     * adsType is passed unchanged to the request; the view is updated only from the callback.
     */
    public void getBanner(int adsType){
        NetWorkRequest.getBanner(adsType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.d("getBanner  success:"+ GsonUtil.GsonToString(netWordResult));
                // The data payload is read as a list of banners for the requested ads type.
                List<BannerVo> bannerList = GsonUtil.GsonToList(netWordResult.getData(),BannerVo.class);
                bannerViews.onGetBanner(bannerList);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                LogUtil.d("getBanner  fail:"+GsonUtil.GsonToString(netWordResult));
                // Failure goes through the general onMessageShow inherited from BaseView rather
                // than a banner-specific method.
                bannerViews.onMessageShow(s);
            }
        }));
    }
}
