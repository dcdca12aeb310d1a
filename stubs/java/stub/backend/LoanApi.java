// Stand-in for the lender's server: loans, office and online applications, limits and calculators,
// e-documents and their signing, bank cards, and the payment gateways (which answer unpaid).
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Req;
import stub.backend.Store.EDocSet;
import stub.backend.Store.Loan;
import stub.backend.Store.OnlineApp;
import stub.backend.Store.User;

import static stub.backend.Api.F;
import static stub.backend.Api.str;
import static stub.backend.BackendServer.map;
import static stub.backend.Store.money;

final class LoanApi {
    private LoanApi() {
    }

    /** Seconds an application spends in each review step. */
    static final long STEP_MS = Long.getLong("stub.backend.reviewStepMs", 3000);

    static void register(BackendServer s) {
        // ---- loans and the home screen -------------------------------------------------------
        s.on("POST", F + "loan_list/v1", r -> {
            List<Object> out = new ArrayList<>();
            User u = r.user();
            issueOfficeApps(r.store, u);
            for (Loan l : u.loans) if (!l.closed) out.add(loanJson(u, l));
            return out;
        });
        s.on("POST", F + "cli_extminiapp_list/v1", r -> {
            List<Object> out = new ArrayList<>();
            issueOfficeApps(r.store, r.user());
            for (Store.OfficeApp a : r.user().officeApps) if (!a.rejected && a.loanId == 0) out.add(officeAppJson(a));
            return out;
        });
        s.on("POST", F + "ui_visibility/v1", r -> {
            User u = r.user();
            int loans = r.num("loan_qty", u.loans.size()), apps = r.num("extminiapp_qty", u.officeApps.size());
            return List.of(
                    ui("mc_ui_parts.loan_list", loans > 0, "Your loans"),
                    ui("mc_ui_parts.extminiapp_list", apps > 0, "Your applications"),
                    ui("mc_ui_parts.loan_calculate", true, "Loan calculator"),
                    ui("mc_ui_parts.installment_goods", u.agent, "Goods for installment"),
                    ui("mc_ui_parts.edit_personal_phone", true, "Change phone number"),
                    ui("mc_ui_parts.client_rating", Store.limit(u) > 0, "Client rating"),
                    ui("mc_ui_parts.legal_advice", true, "Consultation"),
                    ui("mc_ui_parts.my_point", u.partner, "My points"),
                    ui("mc_ui_parts.loans_for_ref", !u.loans.isEmpty(), "Loan history"),
                    ui("mc_ui_parts.partner_program_show", true, "Partner program"),
                    ui("mc_ui_parts.cards_tokenization", true, "My cards"));
        });
        s.on("POST", F + "define_loan_process/v1", r -> {
            User u = r.user();
            String p = u.loans.isEmpty() && !u.selfie ? "asp_add" : Store.limit(u) == 0 || u.limitAsked == 0 ? "limit_check" : "countinue_standard_process";
            return map("DO_PROCESS", p);
        });
        Api.both(s, F + "credit_limit/v1", LoanApi::creditLimit);
        s.on("GET", F + "credit_limit_get/v1", LoanApi::creditLimit);
        s.on("GET", F + "loan_limit_exec_calc/v1", r -> {
            r.user().limitAsked = System.currentTimeMillis();
            return null;
        });
        s.on("GET", F + "GET_LOAN_LIMIT/v1", r -> {
            User u = r.user();
            long a = Store.available(u);
            return map("AMOUNT", (int) a, "CURRENCY", "som", "INFORM_TXT", a > 0 ? "You can borrow up to " + a : "Add your passport or take a selfie to get a limit");
        });
        Api.both(s, F + "product_calculator/v1", r -> {
            Store.Product p = r.store.product(r.num("pr_id", 1));
            int amount = r.num("amount", r.num("Amount", p.min)), period = r.num("period", r.num("Period", p.periodMin));
            if (period <= 0) throw new Fail("ERRCODE_BAD_PARAMS", "Period must be positive");
            return map("MONTHLY_PAYMENT", String.valueOf(Store.annuity(amount, period, p.rate)));
        });
        s.on("POST", F + "docs_for_loan/v1", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Object o : Api.docList(u, null)) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
                String code = (String) m.get("DRM_CODE");
                if ("passport".equals(code) || ("income".equals(code) && r.num("amount", 0) > 50000)) out.add(m);
            }
            return out;
        });
        s.on("POST", F + "office_info/v1", r -> {
            User u = r.user();
            Map<String, Object> o = Ref.offices().get((int) (u.id % Ref.offices().size()));
            return map("OFFICE_CITY_ID", Long.parseLong((String) o.get("city_id")), "REG_ID", Integer.parseInt((String) o.get("id")),
                    "RES_TEXT", "Your office: " + o.get("name") + ", " + o.get("address"));
        });
        s.on("POST", F + "extminiapp_create/v1", r -> {
            User u = r.user();
            Store.Product p = r.store.product(r.num("pr_id", 1));
            int amount = r.num("amount", 0), period = r.num("period", 0);
            if (amount < p.min || amount > p.max) return map("error_text", "Amount must be between " + p.min + " and " + p.max);
            if (period < p.periodMin || period > p.periodMax) return map("error_text", "Period must be between " + p.periodMin + " and " + p.periodMax);
            Store.OfficeApp a = new Store.OfficeApp();
            a.id = r.store.nextId();
            a.created = System.currentTimeMillis();
            a.amount = amount;
            a.period = period;
            a.prId = p.id;
            a.officeId = r.num("office_id", 1);
            u.officeApps.add(a);
            r.store.note(u, "notification", "Application received", "Application for " + amount + " is being reviewed.", null);
            return map("MA_ID", String.valueOf(a.id));
        });
        s.on("POST", F + "do_rejection/v1", r -> {
            User u = r.user();
            long id = r.lng("ma_id", 0);
            for (Store.OfficeApp a : u.officeApps) {
                if (a.id == id || (int) a.id == (int) id) {
                    if (a.loanId != 0) return map("IS_OK", 0, "ERROR_TEXT", "The loan has already been issued");
                    a.rejected = "1".equals(r.p("complete")) || "true".equals(r.p("complete")) || "full".equals(r.p("complete")) || r.p("complete") == null;
                    return map("IS_OK", 1, "EDS_ID", a.id, "ERROR_TEXT", null);
                }
            }
            return map("IS_OK", 0, "ERROR_TEXT", "No such application");
        });
        s.on("POST", F + "rejection_edoc_status/v1", r -> {
            long id = r.lng("eds_id", 0);
            boolean done = r.user().officeApps.stream().anyMatch(a -> a.id == id && a.rejected);
            return map("STATUS", done ? "done" : "in_process", "IS_OK", done ? 1 : 0);
        });
        s.on("POST", F + "rel_client_calculator_params/v1", r -> {
            Store.Product p = r.store.product(1);
            long limit = Store.limit(r.user());
            // Without a limit yet, the calculator shows the product's whole range.
            return map("AMOUNT_MIN", p.min, "AMOUNT_MAX", (int) (limit == 0 ? p.max : Math.max(p.min, Math.min(p.max, limit * 2))),
                    "PERIOD_MIN", p.periodMin, "PERIOD_MAX", p.periodMax);
        });
        s.on("POST", F + "reliable_client_calculator/v1", r -> {
            r.user();
            double rate = r.store.product(1).rate;
            double newRate = Math.max(12, rate - 0.01 * Math.min(1000, r.num("point", 0)) * (r.num("by_point", 0) == 1 ? 1 : 0.5));
            double amount = r.dbl("amount", 0);
            int period = Math.max(1, r.num("period", 12));
            long oldPay = Store.annuity(amount, period, rate), newPay = Store.annuity(amount, period, newRate);
            return map("PERCENT", newRate, "MONTHLY_PAYMENT_OLD", oldPay, "MONTHLY_PAYMENT_NEW", newPay, "SAVING_AMOUNT", (oldPay - newPay) * period);
        });
        s.on("GET", F + "payment_list/v1", r -> {
            Loan l = loan(r.user(), r.lng("k_id", 0));
            Store.Row next = Store.nextRow(l);
            List<Object> out = new ArrayList<>();
            for (Store.Row row : l.rows)
                out.add(map("AMOUNT", money(row.principal + row.interest), "IS_ACTIVE", row == next ? 1 : 0,
                        "PAYMENT_DATE", row.date.format(Store.DMY), "IS_DELINQ", row.date.isBefore(LocalDate.now()) ? 1 : 0));
            return out;
        });
        s.on("POST", F + "LOANS_FOR_REF/v1", r -> {
            List<Object> out = new ArrayList<>();
            issueOfficeApps(r.store, r.user());
            for (Loan l : r.user().loans)
                out.add(map("K_ID", l.id, "K_KONTRACT_NO", l.contract, "K_DISB_DATE", l.disbursed.format(Store.DMY), "IS_ACTIVE", l.closed ? 0 : 1));
            return out;
        });
        s.on("POST", F + "LOAN_FOR_REF_DATA/v1", r -> {
            User u = r.user();
            Loan l = loan(u, r.lng("K_ID", 0));
            EDocSet e = set(u, l.edocDebtId);
            return map("K_DISB_AMOUNT", l.amount, "K_DISB_DATE", l.disbursed.format(Store.DMY), "K_CLOSED_DATE", null,
                    "EDOC_LOAN_DEBT_VISIBLE", 1, "EDOC_LOAN_DEBT_EDS_ID", e == null ? 0 : e.id, "EDOC_LOAN_DEBT_STATUS", e == null ? null : e.status,
                    "EDOC_LOAN_DEBT_TXT", e == null ? "Order a debt certificate" : e.status == 1 ? "Certificate ready" : "Certificate waiting for signature");
        });
        s.on("POST", F + "EDOC_INS_LOANDEBT/v1", r -> {
            User u = r.user();
            Loan l = loan(u, r.lng("K_ID", 0));
            EDocSet e = set(u, l.edocDebtId);
            if (e == null) {
                e = newSet(r.store, u, "Debt certificate " + l.contract, l.id, 0,
                        "Debt certificate", "Loan " + l.contract + ": outstanding principal " + money(Store.outstanding(l)) + ", overdue instalments " + Store.overdue(l).size());
                l.edocDebtId = e.id;
            }
            return map("DO_TRANSITION", e.status == 0 ? 1 : 0, "EDS_ID", e.id, "EDS_STATUS", e.status, "RES_TEXT", e.status == 0 ? "Sign the request" : "Certificate ready");
        });

        // ---- online loans ---------------------------------------------------------------------
        s.on("POST", F + "online_loan_check/v1", r -> {
            User u = r.user();
            boolean ok = Store.available(u) >= r.store.product(3).min;
            return map("DO_PASS_CHECK", u.passNo.isEmpty() ? 1 : 0, "DO_KIB_CHECK", ok ? 0 : 1,
                    "ERROR_HEADER", ok ? null : "No limit available", "ERROR_TEXT", ok ? null : "Your limit is " + Store.available(u));
        });
        s.on("POST", F + "online_loan_visibility/v1", r -> {
            User u = r.user();
            OnlineApp open = u.onlineApps.stream().filter(a -> a.loanId == 0 && !"app_canceled".equals(a.status)).reduce((a, b) -> b).orElse(null);
            long max = Math.min(r.store.product(3).max, Store.available(u));
            return map("ONLINE_APP_ID", open == null ? null : (int) open.id, "ONLINE_MBULAK_CARDS", 1, "ONLINE_OTHER_CARDS", u.cards.isEmpty() ? 0 : 1,
                    "IS_VISIBLE", max >= r.store.product(3).min ? 1 : 0, "MAX_LOAN_AMOUNT", (double) max);
        });
        s.on("POST", F + "first_pay_dates/v1", r -> {
            List<Object> out = new ArrayList<>();
            for (LocalDate d : Store.firstPayDates(Store.parseDate(r.p("disb_date"), LocalDate.now())))
                out.add(map("FIRST_PAY_DATE", d.format(Store.DMY)));
            return out;
        });
        s.on("POST", F + "get_pre_loan_info/v1", r -> {
            User u = r.user();
            int amount = r.num("loan_amount", 0), period = r.num("loan_period", 0);
            LocalDate first = Store.parseDate(r.p("first_payment_date"), Store.firstPayDates(LocalDate.now()).get(0));
            return List.of(map("JSON_RES", BackendServer.GSON.toJson(offer(r.store, u, amount, period, first, null))));
        });
        s.on("POST", F + "SAVE_ONLINE_APP/v1", r -> saveOnline(r, null));
        s.on("POST", F + "save_online_app_other_card/v1", r -> saveOnline(r, r.str("pan_masked", "")));
        s.on("POST", F + "online_app_status/v1", r -> {
            OnlineApp a = app(r);
            advance(r.store, r.user(), a);
            return map("APP_STATUS", a.status, "MSG_TEXT", "app_error".equals(a.status) ? "The application could not be processed" : null);
        });
        s.on("POST", F + "get_online_app_data/v1", r -> {
            OnlineApp a = app(r);
            return List.of(map("JSON_RES", BackendServer.GSON.toJson(offer(r.store, r.user(), a.amount, a.period,
                    Store.parseDate(a.firstPay, LocalDate.now().plusDays(14)), a.cardPan))));
        });
        s.on("POST", F + "online_app_approve_disb/v1", r -> {
            User u = r.user();
            OnlineApp a = app(r);
            advance(r.store, u, a);
            EDocSet e = set(u, a.edsId);
            if (a.loanId != 0) return map("SUCCESS_HEADER", null, "SUCCESS_TEXT", null, "ERROR_TEXT", "The loan has already been issued");
            if (e == null || e.status != 1) return map("SUCCESS_HEADER", null, "SUCCESS_TEXT", null, "ERROR_TEXT", "Sign the loan documents first");
            Store.Product p = r.store.product(3);
            Loan l = r.store.issueLoan(u, p, a.amount, a.period, p.rate, Store.parseDate(a.firstPay, LocalDate.now().plusDays(14)), "Online");
            a.loanId = l.id;
            a.status = "loan_disbursed";
            e.loanId = l.id;
            if (a.cardPan == null) u.cardBalance += a.amount;
            return map("SUCCESS_HEADER", "Loan issued", "SUCCESS_TEXT", a.amount + " sent to card " + (a.cardPan == null ? Api.cardPan(u) : a.cardPan), "ERROR_TEXT", null);
        });
        s.on("POST", F + "online_app_cancel/v1", r -> {
            OnlineApp a = app(r);
            if (a.loanId != 0) return map("ERROR_TEXT", "The loan has already been issued");
            a.status = "app_canceled";
            EDocSet e = set(r.user(), a.edsId);
            if (e != null && e.status == 0) e.status = 2;
            return map("ERROR_TEXT", "The application has been cancelled");
        });
        s.on("POST", F + "online_app_to_express/v1", r -> {
            OnlineApp a = app(r);
            if (!"app_created".equals(a.status)) return map("ERROR_TEXT", "The application is already " + a.status.replace("app_", ""));
            a.created -= 2 * STEP_MS;
            return map("ERROR_TEXT", null);
        });
        s.on("POST", F + "online_loan_edoc_list/v1", r -> {
            User u = r.user();
            OnlineApp a = app(r);
            advance(r.store, u, a);
            EDocSet e = set(u, a.edsId);
            return e == null ? List.of() : List.of(map("EDS_ID", e.id, "EDC_NAME", e.name));
        });
        s.on("POST", F + "get_active_mbulak_card/v1", r -> {
            User u = r.user();
            return map("CAL_CARD_ID", u.cardId, "CARD_PAN_HIDEN_LONG", Api.cardPan(u), "ERROR_TEXT", null);
        });

        // ---- e-documents and signing ----------------------------------------------------------
        s.on("GET", F + "edoc_list/v1", r -> {
            List<Object> out = new ArrayList<>();
            for (EDocSet e : r.user().edocs)
                out.add(map("EDS_ID", e.id, "EDC_NAME", e.name, "EDL_BLANK_DATE", e.date, "DOC_NUMBER", e.number, "EDS_STATUS", e.status,
                        "EDS_STATUS_STR", e.status == 0 ? "Waiting for signature" : e.status == 1 ? "Signed" : "Annulled",
                        "showTitle", false, "expandedContent", false, "SIGN_TYPE", e.signType));
            return out;
        });
        // One e-document set, answered bare (the app reads it without the envelope).
        s.on("POST", F + "edoc_get/v1", r -> {
            EDocSet e = needSet(r.user(), r.lng("doc_id", 0));
            return BackendServer.Raw.json(map("EDS_ID", e.id, "EDC_NAME", e.name, "EDL_BLANK_DATE", e.date, "DOC_NUMBER", e.number, "EDS_STATUS", e.status,
                    "EDS_STATUS_STR", e.status == 0 ? "Waiting for signature" : e.status == 1 ? "Signed" : "Annulled",
                    "showTitle", false, "expandedContent", false, "SIGN_TYPE", e.signType));
        });
        s.on("GET", F + "edoc_count/v1", r -> map("EDL_COUNT", (int) r.user().edocs.stream().filter(e -> e.status == 0).count()));
        s.on("POST", F + "edoc_blank_list/v1", r -> {
            User u = r.user();
            EDocSet e = needSet(u, r.lng("eds_id", 0));
            if (e.status == 0) {
                Store.Pending pe = r.store.pending.computeIfAbsent("eds" + e.id, k -> new Store.Pending());
                if (pe.code == null) {
                    pe.code = r.store.code(Store.CODE_LENGTH);
                    pe.tries = Store.MAX_CODE_TRIES;
                    BackendServer.sms(u.phone, pe.code, "Code to sign " + e.name);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Store.Blank b : e.blanks)
                out.add(map("EDB_ID", b.id, "EDB_NAME", b.name, "EDB_VISITED", b.visited, "EDB_CHECKED", b.checked, "EDB_OPTIONAL", b.optional));
            return out;
        });
        s.on("POST", F + "edoc_blank/v1", r -> {
            EDocSet e = needSet(r.user(), r.lng("eds_id", 0));
            long edb = r.lng("edb_id", 0);
            for (Store.Blank b : e.blanks) {
                if (b.id == edb) {
                    b.visited = 1;
                    return map("EDB_BLOB", Base64.getEncoder().encodeToString(Store.pdf(List.of(e.name, e.number, b.name, b.text,
                            e.status == 1 ? "Signed" : "Not signed"))));
                }
            }
            throw new Fail("ERRCODE_NOT_FOUND", "No such blank");
        });
        s.on("POST", F + "edoc_blank_sign/v1", r -> {
            User u = r.user();
            EDocSet e = needSet(u, r.lng("eds_id", 0));
            if (e.status != 0) return map("RES_TEXT", "The documents are already " + (e.status == 1 ? "signed" : "annulled"), "RES_CODE", 0);
            Store.Pending pe = r.store.pending.get("eds" + e.id);
            String code = r.str("code", "");
            if (pe == null || pe.code == null) throw new Fail("check_error", "Open the documents to receive a code first");
            if (pe.tries <= 0) throw new Fail("check_block", "Too many wrong codes");
            if (!pe.code.equals(code)) {
                pe.tries--;
                throw new Fail("check_error", "Wrong code, tries left: " + pe.tries, null, pe.tries);
            }
            for (Store.Blank b : e.blanks) b.checked = r.str("blank_list", "").contains(String.valueOf(b.id)) || b.optional == 0 ? 1 : b.checked;
            r.store.pending.remove("eds" + e.id);
            signSet(r.store, u, e.id);
            return map("RES_TEXT", "Documents signed", "RES_CODE", 1);
        });
        s.on("POST", F + "edoc_sign/v1", r -> {
            User u = r.user();
            EDocSet e = needSet(u, r.lng("eds_id", 0));
            if (!u.selfie) throw new Fail("ERRCODE_NO_BIOMETRY", "Biometric signing needs a selfie on file");
            signSet(r.store, u, e.id);
            return map("RES_TEXT", "Documents signed", "RES_CODE", 1);
        });
        s.on("POST", F + "annul_edoc/v1", r -> {
            EDocSet e = needSet(r.user(), r.lng("eds_id", 0));
            if (e.status == 0) e.status = 2;
            return null;
        });
        s.on("POST", "/oep", LoanApi::oep);
        s.on("POST", F + "ces_do_asp_sign/v1", r -> {
            User u = r.user();
            EDocSet ces = set(u, u.cesId);
            return map("DO_SIGN", u.selfie || ces != null && ces.status == 1 ? 1 : 0);
        });
        s.on("POST", F + "ces_asp_create/v1", r -> {
            User u = r.user();
            if (u.passNo.isEmpty()) return map("EDS_ID", null, "ERROR_TEXT", "Validate your passport first");
            EDocSet e = newSet(r.store, u, "Cloud signature application", 0, 0, "Application", "Application for a cloud electronic signature, fee unpaid");
            u.cesId = e.id;
            return map("EDS_ID", e.id, "ERROR_TEXT", null);
        });
        s.on("POST", F + "ces_blank_status/v1", r -> {
            needSet(r.user(), r.lng("eds_id", 0));
            return map("BLANK_STATUS", 0, "ERROR_TEXT", "The fee has not been paid");
        });

        s.on("POST", F + "ces_blank_save/v1", r -> {
            needSet(r.user(), r.lng("eds_id", 0));
            return map("EDS_ID", r.lng("eds_id", 0), "BLANK_STATUS", 0, "ERROR_TEXT", "The fee has not been paid");
        });

        // ---- cards ------------------------------------------------------------------------------
        s.on("POST", F + "BANK_CARD_LIST/v1", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Card c : r.user().cards)
                out.add(map("TOKEN_ID", c.token, "IS_VERIFIED", c.verified, "DATE_EXP", c.exp, "CARD_TYPE", c.type,
                        "CARD_NUM_LAST4", c.last4, "DESIGN_ID", c.design, "NAME_ON_CARD", c.name));
            return out;
        });
        s.on("GET", F + "CLIENT_LAST_CARD/v1", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Card c : u.cards) if (c.verified == 1) out.add(map("CARDNUMBER", "**** " + c.last4, "OPERATION_ID", c.token, "isSelected", false));
            return out;
        });
        s.on("POST", "/elcart-token/createToken", LoanApi::createToken);
        s.on("POST", "/elcart-token/confirmToken", r -> {
            User u = r.user();
            Store.Card c = card(u, r.need("token_id"));
            Store.Pending pe = r.store.pending.get("card" + c.token);
            if (pe == null || pe.tries <= 0) throw new Fail("check_block", "Too many wrong codes, request a new code");
            if (!pe.code.equals(r.str("v_val", ""))) {
                pe.tries--;
                throw new Fail("check_error", "Wrong code, tries left: " + pe.tries, null, pe.tries);
            }
            r.store.pending.remove("card" + c.token);
            c.confirmed = true;
            c.verified = 1;
            r.store.note(u, "bank_card_add", "Card added", "Card **** " + c.last4 + " was added", null);
            return 1;
        });
        s.on("POST", "/elcart-token/verifyToken", r -> {
            User u = r.user();
            Store.Card c = card(u, r.need("token_id"));
            if (c.confirmed) return 1;
            sendCardCode(r.store, u, c);
            return 1;
        });
        s.on("POST", "/elcart-token/deleteToken", r -> {
            User u = r.user();
            u.cards.remove(card(u, r.need("token_id")));
            return 1;
        });
        s.on("POST", "/kz/card_tokenization/assign_card", r -> {
            User u = r.user();
            String order = String.valueOf(r.store.nextId());
            return map("paymentURL", r.url("static/pay/tokenize_" + order), "order_id", order, "mcl_id", u.id);
        });
        s.on("POST", "/kz/card_tokenization/remove", r -> {
            User u = r.user();
            String t = str(r.json().get("token_id"));
            boolean removed = u.cards.removeIf(c -> c.token.equals(t) || t.isEmpty());
            return removed ? "removed" : "not_found";
        });
        s.on("POST", F + "cnp_token_check/v1", r -> {
            User u = r.user();
            String action = r.str("action_code", "add");
            // The card processor's page ("endpoint") and the form fields the app posts to it ("options").
            String order = String.valueOf(r.store.nextId());
            String endpoint = r.url("static/pay/cnp_" + action + "_" + order);
            String options = "mcl_id=" + u.id + "&order_id=" + order + "&action=" + action;
            if ("delete".equals(action)) {
                int n = u.cards.size();
                u.cards.clear();
                String err = n > 0 ? null : "No card to delete";
                return map("IS_OK", n > 0 ? 1 : 0, "ERROR_TEXT", err, "error_text", err, "result", n > 0 ? "delete" : "nocard",
                        "options", n > 0 ? options : null, "endpoint", n > 0 ? endpoint : null);
            }
            if (!u.selfie) {
                String err = "Pass identification before binding a card";
                return map("IS_OK", 0, "ERROR_TEXT", err, "error_text", err, "result", "unidentified");
            }
            // A client with a card bound already is offered to delete it instead.
            if (!u.cards.isEmpty() && "add".equals(action))
                return map("IS_OK", 0, "ERROR_TEXT", "A card is bound already", "error_text", "A card is bound already", "result", "exists");
            EDocSet e = newSet(r.store, u, "Card binding consent", 0, 0, "Consent", "Consent to bind a bank card (" + action + ")");
            return map("IS_OK", 1, "EDS_ID", e.id, "ERROR_TEXT", null, "error_text", null, "result", "register",
                    "options", options, "endpoint", endpoint);
        });
        s.on("GET", "/ipc/getMbulakCardBalance", r -> {
            User u = r.user();
            if (r.lng("card_id", u.cardId) != u.cardId) throw new Fail("ERRCODE_NOT_FOUND", "Unknown card");
            return money(u.cardBalance);
        });
        s.on("GET", "/ipc/checkCardAvailableForTransfer", r -> {
            r.user();
            String pan = Api.str(r.p("card_pan")).replaceAll("[^0-9]", "");
            boolean ok = pan.length() >= 16 && luhn(pan) && r.num("amount", 0) > 0;
            return map("IS_AVAILABLE", ok ? 1 : 0, "ERROR_TEXT", ok ? null : "The card cannot receive transfers");
        });

        // ---- payment gateways (billing: always unpaid) -----------------------------------------
        s.on("POST", F + "EPAY_CONDITION/v1", r -> {
            r.user();
            String type = r.str("PAY_TYPE", "card");
            return List.of(map("CONDITION_TXT", "Commission for " + type + " payments: " + ("card".equalsIgnoreCase(type) ? "1%" : "0%")));
        });
        s.on("GET", "/qr/payments/create", r -> map("paymentURL", payPage(r, "qr")));
        s.prefix("/acquiring/createInvoice/", r -> {
            String url = payPage(r, r.tail);
            return map("paymentUrl", url, "transactionId", url.substring(url.lastIndexOf('_') + 1));
        });
        s.on("GET", "/acquiring/getTransactionInfo/doscredoacq", r -> {
            User u = r.user();
            String id = r.str("transactionId", "");
            return map("RESULT", "UNPAID", "RESULT_CODE", u.payAttempts.contains(id) ? "unpaid" : "unknown");
        });
        s.on("POST", "/monetaAPI/getMonetaInvoiceAssistantUrl", r -> payPage(r, "moneta"));
        s.on("POST", "/elcart-token/makeOperation", r -> {
            User u = r.user();
            Store.Card c = card(u, r.need("token_id"));
            String op = String.valueOf(r.store.nextId());
            u.payAttempts.add(op);
            return map("operation_status", "unpaid", "operation_no", op, "amount", String.valueOf(r.num("amount", 0)),
                    "operation_date", LocalDate.now().format(Store.DMY), "seller_name", "Loan repayment " + r.str("k_id", ""),
                    "client_name", u.fullName, "operation_type", "card **** " + c.last4, "text", "Payment was not made");
        });
    }

    // ---- helpers ------------------------------------------------------------------------------

    static Map<String, Object> ui(String part, boolean visible, String description) {
        return map("IS_VISIBLE", visible ? 1 : 0, "UI_PART", part, "UI_PART_DESCRIPTION", description, "MESSAGE_TXT", null);
    }

    static Object creditLimit(Req r) {
        User u = r.user();
        boolean calculating = u.limitAsked == 0 || System.currentTimeMillis() - u.limitAsked < STEP_MS;
        return map("AMOUNT", (int) Store.available(u), "LIMIT_AMOUNT", String.valueOf(Store.limit(u)),
                "NEED_CALC_LIMIT", calculating ? 1 : 0, "HAS_ACCESS_TO_SCAN", 1);
    }

    static Map<String, Object> loanJson(User u, Loan l) {
        LocalDate today = LocalDate.now();
        Store.Row next = Store.nextRow(l);
        List<Store.Row> late = Store.overdue(l);
        long lateSum = 0, fine = 0;
        for (Store.Row row : late) {
            lateSum += row.principal + row.interest;
            fine += Math.round((row.principal + row.interest) * 0.001 * Store.days(row.date, today));
        }
        long nextSum = next == null ? 0 : next.principal + next.interest;
        LocalDate prev = next == null || next.no == 1 ? l.disbursed : l.rows.get(next.no - 2).date;
        long accrued = next == null ? 0 : Math.round(next.interest * (double) Store.days(prev, today) / Math.max(1, Store.days(prev, next.date)));
        long total = Store.outstanding(l) + accrued + fine;
        long recommended = late.isEmpty() ? nextSum : lateSum + fine;
        int daysTo = next == null ? 0 : (int) Math.max(0, Store.days(today, next.date));
        Map<String, Object> msg = late.isEmpty() ? null : map("is_critical", 1, "content",
                List.of(map("type", "text", "value", String.valueOf(late.size()), "display", late.size() + " payment(s) overdue")));
        return map("AMOUNT_APPROVED", money(l.amount), "DAYS_BETWEEN_PAYMENTS", next == null ? 0 : (int) Store.days(prev, next.date),
                "DAYS_LEFT", String.valueOf(daysTo), "DAYS_TO_PAYMENT", daysTo, "DEBT_FINE", money(fine), "DEBT_OS", money(Store.outstanding(l)),
                "DEBT_OTHER", money(0), "DEBT_PERC", money(accrued), "DELINQ_STATUS", late.isEmpty() ? 0 : 1, "K_ID", l.id,
                "K_KOLICH_CLIENT_APPROVED", l.period, "K_KONTRACT_NO", l.contract,
                "PAYMENT_TXT", next == null ? "" : "Next payment " + money(nextSum) + " on " + next.date.format(Store.DMY),
                "RECOMENDED_AMOUNT", money(recommended), "TOTAL_DEBT", money(total), "KF_NAME", l.office, "DEBT_SH_PERC", money(0),
                "DEBT_KOMMIS_AMOUNT", money(0), "FIO_SHORT", u.fullName, "RECOMENDED_AMOUNT_STR_FULL", money(recommended),
                "RECOMENDED_AMOUNT_NUM", (double) recommended, "K_KONTRACT_NO_STR", "No. " + l.contract, "PR_NAME", l.product,
                "LOAN_MESSAGE", msg);
    }

    static Map<String, Object> officeAppJson(Store.OfficeApp a) {
        long age = System.currentTimeMillis() - a.created;
        String created = LocalDate.now().format(Store.DMY);
        boolean reviewed = age > STEP_MS, decided = age > 2 * STEP_MS;
        return map("AMOUNT", String.valueOf(a.amount), "OBJECT_ID", (int) a.id, "PERIOD", String.valueOf(a.period),
                "POINT_1_DATE", created, "POINT_1_STATE", 1, "POINT_1_TEXT", "Application received",
                "POINT_2_DATE", reviewed ? created : "", "POINT_2_STATE", reviewed ? 1 : 0, "POINT_2_TEXT", "Under review",
                "POINT_3_DATE", decided ? created : "", "POINT_3_STATE", decided ? 1 : 0,
                "POINT_3_TEXT", decided ? "Approved: visit " + Ref.officeName(a.officeId) + " to sign" : "Decision",
                "SHOW_REJECTION_BUTTON", 1);
    }

    /**
     * An office application is received, reviewed and approved (one review step each); the client
     * then signs in the office, and forty steps (two minutes) after applying it is issued there as a
     * loan of its product, amount and period (until then it can still be refused).
     */
    static synchronized void issueOfficeApps(Store st, User u) {
        for (Store.OfficeApp a : u.officeApps) {
            if (a.rejected || a.loanId != 0 || System.currentTimeMillis() - a.created <= 40 * STEP_MS) continue;
            Store.Product p = st.product(a.prId);
            a.loanId = st.issueLoan(u, p, a.amount, a.period, p.rate, LocalDate.now().plusMonths(1), Ref.officeName(a.officeId)).id;
        }
    }

    static Loan loan(User u, long id) {
        for (Loan l : u.loans) if (l.id == id) return l;
        throw new Fail("ERRCODE_NOT_FOUND", "No loan " + id);
    }

    static EDocSet set(User u, long id) {
        for (EDocSet e : u.edocs) if (e.id == id) return e;
        return null;
    }

    static EDocSet needSet(User u, long id) {
        EDocSet e = set(u, id);
        if (e == null) throw new Fail("ERRCODE_NOT_FOUND", "No document set " + id);
        return e;
    }

    static EDocSet newSet(Store st, User u, String name, long loanId, long appId, String... blanks) {
        EDocSet e = new EDocSet();
        e.id = st.nextId();
        e.name = name;
        e.number = "ED-" + e.id;
        e.date = LocalDate.now().format(Store.DMY);
        e.loanId = loanId;
        e.appId = appId;
        for (int i = 0; i + 1 < blanks.length; i += 2) {
            Store.Blank b = new Store.Blank();
            b.id = st.nextId();
            b.name = blanks[i];
            b.text = blanks[i + 1];
            e.blanks.add(b);
        }
        u.edocs.add(e);
        st.note(u, "edoc_sign_notification", "Documents to sign", name, map("eds_id", String.valueOf(e.id), "eds_status", 0));
        return e;
    }

    static void signSet(Store st, User u, long edsId) {
        EDocSet e = set(u, edsId);
        if (e == null || e.status != 0) return;
        e.status = 1;
        st.note(u, "notification", "Documents signed", e.name + " signed", map("eds_id", String.valueOf(e.id), "eds_status", 1));
    }

    /** The offer for an online loan: OnlineAppData computed from amount, period and first date. */
    static Map<String, Object> offer(Store st, User u, int amount, int period, LocalDate first, String pan) {
        Store.Product p = st.product(3);
        long max = Math.min(p.max, Store.available(u));
        String err = amount < p.min || amount > max ? "Amount must be between " + p.min + " and " + max
                : period < p.periodMin || period > p.periodMax ? "Period must be between " + p.periodMin + " and " + p.periodMax : null;
        boolean loyal = u.loans.size() > 0;
        double rate = loyal ? p.rate - 6 : p.rate;
        List<Object> pays = new ArrayList<>();
        long monthly = 0;
        if (err == null) {
            monthly = Store.annuity(amount, period, rate);
            for (Store.Row row : Store.schedule(amount, period, rate, first))
                pays.add(map("date", row.date.format(Store.DMY), "nsp", 0, "number", row.no, "os", (int) row.rest,
                        "percent", (int) row.interest, "total", (int) (row.principal + row.interest)));
        }
        return map("amount", amount, "base_percent_rate", (int) p.rate, "error_text", err, "first_payment_date", first.format(Store.DMY),
                "is_loyal", loyal ? 1 : 0, "kommission", pan == null ? 0 : Math.round(amount * 0.01f), "monthly_payment", (int) monthly,
                "pay_day", first.getDayOfMonth(), "payments", pays, "percent_rate", (int) rate,
                "percent_rate_info", loyal ? "Loyal client rate" : "Standard rate", "period", period,
                "card_pan_hiden", pan == null ? Api.cardPan(u) : pan);
    }

    private static Object saveOnline(Req r, String pan) {
        User u = r.user();
        Map<String, Object> d = Api.jsonParam(r, "app_json");
        int amount = (int) Double.parseDouble(str(d.getOrDefault("amount", 0)));
        int period = (int) Double.parseDouble(str(d.getOrDefault("period", 0)));
        String first = str(d.get("first_payment_date"));
        Map<String, Object> check = offer(r.store, u, amount, period, Store.parseDate(first, LocalDate.now().plusDays(14)), pan);
        if (check.get("error_text") != null) return List.of(map("ONLINE_APP_ID", null, "ERROR_TEXT", check.get("error_text")));
        OnlineApp a = null;
        long id = r.lng("app_id", 0);
        for (OnlineApp x : u.onlineApps) if (x.id == id && x.loanId == 0) a = x;
        String card = pan == null || pan.isEmpty() ? null : pan;
        // Saved again with the same terms and card, an application keeps its state and documents.
        if (a != null && a.amount == amount && a.period == period && Objects.equals(a.cardPan, card) && !"app_canceled".equals(a.status))
            return List.of(map("ONLINE_APP_ID", (int) a.id, "ERROR_TEXT", null));
        if (a == null) {
            a = new OnlineApp();
            a.id = r.store.nextId();
            u.onlineApps.add(a);
        }
        a.created = System.currentTimeMillis();
        a.status = "app_created";
        a.amount = amount;
        a.period = period;
        a.firstPay = first.isEmpty() ? null : first;
        a.cardPan = card;
        return List.of(map("ONLINE_APP_ID", (int) a.id, "ERROR_TEXT", null));
    }

    private static OnlineApp app(Req r) {
        User u = r.user();
        long id = r.lng("online_app_id", r.lng("app_id", 0));
        for (OnlineApp a : u.onlineApps) if (a.id == id || (int) a.id == (int) id) return a;
        throw new Fail("ERRCODE_NOT_FOUND", "No online application " + id);
    }

    /** Moves an application on with time: created, in process, documents created. */
    static synchronized void advance(Store st, User u, OnlineApp a) {
        long age = System.currentTimeMillis() - a.created;
        if ("app_created".equals(a.status) && age > STEP_MS) a.status = "app_in_process";
        if ("app_in_process".equals(a.status) && age > 2 * STEP_MS) {
            EDocSet e = newSet(st, u, "Online loan documents", 0, a.id,
                    "Loan agreement", "Loan of " + a.amount + " for " + a.period + " months",
                    "Payment schedule", "Monthly payment " + Store.annuity(a.amount, a.period, st.product(3).rate));
            a.edsId = e.id;
            a.status = "loan_docs_created";
        }
    }

    private static Object oep(Req r) {
        User u = r.user();
        Map<String, Object> b = r.json();
        String cmd = str(b.get("cmd"));
        String key = "oep" + u.id;
        switch (cmd) {
            case "check_oep":
                return !u.inn.isEmpty() && u.inn.equals(str(b.get("inn"))) ? 1 : 0;
            case "send_pin": {
                Store.Pending pe = new Store.Pending();
                pe.code = r.store.code(6);
                pe.tries = Store.MAX_CODE_TRIES;
                r.store.pending.put(key, pe);
                BackendServer.sms(u.phone, pe.code, "Signature PIN (" + str(b.getOrDefault("info_type", "sms")) + ")");
                return 0; // sent (the blank list reads 0 as sent)
            }
            case "sign": {
                Store.Pending pe = r.store.pending.get(key);
                if (pe == null) throw new Fail("PIN_ERROR", "Request a PIN first");
                if (!pe.code.equals(str(b.get("pin_code")))) {
                    pe.tries--;
                    if (pe.tries <= 0) {
                        r.store.pending.remove(key);
                        throw new Fail("FATAL_ERROR", "Too many wrong PINs, the document is annulled");
                    }
                    throw new Fail("PIN_ERROR", "Wrong PIN, tries left: " + pe.tries);
                }
                r.store.pending.remove(key);
                signSet(r.store, u, (long) Double.parseDouble(str(b.getOrDefault("eds_id", "0"))));
                return 1;
            }
            default:
                throw new Fail("ERRCODE_BAD_PARAMS", "Unknown cmd " + cmd);
        }
    }

    private static Object createToken(Req r) {
        User u = r.user();
        String info = r.str("card_info", "");
        String digits = info.replaceAll("[^0-9]", "");
        String name = "", exp = "";
        try {
            Map<String, Object> m = Api.jsonParam(r, "card_info");
            for (Map.Entry<String, Object> e : m.entrySet()) {
                String k = e.getKey().toLowerCase(), v = str(e.getValue());
                if (k.contains("pan") || k.contains("number")) digits = v.replaceAll("[^0-9]", "");
                else if (k.contains("name") || k.contains("holder")) name = v;
                else if (k.contains("exp")) exp = v;
            }
        } catch (Fail notJson) {
            // plain text card data: digits only
        }
        if (digits.length() < 12) throw new Fail("ERRCODE_BAD_CARD", "Card number is not valid");
        Store.Card c = new Store.Card();
        c.token = r.store.token(12);
        c.last4 = digits.substring(digits.length() - 4);
        c.exp = exp;
        c.name = name;
        c.type = digits.startsWith("4") ? "VISA" : "OTHER";
        c.design = 1 + (int) (Long.parseLong(c.last4) % 23);
        u.cards.add(c);
        sendCardCode(r.store, u, c);
        return map("token_id", c.token, "last4", c.last4, "person_name_on_card", name, "card_expiry", exp);
    }

    /** Card codes have six digits: the confirmation screen submits after the sixth. */
    static void sendCardCode(Store st, User u, Store.Card c) {
        Store.Pending pe = new Store.Pending();
        pe.code = st.code(6);
        pe.tries = Store.MAX_CODE_TRIES;
        st.pending.put("card" + c.token, pe);
        BackendServer.sms(u.phone, pe.code, "Code to add card **** " + c.last4);
    }

    static Store.Card card(User u, String token) {
        for (Store.Card c : u.cards) if (c.token.equals(token)) return c;
        throw new Fail("ERRCODE_NOT_FOUND", "No such card");
    }

    static String payPage(Req r, String kind) {
        User u = r.user();
        String id = kind.replaceAll("[^A-Za-z0-9]", "") + "_" + r.store.nextId();
        u.payAttempts.add(id.substring(id.lastIndexOf('_') + 1));
        return r.url("static/pay/" + id);
    }

    static boolean luhn(String pan) {
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
