// Stand-in for the lender's server: installment sales. Shop agents keep goods, build baskets and
// issue QR codes; clients scan them and pay by installment, which issues an installment loan.
package stub.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Raw;
import stub.backend.BackendServer.Req;
import stub.backend.Store.Purchase;
import stub.backend.Store.User;

import static stub.backend.Api.F;
import static stub.backend.Api.str;
import static stub.backend.BackendServer.map;

final class ShopApi {
    private ShopApi() {
    }

    static final String[] CATEGORIES = {"Electronics", "Household goods", "Clothes", "Furniture", "Other"};
    static final String[] STATES = {"Issued", "Scanned", "Paid by installment", "Cancelled"};

    static void register(BackendServer s) {
        // ---- agent: goods ---------------------------------------------------------------------
        s.on("GET", F + "local_list_goods/v1", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Goods g : agent(r).goods)
                out.add(map("BAR_CODE", g.barCode, "DATETIME", g.time, "GOODS_ID", g.id, "NAME", g.name, "UNIT_PRICE", g.price, "UNIT_TYPE", g.unit));
            return out;
        });
        s.on("POST", F + "local_list_goods_save/v1", r -> {
            User u = agent(r);
            int id = r.num("goods_id", 0);
            Store.Goods g = u.goods.stream().filter(x -> x.id == id && id != 0).findFirst().orElse(null);
            if (g == null) {
                g = new Store.Goods();
                g.id = (int) r.store.nextId();
                u.goods.add(g);
            }
            g.barCode = r.lng("bar_code", 0);
            g.name = r.need("name");
            g.price = (int) Math.round(r.dbl("unit_price", 0));
            g.unit = r.str("unit_type", "pcs");
            g.time = System.currentTimeMillis();
            return map("GOODS_ID", g.id);
        });
        s.on("POST", F + "local_list_goods_delete/v1", r -> {
            int id = r.num("mcl_id", r.num("goods_id", 0));
            boolean removed = agent(r).goods.removeIf(g -> g.id == id);
            if (!removed) throw new Fail("ERRCODE_NOT_FOUND", "No goods " + id);
            return null;
        });
        s.on("GET", F + "GOODS_CATEGORY_LIST/v1", r -> {
            agent(r);
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < CATEGORIES.length; i++) out.add(map("FEG_ID", i + 1, "FEG_NAME", CATEGORIES[i]));
            return out;
        });

        // ---- agent: baskets, QR codes, journal ------------------------------------------------
        s.on("GET", F + "goods_basket_save/v1", r -> {
            User u = agent(r);
            Map<String, Object> q = Api.jsonParam(r, "json_text");
            Purchase p = newPurchase(r.store, u);
            long total = 0;
            if (q.get("goods_list") instanceof List) {
                for (Object o : (List<?>) q.get("goods_list")) {
                    Map<?, ?> g = (Map<?, ?>) o;
                    int qty = (int) num(g.get("qty")), price = (int) num(g.get("unit_price"));
                    p.lines.add(map("GBG_BARCODE", (long) num(g.get("bar_code")), "GBG_ID", (int) r.store.nextId(),
                            "GBG_NAME", str(g.get("name")), "GBG_QTY", qty, "GBG_TOTAL_PRICE", qty * price, "GBG_UNIT_PRICE", price));
                    total += (long) qty * price;
                }
            }
            long discount = (long) num(q.get("discount")), prepay = (long) num(q.get("prepayment"));
            p.amount = (int) Math.max(0, (q.get("amount_total") != null ? (long) num(q.get("amount_total")) : total) - discount - prepay);
            // The app sends the sum that the client pays as "amount".
            if (q.get("amount") != null) p.amount = (int) num(q.get("amount"));
            if (p.amount <= 0) throw new Fail("ERRCODE_BAD_PARAMS", "The basket is empty");
            p.category = CATEGORIES[0];
            p.json = BackendServer.GSON.toJson(q);
            return map("ERROR_TXT", null, "UID", p.uid, "MP_ID", (int) p.id);
        });
        s.on("POST", F + "purchase_save/v1", r -> {
            User u = agent(r);
            Purchase p = newPurchase(r.store, u);
            p.amount = r.num("Mp_amount", 0);
            if (p.amount <= 0) throw new Fail("ERRCODE_BAD_PARAMS", "Amount must be positive");
            p.receipt = r.str("Mp_receipt_number", p.receipt);
            int cat = r.num("Feg_id", 1);
            p.category = CATEGORIES[Math.max(0, Math.min(CATEGORIES.length - 1, cat - 1))];
            return map("ERROR_TXT", null, "UID", p.uid, "MP_ID", (int) p.id);
        });
        s.on("GET", "/qr/getState", r -> {
            Purchase p = r.store.purchases.get(r.lng("mp_id", 0));
            // 0 while the client has not paid (issued or scanned), 1 paid, 2 cancelled.
            return Raw.json(map("result", p == null ? null : p.state < 2 ? 0 : p.state - 1));
        });
        s.on("GET", F + "PURCHASE_JOURNAL/v1", r -> journalAgent(r, agent(r)));
        s.on("POST", F + "cancel_operation_agent/v1", r -> {
            User u = agent(r);
            Purchase p = purchase(r, r.lng("operation_number", 0));
            if (p.agentId != u.id) throw new Fail("ERRCODE_NOT_FOUND", "Not your sale");
            cancel(r.store, p);
            return journalAgent(r, u);
        });
        s.on("GET", F + "gl_basket_detail/v1", r -> {
            r.user();
            return purchase(r, r.lng("gb_id", 0)).lines;
        });
        Api.both(s, F + "mc_gl_basket_detail/v1", r -> {
            r.user();
            return purchase(r, r.lng("gb_id", 0)).lines;
        });

        // ---- client: scan, pay by installment, cancel, history --------------------------------
        s.on("GET", F + "scan_qr/v1", r -> {
            User u = r.user();
            String uid = r.need("uid");
            Purchase p = r.store.purchases.values().stream().filter(x -> x.uid.equals(uid) || uid.endsWith(x.uid)).findFirst().orElse(null);
            // A refused scan answers non-2xx with the error object, which is where the app reads its reason.
            if (p == null) return Raw.json(404, map("result", null, "error", map("message", "The QR code is not valid")));
            if (p.state >= 2) return Raw.json(409, map("result", null, "error", map("message", "This purchase is already " + STATES[p.state].toLowerCase())));
            p.clientId = u.id;
            p.state = 1;
            return map("ERROR_TXT", null, "JSON_TEXT", BackendServer.GSON.toJson(map("mp_id", String.valueOf(p.id), "amount", p.amount, "shop", p.shop)));
        });
        s.on("GET", F + "purchase_detail/v1", r -> {
            r.user();
            Purchase p = purchase(r, r.lng("mp_id", 0));
            return map("MP_RECEIPT_NO", p.receipt, "MP_CATEG", p.category, "MP_AMOUNT", p.amount, "MP_DATETIME", p.time,
                    "MP_NAME_MAGAZIN", p.shop, "MP_STATUS", status(p));
        });
        s.on("POST", F + "mc_landing_process/v1", r -> {
            User u = r.user();
            Purchase p = purchase(r, r.lng("mp_id", 0));
            Store.Product prod = r.store.product(r.num("pr_id", 4));
            int period = r.num("period", prod.periodMin);
            if (p.state == 3) return map("ERROR_TXT", "The purchase was cancelled", "JSON_RES", null, "RES_STATUS", 3);
            if (p.state == 2) return map("ERROR_TXT", null, "JSON_RES", p.json, "RES_STATUS", 2);
            if (period < prod.periodMin || period > prod.periodMax)
                return map("ERROR_TXT", "Period must be between " + prod.periodMin + " and " + prod.periodMax, "JSON_RES", null, "RES_STATUS", 3);
            if (Store.available(u) < p.amount)
                return map("ERROR_TXT", "Your limit " + Store.available(u) + " is less than " + p.amount, "JSON_RES", null, "RES_STATUS", 3);
            Store.Loan l = r.store.issueLoan(u, prod, p.amount, period, prod.rate, LocalDate.now().plusMonths(1), p.shop);
            p.loanId = l.id;
            p.clientId = u.id;
            p.state = 2;
            // The status in the words the app checks for ("Успешно", "В обработке", "В ожидании").
            p.json = BackendServer.GSON.toJson(map("operation_type", "Installment", "operation_no", String.valueOf(p.id),
                    "client_name", u.fullName, "seller_name", p.shop, "operation_date", p.time, "operation_status", "Успешно",
                    "amount", String.valueOf(p.amount)));
            User agent = r.store.usersById.get(p.agentId);
            if (agent != null) r.store.note(agent, "notification", "Sale paid", "Sale " + p.receipt + " for " + p.amount + " was paid by installment", null);
            return map("ERROR_TXT", null, "JSON_RES", p.json, "RES_STATUS", 1);
        });
        s.on("GET", F + "cancel_purchase/v1", r -> {
            User u = r.user();
            Purchase p = purchase(r, r.lng("mp_id", 0));
            if (p.clientId != u.id && p.agentId != u.id) return map("ERROR_TXT", "Not your purchase", "IS_CANCELLED", 0);
            if (p.state == 2) return map("ERROR_TXT", "A paid purchase is cancelled by the shop", "IS_CANCELLED", 0);
            cancel(r.store, p);
            return map("ERROR_TXT", null, "IS_CANCELLED", 1);
        });
        s.on("GET", F + "cancel_operation_client/v1", r -> {
            User u = r.user();
            Purchase p = purchase(r, r.lng("operation_number", 0));
            if (p.clientId != u.id) return map("ERROR_TXT", "Not your purchase", "IS_CANCELLED", 0);
            cancel(r.store, p);
            return map("ERROR_TXT", null, "IS_CANCELLED", 1);
        });
        s.on("GET", F + "client_purchase_journal/v1", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Purchase p : r.store.purchases.values())
                if (p.clientId == u.id && inRange(r, p))
                    out.add(map("MP_NAME_MAGAZIN", p.shop, "MP_ID", (int) p.id, "MP_DATETIME", p.time, "MP_AMOUNT", p.amount,
                            "MP_STATUS", status(p), "JSON_RES", p.json, "CATEGORY", p.category));
            return out;
        });
        s.on("POST", F + "QR_PAYMENT_SUMMAR/v1", r -> {
            User u = r.user();
            int count = 0, sum = 0;
            for (Purchase p : r.store.purchases.values())
                if ((p.clientId == u.id || p.agentId == u.id) && p.state == 2 && inRange(r, p) && matches(r, p)) {
                    count++;
                    sum += p.amount;
                }
            return map("COUNT_IQP_ID", count, "CS_NAME", u.agent ? u.shopName : u.fullName, "ERR_TEXT", count == 0 ? "No payments in this period" : "",
                    "SUM_IQP_AMOUNT", sum);
        });
        s.on("POST", F + "QR_PAYMENT_RESULT_DETAILS/v1", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Purchase p : r.store.purchases.values())
                if ((p.clientId == u.id || p.agentId == u.id) && p.state == 2 && inRange(r, p) && matches(r, p))
                    out.add(map("IQP_AMOUNT", p.amount, "IQP_CHECK_NUMBER", p.receipt, "IQP_DATETIME", p.id == 0 ? 0 : created(p),
                            "IQP_FEE", 0, "IQP_STATE_STR", STATES[p.state], "PAYM_METHOD", "installment", "TO_PAY", p.amount, "TSP_NAME", p.shop));
            return out;
        });
        s.on("POST", F + "create_qr_code/v1", r -> {
            User u = r.user();
            String code = "CLIENT:" + u.id + ":" + BackendServer.hex("MD5", u.id + ":" + r.str("phone_uniq_id", "")).substring(0, 12);
            return map("QR_CODE", code, "LABEL_HEADER", u.fullName, "ERR_TEXT", "", "LABEL_FOOTER", "Show this code at the shop");
        });
    }

    // ---- helpers ------------------------------------------------------------------------------

    static User agent(Req r) {
        User u = r.user();
        if (!u.agent) throw new Fail("ERRCODE_NOT_AGENT", "This account is not a shop agent");
        return u;
    }

    static Purchase newPurchase(Store st, User agent) {
        Purchase p = new Purchase();
        p.id = st.nextId();
        p.uid = st.token(10);
        p.agentId = agent.id;
        p.shop = agent.shopName;
        p.receipt = "R-" + p.id;
        p.time = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        st.purchases.put(p.id, p);
        return p;
    }

    /** MP_STATUS in the app's codes: 0 not yet paid (issued or scanned), 2 paid by installment, -1 cancelled. */
    static int status(Purchase p) {
        return p.state == 3 ? -1 : p.state == 2 ? 2 : 0;
    }

    static Purchase purchase(Req r, long id) {
        Purchase p = r.store.purchases.get(id);
        if (p == null) throw new Fail("ERRCODE_NOT_FOUND", "No purchase " + id);
        return p;
    }

    static void cancel(Store st, Purchase p) {
        if (p.state == 2 && p.loanId != 0) {
            User c = st.usersById.get(p.clientId);
            if (c != null) c.loans.removeIf(l -> l.id == p.loanId);
        }
        p.state = 3;
    }

    static List<Object> journalAgent(Req r, User u) {
        List<Object> out = new ArrayList<>();
        for (Purchase p : r.store.purchases.values()) {
            if (p.agentId != u.id || !inRange(r, p)) continue;
            User c = r.store.usersById.get(p.clientId);
            out.add(map("MP_ID", (int) p.id, "MP_AMOUNT", p.amount, "MP_DATETIME", p.time, "MP_CATEG", p.category,
                    "MP_RECEIPT_NO", p.receipt, "MP_STATUS", status(p), "MP_CL_NAME", c == null ? "" : c.fullName,
                    "EDOC_STATUS", p.state == 2 ? 1 : 0, "PAY_STATUS", p.state == 2 ? 1 : 0));
        }
        return out;
    }

    static boolean inRange(Req r, Purchase p) {
        LocalDate d = LocalDate.parse(p.time.substring(0, 10));
        LocalDate from = Store.parseDate(r.p("rep_date_begin"), LocalDate.MIN), to = Store.parseDate(r.p("rep_date_end"), LocalDate.MAX);
        return !d.isBefore(from) && !d.isAfter(to);
    }

    static boolean matches(Req r, Purchase p) {
        String n = r.p("check_number");
        return n == null || n.isEmpty() || p.receipt.equals(n);
    }

    static long created(Purchase p) {
        return LocalDateTime.parse(p.time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
