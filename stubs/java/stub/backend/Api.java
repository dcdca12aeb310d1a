// Stand-in for the lender's server: sign-in and registration, client profile, reference data,
// notifications, partner program, documents, identity-service stand-ins, news and FAQ service.
package stub.backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Raw;
import stub.backend.BackendServer.Reply;
import stub.backend.BackendServer.Req;
import stub.backend.Store.User;

import static stub.backend.BackendServer.map;

final class Api {
    static final String F = "/api/method/fsclient/";
    /** Bearer tokens the app sends to the news/FAQ service (plain placeholders, see RequestNewsApi). */
    static final List<String> NEWS_TOKENS = List.of("news-token", "news-token-kg", "news-token-az", "news-token-consultation");

    private Api() {
    }

    static void both(BackendServer s, String path, BackendServer.Handler h) {
        s.on("GET", path, h);
        s.on("POST", path, h);
    }

    static void register(BackendServer s) {
        s.on("GET", F + "sinkop/v1", r -> map("SGN", r.store.sgnKey));
        s.on("GET", F + "common_ref_version_get/v1", r -> map("VERSION", r.store.refVersion, "COMMON_REF_VERSION", r.store.refVersion));
        s.on("GET", F + "common_ref_get/v1", r -> map("COMMON_REF_JSON", BackendServer.GSON.toJson(Ref.common(r.store, r.str("lang", "ru")))));
        s.prefix("/static/", Api::staticFile);

        // ---- captcha, codes, sign-in --------------------------------------------------------
        s.on("GET", "/captcha/generate", r -> {
            String uuid = r.store.token(8), text = r.store.code(6);
            r.store.captchas.put(uuid, text);
            BackendServer.captcha(uuid, text);
            Raw raw = new Raw(200, "image/png", Store.captchaPng(text, r.store.rnd));
            raw.headers.put("captcha_uuid", uuid);
            return raw;
        });
        s.on("GET", "/captcha/check_and_send_code", r -> {
            String expected = r.store.captchas.remove(r.str("uuid", ""));
            if (expected == null || !expected.equals(r.str("value", "")))
                throw new Fail("captcha_error", "The characters from the picture were entered incorrectly");
            Map<String, Object> data = jsonParam(r, "action_data");
            Map<String, Object> res = sendCode(r.store, str(data.get("login")));
            Store.Pending pe = r.store.pending.get(BackendServer.digits(str(data.get("login"))));
            if (pe != null && !str(data.get("birth_date")).isEmpty()) pe.birthDate = str(data.get("birth_date"));
            return res;
        });
        s.on("POST", F + "login_action/v1", Api::loginAction);
        s.on("POST", F + "login/v1", Api::login);
        s.on("POST", F + "update_password/v1", Api::updatePassword);
        s.on("GET", F + "logout/v1", r -> {
            if (r.header("sessionToken") != null) r.store.sessions.remove(r.header("sessionToken"));
            return "ok";
        });
        s.on("POST", F + "find_client_by_phone/v1", r -> {
            User u = r.store.userByPhone(r.need("phone_number"));
            if (u == null) return map("C_ID", 0, "INN", null);
            return map("C_ID", u.inn.isEmpty() ? 0 : u.cid, "INN", u.inn, "BIRTH_DATE", u.birthDate, "device_id", u.deviceUuid,
                    "LANG_CODE", u.lang, "mclid", u.id);
        });
        s.on("GET", F + "registr_code_length_get/v1", r -> List.of(map("CODE_LENGTH", Store.CODE_LENGTH, "REGISTR_CODE_LENGTH", Store.CODE_LENGTH - 1)));
        s.on("POST", F + "NEW_PHONE/v1", Api::newPhone);
        s.on("POST", F + "GET_PHONE_FOR_VIEW/v1", r -> {
            String p = r.user().phone;
            return map("IS_EXISTS", 1, "PHONE", "+" + p.substring(0, Math.min(3, p.length())) + " *** ** " + p.substring(Math.max(0, p.length() - 4)));
        });
        s.on("POST", F + "IS_DELETED_USER/v1", r -> map("IS_DELETED", r.user().deleted ? 1 : 0));
        s.on("POST", F + "DO_ACTIVE_USER/v1", r -> {
            r.user().deleted = false;
            return "ok";
        });
        s.on("POST", F + "DELETE_USER/v1", r -> {
            User u = r.user();
            u.deleted = true;
            r.store.sessions.values().removeIf(x -> x == u);
            return "ok";
        });
        s.on("POST", F + "lang_update/v1", r -> {
            r.user().lang = r.str("lang_code", "ru");
            return "ok";
        });
        s.on("POST", F + "user_code/v1", r -> {
            r.user().userCode = r.num("user_code", 0);
            return "ok";
        });
        s.on("POST", F + "user_status/v1", r -> {
            User u = r.user();
            return map("TYPE_INT", u.agent ? 1 : 0, "CLIENT_NAME", u.fullName, "MAGAZINE_NAME", u.shopName);
        });
        s.on("POST", F + "agreement_save/v1", r -> {
            r.user().device.put("agreement:" + r.str("DOCUMENT_CODE", "personal_data_processing"), r.str("USER_LANG_CODE", ""));
            return "ok";
        });
        s.on("POST", F + "set_consents/v1", r -> {
            r.user().consents = true;
            return null;
        });
        s.on("POST", F + "set_clientdevice_value/v1", r -> {
            r.user().device.put(r.need("cdv_code"), r.str("cdv_value", ""));
            return "ok";
        });
        s.on("POST", F + "link_client/v1", r -> {
            r.user().device.put("link:" + r.str("object_kind", ""), r.str("object_id", ""));
            return null;
        });

        // ---- profile, verification --------------------------------------------------------
        s.on("POST", F + "get_client_info/v1", r -> {
            User u = r.user();
            Map<String, Object> office = Ref.offices().get((int) (u.id % Ref.offices().size()));
            return map("MCL_LOGIN", u.phone, "MCL_BIRTH_DATE", u.birthDate, "REG_NAME", office.get("city"),
                    "C_NAME_FIO_OFFICER", office.get("officer"), "CELL_MAIN_OFFICER", office.get("phone"), "MCL_CLIENT_NAME", u.fullName);
        });
        s.on("POST", F + "client_rating/v1", r -> {
            User u = r.user();
            int score = Store.score(u);
            int status = score >= 600 ? 3 : score >= 450 ? 2 : 1;
            double rate = r.store.product(1).rate, next = Math.max(12, rate - 2.0 * status);
            return map("SCORE_STATUS", status, "SCORE", score, "SCORE_IPF", score, "SCORE_CLASSIC", score,
                    "SCORE_STATUS_CLASSIC", status, "SCORE_STATUS_IPF", status, "NEXT_LOAN_AMOUNT", Store.limit(u),
                    "SAVING_AMOUNT", savings(u, rate, next), "AVAILABLE_AMOUNT", Store.available(u),
                    "CURRENT_PERC_RATE", rate, "NEXT_PERC_RATE", next, "PR_ID", 1);
        });
        s.on("POST", F + "get_acc_no/v1", r -> map("ACC_NO", String.format("1290%012d", r.user().id)));
        s.on("POST", F + "VERIFY_CHECK/v1", r -> {
            User u = r.user();
            boolean ok = u.selfie || Store.limit(u) > 0;
            return map("FIO", u.fullName, "IS_VERIFY", ok ? 1 : 0, "INN", u.inn, "USER_PATH", ok ? "main" : "camera",
                    "PANEL_TITLE", ok ? null : "Identification needed", "PANEL_TEXT", ok ? null : "Take a selfie to confirm your identity",
                    "CAN_BIOMETRY_SIGN", u.selfie ? 1 : 0, "CARD_ID", (int) u.cardId, "CARD_PAN", cardPan(u),
                    "HAS_GRS_PHOTO", u.passNo.isEmpty() ? 0 : 1, "C_ID", u.cid, "C_PASS_NO", u.passNo);
        });
        s.on("POST", F + "VERIFY_STATUS/v1", r -> {
            User u = r.user();
            return map("IS_VERIFY", u.selfie ? 1 : 0, "STATUS", u.selfie ? "verified" : "unverified");
        });
        s.on("POST", F + "SELFIE_CHECK/v1", r -> map("HAS_SELFIE", r.user().selfie ? 1 : 0));
        s.on("POST", F + "SELFIE_SAVE/v1", r -> {
            User u = r.user();
            saveBlob(r.store, r, "selfie.jpg");
            u.selfie = true;
            return null;
        });
        s.on("POST", "/bioid/process", r -> {
            User u = r.user();
            byte[] photo = firstFile(r);
            if (photo.length == 0) throw new Fail("ERRCODE_BAD_PARAMS", "No photo");
            boolean save = !"false".equals(r.p("save_photo"));
            if (save) u.selfie = true;
            return map("info", map("disguise_score", "0.01", "hint", "", "liveness_result", 1,
                    "liveness_score", "0.97", "similarity", 0.93), "uuid", r.store.token(8));
        });
        s.on("POST", "/customer-validation/validate", r -> {
            if (firstFile(r).length == 0) throw new Fail("ERRCODE_BAD_PARAMS", "No photo");
            r.user().selfie = true;
            return null;
        });
        s.on("POST", "/grs/validate/passport", r -> {
            User u = r.user();
            String pass = r.str("pass_no", "").trim(), inn = r.str("inn", "").trim();
            if (!pass.matches("[A-Za-z]{0,3}[0-9]{5,10}") || !inn.matches("[0-9]{12,14}")) return "Invalid";
            u.passNo = pass;
            u.inn = inn;
            return "Valid";
        });
        s.on("POST", F + "set_registration_data/v1", r -> {
            User u = r.user();
            if (r.p("session_id") != null) u.device.put("bmg_session", r.p("session_id"));
            u.selfie = u.selfie || r.p("passport_photo1") != null;
            return map("IS_OK", 1);
        });
        s.on("POST", F + "antifraud_check/v1", r -> {
            String inn = r.need("inn");
            // Checked during registration too, before any session: a number on file for another client is held.
            User me = r.store.userByToken(r.header("sessionToken"));
            boolean taken = r.store.usersById.values().stream().anyMatch(o -> o != me && inn.equals(o.inn));
            if (inn.matches("[0-9]{12,14}") && !taken) return map("RES_CODE", "proceed");
            r.store.antifraudHolds.put(inn, System.currentTimeMillis());
            return map("RES_CODE", "antifraud", "AC_ID", (int) r.store.nextId(), "message", "The identification number is being checked");
        });
        s.on("POST", F + "antifraud_check_status/v1", r -> {
            Long held = r.store.antifraudHolds.get(r.need("inn"));
            if (held == null) return map("RES_CODE", "not_found");
            boolean done = System.currentTimeMillis() - held > LoanApi.STEP_MS;
            return map("RES_CODE", done ? "rejected" : "in_process", "RES_TEXT", done ? "The identification number could not be confirmed" : null);
        });

        // ---- outside identity services (plain stand-ins) --------------------------------------
        s.on("POST", "/kz/bioguard/get_form_url", r -> {
            String session = r.store.token(8);
            return map("iframe_url", r.url("static/form/" + session), "session_id", session);
        });
        s.on("POST", "/kz/bmg/verify", r -> {
            Map<String, Object> b = r.json();
            String inn = str(b.get("inn")), phone = BackendServer.digits(str(b.get("phone_number")));
            if (inn.isEmpty() || phone.isEmpty()) throw new Fail("ERRCODE_BAD_PARAMS", "inn and phone_number are required");
            User u = r.store.userByPhone(phone);
            boolean ok = inn.matches("[0-9]{12}") && (u == null || u.inn.isEmpty() || u.inn.equals(inn));
            return ok ? map("data", true, "bc_id", r.store.nextId()) : map("data", false, "message", "The phone number is not registered to this identification number");
        });
        s.on("POST", F + "bioguard_check_status/v1", r -> map("RES_CODE", r.p("session_id") == null ? "not_found" : "success", "RES_TEXT", ""));
        s.on("POST", "/kz/biofull/get_f2f", r -> {
            Map<String, Object> b = r.json();
            boolean ok = !str(b.get("photo_base64")).isEmpty();
            return Raw.json(map("status", ok ? "ok" : "error", "similarity", ok ? 0.93 : 0, "mcl_id", b.get("mcl_id")));
        });
        s.on("POST", "/kz/biofull/f2f", r -> {
            boolean ok = r.p("image") != null && !r.p("image").isEmpty();
            return Raw.json(map("isSuccess", ok ? 0 : 1, "docId", ok ? r.store.nextId() : null, "errorMessage", ok ? null : "No face in the picture"));
        });
        s.on("POST", "/kz/auth/identification", r -> {
            boolean ok = r.p("image") != null && !r.p("image").isEmpty() && r.p("request_id") != null;
            return Raw.json(map("isSuccess", ok, "resultLabel", ok ? "identified" : "not_identified", "resultAction", ok ? 1 : 0,
                    "resultErrorCode", ok ? 0 : 1, "detectedPerson", ok ? "1" : null, "similarity", ok ? 0.93 : 0.0,
                    "errorMessage", ok ? null : "The person could not be identified"));
        });
        s.prefix("/kz/external/", Api::external);

        // ---- notifications ------------------------------------------------------------------
        s.on("GET", F + "MESSAGE_LIST/v1", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = u.notes.size() - 1; i >= 0; i--) {
                Store.Note n = u.notes.get(i);
                out.add(map("MSG_BODY", n.body, "MSG_DATETIME", n.time, "MSG_ID", n.id));
                u.readUpTo = Math.max(u.readUpTo, n.id);
            }
            return out;
        });
        s.on("POST", F + "unread_message_qty/v1", r -> map("MESSAGE_QTY", (int) r.store.unread(r.user())));
        s.on("GET", F + "fixed_msg/v1", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Loan l : r.user().loans) {
                int n = Store.overdue(l).size();
                if (n > 0) out.add(map("BG_COLOR", "red", "BODY", "Loan " + l.contract + " has " + n + " overdue payment(s)",
                        "SUBJECT", "Overdue payment", "TEXT_COLOR", "white"));
            }
            if (!r.user().consents) out.add(map("BG_COLOR", "yellow", "BODY", "Please review and accept the consents",
                    "SUBJECT", "Consents", "TEXT_COLOR", "green"));
            return out;
        });

        // ---- partner program ----------------------------------------------------------------
        s.on("POST", F + "PP_GET_ACTIVITY/v1", r -> {
            User u = r.user();
            return map("SCORE", u.partnerScore, "BECOME_PARTNER_ACTIVE", u.partner ? 0 : 1, "SEND_FRIEND_ACTIVE", 1,
                    "COMBO_ACTIVE", u.partner && !u.loans.isEmpty() ? 1 : 0, "ACCUMULATE_ACTIVE", u.partner && "save_up".equals(u.partnerState) ? 1 : 0,
                    "EXCHANGE_ACTIVE", u.partner && u.partnerScore >= 100 ? 1 : 0);
        });
        s.on("POST", F + "PP_AG_SEND_SMS/v1", r -> {
            User u = r.user();
            u.partner = true;
            BackendServer.sms(u.phone, "Partner agreement signed, your partner code " + u.id, "Partner program");
            r.store.note(u, "partner_program", "Partner program", "You have joined the partner program.", null);
            r.store.note(u, "partner_program_invite", "Invite friends", "Invite a friend by phone number and get 100 points when the friend registers.", null);
            r.store.note(u, "website", "Partner terms", "The terms of the partner program on our site.", map("url", r.url("static/doc/partner_terms.pdf")));
            return map("RES_TEXT", "You are now a partner", "NEED_REFRESH", 1);
        });
        s.on("POST", F + "PP_PARTNER_STATE_UPDATE/v1", r -> {
            User u = r.user();
            if (!u.partner) throw new Fail("ERRCODE_NOT_PARTNER", "Join the partner program first");
            String st = r.need("NEW_STATE");
            if ("exchange".equals(st) && u.partnerScore < 100) return map("RES_TEXT", "Not enough points to exchange", "NEED_REFRESH", 0);
            u.partnerState = st;
            return map("RES_TEXT", "exchange".equals(st) ? "Points will be exchanged at your next loan" : "Points are being saved", "NEED_REFRESH", 1);
        });
        s.on("POST", F + "PP_CLIENTLINK_ADD/v1", r -> {
            User u = r.user();
            String phone = BackendServer.digits(r.need("PHONE"));
            if (r.store.userByPhone(phone) != null) return map("RES_TEXT", "This person is already a client", "NEED_REFRESH", 0);
            r.store.invites.put(phone, u.phone);
            u.contacts.add(new String[]{r.str("NAME", phone), phone});
            BackendServer.sms(phone, r.url("static/invite/" + u.id), "Invitation from " + u.fullName);
            return map("RES_TEXT", "Invitation sent", "NEED_REFRESH", 1);
        });
        s.on("POST", F + "PP_CLIENTLINK_LIST/v1", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] c : r.user().contacts) out.add(map("NAME", c[0], "PHONE", c[1]));
            return out;
        });
        s.on("GET", F + "partner_get_share_url/v1", r -> {
            String url = r.url("static/invite/" + r.user().id);
            return map("SHARE_URL", url, "url", url);
        });
        s.on("POST", F + "get_status_banner/v1", r -> map("CORRESPOND_STATUS", r.user().partner ? "partner_banner" : "candidate_banner",
                "can_edit_phone", true));
        s.on("POST", F + "CONSULT_LINK/v1", r -> map("CONSULT_LINK", r.url("static/consult/" + r.user().id % Ref.offices().size())));

        // ---- documents ------------------------------------------------------------------------
        s.on("GET", F + "CLIENT_DOC_LIST/v1", r -> docList(r.user(), null));
        s.on("GET", F + "show_doc_full_list/v1", r -> map("RES_VALUE", r.user().docs.size() < Ref.docTypes().size() ? 1 : 0));
        s.on("GET", F + "get_doc_recog_list/v1", r -> docTypes(r.user(), false));
        s.on("POST", F + "get_doc_recog_list/v1", r -> docTypes(r.user(), true));
        s.on("POST", F + "CHECK_ADD_MAIN_DOC/v1", r -> {
            boolean has = r.user().docs.stream().anyMatch(d -> Ref.isMain(d.code));
            return has ? map("RES_TEXT", "Your main document is already on file") : map("RES_TEXT", "");
        });
        s.on("POST", F + "update_docrecog_blob/v1", r -> {
            User u = r.user();
            long drl = r.lng("DRL_ID", 0);
            // DRL_ID 0 (sent by uploads that do not hold the draft's id) names the client's latest draft.
            Store.Doc d = u.docs.stream().filter(x -> x.drlId == drl || drl == 0).reduce((a, b) -> b).orElse(null);
            if (d == null) throw new Fail("ERRCODE_NOT_FOUND", "No document " + drl);
            long id = saveBlob(r.store, r, r.str("BLS_FILENAME", "page.jpg"));
            if (r.num("PAGE_NO", 1) == 2) d.bls2 = id;
            else d.bls1 = id;
            return id;
        });
        s.on("POST", F + "docrecog_action/v1", Api::docAction);
        s.on("POST", F + "BLOB_GET/v1", r -> {
            r.user();
            Store.Blob b = r.store.blobs.get(r.lng("BLS_ID", 0));
            if (b == null) throw new Fail("ERRCODE_NOT_FOUND", "No such file");
            return map("BLS_BLOB", Base64.getEncoder().encodeToString(b.data), "BLS_FILENAME", b.name);
        });
        s.on("POST", "/docs/recognize", Api::recognize);

        // ---- news and FAQ service -------------------------------------------------------------
        s.on("GET", "/news/v1/list", r -> news(r, null));
        s.on("GET", "/news/v1/list_lang", r -> news(r, r.str("lang", "ru")));
        s.on("GET", "/consultation/v1/subjects", r -> bearer(r) ? Raw.json(Ref.faq(r.store)) : UNAUTHORIZED);
        s.on("GET", "/consultation/v1/picker", r -> {
            if (!bearer(r)) return UNAUTHORIZED;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> sub : Ref.faq(r.store)) out.add(map("id", sub.get("id"), "title", sub.get("title")));
            return Raw.json(out);
        });
        s.on("POST", "/consultation/v1/add", r -> {
            if (!bearer(r)) return UNAUTHORIZED;
            Store.Question q = new Store.Question();
            q.id = r.store.nextId();
            q.text = r.need("question");
            q.subject = r.need("subject");
            q.phone = r.str("phone", "");
            q.name = r.str("full_name", "");
            q.email = r.str("email", "");
            q.time = LocalDate.now().format(Store.DMY);
            r.store.questions.add(q);
            return Raw.json(map("id", String.valueOf(q.id), "status", "received"));
        });
    }

    // ---- sign-in flows --------------------------------------------------------------------------

    static Map<String, Object> sendCode(Store st, String phone) {
        String p = BackendServer.digits(phone);
        if (p.length() < 9) throw new Fail("ERRCODE_BAD_PARAMS", "Invalid phone number");
        Store.Pending pe = st.pending.computeIfAbsent(p, k -> new Store.Pending());
        User u = st.userByPhone(p);
        if (pe.sends >= 5 && System.currentTimeMillis() - pe.sentAt < 10 * 60_000)
            return auth("send_block", u, "Too many codes requested, try again in 10 minutes");
        pe.sends = System.currentTimeMillis() - pe.sentAt > 10 * 60_000 ? 1 : pe.sends + 1;
        pe.sentAt = System.currentTimeMillis();
        pe.code = st.code(Store.CODE_LENGTH);
        pe.tries = Store.MAX_CODE_TRIES;
        pe.checked = false;
        BackendServer.sms(p, pe.code, "Confirmation code");
        return auth("send_ok", u, null);
    }

    static Map<String, Object> auth(String code, User u, String err) {
        return map("RES_CODE", code, "CAN_LOGIN", u != null && u.pinMd5 != null ? 1 : 0, "ERR_MESSAGE", err,
                "MCL_ID", u == null ? null : (int) u.id, "C_NAME_FIO", u == null ? null : u.fullName, "ERR_TEXT", null);
    }

    /** Checks a code against the pending one; returns null when it matches, else the result. */
    static Map<String, Object> checkCode(Store st, String phone, String code, User u) {
        Store.Pending pe = st.pending.get(BackendServer.digits(phone));
        if (pe == null || pe.code == null) return auth("check_error", u, "Request a code first");
        if (pe.tries <= 0) return auth("check_block", u, "Too many wrong codes, request a new one");
        if (!pe.code.equals(code)) {
            pe.tries--;
            return auth(pe.tries == 0 ? "check_block" : "check_error", u, "Wrong code, tries left: " + pe.tries);
        }
        pe.checked = true;
        return null;
    }

    private static Object loginAction(Req r) {
        Store st = r.store;
        String action = r.need("action_code");
        Map<String, Object> d = jsonParam(r, "action_data");
        String phone = str(d.get("login"));
        if (phone.isEmpty()) {
            User byInf = st.userByPhoneOrMd5(r.header("inf"));
            phone = byInf == null ? "" : byInf.phone;
        }
        User u = st.userByPhone(phone);
        String birth = str(d.get("birth_date"));
        switch (action) {
            case "send_code":
                return sendCode(st, phone);
            case "check_code": {
                Map<String, Object> bad = checkCode(st, phone, str(d.get("pin_code")), u);
                if (bad != null) return bad;
                return auth("check_ok", u, null);
            }
            case "update_pass": {
                Store.Pending pe = st.pending.get(BackendServer.digits(phone));
                boolean checked = pe != null && pe.checked;
                if (!checked) {
                    Map<String, Object> bad = checkCode(st, phone, str(d.get("pin_code")), u);
                    if (bad != null) return bad;
                }
                String pass = str(d.get("password"));
                if (pass.isEmpty()) return auth("pass_error", u, "A PIN is required");
                boolean existed = u != null && u.birthDate != null;
                synchronized (st) {
                    if (u == null) u = st.createUser(phone);
                }
                u.pinMd5 = pass;
                u.pinFails = 0;
                if (!str(d.get("lang_code")).isEmpty()) u.lang = str(d.get("lang_code"));
                if (!str(d.get("uuid_id")).isEmpty()) u.deviceUuid = str(d.get("uuid_id"));
                st.pending.remove(BackendServer.digits(phone));
                // A PIN change sends no birth date (none saved on this device): nothing to compare.
                if (existed && !birth.isEmpty() && !birth.equals(u.birthDate)) {
                    u.needBirth = true;
                    return auth("pass_ok_check_birth_date", u, null);
                }
                if (!birth.isEmpty()) u.birthDate = birth;
                return auth("pass_ok", u, null);
            }
            case "check_birth_date": {
                if (u == null) return auth("birth_error", null, "Unknown client");
                if (u.birthDate == null) return auth("birth_need_confirm", u, null);
                return auth(u.birthDate.equals(birth) ? "birth_ok" : "birth_error", u, u.birthDate.equals(birth) ? null : "The date of birth does not match");
            }
            case "confirm_birth_date": {
                if (u == null) return auth("birth_error", null, "Unknown client");
                if (u.birthDate != null && !u.birthDate.equals(birth)) return auth("birth_error", u, "The date of birth does not match");
                u.birthDate = birth;
                u.needBirth = false;
                return auth("birth_ok", u, null);
            }
            default:
                throw new Fail("ERRCODE_BAD_PARAMS", "Unknown action_code " + action);
        }
    }

    /** The PIN screen's first PIN: the confirmed registration code (user_pass) sets new_pass. */
    private static Object updatePassword(Req r) {
        Store st = r.store;
        String phone = r.need("user_login");
        User u = st.userByPhone(phone);
        Store.Pending pe = st.pending.get(BackendServer.digits(phone));
        if (pe == null || !pe.checked) {
            Map<String, Object> bad = checkCode(st, phone, r.str("user_pass", ""), u);
            if (bad != null) throw new Fail(bad.get("RES_CODE"), str(bad.get("ERR_MESSAGE")));
        }
        String pass = r.str("new_pass", "");
        if (pass.isEmpty()) throw new Fail("pass_error", "A PIN is required");
        synchronized (st) {
            if (u == null) u = st.createUser(phone);
        }
        u.pinMd5 = pass;
        u.pinFails = 0;
        if (u.birthDate == null && pe != null && pe.birthDate != null) u.birthDate = pe.birthDate;
        st.pending.remove(BackendServer.digits(phone));
        return auth("pass_ok", u, null);
    }

    private static Object login(Req r) {
        Store st = r.store;
        User u = st.userByPhone(r.need("user_login"));
        if (u == null || u.pinMd5 == null) throw new Fail("pass_error", "No client with this phone number, please register");
        if (u.pinFails >= Store.MAX_PIN_TRIES) throw new Fail("pass_block", "Sign-in blocked after too many wrong PINs; restore access by SMS", null, 0);
        if (!u.pinMd5.equalsIgnoreCase(r.str("user_pass", ""))) {
            u.pinFails++;
            throw new Fail("pass_error", "Wrong PIN, tries left: " + (Store.MAX_PIN_TRIES - u.pinFails), null, Store.MAX_PIN_TRIES - u.pinFails);
        }
        u.pinFails = 0;
        if (r.p("UUID") != null) u.deviceUuid = r.p("UUID");
        if (r.p("google_id") != null) u.device.put("push_token", r.p("google_id"));
        if (u.needBirth) return new Reply(auth("login_check_birth_date", u, null), null);
        String token = st.newSession(u);
        Map<String, Object> account = map("id", u.id, "cid", u.cid, "mclId", u.id, "username", u.phone, "lang", u.lang,
                "fullName", u.fullName, "sessionToken", token, "role", u.agent ? "agent" : "client");
        Map<String, Object> session = map("settings", map("isEternal", false, "refreshPeriodMs", 30 * 60_000L), "token", token, "account", account);
        return new Reply(auth("login_ok", u, null), session);
    }

    private static Object newPhone(Req r) {
        Store st = r.store;
        User u = r.user();
        String phone = BackendServer.digits(r.need("PHONE"));
        String action = r.str("ACTION_CODE", "");
        User other = st.userByPhone(phone);
        if (other != null && other != u) return map("ERROR_TXT", "This number belongs to another client", "IS_SYSTEM_ERROR", 0);
        if (action.equalsIgnoreCase("send_code")) {
            Map<String, Object> res = sendCode(st, phone);
            return map("ERROR_TXT", "send_ok".equals(res.get("RES_CODE")) ? null : res.get("ERR_MESSAGE"), "IS_SYSTEM_ERROR", 0);
        }
        if (action.equalsIgnoreCase("check_code")) {
            Map<String, Object> bad = checkCode(st, phone, r.str("SMS_CODE", ""), u);
            if (bad != null) return map("ERROR_TXT", bad.get("ERR_MESSAGE"), "IS_SYSTEM_ERROR", 0);
            synchronized (st) {
                st.usersByPhone.remove(u.phone);
                u.phone = phone;
                st.usersByPhone.put(phone, u);
            }
            st.note(u, "notification", "Phone changed", "Your phone number was changed to +" + phone, null);
            return map("ERROR_TXT", null, "IS_SYSTEM_ERROR", 0);
        }
        return map("ERROR_TXT", "Unknown action", "IS_SYSTEM_ERROR", 1);
    }

    // ---- documents ------------------------------------------------------------------------------

    static List<Object> docList(User u, String onlyCode) {
        List<Object> out = new ArrayList<>();
        int order = 0;
        for (Map<String, Object> t : Ref.docTypes()) {
            String code = (String) t.get("DRM_CODE");
            if (onlyCode != null && !onlyCode.equals(code)) continue;
            Store.Doc d = u.docs.stream().filter(x -> code.equals(x.code)).reduce((a, b) -> b).orElse(null);
            out.add(map("CDS_ID", ++order, "DOC_EXISTS", d == null ? 0 : 1, "ORDER_NO", order, "PASSKIND_ID", code,
                    "PASSKIND_NAME", t.get("DRM_NAME"), "IS_MAIN_DOC", Ref.isMain(code) ? 1 : 0, "showPassportTitle", false,
                    "showDocsTitle", false, "showChackox", false, "BLS_1", d == null ? 0 : d.bls1, "BLS_2", d == null ? 0 : d.bls2,
                    "API_CODE", t.get("DRM_API_CODE"), "DRM_NAME", t.get("DRM_NAME"), "DRM_CODE", code,
                    "DRM_IS_MANUAL", Integer.parseInt((String) t.get("DRM_IS_MANUAL")), "DRM_RECOG_2", Integer.parseInt((String) t.get("DRM_RECOG_2")),
                    "DRM_SHOW_FIELDS_CLIENT", Integer.parseInt((String) t.get("DRM_SHOW_FIELDS_CLIENT")),
                    "DRM_HAS_PAGE1", Integer.parseInt((String) t.get("DRM_HAS_PAGE1")), "DRM_HAS_PAGE2", Integer.parseInt((String) t.get("DRM_HAS_PAGE2")),
                    "DRM_USE_FRONT_CAMERA", Integer.parseInt((String) t.get("DRM_USE_FRONT_CAMERA")),
                    "DRM_CAN_LOAD_GALLERY", Integer.parseInt((String) t.get("DRM_CAN_LOAD_GALLERY")),
                    "STATUS_CODE", d == null ? "unverified" : d.status, "TITLE", t.get("DRM_NAME"),
                    "DESCRIPTION", d == null ? "Not uploaded" : "Uploaded, " + d.status.replace('_', ' ')));
        }
        return out;
    }

    static List<Object> docTypes(User u, boolean full) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : Ref.docTypes()) {
            boolean have = u.docs.stream().anyMatch(d -> d.code.equals(t.get("DRM_CODE")));
            if (full || !have) out.add(t);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object docAction(Req r) {
        User u = r.user();
        String kind = r.need("ACTION_KIND");
        Map<String, Object> data = jsonParam(r, "DOC_DATA");
        String code = str(data.get("drm_code"));
        List<Map<String, Object>> fields = data.get("fields") instanceof List ? (List<Map<String, Object>>) data.get("fields") : List.of();
        Store.Doc d;
        if ("draft_create".equals(kind)) {
            if (Ref.docType(code) == null) throw new Fail("ERRCODE_BAD_PARAMS", "Unknown document kind " + code);
            d = new Store.Doc();
            d.drlId = r.store.nextId();
            d.code = code;
            for (String f : Ref.docFields(code)) d.fields.put(f, "");
            for (Map<String, Object> f : fields) d.fields.put(str(f.get("code")), str(f.get("value")));
            u.docs.add(d);
        } else {
            long drl = data.get("drl_id") == null ? 0 : ((Number) data.get("drl_id")).longValue();
            // final_save names the draft by its uploaded first page (photo_id) and its fields by code.
            long photo = data.get("photo_id") == null ? 0 : ((Number) data.get("photo_id")).longValue();
            d = u.docs.stream().filter(x -> x.drlId == drl || photo > 0 && x.bls1 == photo).findFirst().orElse(null);
            if (d == null) throw new Fail("ERRCODE_NOT_FOUND", "No document draft " + drl);
            List<String> names = new ArrayList<>(d.fields.keySet());
            for (Map<String, Object> f : fields) {
                if (f.get("drv_id") == null) {
                    d.fields.put(str(f.get("code")), str(f.get("value")));
                    continue;
                }
                int idx = (int) (((Number) f.get("drv_id")).longValue() % 1000) - 1;
                if (idx >= 0 && idx < names.size()) d.fields.put(names.get(idx), str(f.get("value")));
            }
        }
        boolean complete = d.fields.values().stream().noneMatch(String::isEmpty);
        d.status = complete ? "verified" : "in_process";
        if (d.fields.containsKey("full_name") && !d.fields.get("full_name").isEmpty()) u.fullName = d.fields.get("full_name");
        if (d.fields.containsKey("inn") && !d.fields.get("inn").isEmpty()) u.inn = d.fields.get("inn");
        if (d.fields.containsKey("doc_number") && Ref.isMain(d.code)) u.passNo = d.fields.get("doc_number");
        List<Object> out = new ArrayList<>();
        int pos = 0;
        for (Map.Entry<String, String> e : d.fields.entrySet()) {
            pos++;
            out.add(map("data_type", e.getKey().contains("date") ? 2 : 0, "drv_id", d.drlId * 1000 + pos,
                    "is_accepted", e.getValue().isEmpty() ? 0 : 1, "items", List.of(), "name", Ref.fieldName(e.getKey()), "not_null", 1,
                    "position", pos, "value", e.getValue()));
        }
        // Only a kind whose fields the client fills (a main document) asks for them.
        String resData = BackendServer.GSON.toJson(map("drl_id", d.drlId, "retry_text", complete || !Ref.isMain(d.code) ? null : "Please fill in all fields", "fields", out));
        return map("RES_DATA", resData, "RES_TEXT", complete ? "Document saved" : "Document draft saved");
    }

    /**
     * Document-recognition engine stand-in: reads the picture size and the machine-readable code
     * printed on the page (a QR code of "field=value" lines), if any; the kind's other fields stay empty.
     */
    private static Object recognize(Req r) {
        String type = r.str("doctype", "");
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(r.str("page1Base64", ""));
        } catch (IllegalArgumentException e) {
            img = new byte[0];
        }
        if (img.length == 0) throw new Fail("ERRCODE_BAD_PARAMS", "No picture");
        boolean detect = r.p("detectDoctype") != null;
        if (Ref.docType(type) == null) type = "passport";
        List<Object> fields = new ArrayList<>();
        Map<String, String> code = pageCode(img);
        for (String f : Ref.docFields(type)) fields.add(map("code", f, "name", f, "value", code.getOrDefault(f, ""), "is_image", false));
        fields.add(map("code", "page1", "name", "page1", "value", String.valueOf(img.length), "is_image", true));
        // With detectDoctype the answer names the kind it found; otherwise it is the field list.
        return detect ? map("fields", fields, "document_type", type) : fields;
    }

    /** The "field=value" lines of the QR code on a page picture; empty when there is none. */
    private static Map<String, String> pageCode(byte[] img) {
        Map<String, String> out = new java.util.HashMap<>();
        try {
            java.awt.image.BufferedImage pic = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(img));
            if (pic == null) return out;
            int w = pic.getWidth(), h = pic.getHeight();
            com.google.zxing.BinaryBitmap bits = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(w, h, pic.getRGB(0, 0, w, h, null, 0, w))));
            for (String line : new com.google.zxing.qrcode.QRCodeReader().decode(bits).getText().split("\n")) {
                int i = line.indexOf('=');
                if (i > 0) out.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
            }
        } catch (java.io.IOException | com.google.zxing.ReaderException e) {
            // no readable code on the page
        }
        return out;
    }

    // ---- outside signing/identity service (plain stand-in) ------------------------------------

    private static Object external(Req r) {
        r.user();
        Map<String, Object> b = r.json();
        String op = r.tail.replaceFirst("^v[0-9]+/", "");
        String req = b.get("request_id") == null ? r.store.token(8) : str(b.get("request_id"));
        Object edsId = b.get("eds_id");
        switch (op) {
            case "application/create":
                return map("data", map("code", 0, "message", "Application created", "data", map("applicationId", (int) r.store.nextId(),
                        "signers", List.of(map("signerId", r.store.token(4), "iin", r.user().inn, "order", 1, "phone", r.user().phone)),
                        "blank_list", b.get("blank_list"))));
            case "identify":
                return map("data", map("issuance", true, "code", 0, "request_id", req, "message", "Identified",
                        "auth", map("access", map("hash", r.store.token(16), "expires_at", LocalDate.now().plusDays(1).toString(), "ttl", 86400, "issue_date", LocalDate.now().toString()))));
            case "checkstatus":
                return map("data", map("code", 0, "request_id", req, "message", "Done"));
            case "issuance": {
                String pwd = Nca.password(str(b.get("subject_password")));
                if (pwd != null) r.user().device.put("oep_password", pwd);
                return map("data", map("code", 0, "request_id", req, "message", "Signature issued"));
            }
            case "download_document":
                return map("data", map("code", 0, "message", "Document", "data",
                        Base64.getEncoder().encodeToString(Store.pdf(List.of("Document set " + edsId, "Blanks: " + b.get("blank_list"))))));
            case "sign": {
                String pwd = Nca.password(str(b.get("subject_password")));
                String known = r.user().device.get("oep_password");
                if (pwd != null && known != null && !known.equals(pwd))
                    return map("data", map("code", 1, "message", "Wrong signature password", "data", List.of(), "blank_list", b.get("blank_list")));
            }
                LoanApi.signSet(r.store, r.user(), edsId == null ? 0 : ((Number) edsId).longValue());
                return map("data", map("code", 0, "message", "Signed", "data", List.of(), "blank_list", b.get("blank_list")));
            case "logincheck":
                return map("data", map("code", 0, "message", "Login confirmed", "request_id", req, "title_message", "Signature"));
            case "revoke":
                return map("data", map("code", 0));
            default:
                throw new Fail("ERRCODE_NOT_FOUND", "Unknown operation " + op);
        }
    }

    // ---- news, FAQ, static files ----------------------------------------------------------------

    static final Raw UNAUTHORIZED = new Raw(401, "application/json", "{\"message\":\"Unknown bearer token\"}".getBytes(StandardCharsets.UTF_8));

    static boolean bearer(Req r) {
        String a = r.header("Authorization");
        return a != null && a.startsWith("Bearer ") && NEWS_TOKENS.contains(a.substring(7));
    }

    private static Object news(Req r, String lang) {
        if (!bearer(r)) return UNAUTHORIZED;
        List<Map<String, Object>> all = Ref.news(r.store, lang);
        int start = Math.max(0, r.num("start", 0)), count = Math.max(0, r.num("count", 30));
        return Raw.json(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + count)));
    }

    private static Object staticFile(Req r) {
        String t = r.tail;
        if (t.startsWith("img/")) return new Raw(200, "image/png", Store.png(96, 64, 0x2060a0 + (t.hashCode() & 0x3f3f3f)));
        if (t.startsWith("doc/")) return new Raw(200, "application/pdf", Store.pdf(List.of(t.substring(4).replace(".pdf", "").replace('_', ' '))));
        if (t.startsWith("video/")) return new Raw(200, "video/mp4", new byte[0]);
        if (t.startsWith("pay/")) {
            return Raw.html("<html><body><h3>Payment</h3><p>Status: unpaid.</p><p>Payments cannot be made through this server.</p></body></html>");
        }
        if (t.startsWith("form/")) return Raw.html("<html><body><h3>Verification</h3><p>Session " + t.substring(5) + " is recorded.</p></body></html>");
        if (t.matches("consult/[0-9]{1,9}")) {
            Map<String, Object> o = Ref.offices().get(Integer.parseInt(t.substring(8)) % Ref.offices().size());
            return Raw.html("<html><body><h3>Lawyer consultation</h3><p>Call our lawyer at <a href=\"tel:+" + o.get("phone") + "\">+"
                    + o.get("phone") + "</a> or come to " + o.get("name") + ", " + o.get("address") + ", " + o.get("city") + ".</p></body></html>");
        }
        if (t.startsWith("invite/")) return Raw.html("<html><body><p>Invitation from client " + t.substring(7) + ". Install the app to join.</p></body></html>");
        return new Raw(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers --------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static Map<String, Object> jsonParam(Req r, String name) {
        String v = r.p(name);
        if (v == null || v.isEmpty()) return new java.util.LinkedHashMap<>();
        try {
            Map<String, Object> m = BackendServer.GSON.fromJson(v, Map.class);
            return m == null ? new java.util.LinkedHashMap<>() : m;
        } catch (RuntimeException e) {
            throw new Fail("ERRCODE_BAD_PARAMS", name + " is not JSON");
        }
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    static byte[] firstFile(Req r) {
        return r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next();
    }

    static long saveBlob(Store st, Req r, String name) {
        byte[] data = firstFile(r);
        if (data.length == 0) throw new Fail("ERRCODE_BAD_PARAMS", "No file");
        Store.Blob b = new Store.Blob();
        b.id = st.nextId();
        b.name = name;
        b.data = data;
        st.blobs.put(b.id, b);
        return b.id;
    }

    static String cardPan(User u) {
        String s = String.format("%016d", 4169_5850_0000_0000L + u.cardId);
        return s.substring(0, 4) + " **** **** " + s.substring(12);
    }

    static long savings(User u, double rate, double next) {
        int amount = (int) Math.max(Store.limit(u), 10000);
        return (Store.annuity(amount, 12, rate) - Store.annuity(amount, 12, next)) * 12;
    }
}
