/*
 * Each upload calls onBeforeUpload on the calling thread, builds a multipart form, wraps it in
 * ProgressBody and enqueues it on a shared client. The answer is decrypted with
 * NetWorkStringUtil.responseString and parsed by GsonUtil. The outcome and then onAfterUpload are
 * posted together to the main thread, and progress is posted after every write. The constructor's
 * listener receives every callback of every upload made with that instance.
 */
package com.yy.base.utils;

import android.os.Handler;
import android.os.Looper;

import com.yy.base.net.NetWorkStringUtil;
import com.yy.base.net.CommonParams;
import com.yy.base.net.FileUploadNetWordResult;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads a file as multipart form ("file" part, "type" and the user's userId/token fields); the
 * AES answer is decrypted into a FileUploadNetWordResult. Every callback runs on the main thread.
 */
public class OkhttpUploadMultipleFileUtil {

    /**
     * One client serves all instances, so uploads share its connection pool. OkHttp's write
     * timeout limits each write to the socket, not the whole upload.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Callbacks are posted through this main-looper handler because OkHttp calls back on its own
     * threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OnUploadListener listener;

    public OkhttpUploadMultipleFileUtil(OnUploadListener listener) {
        this.listener = listener;
    }

    public void upload(String url, File file, int type) {
        listener.onBeforeUpload();
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // The user fields follow the type and file parts, and each entry becomes its own text
        // part.
        for (Map.Entry<String, String> e : CommonParams.userInfo().entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(url).post(new ProgressBody(form.build())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(() -> listener.onUploadFail(RxExceptionUtil.exceptionHandler(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                FileUploadNetWordResult result = GsonUtil.GsonToBean(NetWorkStringUtil.responseString(body),
                        FileUploadNetWordResult.class);
                // Null means the body could not be decrypted or parsed; the message then carries
                // the HTTP status, for example 上传失败(500). A parsed answer goes to onUploadSuccess
                // whatever its code, so the listener must check getCode().
                if (result == null) {
                    finish(() -> listener.onUploadFail("上传失败(" + response.code() + ")"));
                } else {
                    finish(() -> listener.onUploadSuccess(result));
                }
            }
        });
    }

    /**
     * Posting both in one runnable keeps onAfterUpload right after the success or failure callback
     * on the main thread.
     */
    private void finish(Runnable callback) {
        handler.post(() -> {
            callback.run();
            listener.onAfterUpload();
        });
    }

    /**
     * Reports the bytes written to the listener.
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            // Wrapping the sink makes each chunk pass through write() and be counted. For example,
            // a 1000-byte body written as 600 then 400 bytes reports (600, 1000, false) and then
            // (1000, 1000, true).
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Copied to a final local because written keeps growing before the posted
                    // runnable runs.
                    final long current = written;
                    handler.post(() -> listener.onProgress(current, total, current == total));
                }
            });
            body.writeTo(counting);
            // Flushing pushes the bytes left in the wrapper's buffer through the counting sink;
            // without it the tail would not be written or counted.
            counting.flush();
        }
    }

    public interface OnUploadListener {
        void onBeforeUpload();

        void onUploadSuccess(FileUploadNetWordResult result);

        void onUploadFail(String msg);

        void onProgress(long current, long total, boolean done);

        void onAfterUpload();
    }
}
