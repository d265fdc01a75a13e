/*
 * Stand-in for the lender's server, used by tests and the launcher: the data the server keeps in
 * memory, seeded from seed.json beside this class, and the JSON views of it that the app reads.
 */
package com.pritario.payix.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The borrower, loans, payment methods, schedules, receipts and chat, plus what the server was
 * asked to send or record (receipts sent, lender notices, codes, links), readable by tests.
 */
public class PayixState {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");

    final ObjectMapper json = new ObjectMapper();
    final ObjectNode borrower, clientInfo, whiteLabel, fees, terms, images;
    final ArrayNode states, loans, cards, accounts, schedules, receipts, chat, frequencies;

    final List<JsonNode> sentReceipts = new ArrayList<>();
    final List<JsonNode> lenderNotices = new ArrayList<>();
    final List<JsonNode> receiptEmails = new ArrayList<>();
    final List<String> verificationLinks = new ArrayList<>();
    final Map<String, String> sentOtps = new LinkedHashMap<>();
    final Set<String> revokedTokens = new HashSet<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Random random = new Random(2024);
    int logouts;

    PayixState() {
        ObjectNode seed;
        try (InputStream in = PayixState.class.getResourceAsStream("seed.json")) {
            seed = (ObjectNode) json.readTree(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        datesFromToday(seed);
        borrower = (ObjectNode) seed.get("borrower");
        clientInfo = (ObjectNode) seed.get("clientInfo");
        whiteLabel = (ObjectNode) seed.get("whiteLabel");
        fees = (ObjectNode) seed.get("fees");
        terms = (ObjectNode) seed.get("terms");
        images = (ObjectNode) seed.get("images");
        states = (ArrayNode) seed.get("states");
        loans = (ArrayNode) seed.get("loans");
        cards = (ArrayNode) seed.get("cards");
        accounts = (ArrayNode) seed.get("accounts");
        schedules = (ArrayNode) seed.get("schedules");
        receipts = (ArrayNode) seed.get("receipts");
        chat = (ArrayNode) seed.get("chat");
        frequencies = (ArrayNode) seed.get("frequencies");
        for (JsonNode r : receipts) {
            ((ObjectNode) r).set("method", method(r.path("paymentType").asInt(), r.path("methodId").asInt()).deepCopy());
        }
        images.get("colors").fields().forEachRemaining(e -> files.put(e.getKey(), png(e.getValue().asText())));
        termsPage();
    }

    /* For tests: what the server holds and what it was asked to send. */

    public ObjectNode loan(String loanNo) {
        return find(loans, "loanNo", loanNo);
    }

    public ObjectNode user() {
        return borrower;
    }

    /** The lender's settings the app loads at its start (link fields, card and bank options...). */
    public ObjectNode clientInfo() {
        return clientInfo;
    }

    public ArrayNode cards() {
        return cards;
    }

    public ArrayNode accounts() {
        return accounts;
    }

    public ArrayNode schedules() {
        return schedules;
    }

    public ArrayNode receipts() {
        return receipts;
    }

    public ArrayNode chatMessages() {
        return chat;
    }

    public List<JsonNode> sentReceipts() {
        return sentReceipts;
    }

    public List<JsonNode> lenderNotices() {
        return lenderNotices;
    }

    public List<JsonNode> receiptEmails() {
        return receiptEmails;
    }

    public List<String> verificationLinks() {
        return verificationLinks;
    }

    /** The last verification code sent to each phone number. */
    public Map<String, String> sentOtps() {
        return sentOtps;
    }

    public int logouts() {
        return logouts;
    }

    public boolean termsAccepted() {
        return terms.path("acceptedVersion").asInt() >= terms.path("version").asInt();
    }

    /** The lender publishes a new version of its terms, which the borrower has not accepted yet. */
    public void publishTerms() {
        terms.put("version", terms.path("version").asInt() + 1);
        termsPage();
    }

    /* Finding things */

    ObjectNode find(ArrayNode list, String field, Object value) {
        for (JsonNode n : list) {
            if (n.path(field).asText().equalsIgnoreCase(String.valueOf(value))) {
                return (ObjectNode) n;
            }
        }
        return null;
    }

    int nextId(ArrayNode list, String field) {
        int max = 0;
        for (JsonNode n : list) {
            max = Math.max(max, n.path(field).asInt());
        }
        return max + 1;
    }

    /** Cards and bank accounts share one id sequence: the app finds a borrower's method by its id alone. */
    int nextMethodId() {
        return Math.max(nextId(cards, "id"), nextId(accounts, "id"));
    }

    /** A saved card (type 1) or bank account (type 2 ACH, 3 PAD) by its id. */
    ObjectNode method(int paymentType, int id) {
        ObjectNode m = find(paymentType == 1 ? cards : accounts, "id", id);
        return m != null && m.path("paymentType").asInt() == paymentType ? m : null;
    }

    ObjectNode linkedLoan(String id) {
        ObjectNode loan = find(loans, "id", id);
        return loan != null && loan.path("linked").asBoolean() ? loan : null;
    }

    List<ObjectNode> pendingSchedules(int loanId) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode s : schedules) {
            if (s.path("status").asInt() == 0 && s.path("loanId").asInt() == loanId) {
                list.add((ObjectNode) s);
            }
        }
        return list;
    }

