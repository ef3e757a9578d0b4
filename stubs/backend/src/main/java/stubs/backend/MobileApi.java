/*
 * Backend stand-in: the app's main API host (mobile.*, base path /api/): login and users, SMS codes,
 * purchase states, settings and data versions, themes and resources, search, messages, gift cards,
 * feedback, record and custom-resource uploads, role dubbing projects and invitations, parent and
 * teacher authentication, adverts. Answers in the {"StatusCode","Info","Data"} envelope (2000 = OK).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendServer.Role;

final class MobileApi {

    private final BackendServer s;
    private final Store st;
    private final JsonObject c;

    MobileApi(BackendServer s) {
        this.s = s;
        this.st = s.store;
        this.c = s.content;
    }

    void register() {
        Role m = Role.MOBILE;
        // users
        s.route(m, "v3/UserV3/DefaultLogin", this::defaultLogin);
        s.route(m, "v3/UserV3/SignOut", this::signOut);
        s.route(m, "User/Register", this::register);
        s.route(m, "User/GetSMSCode", this::smsCode);
        s.route(m, "User/UpdateUserName", this::updateName);
        s.route(m, "User/UpdateUserPhone", this::updateAvatar);
        s.route(m, "User/UserFeedBack", this::feedback);
        s.route(m, "User/GetUserPermissionTotal", this::permissions);
        // settings and versions
        s.route(m, "v2/UtilHelper/GetCommonSettingsData", r -> Js.ok(settings()));
        s.route(m, "v2/UtilHelper/GetDataVersion", r -> Js.ok(c.get("dataVersion")));
        s.route(m, "UntilHelper/GetVersionInfo", r -> Js.ok(c.get("version")));
        s.route(m, "v2/AD/GetADList", r -> Js.ok(Js.obj("Version", version(), "ModifiedVersion", version(), "AdList", c.get("ads"))));
        s.route(m, "UtilHelper/GetEncourageWordsDataVersion", r -> Js.ok(c.get("encourageWords")));
        s.route(m, "CutScenes/GetCutScenesList", r -> Js.ok(c.get("animations")));
        s.route(m, "ImageSearch/GetCutScenesList", r -> Js.ok(Js.obj("ModifiedVersion", version(), "CutScenesData", c.get("cutScenes"))));
        s.route(m, "ImageSearch/CheckImageSearch", this::checkImage);
        // themes and resources
        s.route(m, "Theme/GetThemeList", r -> Js.ok(Js.obj("ModifiedVersion", version(), "ThemeData", c.get("themes"))));
        s.route(m, "Theme/GetThemeDetail", r -> Js.ok(resourceData(byTheme(r.longParam("themeId", -1)), r)));
        s.route(m, "ThemeResource/GetThemePictureBookResource", this::pictureBook);
        s.route(m, "ThemeResource/GetThemeResourceList", this::resourceList);
        s.route(m, "ThemeResource/GetThemeResourceListByIds", r -> Js.ok(resourceData(byIds("Id", r.longList("resourceIds")), r)));
        s.route(m, "ThemeResource/GetThemeResourceListByResConnIds", r -> Js.ok(resourceData(byIds("ResConnId", r.longList("resConnIds")), r)));
        s.route(m, "ThemeResource/GetThemeResourceListByFunResConnIds", r -> Js.ok(resourceData(byIds("FunctionResConnId", r.longList("funResConnIds")), r)));
        // projectType: 1 subtitle mode, 2 picture mode
        s.route(m, "ThemeResource/GetThemeRoleDubbingResource", r -> Js.ok(resourceData(byField("RoleDubbing", r.longParam("projectType", 1)), r)));
        s.route(m, "ThemeResource/GetThemeResourceExtendInfo", this::extendInfo);
        s.route(m, "ThemeResource/SaveThemeResourceExtend", this::readRecords);
        s.route(m, "ThemeResource/SaveThemeResourceSupportRecord", this::supports);
        s.route(m, "v3/FunctionData/FunctionData", this::functionData);
        s.route(m, "v3/FunctionData/FunctionResourceData", this::functionResources);
        s.route(m, "v3/FunctionData/FunctionResourceExtendData", this::functionResourceExtend);
        s.route(m, "v3/FunctionData/FunctionResourceDataSearch", this::functionSearch);
        s.route(m, "Search/GetHotSearchKey", r -> Js.ok(Js.obj("HotSearchKey", c.get("hotSearch"), "ModifiedVersion", version())));
        s.route(m, "Search/GetSearchResult", this::searchResult);
        // messages and gift cards
        s.route(m, "CommonMessage/GetUserMessage", this::messages);
        s.route(m, "CommonMessage/SaveReadRecord", this::messagesRead);
        s.route(m, "GiftCard/GetGiftCardDetail", this::giftCard);
        // records and custom resources
        s.route(m, "SoundRecordServices/UploadSoundRecordSelf", this::uploadRecord);
        s.route(m, "CustomResource/CreateCustomResource", this::customResource);
        // role dubbing
        RoleDubbing rd = new RoleDubbing(s);
        rd.register();
        // parents and teachers
        s.route(m, "v3/Department/SelectCertifiedPermissions", r -> Js.ok(authFollow(user(r))));
        s.route(m, "v3/Department/CertifiedTeacher", this::certifiedTeacher);
        s.route(m, "v3/Department/SelectStuRelated", this::studentsByNumber);
        s.route(m, "v3/Department/CertifiedParent", this::certifiedParent);
        s.route(m, "v3/Department/CertificatedParentCancel", this::cancelParent);
        s.route(m, "v3/Department/AttentionParent", this::follow);
    }

    // ---------------------------------------------------------------- helpers

    long version() {
        return Js.getLong(c, "modifiedVersion", 1);
    }

    /** The user whose app token the request carries (the login answer hands it out), or null. */
    Store.User user(Request r) {
        for (String t : r.headers("token")) {
            Store.User u = st.userByToken(t);
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    JsonObject settings() {
        JsonObject o = c.getAsJsonObject("settings").deepCopy();
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("shareSettings").entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    List<JsonObject> resources() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("resources")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    List<JsonObject> byTheme(long themeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : resources()) {
            if (themeId < 0 || Js.getLong(o, "ThemeId", 0) == themeId) {
                list.add(o);
            }
        }
        return list;
    }

    List<JsonObject> byIds(String field, List<Long> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : resources()) {
            if (ids.contains(Js.getLong(o, field, -1))) {
                list.add(o);
            }
        }
        return list;
    }

    List<JsonObject> byField(String field, long value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : resources()) {
            if (Js.getLong(o, field, 0) == value) {
                list.add(o);
            }
        }
        return list;
    }

    /** The counts of one resource as the app shows them, from what users sent. */
    JsonObject extendData(long resourceId, Store.User u) {
        Set<Long> sup = st.resourceSupports.get(resourceId);
        long reads = st.resourceReads.containsKey(resourceId) ? st.resourceReads.get(resourceId) : 0;
        return Js.obj("ResourceId", resourceId,
                "CommentsCount", 0,
                "SupportCount", sup == null ? 0 : sup.size(),
                "ReadCount", reads,
                "SharedCount", 0,
                "IsSelfSupport", u != null && sup != null && sup.contains(u.id) ? 1 : 0);
    }

    JsonArray withExtend(List<JsonObject> list, Request r) {
        Store.User u = user(r);
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            JsonObject x = o.deepCopy();
            x.add("ExtendData", extendData(Js.getLong(o, "Id", 0), u));
            a.add(x);
        }
        return a;
    }

    JsonObject resourceData(List<JsonObject> list, Request r) {
        return Js.obj("ModifiedVersion", version(), "ResourceData", withExtend(list, r));
    }

    // ---------------------------------------------------------------- users

    JsonObject loginData(Store.User u) {
        JsonObject settings = c.getAsJsonObject("settings");
        return Js.obj("UserId", u.id,
                "serveruserid", u.centerId,
                "ServerUserId", u.centerId,
                "UserName", u.name,
                "UserAvatar", u.avatar,
                "Phone", u.phone,
                "Token", u.token,
                "communityUrl", Js.getString(settings, "communityUrl", ""),
                "orderUrl", Js.getString(settings, "orderUrl", ""),
                "giftUrl", Js.getString(settings, "giftUrl", ""),
                "RoleId", 0,
                "RoleName", "",
                "AuthFollowResult", loginAuthFollow(u));
    }

    private Object defaultLogin(Request r) {
        Store.User u = null;
        boolean fresh = "true".equalsIgnoreCase(r.header("isDeleteToken"));
        if (!fresh) {
            u = st.userByToken(r.header("token"));
        }
        if (u == null) {
            for (String t : r.headers("servertoken")) {
                u = st.userByServerToken(t);
                if (u != null) {
                    fresh = true;
                    break;
                }
            }
        }
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (fresh || u.token == null) {
            u.token = st.token();
        }
        BackendServer.log("login of user " + u.id + " (" + u.phone + ")");
        return Js.ok(loginData(u));
    }

    private Object signOut(Request r) {
        Store.User u = st.userByToken(r.header("token"));
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        u.token = null;
        return Js.ok(null);
    }

    private Object register(Request r) {
        String phone = r.param("phoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Js.fail(Js.PARAMETER_ERROR, "手机号格式不正确");
        }
        if (st.userByPhone(phone) != null) {
            return Js.fail(Js.USER_EXISTS, "该手机号已注册");
        }
        st.newUser(phone, r.param("name"));
        return Js.result(Js.OK, "注册成功", null);
    }

    private Object smsCode(Request r) {
        String phone = r.param("phoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Js.fail(Js.PARAMETER_ERROR, "手机号格式不正确");
        }
        String code = st.newSmsCode(phone);
        BackendServer.log("SMS code for " + phone + ": " + code);
        // this older endpoint hands the code to the app, which checks it itself
        return Js.ok(Js.obj("SmsCode", code, "Code", code, "smsCode", code));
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
        Request.Part p = r.parts.get(0);
        String url = FilesApi.keep(s, "avatar/" + u.id + "-" + st.nextId() + ".jpg", p.data);
        u.avatar = url;
        return Js.ok(Js.obj("UserAvatar", url));
    }

    private Object feedback(Request r) {
        String content = r.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Js.fail(Js.PARAMETER_ERROR, "反馈内容不能为空");
        }
        Store.User u = user(r);
        JsonObject f = Js.obj("UserId", u == null ? 0 : u.id, "Content", content,
                "Contact", r.param("contact", ""), "Pictures", r.parts.size(), "Time", System.currentTimeMillis());
        st.feedback.add(f);
        BackendServer.log("feedback: " + content);
        return Js.ok(null);
    }

    JsonObject permissionData(Store.User u) {
        JsonArray themes = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("themes")) {
            long id = Js.getLong(e.getAsJsonObject(), "Id", 0);
            themes.add(state(id, "theme", null));
        }
        JsonArray functions = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("functions")) {
            long id = Js.getLong(e.getAsJsonObject(), "FunctionId", 0);
            functions.add(state(id, "function", null));
        }
        JsonArray vips = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("vips")) {
            JsonObject v = e.getAsJsonObject();
            vips.add(state(Js.getLong(v, "Id", 0), "vip", Js.getString(v, "Name", "")));
        }
        return Js.obj("ModifiedVersion", version(), "ThemeBuyState", themes,
                "FunctionBuyState", functions, "VipBuyState", vips);
    }

    /** PayState 1 only for what a test marked paid; everything else stays unpaid (0). */
    private JsonObject state(long id, String kind, String name) {
        boolean paid = st.isPaid(kind, id);
        // dates in seconds, as the app reads them (ValidDate * 1000L)
        long valid = paid ? System.currentTimeMillis() / 1000 + 365L * 24 * 3600 : 0;
        // PermissionsEntity reads DataId/PayState, the state results Id/State (3: not bought, as the
        // app's PermissionsState and its purchased-theme query read it)
        JsonObject o = Js.obj("DataId", id, "Id", id, "PayState", paid ? 1 : 0, "State", paid ? 1 : 3,
                "ValidDate", valid, "ModifiedTime", System.currentTimeMillis());
        if (name != null) {
            o.addProperty("Name", name);
        }
        return o;
    }

    private Object permissions(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        return Js.ok(permissionData(u));
    }

    // ---------------------------------------------------------------- resources

    private Object pictureBook(Request r) {
        long themeId = r.longParam("themeId", -1);
        long qr = r.longParam("qrUrlType", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : byTheme(themeId)) {
            if (qr < 0 || Js.getLong(o, "QRUrlType", qr) == qr) {
                list.add(o);
            }
        }
        return Js.ok(resourceData(list, r));
    }

    private Object resourceList(Request r) {
        long type = r.longParam("resourceType", -1);
        long sub = r.longParam("subResourceType", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : resources()) {
            if ((type < 0 || Js.getLong(o, "ResourceType", 0) == type)
                    && (sub <= 0 || Js.getLong(o, "SubResourceType", 0) == sub)) {
                list.add(o);
            }
        }
        return Js.ok(resourceData(list, r));
    }

    private Object extendInfo(Request r) {
        long type = r.longParam("resourceType", -1);
        Store.User u = user(r);
        JsonArray a = new JsonArray();
        for (JsonObject o : resources()) {
            if (type < 0 || Js.getLong(o, "ResourceType", 0) == type) {
                a.add(extendData(Js.getLong(o, "Id", 0), u));
            }
        }
        return Js.ok(a);
    }

    private Object readRecords(Request r) {
        Store.User u = user(r);
        if (r.json == null || !r.json.isJsonArray()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            long id = Js.getLong(o, "resourceId", 0);
            st.resourceReads.merge(id, 1L, Long::sum);
            if (u != null) {
                st.history.computeIfAbsent(u.id, k -> new ArrayList<>()).add(o);
            }
        }
        return Js.ok(null);
    }

    private Object supports(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (r.json == null || !r.json.isJsonArray()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            long id = Js.getLong(o, "resourceId", 0);
            Set<Long> set = st.resourceSupports.computeIfAbsent(id, k -> new HashSet<>());
            if (Js.getLong(o, "supportType", 1) == 0) {
                set.remove(u.id);
            } else {
                set.add(u.id);
            }
        }
        return Js.ok(null);
    }

    JsonObject function(long functionId) {
        for (JsonElement e : c.getAsJsonArray("functions")) {
            if (Js.getLong(e.getAsJsonObject(), "FunctionId", -1) == functionId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object functionData(Request r) {
        long id = r.longParam("functionId", -1);
        JsonObject f = function(id);
        if (f == null) {
            return Js.fail(Js.FAIL, "功能不存在");
        }
        return Js.ok(Js.obj("FunctionId", id, "ModifiedVersion", version(), "FunctionDataList", f.get("FunctionDataList")));
    }

    private List<JsonObject> functionList(long functionId, long sub) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : resources()) {
            if (Js.getLong(o, "FunctionId", -1) == functionId
                    && (sub <= 0 || Js.getLong(o, "SubFunctionId", 0) == sub)) {
                list.add(o);
            }
        }
        return list;
    }

    private Object functionResources(Request r) {
        return Js.ok(resourceData(functionList(r.longParam("functionId", -1), r.longParam("subFunctionId", 0)), r));
    }

    private Object functionResourceExtend(Request r) {
        Store.User u = user(r);
        JsonArray a = new JsonArray();
        for (JsonObject o : functionList(r.longParam("functionId", -1), 0)) {
            JsonObject x = extendData(Js.getLong(o, "Id", 0), u);
            x.addProperty("ResId", Js.getLong(o, "Id", 0));
            x.addProperty("FunctionResConnId", Js.getLong(o, "FunctionResConnId", 0));
            x.addProperty("ResConnId", Js.getLong(o, "ResConnId", 0));
            x.addProperty("LikeCount", x.get("SupportCount").getAsLong());
            x.addProperty("IsSelfLike", x.get("IsSelfSupport").getAsLong());
            x.addProperty("CommentCount", 0);
            a.add(x);
        }
        return Js.ok(a);
    }

    private List<JsonObject> search(String key) {
        List<JsonObject> list = new ArrayList<>();
        if (key == null || key.trim().isEmpty()) {
            return list;
        }
        String k = key.trim().toLowerCase(Locale.ROOT);
        for (JsonObject o : resources()) {
            String name = Js.getString(o, "Name", "").toLowerCase(Locale.ROOT);
            String desc = Js.getString(o, "Description", "").toLowerCase(Locale.ROOT);
            if (name.contains(k) || desc.contains(k)) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Search by function: each theme of a function whose name matches, or that holds a matching
     * resource, with the matching resources as its modules.
     */
    private Object functionSearch(Request r) {
        String key = r.param("searchval", "").trim().toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        if (key.isEmpty()) {
            return Js.ok(a);
        }
        List<JsonObject> found = search(key);
        for (JsonElement fe : c.getAsJsonArray("functions")) {
            long functionId = Js.getLong(fe.getAsJsonObject(), "FunctionId", 0);
            for (JsonElement te : fe.getAsJsonObject().getAsJsonArray("FunctionDataList")) {
                JsonObject t = te.getAsJsonObject();
                long themeId = Js.getLong(t, "ThemeId", 0);
                JsonArray modules = new JsonArray();
                for (JsonObject o : found) {
                    if (Js.getLong(o, "FunctionId", -1) == functionId && Js.getLong(o, "ThemeId", -1) == themeId) {
                        modules.add(Js.obj("FunctionResConnId", Js.getLong(o, "FunctionResConnId", 0),
                                "ResConnId", Js.getLong(o, "ResConnId", 0), "ResId", Js.getLong(o, "Id", 0),
                                "Type", Js.getLong(o, "SubResourceType", 0)));
                    }
                }
                boolean nameMatches = Js.getString(t, "Name", "").toLowerCase(Locale.ROOT).contains(key);
                if (modules.size() > 0 || nameMatches) {
                    a.add(Js.obj("FunctionId", functionId, "ThemeId", themeId, "Name", Js.getString(t, "Name", ""),
                            "Desc", Js.getString(t, "Desc", ""), "Img", Js.getString(t, "ImageUrl", ""),
                            "Url", Js.getString(t, "ResUrl", ""), "ShareUrl", Js.getString(t, "ShareUrl", ""),
                            "Order", Js.getLong(t, "DisplayOrder", 0), "ModularList", modules));
                }
            }
        }
        return Js.ok(a);
    }

    private Object searchResult(Request r) {
        String key = r.param("searchKey", r.param("keyword", r.param("searchval", r.param("key"))));
        List<JsonObject> found = search(key);
        JsonArray themes = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("themes")) {
            JsonObject t = e.getAsJsonObject();
            if (key != null && Js.getString(t, "Name", "").contains(key.trim())) {
                themes.add(Js.getLong(t, "Id", 0));
            }
        }
        return Js.ok(Js.obj("ThemeData", themes, "ResourceData", withExtend(found, r)));
    }

    private Object checkImage(Request r) {
        // The picture is matched against the picture-book ids the request names; a picture alone
        // can't be recognised here, so it finds nothing.
        String json = r.param("uploadJsonStr", "");
        for (JsonObject o : resources()) {
            String sid = Js.getString(o, "ImageSearchId", null);
            if (sid != null && !sid.isEmpty() && json.contains(sid)) {
                JsonObject res = withExtend(Collections.singletonList(o), r).get(0).getAsJsonObject();
                return Js.ok(Js.obj("ResourceType", Js.getLong(o, "ResourceType", 0), "Resource", res, "External", null));
            }
        }
        return Js.fail(Js.FAIL, "未识别到绘本");
    }

    // ---------------------------------------------------------------- messages, gift cards

    private Object messages(Request r) {
        Store.User u = user(r);
        // a user who has not logged in reads the notices as a guest (id 0)
        Set<Long> read = st.messagesRead.computeIfAbsent(u == null ? 0L : u.id, k -> new HashSet<>());
        String types = r.param("types", "");
        long lastId = r.longParam("lastMsgId", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            long id = Js.getLong(m, "id", 0);
            String type = Js.getString(m, "type", "");
            if (!types.isEmpty() && !("," + types + ",").contains("," + type + ",")) {
                continue;
            }
            if (lastId > 0 && id >= lastId) {
                continue;
            }
            m.addProperty("isread", read.contains(id) ? 1 : 0);
            list.add(m);
        }
        JsonObject data = unread(read);
        data.add("message", list);
        data.add("delete", new JsonArray());
        return Js.ok(data);
    }

    private JsonObject unread(Set<Long> read) {
        long invite = 0;
        long common = 0;
        long progress = 0;
        for (JsonElement e : c.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (read.contains(Js.getLong(m, "id", 0))) {
                continue;
            }
            // the app's message types: 0 notices of the app, 1 invitations, 2 progress
            long type = Js.getLong(m, "type", 0);
            if (type == 1) {
                invite++;
            } else if (type == 2) {
                progress++;
            } else {
                common++;
            }
        }
        return Js.obj("InviteUnReadCount", invite, "CommonUnReadCount", common, "ProgressUnReadCount", progress);
    }

    private Object messagesRead(Request r) {
        Store.User u = user(r);
        Set<Long> read = st.messagesRead.computeIfAbsent(u == null ? 0L : u.id, k -> new HashSet<>());
        if (r.json != null && r.json.isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray()) {
                read.add(Js.getLong(e.getAsJsonObject(), "messageId", 0));
            }
        }
        return Js.ok(unread(read));
    }

    private Object giftCard(Request r) {
        List<Long> ids = r.longList("packageids");
        JsonArray a = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("giftCards")) {
            JsonObject g = e.getAsJsonObject();
            if (ids.isEmpty() || ids.contains(Js.getLong(g, "PackageId", -1))) {
                for (JsonElement t : g.getAsJsonArray("Themes")) {
                    a.add(t);
                }
            }
        }
        return Js.ok(a);
    }

    // ---------------------------------------------------------------- uploads

    private Object uploadRecord(Request r) {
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
        JsonObject rec = Js.obj("Id", id, "UserId", u.id, "Upload", r.param("uploadJsonStr", ""), "Files", files,
                "Time", System.currentTimeMillis());
        st.records.add(rec);
        return Js.ok(Js.obj("SharedRecordId", String.valueOf(id), "shareUrl", ShareCenterApi.shareUrl(id)));
    }

    private Object customResource(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long id = st.nextId();
        List<String> files = new ArrayList<>();
        for (Request.Part p : r.parts) {
            if (p.fileName != null) {
                files.add(FilesApi.keep(s, "custom/" + id + "/" + p.fileName, p.data));
            }
        }
        st.customResources.add(Js.obj("Id", id, "UserId", u.id, "Params", Js.el(new LinkedHashMap<>(r.params)), "Files", files));
        return Js.ok(Js.obj("ResourceId", String.valueOf(id), "SharedUrl", ShareCenterApi.shareUrl(id),
                "Id", id, "Url", ShareCenterApi.shareUrl(id)));
    }

    // ---------------------------------------------------------------- departments, parents, teachers

    JsonObject authFollow(Store.User u) {
        JsonArray teachers = new JsonArray();
        JsonArray parents = new JsonArray();
        JsonArray follows = new JsonArray();
        if (u != null) {
            for (JsonElement e : c.getAsJsonArray("teachers")) {
                JsonObject t = e.getAsJsonObject();
                if (u.phone != null && u.phone.equals(Js.getString(t, "Phone", ""))) {
                    teachers.add(Js.obj("DeptId", Js.getLong(t, "DeptId", 0), "Role", Js.getLong(t, "Role", 2),
                            "Keys", t.get("Keys"), "Date", System.currentTimeMillis()));
                }
            }
            Set<Long> related = st.parentAuth.getOrDefault(u.id, new HashSet<>());
            // one entry a school, holding each of the parent's children there (the app picks among them)
            Map<Long, JsonObject> bySchool = new LinkedHashMap<>();
            for (JsonElement e : c.getAsJsonArray("students")) {
                JsonObject stu = e.getAsJsonObject();
                if (related.contains(Js.getLong(stu, "RelatedId", -1))) {
                    JsonObject entry = parent(stu);
                    JsonObject school = bySchool.putIfAbsent(Js.getLong(stu, "DepartmentId", 0), entry);
                    if (school == null) {
                        parents.add(entry);
                    } else {
                        school.getAsJsonArray("Children").addAll(entry.getAsJsonArray("Children"));
                    }
                }
            }
            Map<Long, Long> f = st.follows.getOrDefault(u.id, new LinkedHashMap<>());
            for (Map.Entry<Long, Long> e : f.entrySet()) {
                follows.add(Js.obj("DeptId", e.getKey(), "Role", 1, "Keys", new JsonArray(), "Date", e.getValue()));
            }
        }
        return Js.obj("TeacherRelatedList", teachers, "ParentRelatedList", parents, "ParentAttentionList", follows);
    }

    /** The login answer names the three lists after its own fields as well. */
    private JsonObject loginAuthFollow(Store.User u) {
        JsonObject o = authFollow(u);
        o.add("TeacherAuthList", o.get("TeacherRelatedList"));
        o.add("ParentAuthList", o.get("ParentRelatedList"));
        o.add("ParentFollowList", o.get("ParentAttentionList"));
        return o;
    }

    private JsonObject parent(JsonObject stu) {
        return Js.obj("DeptId", Js.getLong(stu, "DepartmentId", 0), "Role", 3, "Keys", new JsonArray(),
                "Date", System.currentTimeMillis(),
                "Children", Js.arr(Js.obj("StudentDeptRelatedId", Js.getLong(stu, "RelatedId", 0),
                        "StudentName", Js.getString(stu, "UserName", ""),
                        "StudentNumber", Js.getString(stu, "StudentNumber", ""),
                        "Date", System.currentTimeMillis())));
    }

    private Object certifiedTeacher(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonArray list = authFollow(u).getAsJsonArray("TeacherRelatedList");
        if (list.size() == 0) {
            return Js.fail(Js.FAIL, "未找到该手机号的教师信息");
        }
        return Js.ok(Js.obj("TeacherRelatedData", list));
    }

    /** The student with that student number and the departments it is related to. */
    private Object studentsByNumber(Request r) {
        String num = r.param("stunum", "");
        JsonArray relates = new JsonArray();
        String name = null;
        for (JsonElement e : c.getAsJsonArray("students")) {
            JsonObject stu = e.getAsJsonObject();
            if (num.equals(Js.getString(stu, "StudentNumber", null))) {
                name = Js.getString(stu, "UserName", "");
                relates.add(Js.obj("RelatedId", Js.getLong(stu, "RelatedId", 0),
                        "DepartmentId", Js.getLong(stu, "DepartmentId", 0),
                        "DepartmentNam", Js.getString(stu, "DepartmentName", ""),
                        "DepartmentName", Js.getString(stu, "DepartmentName", ""),
                        "DepartmentLogo", Js.getString(stu, "DepartmentLogo", "")));
            }
        }
        JsonArray list = new JsonArray();
        if (name != null) {
            list.add(Js.obj("UserName", name, "RelateResults", relates));
        }
        return Js.ok(Js.obj("List", list));
    }

    private Object certifiedParent(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long related = r.longParam("relatedIds", -1);
        for (JsonElement e : c.getAsJsonArray("students")) {
            JsonObject stu = e.getAsJsonObject();
            if (Js.getLong(stu, "RelatedId", -2) == related) {
                st.parentAuth.computeIfAbsent(u.id, k -> new HashSet<>()).add(related);
                return Js.ok(Js.obj("ParentRelatedData", Js.arr(parent(stu))));
            }
        }
        return Js.fail(Js.FAIL, "学籍信息不存在");
    }

    private Object cancelParent(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        long related = Js.getLong(body, "departmentStuRelatedId", -1);
        Set<Long> set = st.parentAuth.get(u.id);
        if (set == null || !set.remove(related)) {
            return Js.fail(Js.FAIL, "没有该认证");
        }
        return Js.ok(null);
    }

    private Object follow(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long dept = r.longParam("DepartmentId", -1);
        Map<Long, Long> f = st.follows.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        long now = System.currentTimeMillis();
        if (r.longParam("connectType", 1) < 0) {
            f.remove(dept);
        } else {
            f.put(dept, now);
        }
        return Js.ok(Js.obj("Date", now));
    }

    static JsonElement parse(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
