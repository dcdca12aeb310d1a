// Stand-in for the lender's server: its reference data (products, offices, shops, document kinds,
// FAQ subjects, news) and the CommonRef document built from it. Pictures and files point back at
// this server, which draws them on request.
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.BackendServer.map;

final class Ref {
    private Ref() {
    }

    private static final String[][] OFFICES = {
            // id, city id, city, name, address, lat, lon, officer, phone
            {"1", "1", "Central City", "Main office", "1 Central Square", "42.8746", "74.5698", "A. Officer", "996312000101"},
            {"2", "1", "Central City", "East branch", "15 East Avenue", "42.8700", "74.6100", "B. Officer", "996312000102"},
            {"3", "2", "River Town", "River branch", "7 Quay Street", "40.5283", "72.7985", "C. Officer", "996322000103"},
    };

    static List<Map<String, Object>> offices() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] o : OFFICES)
            out.add(map("id", o[0], "city_id", o[1], "city", o[2], "name", o[3], "address", o[4], "lat", o[5], "lon", o[6], "officer", o[7], "phone", o[8]));
        return out;
    }

    static String officeName(int id) {
        for (String[] o : OFFICES) if (o[0].equals(String.valueOf(id))) return o[3];
        return OFFICES[0][3];
    }

    private static final String[][] DOCS = {
            // code, name, pages, front camera, main (its fields are the client's to fill)
            {"passport", "Passport", "2", "0", "1"},
            {"id_card", "ID card", "2", "0", "1"},
            {"income", "Income statement", "1", "0", "0"},
            {"selfie_doc", "Selfie with document", "1", "1", "0"},
    };

    static List<Map<String, Object>> docTypes() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] d : DOCS)
            out.add(map("DRM_API_CODE", d[0].toUpperCase(), "DRM_CODE", d[0], "DRM_HAS_PAGE1", "1", "DRM_HAS_PAGE2", "2".equals(d[2]) ? "1" : "0",
                    "DRM_IS_MANUAL", "0", "DRM_NAME", d[1], "DRM_RECOG_2", "2".equals(d[2]) ? "1" : "0", "DRM_SHOW_FIELDS_CLIENT", d[4],
                    "DRM_USE_FRONT_CAMERA", d[3], "DRM_CAN_LOAD_GALLERY", "1"));
        return out;
    }

    static Map<String, Object> docType(String code) {
        for (Map<String, Object> t : docTypes()) if (t.get("DRM_CODE").equals(code)) return t;
        return null;
    }

    static boolean isMain(String code) {
        for (String[] d : DOCS) if (d[0].equals(code)) return "1".equals(d[4]);
        return false;
    }

    static List<String> docFields(String code) {
        if (isMain(code)) return List.of("full_name", "birth_date", "doc_number", "inn", "issue_date");
        if ("income".equals(code)) return List.of("employer", "monthly_income");
        return List.of("full_name");
    }

    private static final Map<String, String> FIELD_NAMES = Map.of("full_name", "Full name", "birth_date", "Date of birth",
            "doc_number", "Document number", "inn", "Personal number", "issue_date", "Date of issue",
            "employer", "Employer", "monthly_income", "Monthly income");

    /** The words a person reads for a document field; the key stays the server's own. */
    static String fieldName(String key) {
        return FIELD_NAMES.getOrDefault(key, key);
    }

    /** The CommonRef document: everything the start, home, map, tariff and pay screens read. */
    static Map<String, Object> common(Store st, String lang) {
        String img = st.baseUrl + "static/img/", doc = st.baseUrl + "static/doc/";
        List<Object> products = new ArrayList<>();
        for (Store.Product p : st.products) {
            if (p.id == 4) continue;
            products.add(map("additional_info", "Rate from " + p.rate + "% per year", "amount_step", s(p.step), "loan_max", s(p.max),
                    "loan_min", s(p.min), "loan_purpose", p.name, "period_max", s(p.periodMax), "period_min", s(p.periodMin),
                    "picture_url", img + "product_" + p.id + ".png", "pr_id", s(p.id), "pr_name", p.name,
                    "text_1", "From " + p.min + " to " + p.max, "text_2", p.periodMin + "-" + p.periodMax + " months",
                    "text_3", p.rate + "% per year", "text_4", "", "small_picture_url", img + "product_small_" + p.id + ".png"));
        }
        List<Object> offices = new ArrayList<>(), cities = new ArrayList<>();
        Map<String, String> seen = new LinkedHashMap<>();
        for (Map<String, Object> o : offices()) {
            offices.add(map("address", o.get("address"), "latitude", o.get("lat"), "longitude", o.get("lon"), "office_city_id", o.get("city_id"),
                    "office_id", o.get("id"), "office_name", o.get("name"), "distance", null));
            if (seen.put((String) o.get("city_id"), (String) o.get("city")) == null) cities.add(map("city_id", o.get("city_id"), "city_name", o.get("city")));
        }
        List<Object> shops = new ArrayList<>();
        for (Store.User u : st.usersById.values()) {
            if (!u.agent) continue;
            Map<String, Object> o = offices().get((int) (u.id % OFFICES.length));
            shops.add(map("magazine_id", s(u.id), "magazine_name", u.shopName, "longitude", o.get("lon"), "latitude", o.get("lat"),
                    "address", o.get("address"), "magazine_city_id", o.get("city_id"), "work_hours", "09:00-20:00", "phone", "+" + u.phone));
        }
        Store.Product online = st.product(3), inst = st.product(4);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("product_list", products);
        c.put("partner_program", map("picture_url", img + "partner.png", "text_1", "Partner program", "text_2", "Invite friends",
                "text_3", "Earn 100 points per friend", "message_txt", "Join me: " + st.baseUrl + "static/invite/",
                "rules", List.of(map("txt", "Invite a friend by phone number"), map("txt", "Get 100 points when the friend registers"))));
        c.put("company_phone_list", List.of(map("order_no", "1", "phone_no", "+" + OFFICES[0][8], "phone_text", "Call centre")));
        c.put("company_mail_list", List.of(map("mail_no", "support@lender.example", "mail_text", "Support", "order_no", "1")));
        c.put("city_list", cities);
        c.put("office_list", offices);
        c.put("paysis_projects", List.of(map("code", "elcart", "text", "Card", "title", "Card", "is_checked", 1),
                map("code", "elqr", "text", "QR", "title", "QR", "is_checked", 0)));
        c.put("currency_str", "kg".equals(lang) || "ky".equals(lang) ? "som" : "kz".equals(lang) || "kk".equals(lang) ? "tenge" : "rub");
        c.put("payment_and_transfer_list", List.of(map("hint", "Pay a loan", "header", "Loan payment", "description", "Pay by card or QR",
                "button_text", "Pay", "picture_url", img + "pay.png", "service_url", st.baseUrl + "static/pay/info")));
        c.put("Information_for_clients", List.of(map("doc_name", "Tariffs", "doc_url", doc + "tariffs.pdf", "pic_url", img + "tariffs.png")));
        c.put("Information_for_partners", List.of(map("doc_name", "Partner terms", "doc_url", doc + "partner_terms.pdf", "pic_url", img + "partner_terms.png")));
        c.put("picture_list", List.of(map("text_1", "Loans", "text_2", "Online in minutes", "text_3", "Apply now", "picture_url", img + "slide_1.png"),
                map("text_1", "Installments", "text_2", "Buy in partner shops", "text_3", "Scan a QR", "picture_url", img + "slide_2.png")));
        c.put("payment_description", List.of(map("additional_info", "Payments are credited on the next business day")));
        c.put("my_point", List.of(map("picture", img + "my_point.png")));
        c.put("magazine_list", shops);
        c.put("installment_sale_client", List.of(map("pr_id", s(inst.id), "pr_name", inst.name, "main_form_header", "Installment",
                "main_form_text", "Buy now, pay later", "period_min", s(inst.periodMin), "period_max", s(inst.periodMax),
                "text_1", "0% overpayment", "text_2", "Up to " + inst.max, "text_3", "", "text_4", "", "text_5", "", "text_5_add", "",
                "additional_info_1", "", "step_1", "Choose goods", "step_2", "Scan the QR", "step_3", "Confirm", "step_4", "Done",
                "picture_url_1", img + "inst_1.png", "picture_url_2", img + "inst_2.png")));
        c.put("reliable_client", List.of(map("header_picture_url", img + "reliable_header.png", "ladder_picture_url", img + "reliable_ladder.png")));
        c.put("loan_limit", List.of(map("header", "Credit limit", "text", "The limit grows with each loan repaid")));
        c.put("online_loan", List.of(map("description", "Money to your card", "header", "Online loan", "max_amount", s(online.max),
                "max_period", s(online.periodMax), "min_amount", s(online.min), "min_period", s(online.periodMin), "name", online.name,
                "text_list", List.of("No office visit", "Decision in minutes"), "mbulak_card_comission", "0", "other_card_comission", "1")));
        c.put("ces_description", List.of(map("header", "Electronic signature", "body", "Sign documents in the app")));
        c.put("credit_limit_description", map("additional_information", "The limit is calculated from your documents and history"));
        c.put("doc_links", List.of(map("public_offer", doc + "public_offer.pdf")));
        c.put("stories", List.of(map("main_pick", img + "story_1.png", "contents", List.of(map("media_format", "image", "media_url", img + "story_1_1.png")))));
        c.put("calc_settings", map("hide_button", 0, "replacement_text", ""));
        return c;
    }

    /** FAQ subjects, with the questions clients asked listed under their subject. */
    static List<Map<String, Object>> faq(Store st) {
        String[][] subjects = {{"loans", "Loans", "How to get and repay a loan"}, {"cards", "Cards", "Adding and removing cards"},
                {"installment", "Installments", "Buying goods by installment"}, {"other", "Other", "Anything else"}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] s : subjects) {
            List<Object> children = new ArrayList<>();
            for (Store.Question q : st.questions) {
                if (q.subject.equals(s[0]) || q.subject.equals(s[1]))
                    children.add(map("id", String.valueOf(q.id), "subjects", null, "title", q.text, "description", "Asked " + q.time + ", awaiting answer", "parentId", s[0]));
            }
            out.add(map("id", s[0], "subjects", children, "title", s[1], "description", s[2], "parentId", ""));
        }
        return out;
    }

    /** News derived from the server's own offers, dated relative to today. */
    static List<Map<String, Object>> news(Store st, String lang) {
        List<Map<String, Object>> out = new ArrayList<>();
        int i = 0;
        for (Store.Product p : st.products) {
            out.add(map("date", LocalDate.now().minusDays(7L * i).format(Store.DMY), "full_description",
                    p.name + ": amounts from " + p.min + " to " + p.max + " for " + p.periodMin + "-" + p.periodMax + " months at " + p.rate + "% per year.",
                    "img", st.baseUrl + "static/img/news_" + p.id + ".png", "short_description", p.name + " from " + p.rate + "%",
                    "title", p.name + (lang == null ? "" : " (" + lang + ")")));
            i++;
        }
        return out;
    }

    static String s(long v) {
        return String.valueOf(v);
    }
}
