/*
 * Backend stand-in: comments on shared works (share centre) — post, reply, delete, feature
 * (selected) and unfeature, lists of a work's comments and replies, the user's received/sent
 * comments and the count of new ones.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.backend.BackendServer.Role;

final class Comments {

    private final BackendServer s;
    private final Store st;
    private final ShareCenterApi share;

    Comments(BackendServer s, ShareCenterApi share) {
        this.s = s;
        this.st = s.store;
        this.share = share;
    }

    void register() {
        Role sh = Role.SHARE;
        s.route(sh, "v4/SoundSharedCommonV4/SelectShareCommentList", this::list);
        s.route(sh, "v4/SoundSharedCommonV4/SelectSubCommentList", this::children);
        s.route(sh, "v4/SoundSharedCommon_Extend/SubmitComment", this::post);
        s.route(sh, "v4/SoundSharedCommon_Extend/DeleteComment", this::delete);
        s.route(sh, "v4/SoundSharedCommon_Extend/PublishedSelectedComment", this::feature);
        s.route(sh, "v4/SoundSharedCommonV4/SelectMyCommentList", this::mine);
        s.route(sh, "v4/SoundSharedCommonV4/SelectMyNewCommentTip", this::newCount);
    }

    private JsonObject json(Store.Comment cm) {
        int children = 0;
        for (Store.Comment x : st.comments.values()) {
            if (x.topId == cm.id) {
                children++;
            }
        }
        return Js.obj("CommentId", cm.id, "Id", cm.id, "Time", cm.time, "TopCommentId", cm.topId, "ParentCommentId", cm.parentId,
                "CommentType", cm.type, "Content", cm.content, "CommentTime", cm.time,
                "ChildCount", children, "SubCommentCount", children,
                "Commentator", share.userInfo(cm.userId),
                // a comment that replies to no one names an empty user (id 0), as the app's mappers read both
                "ReplyCommentator", share.userInfo(cm.replyToUserId));
    }

    private Object list(Request r) {
        long work = r.longParam("sharedId", -1);
        long type = r.longParam("dataType", 1);
        long compared = r.longParam("comparedId", 0);
        boolean older = r.longParam("refreshType", 2) == 1;
        if (share.work(work) == null) {
            return Js.fail(Js.FAIL, "作品不存在");
        }
        List<Store.Comment> list = new ArrayList<>();
        int all = 0;
        int selected = 0;
        for (Store.Comment cm : st.comments.values()) {
            if (cm.workId != work || cm.topId != 0) {
                continue;
            }
            all++;
            // the app's comment types: 1 normal, 2 published (selected)
            if (cm.type == 2) selected++;
            if (type == 2 && cm.type != 2) {
                continue;
            }
            if (older && compared > 0 && cm.id >= compared) {
                continue;
            }
            list.add(cm);
        }
        Collections.reverse(list);
        JsonArray a = new JsonArray();
        for (Store.Comment cm : list) {
            a.add(json(cm));
        }
        return Js.ok(Js.obj("DataList", a, "DataCountList",
                Js.arr(Js.obj("DataType", 1, "DataCount", all), Js.obj("DataType", 2, "DataCount", selected))));
    }

    private Object children(Request r) {
        long top = r.longParam("topCommentId", -1);
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment cm : st.comments.values()) {
            if (cm.topId == top) {
                list.add(cm);
            }
        }
        if (r.longParam("dataType", 2) != 1) {
            Collections.reverse(list);
        }
        JsonArray a = new JsonArray();
        for (Store.Comment cm : list) {
            a.add(json(cm));
        }
        return Js.ok(Js.obj("DataList", a));
    }

    private Object post(Request r) {
        Store.User u = share.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (r.json == null || !r.json.isJsonObject()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        JsonObject in = r.json.getAsJsonObject();
        long work = Js.anyLong(in, -1, "sharedId", "recordId", "shareId");
        JsonElement content = Js.any(in, "content", "commentContent");
        if (share.work(work) == null) {
            return Js.fail(Js.FAIL, "作品不存在");
        }
        if (content == null || content.getAsString().trim().isEmpty()) {
            return Js.fail(Js.PARAMETER_ERROR, "评论内容不能为空");
        }
        Store.Comment cm = new Store.Comment();
        cm.id = st.nextId();
        cm.workId = work;
        cm.userId = u.id;
        cm.topId = Js.anyLong(in, 0, "topCommentId");
        cm.parentId = Js.anyLong(in, 0, "parentCommentId");
        long replyCenterId = Js.anyLong(in, 0, "replyUserCenterId");
        Store.User reply = replyCenterId > 0 ? st.userById(replyCenterId) : null;
        cm.replyToUserId = reply == null ? 0 : reply.id;
        cm.content = content.getAsString();
        cm.type = 1;
        cm.time = System.currentTimeMillis() / 1000;
        st.comments.put(cm.id, cm);
        return Js.ok(null);
    }

    private Object delete(Request r) {
        Store.User u = share.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (r.json == null || !r.json.isJsonArray()) {
            return Js.fail(Js.PARAMETER_ERROR, "参数错误");
        }
        for (JsonElement e : r.json.getAsJsonArray()) {
            long id = Js.anyLong(e.getAsJsonObject(), -1, "commentId");
            Store.Comment cm = st.comments.get(id);
            Store.Work w = cm == null ? null : share.work(cm.workId);
            if (cm == null || (cm.userId != u.id && (w == null || w.ownerId != u.id))) {
                return Js.fail(Js.FAIL, "无权删除该评论");
            }
            st.comments.remove(id);
            st.comments.values().removeIf(x -> x.topId == id);
        }
        return Js.ok(null);
    }

    private Object feature(Request r) {
        Store.User u = share.user(r);
        Store.Comment cm = st.comments.get(r.longParam("commentId", -1));
        Store.Work w = cm == null ? null : share.work(cm.workId);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        if (w == null || w.ownerId != u.id) {
            return Js.fail(Js.FAIL, "只有作者可以精选评论");
        }
        cm.type = r.longParam("commentType", 1) == 1 ? 2 : 1;
        return Js.ok(null);
    }

    private Object mine(Request r) {
        Store.User u = share.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        long type = r.longParam("dataType", 1);
        JsonArray a = new JsonArray();
        int fresh = 0;
        for (Store.Comment cm : st.comments.values()) {
            Store.Work w = share.work(cm.workId);
            if (w == null) {
                continue;
            }
            boolean received = cm.userId != u.id && (w.ownerId == u.id || cm.replyToUserId == u.id);
            boolean sent = cm.userId == u.id;
            if (received && !cm.read) {
                fresh++;
            }
            if ((type == 2 && !sent) || (type != 2 && !received) || (type == 3 && cm.read)) {
                continue;
            }
            a.add(Js.obj("CommentId", cm.id, "TopCommentId", cm.topId, "CommentType", cm.type,
                    "Content", cm.content, "CommentTime", cm.time, "IsNewComment", received && !cm.read ? 1 : 0,
                    "ParentRecordId", w.parentId, "ParentRecordUserCenterId", 0,
                    "Commentator", share.userInfo(cm.userId),
                    "ReplyInfo", Js.obj("ReplyCommentator", share.userInfo(cm.replyToUserId), "Content", repliedContent(cm)),
                    "ShareId", w.id, "SharedName", w.name, "SharedUrl", w.url, "ImagePath", w.image,
                    "ShareTime", w.time, "ifhorizontal", w.horizontal, "SharedUsedType", w.type,
                    "SharedCreatorInfo", share.userInfo(w.ownerId)));
            if (received) {
                cm.read = true;
            }
        }
        return Js.ok(Js.obj("DataList", a, "NewComment", fresh));
    }

    /** The text of the comment a reply answers (its parent, else its thread's top), or "". */
    private String repliedContent(Store.Comment cm) {
        Store.Comment replied = st.comments.get(cm.parentId > 0 ? cm.parentId : cm.topId);
        return replied == null ? "" : replied.content;
    }

    private Object newCount(Request r) {
        Store.User u = share.user(r);
        if (u == null) {
            return Js.fail(Js.TOKEN_INVALID, "登录已失效");
        }
        int fresh = 0;
        for (Store.Comment cm : st.comments.values()) {
            Store.Work w = share.work(cm.workId);
            if (w != null && cm.userId != u.id && !cm.read && (w.ownerId == u.id || cm.replyToUserId == u.id)) {
                fresh++;
            }
        }
        return Js.ok(Js.obj("Count", fresh));
    }
}
