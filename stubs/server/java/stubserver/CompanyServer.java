/*
 * A stand-in for the company's server, written from the app's calls (Api_Service and the code that
 * reads each reply). The real server can't be had, so this one serves every Api_Service endpoint
 * from its own data (stubs/server/data.json: users, tours and their invoices, products, groups,
 * banks, reasons, terminals, the company) and keeps in memory what the app sends: tour starts and
 * ends, each invoice's delivery or non-delivery, payments, returns and location fixes. It never
 * activates a device. One process, the JDK's HttpServer and Gson, listening on the loopback address.
 * Start it on its own with the command in README.md, or from a test with CompanyServer.start(0).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replies use the app's envelope {code, error, msg, result}: success is code 200, error false and an
 * empty msg; a refusal is another code, error true and a Persian msg the app shows. Keys of request
 * parts are read without regard to case, and reply keys that start with a capital are sent under
 * both spellings (NameCompany and nameCompany), since the app's models and callers differ in case.
 */
public final class CompanyServer {

    // The app's language; each message says what it means in English beside it.
    private static final String ACTIVATION_REFUSED = "\u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u067e\u0630\u06cc\u0631\u0641\u062a\u0647 \u0646\u0634\u062f"; // the activation code was not accepted
    private static final String BAD_LOGIN = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a"; // wrong user name or password
    private static final String UNKNOWN_USER = "\u06a9\u0627\u0631\u0628\u0631 \u0634\u0646\u0627\u062e\u062a\u0647 \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"; // unknown user, log in again
    private static final String NOT_YOURS = "\u0627\u06cc\u0646 \u0645\u062c\u0648\u0632 \u0628\u0647 \u0634\u0645\u0627 \u062a\u0639\u0644\u0642 \u0646\u062f\u0627\u0631\u062f"; // this permit is not yours
    private static final String STARTED = "\u0627\u06cc\u0646 \u062a\u0648\u0631 \u0642\u0628\u0644\u0627 \u0634\u0631\u0648\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a"; // this tour was already started
    private static final String OTHER_OPEN = "\u0627\u0628\u062a\u062f\u0627 \u062a\u0648\u0631 \u0628\u0627\u0632 \u062e\u0648\u062f \u0631\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0647\u06cc\u062f"; // end your open tour first
    private static final String NOT_OPEN = "\u0627\u06cc\u0646 \u062a\u0648\u0631 \u0628\u0627\u0632 \u0646\u06cc\u0633\u062a"; // this tour is not open
    private static final String NOT_IN_TOUR = "\u0627\u06cc\u0646 \u0641\u0627\u06a9\u062a\u0648\u0631 \u062f\u0631 \u062a\u0648\u0631 \u0628\u0627\u0632 \u0634\u0645\u0627 \u0646\u06cc\u0633\u062a"; // this invoice is not in your open tour
    private static final String ALREADY = "\u0627\u06cc\u0646 \u0641\u0627\u06a9\u062a\u0648\u0631 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a"; // this invoice was already recorded
    private static final String NO_REASON = "\u062f\u0644\u06cc\u0644 \u0639\u062f\u0645 \u062a\u062d\u0648\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a"; // not a valid non-delivery reason
    private static final String BAD_RETURN = "\u0628\u0631\u06af\u0634\u062a\u06cc \u0628\u0627 \u0627\u0642\u0644\u0627\u0645 \u0641\u0627\u06a9\u062a\u0648\u0631 \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u062f"; // the return does not match the invoice's lines
    private static final String NO_PRODUCT = "\u06a9\u0627\u0644\u0627\u06cc \u0628\u0631\u06af\u0634\u062a\u06cc \u062f\u0631 \u0641\u0647\u0631\u0633\u062a \u06a9\u0627\u0644\u0627\u0647\u0627 \u0646\u06cc\u0633\u062a"; // the returned product is not in the catalogue

    private static HttpServer server;
    // The data file as loaded, plus what the app sent: tour state, invoice outcomes and documents.
    private static JsonObject db;
    private static int documents;

