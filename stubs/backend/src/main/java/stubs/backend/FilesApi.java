/*
 * Backend stand-in: the file and page hosts (app.*, config-host.*, the agreement pages, and any
 * host not named elsewhere): the home-page module config, recommended song sheets, the files users
 * uploaded, media the content names (pictures are drawn as one solid colour, audio is a short
 * silence), config XML, share pages and agreement pages. Counts each download.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
        s.route(Role.FILES, "*", this::serve);
    }

    private Object serve(Request r) throws IOException {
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
        if (lower.endsWith(".json") || lower.endsWith(".xml") || lower.endsWith(".mp4") || lower.endsWith(".apk")) {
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

    /** A resource package: its picture and its sound. */
    private static byte[] zip(String key) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry("cover.png"));
        zip.write(picture(key));
        zip.closeEntry();
        zip.putNextEntry(new ZipEntry("audio.wav"));
        zip.write(silence());
        zip.closeEntry();
        zip.close();
        return bytes.toByteArray();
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
