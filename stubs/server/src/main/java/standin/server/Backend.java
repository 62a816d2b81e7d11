// Stand-in for the app's backend (DemoApiService's api/... paths): real in-memory state seeded from seed.json and region.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {
    private static final long CODE_TTL = 5 * 60_000L, RESET_TTL = 10 * 60_000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Paths that need a signed-in user (access-token header). */
    private static final Set<String> SIGNED_IN = Set.of("api/user/info", "api/user/detailInfo", "api/user/update",
            "api/user/globalUpload", "api/company/infoType", "api/company/companyExam", "api/company/sendEmail",
            "api/company/info", "api/user/liveStart", "api/user/liveEnd", "api/user/followLive", "api/follow/follow",
            "api/follow/unfollow", "api/user/isFollow", "api/message/list", "api/message/readMsg");

    private final String base;
    private final LiveService live;
    private final JsonObject seed;
    private final JsonArray region;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> companies = new LinkedHashMap<>();
    private final List<JsonObject> lives = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, long[]> resetTokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Set<String> guids = new LinkedHashSet<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new SecureRandom();
    private int nextUser = 1, nextCompany = 1, nextLive = 1, nextMsg = 1, nextUpload = 1;

    Backend(String base, LiveService live) {
        this.base = base;
        this.live = live;
        seed = JsonParser.parseString(StandInServer.resource("seed.json").replace("{base}", base)).getAsJsonObject();
        region = JsonParser.parseString(StandInServer.resource("region.json")).getAsJsonArray();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            stamp(u, true);
            users.put(i(u, "id"), u);
            nextUser = Math.max(nextUser, i(u, "id") + 1);
            live.addAccount("xiangyin_" + i(u, "id"), s(u, "password"), s(u, "nickname"), s(u, "cover"));
        }
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            companies.put(i(c, "id"), c);
            nextCompany = Math.max(nextCompany, i(c, "id") + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            addMessage(i(m, "user_id"), s(m, "title"), s(m, "content"), s(m, "type"));
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            follows.computeIfAbsent(pair.get(0).getAsInt(), k -> new LinkedHashSet<>()).add(pair.get(1).getAsInt());
        }
    }

    JsonObject handle(String api, JsonObject b, String token, String contentType, byte[] raw) {
        Integer me = token == null ? null : tokens.get(token);
        JsonObject user = me == null ? null : users.get(me);
        if (SIGNED_IN.contains(api) && user == null) return fail(401, "请先登录");
        String mobile = s(b, "mobile");
        switch (api) {
            case "api/guid/create": {
                String guid = UUID.randomUUID().toString();
                guids.add(guid);
                return ok(new JsonPrimitive(guid));
            }
            case "api/sms/send": {
                if (mobile.isEmpty()) return fail(400, "手机号为空");
                if (!mobile.matches("1\\d{10}")) return fail(400, "手机号格式不正确");
                boolean register = "register".equals(s(b, "smstype"));
                if (register && byMobile(mobile) != null) return fail(400, "该手机号已注册");
                if (!register && byMobile(mobile) == null) return fail(400, "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL)});
                lastSms.put(mobile, code);
                // No SMS is sent to the phone: the code is only printed to standard output and
                // kept in lastSms, so a tester reads it from there before calling login, register
                // or resetCheck within CODE_TTL.
                System.out.println("SMS code for " + mobile + ": " + code);
                return ok(new JsonArray());
            }
            case "api/login/login": {
                String openid = s(b, "wx_openid");
                if (mobile.isEmpty() && !openid.isEmpty()) {
                    JsonObject u = userWith("wx_openid", openid);
                    if (u == null) {
                        u = newUser("", "", s(b, "nickname"), s(b, "cover"));
                        u.addProperty("wx_openid", openid);
                        u.addProperty("wx_unionid", s(b, "wx_unionid"));
                    }
                    return ok(session(u));
                }
                if (mobile.isEmpty()) return fail(400, "请输入手机号");
                JsonObject u = byMobile(mobile);
                if (u == null) return fail(400, "该手机号未注册");
                String password = s(b, "password");
                if (!s(b, "code").isEmpty() || "login".equals(s(b, "smstype"))) {
                    String err = useCode(mobile, s(b, "code"));
                    if (err != null) return fail(400, err);
                } else if (password.isEmpty()) {
                    return fail(400, "请输入密码");
                } else if (!password.equals(s(u, "password"))) {
                    return fail(400, "密码错误");
                }
                return ok(session(u));
            }
            case "api/user/register": {
                if (!mobile.matches("1\\d{10}")) return fail(400, "手机号格式不正确");
                if (byMobile(mobile) != null) return fail(400, "该手机号已注册");
                if (s(b, "password").isEmpty()) return fail(400, "请输入密码");
                String err = useCode(mobile, s(b, "code"));
                if (err != null) return fail(400, err);
                return ok(session(newUser(mobile, s(b, "password"), s(b, "nickname"), s(b, "cover"))));
            }
            case "api/user/resetCheck": {
                JsonObject u = byMobile(mobile);
                if (u == null) return fail(400, "该手机号未注册");
                String err = useCode(mobile, s(b, "code"));
                if (err != null) return fail(400, err);
                String t = UUID.randomUUID().toString().replace("-", "");
                resetTokens.put(t, new long[]{i(u, "id"), System.currentTimeMillis() + RESET_TTL});
                JsonObject data = new JsonObject();
                data.addProperty("reset_token", t);
                return ok(data);
            }
            case "api/user/reset": {
                long[] r = resetTokens.get(s(b, "reset_token"));
                if (r == null || r[1] < System.currentTimeMillis()) return fail(400, "重置凭证无效或已过期，请重新验证");
                if (s(b, "password").isEmpty()) return fail(400, "请输入新密码");
                resetTokens.remove(s(b, "reset_token"));
                JsonObject u = users.get((int) r[0]);
                u.addProperty("password", s(b, "password"));
                stamp(u, false);
                live.setPassword("xiangyin_" + r[0], s(b, "password"));
                return ok(new JsonArray());
            }
            case "api/classify/classify":
                return ok(seed.get("classify").deepCopy());
            case "api/banner/list":
                return ok(seed.get("banners").deepCopy());
            case "api/region/region":
                return ok(region.deepCopy());
            case "api/agreement/getData": {
                JsonObject data = new JsonObject();
                data.add("agreement", seed.get("agreement").deepCopy());
                data.add("privacy", seed.get("privacy").deepCopy());
                return ok(data);
            }
            case "api/user/info": {
                JsonObject o = userOut(user);
                JsonObject info = new JsonObject();
                info.addProperty("id", 0);
                info.addProperty("name", "");
                for (JsonElement c : seed.getAsJsonArray("classify")) {
                    if (i(c.getAsJsonObject(), "id") == i(user, "classify")) info = c.getAsJsonObject().deepCopy();
                }
                o.add("classifyInfo", info);
                return ok(array(o));
            }
            case "api/user/detailInfo":
                return ok(detail(user));
            case "api/user/update": {
                for (String k : new String[]{"nickname", "birthday", "province", "city", "company_name", "cover"}) {
                    if (b.has(k) && !b.get(k).isJsonNull()) user.addProperty(k, s(b, k));
                }
                if (s(user, "nickname").trim().isEmpty()) user.addProperty("nickname", defaultNickname(user));
                if (s(b, "gender").matches("[012]")) user.addProperty("gender", Integer.parseInt(s(b, "gender")));
                int classify = toInt(s(b, "classify"));
                for (JsonElement c : seed.getAsJsonArray("classify")) {
                    if (i(c.getAsJsonObject(), "id") == classify) user.addProperty("classify", classify);
                }
                stamp(user, false);
                return ok(userOut(user));
            }
            case "api/user/globalUpload": {
                String[] file = firstFile(contentType, raw);
                if (file == null) return fail(400, "请选择上传文件");
                String name = (nextUpload++) + "_" + file[0].replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(name, file[1].getBytes(StandardCharsets.ISO_8859_1));
                return ok(new JsonPrimitive(base + "/uploads/" + name));
            }
            case "api/company/infoType":
                return ok(ownCompany(me));
            case "api/company/companyExam": {
                JsonObject c = ownCompany(me);
                if (c != null && i(c, "is_verify") == 1) return fail(400, "认证审核中，请勿重复提交");
                if (c != null && i(c, "is_verify") == 2) return fail(400, "企业已认证");
                if (s(b, "company_name").trim().isEmpty()) return fail(400, "请填写企业名称");
                if (s(b, "license_img").isEmpty()) return fail(400, "请上传营业执照");
                if (s(b, "letter_img").isEmpty()) return fail(400, "请上传商业函");
                c = new JsonObject();
                c.addProperty("id", nextCompany++);
                c.addProperty("user_id", me);
                for (String k : new String[]{"company_name", "address", "license", "website", "remarks", "contact_phone", "license_img", "letter_img"}) {
                    c.addProperty(k, s(b, k));
                }
                c.addProperty("duration", 0);
                c.addProperty("quota", 0);
                c.addProperty("is_verify", 1);
                c.addProperty("submit_time", now());
                c.addProperty("verify_text", "审核中");
                companies.put(i(c, "id"), c);
                return ok(c.deepCopy());
            }
            case "api/company/info": {
                JsonObject c = ownCompany(me);
                if (c == null) c = companies.get(i(user, "company_id"));
                return c == null ? fail(400, "暂无企业信息") : ok(c.deepCopy());
            }
            case "api/company/sendEmail": {
                String email = s(b, "email").trim();
                if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) return fail(400, "邮箱格式不正确");
                // No email is sent: the address is only printed, yet the reply still says it was
                // sent.
                System.out.println("Letter email for user " + me + " sent to " + email);
                return ok(new JsonPrimitive("已发送至 " + email));
            }
            case "api/user/liveStart": {
                JsonObject old = liveOf(me);
                if (old != null) end(old);
                JsonObject l = new JsonObject();
                l.addProperty("id", nextLive++);
                l.addProperty("user_id", me);
                l.addProperty("open_at", now());
                l.addProperty("company_id", i(user, "company_id"));
                l.addProperty("company_name", s(user, "company_name"));
                l.addProperty("zhibo_title", first(b, "title", "zhibo_title"));
                l.addProperty("zhibo_cover", first(b, "cover", "zhibo_cover", "frontcover"));
                l.addProperty("zhibo_type", i(user, "classify"));
                l.addProperty("zhibo_status", 1);
                l.addProperty("start_time", now());
                lives.add(l);
                return ok(l.deepCopy());
            }
            case "api/user/liveEnd": {
                JsonObject l = liveOf(me);
                if (l == null) return fail(400, "当前没有进行中的直播");
                end(l);
                return ok(l.deepCopy());
            }
            case "api/user/live": {
                String type = s(b, "type");
                JsonArray out = new JsonArray();
                for (int k = lives.size() - 1; k >= 0; k--) {
                    JsonObject l = lives.get(k);
                    if (i(l, "zhibo_status") == 1 && (type.isEmpty() || type.equals("0") || type.equals(s(l, "zhibo_type")))) {
                        out.add(liveOut(l));
                    }
                }
                return ok(out);
            }
            case "api/user/followLive": {
                JsonArray out = new JsonArray();
                for (int anchor : follows.getOrDefault(me, Set.of())) {
                    JsonObject l = liveOf(anchor);
                    if (l != null) out.add(liveOut(l));
                }
                return ok(out);
            }
            case "api/follow/follow":
            case "api/follow/unfollow":
            case "api/user/isFollow": {
                int target = toInt(first(b, "id", "user_id"));
                if (!users.containsKey(target)) return fail(400, "用户不存在");
                Set<Integer> mine = follows.computeIfAbsent(me, k -> new LinkedHashSet<>());
                if (api.endsWith("isFollow")) return ok(new JsonPrimitive(mine.contains(target) ? 1 : 0));
                if (target == me) return fail(400, "不能关注自己");
                if (api.endsWith("unfollow")) mine.remove(target);
                else mine.add(target);
                return ok(new JsonArray());
            }
            case "api/message/list": {
                JsonArray out = new JsonArray();
                for (int k = messages.size() - 1; k >= 0; k--) {
                    JsonObject m = messages.get(k);
                    if (i(m, "user_id") == me && i(m, "status") == 0) out.add(m.deepCopy());
                }
                return ok(out);
            }
            case "api/message/readMsg": {
                int id = toInt(s(b, "msg_id"));
                for (JsonObject m : messages) {
                    if (i(m, "id") == id && i(m, "user_id") == me) {
                        m.addProperty("status", 1);
                        m.addProperty("update_time", now());
                        return ok(m.deepCopy());
                    }
                }
                return fail(400, "消息不存在");
            }
            default:
                return null;
        }
    }

    /** DetailInfoBean.data: the user with counts and company, and for an enterprise its parties (members). */
    private JsonObject detail(JsonObject user) {
        int me = i(user, "id"), fans = 0;
        for (Set<Integer> s : follows.values()) if (s.contains(me)) fans++;
        JsonObject u = userOut(user), company = ownCompany(me);
        u.addProperty("follow_count", follows.getOrDefault(me, Set.of()).size());
        u.addProperty("unfollow_count", fans);
        if (company == null && i(user, "account_type") == 2) company = new JsonObject();
        if (company != null) u.add("companyInfo", company);
        JsonArray parties = new JsonArray();
        if (i(user, "account_type") == 2 && company.has("id")) {
            for (JsonObject m : users.values()) {
                if (i(m, "id") == me || i(m, "company_id") != i(company, "id")) continue;
                JsonObject l = liveOf(i(m, "id")), p = l == null ? new JsonObject() : l.deepCopy();
                if (l == null) p.addProperty("zhibo_status", 0);
                p.addProperty("id", i(m, "id"));
                p.addProperty("user_id", i(m, "id"));
                p.addProperty("open_at", s(m, "create_time"));
                p.addProperty("company_id", i(company, "id"));
                p.addProperty("company_name", s(company, "company_name"));
                p.add("userInfo", userOut(m));
                parties.add(p);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("accountType", i(user, "account_type"));
        data.add("userInfo", array(u));
        data.add("partyInfo", parties);
        return data;
    }

    /** A new ordinary account; a blank nickname or cover gets the default one. */
    private JsonObject newUser(String mobile, String password, String nickname, String cover) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextUser++);
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("nickname", nickname.isEmpty() ? defaultNickname(u) : nickname);
        u.addProperty("cover", cover.isEmpty() ? base + "/static/avatar0.png" : cover);
        u.addProperty("gender", 0);
        u.addProperty("birthday", "");
        u.addProperty("province", "");
        u.addProperty("city", "");
        u.addProperty("classify", 0);
        u.addProperty("account_type", 1);
        u.addProperty("company_name", "");
        u.addProperty("company_id", 0);
        stamp(u, true);
        users.put(i(u, "id"), u);
        addMessage(i(u, "id"), "欢迎加入", "欢迎注册享音，完善资料后就可以开播啦。", "system");
        return u;
    }

    /** 用户 and the phone's last four digits; a WeChat account without a phone gets its id. */
    private static String defaultNickname(JsonObject u) {
        String mobile = s(u, "mobile");
        return mobile.isEmpty() ? "微信用户" + i(u, "id") : "用户" + mobile.substring(7);
    }

    private JsonObject session(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, i(u, "id"));
        JsonObject model = userOut(u), data = new JsonObject();
        model.addProperty("token", t);
        data.addProperty("token", t);
        data.add("model", model);
        return data;
    }

    /** Checks and uses up the code last sent to this phone; null when it is right. */
    private String useCode(String mobile, String code) {
        if (code.isEmpty()) return "请输入验证码";
        String[] c = codes.get(mobile);
        if (c == null || !c[0].equals(code)) return "验证码错误";
        codes.remove(mobile);
        return Long.parseLong(c[1]) < System.currentTimeMillis() ? "验证码已过期，请重新获取" : null;
    }

    private void addMessage(int userId, String title, String content, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextMsg++);
        m.addProperty("user_id", userId);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("type", type);
        m.addProperty("status", 0);
        stamp(m, true);
        messages.add(m);
    }

    private JsonObject byMobile(String mobile) {
        return userWith("mobile", mobile);
    }

    private JsonObject userWith(String key, String value) {
        for (JsonObject u : users.values()) if (s(u, key).equals(value)) return u;
        return null;
    }

    private JsonObject ownCompany(int userId) {
        for (JsonObject c : companies.values()) if (i(c, "user_id") == userId) return c;
        return null;
    }

    private JsonObject liveOf(int userId) {
        for (JsonObject l : lives) if (i(l, "user_id") == userId && i(l, "zhibo_status") == 1) return l;
        return null;
    }

    private void end(JsonObject l) {
        l.addProperty("zhibo_status", 2);
        l.addProperty("end_time", now());
        l.addProperty("over_at", now());
    }

    private JsonObject liveOut(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.add("userInfo", userOut(users.get(i(l, "user_id"))));
        return o;
    }

    private static JsonObject userOut(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.addProperty("password", "");
        return o;
    }

    private static void stamp(JsonObject o, boolean created) {
        if (created && !o.has("create_time")) o.addProperty("create_time", now());
        o.addProperty("update_time", now());
    }

    /** The first file part of a multipart/form-data body: {file name, bytes as ISO-8859-1 text}. */
    private static String[] firstFile(String contentType, byte[] raw) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!m.find()) return null;
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + m.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = new String(part.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!f.find()) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return new String[]{f.group(1).isEmpty() ? "file" : f.group(1), data};
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String first(JsonObject b, String... keys) {
        for (String k : keys) if (!s(b, k).isEmpty()) return s(b, k);
        return "";
    }

    private static int toInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int i(JsonObject o, String key) {
        return toInt(s(o, key));
    }

    /** A field as text; "" when missing or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
