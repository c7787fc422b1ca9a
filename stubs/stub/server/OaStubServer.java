/*
 * Stand-in for the app's servers, which can't be had here: the OA server (App/..., open/...,
 * CrossSys/...), the school website (news, videos), the forum, the QR recognition server and the
 * dorm/door-lock server. One JDK HttpServer on 127.0.0.1; the app is pointed at it with system
 * property stub.server=http://127.0.0.1:PORT (the framework's OkHttp client then sends every
 * request here, path and query kept). Answers are computed from the request and the data loaded
 * from seed.json beside this file: logins check the password and set the session cookie, lists
 * filter and page, marking read, saving and deleting change the data. The dorm/lock server's form
 * fields arrive DES-encrypted and its data goes back DES-encrypted, as the app does it.
 *
 * Run alone: java -cp target/classes stub.server.OaStubServer [port]
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Answers the app's OA, website, forum, QR and dorm-lock requests from one in-memory JSON tree
 * read from the seed file. Every change a request makes lasts only while the process runs, and
 * nothing reaches a real database, phone or lock. Routing runs under this object's monitor, so
 * requests are handled one at a time.
 */
public class OaStubServer {
    public static final String SEED = "stubs/stub/server/seed.json";
    /** The key the app's UrBase64.DES uses (Constants.DES_KEY). */
    static final String DES_KEY = "aheadoa1";
    static final String COOKIE = "ASP.NET_SessionId";

    private final JsonObject db;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    public OaStubServer(JsonObject seed) {
        this.db = seed;
    }

