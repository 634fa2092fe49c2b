package server;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the app's server, which is not here: one NanoHTTPD server on 127.0.0.1, port 80
 * for the http hosts and 443 for the https ones (the hosts file beside this folder points the
 * app's host names here; target/stub-server holds the certificate made at build time). It does
 * the work for real, in memory: users, passwords, tokens, SMS codes (printed on the console, as
 * the SMS gateway's stand-in), member info, open-screen reports, feedback, customer service and
 * control switches (from server.properties), and the ID photo (the uploaded picture on the asked
 * background colour, served back at the URL it returns). Answers are the app's JSON: code "200"
 * on success, else another code and a msg.
 */
public class AppServer extends NanoHTTPD {
    private static AppServer instance;

    public final Properties settings = new Properties();
    /** Each request's path and the app_check_token header it carried. */
    public final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private AppServer secure;

    private AppServer(int port) {
        super("127.0.0.1", port);
    }

    /** Starts the server once in this JVM, on both ports, and gives it. */
    public static synchronized AppServer get() throws Exception {
        if (instance == null) {
            AppServer http = new AppServer(80);
            try (Reader in = new FileReader("stubs/host/server/server.properties")) {
                http.settings.load(in);
            }
            http.files.put("wx_qr.png", plainImage(200, 200, Color.DARK_GRAY, "png"));
            http.start(SOCKET_READ_TIMEOUT, true);
            AppServer https = new AppServer(443) {
                @Override
                public Response serve(IHTTPSession session) {
                    return http.serve(session);
                }
            };
            https.makeSecure(sslContext().getServerSocketFactory(), null);
            https.start(SOCKET_READ_TIMEOUT, true);
            http.secure = https;
            instance = http;
        }
        return instance;
    }

    /** Robolectric puts Conscrypt first; its own provider serves TLS in this JVM. */
    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("target/stub-server/server.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", new org.conscrypt.OpenSSLProvider());
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Closes both ports, as a server that can't be reached, or opens them again. */
    public void setReachable(boolean reachable) throws IOException {
        for (AppServer server : new AppServer[]{this, secure}) {
            if (reachable) server.start(SOCKET_READ_TIMEOUT, true);
            else server.stop();
        }
    }

    /** The last SMS code sent to this phone, as the console shows it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Makes a member VIP (memberFlag "1"); only a test's own call does this. */
    public void setVip(String phone) {
        users.get(phone).put("memberFlag", "1");
    }

    public boolean hasUser(String phone) {
        return users.containsKey(phone);
    }

    public boolean isLoggedIn(String token) {
        return tokens.containsKey(token);
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            String path = session.getUri().replaceFirst("^/+", "/");
            requests.add(new String[]{path, session.getHeaders().get("app_check_token")});
            if (session.getMethod() == Method.GET) return file(path);
            Map<String, String> upload = new HashMap<>();
            session.parseBody(upload);
            Map<String, String> p = new HashMap<>();
            session.getParameters().forEach((key, values) -> p.put(key, values.get(0)));
            return json(answer(path, p, upload));
        } catch (Exception e) {
            return json(fail("500", "服务器异常: " + e));
        }
    }

    /** Answers one request, as the app's POST to that path would get. */
    public Map<String, Object> answer(String path, Map<String, String> p, Map<String, String> upload) throws IOException {
        String phone = p.get("phonenumber");
        Map<String, String> user = phone == null ? null : users.get(phone);
        String tokenPhone = p.get("app_sso_token") == null ? null : tokens.get(p.get("app_sso_token"));
        switch (path) {
            case "/app/resources/appOpenScreenDataReport":
                reports.add(p);
                return ok(null);
            case "/app/resources/getSysCustomerService":
                return ok(pick("qq", "wxQr", "mail"));
            case "/app/resources/getAppControlInfo":
                return ok(pick("paySwitch", "advertisingSwitch", "updateSwitch"));
            case "/app/sso/registered":
                if (phone == null || phone.isEmpty() || empty(p.get("password"))) return fail("400", "手机号和密码不能为空");
                if (user != null) return fail("400", "该手机号已注册");
                if (!p.get("password").equals(p.get("repassword"))) return fail("400", "两次密码不一致");
                Map<String, String> created = new LinkedHashMap<>();
                created.put("userName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                created.put("memberFlag", "0");
                created.put("vipExpirationTime", "");
                created.put("phonenumber", phone);
                created.put("password", p.get("password"));
                users.put(phone, created);
                return ok(null);
            case "/app/sso/login":
                if (user == null || !user.get("password").equals(p.get("password"))) return fail("400", "手机号或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, phone);
                return ok(Collections.singletonMap("app_sso_token", token));
            case "/app/resources/sendAuthCode":
                if (empty(phone)) return fail("400", "手机号不能为空");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[SMS stand-in] code for " + phone + ": " + code);
                return ok(null);
            case "/app/member/forgetPassword":
                if (user == null) return fail("400", "该手机号未注册");
                if (empty(p.get("code")) || !p.get("code").equals(smsCodes.get(phone))) return fail("400", "验证码错误");
                if (empty(p.get("password"))) return fail("400", "密码不能为空");
                smsCodes.remove(phone);
                user.put("password", p.get("password"));
                return ok(null);
        }
        if (tokenPhone == null || !users.containsKey(tokenPhone)) return fail("401", "请先登录");
        Map<String, String> member = users.get(tokenPhone);
        switch (path) {
            case "/app/member/getMemberInfo":
                Map<String, String> info = new LinkedHashMap<>(member);
                info.remove("password");
                return ok(info);
            case "/app/sso/logout":
                tokens.remove(p.get("app_sso_token"));
                return ok(null);
            case "/app/member/destroy":
                users.remove(tokenPhone);
                tokens.values().removeIf(tokenPhone::equals);
                return ok(null);
            case "/app/feedback/add":
                if (empty(p.get("content"))) return fail("400", "问题描述不能为空");
                feedback.add(p);
                return ok(null);
            case "/app/tripartite/idphoto":
                return idPhoto(p, upload.get("file"));
        }
        return fail("404", "没有这个接口: " + path);
    }

    /** The picture with its background (the colour of its corners) replaced by the asked colour. */
    private Map<String, Object> idPhoto(Map<String, String> p, String uploaded) throws IOException {
        BufferedImage src = uploaded == null ? null : ImageIO.read(new File(uploaded));
        if (src == null) return fail("400", "请上传照片");
        Color bk = Color.decode(p.get("bk"));
        int w = src.getWidth(), h = src.getHeight();
        int[] corners = {src.getRGB(0, 0), src.getRGB(w - 1, 0), src.getRGB(0, h - 1), src.getRGB(w - 1, h - 1)};
        int r = 0, g = 0, b = 0;
        for (int c : corners) {
            r += (c >> 16) & 0xff;
            g += (c >> 8) & 0xff;
            b += c & 0xff;
        }
        r /= 4;
        g /= 4;
        b /= 4;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src.getRGB(x, y);
                int distance = Math.abs(((c >> 16) & 0xff) - r) + Math.abs(((c >> 8) & 0xff) - g) + Math.abs((c & 0xff) - b);
                out.setRGB(x, y, distance < 60 ? bk.getRGB() : c);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        files.put(name, bytes.toByteArray());
        Map<String, String> data = new LinkedHashMap<>();
        data.put("result", "https://api.idphoto.example/files/" + name);
        data.put("sizeStr", w + "x" + h);
        return ok(data);
    }

    private Response file(String path) {
        byte[] bytes = files.get(path.substring(path.lastIndexOf('/') + 1));
        if (!path.startsWith("/files/") || bytes == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        return newFixedLengthResponse(Response.Status.OK, path.endsWith(".png") ? "image/png" : "image/jpeg",
                new ByteArrayInputStream(bytes), bytes.length);
    }

    private static byte[] plainImage(int w, int h, Color color, String format) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, format, bytes);
        return bytes.toByteArray();
    }

    private Map<String, String> pick(String... keys) {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : keys) data.put(key, settings.getProperty(key));
        return data;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "200");
        body.put("msg", "成功");
        body.put("data", data);
        return body;
    }

    private static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        return body;
    }

    private Response json(Map<String, Object> body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", gson.toJson(body));
    }
}
