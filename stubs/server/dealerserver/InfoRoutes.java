// Stand-in for the dealer app's server, written from the app's callers: marketing resources, targets, secondary sales, complaints, video ads.
package dealerserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static dealerserver.Store.list;
import static dealerserver.Store.money;
import static dealerserver.Store.msg;
import static dealerserver.Store.obj;

/**
 * Read-mostly screens. Targets compare the seeded targets with the stored orders.
 */
final class InfoRoutes {
    static final String[] DECISION_KEYS = {"channel_margin_decision", "exclusive_DSO_decision", "channel_margin_decision_approved_by",
            "exclusive_DSO_decision_approved_by", "detail1", "detail2", "detail3"};
    private final DealerServer server;
    private final Store store;

    InfoRoutes(DealerServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.routes.put("new_launches/marketing_resources", r -> resources(r, false));
        server.routes.put("new_launches/filter_marketing_resource", this::filterResources);
        server.routes.put("dealer_targets", this::dealerTargets);
        server.routes.put("targets/get_targets", r -> targets(r, false));
        server.routes.put("targets/get_targets_by_product", r -> targets(r, true));
        server.routes.put("secondary_trade_sales/index", this::salesIndex);
        server.routes.put("secondary_trade_sales/get_secondary_trade_sale_data", r -> obj("data", store.seed.getJSONArray("secondary_sales_categories")));
        server.routes.put("secondary_trade_sales/create", this::salesCreate);
        server.routes.put("customer_service_complaints/product_quality_list", this::qualityOptions);
        server.routes.put("customer_service_complaints/populate_sub_category", this::places);
        server.routes.put("customer_service_complaints/create_complaint", this::createComplaint);
        server.routes.put("customer_service_complaints/previous_complaints", this::previousComplaints);
        server.routes.put("customer_service_complaints/complaint_options", this::complaintOptions);
        server.routes.put("customer_service_complaints/complaint_sub_categories", this::complaintSubCategories);
        server.routes.put("customer_service_complaints/item_descriptions", this::itemDescriptions);
        server.routes.put("video_ads/get_video_ads", r -> obj("ads", store.seed.getJSONArray("video_ads")));
    }

    // ---- marketing resources

    /** A chosen filter value; the spinners' prompts ("Select ...") count as no choice. */
    private static String chosen(Req r, String name) {
        String v = r.param(name).trim();
        return v.toLowerCase().startsWith("select") ? "" : v;
    }

