/*
 * Supplies two transformers meant for compose. One runs the subscription on the io scheduler and
 * delivers results on the Android main thread. The other turns any error into a ResponseThrowable
 * through handleException. The two are independent, so a chain can use either one or both, and
 * handleException can also be called directly outside Rx.
 */
package me.goldze.mvvmhabit.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Rx 工具：线程调度与网络异常转换，配合 compose 使用。
 */
public class RxUtils {

    /**
     * 线程调度：在 io 线程请求，在主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn puts the upstream work, such as the network call, on io, and
                // observeOn hands every item and terminal event to the main thread, so subscribers
                // can touch views.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 异常转换：把网络、解析等异常换成带可读信息的 ResponseThrowable
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Items emitted before the failure pass through unchanged, and only the error is
                // replaced, so onError receives the converted ResponseThrowable.
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable t) {
                        return Observable.error(handleException(t));
                    }
                });
            }
        };
    }

    public static ResponseThrowable handleException(Throwable e) {
        // The checks run in order and the first match wins. An error that is already a
        // ResponseThrowable comes back as is, so applying the transformer twice does not wrap it
        // again.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // The HTTP status itself becomes the code. For a 404 reply the code is 404 and the
            // message is 网络错误(404).
            return new ResponseThrowable(e, code, "网络错误(" + code + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ResponseThrowable(e, ResponseThrowable.PARSE_ERROR, "解析错误");
        }
        if (e instanceof ConnectException) {
            return new ResponseThrowable(e, ResponseThrowable.NETWORK_ERROR, "连接失败");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, ResponseThrowable.TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof UnknownHostException) {
            return new ResponseThrowable(e, ResponseThrowable.NETWORK_ERROR, "主机地址未知");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, ResponseThrowable.SSL_ERROR, "证书验证失败");
        }
        // Anything unmatched keeps its own message after the prefix, and that message reads "null"
        // when the throwable has none.
        return new ResponseThrowable(e, ResponseThrowable.UNKNOWN, "未知错误: " + e.getMessage());
    }

    /**
     * 带错误码和可读信息的异常
     */
    public static class ResponseThrowable extends Exception {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;

        public final int code;

        public ResponseThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
        }
    }
}