    double fee(int paymentType, String cardBrand) {
        JsonNode byBrand = fees.path("byCardBrand").get(cardBrand);
        return paymentType == 1 && byBrand != null ? byBrand.asDouble() : fees.path("byPaymentType").path("" + paymentType).asDouble();
    }

    /* The JSON the app reads */

    ObjectNode loanView(ObjectNode loan) {
        ObjectNode v = loan.deepCopy();
        v.remove(Arrays.asList("identity", "linked", "apr"));
        List<ObjectNode> pending = pendingSchedules(loan.path("id").asInt());
        boolean recurring = false;
        for (ObjectNode s : pending) {
            recurring |= s.hasNonNull("recurringId");
        }
        v.put("hasScheduled", !pending.isEmpty());
        v.put("isSchedule", pending.isEmpty() ? 0 : 1);
        v.put("hasRecurring", recurring ? 2 : pending.isEmpty() ? 0 : 1);
        ObjectNode inner = v.deepCopy();
        inner.remove("accountDetails");
        v.set("loan", inner);
        return v;
    }

    ObjectNode loanInfo(ObjectNode loan) {
        return obj("id", loan.path("id").asText(), "loanNo", loan.path("loanNo").asText(),
                "vechileImage", loan.get("vechileImage"), "loanCollateral", loan.get("loanCollateral"));
    }

    ObjectNode methodView(JsonNode method) {
        ObjectNode v = method.deepCopy();
        int type = method.path("paymentType").asInt();
        String fee = money(fee(type, method.path("cardBrand").asText()));
        v.put("transactionFeeFinal", fee);
        v.put(type == 1 ? "cardTransactionFee" : "achTransactionFee", fee);
        int inUse = 0;
        for (JsonNode s : schedules) {
            if (s.path("status").asInt() == 0 && (s.path("paymentType").asInt() == 1) == (type == 1)
                    && s.path("methodId").asInt() == method.path("id").asInt()) {
                inUse = 1;
            }
        }
        v.put("isSchedule", inUse);
        return v;
    }

    static String methodKey(int paymentType, String suffix) {
        return (paymentType == 1 ? "card" : paymentType == 2 ? "ach" : "pad") + suffix;
    }

    ObjectNode scheduleView(ObjectNode s) {
        ObjectNode v = s.deepCopy();
        int type = s.path("paymentType").asInt();
        v.remove("methodId");
        ObjectNode method = method(type, s.path("methodId").asInt());
        if (method != null) {
            v.set(methodKey(type, "Method"), methodView(method));
        }
        v.put(type == 1 ? "cardMethodId" : "achMethodId", s.path("methodId").asInt());
        v.set("loan", loanInfo(find(loans, "id", s.path("loanId").asInt())));
        return v;
    }

