// Stands in for the venue (event) API at venue.ticketing.example/utsvInternet/mobile/ (plus the
// throttler at event.ticketing.example, the seat info at seats.example, the events site and the
// venue's seat-plan, seat-preview and payment pages). Form-encoded requests with a lang header;
// the cart lives in a JSESSIONID cookie session, held seats are shared by all sessions.
package server;

import com.google.gson.*;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.*;
import java.util.List;

import static server.TicketingServer.*;

/**
 * Builds a seat grid for each seed venue when constructed, indexes events and performances by id,
 * and replays the seed purchases through the same hold and pay steps that app requests use. handle
 * answers the public endpoints first and then the seat-plan images; the cart endpoints after that
 * need a session with a member and an unexpired time. The shared holds map ties each "perf:seat"
 * key to a session id or SOLD, and status reports a seat as OPEN when its holding session is gone
 * or has expired, so no sweep is needed to free those seats. The cart is built in order: verify
 * signs in the member, or returns the member's other live session, which concurrent.do ends and
 * whose seats it releases. Next, normalPurchase records the pending ticket types, and selectSeat
 * or express hold the seats. mailing then stores the checkout, and the pay.do form calls pay,
 * which marks the seats SOLD, adds a transaction to the member and empties the cart.
 */
final class VenueApi {
    static final int P = 12, SESSION_SECONDS = 1200;
    final TicketingServer s;
    final Map<Integer, JsonObject> events = new LinkedHashMap<>(), perfs = new HashMap<>(), perfEvent = new HashMap<>();
    final Map<Integer, List<JsonObject>> seats = new HashMap<>();
    /** "perf:seat" -> holding session id or SOLD. */
    final Map<String, String> holds = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    int nextId = 1;
    boolean full;

    static final class Session {
        String id, member, confirmation;
        long until;
        JsonObject pending, checkout;
        final List<JsonObject> items = new ArrayList<>();
        final Map<Integer, Integer> orders = new HashMap<>();
        final List<JsonObject> promos = new ArrayList<>();
    }

    VenueApi(TicketingServer s) {
        this.s = s;
        for (JsonObject v : list(s.seed.get("venues"))) {
            List<JsonObject> l = new ArrayList<>();
            int top = 60, left = 30;
            for (JsonObject h : list(v.get("houses"))) {
                String rows = s(h, "rows");
                JsonArray zones = h.getAsJsonArray("zones");
                int poh = n(h, "partOfHouseId");
                for (int r = 0; r < rows.length(); r++)
                    for (int c = 0; c < n(h, "cols"); c++)
                        l.add(o("id", poh * 1000 + r * 100 + c + 1, "poh", poh, "row", rows.substring(r, r + 1), "col", c + 1, "zone", zones.get(r).getAsInt(),
                                "x", c * P, "y", r * P, "ix", left + c * P, "iy", top + r * P, "section", s(h, "house"), "gate", String.valueOf(poh)));
                h.add("rect", arr(Arrays.asList(left - 4, top - 4, left + n(h, "cols") * P + 2, top + rows.length() * P + 2)));
                top += rows.length() * P + 24;
            }
            seats.put(n(v, "venueId"), l);
        }
        for (JsonObject e : list(s.seed.get("events"))) {
            events.put(n(e, "eventId"), e);
            for (JsonObject p : list(e.get("performances"))) {
                perfs.put(n(p, "performanceId"), p);
                perfEvent.put(n(p, "performanceId"), e);
            }
        }
        for (JsonObject p : list(s.seed.get("purchases"))) replay(p);
    }

    /** Seed purchases go through the same cart and payment steps as the app's. */
    private void replay(JsonObject p) {
        Session x = newSession();
        x.member = s(p, "member").toLowerCase();
        x.until = Long.MAX_VALUE;
        int perf = n(p, "performanceId");
        for (JsonElement id : p.getAsJsonArray("seats")) hold(x, perf, id.getAsInt(), n(p, "ticketTypeId"));
        x.checkout = o("deliveryId", n(p, "deliveryId"), "paymentId", n(p, "paymentId"), "cardNumber", s(p, "cardNumber"));
        JsonObject k = list(list(pay(x).get("items")).get(0).get("tickets")).get(0);
        if (p.has("transferee")) { // a transfer its transferee has accepted
            k.addProperty("status", "TRANSFERED");
            k.add("transferee", p.get("transferee"));
            k.addProperty("transferTime", System.currentTimeMillis());
        }
        sessions.remove(x.id);
    }

