// Stand-in for the dealer app's server, written from the app's callers: volume schemes earned on invoiced lines.
package dealerserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static dealerserver.Store.list;
import static dealerserver.Store.money;
import static dealerserver.Store.msg;
import static dealerserver.Store.obj;

/**
 * schemes/*. A seeded scheme covers a product category (and optionally category / brand) and pays
 * a gift per volume slab reached. Volume is the quantity on the customer's invoiced lines in the
 * asked period.
 */
final class SchemeRoutes {
    /** Query field, spinner prompt, reply key of the filter lists. */
    private static final String[][] FILTERS = {{"product_category", "Product Category", "product_categories"},
            {"business_unit", "Business Unit", "business_units"}, {"category", "Category", "categories"}, {"brand", "Brand", "brands"}};
    private final DealerServer server;
    private final Store store;

    SchemeRoutes(DealerServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.routes.put("schemes/get_scheme_filters", this::filters);
        server.routes.put("schemes/get_customer_schemes", r -> schemes(r, false));
        server.routes.put("schemes/get_channel_partner_schemes", r -> schemes(r, true));
        server.routes.put("schemes/get_scheme_earning_summary", this::earnings);
        server.routes.put("schemes/get_scheme_details", this::details);
        server.routes.put("schemes/get_scheme_document", this::document);
    }

    private JSONArray seeded() {
        return store.seed.optJSONArray("schemes");
    }

