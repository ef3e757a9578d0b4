/*
 * Backend stand-in: the share centre (share-center.*, base path /api/): shared works (sound records,
 * series, DIY book parts and books), the submit-task forms, comments and featured comments, likes,
 * collections, scores, counters, share codes, upload settings and the upload credentials service.
 * Everything listed comes from what users sent.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Role;

final class ShareCenterApi {

    static final String SHARE_PAGE = "http://app.brand.example/files/share/";

    private final BackendServer s;
    private final Store st;
    private final MobileApi users;

    ShareCenterApi(BackendServer s) {
        this.s = s;
        this.st = s.store;
        this.users = new MobileApi(s);
    }

    static String shareUrl(long id) {
        return SHARE_PAGE + id + ".html";
    }

    void register() {
        Role sh = Role.SHARE;
        s.route(sh, "v2/UtilHelper/GetCommonSettingsData", r -> Js.ok(users.settings()));
        s.route(sh, "v3/SoundSharedCommon/GetInfo", this::sts);
        s.route(sh, "SoundSharedCommon/GetSharedCode", this::shareCode);
        s.route(sh, "SoundSharedCommon/UploadSoundRecord", r -> uploadForm(r, false));
        s.route(sh, "SoundSharedCommon/UploadSoundRecordSeries", r -> uploadForm(r, true));
        s.route(sh, "v4/SoundSharedCommonV4/UploadSoundRecord", this::uploadPart);
        s.route(sh, "v4/SoundSharedCommonV4/UploadSoundRecordSeries", r -> uploadForm(r, true));
        s.route(sh, "CustomResourceCommon/CreateCustomResource", this::createBook);
        s.route(sh, "v4/SoundSharedCommon_Extend/SubmitSharedForm", this::submitForm);
        s.route(sh, "v4/SoundSharedCommonV4/SelectSharedList", this::workList);
        s.route(sh, "v4/SoundSharedCommonV4/SelectSharedInfo", r -> workInfo(r, work(r.longParam("sharedId", -1))));
        s.route(sh, "v4/SoundSharedCommonV4/SelectSubmitTaskInfo", this::myTask);
        s.route(sh, "v4/SoundSharedCommonV4/SelectSubmitTaskList", this::taskList);
        s.route(sh, "v4/SoundSharedCommonV4/SelectSharedCounter", this::counter);
        s.route(sh, "v4/SoundSharedCommon_Extend/SubmitScore", this::score);
        s.route(sh, "v4/SoundSharedCommon_Extend/SubmitSupport", this::like);
        s.route(sh, "v4/SoundSharedCommonV4/SelectMySupportList", this::likeList);
        s.route(sh, "v4/SoundSharedCommon_Extend/SubmitCollected", this::collect);
        s.route(sh, "v4/SoundSharedCommonV4/SelectMyCollectedList", this::collectList);
        new Comments(s, this).register();
    }

    Store.User user(Request r) {
        return users.user(r);
    }

    Store.Work work(long id) {
        return st.works.get(id);
    }

    JsonObject userInfo(long userId) {
        Store.User u = st.userById(userId);
        return Js.obj("UserCenterId", u == null ? userId : u.centerId, "Nickname", u == null ? "" : u.name,
                "NickName", u == null ? "" : u.name, "Avatar", u == null ? "" : u.avatar);
    }

    JsonObject counts(Store.Work w, Store.User u) {
        int published = 0;
        int general = 0;
        for (Store.Comment cm : st.comments.values()) {
            if (cm.workId == w.id) {
                if (cm.type == 2) published++; else general++;
            }
        }
        float score = 0;
        for (int v : w.scores.values()) {
            score += v;
        }
        return Js.obj("PublishedCommentCount", published, "GeneralCommentCount", general,
                "SupportCount", w.liked.size(), "CollectedCount", w.collected.size(),
                "IsSupport", u != null && w.liked.containsKey(u.id) ? 1 : 0,
                "IsCollected", u != null && w.collected.containsKey(u.id) ? 1 : 0,
                "GetScore", w.scores.isEmpty() ? null : score / w.scores.size());
    }

    JsonObject workJson(Store.Work w) {
        Store.Work parent = st.works.get(w.parentId);
        JsonObject o = Js.obj("RecordId", w.id, "RecordName", w.name, "Status", status(w),
                "ImagePath", w.image, "FirstImagePath", w.firstImage, "SharedUrl", w.url,
                "ResourceId", w.resourceId, "ShareTime", w.time, "ifhorizontal", w.horizontal,
                "ParentId", w.parentId,
                "ParentRecordName", parent == null ? "" : parent.name,
                "ParentSharedUrl", parent == null ? "" : parent.url,
                "ParentCreatedUserCenterId", parent == null ? 0 : userInfo(parent.ownerId).get("UserCenterId").getAsLong(),
                "CreatorInfo", userInfo(w.ownerId));
        if (w.deadline > 0 || w.info != null) {
            o.add("SubmitForm", w.info != null ? w.info : Js.obj("DeadLine", w.deadline));
        }
        return o;
    }

    /** A work with a deadline runs (1) until then and is closed (2) after; a child follows its parent. */
    int status(Store.Work w) {
        Store.Work parent = st.works.get(w.parentId);
        long deadline = parent != null && parent.deadline > 0 ? parent.deadline : w.deadline;
        return deadline > 0 && deadline <= System.currentTimeMillis() / 1000 ? 2 : w.status;
    }

    private Store.Work newWork(Store.User u, String name, int type) {
        Store.Work w = new Store.Work();
        w.id = st.nextId();
        w.ownerId = u.id;
        w.name = name == null ? "" : name;
        w.type = type;
        w.time = System.currentTimeMillis() / 1000;
        w.url = shareUrl(w.id);
        st.works.put(w.id, w);
        return w;
    }

    // ---------------------------------------------------------------- settings, codes

    private Object sts(Request r) {
        return FilesApi.credentials(s);
    }

    private Object shareCode(Request r) {
        long id = r.longParam("sharedId", -1);
        if (id <= 0) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        String code = String.format("%06d", (id * 7919) % 1000000);
        // good for a week; the time in seconds, as the app reads it (ExpiredTime * 1000L)
        return Js.ok(Js.obj("SharedCode", code, "ExpiredTime", System.currentTimeMillis() / 1000 + 7L * 24 * 3600));
    }

    // ---------------------------------------------------------------- uploads

    private Object uploadForm(Request r, boolean series) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonElement e = MobileApi.parse(r.param("uploadJsonStr", ""));
        if (e == null || !e.isJsonObject()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonObject in = e.getAsJsonObject();
        JsonObject resource = null;
        long resourceId = Js.getLong(in, "resourceId", 0);
        for (JsonObject o : users.resources()) {
            if (Js.getLong(o, "Id", -1) == resourceId) {
                resource = o;
            }
        }
        String name = Js.getString(in, "SeriesName", resource == null ? "作品" : Js.getString(resource, "Name", "作品"));
        Store.Work w = newWork(u, name, series ? 2 : 1);
        w.resourceId = resourceId;
        if (resource != null) {
            w.image = Js.getString(resource, "ImageUrl", "");
        }
        JsonElement files = in.get("fileresources");
        if (files != null && files.isJsonArray() && files.getAsJsonArray().size() > 0) {
            String image = Js.getString(files.getAsJsonArray().get(0).getAsJsonObject(), "imagePath", "");
            w.firstImage = image.startsWith("http") ? image : w.image;
        }
        JsonElement shared = in.get("SharedInfo");
        if (shared != null && shared.isJsonArray() && shared.getAsJsonArray().size() > 0) {
            JsonObject first = shared.getAsJsonArray().get(0).getAsJsonObject();
            w.image = Js.getString(first, "ImagePath", "");
            w.parentId = Js.getLong(first, "ParentId", 0);
        }
        return Js.ok(Js.obj("SharedRecordId", String.valueOf(w.id), "shareUrl", w.url,
                "ShareRecordId", w.id, "Url", w.url, "Image", w.image, "FirstImage", w.firstImage, "Date", w.time));
    }

    private Object uploadPart(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (r.json == null || !r.json.isJsonObject()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonObject in = r.json.getAsJsonObject();
        JsonElement name = Js.any(in, "bookName", "name");
        Store.Work w = newWork(u, name == null ? "绘本" : name.getAsString(), 3);
        JsonElement image = Js.any(in, "imagePath", "image");
        w.image = image == null ? "" : image.getAsString();
        w.parentId = Js.anyLong(in, 0, "parentId");
        w.horizontal = Js.anyLong(in, 1, "template") == 2 ? 1 : 0;
        return Js.ok(Js.obj("ShareRecordId", w.id, "Url", w.url, "Image", w.image, "FirstImage", w.firstImage, "Date", w.time));
    }

    private Object createBook(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        JsonElement e = MobileApi.parse(r.param("resourceJsonStr", ""));
        if (e == null || !e.isJsonObject()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonObject in = e.getAsJsonObject();
        Store.Work w = newWork(u, Js.getString(in, "name", Js.getString(in, "Name", "绘本")), 4);
        st.customResources.add(in);
        return Js.ok(Js.obj("Id", w.id, "Url", w.url, "ResourceId", String.valueOf(w.id), "SharedUrl", w.url));
    }

    private Object submitForm(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (r.json == null || !r.json.isJsonObject()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonObject in = r.json.getAsJsonObject();
        Store.Work w = work(Js.getLong(in, "recordId", -1));
        if (w == null || w.ownerId != u.id) {
            return Js.fail(Js.FAIL, "作品不存在");
        }
        w.deadline = Js.getLong(in, "deadLine", 0);
        w.info = Js.obj("DeadLine", w.deadline, "functionId", Js.getLong(in, "functionId", 0),
                "SubFunctionId", Js.getLong(in, "subFunctionId", 0), "FunctionResConnId", Js.getLong(in, "moduleId", 0));
        return Js.ok(null);
    }

    // ---------------------------------------------------------------- lists

    /**
     * The user's works with others: those it started (sharedType 1: published with a submit form and
     * a deadline) or joined (2: made under another's work), by status; books and other shares are not
     * listed. The counts: 1 started and running, 2 started and closed, 3 joined and closed.
     */
    private Object workList(Request r) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long type = r.longParam("sharedType", 0);
        long status = r.longParam("sharedStatus", 0);
        long before = r.longParam("comparedTime", 0);
        boolean older = r.longParam("refreshType", 2) == 1;
        List<Store.Work> list = new ArrayList<>();
        int running = 0;
        int closed = 0;
        int joinedClosed = 0;
        for (Store.Work w : st.works.values()) {
            boolean started = w.info != null && w.parentId == 0;
            boolean joined = w.parentId > 0;
            if (w.ownerId != u.id || !started && !joined) {
                continue;
            }
            int now = status(w);
            if (started && now == 2) closed++;
            if (started && now != 2) running++;
            if (joined && now == 2) joinedClosed++;
            if (type == 1 && !started || type == 2 && !joined) {
                continue;
            }
            if (status > 0 && now != status) {
                continue;
            }
            if (older && before > 0 && w.time >= before) {
                continue;
            }
            list.add(w);
        }
        Collections.reverse(list);
        JsonArray a = new JsonArray();
        for (Store.Work w : list) {
            a.add(workJson(w));
        }
        return Js.ok(Js.obj("DataList", a, "DataCountList", Js.arr(
                Js.obj("DataType", 1, "DataCount", running),
                Js.obj("DataType", 2, "DataCount", closed),
                Js.obj("DataType", 3, "DataCount", joinedClosed))));
    }

    private Object workInfo(Request r, Store.Work w) {
        if (w == null) {
            return Js.ok(Js.obj("RecordId", 0));
        }
        return Js.ok(workJson(w));
    }

    private Object myTask(Request r) {
        Store.User u = user(r);
        long parent = r.longParam("parentId", -1);
        for (Store.Work w : st.works.values()) {
            if (u != null && w.ownerId == u.id && w.parentId == parent) {
                return Js.ok(workJson(w));
            }
        }
        return Js.ok(Js.obj("RecordId", 0));
    }

    private Object taskList(Request r) {
        long parent = r.longParam("sharedId", -1);
        Store.User u = user(r);
        JsonArray a = new JsonArray();
        for (Store.Work w : st.works.values()) {
            if (w.parentId == parent) {
                JsonObject n = counts(w, u);
                float score = 0;
                for (int v : w.scores.values()) {
                    score += v;
                }
                a.add(Js.obj("SharedId", w.id, "SharedName", w.name, "VisitURL", w.url, "ifhorizontal", w.horizontal,
                        "SubmitTime", w.time, "PublishedCommentCount", n.get("PublishedCommentCount"),
                        "GeneralCommentCount", n.get("GeneralCommentCount"),
                        "GetScore", w.scores.isEmpty() ? 0 : score / w.scores.size(),
                        "CreatorInfo", userInfo(w.ownerId)));
            }
        }
        return Js.ok(a);
    }

    private Object counter(Request r) {
        Store.Work w = work(r.longParam("sharedId", -1));
        if (w == null) {
            return Js.fail(Js.FAIL, "作品不存在");
        }
        return Js.ok(counts(w, user(r)));
    }

    private Object score(Request r) {
        Store.User u = user(r);
        Store.Work w = work(r.longParam("sharedId", -1));
        long score = r.longParam("score", -1);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (w == null || score < 0 || score > 100) {
            return Js.fail(Js.PARAMETER_ERROR, "评分失败");
        }
        w.scores.put(u.id, (int) score);
        return Js.ok(null);
    }

    private Object like(Request r) {
        Store.User u = user(r);
        Store.Work w = work(r.longParam("sharedId", -1));
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (w == null) {
            return Js.fail(Js.FAIL, "作品不存在");
        }
        if (r.longParam("supportType", 1) == 0) {
            w.liked.remove(u.id);
        } else {
            w.liked.put(u.id, System.currentTimeMillis() / 1000);
        }
        return Js.ok(null);
    }

    private Object collect(Request r) {
        Store.User u = user(r);
        Store.Work w = work(r.longParam("sharedId", -1));
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (w == null) {
            return Js.fail(Js.FAIL, "作品不存在");
        }
        if (r.longParam("collectedType", 1) == 0) {
            w.collected.remove(u.id);
        } else {
            w.collected.put(u.id, System.currentTimeMillis() / 1000);
        }
        return Js.ok(null);
    }

    private Object likeList(Request r) {
        return marked(r, true);
    }

    private Object collectList(Request r) {
        return marked(r, false);
    }

    private Object marked(Request r, boolean likes) {
        Store.User u = user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long before = r.longParam(likes ? "comparedSupportTime" : "comparedCollectedTime", 0);
        boolean older = r.longParam("refreshType", 2) == 1;
        JsonArray a = new JsonArray();
        for (Store.Work w : st.works.values()) {
            Map<Long, Long> marks = likes ? w.liked : w.collected;
            Long at = marks.get(u.id);
            if (at == null || (older && before > 0 && at >= before)) {
                continue;
            }
            JsonObject o = Js.obj("ShareId", w.id, "RecordName", w.name, "ShareName", w.name,
                    "ImagePath", w.image, "ShareTime", w.time, "ifhorizontal", w.horizontal,
                    "SharedURL", w.url, "DetailInfo", counts(w, u));
            o.addProperty(likes ? "SupportTime" : "CollectedTime", at);
            a.add(o);
        }
        return Js.ok(Js.obj("DataList", a));
    }
}
