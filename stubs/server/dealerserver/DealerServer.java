// Stand-in for the dealer app's server, written from the app's callers (paths and reply keys as the app's code uses them).
package dealerserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-process HTTP server on 127.0.0.1 answering every path the app calls, from an in-memory store
 * seeded by seed.json. Served paths always answer 200 with one line of JSON; the app decides by the
 * "message" text.
 */
public final class DealerServer {

    interface Route {
        /** A JSONObject reply, or a File for a download. */
        Object handle(Req r) throws Exception;
    }

    /** A download served under files/. */
    static final class File {
        final byte[] bytes;
        final String type;

        File(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final Map<String, String> OTPS = new ConcurrentHashMap<>();

    final Store store;
    final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private DealerServer(int port) throws Exception {
        store = Store.load();
        new AccountRoutes(this).register();
        new OrderRoutes(this).register();
        new InfoRoutes(this).register();
        new FinanceRoutes(this).register();
        new SchemeRoutes(this).register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port, see port()). */
    public static DealerServer start(int port) {
        try {
            DealerServer s = new DealerServer(port);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("dealer server did not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP generated for this mobile number (registration or forgot password), or null. */
    public static String lastOtp(String mobile) {
        return OTPS.get(mobile.trim());
    }

    static String newOtp(String mobile) {
        String otp = String.valueOf(1000 + new java.security.SecureRandom().nextInt(9000));
        OTPS.put(mobile.trim(), otp);
        return otp;
    }

    /** For tests: a copy of the stored customer with this email (profile fields, uploaded photo names), or null. */
    public JSONObject customer(String email) {
        synchronized (store) {
            JSONObject c = store.customerByEmail(email);
            try {
                return c == null ? null : new JSONObject(c.toString());
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** For tests: a copy of the stored order with this number (checkout fields included), or null. */
    public JSONObject order(String number) {
        synchronized (store) {
            JSONObject o = store.orders.get(number);
            try {
                return o == null ? null : new JSONObject(o.toString());
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** For tests: copies of the stored complaints (every form field sent), oldest first. */
    public java.util.List<JSONObject> complaints() {
        synchronized (store) {
            java.util.List<JSONObject> copies = new java.util.ArrayList<>();
            try {
                for (JSONObject c : store.complaints) copies.add(new JSONObject(c.toString()));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return copies;
        }
    }

    /** The paths served, sorted. */
    public java.util.Set<String> paths() {
        return new TreeSet<>(routes.keySet());
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object reply;
            String path;
            synchronized (store) {
                Req r = new Req(ex);
                path = r.path;
                Route route = routes.get(path);
                if (route == null && path.startsWith("files/")) route = routes.get("files");
                reply = route == null ? null : route.handle(r);
            }
            if (reply == null) {
                status = 404;
                out = Store.msg("No such path: " + path).toString().getBytes(StandardCharsets.UTF_8);
            } else if (reply instanceof File) {
                out = ((File) reply).bytes;
                type = ((File) reply).type;
            } else {
                out = (reply.toString() + "\n").getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Store.msg("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        DealerServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        JSONObject u = s.store.seed.getJSONArray("dealer_users").getJSONObject(0);
        System.out.println("dealer server on http://127.0.0.1:" + s.port() + "/ (" + s.routes.size() + " paths); seeded dealer: mobile "
                + u.getString("mobile_number") + ", password " + u.getString("password"));
    }
}
