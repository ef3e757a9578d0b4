/*
 * Backend stand-in: the file and page hosts (app.*, config-host.*, the agreement pages, the object
 * storage endpoint the upload settings name, and any host not named elsewhere): the home-page module
 * config, recommended song sheets, upload credentials for the object-storage SDK and the objects it
 * puts (kept and served under the shared-files domain), the files users uploaded, media the content
 * names (pictures are drawn as one solid colour, audio is a short
 * silence, videos, a page's own or a package's, are silent MP4s of one colour; a picture book's pages in its
 * package are one-colour JPEGs, as many as its resource's PageNum), config XML, share pages, agreement
 * pages and the update's APK. Counts each download. A range asked of a file is answered 206 with its
 * bytes.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import stubs.backend.BackendServer.Raw;
import stubs.backend.BackendServer.Role;

final class FilesApi {

    static final String FILES = "http://app.brand.example/files/";

    private static final Map<BackendServer, Map<String, byte[]>> KEPT = new HashMap<>();

    private final BackendServer s;

    FilesApi(BackendServer s) {
        this.s = s;
    }

    /** Keeps an uploaded file and gives the URL it is served at. */
    static String keep(BackendServer s, String path, byte[] data) {
        synchronized (KEPT) {
            KEPT.computeIfAbsent(s, k -> new HashMap<>()).put(path, data);
        }
        return FILES + path;
    }

    private static byte[] kept(BackendServer s, String path) {
        synchronized (KEPT) {
            Map<String, byte[]> m = KEPT.get(s);
            return m == null ? null : m.get(path);
        }
    }

    void register() {
        s.route(Role.FILES, "*", r -> range(r, serve(r)));
    }

    /**
     * A range asked of a file (the download library's one-byte trial, a resumed download), answered as a
     * file server does: 206 with those bytes and a Content-Range naming the file's whole length.
     */
    private static Object range(Request r, Object answer) {
        String range = r.header("Range");
        if (range == null || !range.matches("bytes=\\d+-\\d*") || !(answer instanceof Raw) || ((Raw) answer).status != 200) {
            return answer;
        }
        Raw whole = (Raw) answer;
        int length = whole.data.length;
        String[] ends = range.substring(6).split("-", -1);
        long from = Long.parseLong(ends[0]);
        long to = ends[1].isEmpty() ? length - 1 : Math.min(Long.parseLong(ends[1]), length - 1);
        if (from >= length) {
            Raw none = new Raw(416, whole.type, new byte[0]);
            none.headers.put("Content-Range", "bytes */" + length);
            return none;
        }
        if (from > to) {
            return answer;
        }
        Raw part = new Raw(206, whole.type, Arrays.copyOfRange(whole.data, (int) from, (int) to + 1));
        part.headers.putAll(whole.headers);
        part.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + length);
        return part;
    }

    /**
     * Upload credentials in the form the object-storage SDK's credentials provider reads; they are
     * good for one hour and only for this server.
     */
    static JsonObject credentials(BackendServer s) {
        long expiry = System.currentTimeMillis() + 3600 * 1000L;
        String token = s.store.token();
        s.store.uploadTokens.put(token, expiry);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("GMT"));
        return Js.obj("StatusCode", 200, "AccessKeyId", "STS." + s.store.token().substring(0, 16),
                "AccessKeySecret", s.store.token(), "SecurityToken", token, "Expiration", iso.format(new Date(expiry)));
    }

    /** An object the storage SDK puts: kept when its security token is one handed out and still good. */
    private Object put(Request r) {
        String token = r.header("x-oss-security-token");
        Long expiry = token == null ? null : s.store.uploadTokens.get(token);
        if (expiry == null || expiry < System.currentTimeMillis()) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                    + "<Message>The security token is not valid.</Message></Error>";
            return new Raw(403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        }
        String key = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        keep(s, key, r.body);
        BackendServer.log("stored " + key + " (" + r.body.length + " bytes)");
        Raw ok = new Raw(200, "application/xml", new byte[0]);
        ok.headers.put("ETag", "\"" + md5(r.body) + "\"");
        ok.headers.put("x-oss-request-id", s.store.token());
        return ok;
    }

    /**
     * Opening a pay page (pay/theme101.html, pay/mod14.html, pay/course.html) opens an order; it
     * stays unpaid, as no payment can be made here, unless a test marks it paid.
     */
    private void order(String key) {
        String name = key.substring(4).replace(".html", "");
        String kind = name.startsWith("theme") ? "theme" : name.startsWith("mod") ? "function" : "course";
        long id;
        try {
            id = Long.parseLong(name.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            id = 0;
        }
        s.store.orders.add(Js.obj("OrderId", s.store.nextId(), "Kind", kind, "Id", id,
                "Paid", s.store.isPaid(kind, id), "Time", System.currentTimeMillis()));
        BackendServer.log("order opened for " + kind + " " + id + " (unpaid)");
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object serve(Request r) throws IOException {
        if ("PUT".equals(r.method)) {
            return put(r);
        }
        String path = r.path;
        String lower = path.toLowerCase(Locale.ROOT);
        s.store.downloads.merge(r.host + path, 1, Integer::sum);
        if (lower.endsWith("/pageconfig/indexconfigv2.json")) {
            return json(s.content.get("indexConfig"));
        }
        if (lower.contains("/recommendres/data/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            String functionId = name.contains("_") ? name.substring(0, name.indexOf('_')) : name;
            JsonObject sheets = s.content.getAsJsonObject("musicSheets");
            JsonElement sheet = sheets.get(functionId);
            if (sheet == null) {
                return new Raw(404, "text/plain", "no such sheet".getBytes(StandardCharsets.UTF_8));
            }
            return json(sheet);
        }
        String key = path.startsWith("/files/") ? path.substring(7) : path.substring(1);
        if (key.startsWith("pay/")) {
            order(key);
        }
        byte[] data = kept(s, key);
        if (data != null) {
            return new Raw(200, type(lower), data);
        }
        JsonObject texts = s.content.getAsJsonObject("files");
        if (texts.has(key)) {
            return new Raw(200, type(lower), texts.get(key).getAsString().getBytes(StandardCharsets.UTF_8));
        }
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")
                || lower.endsWith(".webp")) {
            return new Raw(200, "image/png", picture(path));
        }
        if (lower.endsWith(".mp3") || lower.endsWith(".wav") || lower.endsWith(".m4a") || lower.endsWith(".aac")) {
            return new Raw(200, "audio/wav", silence());
        }
        if (lower.endsWith(".zip")) {
            return new Raw(200, "application/zip", zip(key));
        }
        if (lower.endsWith(".apk")) {
            return new Raw(200, "application/vnd.android.package-archive", apk());
        }
        if (lower.endsWith(".mp4")) {
            return new Raw(200, "video/mp4", video(key, 2));
        }
        if (lower.endsWith(".json") || lower.endsWith(".xml")) {
            return new Raw(404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
        return page(r.host, path);
    }

    private static Raw json(JsonElement e) {
        return new Raw(200, "application/json; charset=utf-8", Js.GSON.toJson(Js.alias(e)).getBytes(StandardCharsets.UTF_8));
    }

    private static String type(String lower) {
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".xml")) return "text/xml; charset=utf-8";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    /** A small PNG picture of one solid colour, the colour taken from the path. */
    static byte[] picture(String path) {
        int h = path.hashCode();
        int red = 120 + ((h >> 16) & 0x7f);
        int green = 120 + ((h >> 8) & 0x7f);
        int blue = 120 + (h & 0x7f);
        int width = 160;
        int height = 120;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(red);
                raw.write(green);
                raw.write(blue);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(0x89);
        writeAscii(png, "PNG\r\n\u001a\n");
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeIntBE(ihdr, width);
        writeIntBE(ihdr, height);
        ihdr.write(8);
        ihdr.write(2);
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        chunk(png, "IHDR", ihdr.toByteArray());
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(buf);
            idat.write(buf, 0, n);
        }
        deflater.end();
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeIntBE(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, t.length);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeIntBE(out, (int) crc.getValue());
    }

    private static void writeIntBE(ByteArrayOutputStream out, int v) {
        out.write((v >> 24) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 8) & 0xff);
        out.write(v & 0xff);
    }

    /** {@link #picture}'s one-colour picture of the path, as a JPEG. */
    static byte[] jpeg(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(ImageIO.read(new ByteArrayInputStream(picture(path))), "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Half a second of silence as 8 kHz mono 16-bit WAV. */
    static byte[] silence() {
        int samples = 4000;
        int dataLen = samples * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + dataLen);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, 8000);
        writeInt(out, 16000);
        writeShort(out, 2);
        writeShort(out, 16);
        writeAscii(out, "data");
        writeInt(out, dataLen);
        out.write(new byte[dataLen], 0, dataLen);
        return out.toByteArray();
    }

    /**
     * A silent H.264 video in an MP4 file, 64x64, of whole seconds: one frame a second of one solid
     * colour taken from the path, each macroblock's samples sent uncoded (I_PCM), so no encoder is
     * needed; every frame is a key frame.
     */
    static byte[] video(String path, int seconds) {
        int h = path.hashCode();
        int red = 120 + ((h >> 16) & 0x7f);
        int green = 120 + ((h >> 8) & 0x7f);
        int blue = 120 + (h & 0x7f);
        int y = (66 * red + 129 * green + 25 * blue + 128 >> 8) + 16;
        int cb = (-38 * red - 74 * green + 112 * blue + 128 >> 8) + 128;
        int cr = (112 * red - 94 * green - 18 * blue + 128 >> 8) + 128;
        Bits sps = new Bits();
        sps.u(8, 66).u(8, 0xC0).u(8, 30).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(3).ue(3).u(1, 1).u(1, 1).u(1, 0).u(1, 0);
        Bits pps = new Bits();
        pps.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0);
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        int[] sizes = new int[seconds];
        for (int i = 0; i < seconds; i++) {
            // an IDR slice: I slice, frame 0, its own idr_pic_id, deblocking off, then 16 I_PCM macroblocks
            Bits slice = new Bits();
            slice.ue(0).ue(7).ue(0).u(4, 0).ue(i & 0xffff).u(1, 0).u(1, 0).se(0).ue(1);
            for (int mb = 0; mb < 16; mb++) {
                slice.ue(25).align();
                for (int n = 0; n < 384; n++) {
                    slice.u(8, n < 256 ? y : n < 320 ? cb : cr);
                }
            }
            byte[] nal = slice.nal(0x65);
            sizes[i] = nal.length + 4;
            writeIntBE(mdat, nal.length);
            mdat.write(nal, 0, nal.length);
        }
        byte[] spsNal = sps.nal(0x67);
        byte[] ppsNal = pps.nal(0x68);
        int ms = seconds * 1000;
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] avcC = box("avcC", new byte[] {1, 66, (byte) 0xC0, 30, (byte) 0xFF, (byte) 0xE1,
                (byte) (spsNal.length >> 8), (byte) spsNal.length}, spsNal,
                new byte[] {1, (byte) (ppsNal.length >> 8), (byte) ppsNal.length}, ppsNal);
        byte[] avc1 = box("avc1", new byte[6], new byte[] {0, 1}, new byte[16], new byte[] {0, 64, 0, 64},
                ints(0x480000, 0x480000, 0), new byte[] {0, 1}, new byte[32], new byte[] {0, 0x18, -1, -1}, avcC);
        ByteArrayOutputStream stsz = new ByteArrayOutputStream();
        writeIntBE(stsz, 0);
        writeIntBE(stsz, 0);
        writeIntBE(stsz, seconds);
        for (int size : sizes) {
            writeIntBE(stsz, size);
        }
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(0x200),
                "isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII));
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 1, seconds, 1000)),
                box("stsc", ints(0, 1, 1, seconds, 1)), box("stsz", stsz.toByteArray()),
                box("stco", ints(0, 1, ftyp.length + 8)));
        byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)),
                box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, ms, 0x55c40000)),
                box("hdlr", ints(0, 0), "vide".getBytes(StandardCharsets.US_ASCII), ints(0, 0, 0),
                        "VideoHandler\0".getBytes(StandardCharsets.US_ASCII)), minf);
        byte[] trak = box("trak", box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), matrix, ints(64 << 16, 64 << 16)), mdia);
        byte[] moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000, 0x1000000, 0, 0), matrix,
                ints(0, 0, 0, 0, 0, 0, 2)), trak);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ftyp, 0, ftyp.length);
        byte[] mdatBox = box("mdat", mdat.toByteArray());
        out.write(mdatBox, 0, mdatBox.length);
        out.write(moov, 0, moov.length);
        return out.toByteArray();
    }

    /** An MP4 box: its size, its type and its parts. */
    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            body.write(p, 0, p.length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeIntBE(out, body.size() + 8);
        writeAscii(out, type);
        out.write(body.toByteArray(), 0, body.size());
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int v : values) {
            writeIntBE(out, v);
        }
        return out.toByteArray();
    }

    /** The bits of an H.264 parameter set or slice (fixed-width and Exp-Golomb codes). */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int n, int value) {
            for (int i = n - 1; i >= 0; i--) {
                current = current << 1 | (value >> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(bits - 1, 0).u(bits, value + 1);
        }

        Bits se(int value) {
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        Bits align() {
            while (count != 0) {
                u(1, 0);
            }
            return this;
        }

        /** The NAL unit: its header byte, then the bits with the stop bit, with emulation prevention. */
        byte[] nal(int header) {
            u(1, 1).align();
            ByteArrayOutputStream nal = new ByteArrayOutputStream();
            nal.write(header);
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                if (zeros == 2 && (b & 0xff) <= 3) {
                    nal.write(3);
                    zeros = 0;
                }
                nal.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return nal.toByteArray();
        }
    }

    /**
     * A resource, animation, cut-scene or older-version course package: the text files of its kind (role lists,
     * lyrics, record and animation configs, pages) and its pictures, sounds and two-second videos; a package
     * that names a folder for its pages (the role books' {@code images}) holds there the resource's pages,
     * {@code 1.jpg} to its PageNum.
     */
    private byte[] zip(String key) throws IOException {
        JsonObject pkg = null;
        long pages = 0;
        for (JsonElement e : s.content.getAsJsonArray("resources")) {
            JsonObject res = e.getAsJsonObject();
            if (Js.getString(res, "ResourceUrl", "").endsWith("/" + key)) {
                pkg = s.content.getAsJsonObject("packages").getAsJsonObject(Js.getString(res, "Package", ""));
                pages = Js.getLong(res, "PageNum", 0);
            }
        }
        // the transition animations' packages (frames, music and their config.xml)
        for (JsonElement e : s.content.getAsJsonObject("animations").getAsJsonArray("Animations")) {
            JsonObject anim = e.getAsJsonObject();
            if (Js.getString(anim, "Url", "").endsWith("/" + key) && anim.has("Package")) {
                pkg = s.content.getAsJsonObject("packages").getAsJsonObject(Js.getString(anim, "Package", ""));
            }
        }
        // the picture recognition's cut scenes (a page that plays, then tells the app)
        for (JsonElement e : s.content.getAsJsonArray("cutScenes")) {
            JsonObject scene = e.getAsJsonObject();
            if (Js.getString(scene, "FileUrl", "").endsWith("/" + key) && scene.has("Package")) {
                pkg = s.content.getAsJsonObject("packages").getAsJsonObject(Js.getString(scene, "Package", ""));
            }
        }
        // the older version's course packages (its page, record configs, pictures and sounds)
        JsonObject island = s.content.getAsJsonObject("island");
        for (JsonElement e : island.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (Js.getString(course, "Url", "").endsWith("/" + key) && course.has("Package")) {
                pkg = island.getAsJsonObject("packages").getAsJsonObject(Js.getString(course, "Package", ""));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        if (pkg == null) {
            entry(zip, "cover.png", picture(key));
            entry(zip, "audio.mp3", silence());
        } else {
            for (Map.Entry<String, JsonElement> e : pkg.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !"pages".equals(e.getKey())) {
                    entry(zip, e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                }
            }
            for (JsonElement name : pkg.getAsJsonArray("media")) {
                String n = name.getAsString();
                entry(zip, n, n.endsWith(".png") ? picture(key + n) : n.endsWith(".mp4") ? video(key + n, 2) : silence());
            }
            if (pkg.has("pages")) {
                String folder = pkg.get("pages").getAsString();
                for (int page = 1; page <= pages; page++) {
                    entry(zip, folder + "/" + page + ".jpg", jpeg(page + "/" + key));
                }
            }
        }
        zip.close();
        return bytes.toByteArray();
    }

    /** The update's package: a zip, as an APK is, that names the version it stands for. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        entry(zip, "version.txt", Js.getString(s.content.getAsJsonObject("version"), "newVersion", "")
                .getBytes(StandardCharsets.UTF_8));
        zip.close();
        return bytes.toByteArray();
    }

    private static void entry(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    private Raw page(String host, String path) {
        JsonObject pages = s.content.getAsJsonObject("pages");
        String title = null;
        for (Map.Entry<String, JsonElement> e : pages.entrySet()) {
            if (path.toLowerCase(Locale.ROOT).contains(e.getKey().toLowerCase(Locale.ROOT))) {
                title = e.getValue().getAsString();
            }
        }
        if (title == null) {
            return new Raw(404, "text/html; charset=utf-8",
                    ("<html><body>not found: " + host + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + host + path + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 24) & 0xff);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
