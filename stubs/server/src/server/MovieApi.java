// Stands in for the movie and member API at movieapi.ticketing.example/movie-api/ (JSON bodies,
// reqLang header): movies and shows, member login, tokens, registration, profile, favourites,
// history, captcha, contact us, movie orders with held seats, and its seat-plan and payment pages.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.*;
import java.util.*;

import static server.TicketingServer.*;

/**
 * Keeps an in-memory movie ticketing service whose state lives in the shows index, built at
 * construction from the seed's movies, events, cinemas and houses, and in order sessions
 * (MSession) keyed by a random hex id. handle first serves the show, seat-plan and payment-page
 * paths, then the endpoints that need no member, and then those needing a valid member token;
 * anything else gets a 404. An order goes through POST captcha (new session), POST order (holds
 * seats in holds), PUT order/tickets (price keys), PUT order/paymentAndDelivery (card and
 * delivery) and then a POST to the payment page, which marks the seats SOLD, records the member's
 * transaction and drops the session. A held seat counts as HOLD only while its session's until
 * time is still ahead; otherwise it reads as OPEN. Amounts in orders are in cents.
 */
final class MovieApi {
    static final int SESSION_SECONDS = 1200;
    final TicketingServer s;
    final Map<Integer, JsonObject> shows = new HashMap<>();
    final Map<String, MSession> sessions = new HashMap<>();
    /** "show:ticket" -> holding session id or SOLD. */
    final Map<String, String> holds = new HashMap<>();
    final Map<String, Set<Integer>> favEvents = new HashMap<>(), favMovies = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();

    static final class MSession {
        String id, member;
        long until;
        int show;
        final Map<Integer, Integer> seats = new LinkedHashMap<>();
        JsonObject pay;
    }

    MovieApi(TicketingServer s) {
        this.s = s;
        for (JsonObject m : list(s.seed.get("movies")))
            for (JsonObject e : list(m.get("events"))) {
                JsonObject c = find(s.seed.get("cinemas"), "cinemaId", n(e, "cinemaId"));
                for (JsonObject sh : list(e.get("shows")))
                    shows.put(n(sh, "showId"), o("show", sh, "event", e, "movie", m, "cinema", c, "house", find(c.get("houses"), "houseId", n(sh, "houseId"))));
            }
        for (JsonObject p : list(s.seed.get("moviePurchases"))) replay(p);
    }

