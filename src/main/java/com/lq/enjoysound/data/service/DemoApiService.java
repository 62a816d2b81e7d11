/*
 * Declares the backend HTTP API for Retrofit: each method maps to a POST on one path and returns
 * an RxJava Observable of the bean the response is converted into. Every call takes a header map
 * whose entries Retrofit adds as request headers, so callers build any per-request headers
 * themselves. Calls with a RequestBody send a body the caller has already built, and one call
 * uploads a single multipart file part. With the RxJava adapter, no request is made until the
 * returned Observable is subscribed.
 */
package com.lq.enjoysound.data.service;

import com.lq.enjoysound.bean.BannerBean;
import com.lq.enjoysound.bean.BaseBean;
import com.lq.enjoysound.bean.CertificationStatusBean;
import com.lq.enjoysound.bean.DetailInfoBean;
import com.lq.enjoysound.bean.EnterPriseCertificationBean;
import com.lq.enjoysound.bean.FollowLiveListBean;
import com.lq.enjoysound.bean.GuidBean;
import com.lq.enjoysound.bean.HobbyBean;
import com.lq.enjoysound.bean.IsFollowBean;
import com.lq.enjoysound.bean.JsonBean;
import com.lq.enjoysound.bean.LiveBean;
import com.lq.enjoysound.bean.LiveListBean;
import com.lq.enjoysound.bean.MessageListBean;
import com.lq.enjoysound.bean.PolicyBean;
import com.lq.enjoysound.bean.ReadMessageBean;
import com.lq.enjoysound.bean.RegisterBean;
import com.lq.enjoysound.bean.ResetTokenBean;
import com.lq.enjoysound.bean.SendBean;
import com.lq.enjoysound.bean.UpdateSuccess;
import com.lq.enjoysound.bean.UploadBean;
import com.lq.enjoysound.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DemoApiService {
    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL and keeps
     * any path segment it already has; for this to work, that base URL must end with a slash.
     */
    String CREATE_GUID = "api/guid/create";
    String SEND_SMS = "api/sms/send";
    String LOGIN = "api/login/login";
    String REGISTER = "api/user/register";
    String RESET_CHECK = "api/user/resetCheck";
    String RESET_PASSWORD = "api/user/reset";
    String HOBBY = "api/classify/classify";
    String BANNER = "api/banner/list";
    String USER_INFO = "api/user/info";
    String DETAIL_INFO = "api/user/detailInfo";
    String CERTIFICATION_STATUS = "api/company/infoType";
    String CERTIFICATION = "api/company/companyExam";
    String SEND_EMAIL = "api/company/sendEmail";
    String START_LIVE = "api/user/liveStart";
    String END_LIVE = "api/user/liveEnd";
    String LIVE_LIST = "api/user/live";
    String FOLLOW_LIST = "api/user/followLive";
    String FOLLOW = "api/follow/follow";
    String UN_FOLLOW = "api/follow/unfollow";
    String MESSAGE_LIST = "api/message/list";
    String READ_MESSAGE = "api/message/readMsg";
    String IS_FOLLOW = "api/user/isFollow";
    String REGION = "api/region/region";
    String AGREEMENT = "api/agreement/getData";
    String ENTERPRISE_INFO = "api/company/info";
    String UPDATE_USER_INFO = "api/user/update";

    /**
     * Header-only endpoints like this one send an empty POST body, so any request data they need
     * must travel in the header map.
     */
    @POST(CREATE_GUID)
    Observable<GuidBean> create_guid(@HeaderMap Map<String, String> header);

    /**
     * The RequestBody goes out exactly as the caller built it, so its media type and encoding
     * (form or JSON) are decided at the call site, not here.
     */
    @POST(SEND_SMS)
    Observable<BaseBean> send_sms(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(LOGIN)
    Observable<RegisterBean> login(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(REGISTER)
    Observable<RegisterBean> register(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(RESET_CHECK)
    Observable<ResetTokenBean> reset_check(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(RESET_PASSWORD)
    Observable<BaseBean> reset(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @Multipart
    @POST("api/user/globalUpload")
    Observable<UploadBean> uploadImage2IM(@Part MultipartBody.Part imgfile,
                                          @HeaderMap Map<String, String> header);

    @POST(HOBBY)
    Observable<HobbyBean> hobby(@HeaderMap Map<String, String> header);

    @POST(BANNER)
    Observable<BannerBean> banner(@HeaderMap Map<String, String> header);

    @POST(USER_INFO)
    Observable<UserInfoBean> user_info(@HeaderMap Map<String, String> header);

    @POST(DETAIL_INFO)
    Observable<DetailInfoBean> detail_info(@HeaderMap Map<String, String> header);

    @POST(CERTIFICATION_STATUS)
    Observable<CertificationStatusBean> certification_status(@HeaderMap Map<String, String> header);

    /**
     * This shares its response type with enterprise_info, so any change to
     * EnterPriseCertificationBean affects how both responses are parsed.
     */
    @POST(CERTIFICATION)
    Observable<EnterPriseCertificationBean> certification(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(SEND_EMAIL)
    Observable<SendBean> send_email(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(START_LIVE)
    Observable<LiveBean> start_live(@Body RequestBody body, @HeaderMap Map<String, String> header);

    /**
     * Unlike start_live, which sends a body, ending a live session sends only headers.
     */
    @POST(END_LIVE)
    Observable<LiveBean> end_live(@HeaderMap Map<String, String> header);

    @POST(LIVE_LIST)
    Observable<LiveListBean> live_list(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(FOLLOW_LIST)
    Observable<FollowLiveListBean> follow_list(@HeaderMap Map<String, String> header);

    @POST(FOLLOW)
    Observable<BaseBean> follow(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(UN_FOLLOW)
    Observable<BaseBean> un_follow(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(MESSAGE_LIST)
    Observable<MessageListBean> message_list(@HeaderMap Map<String, String> header);

    @POST(READ_MESSAGE)
    Observable<ReadMessageBean> read_mesage(@Body RequestBody body, @HeaderMap Map<String, String> header);

    @POST(IS_FOLLOW)
    Observable<IsFollowBean> is_follow(@Body RequestBody body, @HeaderMap Map<String, String> header);

    /**
     * The method name differs from its constant: it posts to the REGION path.
     */
    @POST(REGION)
    Observable<JsonBean> address(@HeaderMap Map<String, String> header);

    @POST(AGREEMENT)
    Observable<PolicyBean> agreement(@HeaderMap Map<String, String> header);

    @POST(ENTERPRISE_INFO)
    Observable<EnterPriseCertificationBean> enterprise_info(@HeaderMap Map<String, String> header);

    @POST(UPDATE_USER_INFO)
    Observable<UpdateSuccess> update_user(@Body RequestBody body, @HeaderMap Map<String, String> header);

}