    private JSONObject resources(Req r, boolean filter) throws Exception {
        if (r.has("email") && store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        JSONArray rows = new JSONArray();
        Set<String> docTypes = new LinkedHashSet<>(), units = new LinkedHashSet<>();
        String[][] fields = {{"document_type", "doc_type"}, {"document_sub_type", "document_sub_type"}, {"primary_category", "primary_category"},
                {"sub_category", "sub_category"}, {"business_unit", "business_unit"}, {"business_category", "business_category"}};
        // Sorted by document type, then business unit: the app groups consecutive rows.
        List<JSONObject> all = list(store.seed.getJSONArray("marketing_resources"));
        all.sort(java.util.Comparator.comparing((JSONObject m) -> m.optString("doc_type")).thenComparing(m -> m.optString("business_unit")));
        for (JSONObject m : all) {
            docTypes.add(m.getString("doc_type"));
            units.add(m.getString("business_unit"));
            boolean keep = true;
            for (String[] f : fields) {
                String want = filter ? chosen(r, f[0]) : "";
                if (!want.isEmpty() && !m.optString(f[1]).equalsIgnoreCase(want)) keep = false;
            }
            if (!keep) continue;
            JSONObject row = new JSONObject(m.toString());
            if (row.getString("media_path").startsWith("files/")) row.put("media_path", r.baseUrl + row.getString("media_path"));
            rows.put(row);
        }
        JSONArray dt = new JSONArray(), bu = new JSONArray();
        for (String d : docTypes) dt.put(obj("name", d, "document_type", d));
        for (String u : units) bu.put(obj("name", u, "business_unit", u));
        return obj("new_launchs", rows, "document_type", dt, "business_unit", bu);
    }

    /** apply_filter lists resources; otherwise one cascade step of the filter spinners. */
    private JSONObject filterResources(Req r) throws Exception {
        if (r.param("type").equalsIgnoreCase("apply_filter")) return resources(r, true);
        String key, field;
        if (r.has("primary_category") && r.has("sub_category")) {
            key = "business_unit";
            field = "business_category";
        } else if (r.has("primary_category")) {
            key = field = "sub_category";
        } else if (r.has("business_unit")) {
            key = field = "primary_category";
        } else if (r.has("document_type")) {
            key = field = "document_sub_type";
        } else {
            return msg("No Data Found");
        }
        Set<String> values = new LinkedHashSet<>();
        for (JSONObject m : list(store.seed.getJSONArray("marketing_resources"))) {
            boolean keep = true;
            for (String f : new String[]{"document_type", "business_unit", "primary_category", "sub_category"}) {
                if (f.equals(key)) continue;
                String mf = f.equals("document_type") ? "doc_type" : f;
                if (r.has(f) && !m.optString(mf).equalsIgnoreCase(r.param(f).trim())) keep = false;
            }
            if (keep && !m.optString(field).isEmpty()) values.add(m.optString(field));
        }
        if (values.isEmpty()) return msg("No Data Found");
        JSONArray out = new JSONArray();
        for (String v : values) out.put(obj(key, v, "name", v));
        return obj(key, out);
    }

    // ---- targets

    private List<JSONObject> targetsOf(JSONObject c) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject t : store.targets) if (t.optString("customer_code").equals(c.optString("code"))) l.add(t);
        return l;
    }

    /** Months from..to, wrapping past December into the next year: {year, month} pairs. */
    private static List<int[]> months(int fromYear, int fromMonth, int toYear, int toMonth) {
        List<int[]> l = new ArrayList<>();
        int y = fromYear, m = fromMonth;
        for (int guard = 0; guard < 120; guard++) {
            l.add(new int[]{y, m});
            if (y > toYear || (y == toYear && m >= toMonth)) break;
            if (++m > 12) {
                m = 1;
                y++;
            }
        }
        return l;
    }

    private static String pct(double part, double whole) {
        return whole == 0 ? "0" : money(part * 100 / whole);
    }

    private JSONObject dealerTargets(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        int year = (int) Store.num(r.param("year")), from = (int) Store.num(r.param("from_month")), to = (int) Store.num(r.param("to_month"));
        if (year <= 0 || from < 1 || from > 12 || to < 1 || to > 12) return msg("Please provide all the data");
        String category = r.param("product_category").trim();
        List<JSONObject> mine = targetsOf(c);
        Set<String> categories = new LinkedHashSet<>();
        for (JSONObject t : mine) categories.add(t.getString("products_primary_category"));
        JSONArray rows = new JSONArray();
        for (int[] ym : months(year, from, to >= from ? year : year + 1, to)) {
            for (String cat : categories) {
                if (!category.isEmpty() && !category.equalsIgnoreCase("all") && !cat.equalsIgnoreCase(category)) continue;
                double target = 0, ly = 0;
                boolean any = false;
                for (JSONObject t : mine) {
                    if (t.getInt("year") != ym[0] || t.getInt("month") != ym[1] || !t.getString("products_primary_category").equals(cat)) continue;
                    target += t.getDouble("target");
                    ly += t.optDouble("ly", 0);
                    any = true;
                }
                if (!any) continue;
                double achieved = store.achieved(c, ym[0], ym[1], cat, null);
                rows.put(obj("products_primary_category", cat, "month", Store.MONTHS[ym[1] - 1], "target", money(target),
                        "achieved", money(achieved), "ar_percent", pct(achieved, target), "gr_percent", ly == 0 ? "0" : pct(achieved - ly, ly),
                        "ly", money(ly)));
            }
        }
        JSONArray cats = new JSONArray();
        for (String cat : categories) cats.put(obj("products_primary_category", cat));
        return obj("dealer_targets", rows, "primary_categories", cats);
    }

    /** By category: one row per category and month. By product: one row per category and sub category over the range. */
    private JSONObject targets(Req r, boolean byProduct) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        int fy = (int) Store.num(r.param("from_year")), fm = (int) Store.num(r.param("from_month"));
        int ty = (int) Store.num(r.param("to_year")), tm = (int) Store.num(r.param("to_month"));
        if (fy <= 0 || ty <= 0 || fm < 1 || fm > 12 || tm < 1 || tm > 12) return msg("Please provide all the data");
        String category = r.param("primary_category").trim();
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (int[] ym : months(fy, fm, ty, tm)) {
            for (JSONObject t : targetsOf(c)) {
                String cat = t.getString("products_primary_category"), sub = t.optString("products_sub_category");
                if (t.getInt("year") != ym[0] || t.getInt("month") != ym[1]) continue;
                if (!category.isEmpty() && !category.equalsIgnoreCase("all") && !cat.equalsIgnoreCase(category)) continue;
                String key = byProduct ? cat + "\u0000" + sub + "\u0000\u0000" : cat + "\u0000\u0000" + Store.MONTHS[ym[1] - 1] + "\u0000" + ym[0];
                double[] s = sums.get(key);
                if (s == null) {
                    s = new double[2];
                    sums.put(key, s);
                    if (!byProduct) s[1] = store.achieved(c, ym[0], ym[1], cat, null);
                }
                s[0] += t.getDouble("target");
                if (byProduct) s[1] += store.achieved(c, ym[0], ym[1], cat, sub);
            }
        }
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            String[] k = e.getKey().split("\u0000", -1);
            JSONObject row = obj("products_primary_category", k[0], "month", k[2], "year", k[3], "target", money(e.getValue()[0]),
                    "achieved", money(e.getValue()[1]));
            if (byProduct) row.put("products_sub_category", k[1]);
            rows.put(row);
        }
        return obj("targets", rows);
    }

    // ---- secondary sales

    private JSONObject salesIndex(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONArray rows = new JSONArray();
        for (JSONObject s : store.secondarySales) if (s.optString("customer_code").equals(c.optString("code"))) rows.put(s);
        return obj("secondary_trade_sales", rows);
    }

    private JSONObject salesCreate(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("Device not found.");
        JSONObject values = r.body.optJSONObject("secondary_trade_sales");
        if (values == null || values.length() == 0 || !r.has("month") || !r.has("year")) return msg("Please provide all the data");
        String now = Store.day(System.currentTimeMillis());
        JSONObject row = obj("customer_code", c.optString("code"), "user_id", r.param("user_id"), "state", c.optString("state"),
                "month", r.param("month"), "year", r.param("year"));
        JSONArray categories = store.seed.getJSONArray("secondary_sales_categories");
        for (int i = 0; i < categories.length(); i++) {
            String cat = categories.getString(i);
            row.put(cat + "_secondary_sales", values.optString(cat + "_secondary_sales", "0"));
            row.put(cat + "_stock", values.optString(cat + "_stock", "0"));
        }
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!row.has(k)) row.put(k, values.optString(k));
        }
        row.put("channel_margin", r.param("channel_margin"));
        row.put("exclusive_DSO", r.param("exclusive_DSO"));
        for (String k : DECISION_KEYS) row.put(k, "");
        row.put("created_at", now);
        row.put("updated_at", now);
        store.secondarySales.add(row);
        return msg("Secondary Trade Sales Successfully Created.");
    }

    // ---- complaints

    private JSONObject qualityOptions(Req r) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("Customer not found.");
        JSONObject src = store.seed.getJSONObject("product_quality"), out = new JSONObject();
        String[][] keys = {{"areas", "area"}, {"customer_types", "customer_type"}, {"product_segments", "product_segment"},
                {"brands", "brand"}, {"product_types", "product_type"}, {"call_types", "call_type"}};
        for (String[] k : keys) {
            JSONArray a = new JSONArray(), s = src.getJSONArray(k[0]);
            for (int i = 0; i < s.length(); i++) a.put(obj(k[1], s.getString(i)));
            out.put(k[0], a);
        }
        // The states whose cities populate_sub_category serves.
        Set<String> states = new LinkedHashSet<>();
        for (JSONObject p : list(store.seed.getJSONArray("locations"))) states.add(p.getString("state"));
        JSONArray a = new JSONArray();
        for (String s : states) a.put(obj("state", s));
        out.put("states", a);
        return out;
    }

    /** Cities of a state, or areas of a state's city. */
    private JSONObject places(Req r) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        boolean areas = r.has("city");
        Set<String> values = new LinkedHashSet<>();
        for (JSONObject p : list(store.seed.getJSONArray("locations"))) {
            if (!p.getString("state").equalsIgnoreCase(r.param("state").trim())) continue;
            if (areas && !p.getString("city").equalsIgnoreCase(r.param("city").trim())) continue;
            values.add(p.getString(areas ? "area" : "city"));
        }
        JSONArray out = new JSONArray();
        String key = areas ? "area" : "city";
        for (String v : values) out.put(obj(key, v));
        return obj(key, out);
    }

    /** "product_quality", "Product Quality" and "product quality" name the same category. */
    private static String category(String type) {
        return type.trim().toLowerCase(Locale.US).replace('_', ' ');
    }

    private static String label(String type) {
        StringBuilder b = new StringBuilder();
        for (String w : category(type).split(" ")) {
            if (w.isEmpty()) continue;
            if (b.length() > 0) b.append(' ');
            b.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return b.toString();
    }

    private JSONObject createComplaint(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        if (!r.has("type")) return msg("Please provide all the data");
        JSONObject row = new JSONObject();
        for (Map.Entry<String, String> f : r.form.entrySet()) row.put(f.getKey(), f.getValue());
        row.put("customer_code", c.optString("code"));
        row.put("category", label(r.param("type")));
        row.put("date", Store.day(System.currentTimeMillis()));
        row.put("remarks", r.param("remarks"));
        row.put("status", "Open");
        row.put("has_picture", r.files.containsKey("picture1"));
        store.complaints.add(row);
        return msg("Images uploaded sucessfully.");
    }

    private JSONObject previousComplaints(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONArray rows = new JSONArray();
        for (int i = store.complaints.size() - 1; i >= 0; i--) {
            JSONObject s = store.complaints.get(i);
            if (!s.optString("customer_code").equals(c.optString("code"))) continue;
            if (r.has("type") && !category(s.optString("category")).equals(category(r.param("type")))) continue;
            rows.put(obj("category", s.optString("category"), "date", s.optString("date"), "remarks", s.optString("remarks"),
                    "status", s.optString("status")));
        }
        return obj("complaints", rows);
    }

    private JSONObject optionsOf(Req r) {
        JSONObject all = store.seed.optJSONObject("complaint_options");
        for (Iterator<String> it = all.keys(); it.hasNext(); ) {
            String k = it.next();
            if (category(k).equals(category(r.param("type")))) return all.optJSONObject(k);
        }
        return null;
    }

    private static JSONArray names(JSONArray values) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; values != null && i < values.length(); i++) out.put(obj("name", values.getString(i)));
        return out;
    }

    private JSONObject complaintOptions(Req r) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        JSONObject o = optionsOf(r);
        if (o == null) return obj("types", new JSONArray(), "categories", new JSONArray());
        JSONArray cats = new JSONArray();
        for (Iterator<String> it = o.getJSONObject("categories").keys(); it.hasNext(); ) cats.put(it.next());
        return obj("types", names(o.getJSONArray("types")), "categories", names(cats));
    }

    private JSONObject complaintSubCategories(Req r) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        JSONObject o = optionsOf(r);
        JSONArray subs = null;
        if (o != null) {
            JSONObject cats = o.getJSONObject("categories");
            for (Iterator<String> it = cats.keys(); it.hasNext(); ) {
                String k = it.next();
                if (k.equalsIgnoreCase(r.param("category").trim())) subs = cats.getJSONArray(k);
            }
        }
        return obj("sub_categories", names(subs));
    }

    private JSONObject itemDescriptions(Req r) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("User not registered with this device");
        JSONArray out = new JSONArray();
        for (JSONObject p : list(store.seed.getJSONArray("products"))) out.put(obj("name", p.getString("name")));
        if (out.length() == 0) return msg("No Data Found");
        return obj("item_description", out);
    }

    /** A one-page PDF naming the document. */
    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 72 720 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format(Locale.US, "%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
