/*
 * Backend stand-in: role-dubbing projects on the mobile host — a user creates a project for a
 * resource, uploads role recordings, invites friends to roles, closes or deletes it; lists and
 * details come from what was sent. Friends are the other users the server knows.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer.Role;

final class RoleDubbing {

    private static final int IN_PROGRESS = 1;
    private static final int ENDED = 2;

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
        s.route(m, "RoleDubbing/UploadDubbingProject", r -> create(r, firstNonNull(r.param("uploadProjectJson"), r.param("uploadJsonStr"))));
        s.route(m, "v3/RoleDubbingV3/UploadDubbingProject", r -> create(r, r.param("uploadJsonStr")));
        s.route(m, "RoleDubbing/UploadDubbingRoleFile", r -> upload(r, firstNonNull(r.param("uploadRoleFileJson"), r.param("uploadJsonStr"))));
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

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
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
        long now = System.currentTimeMillis();
        long days = Js.getLong(in, "duration", 7);
        JsonObject p = Js.obj("Id", id, "id", id,
                "name", Js.getString(in, "name", ""),
                "courseid", Js.getLong(in, "courseid", 0),
                "resourceid", Js.getLong(in, "resourceid", 0),
                "funResConnId", Js.getLong(in, "funResConnId", 0),
                "type", Js.getLong(in, "type", 0),
                "state", IN_PROGRESS,
                "createdtime", now / 1000,
                "validity", now / 1000 + days * 24 * 3600,
                "projectcontroller", u.id,
                "userId", u.id,
                "nickname", u.name,
                "phone", u.phone,
                "imgurl", u.avatar,
                "shareurl", ShareCenterApi.shareUrl(id),
                "files", new JsonArray(),
                "invites", new JsonArray(),
                "roledubbing", firstNonNull(in.get("roledubbing"), in.get("picturedubbing")));
        addFiles(p, r);
        st.projects.put(id, p);
        return Js.ok(Js.obj("Id", id, "validity", Js.getLong(p, "validity", 0)));
    }

    private static JsonElement firstNonNull(JsonElement a, JsonElement b) {
        return a != null ? a : (b != null ? b : new JsonArray());
    }

    private void addFiles(JsonObject p, Request r) {
        JsonArray files = p.getAsJsonArray("files");
        for (Request.Part part : r.parts) {
            if (part.fileName != null) {
                files.add(FilesApi.keep(s, "dubbing/" + Js.getLong(p, "Id", 0) + "/" + part.fileName, part.data));
            }
        }
    }

    private JsonObject project(Request r, long id) {
        JsonObject p = st.projects.get(id);
        return p;
    }

    private Object upload(Request r, String json) {
        Store.User u = users.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonElement e = json == null ? null : MobileApi.parse(json);
        long id = e != null && e.isJsonObject() ? Js.getLong(e.getAsJsonObject(), "projectId", -1) : r.longParam("projectId", -1);
        JsonObject p = project(r, id);
        if (p == null) {
            return Js.fail(Js.FAIL, "项目不存在");
        }
        if (Js.getLong(p, "state", 0) != IN_PROGRESS) {
            return Js.fail(Js.FAIL, "项目已结束");
        }
        addFiles(p, r);
        if (e != null) {
            p.getAsJsonArray("invites").add(Js.obj("userId", u.id, "upload", e));
        }
        return Js.ok(null);
    }

    private Object close(Request r, long id) {
        Store.User u = users.user(r);
        JsonObject p = project(r, id);
        if (u == null || p == null || Js.getLong(p, "projectcontroller", -1) != u.id) {
            return Js.fail(Js.FAIL, "项目不存在");
        }
        p.addProperty("state", ENDED);
        return Js.ok(null);
    }

    private Object delete(Request r) {
        Store.User u = users.user(r);
        long id = r.longParam("projectId", -1);
        JsonObject p = project(r, id);
        if (u == null || p == null || Js.getLong(p, "projectcontroller", -1) != u.id) {
            return Js.fail(Js.FAIL, "项目不存在");
        }
        st.projects.remove(id);
        return Js.ok(null);
    }

    private boolean invited(JsonObject p, long userId) {
        for (JsonElement e : p.getAsJsonArray("invites")) {
            if (Js.getLong(e.getAsJsonObject(), "userId", -1) == userId) {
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
        long query = r.longParam("querytype", 1);
        String state = r.param("state", "1,2");
        long type = r.longParam("projecttype", -1);
        int ownP = 0;
        int ownE = 0;
        int invP = 0;
        int invE = 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.projects.values()) {
            boolean own = Js.getLong(p, "projectcontroller", -1) == u.id;
            boolean inv = !own && invited(p, u.id);
            long pst = Js.getLong(p, "state", 1);
            if (own) {
                if (pst == IN_PROGRESS) ownP++; else ownE++;
            } else if (inv) {
                if (pst == IN_PROGRESS) invP++; else invE++;
            }
            boolean mine = query == 2 ? inv : own;
            if (mine && ("," + state + ",").contains("," + pst + ",")
                    && (type < 0 || Js.getLong(p, "type", -1) == type)) {
                out.add(p);
            }
        }
        return Js.ok(Js.obj("ProjectCount", Js.obj("ownercountprogressing", ownP, "ownercountend", ownE,
                "invitcountprogressing", invP, "invitcountend", invE),
                "Delete", new JsonArray(), "Project", Js.arr(out)));
    }

    private Object detail(Request r) {
        JsonObject p = project(r, r.longParam("projectId", -1));
        if (p == null) {
            return Js.fail(Js.FAIL, "项目不存在");
        }
        return Js.ok(p);
    }

    private Object invite(Request r) {
        Store.User u = users.user(r);
        long id = r.longParam("projectId", -1);
        JsonObject p = project(r, id);
        if (u == null || p == null) {
            return Js.fail(Js.FAIL, "项目不存在");
        }
        long friendId = r.longParam("userId", r.longParam("friendId", r.longParam("executorId", 0)));
        Store.User friend = st.userById(friendId);
        String roleKey = r.param("roleKey", r.param("rolekey", ""));
        long recordId = st.nextId();
        p.getAsJsonArray("invites").add(Js.obj("userId", friend == null ? friendId : friend.id,
                "RoleKey", roleKey, "InvitRecordId", recordId, "state", 0));
        JsonObject executor = friend == null ? null
                : Js.obj("userId", friend.id, "phone", friend.phone, "nickname", friend.name, "imgurl", friend.avatar);
        return Js.ok(Js.obj("Url", ShareCenterApi.shareUrl(id), "Executor", executor,
                "InviteRecords", Js.arr(Js.obj("RoleKey", roleKey, "InvitRecordId", recordId))));
    }

    private JsonObject inviteRecord(long recordId) {
        for (JsonObject p : st.projects.values()) {
            for (JsonElement e : p.getAsJsonArray("invites")) {
                if (Js.getLong(e.getAsJsonObject(), "InvitRecordId", -1) == recordId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Object inviteAgain(Request r) {
        JsonObject rec = inviteRecord(r.longParam("invitRecordId", r.longParam("inviteRecordId", -1)));
        if (rec == null) {
            return Js.fail(Js.FAIL, "邀请不存在");
        }
        rec.addProperty("sent", System.currentTimeMillis());
        return Js.ok(null);
    }

    private Object inviteUpdate(Request r) {
        JsonObject rec = inviteRecord(r.longParam("invitRecordId", r.longParam("inviteRecordId", -1)));
        if (rec == null) {
            return Js.fail(Js.FAIL, "邀请不存在");
        }
        rec.addProperty("state", r.longParam("state", 1));
        return Js.ok(null);
    }

    private Object friends(Request r) {
        Store.User u = users.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonArray list = new JsonArray();
        for (Store.User f : st.users.values()) {
            if (f.id != u.id) {
                list.add(Js.obj("Id", f.id, "Name", f.name, "Phone", f.phone, "Avatar", f.avatar,
                        "FriendTime", System.currentTimeMillis(), "JoinCount", 0));
            }
        }
        return Js.ok(Js.obj("FriendsList", list));
    }
}