    private CompanyServer() {
    }

    /** Starts a fresh server (data reloaded) on the loopback address; 0 takes a free port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        db = new JsonParser().parse(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        documents = 0;
        for (JsonElement t : arr(db, "tours")) t.getAsJsonObject().addProperty("state", "new");
        for (JsonElement i : arr(db, "invoices")) i.getAsJsonObject().addProperty("status", 2);
        db.add("locations", new JsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CompanyServer::handle);
        server.start();
        return port();
    }

    /** The bound port, or -1 when not running. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** What the app takes as BaseUrl: http://host:port/ */
    public static synchronized String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** A copy of a tour: its data plus state (new, started, finished), startDate/Time/Lat/Lng, endDate/Time/Lat/Lng. */
    public static synchronized JsonObject tour(int code) {
        JsonObject t = find("tours", "code", String.valueOf(code));
        return t == null ? null : t.deepCopy();
    }

    /**
     * A copy of an invoice: its data plus status (2 open, 1 delivered, 0 not delivered) and, as the
     * app sent them, confirm (Net/Confirm), payment (Settled), returnSale (Sale/ReturnSale) and
     * returnCustomer (Customer/ReturnCustomer); each document also has its Date, Time and Id.
     */
    public static synchronized JsonObject invoice(int shomare) {
        JsonObject i = find("invoices", "shomare", String.valueOf(shomare));
        return i == null ? null : i.deepCopy();
    }

    /** A copy of the location fixes a user sent (Location/Device), in order. */
    public static synchronized JsonArray locations(String user) {
        JsonElement l = db.getAsJsonObject("locations").get(user);
        return l == null ? new JsonArray() : l.getAsJsonArray().deepCopy();
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Company server stand-in listening on " + baseUrl());
        Thread.currentThread().join();
    }