    ObjectNode receiptView(ObjectNode r) {
        int type = r.path("paymentType").asInt();
        int ach = r.path("achStatus").asInt(1);
        double fee = r.path("fee").asDouble();
        ObjectNode loan = find(loans, "id", r.path("loanId").asInt());
        ObjectNode made = obj("id", r.get("id"), "orderId", r.get("orderId"), "receiptId", "R" + r.path("orderId").asText(),
                "confirmationNo", r.get("confirmationNo"), "authId", r.get("authId"), "loanId", r.get("loanId"),
                "paymentType", type, "pmtAmt", r.get("amount"), "isRefunded", 0, "refundedAmt", 0.0, "isNative", 1,
                "cardTransactionAmount", type == 1 ? fee : 0.0, "achTransactionAmount", type == 1 ? 0.0 : fee,
                "paymentDate", r.get("date"), "createdAt", r.get("date"), "updatedAt", r.get("date"),
                "platform", obj("platformType", r.path("platform").asText("LMS")));
        made.set(methodKey(type, "Method"), methodView(r.get("method")));
        made.put(type == 1 ? "cardMethodId" : "achMethodId", r.path("methodId").asInt());
        if (type != 1) {
            // 1 paid; a bank return (6, 7) or a void (9) set on the stored receipt, with its reason
            made.put("achStatus", ach);
            made.set("eftResultCode", obj("returnDescription", r.path("returnDescription").asText("")));
        }
        return obj("id", r.get("id"), "paymentsMade", made, "paymentReferenceNo", r.get("confirmationNo"), "paymentMethodReferenceNo", r.get("authId"),
                "paymentAmount", r.get("amount"), "loanNumber", loan.path("loanNo").asText(), "loanId", loan.path("id").asText(),
                "createdAt", r.get("date"), "updatedAt", r.get("date"), "datePaid", r.get("date"), "loan", loanInfo(loan),
                "transrefno", "T" + r.path("orderId").asText(), "paymentMethodCode", type == 1 ? "CARD" : type == 2 ? "ACH" : "PAD",
                "principal", r.get("principal"), "interest", r.get("interest"), "principalBal", r.get("principalBal"),
                "lateFee", "0.00", "nsfFee", "0.00", "paymentStatus", ach > 5 && ach < 9 ? obj("description", "Returned", "color", "red")
                        : ach == 9 ? obj("description", "Voided", "color", "black") : obj("description", "Paid", "color", "green"));
    }

    ObjectNode userView() {
        ObjectNode v = borrower.deepCopy();
        v.remove("password");
        for (JsonNode e : borrower.get("installEmailAddresses")) {
            if (e.path("isPrimary").asInt() == 1) {
                v.set("installEmailAddress", e.deepCopy());
                v.put("primaryEmailId", e.path("id").asInt());
            }
        }
        for (JsonNode p : borrower.get("installMobilePhones")) {
            if (p.path("isPrimary").asText().equals("true")) {
                v.set("installMobilePhone", p.deepCopy());
            }
        }
        return v;
    }

    /* JSON helpers */

    ObjectNode obj(Object... keysAndValues) {
        ObjectNode o = json.createObjectNode();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.set((String) keysAndValues[i], v instanceof JsonNode ? ((JsonNode) v).deepCopy() : json.valueToTree(v));
        }
        return o;
    }

    ObjectNode stamp(LocalDateTime time) {
        return obj("timezoneType", 3, "date", time.format(STAMP), "timezone", "UTC");
    }

    static LocalDate day(JsonNode stamp) {
        return LocalDate.parse(stamp.path("date").asText().substring(0, 10));
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Replaces each "@N" or "@N HH:mm" string (N days from today) with a time stamp. */
    private void datesFromToday(JsonNode node) {
        if (node instanceof ObjectNode) {
            List<String> names = new ArrayList<>();
            node.fieldNames().forEachRemaining(names::add);
            for (String name : names) {
                JsonNode v = node.get(name);
                if (v.isTextual() && v.asText().startsWith("@")) {
                    String[] p = v.asText().substring(1).split(" ");
                    LocalTime time = p.length > 1 ? LocalTime.parse(p[1]) : LocalTime.MIDNIGHT;
                    ((ObjectNode) node).set(name, stamp(LocalDate.now().plusDays(Integer.parseInt(p[0])).atTime(time)));
                } else {
                    datesFromToday(v);
                }
            }
        } else if (node.isArray()) {
            node.forEach(this::datesFromToday);
        }
    }

    private void termsPage() {
        int version = terms.path("version").asInt();
        files.put("terms-" + version + ".html", ("<html><body><h1>Terms and Conditions</h1><p>Version " + version
                + " of the terms of " + clientInfo.path("appName").asText() + ".</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] png(String rgb) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, Integer.parseInt(rgb, 16));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