    public static OaStubServer fromSeed() throws IOException {
        String path = System.getProperty("stub.seed", SEED);
        return new OaStubServer(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        OaStubServer server = fromSeed();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub.server=http://127.0.0.1:" + port);
    }

    /** Starts on the port (0 = a free one), sets stub.server and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        int bound = http.getAddress().getPort();
        System.setProperty("stub.server", "http://127.0.0.1:" + bound);
        return bound;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        System.clearProperty("stub.server");
    }

    /** The data as it stands, for a look after a request (what a tester would see in the database). */
    public JsonObject data() {
        return db;
    }

    /** The last SMS code "sent" to a phone number. */
    public synchronized String smsCode(String tel) {
        return smsCodes.get(tel);
    }

    // ---------------------------------------------------------------- plumbing

    private static final class Req {
        String path;
        Map<String, String> params = new HashMap<>();
        byte[] body;
        JsonObject user;
        String sessionId;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req();
            String rawPath = ex.getRequestURI().getRawPath();
            req.path = URLDecoder.decode(rawPath, "UTF-8");
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            req.body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(req.body, StandardCharsets.UTF_8), req.params);
            }
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";\\s*")) {
                    if (c.startsWith(COOKIE + "=")) {
                        req.sessionId = c.substring(COOKIE.length() + 1);
                    }
                }
            }
            Object answer;
            synchronized (this) {
                req.user = req.sessionId == null ? null : sessions.get(req.sessionId);
                answer = route(req, ex);
            }
            byte[] out = (answer instanceof String ? (String) answer : new Gson().toJson((JsonElement) answer)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", answer instanceof String && !((String) answer).startsWith("{") && !((String) answer).startsWith("[")
                    ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = ok(500, String.valueOf(e), null).toString().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static JsonObject ok(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (data != null) {
            r.add("data", data);
        }
        return r;
    }

    static JsonObject ok(JsonElement data) {
        return ok(200, "成功", data);
    }

    static String des(String data, boolean encrypt) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
            if (encrypt) {
                return Base64.getUrlEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getUrlDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static JsonArray filter(JsonArray all, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Page (1-based) of the list. */
    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && out.size() < size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** A page as the data, the whole count in the wrapper's total. */
    private static JsonObject okTotal(JsonArray all, int page, int size) {
        JsonObject r = ok(page(all, page, size));
        r.addProperty("total", all.size());
        return r;
    }

    private static JsonObject pageResponse(JsonArray all, int page, int size) {
        JsonObject pl = new JsonObject();
        pl.add("list", page(all, page, size));
        pl.addProperty("total", all.size());
        pl.addProperty("pages", (all.size() + size - 1) / size);
        return pl;
    }

    /** Date text "yyyy-MM-dd..." within [start, end] (either may be empty). */
    private static boolean inDates(String date, String start, String end) {
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private String userId(JsonObject user) {
        return str(user, "employeeID");
    }

    // ---------------------------------------------------------------- routes

    private Object route(Req req, HttpExchange ex) {
        String p = req.path;
        Map<String, String> f = req.params;
        if (p.contains("/DormManagement/")) {
            return dorm(p.substring(p.indexOf("/DormManagement/") + "/DormManagement/".length()), decrypted(f));
        }
        if (p.endsWith("/ScanManage/scanManage/recognition")) {
            // QR recognition is only a match of the code text against each seeded scanCodes
            // prefix, and the first match wins. The answer is the matched path with the whole code
            // appended, DES-encrypted as the app expects.
            for (JsonElement e : list("scanCodes")) {
                if (f.getOrDefault("qrCode", "").startsWith(str(e.getAsJsonObject(), "prefix"))) {
                    JsonObject scan = new JsonObject();
                    scan.addProperty("path", str(e.getAsJsonObject(), "path") + f.get("qrCode"));
                    return ok(new JsonPrimitive(des(scan.toString(), true)));
                }
            }
            return ok(500, "无法识别的二维码", null);
        }
        if (p.endsWith("/getNews.action")) {
            int column = num(f.getOrDefault("columnsID", ""), -1);
            return page(filter(list("videos"), v -> column < 0 || v.get("columnID").getAsInt() == column), 1, num(f.getOrDefault("limit", "10"), 10));
        }
        if (p.endsWith("/getNewsItem.action")) {
            return find(list("videos"), "newsID", f.getOrDefault("newsID", ""));
        }
        if (p.endsWith("/stuAppCommon/getNews")) {
            return ok(filter(list("news"), n -> str(n, "columnID").equals(f.getOrDefault("columnID", "18"))));
        }
        if (p.contains("/newsList/OAQueryList/")) {
            String[] parts = p.substring(p.indexOf("/OAQueryList/") + 13).split("/");
            JsonArray rows = filter(list("news"), n -> str(n, "columnID").equals(parts[2]));
            rows.addAll(filter(list("culturalNews"), n -> str(n, "columnID").equals(parts[2])));
            // one shape for every row: the school news rows' newsContent/releaseTime
            JsonArray column = new JsonArray();
            for (JsonElement e : rows) {
                JsonObject n = e.getAsJsonObject(), row = new JsonObject();
                row.add("newsID", n.get("newsID"));
                row.add("newstitle", n.get("newstitle"));
                row.add("focusPicture", n.get("focusPicture"));
                row.addProperty("newsContent", str(n, n.has("newsContent") ? "newsContent" : "content"));
                row.addProperty("releaseTime", str(n, n.has("releaseTime") ? "releaseTime" : "releasetime"));
                column.add(row);
            }
            return ok(pageResponse(column, num(parts[0], 1), num(parts[1], 10)));
        }
        if (p.endsWith("/App/Notice/NoticeDetailed")) {
            // the notice page: viewing it marks the notice read
            JsonObject notice = find(list("notices"), "noticeId", f.getOrDefault("NoticeID", ""));
            if (notice == null) {
                return null;
            }
            notice.addProperty("readingMark", 1);
            return "<html><body><h3>" + str(notice, "noticeTitle") + "</h3>" + str(notice, "noticeContent") + "</body></html>";
        }
        if (p.endsWith("/app/infobbs")) {
            return list("bbs");
        }
        int app = p.indexOf("/App/");
        int open = p.indexOf("/open/");
        if (open >= 0) {
            return account(p.substring(open + 1), f);
        }
        String path = app >= 0 ? p.substring(app + 1) : p.substring(p.indexOf("/CrossSys/") + 1);
        if (path.equals("App/login")) {
            return login(f, ex);
        }
        if (req.user == null) {
            return ok(300, "登录已失效，请重新登录", null);
        }
        return oa(path, f, req);
    }

    private Map<String, String> decrypted(Map<String, String> form) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : form.entrySet()) {
            String plain = des(e.getValue(), false);
            out.put(e.getKey(), plain.isEmpty() && !e.getValue().isEmpty() ? e.getValue() : plain);
        }
        return out;
    }

    private Object login(Map<String, String> f, HttpExchange ex) {
        JsonObject user = find(list("users"), "userName", f.getOrDefault("UserName", ""));
        if (user == null || !str(user, "password").equals(f.getOrDefault("Password", ""))) {
            return ok(500, "用户名或密码错误", null);
        }
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, user);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sid + "; Path=/");
        return ok(user.getAsJsonObject("login"));
    }

    private Object account(String path, Map<String, String> f) {
        // "user" is what the reset form asks for: the employee's name (or the account name)
        String who = f.getOrDefault("user", "");
        JsonObject user = find(list("users"), "userName", who);
        for (JsonElement e : list("users")) {
            if (user == null && str(e.getAsJsonObject().getAsJsonObject("login"), "name").equals(who)) {
                user = e.getAsJsonObject();
            }
        }
        String tel = f.getOrDefault("tel", "");
        if (user == null || !str(user.getAsJsonObject("login"), "mobile").equals(tel)) {
            return ok(500, "用户名与手机号不匹配", null);
        }
        switch (path) {
            case "open/updatePassword/sendCode": {
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                smsCodes.put(tel, code);
                // No SMS goes out. The code is only kept in smsCodes and printed to standard
                // output, where a test can read it directly or through smsCode.
                System.out.println("stub.server SMS to " + tel + ": " + code);
                return ok(200, "验证码已发送", null);
            }
            case "open/updatePassword/resetPassword":
                return f.getOrDefault("code", "").equals(smsCodes.get(tel)) ? ok(200, "验证成功", null) : ok(500, "验证码错误", null);
            case "open/updatePwd/resetPwd":
                if (!f.getOrDefault("code", "").equals(smsCodes.get(tel))) {
                    return ok(500, "验证码错误", null);
                }
                user.addProperty("password", f.getOrDefault("pwd", ""));
                smsCodes.remove(tel);
                return ok(200, "密码重置成功", null);
            default:
                return null;
        }
    }

    private Object oa(String path, Map<String, String> f, Req req) {
        JsonObject user = req.user;
        String uid = userId(user);
        switch (path) {
            case "App/TokenLogin":
                return ok(user.getAsJsonObject("login"));
            case "App/Home/ChangePassword/UpdatePassword":
                if (!str(user, "password").equals(f.getOrDefault("Password1", ""))) {
                    return ok(500, "原密码错误", null);
                }
                user.addProperty("password", f.getOrDefault("Password2", ""));
                sessions.values().removeIf(u -> u == user);
                return ok(200, "修改成功", null);
            case "App/Home/Home/GetFunctions": {
                JsonArray sections = new JsonArray();
                for (JsonElement e : list("functions")) {
                    JsonObject section = e.getAsJsonObject().deepCopy();
                    section.add("row", filter(section.getAsJsonArray("row"), r -> !r.has("role") || str(user, "role").equals(str(r, "role"))));
                    sections.add(section);
                }
                return ok(sections);
            }
            case "App/Home/Home/GetCustomFunctionsObj": {
                JsonObject mine = new JsonObject();
                mine.addProperty("employeeID", uid);
                mine.add("functions", user.has("customFunctions") ? user.get("customFunctions") : new JsonArray());
                return ok(mine);
            }
            case "App/Home/Home/SaveCustomFunctions":
                user.add("customFunctions", JsonParser.parseString(f.getOrDefault("functions", "[]")));
                return ok(200, "保存成功", null);
            case "App/Home/Home/GetUserNotice":
                return ok(page(list("notices"), 1, 5));
            case "App/Home/Home/UserNotRead": {
                JsonObject nr = new JsonObject();
                nr.addProperty("notReadNotice", filter(list("notices"), n -> n.get("readingMark").getAsInt() == 0).size());
                nr.addProperty("notReadMail", filter(list("mails"), n -> n.get("readingMark").getAsInt() == 0).size());
                nr.addProperty("taskSize", filter(myTasks(user), t -> t.get("executioncomplete").getAsInt() == 0).size());
                return ok(nr);
            }
            case "App/Home/Home/GetWeather":
                // The weather is whatever the seed holds and never changes with date or place.
                return ok(db.get("weather"));
            case "App/Integral/Person/query": {
                JsonObject integral = new JsonObject();
                integral.addProperty("count", user.has("integral") ? user.get("integral").getAsInt() : 0);
                integral.addProperty("name", str(user.getAsJsonObject("login"), "name"));
                return ok(integral);
            }
            case "App/Home/Home/GetSchoolNews":
                return ok(list("news"));
            case "App/Home/Home/GetSchoolOtherNews":
                return ok(filter(list("culturalNews"), n -> str(n, "columnID").equals(f.getOrDefault("columnsID", ""))));
            case "App/Home/Gathers":
                return ok(db.get("gathers"));
            case "App/Public/bigShotLetter":
                return ok(db.getAsJsonObject("gathers").get("bigShotLetterList"));
            case "App/Party/PartyBuildingDynamic/queryPartyTrendList":
                return ok(page(list("party"), 1, num(f.getOrDefault("limit", "2"), 2)));
            case "App/Public/getSportMedalRankInfo":
                return ok(db.get("medalRank"));
            case "App/Home/getTenEpcApprovalNotify": {
                JsonArray unread = filter(list("audits"), a -> str(a, "employeeID").equals(uid) && !a.has("read"));
                return ok(unread.size() > 0 ? unread.get(0) : null);
            }
            case "App/Home/readTenEpcApprovalNotify": {
                JsonObject audit = find(list("audits"), "businessKey", f.getOrDefault("businessKey", ""));
                if (audit == null) {
                    return ok(500, "提醒不存在", null);
                }
                audit.addProperty("read", true);
                return ok(200, "成功", null);
            }
            case "App/Home/getTips":
                return ok(filter(list("tips"), t -> str(t, "edition").equals(f.getOrDefault("id", ""))));
            case "App/Home/Home/CheckUpdateApp":
            case "App/Home/Home/UpdateApp":
                return ok(db.get("update"));
            case "App/Home/Home/GetApp":
                return ok(db.get("update"));
            case "App/Employee/VoiceQuery": {
                String name = f.getOrDefault("name", "");
                return ok(filter(list("employees"), e -> !name.isEmpty() && str(e, "name").contains(name)
                        && (user.getAsJsonObject("login").get("hasVoiceCallSuperPermission").getAsBoolean()
                        || str(e, "institutionsName").equals(str(user.getAsJsonObject("login"), "institutionsName")))));
            }
            case "CrossSys/emplMgmt/getORZtreeDataSource":
                return ok(db.get("departmentTree"));
            case "App/Notice/NoticeQuery/GetNoticeQuery":
                return ok(pageResponse(filter(list("notices"), n -> str(n, "noticeTitle").contains(f.getOrDefault("content", ""))
                        && inDates(str(n, "creationTime"), f.getOrDefault("startDate", ""), f.getOrDefault("endDate", ""))),
                        num(f.getOrDefault("pageNum", "1"), 1), num(f.getOrDefault("pageSize", "10"), 10)));
            case "App/Notice/NoticeQuery/NoticeAllRead":
                for (JsonElement n : list("notices")) {
                    n.getAsJsonObject().addProperty("readingMark", 1);
                }
                return ok(200, "全部已读", new JsonPrimitive("全部已读"));
            case "App/Mail/MailQuery/GetMailQuery":
                return ok(pageResponse(filter(list("mails"), n -> str(n, "informTitle").contains(f.getOrDefault("content", ""))
                        && inDates(str(n, "creationTime"), f.getOrDefault("startDate", ""), f.getOrDefault("endDate", ""))),
                        num(f.getOrDefault("pageNum", "1"), 1), num(f.getOrDefault("pageSize", "10"), 10)));
            case "App/Task/TaskQuery/TaskQuery": {
                int status = num(f.getOrDefault("executionComplete", "-1"), -1);
                return ok(pageResponse(filter(myTasks(user), t -> status < 0 || t.get("executioncomplete").getAsInt() == status),
                        num(f.getOrDefault("pageNum", "1"), 1), num(f.getOrDefault("pageSize", "10"), 10)));
            }
            case "App/Task/TaskRelease/selectTask": {
                int status = num(f.getOrDefault("executionComplete", "-1"), -1);
                String me = str(user.getAsJsonObject("login"), "name");
                return okTotal(filter(list("tasks"), t -> str(t, "issuer").equals(me) && (status < 0 || t.get("executioncomplete").getAsInt() == status)),
                        num(f.getOrDefault("page", "1"), 1), num(f.getOrDefault("limit", "10"), 10));
            }
            case "App/ItemManager/MyItem/MyItemListQuery":
                return ok(pageResponse(list("projects"), num(f.getOrDefault("pageNum", "1"), 1), num(f.getOrDefault("pageSize", "10"), 10)));
            case "App/workReport/queryReport": {
                String month = f.getOrDefault("reportTime", "");
                String period = f.getOrDefault("period", "");
                return okTotal(filter(list("reports"), w -> str(w.getAsJsonObject("report"), "releaseDate").startsWith(month)
                                && (period.isEmpty() || str(w.getAsJsonObject("report"), "period").equals(period))),
                        num(f.getOrDefault("page", "1"), 1), num(f.getOrDefault("limit", "10"), 10));
            }
            case "App/Student/StudentHome":
                return db.get("studentHome");
            case "App/Student/StudentDutyList":
                return db.get("studentDuties");
            case "App/Student/setDuty":
                return setDuty(f.getOrDefault("studentCode", ""), f.getOrDefault("dutyStr", ""));
            case "App/Student/EmailInBox/NotReadNum":
                return db.get("studentMailNotRead");
            case "App/Public/StudentLeave/GetUnAuditNumber":
                return db.get("leaveUnAudit");
            default:
                return attendance(path, f, req, user);
        }
    }

    private JsonArray myTasks(JsonObject user) {
        String me = str(user.getAsJsonObject("login"), "name");
        return filter(list("tasks"), t -> str(t, "executors").contains(me));
    }

    private Object setDuty(String studentCode, String dutyStr) {
        for (JsonElement c : db.getAsJsonObject("studentHome").getAsJsonObject("data").getAsJsonArray("class")) {
            JsonObject stu = find(c.getAsJsonObject().getAsJsonArray("stus"), "studentCode", studentCode);
            if (stu != null) {
                for (String id : dutyStr.split(",")) {
                    if (find(db.getAsJsonObject("studentDuties").getAsJsonArray("data"), "dutyid", id) == null) {
                        return ok(500, "职务不存在", null);
                    }
                }
                stu.addProperty("duty", dutyStr);
                return ok(200, "设置成功", null);
            }
        }
        return ok(500, "学生不存在", null);
    }

    // ---------------------------------------------------------------- attendance

    private Object attendance(String path, Map<String, String> f, Req req, JsonObject user) {
        JsonObject task = db.getAsJsonObject("clockIn");
        String uid = userId(user);
        switch (path) {
            case "App/attendance/sign/getClockInList":
                return ok(list("clockInList"));
            case "App/attendance/sign/getTodayClockInAndRecord/v2":
            case "App/attendance/sign/getTodayClockInAndRecord": {
                JsonObject today = task.deepCopy();
                today.addProperty("hasIdPhoto", user.has("idPhoto"));
                // The system property stub.now, written as yyyy-MM-dd HH:mm:ss, fixes the clock
                // for the month report and for sign-in times. This lets a test pin "today", for
                // example 2024-03-15 10:00:00, so that later days of March count as not yet due.
                String now = System.getProperty("stub.now", now("yyyy-MM-dd HH:mm:ss"));
                today.add("monthReport", monthReport(uid, num(now.substring(0, 4), 0), num(now.substring(5, 7), 0)));
                return ok(today);
            }
            case "App/attendance/sign/getClockInRecordMonth":
                return ok(monthReport(uid, num(f.getOrDefault("year", "0"), 0), num(f.getOrDefault("month", "0"), 0)));
            case "App/attendance/sign/pointIsInArea": {
                JsonObject r = new JsonObject();
                r.addProperty("isIn", inArea(Double.parseDouble(f.getOrDefault("lat", "0")), Double.parseDouble(f.getOrDefault("lng", "0"))));
                return ok(r);
            }
            case "App/attendance/sign/uploadImage":
            case "App/attendance/sign/uploadAttendancePhoto": {
                if (req.body.length == 0) {
                    return ok(500, "没有图片", null);
                }
                // The uploaded bytes are only checked for being non-empty and are then dropped;
                // the URL is random. It is kept in uploads so that a later signIn can accept it as
                // addrImgUrl.
                String url = "/upload/" + UUID.randomUUID() + ".jpg";
                list("uploads").add(url);
                if (path.endsWith("uploadImage")) {
                    user.addProperty("idPhoto", url);
                }
                return ok(200, url, new JsonPrimitive(url));
            }
            case "App/attendance/sign/signIn": {
                JsonObject clockIn = task.getAsJsonObject("clockIn");
                if (clockIn.get("openFace").getAsInt() == 1) {
                    if (!user.has("idPhoto")) {
                        return ok(602, "请先上传证件照", null);
                    }
                    // No face matching happens. Any non-empty image parameter passes, as long as
                    // an ID photo URL was recorded for the user by uploadImage.
                    if (f.getOrDefault("image", "").isEmpty()) {
                        return ok(500, "人脸识别失败", null);
                    }
                }
                double lat = Double.parseDouble(f.getOrDefault("lat", "0"));
                double lng = Double.parseDouble(f.getOrDefault("lng", "0"));
                // a location photo (special days) stands in for the position
                if (!list("uploads").contains(new JsonPrimitive(f.getOrDefault("addrImgUrl", ""))) && !inArea(lat, lng)) {
                    return ok(500, "不在考勤范围内", null);
                }
                String type = f.getOrDefault("type", "");
                if (!type.equals("amOnDuty") && !type.equals("pmOffDuty")) {
                    return ok(500, "打卡类型错误", null);
                }
                JsonObject sign = new JsonObject();
                sign.addProperty("employeeId", uid);
                sign.addProperty("type", type);
                sign.addProperty("time", System.getProperty("stub.now", now("yyyy-MM-dd HH:mm:ss")));
                sign.addProperty("addrImgUrl", f.getOrDefault("addrImgUrl", ""));
                list("signs").add(sign);
                return ok(200, "打卡成功", null);
            }
            default:
                return null;
        }
    }

    private boolean inArea(double lat, double lng) {
        JsonArray rings = JsonParser.parseString(str(db.getAsJsonObject("clockIn").getAsJsonObject("area"), "areaPoint")).getAsJsonArray();
        for (JsonElement ring : rings) {
            JsonArray pts = ring.getAsJsonArray();
            boolean inside = false;
            for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
                double ai = pts.get(i).getAsJsonObject().get("lat").getAsDouble(), bi = pts.get(i).getAsJsonObject().get("lng").getAsDouble();
                double aj = pts.get(j).getAsJsonObject().get("lat").getAsDouble(), bj = pts.get(j).getAsJsonObject().get("lng").getAsDouble();
                if ((ai > lat) != (aj > lat) && lng < (bj - bi) * (lat - ai) / (aj - ai) + bi) {
                    inside = !inside;
                }
            }
            if (inside) {
                return true;
            }
        }
        return false;
    }

    /** The month's record: each past working day's sign-ins against the task's times. */
    private JsonObject monthReport(String uid, int year, int month) {
        JsonObject clockIn = db.getAsJsonObject("clockIn").getAsJsonObject("clockIn");
        String amOn = str(clockIn, "amOnDuty");
        String pmOff = str(clockIn, "pmOffDuty");
        String today = System.getProperty("stub.now", now("yyyy-MM-dd HH:mm:ss")).substring(0, 10);
        JsonArray calendar = new JsonArray();
        JsonArray attendances = new JsonArray();
        int workDays = 0, absence = 0, late = 0, early = 0, abnormal = 0, leave = 0;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        while (c.get(Calendar.MONTH) == month - 1) {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
            int dow = c.get(Calendar.DAY_OF_WEEK);
            // Working days are Monday to Friday only, and no holiday calendar is consulted.
            boolean workDay = dow != Calendar.SATURDAY && dow != Calendar.SUNDAY;
            JsonObject cal = new JsonObject();
            cal.addProperty("id", c.get(Calendar.DAY_OF_MONTH));
            cal.addProperty("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA).format(c.getTime()));
            cal.addProperty("workDay", workDay ? 1 : 0);
            calendar.add(cal);
            String on = "", off = "";
            // Leave is looked up only as a seeded string "employeeID yyyy-MM-dd" in the leaves
            // list. There is no leave request or approval behind it.
            boolean onLeave = list("leaves").contains(new JsonPrimitive(uid + " " + day));
            for (JsonElement e : list("signs")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "employeeId").equals(uid) && str(s, "time").startsWith(day)) {
                    String t = str(s, "time").substring(11);
                    if (str(s, "type").equals("amOnDuty") && on.isEmpty()) {
                        on = t;
                    } else if (str(s, "type").equals("pmOffDuty")) {
                        off = t;
                    }
                }
            }
            // past working days, and any day with a sign-in (work on a day off)
            if (workDay && day.compareTo(today) <= 0 || !on.isEmpty() || !off.isEmpty()) {
                workDays += workDay ? 1 : 0;
                int missed = workDay && !day.equals(today) ? 2 : 0;
                // punch types: 0 not yet, 1 normal, 2 missed, 3 leave, 5 late, 6 early
                int onType = onLeave ? 3 : on.isEmpty() ? missed : on.compareTo(amOn) > 0 ? 5 : 1;
                int offType = onLeave ? 3 : off.isEmpty() ? missed : off.compareTo(pmOff) < 0 ? 6 : 1;
                JsonObject a = new JsonObject();
                a.addProperty("id", attendances.size() + 1);
                a.addProperty("employeeId", uid);
                a.addProperty("clockInId", clockIn.get("id").getAsInt());
                a.addProperty("date", day);
                a.addProperty("dayOfWeek", dow);
                a.addProperty("isWorkingDay", workDay);
                a.addProperty("amOnDuty", on.isEmpty() ? "" : on.substring(0, 5));
                a.addProperty("pmOffDuty", off.isEmpty() ? "" : off.substring(0, 5));
                for (String duty : new String[]{"amOnDutyStart", "amOnDutyEnd", "pmOffDutyStart", "pmOffDutyEnd"}) {
                    a.addProperty(duty, str(clockIn, duty));
                }
                a.addProperty("amOnDutyPunchType", onType);
                a.addProperty("pmOffDutyPunchType", offType);
                a.addProperty("amOnClickedType", "0");
                a.addProperty("pmOffClickedType", "0");
                a.addProperty("isLeave", onLeave);
                a.addProperty("isAbsence", !onLeave && on.isEmpty() && off.isEmpty() && missed == 2);
                a.addProperty("isAbnormal", onType == 2 || onType == 5 || offType == 2 || offType == 6);
                attendances.add(a);
                if (onLeave) {
                    leave++;
                } else if (a.get("isAbsence").getAsBoolean()) {
                    absence++;
                } else {
                    late += onType == 5 ? 1 : 0;
                    early += offType == 6 ? 1 : 0;
                    abnormal += a.get("isAbnormal").getAsBoolean() ? 1 : 0;
                }
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject r = new JsonObject();
        r.addProperty("totalDays", calendar.size());
        r.addProperty("workDays", workDays);
        r.addProperty("absenceDays", absence);
        r.addProperty("leaveDays", leave);
        r.addProperty("abnormalDays", abnormal);
        r.addProperty("amLateDays", late);
        r.addProperty("amOnDutyLateTimes", late);
        r.addProperty("pmEarlyDays", early);
        r.addProperty("pmOffDutyLateTimes", early);
        r.add("monthCalendar", calendar);
        r.add("attendances", attendances);
        return r;
    }

    // ---------------------------------------------------------------- dorm / lock server

    private JsonObject desOk(JsonElement data) {
        // a plain text answer (a message, an id) is encrypted as it is, without JSON quotes
        return ok(new JsonPrimitive(des(data.isJsonPrimitive() ? data.getAsString() : new Gson().toJson(data), true)));
    }

    private JsonArray rooms() {
        return db.getAsJsonObject("dorm").getAsJsonArray("rooms");
    }

    private JsonObject lockById(String id) {
        for (JsonElement r : rooms()) {
            JsonObject lock = find(r.getAsJsonObject().getAsJsonArray("doorLockInfo"), "id", id);
            if (lock != null) {
                return lock;
            }
        }
        return find(db.getAsJsonObject("dorm").getAsJsonArray("unboundLocks"), "id", id);
    }

    private Object dorm(String path, Map<String, String> f) {
        JsonObject dorm = db.getAsJsonObject("dorm");
        switch (path) {
            case "WebServiceQuery/BuildManage/findBuildInfo":
                return desOk(dorm.get("builds"));
            case "WebServiceQuery/DormManage/findDormListByBuildId":
                return desOk(filter(rooms(), r -> str(r, "buildId").equals(f.getOrDefault("buildId", ""))
                        && (f.getOrDefault("unitNumber", "").isEmpty() || str(r, "unitNumber").equals(f.get("unitNumber")))
                        && (f.getOrDefault("floorNumber", "").isEmpty() || str(r, "floorNumber").equals(f.get("floorNumber")))));
            case "WebServiceQuery/DormManage/findDormInfoByPerson": {
                String uid = f.getOrDefault("userId", "");
                JsonArray mine = filter(rooms(), r -> (",," + str(r, "residents") + ",").contains("," + uid + ","));
                JsonObject personal = new JsonObject();
                personal.add("records", page(mine, num(f.getOrDefault("page", "1"), 1), num(f.getOrDefault("size", "10"), 10)));
                personal.addProperty("total", mine.size());
                return desOk(personal);
            }
            case "WebServiceQuery/SchoolhouseInfo/TeacherInfoAdd": {
                JsonObject room = find(rooms(), "dormId", f.getOrDefault("dormId", ""));
                if (room == null) {
                    return ok(500, "宿舍不存在", null);
                }
                for (String emp : f.getOrDefault("teaDormUser", "").split(",")) {
                    if (!emp.isEmpty() && !(("," + str(room, "residents") + ",").contains("," + emp + ","))) {
                        room.addProperty("residents", str(room, "residents").isEmpty() ? emp : str(room, "residents") + "," + emp);
                    }
                }
                return desOk(new JsonPrimitive("分配成功"));
            }
            case "TTLockManage/LockManage/GetLockByLockId": {
                JsonObject lock = lockById(f.getOrDefault("dmLockId", ""));
                return lock == null ? ok(500, "门锁不存在", null) : desOk(lock);
            }
            case "TTLockManage/LockManage/initializeLock": {
                JsonObject lock = new JsonObject();
                lock.addProperty("id", String.valueOf(1000 + random.nextInt(9000)));
                lock.addProperty("lockAlias", f.getOrDefault("lockAlias", ""));
                lock.addProperty("lockName", f.getOrDefault("lockName", ""));
                lock.addProperty("lockMac", f.getOrDefault("lockMac", ""));
                lock.addProperty("lockData", f.getOrDefault("lockData", ""));
                lock.addProperty("electricQuantity", f.getOrDefault("electricQuantity", ""));
                lock.addProperty("password", f.getOrDefault("password", ""));
                dorm.getAsJsonArray("unboundLocks").add(lock);
                return desOk(new JsonPrimitive(str(lock, "id")));
            }
            case "TTLockManage/LockManage/bindLock": {
                JsonObject lock = find(dorm.getAsJsonArray("unboundLocks"), "id", f.getOrDefault("dmLockId", ""));
                JsonObject room = null;
                for (JsonElement r : rooms()) {
                    if (str(r.getAsJsonObject(), "buildName").equals(f.getOrDefault("buildName", ""))
                            && str(r.getAsJsonObject(), "dormCode").equals(f.getOrDefault("dormNumber", ""))) {
                        room = r.getAsJsonObject();
                    }
                }
                if (lock == null || room == null) {
                    return ok(500, "门锁或宿舍不存在", null);
                }
                dorm.getAsJsonArray("unboundLocks").remove(lock);
                lock.addProperty("lockAlias", f.getOrDefault("lockAlias", str(lock, "lockAlias")));
                lock.addProperty("buildId", str(room, "buildId"));
                lock.addProperty("buildName", str(room, "buildName"));
                lock.addProperty("dormId", str(room, "dormId"));
                lock.addProperty("dormNumber", str(room, "dormCode"));
                lock.addProperty("unitNumber", str(room, "unitNumber"));
                room.getAsJsonArray("doorLockInfo").add(lock);
                return desOk(new JsonPrimitive("绑定成功"));
            }
            case "TTLockManage/LockManage/updateDoorLockElectric": {
                JsonObject lock = lockById(f.getOrDefault("dmLockId", ""));
                if (lock == null) {
                    return ok(500, "门锁不存在", null);
                }
                lock.addProperty("electricQuantity", f.getOrDefault("electricQuantity", ""));
                return desOk(new JsonPrimitive("\"更新成功\"")); // read as a quoted string
            }
            case "TTLockManage/LockManage/insertUnLockInfo": {
                JsonObject record = new JsonObject();
                for (Map.Entry<String, String> e : f.entrySet()) {
                    record.addProperty(e.getKey(), e.getValue());
                }
                record.addProperty("time", now("yyyy-MM-dd HH:mm:ss"));
                list("unlockRecords").add(record);
                return desOk(new JsonPrimitive("记录成功"));
            }
            case "TTLockManage/KeyboardManage/getKeyboard":
            case "TTLockManage/KeyboardManage/getKeyboardTime": {
                if (lockById(f.getOrDefault("dmLockId", "")) == null) {
                    return ok(500, "门锁不存在", null);
                }
                // The passcode is eight random digits not derived from the lock or its lockData,
                // so only this server's keyboards list knows it.
                String pwd = String.format(Locale.ROOT, "%08d", random.nextInt(100000000));
                boolean timed = path.endsWith("Time");
                JsonObject key = new JsonObject();
                key.addProperty("id", String.valueOf(list("keyboards").size() + 1 + random.nextInt(1000) * 1000));
                key.addProperty("dmLockId", f.getOrDefault("dmLockId", ""));
                key.addProperty("userId", f.getOrDefault("userId", ""));
                key.addProperty("keyboardpwd", pwd);
                key.addProperty("keyboardpwdtype", "0".equals(f.get("flag")) ? 2 : timed ? 3 : 1);
                key.addProperty("startdate", timed ? millis(f.getOrDefault("beginDate", "")) : System.currentTimeMillis());
                key.addProperty("enddate", timed ? millis(f.getOrDefault("endDate", "")) : System.currentTimeMillis() + 6 * 3600_000L);
                key.addProperty("remark", f.getOrDefault("remark", ""));
                list("keyboards").add(key);
                // the app reads the passcode as a quoted string
                return desOk(new JsonPrimitive("\"" + pwd + "\""));
            }
            case "TTLockManage/KeyboardManage/queryKeyboard": {
                String type = f.getOrDefault("pwdType", "");
                long begin = millis(f.getOrDefault("beginDate", ""));
                long end = millis(f.getOrDefault("endDate", ""));
                JsonArray keys = filter(list("keyboards"), k -> str(k, "dmLockId").equals(f.getOrDefault("dmLockId", ""))
                        && str(k, "userId").equals(f.getOrDefault("userId", ""))
                        && (type.isEmpty() || str(k, "keyboardpwdtype").equals(type))
                        && (begin == 0 || k.get("startdate").getAsLong() >= begin)
                        && (end == 0 || k.get("startdate").getAsLong() <= end));
                int size = num(f.getOrDefault("size", "10"), 10);
                int current = num(f.getOrDefault("page", "1"), 1);
                JsonObject info = new JsonObject();
                info.addProperty("current", current);
                info.addProperty("pages", (keys.size() + size - 1) / size);
                info.addProperty("total", keys.size());
                info.add("records", page(keys, current, size));
                return desOk(info);
            }
            case "TTLockManage/KeyboardManage/deleteKeyboard": {
                JsonObject key = find(list("keyboards"), "id", f.getOrDefault("pwdId", ""));
                if (key == null) {
                    return ok(500, "密码不存在", null);
                }
                list("keyboards").remove(key);
                return desOk(new JsonPrimitive("删除成功"));
            }
            default:
                return null;
        }
    }

    /** "yyyy-MM-dd[ HH[:mm]]" to epoch millis, 0 when empty or unreadable. */
    private static long millis(String date) {
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                if (date.length() == p.length()) {
                    return new SimpleDateFormat(p, Locale.CHINA).parse(date).getTime();
                }
            } catch (Exception ignored) {
            }
        }
        try {
            return Long.parseLong(date.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
