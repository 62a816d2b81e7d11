package com.lq.enjoysound.data.repository;

import com.lq.enjoysound.bean.BaseBean;
import com.lq.enjoysound.bean.GuidBean;
import com.lq.enjoysound.bean.RegisterBean;
import com.lq.enjoysound.bean.ResetTokenBean;
import com.lq.enjoysound.data.source.demo.HttpDataSource;
import com.lq.enjoysound.data.source.local.LocalDataSource;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Single data entry point for the app: every network call goes straight to the HTTP source
 * unchanged, with no caching or thread switching added here.
 */
public class DemoRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * volatile ensures a thread passing the unlocked null check in getInstance sees a fully built
     * instance, not a partly constructed one.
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
     * Only the call that creates the instance uses its arguments; later calls return the existing
     * instance and ignore the sources they pass.
     */
    public static DemoRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    //销毁实例方法
    public static void destroyInstance() {
        // The next getInstance call after this builds a new instance from whatever sources that
        // call supplies.
        INSTANCE = null;
    }

    @Override
    public Observable<GuidBean> create_guid() {
        return mHttpDataSource.create_guid();
    }

    @Override
    public Observable<BaseBean> send_sms(String phone, String signname) {
        return mHttpDataSource.send_sms(phone, signname);
    }

    @Override
    public Observable<RegisterBean> login(String phone, String password, String operatingsystem,
                                          String operatingversion, String sourcetype, String phonemodle,
                                          String linetime, String specification, String apnets) {
        return mHttpDataSource.login(phone, password, operatingsystem, operatingversion, sourcetype,
                phonemodle, linetime, specification, apnets);
    }

    @Override
    public Observable<RegisterBean> register(String name, String phone, String password, String company, String icon, String desc, String lng, String lat) {
        return mHttpDataSource.register(name, phone, password, company, icon, desc, lng, lat);
    }

    @Override
    public Observable<ResetTokenBean> reset_check(String phone, String code) {
        return mHttpDataSource.reset_check(phone, code);
    }

    @Override
    public Observable<BaseBean> reset(String phone, String token) {
        return mHttpDataSource.reset(phone, token);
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
