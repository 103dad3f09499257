// Stand-in for the dealer app's server, written from the app's callers: dealer users (registration, OTP, login), contacts, profile.
package dealerserver;

import org.json.JSONArray;
import org.json.JSONObject;

import static dealerserver.Store.list;
import static dealerserver.Store.msg;
import static dealerserver.Store.obj;

/**
 * dealer_users/* and customers/*. Registration needs a known customer code; the dealer user then
 * verifies the OTP and sets the md5 password the app computes; login checks mobile + md5 (sent as
 * the "password" header).
 */
final class AccountRoutes {
    private final DealerServer server;
    private final Store store;

    AccountRoutes(DealerServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.routes.put("dealer_users/login", this::login);
        server.routes.put("dealer_users/registration", this::registration);
        server.routes.put("dealer_users/verify_otp", this::verifyOtp);
        server.routes.put("dealer_users/set_dealer_user_password", this::setPassword);
        server.routes.put("dealer_users/resend_otp", this::resendOtp);
        server.routes.put("dealer_users/check_otp_password", this::checkOtpPassword);
        server.routes.put("dealer_users/l1_contacts", r -> new JSONObject(store.seed.getJSONObject("contacts").toString()));
        server.routes.put("dealer_users/utilization_report_records", this::usage);
        server.routes.put("dealer_users/nearby_electricians", this::electricians);
        server.routes.put("customers/get_profile_avatar", this::avatar);
        server.routes.put("customers/update_profile_details", this::updateProfile);
        server.routes.put("customers/update_profile_image", this::updateImage);
        server.routes.put("files", this::file);
    }

    private JSONObject login(Req r) throws Exception {
        JSONObject u = store.userByMobile(r.param("mobile_number"));
        if (u == null || u.optString("password").isEmpty()) return msg("Dealer user not registered");
        JSONObject c = store.customerByCode(u.optString("customer_code"));
        if (c == null) return msg("Customer not found");
        if (!Store.normalizeHex(r.param("password")).equals(Store.normalizeHex(u.optString("password")))) return msg("Invalid mobile number or password");
        if (r.has("device_fcm_key")) u.put("device_fcm_key", r.param("device_fcm_key"));
        JSONObject customer = obj("name", c.optString("name"), "email", c.optString("email"), "address", c.optString("address"),
                "shop_name", c.optString("shop_name"), "code", c.optString("code"), "dob", c.optString("dob"),
                "anniversary_date", c.optString("anniversary_date"));
        return obj("message", "logged in successfully", "dealer_user_id", u.optString("dealer_user_id"), "imei_no", u.optString("imei_no"),
                "customer", new JSONArray().put(customer));
    }

    private JSONObject registration(Req r) throws Exception {
        JSONObject d = r.body.optJSONObject("dealer_users");
        if (d == null) d = obj("customer_code", r.param("customer_code"), "email", r.param("email"),
                "mobile_number", r.param("mobile_number"), "user_name", r.param("user_name"));
        String mobile = d.optString("mobile_number").trim();
        if (store.customerByCode(d.optString("customer_code")) == null) return msg("Customer not found.");
        if (mobile.isEmpty()) return msg("Mobile number is required");
        JSONObject u = store.userByMobile(mobile);
        if (u != null && !u.optString("password").isEmpty()) return msg("Mobile number already registered");
        if (u == null) {
            u = obj("dealer_user_id", String.valueOf(store.nextUserId++), "mobile_number", mobile, "password", "",
                    "imei_no", "IMEI" + mobile);
            store.dealerUsers.add(u);
        }
        u.put("customer_code", d.optString("customer_code").trim());
        u.put("email", d.optString("email").trim());
        u.put("user_name", d.optString("user_name").trim());
        u.put("verified", false);
        DealerServer.newOtp(mobile);
        return msg("DealerUser registration successfully");
    }

    private JSONObject verifyOtp(Req r) throws Exception {
        String mobile = r.param("mobile_number").trim();
        JSONObject u = store.userByMobile(mobile);
        if (u == null) return msg("Dealer user not registered");
        if (!r.param("otp").trim().equals(DealerServer.lastOtp(mobile))) return msg("otp not match.");
        u.put("verified", true);
        return msg("verify otp successfully");
    }

