// Stand-in for the live-streaming account and room service (paths under /live/): accounts, tokens, rooms, reports.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LiveService {
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();

    /** An account that exists from the start (the seeded backend users' xiangyin_<id>). */
    void addAccount(String userid, String password, String nickname, String avatar) {
        JsonObject a = new JsonObject();
        a.addProperty("userid", userid);
        a.addProperty("password", password);
        a.addProperty("nickname", nickname);
        a.addProperty("avatar", avatar);
        accounts.put(userid, a);
    }

    /** Keeps a live account's password in step with its backend account (xiangyin_<id>) after a reset. */
    void setPassword(String userid, String password) {
        JsonObject a = accounts.get(userid);
        if (a != null) a.addProperty("password", password);
    }

    JsonObject handle(String name, JsonObject b) {
        String uid = Backend.s(b, "userid"), password = Backend.s(b, "password"), token = Backend.s(b, "token");
        JsonObject account = accounts.get(uid);
        switch (name) {
            case "register":
                if (!uid.matches("[A-Za-z0-9_]{4,32}")) return result(610, "用户名格式错误");
                if (password.length() < 6) return result(611, "密码格式错误");
                if (account != null) return result(612, "用户已存在");
                addAccount(uid, password, uid, "");
                return result(200, "注册成功");
            case "login": {
                if (account == null || !Backend.s(account, "password").equals(password)) return result(620, "用户名或密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, uid);
                JsonObject data = new JsonObject();
                data.addProperty("token", t);
                JsonObject r = result(200, "登录成功");
                r.add("data", data);
                return r;
            }
            case "logout":
                if (uid.equals(tokens.get(token))) tokens.remove(token);
                return result(200, "已退出");
            case "get_room_list": {
                JsonArray list = new JsonArray();
                for (JsonObject room : rooms.values()) {
                    JsonObject o = room.deepCopy(), a = accounts.get(Backend.s(room, "userid"));
                    o.addProperty("nickname", a == null ? "" : Backend.s(a, "nickname"));
                    o.addProperty("avatar", a == null ? "" : Backend.s(a, "avatar"));
                    list.add(o);
                }
                JsonArray newestFirst = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
                JsonObject data = new JsonObject();
                data.add("list", newestFirst);
                JsonObject r = result(200, "成功");
                r.add("data", data);
                return r;
            }
            case "report":
                reports.add(b.deepCopy());
                System.out.println("Live report: " + b);
                return result(200, "成功");
            case "set_profile":
            case "create_room":
            case "destroy_room":
                if (uid.isEmpty() || account == null || !uid.equals(tokens.get(token))) return result(498, "token 无效，请重新登录");
                if (name.equals("set_profile")) {
                    if (b.has("nickname") && !b.get("nickname").isJsonNull()) account.addProperty("nickname", Backend.s(b, "nickname"));
                    if (b.has("avatar") && !b.get("avatar").isJsonNull()) account.addProperty("avatar", Backend.s(b, "avatar"));
                } else if (name.equals("create_room")) {
                    JsonObject room = new JsonObject();
                    room.addProperty("userid", uid);
                    room.addProperty("title", Backend.s(b, "title"));
                    room.addProperty("frontcover", Backend.s(b, "frontcover"));
                    room.addProperty("start_time", System.currentTimeMillis() / 1000);
                    rooms.remove(uid);
                    rooms.put(uid, room);
                } else {
                    rooms.remove(uid);
                }
                return result(200, "成功");
            default:
                return null;
        }
    }

    private static JsonObject result(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }
}
