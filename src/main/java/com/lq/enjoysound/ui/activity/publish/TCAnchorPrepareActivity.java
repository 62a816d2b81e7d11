/*
 * Runs the host side of a live session in two chained steps per direction. Starting sends the
 * title to the backend and then opens a room through TCHTTPMgr. Ending closes the backend session,
 * then the room, then the page. The busy and living flags are shared by every step: busy blocks
 * overlapping sequences, and living tells onBackPressed whether going back must end the session.
 * Rx observers for the backend calls are held in one CompositeDisposable that onDestroy clears.
 */
package com.lq.enjoysound.ui.activity.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.LiveBean;
import com.lq.enjoysound.bean.request.LiveRequest;
import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.common.TCUserMgr;
import com.lq.enjoysound.data.http.RetrofitClient;
import com.lq.enjoysound.data.service.DemoApiService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.helper.SPUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 开播准备页：填标题后开播 = 后端 start_live + 直播服务 create_room；结束 = end_live + destroy_room。
 * 摄像头推流依赖真机设备，这里不重建，只维护直播状态和房间。
 */
public class TCAnchorPrepareActivity extends AppCompatActivity {
    private EditText etTitle;
    private Button btnStart;
    /**
     * These two panels are swapped when the room opens: the title form is hidden and the live
     * panel showing the title is shown.
     */
    private View llPrepare;
    private View llLive;
    private TextView tvLiveTitle;
    private Button btnEnd;