    // stubs/server/data.json from the project root (the working directory of mvn), else found from
    // where this class was compiled to (target/test-classes).
    private static Path dataFile() {
        Path p = Paths.get("stubs", "server", "data.json");
        CodeSource code = CompanyServer.class.getProtectionDomain().getCodeSource();
        if (!Files.exists(p) && code != null) {
            try {
                p = Paths.get(code.getLocation().toURI()).getParent().getParent().resolve(p);
            } catch (Exception e) {
                // keep the relative path; reading it reports what is missing
            }
        }
        return p;
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        try {
            Map<String, JsonElement> parts = parts(ex.getRequestHeaders().getFirst("Content-Type"), read(ex.getRequestBody()));
            JsonObject reply;
            synchronized (CompanyServer.class) {
                reply = answer(ex.getRequestURI().getPath(), parts);
            }
            if (reply == null) status = 404;
            out = (reply == null ? "{}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }

    // multipart/form-data: each part's name from its Content-Disposition, its body read as JSON (a
    // String part arrives quoted, an Int bare); a body that isn't JSON is kept as plain text.
    private static Map<String, JsonElement> parts(String type, byte[] body) {
        Map<String, JsonElement> out = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (b == null || !b.find()) return out;
        String text = new String(body, StandardCharsets.UTF_8);
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            try {
                out.put(name.group(1), new JsonParser().parse(value));
            } catch (JsonParseException e) {
                out.put(name.group(1), new JsonPrimitive(value));
            }
        }
        return out;
    }

    private static JsonObject answer(String path, Map<String, JsonElement> p) {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith("/api/version")) return update(p);
        int at = lower.indexOf("/api/zenvero/");
        if (at < 0) return null;
        String call = lower.substring(at + "/api/zenvero/".length());
        switch (call) {
            case "activation/activation": return refuse(403, ACTIVATION_REFUSED);
            case "login/login": return login(p.get("log"));
            case "report/mojavez": return report(p);
            default: break;
        }
        // Every other call carries a Token part with the user name in it.
        JsonObject user = find("users", "userName", str(p.get("token"), "userName"));
        if (user == null) return refuse(401, UNKNOWN_USER);
        String who = str(user, "userName");
        switch (call) {
            case "setting/setting": return setting();
            case "group/list": return ok(idNames("groups"));
            case "bank/list": return ok(idNames("banks"));
            case "distribution/reasonsfornondelivery": return ok(arr(db, "reasons"));
            case "inventory/list": return inventory(p);
            case "mojavaz/list": return tours(who, null);
            case "mojavaz/listfinished": return tours(who, p.get("Date"));
            case "net/start": return start(who, p);
            case "net/end": return end(who, p);
            case "net/cancel": return cancel(who, p);
            case "mojavaz/listfactor": return invoices(who, p);
            case "forosh/shomareforosh": return lines(who, p);
            case "aghlammojavazforosh/list": return sums(who, p);
            case "net/confirm": return confirm(who, p.get("confirm"));
            case "settled/settled": return settled(who, p.get("payment"));
            case "sale/returnsale": return returnSale(who, p.get("backSail"));
            case "customer/returncustomer": return returnCustomer(who, p.get("backSail"));
            case "location/device": return device(who, p.get("Location"));
            default: return null;
        }
    }

    // ---- the endpoints ----

    private static JsonObject login(JsonElement log) {
        JsonObject u = find("users", "userName", str(log, "userName"));
        if (u == null || !norm(str(u, "password")).equals(norm(str(log, "password")))) return refuse(401, BAD_LOGIN);
        JsonObject t = openTour(str(u, "userName"));
        JsonObject r = obj("idTaraz", t == null ? -3 : lng(t, "code"), "name", str(u, "name"));
        if (t != null) {
            put(r, "date", str(t, "startDate"));
            put(r, "time", str(t, "startTime"));
            put(r, "mojavz", permit(t));
        }
        return ok(r);
    }

    private static JsonObject setting() {
        JsonObject c = db.getAsJsonObject("company");
        JsonObject o = ok(obj("NameCompany", str(c, "name"), "AddressCompany", str(c, "address"), "TellCompany", str(c, "tell"),
                "Pos", arr(db, "pos"), "PosPda", db.get("posPda"), "sendLoc", c.get("sendLoc"), "sysId", arr(c, "sysId")));
        o.addProperty("typeSetting", str(c, "typeSetting"));
        return o;
    }

    private static JsonArray idNames(String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(db, list)) out.add(obj("Id", lng(e, "id"), "Name", str(e, "name")));
        return out;
    }

