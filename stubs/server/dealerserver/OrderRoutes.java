// Stand-in for the dealer app's server, written from the app's callers: catalogue, carts (pseudo orders) and orders.
package dealerserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static dealerserver.Store.list;
import static dealerserver.Store.money;
import static dealerserver.Store.msg;
import static dealerserver.Store.obj;

/**
 * customer_orders/*, customer_pseudo_orders/* and orders/*. A cart is an order in stage in_cart;
 * checkout moves it to check_out. Order numbers are made by the app.
 */
final class OrderRoutes {
    private final DealerServer server;
    private final Store store;

    OrderRoutes(DealerServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.routes.put("customer_orders/get_primary_categories", r -> categories(r, "primary_categories", "primary_category"));
        server.routes.put("customer_orders/get_business_categories", r -> categories(r, "business_categories", "business_category"));
        server.routes.put("customer_orders/get_sub_categories", r -> categories(r, "sub_categories", "sub_category"));
        server.routes.put("customer_orders/fuzzily_search", this::search);
        server.routes.put("customer_orders/get_products", this::products);
        server.routes.put("customer_orders/create_favorite_order", this::favourite);
        server.routes.put("customer_pseudo_orders/create_pseudo_orders", this::saveCart);
        server.routes.put("customer_pseudo_orders/get_pseudo_order_products", this::cart);
        server.routes.put("customer_pseudo_orders/delete_pseudo_order_products", this::deleteLine);
        server.routes.put("customer_pseudo_orders/delete_pseudo_orders", this::deleteCart);
        server.routes.put("customer_pseudo_orders/checkout_pseudo_orders", this::checkout);
        server.routes.put("customer_pseudo_orders/replicate_customer_dealer_order", this::replicate);
        server.routes.put("customer_pseudo_orders/cutomer_order_view", this::view);
        server.routes.put("orders/cutomer_order_list", this::orderList);
        server.routes.put("orders/download_cutomer_order_list", this::download);
    }

