// Stands in for the ticketing servers the app talks to: the venue API (VenueApi), the movie API
// (MovieApi), msg/config hosts, seats.example and the web pages its web views load. One JDK HTTP
// server on 127.0.0.1; every answer is computed from stubs/server/seed.json and the state the calls
// build (members, tokens, captchas, transactions). The app's hosts arrive with their original Host
// header; the paths alone tell the APIs apart.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.List;

public final class TicketingServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final byte[] IV = {(byte) 0xC7, 0x75, 0x21, (byte) 0x8D, 0x7e, (byte) 0xCA, (byte) 0xEE, (byte) 0x90,
            (byte) 0xCB, 0x47, (byte) 0xA9, (byte) 0xBE, 0x03, 0x7F, 0x6C, (byte) 0xC9};

    final HttpServer http;
    final JsonObject seed;
    final long day0 = midnight();
    final SecureRandom rnd = new SecureRandom();
    final SecretKeySpec qrKey;
    /** Keys the member tokens' HMAC: the SHA-256 of the seed, so a later run with the same seed checks the tokens of an earlier one. */
    final SecretKeySpec tokenKey;
    /** loginId -> MyProfile fields, password holding the SHA-256 hex the app sends. */
    final Map<String, JsonObject> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Tokens ended in this run (logout, refresh): their HMAC still checks, so they are refused by name. */
    final Set<String> ended = new HashSet<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, List<JsonObject>> txns = new HashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Set<String> secrets = new HashSet<>();
    String lastCode;
    int seq = 1000;
    final VenueApi venue;
    final MovieApi movie;

    private TicketingServer(int port, String seedPath) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        seed = JsonParser.parseString(text).getAsJsonObject();
        tokenKey = new SecretKeySpec(sha256Hex(text).getBytes(StandardCharsets.US_ASCII), "HmacSHA256");
        String k = System.getProperty("ticketing.qrKey");
        if (k == null) {
            byte[] b = new byte[16];
            rnd.nextBytes(b);
            System.setProperty("ticketing.qrKey", k = Base64.getEncoder().encodeToString(b));
        }
        qrKey = new SecretKeySpec(Base64.getMimeDecoder().decode(k), "AES");
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("password", sha256Hex(m.get("password").getAsString()));
            members.put(m.get("loginId").getAsString().toLowerCase(), m);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        venue = new VenueApi(this);
        movie = new MovieApi(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free one) with the seed at stubs/server/seed.json. */
    public static TicketingServer start(int port) {
        return start(port, System.getProperty("ticketing.seed", "stubs/server/seed.json"));
    }

    public static TicketingServer start(int port, String seedPath) {
        try {
            return new TicketingServer(port, seedPath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last captcha answer or one-time password issued: what a user reads off the image or mail. */
    public synchronized String lastCode() {
        return lastCode;
    }

    /** The contact-us messages received, oldest first: what the support staff read. */
    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    /** Shows or hides the movie tab in the CMA config served, as its operators switch it. */
    public synchronized void setMovieTab(boolean shown) {
        seed.getAsJsonObject("cmaConfig").getAsJsonObject("tab").addProperty("movie", shown);
    }

    /** Fills or frees the venue's sessions: while full, event details are refused as the throttled site refuses them. */
    public synchronized void setVenueFull(boolean full) {
        venue.full = full;
    }

    public static void main(String[] args) throws InterruptedException {
        TicketingServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : System.getProperty("ticketing.seed", "stubs/server/seed.json"));
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Req {
        String method, path, host, sid;
        final Map<String, List<String>> q = new HashMap<>();
        JsonObject json;
        Map<String, String> cookies = new HashMap<>();

        String p(String k) {
            List<String> v = q.get(k);
            if (v != null && !v.isEmpty()) return v.get(0);
            JsonElement e = json == null ? null : json.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String k) {
            String v = p(k);
            try {
                return v == null ? 0 : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    static final class Resp {
        int code;
        String type;
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        Resp header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    static Resp json(int code, Object o) {
        return new Resp(code, "application/json; charset=utf-8", (o instanceof String ? (String) o : GSON.toJson(o)).getBytes(StandardCharsets.UTF_8));
    }

    static Resp json(Object o) {
        return json(200, o);
    }

    static Resp html(int code, String title, String body) {
        String s = "<!DOCTYPE html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width'><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return new Resp(code, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    /** The page a form ends at: 303 to the URL the app's web-view client waits for. */
    static Resp redirect(String url) {
        return html(303, "Redirect", "<a id=next href='" + esc(url) + "'>Continue</a><script>location.href=document.getElementById('next').href</script>").header("Location", url);
    }

    static Resp error(int code, String msg) {
        return json(code, o("success", false, "error", msg, "token", null));
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp r;
        try {
            Req q = new Req();
            q.method = ex.getRequestMethod();
            URI u = ex.getRequestURI();
            q.path = u.getRawPath().replaceAll("/{2,}", "/");
            q.host = ex.getRequestHeaders().getFirst("Host");
            parse(u.getRawQuery(), q.q);
            byte[] b = read(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(b, StandardCharsets.UTF_8);
            if (ct.contains("json") && !body.trim().isEmpty()) {
                JsonElement e = JsonParser.parseString(body);
                q.json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } else if (ct.contains("form")) parse(body, q.q);
            for (String h : ex.getRequestHeaders().getOrDefault("Cookie", Collections.<String>emptyList()))
                for (String c : h.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2) q.cookies.put(kv[0], kv[1]);
                }
            synchronized (this) {
                r = route(q, ex.getRequestHeaders());
                if (q.sid != null) r.header("Set-Cookie", "JSESSIONID=" + q.sid + "; Path=/");
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = error(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> h : r.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        ex.getResponseBody().write(r.body);
        ex.close();
    }

    private Resp route(Req q, Headers h) throws IOException {
        String p = q.path;
        if (p.startsWith("/utsvInternet/mobile/")) return venue.handle(q, p.substring(21));
        if (p.startsWith("/movie-api/")) return movie.handle(q, h, p.substring(11));
        if (p.startsWith("/api/event/")) return venue.seatsInfo(p.split("/"));
        if (p.startsWith("/img/")) return image(p);
        if (p.endsWith("/category.json")) return json(seed.get("categories"));
        if (p.endsWith("/region.json")) return json(seed.get("regions"));
        switch (p) {
            case "/currentTimestamp":
                return json(System.currentTimeMillis() / 1000);
            case "/cma-config.json":
                return json(seed.get("cmaConfig"));
            case "/Events.html":
                return venue.eventsPage(q);
            case "/Login.html":
                return loginPage(q);
            case "/cma_login_target_url.html":
            case "/login_target_url.html":
                return html(200, "Signed in", "<p>You are signed in.</p>");
        }
        return error(404, "No such page: " + p);
    }

    static void parse(String s, Map<String, List<String>> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    // ---------------------------------------------------------------- members

    /** The member a token belongs to, or null: a token of this run, or one an earlier run with the same seed issued (live again from then on). */
    JsonObject member(String token) {
        String id = token == null || ended.contains(token) ? null : tokens.computeIfAbsent(token, this::issuedTo);
        return id == null ? null : members.get(id);
    }

    /** A new token "random.loginId.HMAC", loginId and HMAC in base64url: what a server that keeps its sessions hands out. */
    String newToken(JsonObject m) {
        String id = m.get("loginId").getAsString().toLowerCase(), t = hex(16) + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(id.getBytes(StandardCharsets.UTF_8));
        t += "." + mac(t);
        tokens.put(t, id);
        return t;
    }

    /** The loginId of a token newToken made under this seed, else null. */
    String issuedTo(String token) {
        String[] p = token.split("\\.");
        if (p.length != 3 || !p[2].equals(mac(p[0] + "." + p[1]))) return null;
        String id = new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8);
        return members.containsKey(id) ? id : null;
    }

    /** Ends a token (logout, refresh): refused from then on in this run. Says whether it was live. */
    boolean endToken(String token) {
        boolean live = member(token) != null;
        tokens.remove(token);
        ended.add(token);
        return live;
    }

    String mac(String s) {
        try {
            Mac m = Mac.getInstance("HmacSHA256");
            m.init(tokenKey);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(m.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    List<JsonObject> txnsOf(JsonObject m) {
        return txns.computeIfAbsent(m.get("loginId").getAsString().toLowerCase(), k -> new ArrayList<>());
    }

    /** Web login page; a submitted form (POST, or GET with loginId) sets the token cookie CL_TK and goes on to targetUrl. */
    private Resp loginPage(Req q) {
        String target = q.p("targetUrl") == null ? "/cma_login_target_url.html" : q.p("targetUrl"), err = "";
        if ("POST".equals(q.method) || q.p("loginId") != null) {
            JsonObject m = members.get(String.valueOf(q.p("loginId")).toLowerCase());
            if (m != null && m.get("password").getAsString().equals(sha256Hex(String.valueOf(q.p("password"))))) {
                String host = q.host == null ? "" : q.host.replaceAll(":\\d+$", "");
                String domain = host.endsWith(".example") ? "; Domain=" + host.substring(host.indexOf('.')) : "";
                return redirect(target).header("Set-Cookie", "CL_TK=" + newToken(m) + domain + "; Path=/");
            }
            err = "<p id=error>Invalid login ID or password</p>";
        }
        return html(err.isEmpty() ? 200 : 401, "Login", err + "<form method=post action='/Login.html'><input type=hidden name=targetUrl value='" + esc(target)
                + "'><input name=loginId placeholder='Login ID'><input name=password type=password placeholder=Password><button>Login</button></form>");
    }

    // ---------------------------------------------------------------- captcha, QR, images

    /** A new captcha answer of 4 characters (the app's captcha field takes 4), kept under key; returns the PNG. */
    byte[] captcha(String key) throws IOException {
        String chars = "ACDEFHJKLMNPRTUVWXY3479", a = "";
        for (int i = 0; i < 4; i++) a += chars.charAt(rnd.nextInt(chars.length()));
        captchas.put(key, a);
        lastCode = a;
        BufferedImage img = new BufferedImage(130, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 130, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(0xFFFFFF)));
            g.drawLine(rnd.nextInt(130), rnd.nextInt(44), rnd.nextInt(130), rnd.nextInt(44));
        }
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(rnd.nextInt(0x7F7F7F)));
            g.drawString(a.substring(i, i + 1), 16 + i * 26, 30 + rnd.nextInt(8));
        }
        return png(img);
    }

    /** Checks and uses up the captcha kept under key (case-insensitive). */
    boolean checkCaptcha(String key, String answer) {
        String a = captchas.remove(key);
        return a != null && answer != null && a.equalsIgnoreCase(answer.trim());
    }

    /** The e-ticket QR payload: "~" + base64(AES/CFB/PKCS5Padding("serverSeconds?code")), the app's scheme. */
    String qr(String code) {
        try {
            Cipher c = Cipher.getInstance("AES/CFB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, qrKey, new IvParameterSpec(IV));
            byte[] b = c.doFinal((System.currentTimeMillis() / 1000 + "?" + code).getBytes(StandardCharsets.UTF_8));
            return "~" + Base64.getEncoder().encodeToString(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain code of a QR payload (as qr makes it) or the value itself when it is plain. */
    String unqr(String s) {
        if (s == null || !s.startsWith("~")) return s;
        try {
            Cipher c = Cipher.getInstance("AES/CFB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, qrKey, new IvParameterSpec(IV));
            String d = new String(c.doFinal(Base64.getMimeDecoder().decode(s.substring(1))), StandardCharsets.UTF_8);
            return d.substring(d.indexOf('?') + 1);
        } catch (Exception e) {
            return s;
        }
    }

    String img(int w, int h, String label) {
        try {
            return baseUrl() + "/img/" + w + "x" + h + "/" + URLEncoder.encode(label, "UTF-8").replace("+", "%20") + ".png";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** /img/WxH/label.png: a poster-like picture with the label. */
    private Resp image(String p) throws IOException {
        String[] s = p.split("/");
        String[] wh = s[2].split("x");
        String label = URLDecoder.decode(s[3].replaceAll("\\.png$", ""), "UTF-8");
        int w = Math.min(2000, Integer.parseInt(wh[0])), h = Math.min(2000, Integer.parseInt(wh[1]));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor((label.hashCode() & 0xFF) / 255f, .6f, .7f), w, h, Color.DARK_GRAY));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, Math.min(w, h) / 10)));
        g.drawString(label, w / 20, h / 2);
        return new Resp(200, "image/png", png(img));
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    // ---------------------------------------------------------------- small helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object x : c) a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x));
        return a;
    }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject find(JsonElement a, String key, int id) {
        for (JsonObject x : list(a)) if (x.get(key).getAsInt() == id) return x;
        return null;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    static String sha256Hex(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's String.hashEdges: SHA-256 hex of edges + s + edges, edges = first 4 + last 4 characters. */
    static String hashEdges(String s) {
        String c = s.substring(0, 4) + s.substring(s.length() - 4);
        return sha256Hex(c + s + c);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String ref(String prefix) {
        return prefix + (++seq) + String.format("%04d", rnd.nextInt(10000));
    }

    static long midnight() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** A seed time: "day" days from today at "time" (HH:mm). */
    long at(JsonObject o) {
        String[] t = (s(o, "time") == null ? "00:00" : s(o, "time")).split(":");
        return day0 + n(o, "day") * 86400000L + (Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1])) * 60000L;
    }

    static String fmt(String pattern, long ms) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(ms));
    }

    /** Card checks shared by both payment APIs: Luhn number, MM and year not past, 3-4 digit CVV. */
    static String cardError(String number, String month, String year, String cvv, boolean needCvv) {
        String d = number == null ? "" : number.replaceAll("\\s", "");
        int sum = 0;
        for (int i = 0; i < d.length(); i++) {
            int x = d.charAt(d.length() - 1 - i) - '0';
            if (x < 0 || x > 9) return "Invalid card number";
            sum += i % 2 == 1 ? (x * 2 > 9 ? x * 2 - 9 : x * 2) : x;
        }
        if (d.length() < 12 || d.length() > 19 || sum % 10 != 0) return "Invalid card number";
        if (!needCvv) return null;
        try {
            int m = Integer.parseInt(month), y = Integer.parseInt(year);
            if (y < 100) y += 2000;
            Calendar c = Calendar.getInstance();
            if (m < 1 || m > 12 || y * 12 + m < c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH) + 1) return "Card expired";
        } catch (NumberFormatException e) {
            return "Invalid expiry date";
        }
        return cvv != null && cvv.matches("\\d{3,4}") ? null : "Invalid CVV";
    }

    static String mask(String card) {
        String d = card == null ? "" : card.replaceAll("\\s", "");
        return d.length() < 4 ? null : "**** **** **** " + d.substring(d.length() - 4);
    }

    /** A transaction as member/txns returns it (TransactionHistory); venue e-tickets come from AdmissionCodeEnquiryServlet instead; printing status "O" (outstanding) while a claim id waits at the ticket machine. */
    JsonObject history(JsonObject t) {
        JsonArray items = new JsonArray();
        for (JsonObject it : list(t.get("items"))) {
            JsonArray tickets = new JsonArray();
            boolean e = t.get("eTicket").getAsBoolean() && !"UTSV".equals(s(t, "system"));
            for (JsonObject k : list(it.get("tickets")))
                tickets.add(o("desc", k.get("desc"), "priceDesc", k.get("priceDesc"), "qrCode", e && "COMPLETE".equals(s(k, "status")) ? qr(s(k, "code")) : null,
                        "referenceNo", k.get("code"), "admissionQueueNum", null, "status", k.get("status"), "ticketTypeDescription", k.get("ticketType"),
                        "transferee", k.get("transferee"), "transferTime", k.get("transferTime"), "transferExpiryTime", k.get("transferExpiryTime")));
            items.add(o("name", it.get("name"), "dateTimeDesc", it.get("dateTimeDesc"), "location", it.get("location"), "quantity", tickets.size(),
                    "supportETickets", e, "tickets", tickets));
        }
        return o("system", t.get("system"), "transactionUnifier", t.get("id"), "confirmationNumber", t.get("confirmationNumber"),
                "transactionDate", fmt("yyyy/MM/dd HH:mm", t.get("date").getAsLong()), "status", "COMPLETE", "amount", t.get("amount"),
                "ticketCharge", t.get("ticketCharge"), "serviceCharge", t.get("serviceCharge"), "mailingCharge", t.get("mailingCharge"),
                "payment", t.get("payment"), "paymentDetails", t.get("paymentDetails"), "delivery", t.get("delivery"), "items", items,
                "printingStatus", t.has("claimId") ? "O" : null, "utdmClaimId", t.get("claimId"), "utdmClaimPassword", t.get("claimPassword"),
                "utdmRedeemCode", t.has("claimId") ? "UTDM:" + s(t, "claimId") + ":" + s(t, "claimPassword") : null, "redeemDate", null);
    }
}
