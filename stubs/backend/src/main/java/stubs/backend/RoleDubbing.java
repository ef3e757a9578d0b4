/*
 * Backend stand-in: role-dubbing projects on the mobile host. A user creates a project for a
 * resource with the roles he recorded himself, invites friends (by phone) to the other roles, the
 * friends accept, refuse or give up and upload their recordings; the creator revokes invitations,
 * closes or deletes the project; it also ends when its validity runs out. Lists and details are
 * built from what was sent (project states 1 started, 2 ended, 3 timed out; role states 0 waiting,
 * 1 accepted, 2 refused, 3 revoked, 4 given up, 5 complete); a project's downloadurl is its
 * resource's package, which the app downloads to record in it. Friends are the users who took part in
 * a project with the user.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import stubs.backend.BackendServer.Role;

final class RoleDubbing {

    private static final int STARTING = 1;
    private static final int ENDED = 2;
    private static final int ROLE_NONE = -1;
    private static final int ROLE_WAITING = 0;
    private static final int ROLE_ACCEPT = 1;
    private static final int ROLE_REVOKE = 3;
    private static final int ROLE_COMPLETE = 5;
    /** The answer the app reads as "this project is gone". */
    private static final int PROJECT_NOT_FOUND = 4084;

    private final BackendServer s;
    private final Store st;
    private final MobileApi users;

    RoleDubbing(BackendServer s) {
        this.s = s;
        this.st = s.store;
        this.users = new MobileApi(s);
    }

    void register() {
        Role m = Role.MOBILE;
        s.route(m, "RoleDubbing/UploadDubbingProject", r -> create(r, first(r.param("uploadProjectJson"), r.param("uploadJsonStr"))));
        s.route(m, "v3/RoleDubbingV3/UploadDubbingProject", r -> create(r, r.param("uploadJsonStr")));
        s.route(m, "RoleDubbing/UploadDubbingRoleFile", r -> upload(r, first(r.param("uploadRoleFileJson"), r.param("uploadJsonStr"))));
        s.route(m, "RoleDubbing/UploadPictureDubbingRoleFile", r -> upload(r, r.param("uploadRoleFileJson")));
        s.route(m, "v3/RoleDubbingV3/UploadPictureDubbingRoleFile", r -> upload(r, r.param("uploadJsonStr")));
        s.route(m, "RoleDubbing/CloseDubbingProject", r -> close(r, r.longParam("projectid", -1)));
        s.route(m, "RoleDubbing/DeleteDubbingProject", this::delete);
        s.route(m, "v2/RoleDubbingV2/GetDubbingList", this::list);
        s.route(m, "v2/RoleDubbingV2/GetDubbingDetail", this::detail);
        s.route(m, "RoleDubbing/InviteFriends", this::invite);
        s.route(m, "RoleDubbing/SendInviteAgain", this::inviteAgain);
        s.route(m, "RoleDubbing/InviteRecordUpdate", this::inviteUpdate);
        s.route(m, "RoleDubbing/WxInviteTemplate", r -> Js.ok(s.content.get("inviteTemplate")));
        s.route(m, "Friends/GetUserFriends", this::friends);
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static JsonObject person(Store.User u) {
        return Js.obj("userId", u.id, "phone", u.phone, "nickname", u.name, "imgurl", u.avatar);
    }

    /** Role keys named in an upload: roledubbing/RoleDubbingList fileRoleList, or rolekey. */
    private static Set<String> roleKeys(JsonObject in) {
        Set<String> keys = new LinkedHashSet<>();
        for (String list : Arrays.asList("roledubbing", "RoleDubbingList", "picturedubbing", "PictureDubbingList")) {
            JsonElement e = in.get(list);
            if (e == null || !e.isJsonArray()) {
                continue;
            }
            for (JsonElement item : e.getAsJsonArray()) {
                JsonObject o = item.getAsJsonObject();
                if (o.has("rolekey")) {
                    keys.add(o.get("rolekey").getAsString());
                }
                JsonElement roles = o.get("fileRoleList");
                if (roles != null && roles.isJsonArray()) {
                    for (JsonElement k : roles.getAsJsonArray()) {
                        keys.add(k.getAsString());
                    }
                }
            }
        }
        return keys;
    }

    private JsonObject role(JsonObject p, String key) {
        for (JsonElement e : p.getAsJsonArray("roles")) {
            if (key.equals(Js.getString(e.getAsJsonObject(), "key", null))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject role = Js.obj("key", key, "name", key, "state", ROLE_NONE, "invitId", 0, "icon", "",
                "shareurl", "", "completeTime", 0, "executor", null);
        p.getAsJsonArray("roles").add(role);
        return role;
    }

    private Object create(Request r, String json) {
        Store.User u = users.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonElement e = json == null ? null : MobileApi.parse(json);
        if (e == null || !e.isJsonObject()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonObject in = e.getAsJsonObject();
        long id = st.nextId();
        long now = System.currentTimeMillis() / 1000;
        long days = Js.getLong(in, "duration", 7);
        long resourceId = Js.getLong(in, "resourceid", 0);
        JsonObject resource = null;
        for (JsonObject o : users.resources()) {
            if (Js.getLong(o, "Id", -1) == resourceId) {
                resource = o;
            }
        }
        JsonObject p = Js.obj("id", id, "name", Js.getString(in, "name", ""),
                "themeid", Js.getLong(in, "courseid", 0), "resourceid", resourceId,
                "funResConnId", Js.getLong(in, "funResConnId", 0), "type", Js.getLong(in, "type", 1),
                "cateId", resource == null ? 1 : Js.getLong(resource, "SubResourceType", 1),
                "thumbnail", resource == null ? "" : Js.getString(resource, "ImageUrl", ""),
                "resourceduration", resource == null ? "" : Js.getString(resource, "Duration", ""),
                "state", STARTING, "progress", 0, "createdtime", now, "completetime", 0,
                "validity", now + days * 24 * 3600, "downloadurl", resource == null ? "" : Js.getString(resource, "ResourceUrl", ""),
                "shareUrl", ShareCenterApi.shareUrl(id), "projectcontroller", person(u),
                "roles", new JsonArray(), "files", new JsonArray());
        addResourceRoles(p, resource);
        for (String key : roleKeys(in)) {
            JsonObject role = role(p, key);
            role.addProperty("state", ROLE_COMPLETE);
            role.addProperty("completeTime", now);
            role.add("executor", person(u));
        }
        addFiles(p, r);
        progress(p);
        st.projects.put(id, p);
        return Js.ok(Js.obj("Id", id, "validity", Js.getLong(p, "validity", 0)));
    }

    /**
     * The roles and role groups of the resource's package (its role.xml: role key and name;
     * each group's role keys), as the project's roles not yet taken and its rolegroups.
     */
    private void addResourceRoles(JsonObject p, JsonObject resource) {
        JsonArray groups = new JsonArray();
        p.add("rolegroups", groups);
        JsonObject pkg = resource == null || !s.content.getAsJsonObject("packages").has(Js.getString(resource, "Package", ""))
                ? null : s.content.getAsJsonObject("packages").getAsJsonObject(Js.getString(resource, "Package", ""));
        if (pkg == null || !pkg.has("role.xml")) {
            return;
        }
        try {
            Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
                    new ByteArrayInputStream(pkg.get("role.xml").getAsString().getBytes(StandardCharsets.UTF_8)));
            NodeList roles = xml.getElementsByTagName("role");
            for (int i = 0; i < roles.getLength(); i++) {
                Element e = (Element) roles.item(i);
                JsonObject role = role(p, e.getAttribute("key"));
                role.addProperty("name", e.getAttribute("name"));
            }
            NodeList list = xml.getElementsByTagName("group");
            for (int i = 0; i < list.getLength(); i++) {
                NodeList keys = ((Element) list.item(i)).getElementsByTagName("rolekey");
                JsonArray roleKeys = new JsonArray();
                StringBuilder name = new StringBuilder();
                for (int k = 0; k < keys.getLength(); k++) {
                    String key = keys.item(k).getTextContent().trim();
                    roleKeys.add(key);
                    name.append(name.length() == 0 ? "" : "、").append(Js.getString(role(p, key), "name", key));
                }
                groups.add(Js.obj("groupno", i + 1, "groupname", name.toString(), "imageurl", "", "rolekeys", roleKeys));
            }
        } catch (Exception e) {
            throw new IllegalStateException("role.xml of the resource's package", e);
        }
    }

    private void addFiles(JsonObject p, Request r) {
        JsonArray files = p.getAsJsonArray("files");
        for (Request.Part part : r.parts) {
            if (part.fileName != null) {
                files.add(FilesApi.keep(s, "dubbing/" + Js.getLong(p, "id", 0) + "/" + part.fileName, part.data));
            }
        }
    }

    /** Progress: the share of the project's roles that are complete (3 of 6 gives 0.5). */
    private void progress(JsonObject p) {
        int all = p.getAsJsonArray("roles").size();
        int done = 0;
        for (JsonElement e : p.getAsJsonArray("roles")) {
            if (Js.getLong(e.getAsJsonObject(), "state", ROLE_NONE) == ROLE_COMPLETE) {
                done++;
            }
        }
        p.addProperty("progress", all == 0 ? 0f : (float) done / all);
    }

    private boolean expired(JsonObject p) {
        return Js.getLong(p, "state", 0) == STARTING && Js.getLong(p, "validity", Long.MAX_VALUE) < System.currentTimeMillis() / 1000;
    }

    private JsonObject project(long id) {
        JsonObject p = st.projects.get(id);
        if (p != null && expired(p)) {
            p.addProperty("state", 3);
        }
        return p;
    }

    private Object upload(Request r, String json) {
        Store.User u = users.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonElement e = json == null ? null : MobileApi.parse(json);
        if (e == null || !e.isJsonObject()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonObject in = e.getAsJsonObject();
        JsonObject p = project(Js.getLong(in, "projectId", -1));
        if (p == null) {
            return Js.fail(PROJECT_NOT_FOUND, "项目不存在");
        }
        if (Js.getLong(p, "state", 0) != STARTING) {
            return Js.fail(Js.FAIL, "项目已结束");
        }
        boolean owner = Js.getLong(p.getAsJsonObject("projectcontroller"), "userId", -1) == u.id;
        for (String key : roleKeys(in)) {
            JsonObject role = role(p, key);
            JsonObject ex = role.get("executor").isJsonObject() ? role.getAsJsonObject("executor") : null;
            boolean mine = ex != null && Js.getLong(ex, "userId", -1) == u.id;
            if (!mine && !owner) {
                return Js.fail(Js.FAIL, "该角色不属于你");
            }
            role.addProperty("state", ROLE_COMPLETE);
            role.addProperty("completeTime", System.currentTimeMillis() / 1000);
            role.add("executor", person(u));
        }
        addFiles(p, r);
        progress(p);
        return Js.ok(null);
    }

    private Object close(Request r, long id) {
        Store.User u = users.user(r);
        JsonObject p = project(id);
        if (p == null) {
            return Js.fail(PROJECT_NOT_FOUND, "项目不存在");
        }
        if (u == null || Js.getLong(p.getAsJsonObject("projectcontroller"), "userId", -1) != u.id) {
            return Js.fail(Js.FAIL, "只有创建者可以结束项目");
        }
        p.addProperty("state", ENDED);
        p.addProperty("completetime", System.currentTimeMillis() / 1000);
        return Js.ok(null);
    }

    private Object delete(Request r) {
        Store.User u = users.user(r);
        long id = r.longParam("projectId", -1);
        JsonObject p = project(id);
        if (p == null) {
            return Js.fail(PROJECT_NOT_FOUND, "项目不存在");
        }
        if (u == null || Js.getLong(p.getAsJsonObject("projectcontroller"), "userId", -1) != u.id) {
            return Js.fail(Js.FAIL, "只有创建者可以删除项目");
        }
        st.projects.remove(id);
        return Js.ok(null);
    }

    private static boolean joined(JsonObject p, long userId) {
        for (JsonElement e : p.getAsJsonArray("roles")) {
            JsonElement ex = e.getAsJsonObject().get("executor");
            if (ex != null && ex.isJsonObject() && Js.getLong(ex.getAsJsonObject(), "userId", -1) == userId) {
                return true;
            }
        }
        return false;
    }

    private Object list(Request r) {
        Store.User u = users.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long query = r.longParam("querytype", 0);
        String states = "," + r.param("state", "1,2,3") + ",";
        long type = r.longParam("projecttype", 0);
        int ownP = 0;
        int ownE = 0;
        int invP = 0;
        int invE = 0;
        List<JsonObject> out = new ArrayList<>();
        for (Long id : new ArrayList<>(st.projects.keySet())) {
            JsonObject p = project(id);
            if (type > 0 && Js.getLong(p, "type", -1) != type) {
                continue;
            }
            boolean own = Js.getLong(p.getAsJsonObject("projectcontroller"), "userId", -1) == u.id;
            boolean inv = !own && joined(p, u.id);
            boolean going = Js.getLong(p, "state", 1) == STARTING;
            if (own) {
                if (going) ownP++; else ownE++;
            } else if (inv) {
                if (going) invP++; else invE++;
            }
            boolean wanted = query == 1 ? own : (query == 2 ? inv : own || inv);
            if (wanted && states.contains("," + Js.getLong(p, "state", 1) + ",")) {
                out.add(p);
            }
        }
        Collections.reverse(out);
        return Js.ok(Js.obj("ProjectCount", Js.obj("ownercountprogressing", ownP, "ownercountend", ownE,
                "invitcountprogressing", invP, "invitcountend", invE),
                "Delete", new JsonArray(), "Project", Js.arr(out)));
    }

    private Object detail(Request r) {
        JsonObject p = project(r.longParam("projectId", -1));
        if (p == null) {
            return Js.fail(PROJECT_NOT_FOUND, "项目不存在");
        }
        return Js.ok(p);
    }

    private Object invite(Request r) {
        Store.User u = users.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonObject p = project(r.longParam("projectId", -1));
        if (p == null) {
            return Js.fail(PROJECT_NOT_FOUND, "项目不存在");
        }
        if (Js.getLong(p.getAsJsonObject("projectcontroller"), "userId", -1) != u.id) {
            return Js.fail(Js.FAIL, "只有创建者可以邀请");
        }
        Store.User friend = null;
        if (!"1".equals(r.param("inviteTypes"))) {
            String phone = r.param("loginId", "").split(",")[0].trim();
            friend = st.userByPhone(phone);
            if (friend == null) {
                return Js.fail(Js.USER_NOT_EXIST, "该手机号还没有注册");
            }
        }
        JsonArray records = new JsonArray();
        for (String key : r.param("rolekeys", "").split(",")) {
            if (key.trim().isEmpty()) {
                continue;
            }
            JsonObject role = role(p, key.trim());
            if (Js.getLong(role, "state", ROLE_NONE) == ROLE_COMPLETE) {
                return Js.fail(Js.FAIL, "该角色已完成");
            }
            long recordId = st.nextId();
            role.addProperty("invitId", recordId);
            role.addProperty("state", ROLE_WAITING);
            role.addProperty("shareurl", ShareCenterApi.shareUrl(recordId));
            role.add("executor", friend == null ? null : person(friend));
            records.add(Js.obj("RoleKey", key.trim(), "InvitRecordId", recordId));
        }
        progress(p);
        if (records.size() == 0) {
            return Js.fail(Js.PARAMETER_ERROR, "没有要邀请的角色");
        }
        return Js.ok(Js.obj("Url", Js.getString(p, "shareUrl", ""), "Executor", friend == null ? null : person(friend),
                "InviteRecords", records));
    }

    /** The project and role an invitation record belongs to, or null. */
    private JsonObject[] inviteRecord(long recordId) {
        for (JsonObject p : st.projects.values()) {
            for (JsonElement e : p.getAsJsonArray("roles")) {
                if (Js.getLong(e.getAsJsonObject(), "invitId", -1) == recordId) {
                    return new JsonObject[]{p, e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private Object inviteAgain(Request r) {
        Store.User u = users.user(r);
        JsonObject[] found = inviteRecord(r.longParam("invitRecordIds", -1));
        if (found == null) {
            return Js.fail(Js.FAIL, "邀请不存在");
        }
        if (u == null || Js.getLong(found[0].getAsJsonObject("projectcontroller"), "userId", -1) != u.id) {
            return Js.fail(Js.FAIL, "只有创建者可以邀请");
        }
        found[1].addProperty("state", ROLE_WAITING);
        return Js.ok(null);
    }

    private Object inviteUpdate(Request r) {
        Store.User u = users.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long type = r.longParam("type", 0);
        for (Long recordId : r.longList("recordIds")) {
            JsonObject[] found = inviteRecord(recordId);
            if (found == null) {
                return Js.fail(Js.FAIL, "邀请不存在");
            }
            JsonObject role = found[1];
            boolean owner = Js.getLong(found[0].getAsJsonObject("projectcontroller"), "userId", -1) == u.id;
            JsonElement ex = role.get("executor");
            boolean invitee = ex != null && ex.isJsonObject() && Js.getLong(ex.getAsJsonObject(), "userId", -1) == u.id;
            if (type == ROLE_REVOKE ? !owner : !invitee) {
                return Js.fail(Js.FAIL, "不能修改该邀请");
            }
            if (type == ROLE_REVOKE) {
                role.add("executor", null);
                role.addProperty("invitId", 0);
            }
            if (type == ROLE_ACCEPT || type == 2 || type == ROLE_REVOKE || type == 4) {
                role.addProperty("state", type);
            } else {
                return Js.fail(Js.PARAMETER_ERROR, "参数错误");
            }
        }
        return Js.ok(null);
    }

    /** Friends: the users who took part in a project with the user. */
    private Object friends(Request r) {
        Store.User u = users.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonArray list = new JsonArray();
        for (Store.User f : st.users.values()) {
            if (f.id == u.id) {
                continue;
            }
            int joint = 0;
            long since = 0;
            for (JsonObject p : st.projects.values()) {
                if (joined(p, f.id) && joined(p, u.id)) {
                    joint++;
                    since = since == 0 ? Js.getLong(p, "createdtime", 0) : Math.min(since, Js.getLong(p, "createdtime", 0));
                }
            }
            if (joint > 0) {
                list.add(Js.obj("Id", f.id, "Phone", f.phone, "Name", f.name, "Avatar", f.avatar,
                        "Extra", Js.obj("FriendTime", since, "JointCount", joint, "Participation", joint)));
            }
        }
        return Js.ok(list);
    }
}