    /** Seed movie purchases go through the same held seats and payment page as the app's. */
    private void replay(JsonObject p) {
        MSession x = new MSession();
        x.id = s.hex(12);
        x.member = s(p, "member").toLowerCase();
        x.until = Long.MAX_VALUE;
        x.show = n(p, "showId");
        for (JsonElement t : p.getAsJsonArray("seats")) {
            holds.put(x.show + ":" + t.getAsInt(), x.id);
            x.seats.put(t.getAsInt(), n(list(s.seed.getAsJsonObject("moviePrices").get(String.valueOf(n(seat(shows.get(x.show), t.getAsInt()), "priceZoneId")))).get(0), "priceKey"));
        }
        x.pay = o("cardNumber", s(p, "cardNumber"), "email", s(p, "member"));
        sessions.put(x.id, x);
        Req q = new Req();
        q.method = "POST";
        q.q.put("sessionId", Collections.singletonList(x.id));
        try {
            payPage(q, "order/payment");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Resp handle(Req q, Headers h, String p) throws IOException {
        String key = q.method + " " + p;
        if (p.startsWith("show/")) {
            JsonObject x = shows.get(Integer.parseInt(p.substring(5)));
            return x == null ? error(404, "Show not found") : json(show(x));
        }
        if (p.startsWith("seatplan/")) return seatPlanPage(Integer.parseInt(p.substring(9).replaceAll("\\D.*", "")));
        if (p.equals("order/payment") || p.startsWith("order/payment/")) return payPage(q, p);
        JsonObject m = s.member(q.p("token"));
        switch (key) {
            case "GET movies": {
                JsonArray l = new JsonArray();
                for (JsonObject mv : list(s.seed.get("movies"))) if (movie(mv) != null) l.add(movie(mv));
                return json(o("movies", l));
            }
            case "GET messages": {
                Path f = Paths.get(s.seed.has("messagesFile") ? s.seed.get("messagesFile").getAsString() : "src/main/res/raw/localize_string.json");
                return Files.exists(f) ? new Resp(200, "application/json; charset=utf-8", Files.readAllBytes(f)) : error(404, "No messages");
            }
            case "GET address/options":
                return json(s.seed.get("addressOptions"));
            case "GET address/sfAddressInfo":
                return json(s.seed.get("sfAddressInfo"));
            case "GET captcha/image": {
                String t = s.hex(8);
                return json(o("token", t, "captcha", Base64.getEncoder().encodeToString(s.captcha("movie:" + t))));
            }
            case "POST captcha": {
                String tok = q.p("cl_token");
                if (!blank(tok) && s.member(tok) == null) return error(401, "Please login again");
                if (!s.checkCaptcha("movie:" + q.p("token"), q.p("captchaValue"))) return error(400, "Incorrect verification code");
                MSession x = new MSession();
                x.id = s.hex(12);
                x.member = blank(tok) ? null : s(s.member(tok), "loginId").toLowerCase();
                x.until = System.currentTimeMillis() + SESSION_SECONDS * 1000L;
                sessions.put(x.id, x);
                return json(o("sessionId", x.id, "districtName", null));
            }
            case "POST member/login/token": {
                if (q.p("loginId") == null) {
                    boolean out = s.endToken(q.p("token"));
                    return json(out ? 200 : 401, o("success", out, "error", out ? null : "Invalid token"));
                }
                JsonObject mm = s.members.get(q.p("loginId").trim().toLowerCase());
                return mm != null && s(mm, "password").equalsIgnoreCase(q.p("password")) ? json(o("token", s.newToken(mm), "error", null))
                        : error(401, "Invalid login ID or password");
            }
            case "GET member/login/otp": {
                JsonObject mm = byEmail(q.p("email"));
                if (mm == null) return json(404, o("status", null, "error", "Email not registered"));
                String code = String.format("%06d", s.rnd.nextInt(1000000));
                otps.put(s(mm, "email").toLowerCase(), code);
                s.lastCode = code;
                return json(o("status", "EMAIL_SUCCESS", "error", null));
            }
            case "POST member/login/otp": {
                JsonObject mm = byEmail(q.p("email"));
                if (mm == null || q.p("otpCode") == null || !q.p("otpCode").equals(otps.get(s(mm, "email").toLowerCase())))
                    return error(401, "Incorrect one-time password");
                otps.remove(s(mm, "email").toLowerCase());
                return json(o("token", s.newToken(mm), "error", null));
            }
            case "GET registration/secret": {
                String sec = s.hex(16);
                s.secrets.add(sec);
                return json(o("secret", sec));
            }
            case "POST registration":
                return register(q, h);
            case "POST cs/contactUs": {
                for (String f : new String[]{"name", "email", "contactNo", "content"}) if (blank(q.p(f))) return error(400, "Missing " + f);
                s.messages.add(o("id", s.messages.size() + 1, "name", q.p("name"), "email", q.p("email"), "contactNo", q.p("contactNo"), "content", q.p("content"), "time", System.currentTimeMillis()));
                return json(o("success", true, "error", null));
            }
            case "POST cs/forgotPwd":
                return byEmail(q.p("emailAddress")) == null ? error(404, "Email not registered") : json(o("success", true, "error", null));
            case "POST order":
                return order(q);
            case "PUT order/tickets":
                return editOrder(q);
            case "DELETE order": {
                MSession x = sessions.remove(String.valueOf(q.p("sessionId")));
                if (x == null) return error(404, "No such order");
                release(x);
                return json(o("success", true, "error", null));
            }
            case "PUT order/paymentAndDelivery":
                return payment(q);
        }
        if (m == null) return error(401, "Please login again");
        String id = s(m, "loginId").toLowerCase();
        switch (key) {
            case "PUT member/login/token":
                s.endToken(q.p("token"));
                return json(o("token", s.newToken(m), "error", null));
            case "POST member/login/status":
            case "POST member/profile":
                return json(m);
            case "PUT member/profile": {
                if (blank(q.p("name"))) return json(o("success", false, "error", "Please enter your name"));
                for (String f : new String[]{"initial", "name", "mobile", "birth", "address1", "address2", "district", "area", "province", "country", "interests", "edm"})
                    m.add(f, q.json.has(f) ? q.json.get(f) : JsonNull.INSTANCE);
                return json(o("success", true, "error", null));
            }
            case "POST member/favourites":
                return json(favourites(id));
            case "PUT member/favourites": {
                if (q.json.has("utsvId") && !q.json.get("utsvId").isJsonNull()) toggle(favEvents, id, q.json.get("utsvId").getAsInt());
                for (JsonObject mv : list(s.seed.get("movies")))
                    for (JsonObject e : list(mv.get("events")))
                        if (q.json.has("uts1EventIds") && q.json.get("uts1EventIds").isJsonArray() && q.json.getAsJsonArray("uts1EventIds").contains(e.get("eventId")))
                            toggle(favMovies, id, n(mv, "movieId"));
                return json(favourites(id));
            }
            case "POST member/txns": {
                JsonArray l = new JsonArray();
                List<JsonObject> ts = new ArrayList<>(s.txnsOf(m));
                Collections.reverse(ts);
                for (JsonObject t : ts) l.add(s.history(t));
                return json(l);
            }
        }
        return error(404, "No such endpoint: " + key);
    }

    private JsonObject byEmail(String email) {
        for (JsonObject mm : s.members.values()) if (s(mm, "email").equalsIgnoreCase(String.valueOf(email).trim())) return mm;
        return null;
    }

    private static void toggle(Map<String, Set<Integer>> f, String id, int v) {
        Set<Integer> set = f.computeIfAbsent(id, k -> new LinkedHashSet<>());
        if (!set.remove(v)) set.add(v);
    }

    private JsonObject favourites(String id) {
        JsonArray ms = new JsonArray();
        for (int mid : favMovies.getOrDefault(id, Collections.<Integer>emptySet())) {
            JsonObject mv = movie(find(s.seed.get("movies"), "movieId", mid));
            if (mv != null) ms.add(mv);
        }
        return o("utsvIds", arr(favEvents.getOrDefault(id, Collections.<Integer>emptySet())), "movies", ms);
    }

    /** POST registration: Secret must be one this server issued, Auth its hashEdges; the password arrives as SHA-256 hex. */
    private Resp register(Req q, Headers h) {
        String sec = h.getFirst("Secret"), email = String.valueOf(q.p("email")).trim();
        if (sec == null || !s.secrets.remove(sec) || !hashEdges(sec).equals(h.getFirst("Auth"))) return json(403, o("success", false, "error", "Registration not authorised"));
        String err = blank(q.p("firstName")) || blank(q.p("lastName")) ? "Please enter your name" : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid email"
                : byEmail(email) != null || s.members.containsKey(email.toLowerCase()) ? "This email is already registered" : !String.valueOf(q.p("password")).matches("[0-9a-fA-F]{64}") ? "Invalid password" : null;
        if (err != null) return json(o("success", false, "error", err));
        s.members.put(email.toLowerCase(), o("loginId", email, "email", email, "password", q.p("password").toLowerCase(), "initial", q.p("initial"),
                "name", q.p("firstName") + " " + q.p("lastName"), "birth", null, "address1", "", "address2", "", "district", null, "area", null, "province", null,
                "country", null, "mobile", String.valueOf(q.p("mobile")), "interests", "000000000000", "edm", "1".equals(q.p("edm")) ? 1 : 0, "points", 0));
        return json(o("success", true, "error", null));
    }

    // ---------------------------------------------------------------- movies and shows

    /** A movie with its future shows, or null when none is left. */
    JsonObject movie(JsonObject mv) {
        JsonArray evs = new JsonArray();
        for (JsonObject e : list(mv.get("events"))) {
            JsonArray sh = new JsonArray();
            for (JsonObject x : list(e.get("shows"))) if (s.at(x) > System.currentTimeMillis()) sh.add(show(shows.get(n(x, "showId"))));
            JsonObject c = find(s.seed.get("cinemas"), "cinemaId", n(e, "cinemaId"));
            if (sh.size() > 0) evs.add(o("movieVersionId", e.get("movieVersionId"), "eventId", e.get("eventId"), "cinema", c.get("cinema"), "cinemaCode", c.get("cinemaCode"), "shows", sh));
        }
        String name = s(mv, "name");
        return evs.size() == 0 ? null : o("movieId", mv.get("movieId"), "name", name, "version", mv.get("version"), "filmClass", mv.get("filmClass"), "genres", mv.get("genres"),
                "releaseDate", fmt("yyyy-MM-dd HH:mm", s.day0 + n(mv, "releaseDay") * 86400000L), "language", mv.get("language"), "duration", mv.get("duration"),
                "directors", mv.get("directors"), "actors", mv.get("actors"), "synopsis", mv.get("synopsis"), "trailerUrls", mv.get("trailerUrls"),
                "posterUrl", s.img(400, 600, name), "events", evs);
    }

    private JsonObject show(JsonObject x) {
        JsonObject sh = x.getAsJsonObject("show"), c = x.getAsJsonObject("cinema"), ho = x.getAsJsonObject("house");
        JsonObject prices = new JsonObject();
        for (JsonElement z : ho.getAsJsonArray("zones")) prices.add(z.getAsString(), prices(z.getAsInt(), n(c, "serviceCharge")));
        return o("showId", sh.get("showId"), "showTime", fmt("yyyy-MM-dd HH:mm", s.at(sh)), "houseId", ho.get("houseId"), "house", ho.get("house"),
                "serviceChargeEach", c.get("serviceCharge"), "prices", prices);
    }

    private JsonArray prices(int zone, int charge) {
        JsonArray l = new JsonArray();
        for (JsonObject pg : list(s.seed.getAsJsonObject("moviePrices").get(String.valueOf(zone)))) {
            JsonObject g = pg.deepCopy();
            g.addProperty("zoneId", zone);
            g.addProperty("serviceChargeEach", charge);
            l.add(g);
        }
        return l;
    }

    private JsonObject seat(JsonObject x, int ticket) {
        JsonObject ho = x.getAsJsonObject("house");
        int r = ticket / 100, c = ticket % 100;
        String rows = s(ho, "rows");
        return r < rows.length() && c >= 1 && c <= n(ho, "cols") ? o("ticketId", ticket, "label", rows.charAt(r) + "" + c, "priceZoneId", ho.getAsJsonArray("zones").get(r).getAsInt()) : null;
    }

    private String status(int show, int ticket) {
        String hd = holds.get(show + ":" + ticket);
        MSession x = hd == null ? null : sessions.get(hd);
        return hd == null ? "OPEN" : hd.equals("SOLD") ? "SOLD" : x != null && x.until > System.currentTimeMillis() ? "HOLD" : "OPEN";
    }

    private void release(MSession x) {
        for (int t : x.seats.keySet()) if (x.id.equals(holds.get(x.show + ":" + t))) holds.remove(x.show + ":" + t);
        x.seats.clear();
        x.pay = null;
    }

    // ---------------------------------------------------------------- orders

    /** The session named, else (the app may send a member token) that member's latest open order. */
    private MSession session(String id) {
        MSession x = sessions.get(String.valueOf(id));
        JsonObject m = s.member(id);
        if (x == null && m != null)
            for (MSession y : sessions.values()) if (s(m, "loginId").equalsIgnoreCase(y.member) && !y.seats.isEmpty()) x = y;
        return x != null && x.until > System.currentTimeMillis() ? x : null;
    }

    /** POST order: holds the seats; 409 when one is taken, 500 on a bad session, show or seat. */
    private Resp order(Req q) {
        MSession x = session(q.p("sessionId"));
        JsonObject sh = shows.get(q.i("showId"));
        List<JsonObject> want = q.json == null ? Collections.<JsonObject>emptyList() : list(q.json.get("seats"));
        if (x == null || sh == null || s.at(sh.getAsJsonObject("show")) < System.currentTimeMillis() || want.isEmpty()) return error(500, "Invalid order");
        for (JsonObject w : want) {
            JsonObject st = seat(sh, n(w, "ticketId"));
            if (st == null || n(st, "priceZoneId") != n(w, "priceZoneId")) return error(500, "Invalid seat");
            if (!status(q.i("showId"), n(w, "ticketId")).equals("OPEN") && !(x.show == q.i("showId") && x.seats.containsKey(n(w, "ticketId"))))
                return error(409, "Seats held by others");
        }
        release(x);
        x.show = q.i("showId");
        x.until = System.currentTimeMillis() + SESSION_SECONDS * 1000L;
        for (JsonObject w : want) {
            holds.put(x.show + ":" + n(w, "ticketId"), x.id);
            x.seats.put(n(w, "ticketId"), n(list(s.seed.getAsJsonObject("moviePrices").get(String.valueOf(n(w, "priceZoneId")))).get(0), "priceKey"));
        }
        return json(movieOrder(x, 0));
    }

    private Resp editOrder(Req q) {
        MSession x = session(q.p("sessionId"));
        if (x == null || x.seats.isEmpty()) return error(404, "No such order");
        for (JsonObject t : list(q.json.get("seats"))) {
            JsonObject st = seat(shows.get(x.show), n(t, "ticketId"));
            if (st == null || !x.seats.containsKey(n(t, "ticketId")) || price(n(st, "priceZoneId"), n(t, "priceKey")) == null) return error(400, "Invalid ticket type");
            x.seats.put(n(t, "ticketId"), n(t, "priceKey"));
        }
        return json(movieOrder(x, 0));
    }

    private JsonObject price(int zone, int key) {
        return find(s.seed.getAsJsonObject("moviePrices").get(String.valueOf(zone)), "priceKey", key);
    }

    private boolean mailable(MSession x) {
        return s.at(shows.get(x.show).getAsJsonObject("show")) - System.currentTimeMillis() > n(s.seed.getAsJsonObject("movieDelivery"), "minDays") * 86400000L;
    }

    /** PUT order/paymentAndDelivery: card, email and delivery (null = pick up, SF_EMAIL, SF_STORE, SF_LOCKER). */
    private Resp payment(Req q) {
        MSession x = session(q.p("sessionId"));
        if (x == null || x.seats.isEmpty()) return error(404, "No such order");
        String ym = String.valueOf(q.p("cardExpiryYYYYMM")), dv = blank(q.p("delivery")) ? null : q.p("delivery");
        String err = cardError(q.p("cardNumber"), ym.length() == 6 ? ym.substring(4) : "", ym.length() == 6 ? ym.substring(0, 4) : "", q.p("cardCvv"), true);
        if (err == null && !String.valueOf(q.p("email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) err = "Please enter a valid email";
        if (err == null && dv != null) {
            boolean found = false;
            for (JsonObject a : list(s.seed.getAsJsonObject("sfAddressInfo").get("serviceAddressList"))) found |= n(a, "infoId") == q.i("sfServiceAddressId");
            err = !mailable(x) || !s.seed.getAsJsonObject("movieDelivery").has(dv) ? "Delivery not available" : dv.equals("SF_EMAIL") ? (blank(q.p("deliveryAddress1")) ? "Please enter the address" : null)
                    : found ? null : "Please choose a pick-up point";
        }
        if (err != null) return error(400, err);
        x.pay = q.json.deepCopy();
        return json(movieOrder(x, 0));
    }

    private JsonObject movieOrder(MSession x, int txn) {
        JsonObject sh = shows.get(x.show), c = sh.getAsJsonObject("cinema"), p = x.pay == null ? new JsonObject() : x.pay;
        JsonArray seats = new JsonArray();
        List<String> labels = new ArrayList<>();
        int amount = 0, charge = n(c, "serviceCharge") * 100;
        for (Map.Entry<Integer, Integer> e : x.seats.entrySet()) {
            JsonObject st = seat(sh, e.getKey()), pg = price(n(st, "priceZoneId"), e.getValue());
            JsonArray av = new JsonArray();
            for (JsonObject a : list(prices(n(st, "priceZoneId"), 0))) {
                a.remove("serviceChargeEach");
                av.add(a);
            }
            int cents = (int) Math.round(pg.get("amount").getAsDouble() * 100);
            amount += cents;
            labels.add(s(st, "label"));
            seats.add(o("ticketId", e.getKey(), "priceZoneId", st.get("priceZoneId"), "blockTypeId", 0, "label", st.get("label"), "priceKey", pg.get("priceKey"),
                    "priceGroupKey", pg.get("priceGroupKey"), "priceCode", pg.get("priceCode"), "amount", cents, "availablePrices", av));
        }
        String dv = s(p, "delivery");
        int mail = dv == null ? 0 : n(s.seed.getAsJsonObject("movieDelivery"), dv) * 100;
        return o("sessionId", x.id, "showId", x.show, "movieName", sh.getAsJsonObject("movie").get("name"), "filmClass", sh.getAsJsonObject("movie").get("filmClass"),
                "showTime", fmt("yyyy-MM-dd HH:mm", s.at(sh.getAsJsonObject("show"))), "cinema", c.get("cinema"), "cinemaCode", c.get("cinemaCode"),
                "house", sh.getAsJsonObject("house").get("house"), "seatLabels", String.join(",", labels), "seats", seats, "serviceChargePerEach", charge,
                "payableAmount", amount + charge * labels.size() + mail, "totalServiceCharge", charge * labels.size(), "mailingCharge", mail,
                "creditCardNumber", mask(s(p, "cardNumber")), "creditCardExpiryYYYYMM", p.get("cardExpiryYYYYMM"), "email", p.get("email"), "phone", p.get("phone"),
                "deliveryType", dv, "deliveryAddress1", p.get("deliveryAddress1"), "deliveryAddress2", p.get("deliveryAddress2"), "deliveryDistrict", n(p, "deliveryDistrict"),
                "deliveryArea", p.get("deliveryArea"), "deliveryRegion", n(p, "deliveryRegion"), "deliveryCountry", n(p, "deliveryCountry"), "mailTo", p.get("mailTo"),
                "transactionId", txn, "mailDeliveryAvailable", mailable(x));
    }

    // ---------------------------------------------------------------- pages

    /** movie-api/seatplan/{showId}: confirmSeats() goes to ticketing://movie-api.example/submitSeats?seats=[...] with quotes as %22. */
    private Resp seatPlanPage(int show) {
        JsonObject sh = shows.get(show);
        if (sh == null) return html(404, "Seat plan", "<p>Show not found</p>");
        JsonObject ho = sh.getAsJsonObject("house");
        StringBuilder b = new StringBuilder("<p>" + esc(s(sh.getAsJsonObject("movie"), "name") + " - " + s(ho, "house") + " - " + fmt("yyyy-MM-dd HH:mm", s.at(sh.getAsJsonObject("show")))) + "</p>");
        for (int r = 0; r < s(ho, "rows").length(); r++) {
            b.append("<div>");
            for (int c = 1; c <= n(ho, "cols"); c++) {
                JsonObject st = seat(sh, r * 100 + c);
                b.append("<label><input type=checkbox value=").append(r * 100 + c).append(" data-zone=").append(n(st, "priceZoneId"))
                        .append(status(show, r * 100 + c).equals("OPEN") ? "" : " disabled").append('>').append(s(st, "label")).append("</label>");
            }
            b.append("</div>");
        }
        return html(200, "Seat plan", b + "<script>function confirmSeats(){var a=[];document.querySelectorAll('input:checked').forEach(function(c){"
                + "a.push({ticketId:+c.value,priceZoneId:+c.dataset.zone,blockTypeId:0})});if(!a.length){alert('Please select seats');return;}"
                + "location.href='ticketing://movie-api.example/submitSeats?seats='+JSON.stringify(a).replace(/\"/g,'%22');}</script>");
    }

    /** movie-api/order/payment/{sessionId}: a POST (or GET with action=pay|cancel) pays and ends at ticketapp://ticketapp-movie-api.example/transaction/success?<MovieOrder>|fail|retry. */
    private Resp payPage(Req q, String p) throws IOException {
        String id = q.p("sessionId") != null ? q.p("sessionId") : p.replaceAll("^order/payment/?", "");
        MSession x = session(id);
        if (x == null) for (MSession y : sessions.values()) if (y.pay != null && y.until > System.currentTimeMillis()) x = y;
        String base = "ticketapp://ticketapp-movie-api.example/transaction/";
        if ("POST".equals(q.method) || q.p("action") != null) {
            if (x == null || x.seats.isEmpty()) return redirect(base + "retry");
            if (x.pay == null || "cancel".equals(q.p("action"))) return redirect(base + "fail");
            JsonObject done = movieOrder(x, ++s.seq), sh = shows.get(x.show);
            JsonArray ts = new JsonArray();
            for (JsonObject st : list(done.get("seats"))) {
                holds.put(x.show + ":" + n(st, "ticketId"), "SOLD");
                JsonObject pg = price(n(st, "priceZoneId"), n(st, "priceKey"));
                String label = s(st, "label");
                ts.add(o("code", s.ref("M"), "desc", label, "priceDesc", s(pg, "desc") + " $" + s(pg, "amount"), "price", pg.get("amount").getAsDouble(), "gate", "",
                        "section", sh.getAsJsonObject("house").get("house"), "row", label.substring(0, 1), "seat", label.substring(1), "seatDescription", label,
                        "ticketType", pg.get("desc"), "status", "COMPLETE", "transferee", null, "transferTime", null, "transferExpiryTime", null));
            }
            if (x.member != null)
                s.txnsOf(s.members.get(x.member)).add(o("system", "MOVIE", "id", s.seq, "confirmationNumber", s.ref("M"), "date", System.currentTimeMillis(),
                        "amount", done.get("payableAmount").getAsInt() / 100.0, "ticketCharge", (done.get("payableAmount").getAsInt() - done.get("totalServiceCharge").getAsInt() - done.get("mailingCharge").getAsInt()) / 100.0,
                        "serviceCharge", done.get("totalServiceCharge").getAsInt() / 100.0, "mailingCharge", done.get("mailingCharge").getAsInt() / 100.0, "payment", "Credit card",
                        "paymentDetails", done.get("creditCardNumber"), "delivery", s(done, "deliveryType") == null ? "Pick up at cinema" : s(done, "deliveryType"), "eTicket", false,
                        "items", arr(Collections.singletonList(o("name", done.get("movieName"), "perfName", done.get("house"), "dateTimeDesc", done.get("showTime"),
                                "location", done.get("cinema"), "tickets", ts)))));
            sessions.remove(x.id);
            return redirect(base + "success?" + URLEncoder.encode(GSON.toJson(done), "UTF-8"));
        }
        if (x == null) return html(404, "Payment", "<p>No order to pay</p>");
        JsonObject od = movieOrder(x, 0);
        return html(200, "Payment", "<p>" + esc(s(od, "movieName") + " - " + s(od, "showTime") + " - " + s(od, "seatLabels")) + "</p><p id=total>Total: $"
                + od.get("payableAmount").getAsInt() / 100.0 + "</p><form method=post action='/movie-api/order/payment/" + x.id
                + "'><button name=action value=pay>Pay</button><button name=action value=cancel>Cancel</button></form>");
    }
}
