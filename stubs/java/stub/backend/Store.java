// Stand-in for the lender's server: in-memory state of the stand-in (clients, sessions, codes,
// loans, applications, cards, documents, notifications, shops) and the loan arithmetic.
package stub.backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stub.backend.BackendServer.map;

/** All state of the stand-in. Handlers synchronise on the Store when they change it. */
final class Store {
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final int CODE_LENGTH = 4;
    static final int MAX_CODE_TRIES = 3;
    static final int MAX_PIN_TRIES = 5;

    final String baseUrl;
    final SecureRandom rnd = new SecureRandom();
    /** One signing key per process, like the real server's: an app that fetched it keeps it across restarts of the stand-in. */
    static final String SGN_KEY = new java.math.BigInteger(64, new SecureRandom()).toString(16);
    final String sgnKey = SGN_KEY;
    final AtomicLong ids = new AtomicLong(1000);
    final int refVersion = 1 + (int) (System.currentTimeMillis() / 1000 % 100000);

    final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    final Map<Long, User> usersById = new ConcurrentHashMap<>();
    final Map<String, User> sessions = new ConcurrentHashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, Pending> pending = new ConcurrentHashMap<>();
    final Map<Long, Blob> blobs = new ConcurrentHashMap<>();
    final Map<Long, Purchase> purchases = new ConcurrentHashMap<>();
    final Map<String, String> invites = new ConcurrentHashMap<>(); // invited phone -> inviter phone
    final Map<String, Long> antifraudHolds = new ConcurrentHashMap<>(); // identification number -> time held
    final List<Product> products = new ArrayList<>();
    final List<Question> questions = new CopyOnWriteArrayList<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        products.add(new Product(1, "Consumer loan", 5000, 300000, 1000, 3, 24, 36.0));
        products.add(new Product(2, "Business loan", 20000, 1000000, 5000, 6, 36, 30.0));
        products.add(new Product(3, "Online loan", 1000, 50000, 500, 1, 12, 42.0));
        products.add(new Product(4, "Installment", 1000, 150000, 100, 3, 12, 0.0));
    }

    // ---- model --------------------------------------------------------------------------------

    static final class Product {
        final int id, min, max, step, periodMin, periodMax;
        final String name;
        final double rate;

        Product(int id, String name, int min, int max, int step, int periodMin, int periodMax, double rate) {
            this.id = id;
            this.name = name;
            this.min = min;
            this.max = max;
            this.step = step;
            this.periodMin = periodMin;
            this.periodMax = periodMax;
            this.rate = rate;
        }
    }

    /** A code sent by SMS and the tries left for it. */
    static final class Pending {
        String code;
        int tries;
        int sends;
        boolean checked;
        long sentAt;
        String birthDate; // as the sign-up form sent it with the code request
    }

    static final class User {
        long id, cid;
        String phone, pinMd5, birthDate, fullName = "", lang = "ru", inn = "", passNo = "";
        boolean deleted, consents, selfie, agent, partner, needBirth;
        int userCode;
        String deviceUuid = "";
        String partnerState = "save_up", shopName = "";
        int pinFails, partnerScore;
        long limitAsked;
        long cardId;
        long cesId; // the cloud-signature application's e-document set
        long cardBalance;
        long readUpTo;
        final Map<String, String> device = new ConcurrentHashMap<>();
        final List<Loan> loans = new CopyOnWriteArrayList<>();
        final List<OfficeApp> officeApps = new CopyOnWriteArrayList<>();
        final List<OnlineApp> onlineApps = new CopyOnWriteArrayList<>();
        final List<Card> cards = new CopyOnWriteArrayList<>();
        final List<Note> notes = new CopyOnWriteArrayList<>();
        final List<Doc> docs = new CopyOnWriteArrayList<>();
        final List<EDocSet> edocs = new CopyOnWriteArrayList<>();
        final List<String[]> contacts = new CopyOnWriteArrayList<>();
        final List<Goods> goods = new CopyOnWriteArrayList<>();
        final List<String> payAttempts = new CopyOnWriteArrayList<>();
    }

    static final class Row {
        int no;
        LocalDate date;
        long principal, interest, rest;
    }

    static final class Loan {
        long id;
        String contract, product, office;
        int amount, period;
        double rate;
        LocalDate disbursed;
        List<Row> rows = new ArrayList<>();
        boolean closed;
        long edocDebtId;
    }

    static final class OfficeApp {
        long id, created;
        int amount, period, prId, officeId;
        boolean rejected;
        long loanId; // the loan issued once the review has ended
    }

    static final class OnlineApp {
        long id, created, edsId, loanId;
        int amount, period;
        String firstPay, status = "app_created", cardPan;
    }

    static final class Card {
        String token, last4, exp, type, name;
        int verified, design;
        boolean confirmed;
    }

    static final class Note {
        long id;
        String time, body;
    }

    static final class Doc {
        long drlId;
        String code;
        String status = "in_process";
        long bls1, bls2;
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    static final class EDocSet {
        long id;
        String name, number, date, signType = "sms";
        int status; // 0 waiting, 1 signed, 2 annulled
        long loanId, appId;
        final List<Blank> blanks = new ArrayList<>();
    }

    static final class Blank {
        long id;
        String name, text;
        int visited, checked, optional;
    }

    static final class Blob {
        long id;
        String name;
        byte[] data;
    }

    static final class Goods {
        int id;
        long barCode, time;
        String name, unit;
        int price;
    }

    static final class Purchase {
        long id, agentId, clientId, loanId;
        String uid, receipt, category, shop, time, json;
        int amount, state; // 0 issued, 1 scanned, 2 paid by installment, 3 cancelled
        final List<Map<String, Object>> lines = new ArrayList<>();
    }

    static final class Question {
        long id;
        String subject, text, phone, name, email, time;
    }

    // ---- helpers ------------------------------------------------------------------------------

    long nextId() {
        return ids.incrementAndGet();
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String code(int len) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < len; i++) s.append(rnd.nextInt(10));
        return s.toString();
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        return sessions.get(token);
    }

    User userByPhone(String phone) {
        return usersByPhone.get(BackendServer.digits(phone));
    }

    /** Finds the client by the phone or by the MD5 of the phone (the inf header). */
    User userByPhoneOrMd5(String phoneOrMd5) {
        User u = userByPhone(phoneOrMd5);
        if (u != null || phoneOrMd5 == null) return u;
        for (User x : usersById.values()) {
            if (BackendServer.hex("MD5", x.phone).equals(phoneOrMd5) || BackendServer.hex("MD5", "+" + x.phone).equals(phoneOrMd5)) return x;
        }
        return null;
    }

    synchronized User createUser(String phone) {
        User u = new User();
        u.id = nextId();
        u.cid = nextId();
        u.phone = BackendServer.digits(phone);
        u.cardId = nextId();
        u.agent = List.of(System.getProperty("stub.backend.agentPhones", "996555000111").split(",")).contains(u.phone);
        u.shopName = u.agent ? "Shop #" + u.id : "";
        usersByPhone.put(u.phone, u);
        usersById.put(u.id, u);
        String inviter = invites.remove(u.phone);
        User by = inviter == null ? null : userByPhone(inviter);
        if (by != null) {
            by.partnerScore += 100;
            note(by, "partner_program", "Your friend joined", "A client you invited has registered. 100 points added.", null);
        }
        note(u, "notification", "Welcome", "Your account has been created.", null);
        note(u, "cons_fam", "Consents", "Please review and accept the consents.", null);
        return u;
    }

    String newSession(User u) {
        String t = token(20);
        sessions.put(t, u);
        return t;
    }

    void note(User u, String type, String title, String body, Map<String, Object> extra) {
        Map<String, Object> data = map("body", body, "title", title, "type", type, "Object_kind", "", "Object_id", "",
                "rep_id", type, "url", null, "eds_id", null, "eds_status", null);
        if (extra != null) data.putAll(extra);
        Note n = new Note();
        n.id = nextId();
        n.time = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        n.body = BackendServer.GSON.toJson(map("data", data, "priority", "high"));
        u.notes.add(n);
    }

    long unread(User u) {
        return u.notes.stream().filter(n -> n.id > u.readUpTo).count();
    }

    Product product(int id) {
        for (Product p : products) if (p.id == id) return p;
        return products.get(0);
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static LocalDate parseDate(String s, LocalDate def) {
        if (s == null || s.isEmpty()) return def;
        try {
            return LocalDate.parse(s, DMY);
        } catch (Exception e) {
            try {
                return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
            } catch (Exception e2) {
                return def;
            }
        }
    }

    // ---- loan arithmetic ----------------------------------------------------------------------

    /** Monthly annuity payment for the amount over period months at the yearly rate in percent. */
    static long annuity(double amount, int period, double yearlyRate) {
        if (period <= 0) return Math.round(amount);
        double r = yearlyRate / 12 / 100;
        if (r == 0) return Math.round(Math.ceil(amount / period));
        return Math.round(amount * r / (1 - Math.pow(1 + r, -period)));
    }

    /** Annuity schedule, first payment on firstPay and then monthly. */
    static List<Row> schedule(int amount, int period, double yearlyRate, LocalDate firstPay) {
        List<Row> rows = new ArrayList<>();
        long pay = annuity(amount, period, yearlyRate);
        long rest = amount;
        double r = yearlyRate / 12 / 100;
        for (int i = 1; i <= period; i++) {
            Row row = new Row();
            row.no = i;
            row.date = firstPay.plusMonths(i - 1);
            row.interest = Math.round(rest * r);
            row.principal = i == period ? rest : Math.min(rest, pay - row.interest);
            rest -= row.principal;
            row.rest = rest;
            rows.add(row);
        }
        return rows;
    }

    /** First-payment dates offered for a disbursement date: 14 to 35 days later, weekly. */
    static List<LocalDate> firstPayDates(LocalDate disb) {
        List<LocalDate> out = new ArrayList<>();
        for (int d = 14; d <= 35; d += 7) out.add(disb.plusDays(d));
        return out;
    }

    synchronized Loan issueLoan(User u, Product p, int amount, int period, double rate, LocalDate firstPay, String office) {
        Loan l = new Loan();
        l.id = nextId();
        l.contract = "K-" + LocalDate.now().getYear() + "-" + l.id;
        l.product = p.name;
        l.office = office;
        l.amount = amount;
        l.period = period;
        l.rate = rate;
        l.disbursed = LocalDate.now();
        l.rows = schedule(amount, period, rate, firstPay);
        u.loans.add(l);
        note(u, "notification", "Loan issued", "Loan " + l.contract + " for " + amount + " has been issued.", null);
        if (u.cards.isEmpty()) note(u, "bank_card_add", "Add a card", "Bind a bank card to repay loan " + l.contract + ".", null);
        return l;
    }

    /** Principal still owed: nothing is ever paid here, since payments answer unpaid. */
    static long outstanding(Loan l) {
        return l.amount;
    }

    static List<Row> overdue(Loan l) {
        List<Row> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Row r : l.rows) if (r.date.isBefore(today)) out.add(r);
        return out;
    }

    static Row nextRow(Loan l) {
        LocalDate today = LocalDate.now();
        for (Row r : l.rows) if (!r.date.isBefore(today)) return r;
        return l.rows.isEmpty() ? null : l.rows.get(l.rows.size() - 1);
    }

    /** Credit limit: 20000 once a main document is on file, 10000 more per loan taken, capped. */
    static long limit(User u) {
        boolean mainDoc = u.docs.stream().anyMatch(d -> "passport".equals(d.code) || "id_card".equals(d.code));
        if (!mainDoc && !u.selfie) return 0;
        return Math.min(200000, 20000 + 10000L * u.loans.size());
    }

    static long debt(User u) {
        long s = 0;
        for (Loan l : u.loans) if (!l.closed) s += outstanding(l);
        return s;
    }

    static long available(User u) {
        return Math.max(0, limit(u) - debt(u));
    }

    /** Rating from the client's history: documents, loans taken, overdue instalments. */
    static int score(User u) {
        int s = 300 + (limit(u) > 0 ? 100 : 0) + 40 * u.loans.size();
        for (Loan l : u.loans) s -= 25 * overdue(l).size();
        return Math.max(0, Math.min(1000, s));
    }

    // ---- generated files ----------------------------------------------------------------------

    /** A solid-colour PNG of the given size, with a darker diagonal band so it is not blank. */
    static byte[] png(int w, int h, int rgb) {
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                px[y * w + x] = Math.abs(x - y * w / h) < w / 10 ? (rgb >> 1) & 0x7f7f7f : rgb;
        return encodePng(w, h, px);
    }

    private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

    /** Draws the digits as seven-segment figures with some noise: the captcha image. */
    static byte[] captchaPng(String digits, java.util.Random rnd) {
        int cw = 24, h = 40, w = cw * digits.length() + 8;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = rnd.nextInt(8) == 0 ? 0xb0b0b0 : 0xffffff;
        for (int i = 0; i < digits.length(); i++) {
            int m = SEGMENTS[digits.charAt(i) - '0'];
            int x0 = 6 + i * cw, y0 = 4 + rnd.nextInt(4), sw = 14, sh = 14, t = 3;
            int[][] seg = {{x0, y0, sw, t}, {x0 + sw, y0, t, sh}, {x0 + sw, y0 + sh, t, sh}, {x0, y0 + 2 * sh, sw, t},
                    {x0 - t, y0 + sh, t, sh}, {x0 - t, y0, t, sh}, {x0, y0 + sh, sw, t}};
            for (int s = 0; s < 7; s++) {
                if ((m & (1 << s)) == 0) continue;
                for (int y = seg[s][1]; y < seg[s][1] + seg[s][3]; y++)
                    for (int x = seg[s][0]; x < seg[s][0] + seg[s][2]; x++)
                        if (x >= 0 && x < w && y >= 0 && y < h) px[y * w + x] = 0x203060;
            }
        }
        return encodePng(w, h, px);
    }

    static byte[] encodePng(int w, int h, int[] px) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                raw.write(c >> 16 & 0xff);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A one-page PDF that shows the given lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        for (String l : lines) {
            String ascii = l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(ascii).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static long days(LocalDate from, LocalDate to) {
        return ChronoUnit.DAYS.between(from, to);
    }
}
