/*
 * Activity base that probes a pair of candidate API URLs through GetUrlUtils and alternates which
 * one is tried first on each call. On success it stores the working URL in Constant and
 * UrlValueUtils and then notifies the caller's RequestListener.
 */
package com.yy.base;

import com.yy.base.net.GetUrlUtils;
import com.yy.base.net.UrlValueUtils;

public class BaseUrlActivity extends BaseActivity {

    public RequestListener requestListener;
    public int checkUrlTimes = 1;

    /**
     * 接口回调
     */
    public interface RequestListener {
        public void success(String baseurl);
        public void fail();
    }

    public GetUrlUtils.GetUrlListener urlListener=new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            Constant.PROXY_SERVER_URL=url;
            Constant.RESET_URL=false;
            UrlValueUtils.setApiUrl(url);
            requestListener.success(url);
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };

    public void checkUrl(String url,String urlstandby, RequestListener requestListener){
        // The counter rises before the limit test, so five calls go ahead (counts 2 to 6) and
        // later ones return without any callback. An even count tries url first; an odd count
        // tries urlstandby first.
        checkUrlTimes += 1;
        if (checkUrlTimes > 6) return;
        this.requestListener=requestListener;
        String value=(checkUrlTimes%2 == 0) ? url : urlstandby;
        String backup=(checkUrlTimes%2 == 0) ? urlstandby : url;

        GetUrlUtils.checkUrl(value,backup,urlListener);
    }
}
