/*
 * Backend stand-in: what the server keeps in memory from the requests it is sent — users with their
 * SMS codes and tokens, purchases (unpaid unless a test marks them paid), feedback, records, shared
 * works, comments, likes, collections, scores, role-dubbing projects, read and support records,
 * messages read, follows, posted notices, downloads, upload credentials.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final class User {
        long id;
        long centerId;
        String phone;
        String name;
        /** A new user's default picture, which the file host serves (a solid-colour PNG). */
        String avatar = FilesApi.FILES + "avatar/default.png";
        String token;
        String serverToken;
        String xundaToken;
    }

    /** One shared work on the share centre. */
    static final class Work {
        long id;
        long ownerId;
        String name;
        int type;
        int status = 1;
        String image = "";
        String firstImage = "";
        String url = "";
        long resourceId;
        long time;
        long parentId;
        int horizontal;
        JsonObject info;
        final Map<Long, Integer> scores = new LinkedHashMap<>();
        final Map<Long, Long> collected = new LinkedHashMap<>();
        final Map<Long, Long> liked = new LinkedHashMap<>();
        long deadline;
    }

    static final class Comment {
        long id;
        long workId;
        long userId;
        long topId;
        long parentId;
        long replyToUserId;
        String content;
        int type;
        long time;
        boolean read;
    }

    final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Set<Long>> paid = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();
    final List<JsonObject> customResources = new ArrayList<>();
    final Map<Long, Work> works = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, JsonObject> projects = new LinkedHashMap<>();
    final Map<Long, Set<Long>> resourceSupports = new HashMap<>();
    final Map<Long, Long> resourceReads = new HashMap<>();
    final Map<Long, List<JsonObject>> history = new HashMap<>();
    final Map<Long, Set<Long>> messagesRead = new HashMap<>();
    final Map<Long, Map<Long, Long>> follows = new HashMap<>();
    final Map<Long, Set<Long>> parentAuth = new HashMap<>();
    final List<JsonObject> news = new ArrayList<>();
    final Map<String, Integer> downloads = new HashMap<>();
    final List<JsonObject> identitySubmissions = new ArrayList<>();
    /** Orders opened on the pay pages: kind, id, paid. */
    final List<JsonObject> orders = new ArrayList<>();
    /** QR login codes the login page issued → the user who confirmed one (0: not yet). */
    final Map<String, Long> qrCodes = new HashMap<>();
    /** Upload credentials handed out (security token → expiry, ms). */
    final Map<String, Long> uploadTokens = new HashMap<>();
    private long nextId = 1000;

    synchronized long nextId() {
        return ++nextId;
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A new six-digit code for the phone; it replaces any earlier one. */
    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True when the code is the one last sent to the phone; a code is good for one login. */
    boolean takeSmsCode(String phone, String code) {
        String kept = smsCodes.get(phone);
        if (kept != null && kept.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone != null && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String phone, String name) {
        User u = new User();
        u.id = nextId();
        u.centerId = 500000 + u.id;
        u.phone = phone;
        u.name = name == null || name.isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : name;
        users.put(u.id, u);
        return u;
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    User userByServerToken(String serverToken) {
        if (serverToken == null || serverToken.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (serverToken.equals(u.serverToken)) {
                return u;
            }
        }
        return null;
    }

    User userByXundaToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.xundaToken)) {
                return u;
            }
        }
        return null;
    }

    User userById(long id) {
        User u = users.get(id);
        if (u != null) {
            return u;
        }
        for (User x : users.values()) {
            if (x.centerId == id) {
                return x;
            }
        }
        return null;
    }

    boolean isPaid(String kind, long id) {
        Set<Long> ids = paid.get(kind);
        return ids != null && ids.contains(id);
    }

    void setPaid(String kind, long id, boolean isPaid) {
        Set<Long> ids = paid.get(kind);
        if (ids == null) {
            ids = new HashSet<>();
            paid.put(kind, ids);
        }
        if (isPaid) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        for (JsonObject order : orders) {
            if (kind.equals(order.get("Kind").getAsString()) && order.get("Id").getAsLong() == id) {
                order.addProperty("Paid", isPaid);
            }
        }
    }
}
