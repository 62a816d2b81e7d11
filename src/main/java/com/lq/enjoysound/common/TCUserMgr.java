/*
 * Keeps one in-memory account session for the live service (userId and token) and stores the saved
 * credentials and the last avatar in SharedPreferences, reached through the context TCHTTPMgr
 * holds. login records the userId at once and clears the token. Only a response with code 200 and
 * a non-empty token stores the token, saves the credentials and then flushes queued profile
 * changes. Nickname and avatar setters send at once while a token exists; otherwise they queue
 * their value and callback until a login succeeds or fails. logout resets the memory state and
 * removes the stored keys.
 */
package com.lq.enjoysound.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 直播服务的账号：注册、登录（账号密码存起来供 autoLogin）、登出、昵称和头像（头像也存起来作开播封面）。
 * 登录一开始就记下 userid，所以刚从登录页发起的登录也算已登录；token 要等登录成功才有。
 */
public class TCUserMgr {
    /**
     * Single preferences file for every key below; logout removes all three of them.
     */
    private static final String PREFS = "TCUserMgr";
    private static final String KEY_USERID = "userid";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_AVATAR = "avatar";

    /**
     * volatile so the double-checked getInstance hands other threads a fully built instance.
     */
    private static volatile TCUserMgr instance;

    /**
     * Set when login starts and cleared by logout; the login response compares against it to see
     * whether it is still current.
     */
    private String userId;
    /**
     * Null until a login succeeds; whether it is null decides if setNickName and setAvatar send
     * now or queue.
     */
    private String token;
    // 登录完成前设置的昵称/头像，登录成功后一起发出
    private String pendingNickName;
    /**
     * Only the latest value is kept: two setAvatar calls before login keep the second URL, but
     * both callbacks stay queued and both get the one set_profile result.
     */
    private String pendingAvatar;
    /**
     * Callbacks of setters called while no token existed; emptied by flushProfile, failPending or
     * logout.
     */
    private final List<TCHTTPMgr.Callback> pendingCallbacks = new ArrayList<>();

    public static TCUserMgr getInstance() {
        if (instance == null) {
            synchronized (TCUserMgr.class) {
                if (instance == null) {
                    instance = new TCUserMgr();
                }
            }
        }
        return instance;
    }

    private TCUserMgr() {
    }

    /**
     * True from the moment login is called, even before it succeeds, so this does not mean a token
     * exists.
     */
    public boolean hasUser() {
        return userId != null;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    /** 最近一次交给 setAvatar 的头像，开播时用作封面；没有时为 null。 */
    public String getAvatar() {
        // Null when TCHTTPMgr has no context or nothing was stored; the stored value lasts until
        // logout removes it.
        SharedPreferences sp = prefs();
        return sp == null ? null : sp.getString(KEY_AVATAR, null);
    }

    /**
     * 应答原样交给 cb，调用方自己读 code（200/610/611/612）。
     */
    public void register(String userid, String password, TCHTTPMgr.Callback cb) {
        // Changes no local state, so a successful register does not log the user in.
        TCHTTPMgr.getInstance().request("register", TCHTTPMgr.body("userid", userid, "password", password), cb);
    }

    public void login(final String userid, final String password, final TCHTTPMgr.Callback cb) {
        // Set before the request so hasUser is already true while it runs, and so the response can
        // tell whether a logout or another login happened in between.
        userId = userid;
        token = null;
        JSONObject body = TCHTTPMgr.body("userid", userid, "password", password);
        TCHTTPMgr.getInstance().request("login", body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                // E.g. login("a") then logout before the reply: userId is null, so
                // "a".equals(null) is false and the caller gets -1. After login("a") then
                // login("b"), the reply for "a" is reported cancelled and the queued profile
                // callbacks stay for "b".
                if (!userid.equals(userId)) {
                    // 期间已登出或换了账号
                    cb.onFailure(-1, "登录已取消");
                    return;
                }
                int code = data.optInt("code", 0);
                JSONObject result = data.optJSONObject("data");
                // A missing data object and a missing token both give "", which the check below
                // treats as failure.
                String newToken = result == null ? "" : result.optString("token", "");
                // E.g. code 200 with an empty token still takes the failure branch, using the
                // server message or the default text.
                if (code == 200 && !newToken.isEmpty()) {
                    token = newToken;
                    saveCredentials(userid, password);
                    // Runs before cb.onSuccess, so the queued set_profile request is already sent
                    // when the caller hears of the login.
                    flushProfile();
                    cb.onSuccess(data);
                } else {
                    String message = data.optString("message", "登录失败");
                    failPending(code, message);
                    cb.onFailure(code, message);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network or TCHTTPMgr failure; userId stays set, so hasUser keeps returning true.
                failPending(code, msg);
                cb.onFailure(code, msg);
            }
        });
    }

