/*
 * Provides one shared repository object that implements both the HTTP and the local data-source
 * interfaces. Each network call (guid creation, SMS sending, login, registration, reset check and
 * password reset) is forwarded unchanged to the injected HTTP source, and that source's Observable
 * is returned. Callers get the object through getInstance. destroyInstance clears it, so the next
 * getInstance builds a fresh one from the sources it is given.
 */
package com.lq.enjoysound.data.repository;

import com.lq.enjoysound.bean.BaseBean;
import com.lq.enjoysound.bean.GuidBean;
import com.lq.enjoysound.bean.RegisterBean;
import com.lq.enjoysound.bean.ResetTokenBean;
import com.lq.enjoysound.data.source.demo.HttpDataSource;
import com.lq.enjoysound.data.source.local.LocalDataSource;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;

public class DemoRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * volatile is needed for the double-checked locking in getInstance, because it makes a fully
     * constructed instance visible to threads that read INSTANCE without holding the lock.
     */
    private volatile static DemoRepository INSTANCE = null;
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    // 私有化构造方法
    private DemoRepository(HttpDataSource httpDataSource,
                                  LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * The arguments are used only when no instance exists, either on the first call or right after
     * destroyInstance; later calls return the existing repository and ignore the sources passed
     * in.
     */
    public static DemoRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the outer check and taking the monitor; without this, two
                // repositories could be built.
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    //销毁实例方法
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<GuidBean> create_guid() {
        return mHttpDataSource.create_guid();
    }

    @Override
    public Observable<BaseBean> send_sms(String mobile, String smsType) {
        return mHttpDataSource.send_sms(mobile, smsType);
    }

    @Override
    public Observable<RegisterBean> login(String smstype, String mobile, String password,
                                          String code, String openid, String nickname,
                                          String unionid, String avatarUrl, String devicesToken) {
        return mHttpDataSource.login(smstype, mobile, password, code, openid,
                nickname, unionid, avatarUrl, devicesToken);
    }

    @Override
    public Observable<RegisterBean> register(String smstype, String mobile, String password, String code, String openid, String nickname, String unionid, String avatarUrl) {
        return mHttpDataSource.register(smstype, mobile, password, code, openid, nickname, unionid, avatarUrl);
    }

    @Override
    public Observable<ResetTokenBean> reset_check(String account, String smstype) {
        return mHttpDataSource.reset_check(account, smstype);
    }

    @Override
    public Observable<BaseBean> reset(String new_password, String reset_token) {
        return mHttpDataSource.reset(new_password, reset_token);
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void saveUserName(String userName) {

    }

    @Override
    public void savePassword(String password) {

    }
}
