/*
 * Finds a working server address by sending GET requests alternately to two check URLs, and
 * separately fetches the protocol document. checkUrl stores the listener and both URLs in static
 * fields and starts attempt 1 on the first address. Each failed attempt goes through failListener,
 * which raises the shared counter and retries on the other address until the attempts are used up.
 * Replies are decrypted with AESStringUtil and parsed with Gson. Because this state is static, a
 * second checkUrl during a run replaces the first run's listener, URLs and counter.
 */
package com.yy.base.net;

import com.yy.base.Constant;
import com.yy.base.aes.AESStringUtil;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {
    /**
     * Listener of the current check run; failListener reports final failure to it.
     */
    private static GetUrlListener successListener;
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    /**
     * Number of the attempt in progress, starting at 1. Odd numbers use checkUrl1 and even numbers
     * use checkUrl2.
     */
    private static int requestTimes;

    public static void checkUrl(String url1, String url2, GetUrlListener listener) {
        successListener = listener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        // Resetting to 1 gives each new run the full set of attempts.
        requestTimes = 1;
        // 先请求第一个地址
        getUrl(checkUrl1, successListener);
    }

    /**
     * Shared by every getUrl call, so a failure on any attempt advances the same counter.
     */
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            // 如果一次访问不OK 就切换地址再访问一次
            // 最多请求8次
            requestTimes++;
            // Attempt numbers run 2 to 7 here, so at most 7 requests are made in total; after that
            // nothing more is tried and the listener is told that the check failed.
            if (requestTimes >= 8) {
                // 全部 访问都不OK
                successListener.fali();
                return;
            }
            // Example: attempt 1 on the first address fails and the counter becomes 2, so the
            // second address is tried. Attempts 3, 5 and 7 go to the first address, and attempts
            // 2, 4 and 6 go to the second.
            if (requestTimes % 2 == 0) {
                //偶数次请求地址2
                getUrl(checkUrl2, successListener);
            } else {
                //奇数次请求地址1
                getUrl(checkUrl1, successListener);
            }
        }
    };

    //  获取地址
    public static void getUrl(final String url, GetUrlListener listener) {
        // Each attempt makes a blocking OkHttp call on its own new thread. The listener's success
        // and the final fali therefore run on that thread, not on the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new OkHttpClient is built for every attempt. Any HTTP status is read as a
                    // body; only a missing body, a null parse result or an exception counts as a
                    // failed attempt.
                    Response response = new OkHttpClient()
                            .newCall(new Request.Builder()
                                    .url(url)
                                    .get()
                                    .build()).execute();

                    String resStr = null;
                    if (response.body() != null) {
                        resStr = response.body().string();
                    } else {
                        failListener.fail();
                        return;
                    }
                    // 解析
                    GetUrlEntity entity = GsonUtil.GsonToBean(AESStringUtil.responseString(resStr), GetUrlEntity.class);
                    if (entity != null) {
                        // The address handed to the listener is pact_url followed directly by
                        // domain_url, with no separator added.
                        listener.success(entity.getPact_url() + entity.getDomain_url());
                    } else {
                        failListener.fail();
                    }
                } catch (Exception e) {
                    // A network error also counts as a failed attempt, so the other address is tried.
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        });
        thread.start();

    }

    // 获取协议
    public static void getProtocol(GetprotocolListener listener) {
        // The blocking call runs on the io scheduler, and the listener is called on the Android
        // main thread.
        Observable.create(new ObservableOnSubscribe<ProtocolVo>() {
            @Override
            public void subscribe(ObservableEmitter<ProtocolVo> e) throws Exception {
                Response response = new OkHttpClient()
                        .newCall(new Request.Builder()
                                .url(Constant.PROXY_SERVER_PROTOCOL)
                                .get()
                                .build()).execute();

                String resStr = null;
                if (response.body() != null) {
                    resStr = response.body().string();
                } else {
                    e.onError(new Exception("请求失败"));
                }
                // 解析
                ProtocolVo vo = GsonUtil.GsonToBean(AESStringUtil.responseString(resStr), ProtocolVo.class);
                if (vo != null) {
                    // A parsed protocol is stored through AppUtil before it is emitted.
                    AppUtil.saveProtocolVo(vo);
                    e.onNext(vo);
                } else {
                    e.onError(new Exception("请求失败"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProtocolVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProtocolVo value) {
                        listener.success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller is told; the shared address check is not this request's.
                        listener.fail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * success receives the joined address; fali is called once every attempt has failed.
     */
    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    /**
     * Called for each failed attempt; failListener decides whether to retry or give up.
     */
    public interface CheckUrlListener {
        void fail();
    }

    /**
     * fail has an empty default body, so callers may implement only success.
     */
    public interface GetprotocolListener {
        void success(ProtocolVo vo);

        default void fail() {
        }
    }

}
