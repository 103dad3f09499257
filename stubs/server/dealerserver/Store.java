// Stand-in for the dealer app's server, written from the app's callers: the in-memory store, filled from seed.json.
package dealerserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Everything the server knows. Orders (carts included) live in one map; a cart is an order in
 * stage "in_cart". All access happens under the server's single lock.
 */
final class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    final JSONObject seed;
    final List<JSONObject> customers = new ArrayList<>();
    final List<JSONObject> dealerUsers = new ArrayList<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final List<JSONObject> secondarySales = new ArrayList<>();
    final List<JSONObject> complaints = new ArrayList<>();
    final List<JSONObject> usage = new ArrayList<>();
    final List<JSONObject> targets = new ArrayList<>();
    final List<JSONObject> receipts = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    int nextUserId = 1;

    Store(JSONObject seed) throws Exception {
        this.seed = seed;
        for (JSONObject c : list(seed.getJSONArray("customers"))) customers.add(new JSONObject(c.toString()));
        for (JSONObject seedUser : list(seed.getJSONArray("dealer_users"))) {
            // The seed holds the plain password; the app sends md5 hex, so keep that.
            JSONObject u = new JSONObject(seedUser.toString());
            u.put("password", u.optString("password").isEmpty() ? "" : md5(u.getString("password")));
            u.put("verified", true);
            dealerUsers.add(u);
            nextUserId = Math.max(nextUserId, Integer.parseInt(u.getString("dealer_user_id")) + 1);
        }
        // Seed dates are relative to today ("days_ago"), so the seed keeps fitting the date filters.
        long today = parseDay(day(System.currentTimeMillis())).getTime();
        for (JSONObject o : list(seed.getJSONArray("orders"))) {
            JSONObject order = newOrder(o.getString("order_number"), o.getString("customer_code"), o.getString("user_id"));
            String[] hm = o.optString("time", "10:00").split(":");
            order.put("stage", o.getString("stage"));
            order.put("favorite", o.optString("favorite", "false"));
            order.put("created", today - o.getLong("days_ago") * DAY + (Long.parseLong(hm[0]) * 60 + Long.parseLong(hm[1])) * 60000);
            order.put("details1", o.optString("need_by_date"));
            order.put("oracle_order_number", o.optString("oracle_order_number"));
            for (JSONObject l : list(o.getJSONArray("lines"))) {
                JSONObject p = product(l.getString("item_number"));
                putLine(order, l.getString("item_number"), l.getString("total_qty"), "", "", p.getString("mrp"), p.getString("retail_price"));
            }
            orders.put(order.getString("order_number"), order);
        }
        for (JSONObject r : list(seed.getJSONArray("receipts"))) {
            JSONObject copy = new JSONObject(r.toString());
            copy.put("ms", today - r.getLong("days_ago") * DAY + 12 * 3600 * 1000L);
            copy.put("date", day(copy.getLong("ms")));
            receipts.add(copy);
        }
        for (JSONObject s : list(seed.optJSONArray("secondary_sales"))) secondarySales.add(new JSONObject(s.toString()));
        // Target year 0 is this year and last year; month 0 is every month.
        int thisYear = yearMonth(today)[0];
        for (JSONObject t : list(seed.getJSONArray("targets"))) {
            int[] years = t.getInt("year") == 0 ? new int[]{thisYear - 1, thisYear} : new int[]{t.getInt("year")};
            for (int y : years) {
                for (int m = 1; m <= 12; m++) {
                    if (t.getInt("month") != 0 && t.getInt("month") != m) continue;
                    JSONObject copy = new JSONObject(t.toString());
                    copy.put("year", y);
                    copy.put("month", m);
                    targets.add(copy);
                }
            }
        }
    }

    static Store load() throws Exception {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            String prop = System.getProperty("dealerserver.seed");
            for (String path : new String[]{prop, "stubs/server/dealerserver/seed.json", "/work/main/stubs/server/dealerserver/seed.json"}) {
                if (path != null && new File(path).isFile()) {
                    in = new FileInputStream(path);
                    break;
                }
            }
        }
        if (in == null) throw new IllegalStateException("seed.json not found (class path or stubs/server/dealerserver/)");
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = s.read(buf)) != -1) out.write(buf, 0, n);
            return new Store(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        }
    }

    // ---- helpers over org.json

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    static JSONObject msg(String message) {
        return obj("message", message);
    }

    /** The app's md5: BigInteger hex, so leading zeros are dropped. */
    static String md5(String plain) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, d).toString(16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String normalizeHex(String hex) {
        String h = hex == null ? "" : hex.trim().toLowerCase();
        while (h.length() > 1 && h.startsWith("0")) h = h.substring(1);
        return h;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    static Date parseDay(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            f.setLenient(false);
            return f.parse(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    static String day(long ms) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(ms));
    }

    static String time(long ms) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(ms));
    }

    /** Inclusive day range; an unset or unreadable end leaves that side open. */
    static boolean inRange(long ms, String start, String end) {
        Date s = parseDay(start), e = parseDay(end);
        if (s != null && ms < s.getTime()) return false;
        return e == null || ms < e.getTime() + DAY;
    }

    static int[] yearMonth(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1};
    }

    // ---- people

    JSONObject customerByCode(String code) {
        for (JSONObject c : customers) if (c.optString("code").equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    /** The identity every call sends: the customer's email (from login), or a dealer user's own email. */
    JSONObject customerByEmail(String email) {
        String e = email.trim();
        if (e.isEmpty()) return null;
        for (JSONObject c : customers) if (c.optString("email").equalsIgnoreCase(e)) return c;
        for (JSONObject u : dealerUsers) if (u.optString("email").equalsIgnoreCase(e)) return customerByCode(u.optString("customer_code"));
        return null;
    }

    JSONObject userByMobile(String mobile) {
        String m = mobile.trim();
        for (JSONObject u : dealerUsers) if (u.optString("mobile_number").equals(m)) return u;
        return null;
    }

    JSONObject userById(String id) {
        for (JSONObject u : dealerUsers) if (u.optString("dealer_user_id").equals(id.trim())) return u;
        return null;
    }

    // ---- catalogue and orders

    JSONObject product(String code) {
        for (JSONObject p : list(seed.optJSONArray("products"))) if (p.optString("code").equalsIgnoreCase(code.trim())) return p;
        return obj("code", code, "name", code, "product_variant", code, "primary_category", "", "business_category", "", "sub_category", "",
                "retail_price", "0", "mrp", "0", "standard_qty", "1", "master_qty", "1", "wh_stock", "0");
    }

    JSONObject newOrder(String number, String customerCode, String userId) throws Exception {
        return obj("order_number", number, "customer_code", customerCode, "user_id", userId, "stage", "in_cart", "favorite", "false",
                "created", System.currentTimeMillis(), "details1", "", "details2", "", "latitude", "", "longitude", "",
                "distributor_code", "", "payment_term_id", "", "order_category_id", "", "oracle_order_number", "", "lines", new JSONObject());
    }

    static void putLine(JSONObject order, String code, String qty, String remarks, String amount, String mrp, String rp) throws Exception {
        JSONObject lines = order.getJSONObject("lines");
        if (Double.isNaN(num(qty)) || num(qty) <= 0) {
            lines.remove(code);
            return;
        }
        lines.put(code, obj("total_qty", qty, "remarks", remarks, "amount", amount, "MRP", mrp, "retail_price", rp));
    }

    /** A line's value: the amount the app sent when it is a number, otherwise qty x retail price. */
    static double lineTotal(JSONObject line) {
        double a = num(line.optString("amount"));
        if (!Double.isNaN(a)) return a;
        double q = num(line.optString("total_qty")), rp = num(line.optString("retail_price"));
        return Double.isNaN(q) || Double.isNaN(rp) ? 0 : q * rp;
    }

    static double orderTotal(JSONObject order) {
        double t = 0;
        JSONObject lines = order.optJSONObject("lines");
        for (Iterator<String> it = lines.keys(); it.hasNext(); ) t += lineTotal(lines.optJSONObject(it.next()));
        return t;
    }

    /** Orders of this customer (and of this dealer user when one is given), newest first. */
    List<JSONObject> ordersOf(JSONObject customer, String userId) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            if (!o.optString("customer_code").equals(customer.optString("code"))) continue;
            if (!userId.trim().isEmpty() && !o.optString("user_id").equals(userId.trim())) continue;
            l.add(0, o);
        }
        l.sort((a, b) -> Long.compare(b.optLong("created"), a.optLong("created")));
        return l;
    }

    /** Achieved value: lines of placed orders (any stage but in_cart) of the customer in that month. */
    double achieved(JSONObject customer, int year, int month, String primary, String sub) {
        double t = 0;
        for (JSONObject o : ordersOf(customer, "")) {
            if (o.optString("stage").equals("in_cart")) continue;
            int[] ym = yearMonth(o.optLong("created"));
            if (ym[0] != year || ym[1] != month) continue;
            JSONObject lines = o.optJSONObject("lines");
            for (Iterator<String> it = lines.keys(); it.hasNext(); ) {
                String code = it.next();
                JSONObject p = product(code);
                if (!p.optString("primary_category").equalsIgnoreCase(primary)) continue;
                if (sub != null && !p.optString("sub_category").equalsIgnoreCase(sub)) continue;
                t += lineTotal(lines.optJSONObject(code));
            }
        }
        return t;
    }
    /**
     * Invoices: one per invoiced order (stage Invoiced) and product category, oldest first, with
     * GST at 18%. Keys: invoice_no, order (the order), date (ms), category, lines, net, tax, total.
     */
    List<JSONObject> invoices(JSONObject customer) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> placed = ordersOf(customer, "");
        java.util.Collections.reverse(placed);
        for (JSONObject o : placed) {
            if (!o.optString("stage").equalsIgnoreCase("Invoiced")) continue;
            Map<String, JSONArray> byCategory = new LinkedHashMap<>();
            JSONObject lines = o.getJSONObject("lines");
            for (Iterator<String> it = lines.keys(); it.hasNext(); ) {
                String code = it.next();
                JSONObject l = lines.getJSONObject(code), p = product(code);
                byCategory.computeIfAbsent(p.optString("primary_category"), k -> new JSONArray())
                        .put(obj("item_code", code, "item_name", p.optString("name"), "quantity", l.optString("total_qty"),
                                "unit_price", l.optString("retail_price"), "amount", lineTotal(l), "product", p));
            }
            int k = 0;
            for (Map.Entry<String, JSONArray> e : byCategory.entrySet()) {
                double net = 0;
                for (JSONObject l : list(e.getValue())) net += l.getDouble("amount");
                out.add(obj("invoice_no", "INV" + o.optString("order_number") + "-" + (++k), "order", o, "date", o.optLong("created"),
                        "category", e.getKey(), "lines", e.getValue(), "net", net, "tax", net * 0.18, "total", net * 1.18));
            }
        }
        return out;
    }

    /** Receipts of the customer, oldest first. */
    List<JSONObject> receiptsOf(JSONObject customer) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : receipts) if (r.optString("customer_code").equals(customer.optString("code"))) l.add(r);
        l.sort((a, b) -> Long.compare(a.optLong("ms"), b.optLong("ms")));
        return l;
    }
}