    private JSONObject setPassword(Req r) throws Exception {
        JSONObject u = store.userByMobile(r.param("mobile_number"));
        if (u == null) return msg("Dealer user not registered");
        if (!u.optBoolean("verified")) return msg("OTP not verified");
        if (r.param("password").trim().isEmpty()) return msg("Password is required");
        u.put("password", r.param("password").trim());
        return msg("set password successfully");
    }

    private JSONObject resendOtp(Req r) {
        String mobile = r.param("mobile_number").trim();
        if (store.userByMobile(mobile) == null) return msg("Dealer user not registered");
        DealerServer.newOtp(mobile);
        return msg("OTP Sent Successfully");
    }

    /** Forgot password: the OTP from resend_otp plus the new md5 password. */
    private JSONObject checkOtpPassword(Req r) throws Exception {
        String mobile = r.param("mobile_number").trim();
        JSONObject u = store.userByMobile(mobile);
        if (u == null) return msg("Dealer user not registered");
        if (!r.param("otp").trim().equals(DealerServer.lastOtp(mobile))) return msg("OTP doesn't match");
        u.put("password", r.param("password").trim());
        u.put("verified", true);
        return msg("set password successfully");
    }

    private JSONObject usage(Req r) {
        if (store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        store.usage.add(obj("email", r.param("email"), "module_name", r.param("module_name"), "action_name", r.param("action_name"),
                "at", System.currentTimeMillis()));
        return msg("Record created successfully");
    }

    /** Electricians of the seed, nearest first, with the distance from the caller's position. */
    private JSONObject electricians(Req r) throws Exception {
        if (store.customerByEmail(r.param("email")) == null) return msg("User doesn't exist");
        double lat = Store.num(r.param("latitude")), lng = Store.num(r.param("longitude"));
        java.util.List<JSONObject> rows = new java.util.ArrayList<>();
        for (JSONObject e : list(store.seed.getJSONArray("electricians"))) {
            JSONObject row = new JSONObject(e.toString());
            double km = Double.isNaN(lat) || Double.isNaN(lng) ? Double.NaN : km(lat, lng, e.getDouble("latitude"), e.getDouble("longitude"));
            row.put("km", Double.isNaN(km) ? Double.MAX_VALUE : km);
            row.put("distance", Double.isNaN(km) ? "" : String.format(java.util.Locale.US, "%.1f km", km));
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(a.optDouble("km"), b.optDouble("km")));
        JSONArray out = new JSONArray();
        for (JSONObject row : rows) {
            row.remove("km");
            out.put(row);
        }
        if (out.length() == 0) return msg("No Data Found");
        return obj("electricians", out);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JSONObject avatar(Req r) {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        String a = c.optString("avatar");
        return obj("avatar", a.startsWith("files/") ? r.baseUrl + a : a);
    }

    /** Text fields in the query (User_Profile) or document photos as multipart parts (Profile_Update_Picture). */
    private JSONObject updateProfile(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("DealerUser not found..");
        for (String k : new String[]{"email1", "mobile1", "address", "address1", "dob", "anniversary_date"}) {
            if (r.query.containsKey(k)) c.put(k, r.query.get(k));
        }
        for (String part : r.files.keySet()) {
            String name = "files/" + c.optString("code") + "_" + part + "_" + r.fileNames.get(part);
            store.files.put(name, r.files.get(part));
            c.put(part, name);
        }
        return msg("Profile Updated successfully");
    }

    private JSONObject updateImage(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("DealerUser not found..");
        if (!r.files.containsKey("avatar")) return msg("Image is required");
        String name = "files/" + c.optString("code") + "_avatar_" + r.fileNames.get("avatar");
        store.files.put(name, r.files.get("avatar"));
        c.put("avatar", name);
        return msg("Profile Image Updated successfully");
    }

    /** Downloads: uploaded photos, and PDFs made on the fly. */
    private Object file(Req r) {
        byte[] b = store.files.get(r.path);
        // Invoice and brochure PDFs are made on request, named after the file.
        if (b == null && r.path.endsWith(".pdf")) b = InfoRoutes.pdf(r.path.substring(r.path.lastIndexOf('/') + 1).replace(".pdf", ""));
        if (b == null) return null;
        String type = r.path.endsWith(".pdf") ? "application/pdf" : r.path.endsWith(".png") ? "image/png" : "image/jpeg";
        return new DealerServer.File(b, type);
    }
}