    // One page of the catalogue (Token.page, from 0); page is the number of pages, count the products.
    private static JsonObject inventory(Map<String, JsonElement> p) {
        JsonArray all = arr(db, "products");
        int size = (int) lng(db, "pageSize");
        int page = Math.max(0, (int) num(str(p.get("token"), "page")));
        int pages = (all.size() + size - 1) / size;
        JsonArray sysIds = new JsonArray();
        for (JsonElement s : arr(db.get("company"), "sysId")) sysIds.add(lng(s, "id"));
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            JsonElement e = all.get(i);
            list.add(obj("shka", lng(e, "shka"), "naka", str(e, "naka"), "coka", str(e, "coka"), "vahSanj", str(e, "vahSanj"),
                    "mohVah", lng(e, "mohVah"), "activeKala", true, "typeId", 1, "group_rdf", lng(e, "group"), "sysId", sysIds));
        }
        JsonObject o = ok(obj("list", list, "page", pages, "count", all.size()));
        o.add("list", list);
        o.addProperty("totalPage", pages);
        return o;
    }

    // The user's tours not finished, or (with a Date part) those finished within FromDate..ToDate.
    private static JsonObject tours(String user, JsonElement range) {
        int from = day(str(range, "FromDate")), to = day(str(range, "ToDate"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(db, "tours")) {
            JsonObject t = e.getAsJsonObject();
            if (!mine(t, user)) continue;
            boolean finished = "finished".equals(str(t, "state"));
            int end = day(str(t, "endDate"));
            if (range == null ? !finished : finished && (from < 0 || end >= from) && (to < 0 || end <= to)) out.add(permit(t));
        }
        return ok(out);
    }

    private static JsonObject start(String user, Map<String, JsonElement> p) {
        JsonObject t = find("tours", "code", text(p.get("idTaraz")));
        if (!mine(t, user)) return refuse(403, NOT_YOURS);
        if (!"new".equals(str(t, "state"))) return refuse(409, STARTED);
        if (openTour(user) != null) return refuse(409, OTHER_OPEN);
        stamp(t, "start", p.get("loc"));
        t.addProperty("state", "started");
        return ok(obj("date", str(t, "startDate"), "time", str(t, "startTime")));
    }

    private static JsonObject end(String user, Map<String, JsonElement> p) {
        JsonObject t = find("tours", "code", text(p.get("idTaraz")));
        if (!mine(t, user)) return refuse(403, NOT_YOURS);
        if (!"started".equals(str(t, "state"))) return refuse(409, NOT_OPEN);
        stamp(t, "end", p.get("loc"));
        t.addProperty("state", "finished");
        return ok(obj("date", str(t, "endDate"), "time", str(t, "endTime")));
    }

    // Takes a started tour back to not started; what was recorded for its invoices stays.
    private static JsonObject cancel(String user, Map<String, JsonElement> p) {
        JsonObject t = find("tours", "code", text(p.get("shomare")));
        if (!mine(t, user)) return refuse(403, NOT_YOURS);
        if (!"started".equals(str(t, "state"))) return refuse(409, NOT_OPEN);
        for (String k : new String[]{"startDate", "startTime", "startLat", "startLng"}) t.remove(k);
        t.addProperty("state", "new");
        return ok(true);
    }

    private static JsonObject invoices(String user, Map<String, JsonElement> p) {
        JsonObject t = find("tours", "code", text(p.get("shomare")));
        if (!mine(t, user)) return refuse(403, NOT_YOURS);
        JsonArray out = new JsonArray();
        for (JsonElement n : arr(t, "invoices")) out.add(info(find("invoices", "shomare", text(n))));
        return ok(out);
    }

    private static JsonObject lines(String user, Map<String, JsonElement> p) {
        JsonObject inv = find("invoices", "shomare", text(p.get("shomare")));
        if (inv == null || !mine(tourOf(inv), user)) return refuse(403, NOT_YOURS);
        return ok(obj("listProduct", lines(inv)));
    }

    // The tour's lines summed per product: units, pieces and total pieces.
    private static JsonObject sums(String user, Map<String, JsonElement> p) {
        JsonObject t = find("tours", "code", text(p.get("shomare")));
        if (!mine(t, user)) return refuse(403, NOT_YOURS);
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonElement n : arr(t, "invoices")) {
            for (JsonElement l : lines(find("invoices", "shomare", text(n)))) {
                JsonObject s = sums.get(str(l, "shka"));
                if (s == null) {
                    s = obj("shka", lng(l, "shka"), "naka", str(l, "naka"), "mohvah", str(l, "mohVah"), "vah", 0, "joz", 0, "kol", 0);
                    sums.put(str(l, "shka"), s);
                }
                for (String k : new String[]{"vah", "joz", "kol"}) s.addProperty(k, lng(s, k) + lng(l, k.equals("kol") ? "Tedkol" : k));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject s : sums.values()) out.add(s);
        return ok(out);
    }

    // idReasons "0": delivered to name with the signature img; another id: not delivered for that
    // reason. A repeat keeps the first outcome and says so in msg.
    private static JsonObject confirm(String user, JsonElement c) {
        JsonObject inv = openInvoice(user, str(c, "shFacfo"));
        if (inv == null) return refuse(403, NOT_IN_TOUR);
        if (lng(inv, "status") != 2) {
            JsonObject o = ok(true);
            o.addProperty("msg", ALREADY);
            return o;
        }
        String reason = norm(str(c, "idReasons"));
        boolean delivered = reason.isEmpty() || reason.equals("0");
        if (!delivered && find("reasons", "id", reason) == null) return refuse(400, NO_REASON);
        keep(inv, "confirm", c);
        inv.addProperty("status", delivered ? 1 : 0);
        return ok(true);
    }

    private static JsonObject settled(String user, JsonElement pay) {
        JsonObject inv = openInvoice(user, str(pay, "Shfac"));
        if (inv == null) return refuse(403, NOT_IN_TOUR);
        keep(inv, "payment", pay);
        return ok(true);
    }

    // Each returned line must be a line of the invoice and no more than was sold; else result -1.
    private static JsonObject returnSale(String user, JsonElement back) {
        JsonObject inv = openInvoice(user, str(back, "Shfacfo"));
        if (inv == null) return refuse(403, NOT_IN_TOUR);
        JsonArray lines = lines(inv);
        for (JsonElement r : arr(back, "listBackSale")) {
            JsonObject line = line(lines, str(r, "Rdf"));
            if (line == null || pieces(r, lng(line, "mohVah")) > lng(line, "Tedkol")) {
                JsonObject o = ok(-1);
                o.addProperty("msg", BAD_RETURN);
                return o;
            }
        }
        keep(inv, "returnSale", back);
        return ok(lng(inv, "returnSaleId"));
    }

    private static JsonObject returnCustomer(String user, JsonElement back) {
        JsonObject inv = openInvoice(user, str(back, "Shfacfo"));
        if (inv == null) return refuse(403, NOT_IN_TOUR);
        for (JsonElement r : arr(back, "listBackSale")) {
            if (find("products", "shka", str(r, "Shka")) == null) {
                JsonObject o = ok(false);
                o.addProperty("msg", NO_PRODUCT);
                return o;
            }
        }
        keep(inv, "returnCustomer", back);
        return ok(true);
    }

    private static JsonObject device(String user, JsonElement location) {
        JsonObject all = db.getAsJsonObject("locations");
        JsonArray fixes = all.has(user) ? all.getAsJsonArray(user) : new JsonArray();
        for (JsonElement l : arr(location, "loc")) fixes.add(l);
        all.add(user, fixes);
        return ok(true);
    }

    // The tour's report from what was recorded for each invoice (authenticated by user and password).
    private static JsonObject report(Map<String, JsonElement> p) {
        JsonElement login = p.get("Login");
        JsonObject u = find("users", "userName", str(login, "User"));
        if (u == null || !norm(str(u, "password")).equals(norm(str(login, "Pass")))) return refuse(401, BAD_LOGIN);
        JsonObject t = find("tours", "code", text(p.get("NumberMojavez")));
        if (!mine(t, str(u, "userName"))) return refuse(403, NOT_YOURS);
        boolean returns = !"false".equals(text(p.get("IsReturnerEnable")));
        JsonArray list = new JsonArray();
        for (JsonElement n : arr(t, "invoices")) list.add(reportOf(find("invoices", "shomare", text(n)), returns));
        JsonArray result = new JsonArray();
        result.add(obj("IdMojavez", lng(t, "code"), "CreateDateTaraz", str(t, "date"), "ListFactor", list));
        return ok(result);
    }

    private static JsonObject reportOf(JsonObject inv, boolean returns) {
        JsonElement conf = inv.get("confirm"), pay = inv.get("payment"), back = inv.get("returnSale"), cust = inv.get("returnCustomer");
        boolean canceled = lng(inv, "status") == 0;
        String payDate = str(inv, "paymentDate");
        long naghd = lng(pay, "Naghd"), recive = naghd;
        JsonArray cash = new JsonArray(), poses = new JsonArray(), checks = new JsonArray(), returned = new JsonArray();
        if (naghd > 0) cash.add(obj("Price", naghd, "Date", payDate, "Ghabs", lng(inv, "paymentId")));
        JsonObject pda = db.getAsJsonObject("posPda");
        for (JsonElement x : arr(pay, "pos")) {
            recive += lng(x, "price");
            boolean isPda = str(pda, "id").equals(str(x, "idPos"));
            JsonObject term = isPda ? pda : find("pos", "id", str(x, "idPos"));
            poses.add(obj("Price", lng(x, "price"), "IsPda", isPda, "trackingCode", str(x, "shomare"), "PosBankPdaName", str(term, "nameBank"), "Date", payDate));
        }
        for (JsonElement x : arr(pay, "bank")) {
            recive += lng(x, "price");
            checks.add(obj("Price", lng(x, "price"), "BankName", str(x, "nameBank"), "Branch", str(x, "shobe"), "Serial", str(x, "serial"),
                    "AccountName", str(x, "shomare"), "Amountdue", str(x, "sardate")));
        }
        JsonArray lines = lines(inv);
        long returnPrice = 0;
        for (JsonElement r : arr(back, "listBackSale")) {
            JsonObject line = line(lines, str(r, "Rdf"));
            double pieces = pieces(r, lng(line, "mohVah"));
            returnPrice += Math.round(pieces * lng(line, "PriceJoz"));
            returned.add(obj("Name", str(line, "naka"), "SumAll", pieces, "IsFactor", true));
        }
        for (JsonElement r : arr(cust, "listBackSale")) {
            JsonObject product = find("products", "shka", str(r, "Shka"));
            returned.add(obj("Name", str(product, "naka"), "SumAll", pieces(r, lng(product, "mohVah")), "IsFactor", false));
        }
        JsonObject reason = find("reasons", "id", str(conf, "idReasons"));
        JsonObject o = obj("IdFactor", str(inv, "shomare"), "Moname", str(inv, "customer"), "NameReciver", canceled ? "" : str(conf, "name"),
                "Price", lng(info(inv), "price"), "Takhfif", lng(pay, "Tafif"), "Recive", recive,
                "MsgCanceled", canceled ? str(reason, "text") : "", "IsCanceled", canceled, "ReturnFactorPrice", returnPrice,
                "ReturnFactorCount", arr(back, "listBackSale").size(), "ReturnCustomerCount", arr(cust, "listBackSale").size(),
                "cashReports", cash, "PosReports", poses, "CheckReports", checks);
        if (returns) put(o, "ReturnerFactor", returned);
        return o;
    }

    // Check_Update (/api/version): is there a newer build than the app's version code?
    private static JsonObject update(Map<String, JsonElement> p) {
        JsonObject v = db.getAsJsonObject("company").getAsJsonObject("version");
        return obj("update", num(text(p.get("version"))) < lng(v, "code"), "status", true, "version", str(v, "name"), "url", baseUrl() + str(v, "file"));
    }

    // ---- the data: permits, invoices and their lines ----

    // ItemMojavezList (and ItemMojavezList2 once finished): sharh is the tour's invoice numbers joined by "-".
    private static JsonObject permit(JsonObject t) {
        List<String> numbers = new ArrayList<>();
        for (JsonElement n : arr(t, "invoices")) numbers.add(text(n));
        JsonObject o = obj("code", lng(t, "code"), "count", numbers.size(), "date", str(t, "date"), "car", str(t, "car"),
                "driver", str(t, "driver"), "mamorp_name", str(t, "agent"), "way", str(t, "way"), "sharh", String.join("-", numbers),
                "carName", t.get("carName"));
        if ("finished".equals(str(t, "state"))) put(o, "enddate", str(t, "endDate"));
        return o;
    }

    // InfoFactor: the invoice's header with totals from its lines.
    private static JsonObject info(JsonObject inv) {
        long sum = 0, off = 0, tax = 0, kol = 0, vah = 0, joz = 0;
        for (JsonElement l : lines(inv)) {
            sum += lng(l, "PriceAll");
            off += lng(l, "takhfif");
            tax += lng(l, "tax");
            kol += lng(l, "Tedkol");
            vah += lng(l, "vah");
            joz += lng(l, "joz");
        }
        long barbari = lng(inv, "barbari"), all = sum - off + tax + barbari, balance = lng(inv, "balance");
        JsonElement sys = arr(db.get("company"), "sysId").get(0);
        return obj("shomare", lng(inv, "shomare"), "status", lng(inv, "status"), "nameCustomer", str(inv, "customer"),
                "manCustomer", String.valueOf(balance), "address", str(inv, "address"), "AddressCustomer", str(inv, "address"),
                "phone", str(inv, "phone"), "tell1", str(inv, "tell1"), "tell2", str(inv, "tell2"),
                "lat", num(str(inv, "lat")), "lng", num(str(inv, "lng")), "Shmo", lng(inv, "customerCode"), "date", str(inv, "date"),
                "price", String.valueOf(all), "kol", kol, "vah", String.valueOf(vah), "joz", String.valueOf(joz),
                "sumAll", String.valueOf(sum), "offer", String.valueOf(off), "barbari", String.valueOf(barbari),
                "All", String.valueOf(all), "tax", String.valueOf(tax), "sysId", lng(sys, "id"), "sysName", str(sys, "name"),
                "EconomicCode", str(inv, "economicCode"), "IdCartCustomer", str(inv, "idCart"), "Description", str(inv, "description"),
                "Footnote", str(inv, "footnote"), "PreviousDebtCustomer", balance, "TotalAccountBalance", balance + all,
                "CreateDateSaleInvoice", str(inv, "date"), "CreateTimeSaleInvoice", str(inv, "time"));
    }

    // listProduct: each line priced from the catalogue (price is per piece), with the company's tax.
    private static JsonArray lines(JsonObject inv) {
        JsonObject c = db.getAsJsonObject("company");
        JsonArray out = new JsonArray();
        int rdf = 0;
        for (JsonElement l : arr(inv, "lines")) {
            JsonObject p = find("products", "shka", str(l, "shka"));
            long moh = lng(p, "mohVah"), vah = lng(l, "vah"), joz = lng(l, "joz"), kol = vah * moh + joz;
            long priceJoz = lng(p, "price"), all = kol * priceJoz, off = lng(l, "takhfif");
            long tax = Math.round((all - off) * num(str(c, "taxPercent")) / 100);
            out.add(obj("rdf", ++rdf, "shka", lng(p, "shka"), "naka", str(p, "naka"), "vah", String.valueOf(vah), "joz", String.valueOf(joz),
                    "Tedkol", String.valueOf(kol), "mohVah", moh, "Vahsanj", str(p, "vahSanj"), "PriceJoz", String.valueOf(priceJoz),
                    "PriceAll", String.valueOf(all), "takhfif", String.valueOf(off), "tax", tax, "avarez", 0, "poromotion", 0,
                    "tafif", off, "tafifHajmi", 0, "sum", all - off + tax, "bahaykol", String.valueOf(all - off + tax),
                    "NumberFactor", str(inv, "shomare"), "nameAnbar", str(c, "anbar"), "Active", false));
        }
        return out;
    }

    private static JsonObject line(JsonArray lines, String rdf) {
        for (JsonElement l : lines) if (str(l, "rdf").equals(norm(rdf))) return l.getAsJsonObject();
        return null;
    }

    // Units and pieces of a returned line, in pieces.
    private static double pieces(JsonElement r, long perUnit) {
        return num(str(r, "Tedvah")) * perUnit + num(str(r, "Tedjoz"));
    }

    private static boolean mine(JsonObject tour, String user) {
        return tour != null && user != null && str(tour, "user").equals(user);
    }

    private static JsonObject openTour(String user) {
        for (JsonElement t : arr(db, "tours")) {
            if (mine(t.getAsJsonObject(), user) && "started".equals(str(t, "state"))) return t.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject tourOf(JsonObject inv) {
        for (JsonElement t : arr(db, "tours")) {
            for (JsonElement n : arr(t, "invoices")) if (text(n).equals(str(inv, "shomare"))) return t.getAsJsonObject();
        }
        return null;
    }

    // The invoice if it belongs to the tour the user has started.
    private static JsonObject openInvoice(String user, String shomare) {
        JsonObject inv = find("invoices", "shomare", shomare);
        return inv != null && tourOf(inv) == openTour(user) && openTour(user) != null ? inv : null;
    }

    // Keeps a document as the app sent it, replacing an earlier one, with its date, time and id.
    private static void keep(JsonObject inv, String name, JsonElement doc) {
        inv.add(name, doc);
        inv.addProperty(name + "Date", jalali(LocalDate.now()));
        inv.addProperty(name + "Time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        inv.addProperty(name + "Id", ++documents);
    }

    private static void stamp(JsonObject t, String what, JsonElement loc) {
        t.addProperty(what + "Date", jalali(LocalDate.now()));
        t.addProperty(what + "Time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        t.addProperty(what + "Lat", str(loc, "lat"));
        t.addProperty(what + "Lng", str(loc, "lng"));
    }

    // ---- Persian (Jalali) dates ----

    // Counts days from 1 Farvardin 1403 (20 March 2024) with the 33-year cycle of leap years.
    static String jalali(LocalDate date) {
        long days = date.toEpochDay() - LocalDate.of(2024, 3, 20).toEpochDay();
        int y = 1403;
        while (days < 0) days += yearLength(--y);
        while (days >= yearLength(y)) days -= yearLength(y++);
        int m = 1;
        while (days >= monthLength(y, m)) days -= monthLength(y, m++);
        return String.format(Locale.ROOT, "%04d/%02d/%02d", y, m, days + 1);
    }

    private static boolean leap(int year) {
        int r = Math.floorMod(year, 33);
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
    }

    private static int yearLength(int year) {
        return leap(year) ? 366 : 365;
    }

    private static int monthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : leap(year) ? 30 : 29;
    }

    // A Persian date as yyyymmdd (year first or last, any separators), -1 when it has no three numbers.
    private static int day(String date) {
        List<Integer> n = new ArrayList<>();
        for (String s : norm(date).split("\\D+")) if (!s.isEmpty()) n.add(Integer.parseInt(s));
        if (n.size() < 3) return -1;
        return n.get(0) > 31 ? n.get(0) * 10000 + n.get(1) * 100 + n.get(2) : n.get(2) * 10000 + n.get(1) * 100 + n.get(0);
    }

    // ---- JSON helpers ----

    private static JsonObject ok(Object result) {
        JsonObject o = obj("code", 200, "error", false, "msg", "");
        put(o, "result", result);
        return o;
    }

    private static JsonObject refuse(int code, String msg) {
        return obj("code", code, "error", true, "msg", msg);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    // A key that starts with a capital goes out under its lower-case-first spelling too.
    private static void put(JsonObject o, String key, Object value) {
        JsonElement v = value instanceof JsonElement ? (JsonElement) value : value == null ? JsonNull.INSTANCE
                : value instanceof Number ? new JsonPrimitive((Number) value)
                : value instanceof Boolean ? new JsonPrimitive((Boolean) value) : new JsonPrimitive(value.toString());
        o.add(key, v);
        o.add(Character.toLowerCase(key.charAt(0)) + key.substring(1), v);
    }

    private static JsonObject find(String list, String key, String value) {
        for (JsonElement e : arr(db, list)) if (norm(str(e, key)).equals(norm(value))) return e.getAsJsonObject();
        return null;
    }

    private static JsonElement field(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject().entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String str(JsonElement o, String key) {
        return text(field(o, key));
    }

    private static JsonArray arr(JsonElement o, String key) {
        JsonElement a = field(o, key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(norm(s).replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long lng(JsonElement o, String key) {
        return Math.round(num(str(o, key)));
    }

    // Persian and Arabic digits to Latin, Persian yeh and kaf to the Arabic letters the app sends.
    private static String norm(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.trim().toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + c - '\u06f0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            else if (c == '\u06cc') c = '\u064a';
            else if (c == '\u06a9') c = '\u0643';
            b.append(c);
        }
        return b.toString();
    }
}
