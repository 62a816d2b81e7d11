/*
 * Fetches the rooms currently live from the live service with get_room_list and hands them to a
 * Listener. It first checks TCUserMgr.hasUser, then sends an empty JSON body through TCHTTPMgr.
 * Every result, success or error, reaches the listener with a non-null list and isRefresh set to
 * true, and the list is empty on any error.
 */
package com.lq.enjoysound.common;

import android.content.Context;

import com.lq.enjoysound.bean.TCVideoInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 直播服务上正在直播的房间列表（get_room_list）。
 * errCode：0 成功；-1 没有登录直播账号；其它为服务返回的 code 或 TCHTTPMgr 的失败码。
 */
public class TCVideoListMgr {
    /**
     * volatile so the double-checked getInstance publishes a fully built instance.
     */
    private static volatile TCVideoListMgr instance;

    public interface Listener {
        void onVideoList(int errCode, ArrayList<TCVideoInfo> list, boolean isRefresh);
    }

    public static TCVideoListMgr getInstance() {
        if (instance == null) {
            synchronized (TCVideoListMgr.class) {
                if (instance == null) {
                    instance = new TCVideoListMgr();
                }
            }
        }
        return instance;
    }

    private TCVideoListMgr() {
    }

    public void fetchLiveList(Context context, final Listener listener) {
        // hasUser only needs a login to have started, so the request can go out while that login
        // is still pending; -1 is delivered synchronously.
        if (!TCUserMgr.getInstance().hasUser()) {
            listener.onVideoList(-1, new ArrayList<TCVideoInfo>(), true);
            return;
        }
        TCHTTPMgr.getInstance().request("get_room_list", new JSONObject(), new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                int code = data.optInt("code", 0);
                if (code != 200) {
                    // 没有 code 的应答按格式错误处理，免得被当成 0（成功）
                    listener.onVideoList(code == 0 ? TCHTTPMgr.ERROR_PARSE : code, new ArrayList<TCVideoInfo>(), true);
                    return;
                }
                ArrayList<TCVideoInfo> list = new ArrayList<>();
                JSONObject result = data.optJSONObject("data");
                // A missing data object or list still counts as success, with an empty list.
                JSONArray rooms = result == null ? null : result.optJSONArray("list");
                if (rooms != null) {
                    for (int i = 0; i < rooms.length(); i++) {
                        JSONObject room = rooms.optJSONObject(i);
                        // Entries that are not JSON objects are skipped instead of failing the
                        // whole list.
                        if (room == null) {
                            continue;
                        }
                        TCVideoInfo info = new TCVideoInfo();
                        // Missing keys become "" through optString, and a missing start_time
                        // becomes 0 through optLong.
                        info.userId = room.optString("userid");
                        info.nickname = room.optString("nickname");
                        info.avatar = room.optString("avatar");
                        info.title = room.optString("title");
                        info.frontcover = room.optString("frontcover");
                        info.startTime = room.optLong("start_time");
                        list.add(info);
                    }
                }
                listener.onVideoList(0, list, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onVideoList(code, new ArrayList<TCVideoInfo>(), true);
            }
        });
    }
}