    /**
     * Retrofit service for the start_live and end_live calls. It is created in onCreate, so no
     * click handler can run before it exists.
     */
    private DemoApiService service;
    /**
     * Holds the start_live and end_live observers so that closing the page mid-request disposes
     * them and drops late responses.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Becomes true only after create_room answers code 200. It is reset when destroy_room answers,
     * whether that answer is success or failure.
     */
    private boolean living;
    /**
     * Set for the whole start or end sequence. startFailed or a successful create_room clears it.
     * After endLive it stays set until the page finishes.
     */
    private boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_prepare);
        etTitle = findViewById(R.id.et_title);
        btnStart = findViewById(R.id.btn_start);
        llPrepare = findViewById(R.id.ll_prepare);
        llLive = findViewById(R.id.ll_live);
        tvLiveTitle = findViewById(R.id.tv_live_title);
        btnEnd = findViewById(R.id.btn_end);
        service = RetrofitClient.getInstance().create(DemoApiService.class);

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLive();
            }
        });
        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endLive();
            }
        });
    }

    /**
     * Builds the auth headers from SPUtil on every call, so a token saved after login is used by
     * later requests. LinkedHashMap keeps the two headers in insertion order.
     */
    private Map<String, String> initHeader() {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("access-token", SPUtil.getCookieStr());
        headers.put("access-guid", SPUtil.getGuid());
        return headers;
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The empty-title check comes before the busy check, so an empty title shows a toast even
     * while a request is running. A busy press with a title returns silently.
     */
    private void startLive() {
        final String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入直播标题");
            return;
        }
        if (busy) {
            return;
        }
        // The button is disabled together with busy. startFailed re-enables both so the user can
        // retry.
        busy = true;
        btnStart.setEnabled(false);
        // A non-null live-service token counts as already logged in. On the login path, the title
        // captured here is reused after the asynchronous login finishes.
        if (TCUserMgr.getInstance().getToken() != null) {
            requestStartLive(title);
            return;
        }
        // 直播账号还没登录（例如应用重启后）：先用保存的账号登录
        TCUserMgr.getInstance().autoLogin(new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                requestStartLive(title);
            }

            @Override
            public void onFailure(int code, String msg) {
                startFailed(msg);
            }
        });
    }

    /**
     * Sends the title as a JSON body that Gson builds from LiveRequest. A response code of 200
     * leads on to create_room. Any other code, or a transport error, goes to startFailed with its
     * message.
     */
    private void requestStartLive(final String title) {
        LiveRequest liveRequest = new LiveRequest();
        liveRequest.setTitle(title);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(liveRequest));
        DisposableObserver<LiveBean> observer = new DisposableObserver<LiveBean>() {
            @Override
            public void onNext(LiveBean bean) {
                if (bean.code == 200) {
                    createRoom(title);
                } else {
                    startFailed(bean.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                startFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        // Added to the container before subscribing, so onDestroy disposes it even if the response
        // arrives later.
        disposables.add(observer);
        service.start_live(body, initHeader())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(observer);
    }

    /**
     * Requests a room with the user id, token, title and avatar as cover. On failure,
     * rollbackStart undoes the backend session that requestStartLive has already opened.
     */
    private void createRoom(final String title) {
        TCUserMgr userMgr = TCUserMgr.getInstance();
        JSONObject body = TCHTTPMgr.body("userid", userMgr.getUserId(), "token", userMgr.getToken(),
                "title", title, "frontcover", userMgr.getAvatar());
        TCHTTPMgr.getInstance().request("create_room", body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                // For example, {"code":200} switches the page to the live panel. A reply with no
                // code reads as 0 through optInt and is rolled back, using its message or the
                // default text.
                if (data.optInt("code", 0) == 200) {
                    busy = false;
                    living = true;
                    tvLiveTitle.setText(title);
                    llPrepare.setVisibility(View.GONE);
                    llLive.setVisibility(View.VISIBLE);
                } else {
                    rollbackStart(data.optString("message", "开播失败"));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                rollbackStart(msg);
            }
        });
    }

    // 房间没开成：后端的直播也结束掉，免得列表里出现没有房间的直播
    private void rollbackStart(String msg) {
        // The failure is reported to the user at once. The end_live response and any error are
        // ignored, so the rollback itself shows nothing.
        startFailed(msg);
        service.end_live(initHeader())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<LiveBean>() {
                    @Override
                    public void onNext(LiveBean bean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Common exit of every failed start, whether from login, start_live, create_room or the
     * rollback. It frees busy and the start button, then shows the message.
     */
    private void startFailed(String msg) {
        busy = false;
        btnStart.setEnabled(true);
        toast(msg);
    }

    /**
     * Ignored while another sequence is running. Whatever end_live returns (200, another code, or
     * an error), destroyRoom runs next. Non-200 codes and errors are shown as a toast first.
     */
    private void endLive() {
        if (busy) {
            return;
        }
        busy = true;
        // busy is never cleared on this path, so further taps and back presses do nothing until
        // the page finishes.
        btnEnd.setEnabled(false);
        DisposableObserver<LiveBean> observer = new DisposableObserver<LiveBean>() {
            @Override
            public void onNext(LiveBean bean) {
                if (bean.code != 200) {
                    toast(bean.msg);
                }
                destroyRoom();
            }

            @Override
            public void onError(Throwable e) {
                toast(e.getMessage());
                destroyRoom();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        service.end_live(initHeader())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(observer);
    }

    // 后端结束与否都关房间，然后关闭页面
    private void destroyRoom() {
        // Sends only the user id and token. A non-200 answer or a request failure is shown as a
        // toast, but living is still cleared and the page still finishes.
        TCUserMgr userMgr = TCUserMgr.getInstance();
        JSONObject body = TCHTTPMgr.body("userid", userMgr.getUserId(), "token", userMgr.getToken());
        TCHTTPMgr.getInstance().request("destroy_room", body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data.optInt("code", 0) != 200) {
                    toast(data.optString("message", "关闭房间失败"));
                }
                living = false;
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                toast(msg);
                living = false;
                finish();
            }
        });
    }

    /**
     * Three cases. While live, going back starts the end sequence, which finishes the page later.
     * While a start is in flight, the press is swallowed. Otherwise back works as usual. The close
     * button also routes here.
     */
    @Override
    public void onBackPressed() {
        // 直播中返回等于结束直播
        if (living) {
            endLive();
        } else if (!busy) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the tracked Rx observers before the activity is torn down, so their callbacks
        // no longer reach this page's views.
        disposables.clear();
        super.onDestroy();
    }
}
