/*
 * Backend stand-in: the user centre (user-center.*: SMS codes, SMS login, QR-code login with the web
 * page that issues the codes), the partner
 * "XunDa" host (v4.*: its login token, department labels, department notices and posting them) and
 * the real-name auth host (auth-api.*: auth settings, the user's auth info, submitting it). Identity
 * checks can't be made here: submitting real-name data is refused, and so is the face/police
 * service (its HTTPS host is refused at the proxy; any plain request to it too).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer.Raw;
import stubs.backend.BackendServer.Role;

final class CenterApi {

    private final BackendServer s;
    private final Store st;
    private final JsonObject c;

    CenterApi(BackendServer s) {
        this.s = s;
        this.st = s.store;
        this.c = s.content;
    }

    void register() {
        s.route(Role.CENTER, "auth/smsVerify/sendSmsValidCode", this::sendCode);
        s.route(Role.CENTER, "auth/login", this::login);
        s.route(Role.CENTER, "auth/qrcode/login", this::qrLogin);
        s.route(Role.CENTER, "qrlogin.html", this::qrPage);

        s.route(Role.XUNDA, "api/login", this::xundaLogin);
        s.route(Role.XUNDA, "openapi/dept/getDeptLabelsList", r -> Js.ok(c.get("depts")));
        s.route(Role.XUNDA, "openapi/dept/getDeptLablesListByIds", this::deptsByIds);
        s.route(Role.XUNDA, "openapi/dept/getDeptNewsList", this::newsList);
        s.route(Role.XUNDA, "api/news/add", this::addNews);

        s.route(Role.AUTH, "v2/CommonSettings/GetAuthInfoSettings", r -> Js.center(0, "ok", c.get("authSettings")));
        s.route(Role.AUTH, "v2/UserAuth_CommonApi/GetUserAuthInfoEncode", r -> Js.center(0, "ok", ""));
        s.route(Role.AUTH, "v2/UserAuth_CommonApi/SubmitUserAuthInfoEncode", this::submitAuth);
        s.route(Role.AUTH, "v2/CommonSettings/GetAuthorizationInfo", r -> FilesApi.credentials(s));

        s.route(Role.FACE, "*", r -> Js.obj("error_code", 216100, "error_msg", "identity check not available"));
    }

    // ---------------------------------------------------------------- user centre

    private Object sendCode(Request r) {
        String phone = r.param("phonenumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Js.center(1, "手机号格式不正确", null);
        }
        String code = st.newSmsCode(phone);
        // The code only goes to the server log; no SMS is sent here, though the reply says the
        // code was sent, as a real SMS service would do.
        BackendServer.log("SMS code for " + phone + ": " + code);
        return Js.center(0, "验证码已发送", null);
    }

    private Object login(Request r) {
        String phone = r.param("userName");
        String code = r.param("code");
        if (phone == null || code == null || !st.takeSmsCode(phone, code)) {
            return Js.center(1, "验证码错误", null);
        }
        Store.User u = st.userByPhone(phone);
        if (u == null) {
            u = st.newUser(phone, null);
        }
        u.serverToken = st.token();
        BackendServer.log("user centre login of " + phone);
        return Js.center(0, "登录成功", Js.obj("serverToken", u.serverToken, "ServerToken", u.serverToken,
                "userId", u.centerId, "phone", u.phone));
    }

    private Object qrLogin(Request r) {
        Store.User u = null;
        for (String t : r.headers("serverToken")) {
            u = st.userByServerToken(t);
            if (u != null) {
                break;
            }
        }
        if (u == null) {
            return Js.center(401, "请先登录", null);
        }
        // only a code the login page issued, and once
        String code = r.param("qrcodeId");
        Long signedIn = code == null ? null : st.qrCodes.get(code);
        if (signedIn == null || signedIn != 0) {
            return Js.center(1, "二维码已失效", null);
        }
        st.qrCodes.put(code, u.id);
        BackendServer.log("QR-code login " + code + " confirmed by " + u.phone);
        return Js.center(0, "登录成功", null);
    }

    /**
     * The web login page: it issues a new code and shows it as the text its QR code carries (the
     * app reads target=qrcodelogin and qrcodeId); opened with a code it shows who confirmed it.
     */
    private Object qrPage(Request r) {
        String code = r.param("qrcodeId");
        String body;
        if (code != null && st.qrCodes.containsKey(code)) {
            Store.User u = st.userById(st.qrCodes.get(code));
            body = u == null ? "<p id=\"state\">等待扫码</p>" : "<p id=\"state\">已登录：" + u.phone + "</p>";
        } else {
            code = st.token().substring(0, 16);
            st.qrCodes.put(code, 0L);
            body = "<p id=\"qrcode\">http://" + r.host + "/qrlogin.html?target=qrcodelogin&qrcodeId=" + code + "</p>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>扫码登录</title></head><body>"
                + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- XunDa

    private Store.User serverUser(Request r) {
        for (String t : r.headers("serverToken")) {
            Store.User u = st.userByServerToken(t);
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    private Object xundaLogin(Request r) {
        Store.User u = serverUser(r);
        if (u == null) {
            return Js.fail(4100, "登录已失效");
        }
        u.xundaToken = st.token();
        return Js.ok(Js.obj("Token", u.xundaToken));
    }

    private Object deptsByIds(Request r) {
        List<Long> ids = r.longList("ids");
        JsonArray a = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("depts")) {
            if (ids.contains(Js.getLong(e.getAsJsonObject(), "Id", -1))) {
                a.add(e);
            }
        }
        return Js.ok(a);
    }

    private JsonObject dept(long id) {
        for (JsonElement e : c.getAsJsonArray("depts")) {
            if (Js.getLong(e.getAsJsonObject(), "Id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> allNews() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("news")) {
            list.add(e.getAsJsonObject());
        }
        list.addAll(st.news);
        return list;
    }

    private Object newsList(Request r) {
        if (r.json == null || !r.json.isJsonArray()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonArray out = new JsonArray();
        for (JsonElement q : r.json.getAsJsonArray()) {
            long deptId = Js.getLong(q.getAsJsonObject(), "deptId", -1);
            String types = Js.getString(q.getAsJsonObject(), "userTypes", "");
            JsonArray news = new JsonArray();
            for (JsonObject n : allNews()) {
                String type = String.valueOf(Js.getLong(n, "UserType", 0));
                if (Js.getLong(n, "DeptId", -2) == deptId
                        && (types.isEmpty() || ("," + types + ",").contains("," + type + ","))) {
                    news.add(n);
                }
            }
            out.add(Js.obj("dept", dept(deptId), "newsList", news));
        }
        return Js.ok(out);
    }

    private Object addNews(Request r) {
        Store.User u = null;
        for (String t : r.headers("token")) {
            u = st.userByXundaToken(t);
            if (u != null) {
                break;
            }
        }
        if (u == null) {
            return Js.fail(4101, "token无效");
        }
        if (r.json == null || !r.json.isJsonObject()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonObject in = r.json.getAsJsonObject();
        long deptId = Js.getLong(in, "deptId", -1);
        boolean teacher = false;
        for (JsonElement e : c.getAsJsonArray("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (u.phone.equals(Js.getString(t, "Phone", "")) && Js.getLong(t, "DeptId", -2) == deptId) {
                teacher = true;
            }
        }
        if (!teacher) {
            return Js.fail(Js.FAIL, "没有该机构的发布权限");
        }
        long id = st.nextId();
        st.news.add(Js.obj("Id", id, "DeptId", deptId, "Title", Js.getString(in, "newsTitle", ""),
                "Subtitle", Js.getString(in, "subTitle", ""), "ImgUrl1", Js.getString(in, "imgUrlA", ""),
                "ImgUrl2", Js.getString(in, "imgUrlB", ""), "IsTop", Js.getLong(in, "isTop", 0),
                "Num", st.news.size() + 100, "PublishTime", System.currentTimeMillis(),
                "UserType", Js.getLong(in, "userType", 0), "Url", Js.getString(in, "diyUrl", "")));
        return Js.ok(null);
    }

    // ---------------------------------------------------------------- real-name auth

    private Object submitAuth(Request r) {
        String encoded = r.param("encodeData");
        if (encoded == null || encoded.isEmpty()) {
            return Js.center(1, "参数错误", null);
        }
        st.identitySubmissions.add(Js.obj("ServerUserId", r.header("ServerUserId"), "Level", r.header("AuditedLevel"),
                "Time", System.currentTimeMillis()));
        return Js.center(1, "实名认证服务暂不可用，无法核验身份", null);
    }
}