    private JSONObject filters(Req r) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        JSONObject out = new JSONObject();
        for (String[] f : FILTERS) {
            Set<String> values = new LinkedHashSet<>();
            for (JSONObject s : list(seeded())) if (!s.optString(f[0]).isEmpty()) values.add(s.optString(f[0]));
            JSONArray a = new JSONArray();
            for (String v : values) a.put(obj(f[0], v));
            out.put(f[2], a);
        }
        return out;
    }

    /** A chosen filter; empty, the spinner prompt and "Select ..." mean no choice. */
    private static String chosen(Req r, String name, String prompt) {
        String v = r.param(name).trim();
        return v.equalsIgnoreCase(prompt) || v.toLowerCase().startsWith("select") ? "" : v;
    }

    private static boolean passes(Req r, JSONObject scheme) {
        for (String[] f : FILTERS) {
            String want = chosen(r, f[0], f[1]);
            if (!want.isEmpty() && !scheme.optString(f[0]).equalsIgnoreCase(want)) return false;
        }
        return !r.has("scheme_id") || scheme.optString("scheme_id").equalsIgnoreCase(r.param("scheme_id").trim());
    }

    /** The asked period [start, end] as dd-MM-yyyy: from/to dates when both are set, else year / month / quarter / half. */
    private static String[] period(Req r) {
        if (r.has("from_date") && r.has("to_date") && Store.parseDay(r.param("from_date")) != null) {
            return new String[]{r.param("from_date").trim(), r.param("to_date").trim()};
        }
        String year = chosen(r, "year", "Yearly"), month = chosen(r, "month", "Monthly");
        String quarter = chosen(r, "quarter", "Quarterly"), half = chosen(r, "half_year", "Half Yearly");
        int y = year.isEmpty() ? Calendar.getInstance().get(Calendar.YEAR) : (int) Store.num(year);
        int from = 1, to = 12;
        if (!half.isEmpty()) {
            from = half.equalsIgnoreCase("H2") ? 7 : 1;
            to = from + 5;
        }
        if (!quarter.isEmpty() && quarter.length() == 2) {
            from = 3 * (quarter.charAt(1) - '1') + 1;
            to = from + 2;
        }
        if (!month.isEmpty()) {
            for (int m = 0; m < 12; m++) {
                if (Store.MONTHS[m].equalsIgnoreCase(month.substring(0, Math.min(3, month.length())))) from = to = m + 1;
            }
        }
        if (year.isEmpty() && month.isEmpty() && quarter.isEmpty() && half.isEmpty()) return new String[]{"", ""};
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(y, to - 1, 1);
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{String.format(Locale.US, "01-%02d-%04d", from, y), Store.day(end.getTimeInMillis())};
    }

    private static boolean covers(JSONObject scheme, JSONObject product) {
        return product.optString("primary_category").equalsIgnoreCase(scheme.optString("product_category"))
                && (scheme.optString("category").isEmpty() || product.optString("business_category").equalsIgnoreCase(scheme.optString("category")))
                && (scheme.optString("brand").isEmpty() || product.optString("sub_category").equalsIgnoreCase(scheme.optString("brand")));
    }

    /** Invoiced lines of the customer that count for the scheme in the period; each row carries its invoice. */
    private List<JSONObject> lines(JSONObject c, JSONObject scheme, String[] period) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject inv : store.invoices(c)) {
            if (!Store.inRange(inv.getLong("date"), period[0], period[1])) continue;
            for (JSONObject l : list(inv.getJSONArray("lines"))) {
                if (covers(scheme, l.getJSONObject("product"))) out.add(obj("line", l, "invoice", inv));
            }
        }
        return out;
    }

    /** Volume, amounts, the slab reached and the next one. */
    private JSONObject standing(JSONObject scheme, List<JSONObject> lines) throws Exception {
        double volume = 0, amount = 0;
        for (JSONObject x : lines) {
            volume += Store.num(x.getJSONObject("line").getString("quantity"));
            amount += x.getJSONObject("line").getDouble("amount");
        }
        JSONObject reached = null, next = null;
        for (JSONObject slab : list(scheme.getJSONArray("slabs"))) {
            if (volume >= slab.getDouble("volume")) reached = slab;
            else if (next == null) next = slab;
        }
        return obj("volume", volume, "amount", amount,
                "current_eligibility", reached == null ? "0" : String.valueOf((int) reached.getDouble("volume")),
                "gift_detail", reached == null ? "" : reached.getString("gift_detail"),
                "gift_value", reached == null ? 0 : reached.getDouble("gift_value"),
                "short_volume_for_next_slab", next == null ? 0 : next.getDouble("volume") - volume,
                "next_scheme_slab", next == null ? "" : String.valueOf((int) next.getDouble("volume")),
                "next_scheme_value", next == null ? "" : money(next.getDouble("gift_value")),
                "target", next != null ? next.getDouble("volume") : reached == null ? 0 : reached.getDouble("volume"));
    }

    private static String qty(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : money(d);
    }

    /** get_customer_schemes (the dealer's own) and get_channel_partner_schemes (report_type scheme_management / shortfall_report). */
    private JSONObject schemes(Req r, boolean partner) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        String[] period = period(r);
        JSONArray rows = new JSONArray();
        for (JSONObject s : list(seeded())) {
            if (!passes(r, s)) continue;
            JSONObject st = standing(s, lines(c, s, period));
            double amount = st.getDouble("amount");
            JSONObject row = obj("scheme_id", s.getString("scheme_id"), "scheme_name", s.getString("scheme_name"),
                    "current_volume", qty(st.getDouble("volume")), "current_eligibility", st.getString("current_eligibility"),
                    "gift_detail", st.getString("gift_detail"), "gift_value", money(st.getDouble("gift_value")),
                    "short_volume_for_next_slab", qty(st.getDouble("short_volume_for_next_slab")),
                    "next_scheme_slab", st.getString("next_scheme_slab"), "next_scheme_value", st.getString("next_scheme_value"),
                    "link", "scheme_" + s.getString("scheme_id") + ".pdf");
            if (partner) {
                if (r.param("report_type").equalsIgnoreCase("shortfall_report") && st.getDouble("short_volume_for_next_slab") <= 0) continue;
                row.put("partner_name", c.optString("shop_name"));
                row.put("organization_name", c.optString("shop_name"));
                row.put("scheme_type", s.optString("scheme_type"));
                row.put("period", s.optString("period"));
                row.put("target", qty(st.getDouble("target")));
                row.put("achievement", qty(st.getDouble("volume")));
                row.put("shortfall", qty(st.getDouble("short_volume_for_next_slab")));
                row.put("remarks", st.getString("next_scheme_slab").isEmpty() ? "Top slab reached" : "Next slab at " + st.getString("next_scheme_slab"));
                row.put("quantity", qty(st.getDouble("volume")));
                row.put("line_amount", money(amount));
                row.put("tax_amount", money(amount * 0.18));
                row.put("total_amount", money(amount * 1.18));
                row.put("gift_amount", money(st.getDouble("gift_value")));
            }
            rows.put(row);
        }
        if (partner && rows.length() == 0) return msg("No Data Found");
        return obj("schemes", rows);
    }

    private JSONObject earnings(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        String[] period = period(r);
        JSONArray rows = new JSONArray();
        for (JSONObject s : list(seeded())) {
            if (!passes(r, s)) continue;
            JSONObject st = standing(s, lines(c, s, period));
            double amount = st.getDouble("amount");
            rows.put(obj("scheme_id", s.getString("scheme_id"), "scheme_name", s.getString("scheme_name"), "invoice_no", "", "invoice_date", "",
                    "order_no", "", "order_date", "", "order_type", "", "item_code", "", "item_name", "", "quantity", qty(st.getDouble("volume")),
                    "line_amount", money(amount), "tax_amount", money(amount * 0.18), "total_amount", money(amount * 1.18),
                    "eligible_volume", qty(st.getDouble("volume")), "cn1", "", "cn2", "", "cn3", "", "cn4", "",
                    "gift_amount", money(st.getDouble("gift_value"))));
        }
        return obj("scheme_earnings", rows);
    }

    /** The scheme's counted lines; the gift is shared out by quantity. */
    private JSONObject details(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        String[] period = period(r);
        JSONArray rows = new JSONArray();
        for (JSONObject s : list(seeded())) {
            if (!passes(r, s)) continue;
            List<JSONObject> lines = lines(c, s, period);
            JSONObject st = standing(s, lines);
            for (JSONObject x : lines) {
                JSONObject l = x.getJSONObject("line"), inv = x.getJSONObject("invoice"), o = inv.getJSONObject("order");
                double q = Store.num(l.getString("quantity")), amount = l.getDouble("amount");
                String day = Store.day(inv.getLong("date"));
                rows.put(obj("scheme_id", s.getString("scheme_id"), "scheme_name", s.getString("scheme_name"), "invoice_no", inv.getString("invoice_no"),
                        "invoice_date", day, "order_no", o.optString("order_number"), "order_date", Store.day(o.optLong("created")),
                        "order_type", "Dealer Sales", "item_code", l.getString("item_code"), "item_name", l.getString("item_name"),
                        "quantity", l.getString("quantity"), "line_amount", money(amount), "tax_amount", money(amount * 0.18),
                        "total_amount", money(amount * 1.18), "eligible_volume", l.getString("quantity"), "cn1", "", "cn2", "", "cn3", "", "cn4", "",
                        "gift_amount", money(st.getDouble("volume") == 0 ? 0 : st.getDouble("gift_value") * q / st.getDouble("volume"))));
            }
        }
        return obj("scheme_details", rows);
    }

    /** The scheme document, by scheme_id or by the link get_customer_schemes gave. */
    private JSONObject document(Req r) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        String id = r.has("scheme_id") ? r.param("scheme_id").trim() : r.param("link").trim().replace("scheme_", "").replace(".pdf", "");
        for (JSONObject s : list(seeded())) {
            if (s.getString("scheme_id").equalsIgnoreCase(id)) return obj("document_url", r.baseUrl + "files/schemes/scheme_" + s.getString("scheme_id") + ".pdf");
        }
        return msg("Record not exist");
    }
}
