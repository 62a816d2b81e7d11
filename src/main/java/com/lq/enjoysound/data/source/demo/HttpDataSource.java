/*
 * Declares the remote account operations: register, login, SMS sending, guid creation and the
 * two-step password reset, each returning an RxJava Observable of a response bean.
 */
package com.lq.enjoysound.data.source.demo;

import com.lq.enjoysound.bean.BaseBean;
import com.lq.enjoysound.bean.GuidBean;
import com.lq.enjoysound.bean.RegisterBean;
import com.lq.enjoysound.bean.ResetTokenBean;

import io.reactivex.Observable;

/**
 * register and login take the same eight leading parameters, but only login also receives a device
 * token from its caller.
 */
public interface HttpDataSource  {
    // 注册
    Observable<RegisterBean> register(String smstype, String mobile, String password, String code,
                                      String openid, String nickname, String unionid, String avatarUrl);

    //登陆
    Observable<RegisterBean> login(String smstype, String mobile, String password, String code,
                                   String openid, String nickname, String unionid, String avatarUrl, String devicesToken);

    //发送短信
    Observable<BaseBean> send_sms(String mobile, String smsType);

    //获取新guid
    Observable<GuidBean> create_guid();

    //账号忘记密码-校验，返回重置密码凭证
    Observable<ResetTokenBean> reset_check(String account, String smstype);

    //重置密码接口
    Observable<BaseBean> reset(String new_password,String reset_token);

}
