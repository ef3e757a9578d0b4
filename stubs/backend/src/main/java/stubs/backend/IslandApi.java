/*
 * Backend stand-in: the older version's API host (mobile.api*, base path /api/), which the
 * com.fenmenix.commonlibrary screens call: SMS code, register and login, course categories and
 * course lists (unpaid, PayState 2, unless a test marks a category paid: 1), read records, course comments and
 * supports, record uploads, feedback, version, pay/agreement/description/share URLs, server time.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendServer.Role;

final class IslandApi {

    private final BackendServer s;
    private final Store st;
    private final JsonObject c;
    private final Map<String, Long> tokens = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<Long, Set<Long>> commentSupports = new HashMap<>();
    private final Map<Long, Set<Long>> courseSupports = new HashMap<>();
    private final Map<Long, Long> reads = new HashMap<>();

    IslandApi(BackendServer s) {
        this.s = s;
        this.st = s.store;
        this.c = s.content.getAsJsonObject("island");
    }

    void register() {
        Role i = Role.ISLAND;
        s.route(i, "User/GetSMSCode", this::smsCode);
        s.route(i, "User/Register", this::register);
        s.route(i, "User/Login", this::login);
        s.route(i, "User/DefaultLogin", this::defaultLogin);
        s.route(i, "User/UpdateUserName", this::updateName);
        s.route(i, "User/UpdateUserPhone", this::updateAvatar);
        s.route(i, "User/UserFeedBack", this::feedback);
        s.route(i, "UntilHelper/GetVersionInfo", r -> Js.ok(c.get("version")));
        s.route(i, "UntilHelper/GetServerTimestamp", r -> Js.ok(Js.obj("ServerDateTime", System.currentTimeMillis() / 1000)));
        s.route(i, "UntilHelper/GetPayUrl", r -> Js.ok(Js.obj("PayUrl", Js.getString(c, "payUrl", ""), "epayUrl", Js.getString(c, "payUrl", ""))));
        s.route(i, "UntilHelper/GetAppAgreementUrl", r -> Js.ok(Js.obj("APPAgreementUrl", Js.getString(c, "agreementUrl", ""),
                "AgreementUrl", Js.getString(c, "agreementUrl", ""))));
        s.route(i, "UntilHelper/GetAppDescriptionUrl", r -> Js.ok(Js.obj("appDescriptionUrl", Js.getString(c, "descriptionUrl", ""))));
        s.route(i, "Course/GetClassToCourse", this::categories);
        s.route(i, "Course/GeUnitCourseList", this::courses);
        s.route(i, "Course/EditCourseRead", this::read);
        s.route(i, "Course/ShareCourse", r -> Js.ok(Js.obj("shareUrl", ShareCenterApi.shareUrl(r.longParam("courseId", 0)))));
        s.route(i, "Comment/GetComments", this::comments);
        s.route(i, "Comment/SubmitComment", this::comment);
        s.route(i, "Comment/RemoveComment", this::removeComment);
        s.route(i, "Comment/CommentSupport", r -> supports(r, commentSupports));
        s.route(i, "Comment/CourseSupport", r -> supports(r, courseSupports));
        s.route(i, "SoundRecordServices/UploadSoundRecordSelf", this::upload);
    }

    private Store.User user(Request r) {
        Long id = tokens.get(r.header("token"));
        return id == null ? null : st.users.get(id);
    }

    private JsonObject userData(Store.User u, String token) {
        // no membership is ever bought here: UserEndTime stays 0
        return Js.obj("UserId", u.id, "Phone", u.phone, "PhoneNumber", u.phone, "UserName", u.name,
                "UserAvatar", u.avatar, "Token", token, "UserEndTime", 0,
                "epayUrl", Js.getString(c, "payUrl", ""), "communityUrl", Js.getString(c, "communityUrl", ""));
    }

    private Object smsCode(Request r) {
        String phone = r.param("phoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Js.fail(Js.PARAMETER_ERROR, "手机号格式不正确");
        }
        String code = st.newSmsCode(phone);
        // The code is written to the server log and returned in the answer rather than sent by
        // text message, so a test can read it from either place.
        BackendServer.log("SMS code for " + phone + ": " + code);
        // the older version checks the code itself, so the answer carries it
        return Js.ok(Js.obj("CheckCode", code, "SMSCode", code));
    }

    private Object register(Request r) {
        String phone = r.param("phoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Js.fail(Js.PARAMETER_ERROR, "手机号格式不正确");
        }
        if (st.userByPhone(phone) != null) {
            return Js.fail(Js.USER_EXISTS, "该手机号已注册");
        }
        st.newUser(phone, null);
        return Js.ok(null);
    }

    private Object login(Request r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        String phone = Js.getString(body, "loginId", r.param("loginId"));
        // Login looks the user up by loginId alone and checks no password or SMS code, so any
        // registered phone number gets a fresh token.
        Store.User u = phone == null ? null : st.userByPhone(phone);
        if (u == null) {
            return Js.fail(Js.USER_NOT_EXIST, "用户不存在");
        }
        String token = st.token();
        tokens.put(token, u.id);
        return Js.ok(userData(u, token));
    }

    private Object defaultLogin(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        return Js.ok(userData(u, r.header("token")));
    }

    private Object updateName(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        String name = r.param("userName");
        if (name == null || name.trim().isEmpty()) {
            return Js.fail(Js.PARAMETER_ERROR, "昵称不能为空");
        }
        u.name = name.trim();
        return Js.ok(null);
    }

    private Object updateAvatar(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (r.parts.isEmpty()) {
            return Js.fail(Js.PARAMETER_ERROR, "没有图片");
        }
        u.avatar = FilesApi.keep(s, "avatar/" + u.id + "-" + st.nextId() + ".jpg", r.parts.get(0).data);
        return Js.ok(Js.obj("UserAvatar", u.avatar));
    }

    private Object feedback(Request r) {
        String content = r.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Js.fail(Js.PARAMETER_ERROR, "反馈内容不能为空");
        }
        Store.User u = user(r);
        st.feedback.add(Js.obj("UserId", u == null ? 0 : u.id, "Content", content, "Contact", r.param("contact", ""),
                "Pictures", r.parts.size(), "Time", System.currentTimeMillis()));
        return Js.ok(null);
    }

    private Object categories(Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("categories")) {
            JsonObject cat = e.getAsJsonObject().deepCopy();
            boolean paid = st.isPaid("course", Js.getLong(cat, "ID", 0));
            cat.addProperty("PayState", paid ? 1 : 2);
            for (JsonElement u : cat.getAsJsonArray("Unit")) {
                u.getAsJsonObject().addProperty("PayState", paid ? 1 : 2);
            }
            out.add(cat);
        }
        return Js.ok(out);
    }

    private Object courses(Request r) {
        long unit = r.longParam("unitId", -1);
        Store.User u = user(r);
        JsonArray list = new JsonArray();
        JsonArray readList = new JsonArray();
        JsonArray comment = new JsonArray();
        JsonArray support = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (Js.getLong(course, "UnitId", -2) != unit) {
                continue;
            }
            long id = Js.getLong(course, "Id", 0);
            JsonObject x = course.deepCopy();
            x.addProperty("PayState", st.isPaid("course", Js.getLong(course, "CategoryId", 0)) ? 1 : 2);
            list.add(x);
            readList.add(Js.obj("Courseid", id, "ReadCount", reads.getOrDefault(id, 0L)));
            int n = 0;
            for (JsonObject cm : comments) {
                if (Js.getLong(cm, "CourseId", -1) == id) n++;
            }
            comment.add(Js.obj("Courseid", id, "CommentCount", n));
            Set<Long> sup = courseSupports.getOrDefault(id, new HashSet<>());
            support.add(Js.obj("Courseid", id, "SupportCount", sup.size(), "IsSupport", u != null && sup.contains(u.id) ? 1 : 0));
        }
        return Js.ok(Js.obj("Course", list, "PayState", new JsonArray(), "Read", readList, "Comment", comment,
                "Support", support, "DeleteCourse", new JsonArray()));
    }

    private Object read(Request r) {
        if (r.json == null || !r.json.isJsonArray()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            long id = Js.getLong(o, "courseId", Js.getLong(o, "CourseId", 0));
            reads.merge(id, 1L, Long::sum);
        }
        return Js.ok(null);
    }

    private Object comments(Request r) {
        long course = r.longParam("courseId", -1);
        long after = r.longParam("commentId", 0);
        Store.User u = user(r);
        JsonArray out = new JsonArray();
        for (JsonObject cm : comments) {
            long id = Js.getLong(cm, "Id", 0);
            if (Js.getLong(cm, "CourseId", -1) == course && (after <= 0 || id < after)) {
                JsonObject x = cm.deepCopy();
                Set<Long> sup = commentSupports.getOrDefault(id, new HashSet<>());
                x.addProperty("SupportCount", sup.size());
                x.addProperty("IsSupport", u != null && sup.contains(u.id) ? 1 : 0);
                x.addProperty("MySupport", u != null && sup.contains(u.id) ? 1 : 0);
                out.add(x);
            }
        }
        return Js.ok(Js.obj("Comments", out, "CommentCount", out.size()));
    }

    private Object comment(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        String content = r.param("commentContent");
        if (content == null || content.trim().isEmpty()) {
            return Js.fail(Js.PARAMETER_ERROR, "评论内容不能为空");
        }
        long id = st.nextId();
        long course = r.longParam("courseId", 0);
        JsonObject cm = Js.obj("Id", id, "CommentId", id, "CourseId", course, "ModuleId", course, "CommentContent", content,
                "LoginId", u.phone, "UserId", u.id, "UserName", u.name, "UserAvatar", u.avatar, "CommentTime", System.currentTimeMillis() / 1000);
        comments.add(cm);
        return Js.ok(cm);
    }

    private Object removeComment(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (r.json == null || !r.json.isJsonArray()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        Set<Long> ids = new HashSet<>();
        for (JsonElement e : r.json.getAsJsonArray()) {
            ids.add(e.getAsLong());
        }
        comments.removeIf(cm -> ids.contains(Js.getLong(cm, "Id", 0)) && Js.getLong(cm, "UserId", -1) == u.id);
        return Js.ok(null);
    }

    private Object supports(Request r, Map<Long, Set<Long>> into) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (r.json == null || !r.json.isJsonArray()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            long id = Js.getLong(o, "id", Js.getLong(o, "courseId", 0));
            Set<Long> set = into.computeIfAbsent(id, k -> new HashSet<>());
            if (Js.getLong(o, "supportType", 1) == 0) {
                set.remove(u.id);
            } else {
                set.add(u.id);
            }
        }
        return Js.ok(null);
    }

    private Object upload(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long id = st.nextId();
        List<String> files = new ArrayList<>();
        for (Request.Part p : r.parts) {
            if (p.fileName != null) {
                files.add(FilesApi.keep(s, "records/" + id + "/" + p.fileName, p.data));
            }
        }
        st.records.add(Js.obj("Id", id, "UserId", u.id, "Upload", r.param("uploadJsonStr", ""), "Files", files));
        return Js.ok(Js.obj("SharedRecordId", String.valueOf(id), "shareUrl", ShareCenterApi.shareUrl(id)));
    }
}
