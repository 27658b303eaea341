// Stand-in for the app's backend (hidden base URLs and `*.example` hosts): answers the
// endpoints the clients call, keeping accounts, balances, withdrawals and reports in memory, and
// serves pages of questions from questions.json beside this file. JDK only (com.sun.net.httpserver).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Start: {@code java -cp <classes> backend.BackendServer [port] [questions.json] [--conceal]}, or
 * {@link #start(int)} in a test (port 0 picks a free port). Point the app at it with the system
 * property {@code backend.url} (app.ui.BackendUrl), e.g. {@code -Dbackend.url=http://127.0.0.1:8080}.
 *
 * <p>Answers, in the envelope the clients parse ({"message": {code, messageInfo, serverTime, cookie...},
 * "result": ...}):
 * <ul>
 * <li>ConfigApi: GET api/v1/config/ip, check, reward; POST report, suggestion, vl;</li>
 * <li>QuestionApi: GET /game/question/json/question_{n}.json, a bare JSON array of questions;</li>
 * <li>JsonHttpRequest clients, the account named by the "cookie" query parameter: api/v1/task/withdrawal
 * (GET: balance and withdrawal options; POST with "code": a withdrawal), api/v1/task/withdrawal/record,
 * api/v1/red/reward, api/v1/users/progress;</li>
 * <li>ReportHelper: POST v2/behavior, rp/reward, rp/material, v2/adreport, v2/attrEvent (stored; the
 * answer carries sp_cookie and share_cookie);</li>
 * <li>"/": where the hidden URLs (login, logoff, sync) land once the host is set. Without a cookie it is
 * the login: it makes (or, for a known WeChat "code", finds) the account and hands out its cookie; with
 * one it answers true.</li>
 * </ul>
 */
public final class BackendServer {

    /** Amounts are in fen (1/100 yuan). */
    private static final long REWARD_BASE = 50;
    private static final int DAILY_REWARD_LIMIT = 100;
    private static final int QUESTION_PAGE_SIZE = 5;
    private static final Pattern QUESTION_PAGE = Pattern.compile("/game/question/json/question_(-?\\d+)\\.json");

    /** Withdrawal options: code, amount, type (0 daily, 1 one-time "emergent", offered at its stage), level. */
    private static final Object[][] WITHDRAW_OPTIONS = {
            {"W030", 30L, 0, 0},
            {"W100", 100L, 0, 0},
            {"W500", 500L, 0, 0},
            {"E020", 20L, 1, 5},
            {"E050", 50L, 1, 15},
    };

    private final HttpServer server;
    private final List<Object> questions;
    /**
     * The ad SDK's image material (material.png beside questions.json), served at /ad/material.png;
     * an app ad's package at /ad/app.apk and a video ad's video at /ad/video.mp4 are the same bytes
     * (nothing installs or decodes them here).
     */
    private final byte[] material;
    private final Map<String, Account> accountsByCookie = new HashMap<>();
    private final Map<String, Account> accountsByWxCode = new HashMap<>();
    private final Map<String, List<Object>> reports = new LinkedHashMap<>();
    private final Map<String, int[]> slotTypes = new HashMap<>();
    /** The ad SDK's package list (its config request, /bundle_id) and that list's version, set by bundles(). */
    private final List<String> bundles = new ArrayList<>();
    private String bundleVersion = "";
    private long nextId = 1;
    /** The answer of api/v1/config/check: true keeps the app concealed (the pet app). */
    public volatile boolean conceal;
    public volatile boolean log;
    /** True answers 404 for an app ad's package (/ad/app.apk), as for a package taken down. */
    public volatile boolean packageMissing;

    private static final class Account {
        long id;
        String cookie;
        long balance;
        long totalEarned;
        int rewardsTotal;
        int rewardsToday;
        int stage;
        LocalDate day = LocalDate.now();
        final Map<String, Integer> withdrawalsToday = new HashMap<>();
        final List<String> oneTimeUsed = new ArrayList<>();
        final List<String> offered = new ArrayList<>();
        final List<Map<String, Object>> records = new ArrayList<>();

        void rollDay() {
            if (!LocalDate.now().equals(day)) {
                day = LocalDate.now();
                rewardsToday = 0;
                withdrawalsToday.clear();
            }
        }
    }

    private BackendServer(int port, List<Object> questions, byte[] material) throws IOException {
        this.questions = questions;
        this.material = material;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, findQuestions());
    }

    @SuppressWarnings("unchecked")
    public static BackendServer start(int port, Path questionsFile) throws IOException {
        String text = new String(Files.readAllBytes(questionsFile), StandardCharsets.UTF_8);
        Path materialFile = questionsFile.resolveSibling("material.png");
        byte[] material = Files.isRegularFile(materialFile) ? Files.readAllBytes(materialFile) : new byte[0];
        BackendServer backend = new BackendServer(port, (List<Object>) Json.parse(text), material);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's backend.url setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        Path file = null;
        boolean conceal = false;
        for (String arg : args) {
            if (arg.equals("--conceal")) {
                conceal = true;
            } else if (arg.matches("\\d+")) {
                port = Integer.parseInt(arg);
            } else {
                file = Paths.get(arg);
            }
        }
        BackendServer backend = start(port, file != null ? file : findQuestions());
        backend.conceal = conceal;
        backend.log = true;
        System.out.println("Backend stand-in listening on " + backend.url()
                + "; run the app with -Dbackend.url=" + backend.url());
    }

    /** questions.json beside this source: the working directory may be the project root or app/. */
    private static Path findQuestions() throws IOException {
        for (String candidate : new String[]{"stubs/backend/questions.json", "../stubs/backend/questions.json"}) {
            Path path = Paths.get(candidate);
            if (Files.isRegularFile(path)) {
                return path;
            }
        }
        throw new IOException("questions.json not found; pass its path");
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/robust/")) {
                robust(exchange, path, query);
                return;
            }
            if ("/ad/material.png".equals(path) || ("/ad/app.apk".equals(path) && !packageMissing) || "/ad/video.mp4".equals(path)) {
                synchronized (this) {
                    store(path, map());
                }
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png"
                        : path.endsWith(".mp4") ? "video/mp4" : "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, material.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(material);
                }
                return;
            }
            byte[] raw = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(exchange.getRequestBody()).readAllBytes()
                    : exchange.getRequestBody().readAllBytes();
            String bodyText = new String(raw, StandardCharsets.UTF_8).trim();
            Object body = null;
            if (!bodyText.isEmpty()) {
                try {
                    body = Json.parse(bodyText);
                } catch (RuntimeException e) {
                    body = null;
                }
            }
            boolean post = "POST".equals(exchange.getRequestMethod());
            Object answer;
            int status = 200;
            synchronized (this) {
                answer = route(path, post, query, body, exchange);
            }
            if (answer == null) {
                status = 404;
                answer = envelope(404, "not found", "", null);
            }
            byte[] out = Json.write(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
            if (log) {
                System.out.println(exchange.getRequestMethod() + " " + path + " -> " + status);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private Object route(String path, boolean post, Map<String, String> query, Object body, HttpExchange exchange) {
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Matcher page = QUESTION_PAGE.matcher(path);
        if (page.matches()) {
            return questionPage(Integer.parseInt(page.group(1)));
        }
        switch (path) {
            case "/api/v1/config/ip":
                return ok(map("ip", exchange.getRemoteAddress().getAddress().getHostAddress()));
            case "/api/v1/config/check":
                return ok(conceal);
            case "/api/v1/config/report":
            case "/api/v1/config/suggestion":
                return ok(store(path, body));
            case "/api/v1/config/reward":
                return ok(rewardAmount(parseLong(query.get("balance"))));
            case "/api/v1/config/vl":
                return ok(map("config", map("configVersion", "backend-stand-in"), "vl", body instanceof Map));
            case "/v2/behavior":
            case "/rp/reward":
            case "/rp/material":
            case "/v2/adreport":
            case "/v2/attrEvent":
                store(path, body);
                String spCookie = query.get("sp_cookie");
                String shareCookie = query.get("share_cookie");
                return map("code", 200,
                        "sp_cookie", isEmpty(spCookie) ? newCookie() : spCookie,
                        "share_cookie", isEmpty(shareCookie) ? newCookie() : shareCookie);
            case "/ad":
                return adAnswer(body);
            case "/ad/imp":
            case "/ad/click":
            case "/ad/downloadtk":
            case "/ad/downloadedtk":
            case "/ad/installtk":
            case "/ad/installedtk":
                store(path, map("impid", query.get("impid")));
                return map("code", 200);
            case "/bundle_id":
                return map("version", bundleVersion, "bundle_list", new ArrayList<>(bundles));
            case "/cache":
                // The ad SDK's pre-cache request: the materials of this server's ads, to fetch ahead.
                store(path, body);
                return map("code", 200, "msg", "ok", "list",
                        material.length > 0 ? List.of(url() + "/ad/material.png") : List.of());
            case "/":
                return session(query, body);
            case "/api/v1/task/withdrawal":
            case "/api/v1/task/withdrawal/record":
            case "/api/v1/red/reward":
            case "/api/v1/users/progress":
                String cookie = query.get("cookie");
                if (isEmpty(cookie)) {
                    return envelope(401, "login required", "", null);
                }
                Account account = accountFor(cookie);
                account.rollDay();
                switch (path) {
                    case "/api/v1/task/withdrawal":
                        String code = string(body, "code");
                        return post && code != null ? withdraw(account, code) : envelope(200, "ok", cookie, withdrawInfo(account));
                    case "/api/v1/task/withdrawal/record":
                        List<Object> newestFirst = new ArrayList<>();
                        for (int i = account.records.size() - 1; i >= 0; i--) {
                            newestFirst.add(account.records.get(i));
                        }
                        return envelope(200, "ok", cookie, newestFirst);
                    case "/api/v1/red/reward":
                        return envelope(200, "ok", cookie, reward(account, body));
                    default:
                        return envelope(200, "ok", cookie, progress(account, body));
                }
            default:
                return null;
        }
    }

    /** Pages are numbered from 1; past the last page they start again from the first. */
    private Object questionPage(int index) {
        int pages = Math.max(1, (questions.size() + QUESTION_PAGE_SIZE - 1) / QUESTION_PAGE_SIZE);
        int from = Math.floorMod(index - 1, pages) * QUESTION_PAGE_SIZE;
        return new ArrayList<>(questions.subList(Math.min(from, questions.size()),
                Math.min(from + QUESTION_PAGE_SIZE, questions.size())));
    }

    private long store(String path, Object body) {
        long id = nextId++;
        reports.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
        return id;
    }

    /** The login when no cookie is sent (an account per WeChat code when one is given); else the session answers true. */
    private Object session(Map<String, String> query, Object body) {
        String cookie = query.get("cookie");
        if (!isEmpty(cookie)) {
            accountFor(cookie);
            return envelope(200, "ok", cookie, true);
        }
        String wxCode = query.get("code");
        if (isEmpty(wxCode)) {
            wxCode = string(body, "code");
        }
        Account account = isEmpty(wxCode) ? null : accountsByWxCode.get(wxCode);
        boolean isNew = account == null;
        if (isNew) {
            account = accountFor(newCookie());
            if (!isEmpty(wxCode)) {
                accountsByWxCode.put(wxCode, account);
            }
        }
        return envelope(200, "ok", account.cookie, map("userId", account.id, "nickName", "user" + account.id,
                "avatar", "", "amount", account.balance, "isNew", isNew));
    }

    /** An unknown cookie gets a fresh account, so a stored cookie keeps working after a restart. */
    private Account accountFor(String cookie) {
        Account account = accountsByCookie.get(cookie);
        if (account == null) {
            account = new Account();
            account.id = nextId++;
            account.cookie = cookie;
            accountsByCookie.put(cookie, account);
        }
        return account;
    }

    /** Halves for every 10 yuan of balance, never below 1 fen. */
    private static long rewardAmount(long balance) {
        return Math.max(1, REWARD_BASE >> Math.min(62, Math.max(0, balance) / 1000));
    }

    private Object reward(Account account, Object body) {
        boolean limit = account.rewardsToday >= DAILY_REWARD_LIMIT;
        long amount = limit ? 0 : rewardAmount(account.balance);
        if (!limit) {
            account.balance += amount;
            account.totalEarned += amount;
            account.rewardsToday++;
            account.rewardsTotal++;
        }
        Object rewardType = body instanceof Map ? ((Map<?, ?>) body).get("rewardType") : null;
        return map("rewardType", rewardType instanceof Number ? rewardType : 0,
                "number", account.rewardsToday, "amount", amount,
                "totalNumber", account.rewardsTotal, "totalAmount", account.balance,
                "tomorrow", 0, "tomorrowAmount", 0, "tomorrowTotal", 0, "tomorrowTotalAmount", 0,
                "limit", account.rewardsToday >= DAILY_REWARD_LIMIT);
    }

    /** The body's keys are hidden in the app, so the stage is the largest whole number among its values. */
    private Object progress(Account account, Object body) {
        int stage = account.stage;
        if (body instanceof Map) {
            for (Object value : ((Map<?, ?>) body).values()) {
                long n = parseLong(value == null ? null : value.toString());
                if (n > stage && n < Integer.MAX_VALUE) {
                    stage = (int) n;
                }
            }
        }
        account.stage = stage;
        long awn = 0;
        for (Object[] option : WITHDRAW_OPTIONS) {
            String code = (String) option[0];
            if ((int) option[2] == 1 && stage >= (int) option[3] && !account.offered.contains(code)
                    && !account.oneTimeUsed.contains(code)) {
                account.offered.add(code);
                awn = (long) option[1];
                break;
            }
        }
        return map("awn", awn, "wr", ratio(stage));
    }

    /** The withdrawal ratio grows by 0.1 every 10 stages, up to 2. */
    private static double ratio(int stage) {
        return Math.min(2.0, 1.0 + 0.1 * (stage / 10));
    }

    private Object withdrawInfo(Account account) {
        List<Object> amountList = new ArrayList<>();
        for (Object[] option : WITHDRAW_OPTIONS) {
            String code = (String) option[0];
            long amount = (long) option[1];
            int type = (int) option[2];
            int level = (int) option[3];
            int done = account.withdrawalsToday.getOrDefault(code, 0);
            int status = type == 1 && account.oneTimeUsed.contains(code) || type == 0 && done >= 1 ? 2
                    : account.stage >= level && account.balance >= amount ? 1 : 0;
            amountList.add(map("code", code, "amount", amount, "status", status, "type", type,
                    "oneTimeUniqueId", type == 1 ? code : "", "dailyWithdrawalTimes", 1, "level", level,
                    "alreadyLoginDays", 0, "needLoginDays", 0, "number", amount,
                    "needGoldBeanWithdrawalTimes", 0, "alreadyGoldBeanWithdrawalTimes", 0));
        }
        int withdrawnToday = 0;
        for (int n : account.withdrawalsToday.values()) {
            withdrawnToday += n;
        }
        double ratio = ratio(account.stage);
        return map("number", account.balance, "amount", account.balance, "show_amount", account.balance,
                "ratio", String.valueOf(ratio), "todayAlready", withdrawnToday > 0,
                "todayEarnNumber", account.rewardsToday, "totalEarnNumber", account.totalEarned,
                "dailyMaxTimes", WITHDRAW_OPTIONS.length, "alreadyTimes", withdrawnToday, "level", account.stage,
                "amountList", amountList,
                "userExtInfo", map("userLevel", account.stage, "userLevelUpgradeProgress", (account.stage % 10) / 10.0,
                        "usageProgress", (int) Math.min(100, account.balance * 100 / 500), "withdrawalRatio", ratio));
    }

    private Object withdraw(Account account, String code) {
        Object[] option = null;
        for (Object[] candidate : WITHDRAW_OPTIONS) {
            if (candidate[0].equals(code)) {
                option = candidate;
            }
        }
        if (option == null) {
            return envelope(400, "unknown withdrawal option", account.cookie, null);
        }
        long amount = (long) option[1];
        int type = (int) option[2];
        if (type == 1 ? account.oneTimeUsed.contains(code) : account.withdrawalsToday.getOrDefault(code, 0) >= 1) {
            return envelope(400, "withdrawal limit reached", account.cookie, null);
        }
        if (account.stage < (int) option[3]) {
            return envelope(400, "stage too low", account.cookie, null);
        }
        if (account.balance < amount) {
            return envelope(400, "insufficient balance", account.cookie, null);
        }
        account.balance -= amount;
        account.withdrawalsToday.merge(code, 1, Integer::sum);
        if (type == 1) {
            account.oneTimeUsed.add(code);
        }
        account.records.add(map("id", nextId++, "code", code, "amount", amount, "type", type, "status", 1,
                "channel", 0, "createTime", System.currentTimeMillis(), "balance", account.balance));
        return envelope(200, "ok", account.cookie, true);
    }

    // ---------------------------------------------------------------------------------------------

    private static Map<String, Object> ok(Object result) {
        return envelope(200, "ok", "", result);
    }

    private static Map<String, Object> envelope(int code, String info, String cookie, Object result) {
        Map<String, Object> message = map("code", code, "messageInfo", info, "serverTime", System.currentTimeMillis(),
                "subCode", "", "clientMessage", code == 200 ? "" : info, "clientAction", 0, "cookie", cookie);
        Map<String, Object> out = map("message", message);
        if (result != null) {
            out.put("result", result);
        }
        return out;
    }

    /**
     * The ad SDK's ad request (adspotid, reqid, impsize): one image ad for each asked slot, whose
     * image, icon (logo) and source logo are this server's material and whose exposure and click
     * trackers come back here.
     */
    private Object adAnswer(Object body) {
        Map<?, ?> request = body instanceof Map ? (Map<?, ?>) body : new HashMap<>();
        Object spot = request.get("adspotid");
        if (spot == null || String.valueOf(spot).isEmpty()) {
            return map("code", 400, "msg", "no adspotid");
        }
        int count = request.get("impsize") instanceof Number ? Math.max(1, ((Number) request.get("impsize")).intValue()) : 1;
        List<Object> imps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String impId = request.get("reqid") + "-" + nextId++;
            int[] types = slotTypes.getOrDefault(String.valueOf(spot), new int[]{1, 1, 0});
            Map<String, Object> imp = map("impid", impId, "material_id", "m-" + spot, "adtype", types[0], "creative_type", types[1],
                    "adsource", "backend", "source_logo", url() + "/ad/material.png", "image", List.of(url() + "/ad/material.png"),
                    "title", "Ad for " + spot, "desc", "An ad the backend stand-in built", "logo", url() + "/ad/material.png",
                    "link", url() + "/",
                    "imptk", List.of(url() + "/ad/imp?impid=" + impId),
                    "clicktk", List.of(url() + "/ad/click?impid=" + impId));
            if (types[2] == 2) {
                // An app ad: its link is the package, and the user confirms the download first.
                imp.put("action", 2);
                imp.put("link", url() + "/ad/app.apk");
                imp.put("ext", map("download_confirm", 1));
                // The app's package name, and the trackers of its download's start and end and its install's.
                imp.put("package_name", "com.example.adapp");
                for (String tracker : List.of("downloadtk", "downloadedtk", "installtk", "installedtk")) {
                    imp.put(tracker, List.of(url() + "/ad/" + tracker + "?impid=" + impId));
                }
                // The app's details, which the SDK's download page shows.
                imp.put("download_app", map("name", "App for " + spot, "developer", "Backend stand-in", "appver", "1.0",
                        "size", material.length, "desc", "An app the backend stand-in serves", "privacy_url", url() + "/",
                        "permissions_desc", map("Storage", "Saves the downloaded package"), "click_url", url() + "/"));
            }
            if (types.length > 3 && types[3] == 1) {
                imp.put("vurl", url() + "/ad/video.mp4");
            }
            imps.add(imp);
        }
        return map("code", 200, "msg", "ok", "imp", imps);
    }

    /**
     * Sets what the ad server answers for a slot: its ad type (the SDK's scene: 1 splash, 5
     * interstitial, ...) and the image creative's type in that scene. Unset slots get 1 and 1.
     */
    public synchronized void slot(String spotId, int adType, int creativeType) {
        slot(spotId, adType, creativeType, 0);
    }

    /** As above, with the ad's action: 2 makes it an app ad, whose package is served at /ad/app.apk. */
    public synchronized void slot(String spotId, int adType, int creativeType, int action) {
        slotTypes.put(spotId, new int[]{adType, creativeType, action});
    }

    /** As slot(spotId, adType, creativeType), for a video ad: its video is served at /ad/video.mp4. */
    public synchronized void videoSlot(String spotId, int adType, int creativeType) {
        videoSlot(spotId, adType, creativeType, 0);
    }

    /** As slot(spotId, adType, creativeType, action), for a video ad. */
    public synchronized void videoSlot(String spotId, int adType, int creativeType, int action) {
        slotTypes.put(spotId, new int[]{adType, creativeType, action, 1});
    }

    /** Sets the ad SDK's package list and its version (the SDK raises its update flag when the version changes). */
    public synchronized void bundles(String version, String... packages) {
        bundleVersion = version;
        bundles.clear();
        bundles.addAll(List.of(packages));
    }

    /** How many requests of a path this server has stored (reports, ad trackers, materials and packages fetched). */
    public synchronized int stored(String path) {
        List<Object> list = reports.get(path);
        return list == null ? 0 : list.size();
    }

    // --- Robust patch server: PatchServer's query and the patch file -----------------

    /** Apps known to the patch server, by app id: their secret, and the patch published for them. */
    private final Map<String, String> patchSecrets = new HashMap<>();
    private final Map<String, Object[]> patches = new HashMap<>();

    /** Registers an app with the patch server; its patches are signed with this secret. */
    public synchronized void patchApp(String appId, String secret) {
        patchSecrets.put(appId, secret);
    }

    /** Publishes a patch file (as the patch tool made it) for an app: its next query is offered it. */
    public synchronized void publishPatch(String appId, String name, byte[] file) {
        Object[] old = patches.get(appId);
        patches.put(appId, new Object[]{name, file, old == null ? 1 : (int) old[2] + 1});
    }

    /**
     * GET /robust/patch (PatchServer.queryPatch, the app's AppInfo as parameters): the patch
     * published for the app id, its hash signed as PatchManager.checkPatch checks it,
     * md5(appId_secret_md5(file)); {} when there is none. GET /robust/patch/file: the file.
     */
    private void robust(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String appId = query.getOrDefault("appId", "");
        byte[] out = null;
        synchronized (this) {
            Object[] patch = patchSecrets.containsKey(appId) ? patches.get(appId) : null;
            if (path.equals("/robust/patch")) {
                out = Json.write(patch == null ? map() : map("name", patch[0], "version", String.valueOf(patch[2]),
                        "url", url() + "/robust/patch/file?appId=" + java.net.URLEncoder.encode(appId, "UTF-8"),
                        "hash", md5(appId + "_" + patchSecrets.get(appId) + "_" + md5((byte[]) patch[1]))))
                        .getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/robust/patch/file") && patch != null) {
                out = (byte[]) patch[1];
            }
        }
        exchange.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------------

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private static String string(Object body, String key) {
        Object value = body instanceof Map ? ((Map<?, ?>) body).get(key) : null;
        return value == null ? null : value.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static long parseLong(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String newCookie() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                query.put(key, value);
            }
        }
        return query;
    }

    /** The little JSON this server needs: objects as LinkedHashMap, arrays as ArrayList, numbers as Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != text.length()) {
                throw new IllegalArgumentException("trailing characters at " + json.i);
            }
            return value;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            space();
            if (i >= s.length()) {
                throw new IllegalArgumentException("unexpected end");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    m.put(key, value());
                    space();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect('}');
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect(']');
                        return list;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String number = s.substring(start, i);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            }
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw new IllegalArgumentException("expected '" + c + "' at " + i);
            }
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return out.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u':
                            out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                            break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    quote(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else {
                quote(value.toString(), out);
            }
        }

        private static void quote(String text, StringBuilder out) {
            out.append('"');
            for (int k = 0; k < text.length(); k++) {
                char c = text.charAt(k);
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        }
    }
}
