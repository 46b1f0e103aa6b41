// Stand-in for the app's own server: a small HTTP server on 127.0.0.1 that answers the requests the app makes,
// with accounts, coins, payment requests, notifications and referrals kept in memory.
package standin;

import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.Security;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.Constantt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer implements HttpHandler {

    // The small config: ad unit ids handed to the client (2299) and the app ad id (2198).
    static final String BANNER = "standin-banner";
    static final String FULLSCREEN = "standin-fullscreen";
    static final String VIDEO = "standin-video";
    static final String APP_AD_ID = "standin-app-ad-id";

    static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    static class Account {
        String userId, name, phone, password, email = "", code, token;
        BigDecimal coins = BigDecimal.ZERO;
        BigDecimal requested = BigDecimal.ZERO;
        JSONArray requests = new JSONArray();
        JSONArray notifications = new JSONArray();
    }

    private final Map<String, Integer> routes = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;

    public static StandInServer start() {
        StandInServer s = new StandInServer();
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_getAdId_client), Constants.id_get_adid_clent);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_getAdId), Constants.id_get_adId);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_date), Constants.id_date);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_login), Constants.id_login);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_signup), Constants.id_signup);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_get_balance), Constants.id_get_balance);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_get_redeem_history), Constants.id_get_redeem_history);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_get_notification), Constants.id_get_notification);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_get_referrals), Constants.id_get_referral);
        s.routes.put(AndroidUtils.decryptUrl(Constants.url_add_coin), Constants.id_add_coin);
        s.routes.put("", Constantt.ID_Paytm);
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.server.createContext("/", s);
        s.pool = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.pool);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    public synchronized String tokenOf(String phone) {
        for (Account a : accounts) {
            if (a.phone.equals(phone)) return a.token;
        }
        return null;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Integer id = routes.get(ex.getRequestURI().getPath().substring(1));
        if (id == null) {
            send(ex, 404, "Not found");
            return;
        }
        boolean get = id == Constants.id_get_adid_clent || id == Constants.id_get_adId || id == Constants.id_date;
        if (!ex.getRequestMethod().equals(get ? "GET" : "POST")) {
            send(ex, 405, "Method not allowed");
            return;
        }
        String token = ex.getRequestHeaders().getFirst("token");
        String reply;
        try {
            Map<String, String> form = readForm(ex);
            switch (id) {
                case Constants.id_get_adid_clent:
                    JSONObject ids = new JSONObject().put("banner", BANNER).put("fullscreen", FULLSCREEN).put("video", VIDEO);
                    reply = Security.encrypt(new JSONObject().put("status", "1").put("data", ids).toString());
                    break;
                case Constants.id_get_adId:
                    reply = Base64.getUrlEncoder().encodeToString(APP_AD_ID.getBytes(StandardCharsets.UTF_8));
                    break;
                case Constants.id_date:
                    reply = today();
                    break;
                case Constants.id_login:
                    reply = Constant.encrypt(login(Constant.decrypt(form.get("data"))).toString());
                    break;
                case Constants.id_signup:
                    reply = Constant.encrypt(signup(Constant.decrypt(form.get("data"))).toString());
                    break;
                case Constants.id_add_coin:
                    reply = Security.encrypt(addCoin(token, Security.decrypt(form.get("data"))).toString());
                    break;
                case Constants.id_get_balance:
                    reply = Security.encrypt(balance(token).toString());
                    break;
                case Constants.id_get_redeem_history:
                    reply = Security.encrypt(history(token).toString());
                    break;
                case Constants.id_get_notification:
                    reply = notifications(token).toString();
                    break;
                case Constants.id_get_referral:
                    reply = referrals(token).toString();
                    break;
                default:
                    String file = form.get("file");
                    reply = Constant.encrypt(redeem(token, Constant.decrypt(form.get("data")), file != null && !file.isEmpty()).toString());
                    break;
            }
        } catch (Exception e) {
            send(ex, 500, e.toString());
            return;
        }
        send(ex, 200, reply);
    }

    // Each method below takes the decrypted payload and gives the plain reply the caller reads.

    public synchronized JSONObject login(String data) throws JSONException {
        Map<String, String> p = fields(data);
        for (Account a : accounts) {
            if (a.phone.equals(p.get("phone")) && a.password.equals(p.get("password"))) {
                a.token = UUID.randomUUID().toString();
                return userReply("Login successful", a);
            }
        }
        return fail("Invalid mobile number or password");
    }

    public synchronized JSONObject signup(String data) throws JSONException {
        Map<String, String> p = fields(data);
        for (Account a : accounts) {
            if (a.phone.equals(p.get("phone"))) return fail("Mobile number already registered");
        }
        Account a = new Account();
        a.userId = String.valueOf(accounts.size() + 1);
        a.name = p.get("name");
        a.phone = p.get("phone");
        a.password = p.get("password");
        a.code = p.get("code");
        a.token = UUID.randomUUID().toString();
        accounts.add(a);
        notify(a, "Welcome " + a.name + ", your account is ready");
        return userReply("Registered successfully", a);
    }

    public synchronized JSONObject addCoin(String token, String data) throws JSONException {
        Account a = byToken(token);
        if (a == null) return fail("Invalid token");
        BigDecimal amount = number(fields(data).get("amount"));
        a.coins = a.coins.add(amount);
        notify(a, amount.toPlainString() + " coins added");
        return new JSONObject().put("status", "1").put("msg", amount.toPlainString() + " coins added");
    }

    public synchronized JSONObject balance(String token) throws JSONException {
        Account a = byToken(token);
        if (a == null) return fail("Invalid token");
        JSONObject data = new JSONObject()
                .put("referral", String.valueOf(referred(a).length()))
                .put("task", number(a.coins).toPlainString())
                .put("recharge", number(a.requested).toPlainString())
                .put("balance", number(a.coins.subtract(a.requested)).toPlainString());
        return new JSONObject().put("status", "1").put("data", data);
    }

    public synchronized JSONObject history(String token) throws JSONException {
        Account a = byToken(token);
        if (a == null) return fail("Invalid token");
        return new JSONObject().put("status", "1").put("data", a.requests);
    }

    public synchronized JSONObject notifications(String token) throws JSONException {
        Account a = byToken(token);
        if (a == null) return fail("Invalid token");
        return new JSONObject().put("status", "1").put("data", a.notifications);
    }

    public synchronized JSONObject referrals(String token) throws JSONException {
        Account a = byToken(token);
        if (a == null) return fail("Invalid token");
        return new JSONObject().put("status", "1").put("data", referred(a));
    }

    public synchronized JSONObject redeem(String token, String data, boolean hasImage) throws JSONException {
        Account a = byToken(token);
        if (a == null) return fail("Invalid token");
        Map<String, String> p = fields(data);
        BigDecimal amount;
        try {
            amount = number(p.get("amount"));
        } catch (RuntimeException e) {
            return fail("Invalid amount");
        }
        if (amount.signum() <= 0) return fail("Invalid amount");
        if (amount.compareTo(a.coins.subtract(a.requested)) > 0) return fail("Insufficient balance");
        if (!hasImage) return fail("Please upload the QR code image");
        a.requested = a.requested.add(amount);
        a.requests.put(new JSONObject().put("coins", amount.toPlainString()).put("updated_date", today())
                .put("email", p.get("number")).put("status", "0"));
        notify(a, "Your request for " + amount.toPlainString() + " coins has been received");
        return new JSONObject().put("status", "1").put("msg", "Your request has been received");
    }

    private Account byToken(String token) {
        for (Account a : accounts) {
            if (a.token.equals(token)) return a;
        }
        return null;
    }

    private JSONArray referred(Account a) throws JSONException {
        JSONArray members = new JSONArray();
        for (Account m : accounts) {
            if (a.userId.equals(m.code)) members.put(new JSONObject().put("name", m.name).put("phone", m.phone));
        }
        return members;
    }

    private void notify(Account a, String text) throws JSONException {
        a.notifications.put(new JSONObject().put("text", text).put("created_date", today()));
    }

    private static JSONObject userReply(String msg, Account a) throws JSONException {
        JSONObject user = new JSONObject().put("user_id", a.userId).put("name", a.name).put("email", a.email).put("phone", a.phone);
        return new JSONObject().put("status", "1").put("msg", msg).put("data", new JSONObject().put("token", a.token).put("data", user));
    }

    private static JSONObject fail(String msg) throws JSONException {
        return new JSONObject().put("status", "0").put("msg", msg);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    // "0.50" -> 0.5, "1.0" -> 1, so amounts read the way they were sent
    private static BigDecimal number(String text) {
        return number(new BigDecimal(text.trim()));
    }

    private static BigDecimal number(BigDecimal n) {
        return n.signum() == 0 ? BigDecimal.ZERO : n.stripTrailingZeros();
    }

    // "name=a::password=b" -> {name=a, password=b}
    private static Map<String, String> fields(String data) {
        Map<String, String> p = new HashMap<>();
        for (String pair : data.split("::")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(pair.substring(0, eq), pair.substring(eq + 1).trim());
        }
        return p;
    }

    // The body's fields: url-encoded (Retrofit) or multipart/form-data (WebApiHelper with a file).
    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String body = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
                if (!name.find()) continue;
                String value = part.substring(split + 4, part.length() - 2);
                form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            for (String pair : new String(out.toByteArray(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        OutputStream os = ex.getResponseBody();
        os.write(b);
        os.close();
    }
}