    Resp handle(Req q, String p) throws IOException {
        Session x = session(q);
        if (p.startsWith("eventtop/")) {
            int page = Integer.parseInt(p.replaceAll(".*EventsTop_(\\d+)\\.json$", "$1"));
            List<JsonObject> l = listing();
            return json(arr(l.subList(Math.min(l.size(), (page - 1) * 10), Math.min(l.size(), page * 10))));
        }
        switch (p) {
            case "":
                return json("\"OK\"");
            case "events.do": {
                if (full) return error(503, "The sessions are full, please try again later");
                JsonObject e = events.get(q.i("eventId"));
                return e == null ? error(404, "Event not found") : json(detail(e));
            }
            case "performances.do": {
                JsonObject pf = perfs.get(q.i("performanceId"));
                return pf == null ? error(404, "Performance not found") : json(performance(pf));
            }
            case "eventSearch.do":
                return json(arr(search(q)));
            case "events/list.do": {
                List<JsonObject> l = new ArrayList<>();
                for (String id : q.q.getOrDefault("eventId", Collections.<String>emptyList()))
                    if (events.containsKey(Integer.parseInt(id))) l.add(event(events.get(Integer.parseInt(id))));
                return json(arr(l));
            }
            case "venues.do": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject v : list(s.seed.get("venues")))
                    if (q.i("regionId") <= 0 || n(v, "regionId") == q.i("regionId"))
                        l.add(o("venueId", v.get("venueId"), "venueCode", v.get("venueCode"), "venueName", v.get("venueName"), "venueImage", s.img(400, 240, s(v, "venueName")),
                                "address", v.get("address"), "regionId", v.get("regionId"), "phone", v.get("phone")));
                return json(arr(l));
            }
            case "clients/captcha.do":
                return new Resp(200, "image/png", s.captcha("venue:" + x.id));
            case "clients/verify.do":
                return verify(q, x);
            case "clients/concurrent.do": {
                Session prev = sessions.get(q.p("prevSessionId"));
                if (prev == null || x.member == null || !x.member.equals(prev.member)) return error(400, "No such session");
                release(prev);
                prev.until = 0;
                x.until = System.currentTimeMillis() + SESSION_SECONDS * 1000L;
                return json(o("sessionTime", SESSION_SECONDS, "prevSessionId", null));
            }
            case "CodeTransfer":
                return transfer(q);
            case "AdmissionCodeEnquiryServlet":
                return admission(q);
            case "externalDelivery.do":
                return json(o("list", s.seed.get("externalDeliveries")));
            case "payments.do": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject m : list(s.seed.get("payments")))
                    l.add(o("paymentId", m.get("paymentId"), "paymentCode", m.get("paymentCode"), "paymentName", m.get("paymentName"), "hasCVV", m.get("hasCVV"), "hasCardNumber", m.get("hasCardNumber")));
                return json(arr(l));
            }
            case "orders/pay.do":
                return payPage(q, x);
            case "orders/seatPreview.do":
                return seatPreview(q, x);
        }
        if (p.startsWith("seatplan/")) return new Resp(200, "image/png", houseImage(Integer.parseInt(p.replaceAll("\\D", ""))));
        if (x.member == null || x.until < System.currentTimeMillis()) {
            Resp r = json(401, o("error", "Your session has expired, please login again", "sessionTime", 0));
            return p.equals("orders/normalPurchase.do") || p.equals("orders/create.do") ? json(o("error", "Your session has expired, please login again")) : r;
        }
        switch (p) {
            case "orders/normalPurchase.do":
                return normalPurchase(q, x);
            case "orders/create.do":
                return express(q, x);
            case "orders/selectSeat.do":
                return selectSeat(q, x, false);
            case "orders/seatPlan.do":
                return "POST".equals(q.method) || q.p("seatList") != null ? selectSeat(q, x, true) : seatPlanPage(q, x);
            case "orders/clearSelection.do":
                if (x.pending != null) release(x, n(x.pending, "perf"));
                return json(o("result", "success"));
            case "orders.do":
                return json(orderSession(x));
            case "orders/remove.do": {
                int order = q.i("orderId"), item = q.i("itemId");
                for (JsonObject it : new ArrayList<>(x.items))
                    if (n(it, "orderId") == order && (item == 0 || n(it, "itemId") == item)) {
                        holds.remove(n(it, "perf") + ":" + n(it, "seat"));
                        x.items.remove(it);
                    }
                return json(o("gaEventCartRemoved", null, "result", "success"));
            }
            case "orders/delivery.do": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject d : deliveries(x)) l.add(delivery(d, false));
                return json(arr(l));
            }
            case "orders/deliveryDetail.do": {
                JsonObject d = find(s.seed.get("deliveries"), "deliveryId", q.i("deliveryId"));
                return d == null ? error(404, "Delivery not found") : json(delivery(d, true));
            }
            case "orders/payment.do": {
                JsonObject d = find(s.seed.get("deliveries"), "deliveryId", q.i("deliveryId"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement id : d == null ? new JsonArray() : d.getAsJsonArray("payments")) {
                    JsonObject m = find(s.seed.get("payments"), "paymentId", id.getAsInt());
                    l.add(o("claimMethod", m.get("claimMethod"), "paymentId", m.get("paymentId"), "sortingSequence", String.valueOf(l.size() + 1), "paymentCode", m.get("paymentCode")));
                }
                return json(arr(l));
            }
            case "discount/apply.do": {
                JsonObject pr = null;
                for (JsonObject c : list(s.seed.get("promotions")))
                    if (c.get("code").getAsString().equalsIgnoreCase(String.valueOf(q.p("promotionCode")).trim())) pr = c;
                boolean ok = pr != null && "COUPON".equals(q.p("promotionType")) && !x.promos.contains(pr) && !x.items.isEmpty();
                if (ok) x.promos.add(pr);
                return json(o("success", ok, "error", ok ? null : "Invalid promotion code"));
            }
            case "discount/remove.do":
                x.promos.clear();
                return new Resp(200, "text/plain", "success".getBytes());
            case "orders/mailing.do":
                return mailing(q, x);
            case "orders/changeConfirmationNumber.do":
                x.confirmation = s.ref("C");
                return json("\"SUCCESS\"");
        }
        return error(404, "No such endpoint: " + p);
    }

    // ---------------------------------------------------------------- sessions and seats

    private Session newSession() {
        Session x = new Session();
        x.id = s.hex(12);
        x.confirmation = s.ref("C");
        sessions.put(x.id, x);
        return x;
    }

    /** The cookie's session; a request without the cookie starts a new one. */
    private Session session(Req q) {
        String id = q.cookies.get("JSESSIONID");
        Session x = id == null ? null : sessions.get(id);
        if (x == null) x = newSession();
        if (x.until < System.currentTimeMillis() && !x.items.isEmpty()) release(x);
        q.sid = x.id;
        return x;
    }

    String status(int perf, int seat) {
        String h = holds.get(perf + ":" + seat);
        if (h == null) return "OPEN";
        Session x = sessions.get(h);
        return h.equals("SOLD") ? "SOLD" : x != null && x.until > System.currentTimeMillis() ? "HOLD" : "OPEN";
    }

    private void release(Session x) {
        for (JsonObject it : x.items) holds.remove(n(it, "perf") + ":" + n(it, "seat"));
        x.items.clear();
        x.promos.clear();
        x.pending = x.checkout = null;
    }

    private void release(Session x, int perf) {
        for (JsonObject it : new ArrayList<>(x.items))
            if (n(it, "perf") == perf) {
                holds.remove(perf + ":" + n(it, "seat"));
                x.items.remove(it);
            }
    }

    private JsonObject seat(int perf, int id) {
        for (JsonObject st : seats.get(n(perfEvent.get(perf), "venueId"))) if (n(st, "id") == id) return st;
        return null;
    }

    private int zoneId(JsonObject ev, JsonObject seat) {
        List<JsonObject> z = list(ev.get("priceZones"));
        return n(z.get(Math.min(n(seat, "zone"), z.size() - 1)), "priceZoneId");
    }

    private void hold(Session x, int perf, int seat, int tt) {
        holds.put(perf + ":" + seat, x.id);
        x.items.add(o("itemId", nextId++, "orderId", x.orders.computeIfAbsent(perf, k -> nextId++), "perf", perf, "seat", seat,
                "zone", zoneId(perfEvent.get(perf), seat(perf, seat)), "tt", tt));
    }

    private JsonObject ticketType(JsonObject ev, int tt) {
        for (JsonObject z : list(ev.get("priceZones"))) {
            JsonObject t = find(z.get("ticketTypes"), "ticketTypeId", tt);
            if (t != null) return t;
        }
        return null;
    }

    private int open(int perf, int zone) {
        int c = 0;
        for (JsonObject st : seats.get(n(perfEvent.get(perf), "venueId")))
            if (zoneId(perfEvent.get(perf), st) == zone && status(perf, n(st, "id")).equals("OPEN")) c++;
        return c;
    }

    /** The ticket types asked for as "ticketTypeMap(id)" = quantity, one entry per ticket. */
    private List<Integer> wanted(Req q) {
        List<Integer> l = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : q.q.entrySet())
            if (e.getKey().startsWith("ticketTypeMap("))
                for (int i = Integer.parseInt(e.getValue().get(0)); i > 0; i--) l.add(Integer.parseInt(e.getKey().replaceAll("\\D", "")));
        return l;
    }

    private String checkWanted(JsonObject pf, int zone, List<Integer> want) {
        if (pf == null) return "Performance not found";
        if (!bookable(pf)) return "This performance is not on sale";
        JsonObject z = find(perfEvent.get(n(pf, "performanceId")).get("priceZones"), "priceZoneId", zone);
        if (z == null) return "Please choose a price zone";
        if (want.isEmpty()) return "Please choose the number of tickets";
        for (int tt : want)
            if (find(z.get("ticketTypes"), "ticketTypeId", tt) == null || Collections.frequency(want, tt) > n(find(z.get("ticketTypes"), "ticketTypeId", tt), "quota"))
                return "Ticket quantity exceeds the quota";
        return open(n(pf, "performanceId"), zone) < want.size() ? "Not enough seats available" : null;
    }

    private JsonObject venue(JsonObject e) {
        return find(s.seed.get("venues"), "venueId", n(e, "venueId"));
    }

    private String date(JsonObject pf) {
        return fmt("yyyy/MM/dd EEE HH:mm", s.at(pf));
    }

    private boolean bookable(JsonObject pf) {
        return s.at(pf) > System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- events

    private List<JsonObject> listing() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : events.values()) l.add(event(e));
        return l;
    }

    private List<JsonObject> search(Req q) {
        List<JsonObject> l = new ArrayList<>();
        String kw = q.p("keyword") == null ? "" : q.p("keyword").trim().toLowerCase(), date = q.p("date");
        for (JsonObject e : events.values()) {
            JsonObject v = venue(e);
            boolean onDate = date == null;
            for (JsonObject pf : list(e.get("performances"))) onDate |= fmt("yyyyMMdd", s.at(pf)).equals(date);
            if ((q.i("categoryId") == 0 || n(e, "categoryId") == q.i("categoryId")) && (q.i("venueId") == 0 || n(e, "venueId") == q.i("venueId")) && onDate
                    && (s(e, "eventName") + " " + s(v, "venueName")).toLowerCase().contains(kw)) l.add(event(e));
        }
        return l;
    }

    private String dates(JsonObject e) {
        long a = Long.MAX_VALUE, b = 0;
        for (JsonObject pf : list(e.get("performances"))) {
            a = Math.min(a, s.at(pf));
            b = Math.max(b, s.at(pf));
        }
        String f = fmt("yyyy/MM/dd", a), t = fmt("yyyy/MM/dd", b);
        return f.equals(t) ? f : f + " - " + t;
    }

    private JsonObject event(JsonObject e) {
        String name = s(e, "eventName");
        return o("eventId", e.get("eventId"), "eventVenue", s(venue(e), "venueName"),
                "allowPurchaseAtMobile", e.get("allowPurchaseAtMobile"), "eventDate", dates(e), "internetUrl", "https://www.tickets.example/Events.html?eventId=" + n(e, "eventId"),
                "startAccessTime", null, "endAccessTime", null, "eventName", name, "eventDetailCoverUrl", s.img(720, 405, name),
                "eventLargeCoverUrl", s.img(720, 960, name), "eventCoverUrl", s.img(360, 480, name), "eventType", e.get("eventType"), "liveStreamingUrl", e.get("liveStreamingUrl"));
    }

    /** 1 on sale, 2 sales period over, 3 not yet on sale, 0 sold out. */
    private int availability(JsonObject e) {
        if (n(e, "saleStartDay") > 0) return 3;
        boolean future = false, seatsLeft = false;
        for (JsonObject pf : list(e.get("performances")))
            if (bookable(pf)) {
                future = true;
                for (JsonObject z : list(e.get("priceZones"))) seatsLeft |= open(n(pf, "performanceId"), n(z, "priceZoneId")) > 0;
            }
        return !future ? 2 : seatsLeft ? 1 : 0;
    }

    private JsonObject detail(JsonObject e) {
        JsonObject ev = event(e), v = venue(e);
        TreeSet<Double> prices = new TreeSet<>();
        for (JsonObject z : list(e.get("priceZones"))) for (JsonObject t : list(z.get("ticketTypes"))) prices.add(t.get("price").getAsDouble());
        JsonArray ps = new JsonArray();
        for (JsonObject pf : list(e.get("performances")))
            ps.add(o("performanceId", pf.get("performanceId"), "performanceName", pf.get("performanceName"), "isPurchasable", bookable(pf),
                    "isFreeSeat", pf.has("isFreeSeat") && pf.get("isFreeSeat").getAsBoolean(), "performanceDateString", fmt("yyyy/MM/dd (EEE) HH:mm", s.at(pf))));
        JsonArray ds = new JsonArray();
        for (JsonObject d : list(e.get("descriptions"))) ds.add(o("title", d.get("title"), "content", d.get("content"), "shareInfoCategoryCode", d.get("shareInfoCategoryCode")));
        int st = availability(e);
        return o("eventId", e.get("eventId"), "eventDate", ev.get("eventDate"), "eventName", e.get("eventName"), "eventCoverUrl", ev.get("eventCoverUrl"),
                "eventDetailCoverUrl", ev.get("eventDetailCoverUrl"), "eventLargeCoverUrl", ev.get("eventLargeCoverUrl"), "internetUrl", ev.get("internetUrl"),
                "venueName", v.get("venueName"), "venueFacilityName", v.get("facility"), "priceList", arr(prices), "availableStatus", st,
                "isShowSeatPlan", e.get("isShowSeatPlan"), "isPurchasable", st == 1 && e.get("allowPurchaseAtMobile").getAsBoolean(),
                "allowPurchaseAtMobile", e.get("allowPurchaseAtMobile"), "descriptions", ds, "performances", ps, "gaEvent", null);
    }

    private JsonObject performance(JsonObject pf) {
        int id = n(pf, "performanceId");
        JsonObject e = perfEvent.get(id);
        JsonArray zs = new JsonArray();
        for (JsonObject z : list(e.get("priceZones"))) {
            JsonArray ts = new JsonArray();
            int left = open(id, n(z, "priceZoneId"));
            for (JsonObject t : list(z.get("ticketTypes")))
                ts.add(o("ticketTypeId", t.get("ticketTypeId"), "ticketTypeName", t.get("ticketTypeName"), "quota", Math.min(left, n(t, "quota")), "price", t.get("price")));
            zs.add(o("priceZoneId", z.get("priceZoneId"), "priceZoneName", z.get("priceZoneName"), "color", z.get("color"), "ticketTypes", ts));
        }
        return o("performanceId", id, "performanceName", pf.get("performanceName"), "performanceDate", date(pf),
                "priceZones", zs, "seatplanUrl", s.baseUrl() + "/utsvInternet/mobile/seatplan/" + id + ".png", "gaEvent", null);
    }

    /** GET seats.example/api/event/{eventId}/performance/{perfId}/seatsInfo/{houseId}. */
    Resp seatsInfo(String[] p) {
        int perf = Integer.parseInt(p[5]), poh = Integer.parseInt(p[7]);
        if (!perfs.containsKey(perf) || n(perfEvent.get(perf), "eventId") != Integer.parseInt(p[3])) return error(404, "Performance not found");
        JsonArray l = new JsonArray();
        for (JsonObject st : seats.get(n(perfEvent.get(perf), "venueId")))
            if (n(st, "poh") == poh)
                l.add(o("id", st.get("id"), "status", status(perf, n(st, "id")), "x", s(st, "x"), "y", s(st, "y"), "row", st.get("row"), "section", st.get("section"),
                        "seatTypeId", 1, "blockTypeId", null, "priceZoneId", zoneId(perfEvent.get(perf), st), "gate", st.get("gate"), "col", st.get("col"), "remarkId", 0));
        return json(o("status", 0, "perfId", perf, "seatList", l, "seatWidth", P - 2, "seatHeight", P - 2, "pohId", poh, "houseRemark", null,
                "remarkNList", new JsonArray(), "responseTime", fmt("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), "reqID", s.hex(6)));
    }

    /** The house picture (the performance's seatplanUrl): parts of house with every seat in its zone colour, sold seats grey. */
    private byte[] houseImage(int perf) throws IOException {
        JsonObject e = perfEvent.get(perf), v = venue(e);
        int w = 0, h = 0;
        for (JsonObject ho : list(v.get("houses"))) {
            w = Math.max(w, ho.getAsJsonArray("rect").get(2).getAsInt() + 30);
            h = ho.getAsJsonArray("rect").get(3).getAsInt() + 20;
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(w / 4, 10, w / 2, 24);
        for (JsonObject ho : list(v.get("houses"))) {
            JsonArray r = ho.getAsJsonArray("rect");
            g.drawRect(r.get(0).getAsInt(), r.get(1).getAsInt(), r.get(2).getAsInt() - r.get(0).getAsInt(), r.get(3).getAsInt() - r.get(1).getAsInt());
        }
        for (JsonObject st : seats.get(n(v, "venueId"))) {
            String c = s(find(e.get("priceZones"), "priceZoneId", zoneId(e, st)), "color");
            g.setColor(status(perf, n(st, "id")).equals("OPEN") ? Color.decode(c) : Color.LIGHT_GRAY);
            g.fillRect(n(st, "ix"), n(st, "iy"), P - 2, P - 2);
        }
        return png(img);
    }

    // ---------------------------------------------------------------- login session, cart

    private Resp verify(Req q, Session x) {
        JsonObject m = s.member(q.p("cl_token"));
        if (m == null) return error(401, "Please login again");
        if (!s.checkCaptcha("venue:" + x.id, q.p("verifyCode"))) return error(400, "Incorrect verification code");
        x.member = s(m, "loginId").toLowerCase();
        for (Session y : sessions.values())
            if (y != x && x.member.equals(y.member) && y.until > System.currentTimeMillis())
                return json(o("sessionTime", 0, "prevSessionId", y.id));
        x.until = System.currentTimeMillis() + SESSION_SECONDS * 1000L;
        return json(o("sessionTime", SESSION_SECONDS, "prevSessionId", null));
    }

    private Resp normalPurchase(Req q, Session x) {
        int perf = q.i("performanceId"), zone = q.i("priceZoneId");
        JsonObject pf = perfs.get(perf);
        List<Integer> want = wanted(q);
        String err = checkWanted(pf, zone, want);
        if (err != null) return json(o("error", err));
        x.pending = o("perf", perf, "zone", zone, "types", arr(want));
        JsonObject e = perfEvent.get(perf), v = venue(e);
        List<Integer> held = new ArrayList<>();
        for (JsonObject it : x.items) if (n(it, "perf") == perf) held.add(n(it, "seat"));
        JsonArray pohs = new JsonArray();
        Integer def = null;
        for (JsonObject ho : list(v.get("houses"))) {
            JsonArray r = ho.getAsJsonArray("rect");
            int a = r.get(0).getAsInt(), b = r.get(1).getAsInt(), c = r.get(2).getAsInt(), d = r.get(3).getAsInt();
            pohs.add(o("partOfHouseId", ho.get("partOfHouseId"), "color", "#3F51B5", "house", ho.get("house"),
                    "points", arr(Arrays.asList(o("x", a, "y", b), o("x", c, "y", b), o("x", c, "y", d), o("x", a, "y", d)))));
            for (JsonObject st : seats.get(n(v, "venueId")))
                if (def == null && n(st, "poh") == n(ho, "partOfHouseId") && zoneId(e, st) == zone) def = n(ho, "partOfHouseId");
        }
        return json(o("alreadyHeldSeatIds", arr(held), "seatTemplateFilename", null, "error", null, "defaultPartOfHouseId", def, "seatTemplateId", v.get("venueId"),
                "maxSeatCount", want.size() + held.size(), "performanceName", pf.get("performanceName"), "priceZoneId", zone, "partOfHouses", pohs,
                "eventId", e.get("eventId"), "performanceID", perf, "eventName", e.get("eventName"), "alreadyHeldSeats", held.size(),
                "performanceDate", date(pf)));
    }

    /** Express purchase: the best open seats of the zone, side by side in one row when isAdjacent. */
    private Resp express(Req q, Session x) {
        int perf = q.i("performanceId"), zone = q.i("priceZoneId");
        List<Integer> want = wanted(q);
        String err = checkWanted(perfs.get(perf), zone, want);
        if (err != null) return json(o("error", err));
        List<JsonObject> pick = new ArrayList<>(), run = new ArrayList<>();
        for (JsonObject st : seats.get(n(perfEvent.get(perf), "venueId"))) {
            if (zoneId(perfEvent.get(perf), st) != zone || !status(perf, n(st, "id")).equals("OPEN")) continue;
            if (pick.size() < want.size()) pick.add(st);
            if (run.size() == want.size()) continue;
            JsonObject last = run.isEmpty() ? null : run.get(run.size() - 1);
            if (last != null && !(n(last, "poh") == n(st, "poh") && s(last, "row").equals(s(st, "row")) && n(last, "col") + 1 == n(st, "col"))) run.clear();
            run.add(st);
        }
        if ("true".equals(q.p("isAdjacent"))) pick = run.size() == want.size() ? run : null;
        if (pick == null) return json(o("error", "No adjacent seats available, please choose fewer tickets"));
        for (int i = 0; i < pick.size(); i++) hold(x, perf, n(pick.get(i), "id"), want.get(i));
        return json(order(x, perf));
    }

    private Resp selectSeat(Req q, Session x, boolean page) {
        int perf = q.i("performanceId") != 0 ? q.i("performanceId") : x.pending == null ? 0 : n(x.pending, "perf");
        List<Integer> ids = new ArrayList<>();
        for (String id : String.valueOf(q.p("seatList")).split(",")) if (id.trim().matches("\\d+")) ids.add(Integer.parseInt(id.trim()));
        JsonArray types = x.pending != null && n(x.pending, "perf") == perf ? x.pending.getAsJsonArray("types") : new JsonArray();
        List<Integer> mine = new ArrayList<>();
        for (JsonObject it : x.items) if (n(it, "perf") == perf) mine.add(n(it, "seat"));
        String err = ids.isEmpty() ? "Please select seats" : !perfs.containsKey(perf) ? "Performance not found" : ids.size() > types.size() + mine.size() ? "Too many seats selected" : null;
        for (int id : ids)
            if (err == null && (seat(perf, id) == null || !mine.contains(id) && !status(perf, id).equals("OPEN"))) err = "The selected seats are taken, please choose again";
        if (err != null) return page ? redirect("utsv://citylineApps/seatPlanSummary?error=" + err.replace(' ', '+')) : json(409, o("error", err));
        Map<Integer, Integer> kept = new HashMap<>();
        for (JsonObject it : x.items) if (n(it, "perf") == perf) kept.put(n(it, "seat"), n(it, "tt"));
        release(x, perf);
        int t = 0;
        for (int id : ids) {
            JsonObject ev = perfEvent.get(perf);
            int tt = kept.containsKey(id) ? kept.get(id) : t < types.size() && zoneId(ev, seat(perf, id)) == n(x.pending, "zone") ? types.get(t++).getAsInt()
                    : n(list(find(ev.get("priceZones"), "priceZoneId", zoneId(ev, seat(perf, id))).get("ticketTypes")).get(0), "ticketTypeId");
            hold(x, perf, id, tt);
        }
        x.pending = null;
        return page ? redirect("utsv://citylineApps/seatPlanSummary?content=" + x.orders.get(perf)) : json(order(x, perf));
    }

    private double percent(Session x, JsonObject item) {
        double pc = 0;
        for (JsonObject pr : x.promos)
            if (!pr.has("eventIds") || pr.getAsJsonArray("eventIds").contains(perfEvent.get(n(item, "perf")).get("eventId")))
                pc = Math.max(pc, pr.get("percent").getAsDouble());
        return pc;
    }

    private JsonObject order(Session x, int perf) {
        JsonObject e = perfEvent.get(perf), pf = perfs.get(perf);
        JsonArray l = new JsonArray();
        for (JsonObject it : x.items)
            if (n(it, "perf") == perf) {
                JsonObject st = seat(perf, n(it, "seat")), t = ticketType(e, n(it, "tt"));
                double pc = percent(x, it);
                l.add(o("seatId", st.get("id"), "section", st.get("section"), "column", s(st, "col"), "row", st.get("row"),
                        "seatDescription", s(st, "section") + " Row " + s(st, "row") + " Seat " + s(st, "col"), "itemId", it.get("itemId"),
                        "ticketTypeId", t.get("ticketTypeId"), "ticketTypeName", t.get("ticketTypeName"), "paidPrice", t.get("price").getAsDouble() * (100 - pc) / 100,
                        "isAppliedDiscount", pc > 0, "ticketRemarks", null, "priceZoneId", it.get("zone"), "error", null));
            }
        return o("orderId", x.orders.get(perf), "eventId", e.get("eventId"), "eventName", e.get("eventName"), "eventCoverUrl", event(e).get("eventCoverUrl"),
                "seatPlanUrl", s.baseUrl() + "/utsvInternet/mobile/orders/seatPlan.do?performanceId=" + perf, "performanceId", perf,
                "performanceDate", date(pf), "performanceName", pf.get("performanceName"), "ticketRemarks", null, "seats", l, "error", null);
    }

    private JsonObject orderSession(Session x) {
        JsonArray os = new JsonArray();
        double tickets = 0, service = 0, delivery = 0;
        for (Integer perf : new TreeSet<>(x.orders.keySet())) {
            JsonObject od = order(x, perf);
            if (od.getAsJsonArray("seats").size() == 0) continue;
            os.add(od);
            for (JsonObject st : list(od.get("seats"))) tickets += st.get("paidPrice").getAsDouble();
            service += od.getAsJsonArray("seats").size() * perfEvent.get(perf).get("serviceCharge").getAsDouble();
        }
        if (x.checkout != null) delivery = n(find(s.seed.get("deliveries"), "deliveryId", n(x.checkout, "deliveryId")), "deliveryCharge");
        return o("sessionTime", Math.max(0, (x.until - System.currentTimeMillis()) / 1000), "deliveryCharge", delivery, "confirmationNumber", x.confirmation,
                "waiveServiceCharge", false, "ticketAmount", tickets, "grandTotal", tickets + service + delivery, "serviceCharge", service, "orders", os, "gaNewEventAdded", null);
    }

    /** Deliveries offered for the cart: those whose effectiveDaysBeforeShowDay still leaves time before the first show. */
    private List<JsonObject> deliveries(Session x) {
        long first = Long.MAX_VALUE;
        for (JsonObject it : x.items) first = Math.min(first, s.at(perfs.get(n(it, "perf"))));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : list(s.seed.get("deliveries")))
            if (first == Long.MAX_VALUE || first - System.currentTimeMillis() > n(d, "effectiveDaysBeforeShowDay") * 86400000L) l.add(d);
        return l;
    }

    private JsonObject delivery(JsonObject d, boolean detail) {
        JsonObject r = o("deliveryId", d.get("deliveryId"), "deliveryName", d.get("deliveryName"), "deliveryCode", d.get("deliveryCode"),
                "deliveryCharge", d.get("deliveryCharge"), "withAddress", d.get("withAddress"));
        if (!detail) r.add("effectiveDaysBeforeShowDay", d.get("effectiveDaysBeforeShowDay"));
        else {
            JsonArray cs = new JsonArray();
            for (JsonObject c : list(d.get("countries")))
                cs.add(o("countryId", c.get("countryId"), "countryName", c.get("countryName"), "countryRegions", c.has("countryRegions") ? c.get("countryRegions") : new JsonArray(),
                        "externalDeliveryUrl", c.has("external") ? s.baseUrl() + "/utsvInternet/mobile/externalDelivery.do?countryId=" + n(c, "countryId") : null));
            r.add("countries", cs);
        }
        return r;
    }

    private Resp mailing(Req q, Session x) {
        JsonObject d = find(s.seed.get("deliveries"), "deliveryId", q.i("deliveryId")), m = find(s.seed.get("payments"), "paymentId", q.i("paymentId"));
        String err = x.items.isEmpty() ? "Your shopping cart is empty" : blank(q.p("givenName")) ? "Please enter your name"
                : blank(q.p("phone")) ? "Please enter your phone number" : !String.valueOf(q.p("email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid email"
                : d == null || !deliveries(x).contains(d) ? "Please choose a delivery method" : m == null || !d.getAsJsonArray("payments").contains(m.get("paymentId")) ? "Please choose a payment method"
                : d.get("withAddress").getAsBoolean() && (find(d.get("countries"), "countryId", q.i("countryId")) == null || blank(q.p("address1")) && blank(q.p("city"))) ? "Please enter the delivery address"
                : null;
        String exp = String.valueOf(q.p("expiryDate"));
        if (err == null && m.get("hasCardNumber").getAsBoolean())
            err = cardError(q.p("cardNumber"), exp.length() >= 4 ? exp.substring(0, 2) : "", exp.length() >= 4 ? exp.substring(2) : "", q.p("cvv"), m.get("hasCVV").getAsBoolean());
        if (err != null) return json(o("gaevent", null, "error", err));
        x.checkout = o("deliveryId", d.get("deliveryId"), "paymentId", m.get("paymentId"), "cardNumber", q.p("cardNumber"), "email", q.p("email"),
                "name", (q.p("givenName") + " " + q.p("familyName")).trim(), "phone", q.p("phone"), "address", q.p("address1"));
        return json(o("gaevent", null, "error", null));
    }

    // ---------------------------------------------------------------- payment, tickets

    /** orders/pay.do: GET shows the bill; its form (POST, or GET with action) pays it and ends at utsv://ticketappApps/transactionSuccess|transactionFail. */
    private Resp payPage(Req q, Session x) {
        if ("POST".equals(q.method) || q.p("action") != null) {
            String err = x.member == null || x.until < System.currentTimeMillis() ? "Your session has expired" : x.checkout == null || x.items.isEmpty() ? "No order to pay"
                    : "cancel".equals(q.p("action")) ? "Payment cancelled" : null;
            if (err != null) {
                try {
                    return redirect("utsv://ticketappApps/transactionFail?" + URLEncoder.encode(GSON.toJson(o("error", err)), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return redirect("utsv://ticketappApps/transactionSuccess?transactionId=" + n(pay(x), "id"));
        }
        JsonObject os = orderSession(x);
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonObject od : list(os.get("orders")))
            for (JsonObject st : list(od.get("seats")))
                b.append("<li>").append(esc(s(od, "eventName"))).append(" - ").append(esc(s(st, "seatDescription"))).append(": $").append(st.get("paidPrice")).append("</li>");
        return html(200, "Payment", b + "</ul><p id=total>Total: $" + os.get("grandTotal") + "</p><form method=post action='/utsvInternet/mobile/orders/pay.do'>"
                + "<button name=action value=pay>Pay</button><button name=action value=cancel>Cancel</button></form>");
    }

    /** Sells the cart: seats become SOLD and a transaction with one ticket per seat goes to the member (with a claim id and password for collection at a ticket machine). */
    private JsonObject pay(Session x) {
        JsonObject os = orderSession(x), d = find(s.seed.get("deliveries"), "deliveryId", n(x.checkout, "deliveryId")),
                m = find(s.seed.get("payments"), "paymentId", n(x.checkout, "paymentId"));
        JsonArray items = new JsonArray();
        for (JsonObject od : list(os.get("orders"))) {
            JsonObject pf = perfs.get(n(od, "performanceId")), e = perfEvent.get(n(od, "performanceId"));
            JsonArray ts = new JsonArray();
            for (JsonObject st : list(od.get("seats"))) {
                holds.put(n(od, "performanceId") + ":" + n(st, "seatId"), "SOLD");
                ts.add(o("code", s.ref("E"), "desc", st.get("seatDescription"), "priceDesc", s(st, "ticketTypeName") + " $" + st.get("paidPrice"), "price", st.get("paidPrice"),
                        "gate", s(seat(n(od, "performanceId"), n(st, "seatId")), "gate"), "section", st.get("section"), "row", st.get("row"), "seat", st.get("column"),
                        "seatDescription", st.get("seatDescription"), "ticketType", st.get("ticketTypeName"), "status", "COMPLETE",
                        "transferee", null, "transferTime", null, "transferExpiryTime", null));
            }
            items.add(o("name", e.get("eventName"), "perfName", pf.get("performanceName"), "dateTimeDesc", date(pf),
                    "location", s(venue(e), "venueName"), "tickets", ts));
        }
        JsonObject t = o("system", "UTSV", "id", ++s.seq, "confirmationNumber", x.confirmation, "date", System.currentTimeMillis(), "amount", os.get("grandTotal"),
                "ticketCharge", os.get("ticketAmount"), "serviceCharge", os.get("serviceCharge"), "mailingCharge", os.get("deliveryCharge"),
                "payment", m.get("paymentName"), "paymentDetails", m.get("hasCardNumber").getAsBoolean() ? mask(s(x.checkout, "cardNumber")) : m.get("paymentName"),
                "delivery", d.get("deliveryName"), "eTicket", d.has("eTicket") && d.get("eTicket").getAsBoolean(), "items", items);
        if ("TDM".equals(s(d, "deliveryCode"))) {
            t.addProperty("claimId", s.ref("K"));
            t.addProperty("claimPassword", String.format("%06d", s.rnd.nextInt(1000000)));
        }
        s.txnsOf(s.members.get(x.member)).add(t);
        x.items.clear();
        x.promos.clear();
        x.checkout = x.pending = null;
        x.confirmation = s.ref("C");
        return t;
    }

    /** AdmissionCodeEnquiryServlet: the member's e-ticket transactions (only the ticket with that code when qrCode is sent). */
    private Resp admission(Req q) {
        JsonObject m = s.member(q.p("cl_token"));
        if (m == null) return error(403, "Please login again");
        String code = s.unqr(q.p("qrCode"));
        JsonArray out = new JsonArray();
        for (JsonObject t : s.txnsOf(m)) {
            if (!t.get("eTicket").getAsBoolean()) continue;
            JsonArray ps = new JsonArray();
            for (JsonObject it : list(t.get("items"))) {
                JsonArray ss = new JsonArray();
                for (JsonObject k : list(it.get("tickets")))
                    if (blank(code) || code.equals(s(k, "code")))
                        ss.add(o("gate", k.get("gate"), "section", k.get("section"), "row", k.get("row"), "seat", k.get("seat"), "seatDescription", k.get("seatDescription"),
                                "price", String.valueOf(k.get("price")), "ticketKey", "COMPLETE".equals(s(k, "status")) ? s.qr(s(k, "code")) : null, "ticketRefNo", k.get("code"),
                                "admQNum", null, "status", k.get("status"), "transferee", k.get("transferee"), "transferTime", k.get("transferTime"),
                                "transferExpiryTime", k.get("transferExpiryTime"), "ticketTypeDescription", k.get("ticketType")));
                if (ss.size() > 0) ps.add(o("performanceName", it.get("name"), "performanceDate", it.get("dateTimeDesc"), "venueName", it.get("location"), "seats", ss));
            }
            if (ps.size() > 0)
                out.add(o("confirmationNumber", t.get("confirmationNumber"), "transactionDate", fmt("yyyy/MM/dd HH:mm", t.get("date").getAsLong()), "status", "COMPLETE",
                        "totalAmount", t.get("amount"), "amount", t.get("ticketCharge"), "serviceCharge", t.get("serviceCharge"), "mailingCharge", t.get("mailingCharge"), "performances", ps));
        }
        return json(o("historyDetailJson", out));
    }

    /** CodeTransfer: hands a completed e-ticket to another email; it stays TRANSFERING for 72 hours. */
    private Resp transfer(Req q) {
        JsonObject m = s.member(q.p("loginToken"));
        String to = String.valueOf(q.p("transferee")).trim();
        if (m == null) return json("\"INVALID_TOKEN\"");
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || to.equalsIgnoreCase(s(m, "email"))) return json("\"INVALID_TRANSFEREE\"");
        for (JsonObject t : s.txnsOf(m))
            for (JsonObject it : list(t.get("items")))
                for (JsonObject k : list(it.get("tickets")))
                    if (k.get("code").getAsString().equals(q.p("ticketReferenceNumber")) && t.get("eTicket").getAsBoolean() && "COMPLETE".equals(s(k, "status"))) {
                        long now = System.currentTimeMillis();
                        k.addProperty("status", "TRANSFERING");
                        k.addProperty("transferee", to);
                        k.addProperty("transferTime", now);
                        k.addProperty("transferExpiryTime", now + 72 * 3600000L);
                        return json("\"SUCCESS\"");
                    }
        return json("\"TICKET_NOT_FOUND\"");
    }

    // ---------------------------------------------------------------- pages

    /**
     * www.tickets.example/Events.html: the events site; its global `cart` counts the session's held seats. A member signed in
     * (token cookie CL_TK) bookmarks an event with ?favourite=<eventId>, the bookmarks the app lists.
     */
    Resp eventsPage(Req q) {
        Session x = session(q);
        JsonObject m = s.member(q.cookies.get("CL_TK"));
        if (m != null && events.containsKey(q.i("favourite")))
            s.movie.favEvents.computeIfAbsent(s(m, "loginId").toLowerCase(), k -> new LinkedHashSet<>()).add(q.i("favourite"));
        StringBuilder b = new StringBuilder("<script>var cart=" + x.items.size() + ";</script><p><a href='/Login.html?targetUrl=/Events.html'>Login</a></p><ul>");
        for (JsonObject e : events.values())
            if (q.i("eventId") == 0 || n(e, "eventId") == q.i("eventId")) {
                JsonObject d = detail(e);
                b.append("<li id=event").append(n(e, "eventId")).append('>').append(esc(s(e, "eventName"))).append(" - ").append(esc(s(d, "venueName")))
                        .append(" - ").append(esc(s(d, "eventDate"))).append(" - ").append(d.get("isPurchasable").getAsBoolean() ? "On sale" : "Not on sale")
                        .append(m == null ? "" : " <a href='/Events.html?favourite=" + n(e, "eventId") + "'>Bookmark</a>").append("</li>");
            }
        return html(200, "Events", b + "</ul>");
    }

    /** The web seat plan (Order.seatPlanUrl); submitSelectedSeatList() (or a GET with seatList) holds the ticked seats and ends at utsv://citylineApps/seatPlanSummary?content=<orderId>. */
    private Resp seatPlanPage(Req q, Session x) {
        int perf = q.i("performanceId");
        if (!perfs.containsKey(perf)) return html(404, "Seat plan", "<p>Performance not found</p>");
        StringBuilder b = new StringBuilder("<form id=f method=post action='/utsvInternet/mobile/orders/seatPlan.do'><input type=hidden name=performanceId value=" + perf + "><input type=hidden name=seatList id=l>");
        for (JsonObject st : seats.get(n(perfEvent.get(perf), "venueId"))) {
            boolean mine = holds.containsKey(perf + ":" + n(st, "id")) && x.id.equals(holds.get(perf + ":" + n(st, "id")));
            b.append("<label><input type=checkbox value=").append(n(st, "id")).append(mine ? " checked" : status(perf, n(st, "id")).equals("OPEN") ? "" : " disabled")
                    .append('>').append(esc(s(st, "section") + " " + s(st, "row") + s(st, "col"))).append("</label> ");
        }
        return html(200, "Seat plan", b + "</form><script>function submitSelectedSeatList(){var a=[];document.querySelectorAll('input:checked').forEach(function(c){a.push(c.value)});"
                + "document.getElementById('l').value=a.join(',');document.getElementById('f').submit();}</script>");
    }

    private Resp seatPreview(Req q, Session x) {
        for (JsonObject it : x.items)
            if (n(it, "itemId") == q.i("orderItemId") && n(it, "orderId") == q.i("orderId")) {
                JsonObject st = seat(n(it, "perf"), n(it, "seat"));
                return html(200, "Seat", "<p>" + esc(s(st, "section") + " Row " + s(st, "row") + " Seat " + s(st, "col")) + "</p><img src='/utsvInternet/mobile/seatplan/" + n(it, "perf") + ".png'>");
            }
        return html(404, "Seat", "<p>Seat not found</p>");
    }
}
