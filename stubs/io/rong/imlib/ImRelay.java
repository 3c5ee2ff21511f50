package io.rong.imlib;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the RongCloud IM SDK (not served): the client side of the IM relay that the
 * server stand-in serves. All requests are JSON POSTs to the base URL in the Java system property
 * {@code yc.server} (e.g. {@code http://127.0.0.1:18080}, no trailing slash); without it nothing
 * connects. Answers are JSON with a "code" (200 = done).
 *
 * <pre>
 * POST /im/connect {"token"}                        -> {"code":200,"userId"} | {"code":31004} bad token
 * POST /im/send    {"token","conversationType","targetId","objectName","content","pushContent"}
 *                  conversationType: 1 private, 3 group, 6 system; content: the content's encode()
 *                  bytes as a UTF-8 JSON string      -> {"code":200,"uid","sentTime"} | {"code":405|22406|21502|...}
 * POST /im/poll    {"token","since"}                 -> {"code":200,"status":null|"KICKED","messages":[{"seq","uid",
 *                  "conversationType","targetId" (receiver's view: the sender for private, the group id for
 *                  group),"senderUserId","objectName","content","sentTime"}]}   (polled every 500 ms)
 * POST /im/recall  {"token","uid","conversationType","targetId"} -> {"code":200}; the other side then gets
 *                  objectName "RC:RcNtf" whose item "uid" is the recalled message's uid (a "messageUId" in the
 *                  content is read too), content {"operatorId","recallTime","originalObjectName"}
 * Signals sent with /im/send and not stored by the receiver:
 *                  "RC:TypSts" content {"typingContentType":"RC:TxtMsg"} (typing status),
 *                  "RC:ReadNtf" content {"lastMessageSendTime":ms} (private read receipt).
 * POST /im/upload?token=..&name=<file name>, body = the file's bytes (application/octet-stream)
 *                  -> {"code":200,"url":"<http URL that serves the bytes>"}   (media messages without a URL)
 * </pre>
 */
public final class ImRelay {
    private ImRelay() {
    }

    /** The relay's base URL, or null when the {@code yc.server} property is not set. */
    public static String base() {
        String b = System.getProperty("yc.server");
        if (b == null || b.trim().isEmpty()) return null;
        b = b.trim();
        while (b.endsWith("/")) b = b.substring(0, b.length() - 1);
        return b;
    }

    public static JSONObject post(String path, JSONObject body) throws IOException {
        String base = base();
        if (base == null) throw new IOException("no IM relay: system property yc.server is not set");
        byte[] data = body.toString().getBytes("UTF-8");
        return exchange(new URL(base + path), "application/json; charset=utf-8", data, null);
    }

    /** Uploads a file; returns the URL the relay serves it from. */
    public static String upload(String token, File file) throws IOException {
        String base = base();
        if (base == null) throw new IOException("no IM relay");
        URL url = new URL(base + "/im/upload?token=" + URLEncoder.encode(token, "UTF-8")
                + "&name=" + URLEncoder.encode(file.getName(), "UTF-8"));
        JSONObject r = exchange(url, "application/octet-stream", null, file);
        String u = r.optString("url", "");
        if (r.optInt("code") != 200 || u.isEmpty()) throw new IOException("upload refused: " + r);
        return u;
    }

    /** GETs a URL into a file. */
    public static void download(String url, File to) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        try {
            if (c.getResponseCode() / 100 != 2) throw new IOException("HTTP " + c.getResponseCode() + " for " + url);
            File tmp = new File(to.getPath() + ".part");
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                copy(in, out);
            }
            if (!tmp.renameTo(to)) throw new IOException("cannot write " + to);
        } finally {
            c.disconnect();
        }
    }

    private static JSONObject exchange(URL url, String type, byte[] data, File file) throws IOException {
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(15000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try {
            try (OutputStream out = c.getOutputStream()) {
                if (data != null) out.write(data);
                if (file != null) {
                    try (InputStream in = new FileInputStream(file)) {
                        copy(in, out);
                    }
                }
            }
            int http = c.getResponseCode();
            InputStream in = http < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                try {
                    copy(in, buf);
                } finally {
                    in.close();
                }
            }
            String text = buf.toString("UTF-8");
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                throw new IOException("HTTP " + http + " from " + url + ": not JSON");
            }
        } finally {
            c.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    }
}
