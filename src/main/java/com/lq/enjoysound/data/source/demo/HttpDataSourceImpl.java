/*
 * Turns each account call into an HTTP request through one shared DemoApiService. Every method
 * except create_guid fills a fresh LoginRequest with just the fields its endpoint uses, serialises
 * it with Gson into a JSON RequestBody, and passes it with the header map from initHeader to the
 * matching service method. The service's Observable is returned as it is, and create_guid sends
 * headers only. One instance is kept per process: getInstance builds it on the first call, and
 * destroyInstance drops it so that the next getInstance builds a new one.
 */
package com.lq.enjoysound.data.source.demo;

import com.google.gson.Gson;
import com.lq.enjoysound.bean.BaseBean;
import com.lq.enjoysound.bean.GuidBean;
import com.lq.enjoysound.bean.RegisterBean;
import com.lq.enjoysound.bean.ResetTokenBean;
import com.lq.enjoysound.bean.request.LoginRequest;
import com.lq.enjoysound.data.service.DemoApiService;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.helper.SPUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//使用单例模式创建http数据
public class HttpDataSourceImpl implements HttpDataSource{
    /**
     * Set once by the private constructor and used by every request method, so a null service
     * fails on the first request.
     */
    private DemoApiService apiService;
    /**
     * Builds a new Gson on every call. With Gson's default settings, reference fields left null
     * are omitted, so unset LoginRequest fields do not appear in the JSON.
     */
    public String toJson(Object object) {
        return new Gson().toJson(object);
    }
    /**
     * volatile makes the double-checked locking in getInstance correct: without it, another thread
     * could see a non-null reference to an instance that is not yet fully constructed.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Only the first call that creates the instance uses its apiService argument. Later calls
     * return the existing instance and ignore their argument, even if it is a different service.
     */
    public static HttpDataSourceImpl getInstance(DemoApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the reference without locking. Callers that already hold the old instance keep using
     * it, and the next getInstance creates a fresh one with its own service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    // Prevent direct instantiation.
    private HttpDataSourceImpl(DemoApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * A new map is built for each request, so the stored token and guid are read at call time.
     * Values saved after the singleton was created are still sent, and insertion order keeps
     * access-token ahead of access-guid.
     */
    public Map<String, String> initHeader(){
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("access-token", SPUtil.getCookieStr());
        headers.put("access-guid", SPUtil.getGuid());
        return headers;
    }

    @Override
    public Observable<GuidBean> create_guid() {
        return apiService.create_guid(initHeader());
    }

    @Override
    public Observable<BaseBean> send_sms(String mobile, String smstype) {
        // Only mobile and smstype are set. Every other field is left unset for this endpoint.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(mobile);
        loginRequest.setSmstype(smstype);

        // The JSON string is encoded with the utf-8 charset named in the media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),toJson(loginRequest));
        return apiService.send_sms(requestBody, initHeader());
    }

    /**
     * Unlike register, the device token comes from the caller rather than from
     * SPUtil.getDeviceToken().
     */
    @Override
    public Observable<RegisterBean> login(String smstype, String mobile, String password, String code, String openid,
                                          String nickname, String unionid, String avatarUrl, String devices_token) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(mobile);
        loginRequest.setSmstype(smstype);
        loginRequest.setPassword(password);
        loginRequest.setCode(code);
        loginRequest.setWx_openid(openid);
        loginRequest.setNickname(nickname);
        loginRequest.setWx_unionid(unionid);
        loginRequest.setDevices_token(devices_token);

        // The avatar URL is sent in the cover field, and the platform type is fixed to "Android".
        loginRequest.setCover(avatarUrl);
        loginRequest.setType("Android");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),toJson(loginRequest));
        return apiService.login(requestBody, initHeader());
    }

    @Override
    public Observable<RegisterBean> register(String smstype, String mobile, String password, String code, String openid,
                                             String nickname, String unionid, String avatarUrl) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(mobile);
        loginRequest.setSmstype(smstype);
        loginRequest.setPassword(password);
        loginRequest.setCode(code);
        loginRequest.setType("Android");
        loginRequest.setWx_openid(openid);
        loginRequest.setNickname(nickname);
        loginRequest.setWx_unionid(unionid);
        loginRequest.setCover(avatarUrl);
        // The device token is read from SPUtil at call time instead of being taken as a parameter.
        loginRequest.setDevices_token(SPUtil.getDeviceToken());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),toJson(loginRequest));
        return apiService.register(requestBody, initHeader());
    }

    @Override
    public Observable<ResetTokenBean> reset_check(String account, String smstype) {
        LoginRequest loginRequest = new LoginRequest();
        // The account string is sent in the mobile field, and only mobile and smstype are set.
        loginRequest.setMobile(account);
        loginRequest.setSmstype(smstype);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),toJson(loginRequest));
        return apiService.reset_check(requestBody, initHeader());
    }

    @Override
    public Observable<BaseBean> reset(String new_password, String reset_token) {
        // Only the new password and the reset token are sent; mobile and smstype stay unset here.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPassword(new_password);
        loginRequest.setReset_token(reset_token);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),toJson(loginRequest));
        return apiService.reset(requestBody, initHeader());
    }


}
