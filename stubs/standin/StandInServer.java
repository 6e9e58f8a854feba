package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtero.sdhfds.newwork.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the servers the app reads, none of which can be had here: m.maoyan.com (films and
 * cinemas), caipiao.163.com (lottery draws), www.jianzhibag.com (jobs), the image hosts
 * image.jzb.youtiankeji.com and p0.meituan.net, any .apk download, and the app's own account API
 * at Config.URL. One HTTP server on 127.0.0.1. The app reaches the http:// hosts through the JVM's
 * http.proxyHost and http.proxyPort, and the account API through the system property
 * sdhfds.account.url; it answers by the request's host and path, computing each answer from the
 * request's parameters and data.json beside this file. Users live in memory; as no SMS gateway is
 * rebuilt, each registration code is printed to standard output.
 * On its own: mvn -B compile exec:java -Dexec.mainClass=standin.StandInServer -Dexec.args=PORT
 */
public class StandInServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final int JOBS_PER_PAGE = 10;
    private final HttpServer server;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** phone to {password, user_id} */
    private final Map<String, String[]> users = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<String> feedback = new CopyOnWriteArrayList<>();

    public StandInServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(StandInServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getPort();
        System.out.println("Stand-in listening on http://127.0.0.1:" + port + "/ ; point the app at it with"
                + " -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + " -Dsdhfds.account.url=http://127.0.0.1:" + port + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The registration code last sent to phone, as printed to standard output.
     */
    public String smsCode(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() == null ? "" : uri.getHost();
        String path = uri.getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = form(uri.getRawQuery());
        params.putAll(form(body));
        try {
            if (path.endsWith(".apk")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk());
            } else if (host.equals("image.jzb.youtiankeji.com") || host.equals("p0.meituan.net")) {
                send(exchange, 200, "image/png", png(path));
            } else if (host.equals("m.maoyan.com")) {
                answer(exchange, maoyan(path, params));
            } else if (host.equals("caipiao.163.com") && path.equals("/t/awardlist.html")) {
                answer(exchange, draws(params));
            } else if (host.equals("www.jianzhibag.com")) {
                answer(exchange, jobs(path, params));
            } else if (host.isEmpty() && exchange.getRequestMethod().equals("POST")) {
                send(exchange, 200, "text/plain; charset=utf-8", crypt(Cipher.ENCRYPT_MODE, account(crypt(Cipher.DECRYPT_MODE, body)).toString()));
            } else {
                answer(exchange, null);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e));
        }
    }

    private static void answer(HttpExchange exchange, JsonElement json) throws IOException {
        if (json == null) {
            send(exchange, 404, "text/plain", "not found");
        } else {
            send(exchange, 200, JSON, json.toString());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static int number(Map<String, String> params, String name, int fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static JsonArray slice(List<JsonObject> all, int offset, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < Math.min(all.size(), offset + limit); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    // m.maoyan.com: films showing and coming, the most expected, cinemas, one film's detail.

    private JsonElement maoyan(String path, Map<String, String> params) {
        List<JsonObject> films = new ArrayList<>();
        for (JsonElement film : data.getAsJsonArray("films")) {
            films.add(film(film.getAsJsonObject()));
        }
        switch (path) {
            case "/ajax/moreComingList": {
                JsonArray coming = new JsonArray();
                for (String id : params.getOrDefault("movieIds", "").split(",")) {
                    for (JsonObject film : films) {
                        if (film.get("id").getAsString().equals(id)) {
                            coming.add(film);
                        }
                    }
                }
                return wrap("coming", coming);
            }
            case "/ajax/mostExpected":
                films.sort((a, b) -> b.get("wish").getAsInt() - a.get("wish").getAsInt());
                return wrap("coming", slice(films, number(params, "offset", 0), number(params, "limit", 10)));
            case "/ajax/cinemaList": {
                List<JsonObject> cinemas = new ArrayList<>();
                for (JsonElement cinema : data.getAsJsonArray("cinemas")) {
                    cinemas.add(cinema.getAsJsonObject());
                }
                return wrap("cinemas", slice(cinemas, number(params, "offset", 0), number(params, "limit", 20)));
            }
            case "/ajax/detailmovie":
                for (JsonObject film : films) {
                    if (film.get("id").getAsString().equals(params.get("movieId"))) {
                        return wrap("detailMovie", film);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * A film of data.json with the addresses and texts that follow from its id.
     */
    private static JsonObject film(JsonObject source) {
        JsonObject film = source.deepCopy();
        int id = film.get("id").getAsInt();
        film.addProperty("img", "http://p0.meituan.net/w.h/movie/" + id + ".jpg");
        film.addProperty("showInfo", "今天" + (10 + id % 50) + "家影院放映");
        film.addProperty("comingTitle", "9月" + (1 + id % 28) + "日上映");
        film.addProperty("fra", "中国大陆");
        film.addProperty("pubDesc", "2018-09-" + String.format("%02d", 1 + id % 28) + "大陆上映");
        JsonArray photos = new JsonArray();
        for (int k = 1; k <= 3; k++) {
            photos.add("http://p0.meituan.net/w.h/movie/" + id + "_" + k + ".jpg");
        }
        film.add("photos", photos);
        boolean trailer = film.remove("trailer").getAsBoolean();
        film.addProperty("videoName", film.get("nm").getAsString() + " 预告片");
        film.addProperty("videourl", trailer ? "http://m.maoyan.com/trailer/" + id + ".mp4" : "");
        return film;
    }

    // caipiao.163.com: a game's draws, newest first, made from each draw's period number.

    private JsonElement draws(Map<String, String> params) {
        String game = params.get("gameEn");
        JsonObject config = data.getAsJsonObject("draws").getAsJsonObject(game);
        if (config == null) {
            return null;
        }
        int count = config.get("count").getAsInt();
        int size = number(params, "pageNums", 30);
        JsonArray list = new JsonArray();
        for (int i = count - 1 - (number(params, "pageNo", 1) - 1) * size; i >= 0 && list.size() < size; i--) {
            int period = config.get("firstPeriod").getAsInt() + i;
            // A Random seeded with the period makes each period's numbers invented but identical
            // on every request, rather than the real draw results.
            Random random = new Random(period);
            JsonObject draw = new JsonObject();
            draw.addProperty("period", String.valueOf(period));
            draw.addProperty("date", LocalDate.parse(config.get("firstDate").getAsString()).plusDays(2L * i).toString());
            if (game.equals("dlt")) {
                draw.addProperty("number", balls(random, 5, 35) + ":" + balls(random, 2, 12));
            } else {
                int a = random.nextInt(10), b = random.nextInt(10), c = random.nextInt(10);
                draw.addProperty("number", a + " " + b + " " + c);
                draw.addProperty("extra", random.nextInt(10) + " " + random.nextInt(10) + " " + random.nextInt(10));
                draw.addProperty("xingtai", a == b && b == c ? "豹子" : a == b || b == c || a == c ? "组三" : "组六");
            }
            list.add(draw);
        }
        return wrap("list", list);
    }

    /**
     * count different numbers from 1 to max, in order, as "01 02 …".
     */
    private static String balls(Random random, int count, int max) {
        TreeSet<Integer> picked = new TreeSet<>();
        while (picked.size() < count) {
            picked.add(1 + random.nextInt(max));
        }
        StringBuilder text = new StringBuilder();
        for (int ball : picked) {
            text.append(text.length() == 0 ? "" : " ").append(String.format("%02d", ball));
        }
        return text.toString();
    }

    // www.jianzhibag.com: a page of jobs, one job's detail.

    private JsonElement jobs(String path, Map<String, String> params) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonElement job : data.getAsJsonArray("jobs")) {
            jobs.add(job.getAsJsonObject());
        }
        if (path.equals("/api/parttime/pc/getList")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : jobs) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "name", "workArea", "balanceType", "workTime"}) {
                    row.add(key, job.get(key));
                }
                row.addProperty("salary", job.get("money").getAsString() + job.get("payUnit").getAsString());
                row.addProperty("jobTypeIcon", "/upload/icon/" + job.get("id").getAsString() + ".png");
                rows.add(row);
            }
            int page = number(params, "page", 1);
            return wrap("data", wrap("list", slice(rows, (page - 1) * JOBS_PER_PAGE, JOBS_PER_PAGE)));
        }
        if (path.equals("/api/parttime/info/getJobItem")) {
            JsonObject detail = new JsonObject();
            for (JsonObject job : jobs) {
                if (job.get("id").getAsString().equals(params.get("id"))) {
                    JsonObject info = job.deepCopy();
                    detail.add("companyInfo", info.remove("company"));
                    JsonArray welfare = new JsonArray();
                    for (int i = info.remove("welfare").getAsInt(); i > 0; i--) {
                        welfare.add(new JsonObject());
                    }
                    info.add("welfareList", welfare);
                    info.add("operLogs", new JsonArray());
                    info.getAsJsonArray("operLogs").add(wrap("operTime", info.remove("publishTime")));
                    detail.add("jobInfo", info);
                }
            }
            return wrap("data", detail);
        }
        return null;
    }

    // The account API: Des3 ciphertext of JSON both ways.

    private static String crypt(int mode, String text) {
        try {
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(Config.SECRET_KEY.getBytes())),
                    new IvParameterSpec(Config.SECRET_IV.getBytes()));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("not Des3 ciphertext", e);
        }
    }

    private JsonObject account(String request) {
        JsonObject params = JsonParser.parseString(request).getAsJsonObject();
        String phone = text(params, "phone");
        String[] user = phone == null ? null : users.get(phone);
        switch (String.valueOf(text(params, "cmd"))) {
            case "sendCode":
                if (user != null) {
                    return result("E001", null);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("Stand-in SMS to " + phone + ": code " + code);
                return result(null, null);
            case "register":
                String password = text(params, "password");
                if (!text(params, "code").equals(codes.get(phone))) {
                    return result("E009", null);
                } else if (!password.equals(text(params, "password2"))) {
                    return result("E004", null);
                } else if (!password.matches("[A-Za-z]\\w{5,17}")) {
                    return result("E006", null);
                } else if (user != null) {
                    return result("E005", null);
                }
                String userId = "u" + (100000 + users.size());
                users.put(phone, new String[]{password, userId});
                codes.remove(phone);
                return result(null, userId);
            case "login":
                if (user == null) {
                    return result("E001", null);
                }
                return user[0].equals(text(params, "password")) ? result(null, user[1]) : result("E002", null);
            case "feedback":
                feedback.add(text(params, "user_id") + ": " + text(params, "content"));
                return result(null, null);
            case "logout":
                return result(null, null);
            default:
                return result("U002", null);
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /**
     * ret_code 0 without an error code, else 1 with it; ret_msg is left empty so that the app
     * shows ErrorHelper's text.
     */
    private static JsonObject result(String errorCode, String userId) {
        JsonObject result = new JsonObject();
        result.addProperty("ret_code", errorCode == null ? 0 : 1);
        result.addProperty("ret_msg", "");
        result.addProperty("errorCode", errorCode == null ? "" : errorCode);
        result.addProperty("user_id", userId);
        return result;
    }

    // Files: a small plain picture, a small .apk.

    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        // Every picture is a 16×16 square of one colour taken from the path's hash, not the host's
        // real image.
        graphics.setColor(new Color(0x9e9e9e + (path.hashCode() & 0x3f3f3f)));
        graphics.fillRect(0, 0, 16, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] apk() {
        // Every .apk path gets the same 4096 bytes, fixed by the seed; only the first two bytes
        // spell the zip signature, so the download is not an installable package.
        byte[] apk = new byte[4096];
        new Random(4096).nextBytes(apk);
        apk[0] = 'P';
        apk[1] = 'K';
        return apk;
    }
}
