// Stand-in for the app's backend server, which can't be had here: a plain JDK HTTP server on
// 127.0.0.1 answering the app's 52 calls from in-memory state seeded from seed.json.
package com.norlavio.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    private static final String API = "/index.php/App/";
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ShopServer(int port, String seedJson) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(seedJson, "http://127.0.0.1:" + http.getAddress().getPort());
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. Seed: system property norlavio.seed, else stubs/server/seed.json. */
    public static ShopServer start(int port) {
        return start(port, null);
    }

    public static ShopServer start(int port, Path seed) {
        try {
            return new ShopServer(port, readSeed(seed));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:port, the root the app's paths are relative to. */
    public String baseUrl() { return store.base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test-only hooks (the app never calls these) ----

    /** The last SMS code issued to this mobile by Login/getVerify and not yet used, or null. */
    public String lastCode(String mobile) { synchronized (store) { return store.lastCode(mobile); } }

    /** WeChat Pay's notification: marks a goods or one-yuan order paid. False if unknown, cancelled, already paid or never sent to pay. */
    public boolean notifyPaid(String orderNo) { synchronized (store) { return store.notifyPaid(orderNo); } }

    /** A friend registering in the mini-program with this invite code (getMember.code); returns the new member's id. */
    public String inviteSignup(String inviteCode, String mobile) { synchronized (store) { return store.inviteSignup(inviteCode, mobile); } }

    /** Moves the server's clock forward (next-day sign-in, pay timeout, expiry). */
    public void advanceClock(Duration d) { synchronized (store) { store.advance(d); } }

    /** The unpaid or last goods order of a member (by mobile) for a goods id, or null. */
    public String orderNoOf(String mobile, String goodsId) { synchronized (store) { return store.orderNoOf(mobile, goodsId); } }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = start(port);
        System.out.println("Shop server stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    private static String readSeed(Path seed) throws IOException {
        String prop = System.getProperty("norlavio.seed");
        Path[] candidates = seed != null ? new Path[]{seed} : new Path[]{
                prop == null ? null : Path.of(prop), Path.of("stubs/server/seed.json"), Path.of("seed.json"),
                Path.of("../stubs/server/seed.json")};
        for (Path p : candidates) {
            if (p != null && Files.isRegularFile(p)) return Files.readString(p);
        }
        try (InputStream in = ShopServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new IOException("seed.json not found: run from the project root or set -Dnorlavio.seed=<path>");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                Store.FileData f;
                synchronized (store) { f = store.file(URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8)); }
                if (f == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                send(ex, 200, f.type(), f.bytes());
                return;
            }
            Map<String, Object> env;
            if (path.startsWith(API)) {
                Store.Req req = new Store.Req(ex.getRequestMethod(), path.substring(API.length()));
                parseQuery(ex.getRequestURI().getRawQuery(), req.params);
                readBody(ex, req);
                synchronized (store) { env = store.call(req); }
                if (env == null) { sendJson(ex, 404, envelope(0, "接口不存在", "")); return; }
            } else {
                sendJson(ex, 404, envelope(0, "接口不存在", ""));
                return;
            }
            sendJson(ex, 200, env);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(0, "服务器错误", ""));
        } finally {
            ex.close();
        }
    }

    static Map<String, Object> envelope(int status, String info, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("info", info);
        m.put("data", data);
        return m;
    }

    private void sendJson(HttpExchange ex, int code, Map<String, Object> env) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static void readBody(HttpExchange ex, Store.Req req) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) type = "";
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (lower.startsWith("multipart/form-data")) {
            String boundary = null;
            for (String s : type.split(";")) {
                s = s.trim();
                if (s.toLowerCase().startsWith("boundary=")) boundary = s.substring(9).replace("\"", "");
            }
            if (boundary != null) parseMultipart(body, boundary, req);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Store.Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, crlf2, start);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Map<String, String> h = new HashMap<>();
            String ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-type:")) ctype = line.substring(13).trim();
                if (l.startsWith("content-disposition:")) {
                    for (String a : line.substring(20).split(";")) {
                        int e = a.indexOf('=');
                        if (e > 0) h.put(a.substring(0, e).trim().toLowerCase(), a.substring(e + 1).trim().replace("\"", ""));
                    }
                }
            }
            String name = h.getOrDefault("name", "");
            if (h.containsKey("filename")) req.parts.put(name, new Store.Part(h.get("filename"), ctype, content));
            else req.params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