    /** Distinct values of one product field, narrowed by whichever category fields the query carries. */
    private JSONObject categories(Req r, String key, String field) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        Set<String> values = new LinkedHashSet<>();
        for (JSONObject p : list(store.seed.getJSONArray("products"))) {
            if (!matches(r, p, "primary_category") || !matches(r, p, "business_category") || !matches(r, p, "sub_category")) continue;
            values.add(p.getString(field));
        }
        JSONArray out = new JSONArray();
        for (String v : values) out.put(obj(field, v));
        return obj(key, out);
    }

    private static boolean matches(Req r, JSONObject p, String field) {
        return !r.has(field) || p.optString(field).equalsIgnoreCase(r.param(field).trim());
    }

    /** Variant autocomplete: every typed word must occur in the variant. No identity is sent. */
    private JSONObject search(Req r) throws Exception {
        String[] words = r.param("string").toLowerCase().trim().split("\\s+");
        JSONArray out = new JSONArray();
        for (JSONObject p : list(store.seed.getJSONArray("products"))) {
            String v = p.getString("product_variant").toLowerCase();
            boolean all = true;
            for (String w : words) all &= v.contains(w);
            if (all && out.length() < 20) out.put(obj("product_variant", p.getString("product_variant"), "id", p.getString("code")));
        }
        return obj("products", out);
    }

    private JSONObject products(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        Set<String> variants = new LinkedHashSet<>();
        if (r.has("product_variants_array")) {
            String raw = r.param("product_variants_array").trim();
            try {
                JSONArray a = new JSONArray(raw);
                for (int i = 0; i < a.length(); i++) variants.add(a.getString(i).trim().toLowerCase());
            } catch (Exception e) {
                for (String v : raw.replaceAll("^\\[|\\]$", "").split("\",\\s*\"")) variants.add(v.replace("\"", "").trim().toLowerCase());
            }
        }
        JSONObject cart = store.orders.get(r.param("order_number").trim());
        JSONObject lines = cart != null && cart.optString("stage").equals("in_cart") ? cart.getJSONObject("lines") : new JSONObject();
        JSONArray out = new JSONArray();
        for (JSONObject p : list(store.seed.getJSONArray("products"))) {
            if (!variants.isEmpty()) {
                if (!variants.contains(p.getString("product_variant").toLowerCase()) && !variants.contains(p.getString("name").toLowerCase())) continue;
            } else if (!matches(r, p, "primary_category") || !matches(r, p, "business_category") || !matches(r, p, "sub_category")) {
                continue;
            }
            JSONObject line = lines.optJSONObject(p.getString("code"));
            out.put(obj("name", p.getString("name"), "code", p.getString("code"), "retail_price", p.getString("retail_price"),
                    "mrp", p.getString("mrp"), "standard_qty", p.getString("standard_qty"), "master_qty", p.getString("master_qty"),
                    "wh_stock", p.getString("wh_stock"),
                    "total_qty", line == null ? "" : line.optString("total_qty"),
                    "remarks", line == null ? "" : line.optString("remarks"),
                    "amount", line == null ? "" : money(Store.lineTotal(line))));
        }
        return obj("products", out);
    }

    /** The customer's order with this number, or null. */
    private JSONObject own(JSONObject customer, String number) {
        JSONObject o = store.orders.get(number.trim());
        return o != null && o.optString("customer_code").equals(customer.optString("code")) ? o : null;
    }

    /** Adds or changes cart lines (a quantity of 0 or empty drops the line); creates the cart when new. */
    private JSONObject saveCart(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONArray heads = r.body.optJSONArray("orders");
        JSONArray lines = r.body.optJSONArray("order_products");
        if (heads == null || heads.length() == 0 || lines == null || lines.length() == 0) return msg("No order received.");
        JSONObject head = heads.getJSONObject(0);
        String number = head.optString("order_number").trim();
        if (number.isEmpty()) return msg("No order received.");
        JSONObject order = store.orders.get(number);
        boolean created = order == null;
        if (created) {
            order = store.newOrder(number, c.getString("code"), head.optString("user_id"));
            store.orders.put(number, order);
        } else if (!order.optString("customer_code").equals(c.getString("code")) || !order.optString("stage").equals("in_cart")) {
            return msg("No order received.");
        }
        order.put("latitude", head.optString("latitude"));
        order.put("longitude", head.optString("longitude"));
        for (JSONObject l : list(lines)) {
            String code = l.optString("item_number").trim();
            if (code.isEmpty()) continue;
            JSONObject p = store.product(code);
            String mrp = l.optString("MRP").isEmpty() ? p.optString("mrp") : l.optString("MRP");
            String rp = l.optString("retail_price").isEmpty() ? p.optString("retail_price") : l.optString("retail_price");
            Store.putLine(order, code, l.optString("total_qty"), l.optString("remarks"), l.optString("amount"), mrp, rp);
        }
        return msg(created ? "Order created successfully" : "Order updated successfully");
    }

    private JSONObject cart(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User not registered with this device");
        JSONObject o = own(c, r.param("order_number"));
        if (o == null || !o.optString("stage").equals("in_cart")) return msg("No Data Found");
        JSONArray rows = new JSONArray();
        JSONObject lines = o.getJSONObject("lines");
        for (Iterator<String> it = lines.keys(); it.hasNext(); ) {
            String code = it.next();
            JSONObject l = lines.getJSONObject(code), p = store.product(code);
            rows.put(obj("product_name", p.optString("name"), "total_qty", l.optString("total_qty"), "amount", money(Store.lineTotal(l)),
                    "product_code", code, "retail_price", l.optString("retail_price"), "MRP", l.optString("MRP"),
                    "product_standard_qty", p.optString("standard_qty"), "product_master_qty", p.optString("master_qty"),
                    "remarks", l.optString("remarks")));
        }
        return obj("pseudo_order_products", rows, "distributors", store.seed.getJSONArray("distributors"),
                "payment_terms", store.seed.getJSONArray("payment_terms"), "order_categories", store.seed.getJSONArray("order_categories"));
    }

    private JSONObject deleteLine(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONObject o = own(c, r.param("order_number"));
        if (o == null || !o.optString("stage").equals("in_cart") || !o.getJSONObject("lines").has(r.param("product_code").trim())) {
            return msg("Product not found in order");
        }
        o.getJSONObject("lines").remove(r.param("product_code").trim());
        return msg("Product deleted successfully");
    }

    private JSONObject deleteCart(Req r) {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONObject o = own(c, r.param("order_number"));
        if (o == null || !o.optString("stage").equals("in_cart")) return msg("Order not found");
        store.orders.remove(o.optString("order_number"));
        return msg("Order deleted successfully");
    }

    /** Multipart: the cart becomes a placed order (stage check_out) with the checkout details. */
    private JSONObject checkout(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONObject o = own(c, r.param("order_number"));
        if (o == null || !o.optString("stage").equals("in_cart") || o.getJSONObject("lines").length() == 0) return msg("No order received.");
        for (String k : new String[]{"latitude", "longitude", "distributor_code", "details1", "details2", "shipment_priority",
                "payment_term_id", "order_category_id", "order_type"}) {
            o.put(k, r.param(k));
        }
        if (r.has("user_id")) o.put("user_id", r.param("user_id"));
        o.put("has_signature", r.has("signature_path"));
        o.put("has_image", r.files.containsKey("order_image_string"));
        o.put("stage", "check_out");
        o.put("created", System.currentTimeMillis());
        return msg("Order checkout sucessfully");
    }

    /** Copies an order's lines into a new cart under the number the app made. */
    private JSONObject replicate(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONObject o = own(c, r.param("order_number"));
        String number = r.param("new_order_number").trim();
        if (o == null || number.isEmpty() || store.orders.containsKey(number)) return msg("No order received.");
        JSONObject copy = store.newOrder(number, c.getString("code"), o.optString("user_id"));
        copy.put("latitude", r.param("latitude"));
        copy.put("longitude", r.param("longitude"));
        copy.put("lines", new JSONObject(o.getJSONObject("lines").toString()));
        store.orders.put(number, copy);
        return msg("Order replicated successfully");
    }

    private JSONObject view(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONObject o = own(c, r.param("order_number"));
        JSONArray head = new JSONArray(), rows = new JSONArray();
        if (o != null) {
            head.put(obj("total_order_amount", money(Store.orderTotal(o)), "details1", o.optString("details1"), "details2", o.optString("details2")));
            JSONObject lines = o.getJSONObject("lines");
            for (Iterator<String> it = lines.keys(); it.hasNext(); ) {
                String code = it.next();
                JSONObject l = lines.getJSONObject(code), p = store.product(code);
                rows.put(obj("item_no", code, "item_name", p.optString("name"), "primary_category", p.optString("primary_category"),
                        "MRP", l.optString("MRP"), "total_qty", l.optString("total_qty"), "total_amount", money(Store.lineTotal(l)),
                        "brand", p.optString("sub_category")));
            }
        }
        return obj("order", head, "order_products", rows);
    }

    /** Orders of the caller filtered by created date (both ends needed), stage and favourite flag. */
    private List<JSONObject> filtered(Req r, JSONObject c, boolean byStage) {
        boolean dates = r.has("start_date") && r.has("end_date");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : store.ordersOf(c, r.param("user_id"))) {
            if (dates && !Store.inRange(o.optLong("created"), r.param("start_date"), r.param("end_date"))) continue;
            if (byStage && r.has("stage") && !o.optString("stage").equalsIgnoreCase(r.param("stage").trim())) continue;
            if (r.param("is_favorit").trim().equalsIgnoreCase("true") && !o.optString("favorite").equals("true")) continue;
            out.add(o);
        }
        return out;
    }

    private JSONObject orderList(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONArray rows = new JSONArray();
        for (JSONObject o : filtered(r, c, true)) {
            long t = o.optLong("created");
            rows.put(obj("order_number", o.optString("order_number"), "total_order_amount", money(Store.orderTotal(o)),
                    "stage", o.optString("stage"), "created_at", Store.day(t), "created_at_time", Store.time(t),
                    "need_by_date", o.optString("details1"), "favorite", o.optString("favorite")));
        }
        return obj("order_lists", rows);
    }

    private JSONObject download(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONArray rows = new JSONArray();
        for (JSONObject o : filtered(r, c, true)) {
            JSONObject lines = o.getJSONObject("lines");
            for (Iterator<String> it = lines.keys(); it.hasNext(); ) {
                String code = it.next();
                JSONObject l = lines.getJSONObject(code), p = store.product(code);
                rows.put(obj("order_number", o.optString("order_number"), "order_date", Store.day(o.optLong("created")),
                        "division", p.optString("primary_category"), "brand", p.optString("sub_category"), "item_code", code,
                        "qty", l.optString("total_qty"), "amt", money(Store.lineTotal(l)), "stage", o.optString("stage"),
                        "oracle_order_number", o.optString("oracle_order_number")));
            }
        }
        return obj("order_lists", rows);
    }

    private JSONObject favourite(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONObject o = own(c, r.param("order_number"));
        if (o == null) return msg("Order not found");
        boolean yes = r.param("favorite_status").trim().equalsIgnoreCase("yes") || r.param("favorite_status").trim().equalsIgnoreCase("true");
        o.put("favorite", yes ? "true" : "false");
        return msg(yes ? "Order added to favourites" : "Order removed from favourites");
    }
}
