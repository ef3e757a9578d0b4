/*
 * Drives two RxJava transformers with single-item or failing Flowables and reads the outcome
 * through a TestSubscriber. HttpTransformer1 is expected to unwrap a BaseResult. With code 4003 it
 * must fail with an ApiException carrying the server's code and message, and with code 0 it must
 * emit once. HttpTransformer maps transport failures (an unknown host or an HTTP error status) to
 * ApiException codes. The result helper builds the envelope each case feeds in.
 */
package com.landatix.data.net.api.errortransformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

/** How a request's answer or failure reaches the subscribers. */
public class DataHttpTransformerTest {

    private static <T> BaseResult<T> result(int code, String msg, T data) {
        BaseResult<T> result = new BaseResult<>();
        result.setCode(code);
        result.setMsg(msg);
        result.setData(data);
        return result;
    }

    @Test
    public void failedResultEndsAsApiExceptionWithTheServersCodeAndMessage() {
        // Code 4003 must end the stream with an error and no value.
        TestSubscriber<String> subscriber = Flowable.just(result(4003, "token expired", "x"))
                .compose(new HttpTransformer1<>()).test();
        subscriber.assertNoValues();
        ApiException e = (ApiException) subscriber.errors().get(0);
        assertEquals(4003, e.getCode());
        assertEquals("token expired", e.getMessage());
    }

    @Test
    public void unreachableHostEndsAsNoNetworkError() {
        // The type witness is needed because error() alone cannot infer BaseResult<String> for the
        // transformer.
        TestSubscriber<BaseResult<String>> subscriber = Flowable.<BaseResult<String>>error(new UnknownHostException("host"))
                .compose(new HttpTransformer<>()).test();
        ApiException e = (ApiException) subscriber.errors().get(0);
        assertEquals(1002, e.getCode());
        // The original exception stays reachable as the cause.
        assertTrue(e.getCause() instanceof UnknownHostException);
    }

    @Test
    public void refusedAnswerEndsAsNetworkErrorWithItsHttpStatus() {
        // Response.error builds a 404 answer with an empty body, which is wrapped in the adapter's
        // HttpException.
        HttpException refused = new HttpException(Response.error(404, ResponseBody.create(null, "")));
        TestSubscriber<BaseResult<String>> subscriber = Flowable.<BaseResult<String>>error(refused)
                .compose(new HttpTransformer<>()).test();
        ApiException e = (ApiException) subscriber.errors().get(0);
        assertEquals(404, e.getCode());
        // The HTTP status becomes the code, while the message is a fixed text rather than anything
        // from the empty body.
        assertEquals("网络错误", e.getMessage());
    }

    @Test
    public void successWithoutDataStillEmitsOnce() {
        // RxJava 2 forbids null items, so whatever is emitted for null data is mapped to true, and
        // the test asserts exactly one value followed by completion.
        Flowable.just(result(0, "ok", (Void) null))
                .compose(new HttpTransformer1<>())
                .map(v -> true)
                .test()
                .assertValue(true)
                .assertComplete();
    }
}