    public void autoLogin(TCHTTPMgr.Callback cb) {
        SharedPreferences sp = prefs();
        // Both keys exist only after a successful login and are removed by logout; the callback
        // below is called synchronously.
        String userid = sp == null ? null : sp.getString(KEY_USERID, null);
        String password = sp == null ? null : sp.getString(KEY_PASSWORD, null);
        if (userid == null || password == null) {
            cb.onFailure(-1, "没有保存的账号");
            return;
        }
        login(userid, password, cb);
    }

    public void logout() {
        // The server logout needs a token, so a login still in flight is dropped only locally; the
        // null callback means the reply is ignored.
        if (userId != null && token != null) {
            TCHTTPMgr.getInstance().request("logout", TCHTTPMgr.body("userid", userId, "token", token), null);
        }
        // Clearing userId also makes any pending login reply resolve as cancelled.
        userId = null;
        token = null;
        pendingNickName = null;
        pendingAvatar = null;
        pendingCallbacks.clear();
        SharedPreferences sp = prefs();
        if (sp != null) {
            // The avatar goes too, so getAvatar returns null until the next setAvatar.
            sp.edit().remove(KEY_USERID).remove(KEY_PASSWORD).remove(KEY_AVATAR).apply();
        }
    }

    public void setAvatar(String url, TCHTTPMgr.Callback cb) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            // Stored before sending, so the cover is available even if the request is queued or
            // fails.
            sp.edit().putString(KEY_AVATAR, url).apply();
        }
        if (token != null) {
            setProfile(null, url, cb);
        } else {
            // Overwrites any earlier queued avatar; the callback is added in any case.
            pendingAvatar = url;
            pendingCallbacks.add(cb);
        }
    }

    public void setNickName(String nickname, TCHTTPMgr.Callback cb) {
        if (token != null) {
            setProfile(nickname, null, cb);
        } else {
            pendingNickName = nickname;
            pendingCallbacks.add(cb);
        }
    }

    private void setProfile(String nickname, String avatar, final TCHTTPMgr.Callback cb) {
        JSONObject body = TCHTTPMgr.body("userid", userId, "token", token, "nickname", nickname, "avatar", avatar);
        TCHTTPMgr.getInstance().request("set_profile", body, cb);
    }

    // 登录成功：把登录前设置的昵称/头像发出去，应答交给当时的每个回调
    private void flushProfile() {
        // Nothing queued means no set_profile request is sent.
        if (pendingCallbacks.isEmpty() && pendingNickName == null && pendingAvatar == null) {
            return;
        }
        // Copy and clear first, so setter calls made after this point start a new queue and do not
        // receive this reply.
        final List<TCHTTPMgr.Callback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        // Values are taken into locals and reset, so the request carries what was queued at this
        // moment.
        String nickname = pendingNickName;
        String avatar = pendingAvatar;
        pendingNickName = null;
        pendingAvatar = null;
        setProfile(nickname, avatar, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                for (TCHTTPMgr.Callback cb : callbacks) {
                    cb.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                for (TCHTTPMgr.Callback cb : callbacks) {
                    cb.onFailure(code, msg);
                }
            }
        });
    }

    // 登录失败：等着的回调报失败，值留到下次登录成功再发
    private void failPending(int code, String msg) {
        // Iterating a copy lets a callback call a setter again, queuing a new entry, without
        // changing the list being walked or being reported twice.
        List<TCHTTPMgr.Callback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (TCHTTPMgr.Callback cb : callbacks) {
            cb.onFailure(code, msg);
        }
    }

    private void saveCredentials(String userid, String password) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(KEY_USERID, userid).putString(KEY_PASSWORD, password).apply();
        }
    }

    /**
     * Null when TCHTTPMgr has no context; every caller checks for null and then skips the storage
     * step.
     */
    private SharedPreferences prefs() {
        Context context = TCHTTPMgr.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
