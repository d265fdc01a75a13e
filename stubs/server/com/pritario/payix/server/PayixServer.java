/*
 * Stand-in for the lender's server, used by tests and the launcher: answers every call of the app's
 * AuthWebServices (and the account-details GET) on 127.0.0.1, computing each answer from its
 * in-memory state (PayixState).
 */
package com.pritario.payix.server;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers use the app's envelope: status 1 ok / 0 refused, statusCode, message, result. A request
 * missing a required field gets HTTP 422 with such a body, as the app expects for validation errors.
 */
public class PayixServer {

    /** A recurring schedule runs until the loan is paid off, at most this many payments. */
    static final int MAX_RECURRING = 24;

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final Map<String, Handler> routes = new HashMap<>();
    private PayixState state = new PayixState();
    private HttpServer http;
    private ExecutorService pool;

    interface Handler {
        ObjectNode handle(Req r) throws IOException;
    }

    /** One request: query parameters, JSON body or multipart parts, and the session token. */
    static class Req {
        final Map<String, String> query = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        ObjectNode body;
        String token;
    }

    /** A request the server cannot read: missing or malformed required fields (HTTP 422). */
    static class Invalid extends RuntimeException {
        Invalid(String message) {
            super(message);
        }
    }

    public PayixServer() {
        get("client-info", r -> ok("Client info", obj("data", state.clientInfo)));
        get("white-label", r -> ok("White label", obj("data", state.whiteLabel)));
        get("app-images", r -> ok("Images", obj("data", obj("imageName", fileUrl(state.images.path("imageName").asText()),
                "secondaryImageName", fileUrl(state.images.path("secondaryImageName").asText()), "accountId", state.images.get("accountId")))));
        get("terms-version", r -> termsVersion());
        post("accept-terms", r -> {
            state.terms.put("acceptedVersion", state.terms.path("version").asInt());
            return ok("Thank you for accepting the terms and conditions", null);
        });
        post("logout", this::logout);
        get("list-loan-account", r -> loans());
        get("all-loans", r -> loans());
        post("link-loan", this::linkLoan);
        post("notify-lender", this::notifyLender);
        post("delete-loan", this::deleteLoan);
        post("upload-image", this::uploadImage);
        post("make-payment", this::makePayment);
        get("convenience-fees", this::convenienceFees);
        get("transaction-margin", r -> ok("Transaction fee", obj("data", state.fees.get("transactionFeeText"))));
        post("receipts", this::receipts);
        post("send-receipt", this::sendReceipt);
        get("cards", this::cards);
        post("add-card", this::addCard);
        post("add-ach", this::addAch);
        post("remove-card", r -> removeMethod(state.cards, r.body.path("cardId").asInt()));
        post("remove-ach", r -> removeMethod(state.accounts, r.body.path("accountId").asInt()));
        get("payment-frequencies", r -> ok("Payment frequencies", obj("data", state.frequencies)));
        post("schedule-frequency", this::scheduleFrequency);
        post("schedule-payment", this::schedulePayment);
        post("edit-schedule", this::editSchedule);
        post("remove-schedule", this::removeSchedule);
        post("delete-all-schedules", this::deleteAllSchedules);
        post("scheduled-payments", this::scheduledPayments);
        post("receipt-email", this::receiptEmail);
        get("chat", this::chatPage);
        post("chat", this::sendChat);
        get("profile", r -> ok("Profile", state.userView()));
        post("update-profile", this::updateProfile);
        get("states", r -> ok("States", obj("states", state.states)));
        post("change-password", this::changePassword);
        post("add-email", this::addEmail);
        post("delete-email", r -> emailAction(r, "delete"));
        post("primary-email", r -> emailAction(r, "primary"));
        post("verify-email", r -> emailAction(r, "verify"));
        post("change-phone", this::changePhone);
        post("verify-phone-otp", this::verifyPhone);
        post("delete-phone", r -> phoneAction(r, "delete"));
        post("primary-phone", r -> phoneAction(r, "primary"));
    }

    /** Starts a server on a free port; prints its base URL when run on its own. */
    public static void main(String[] args) throws Exception {
        PayixServer server = new PayixServer().start();
        System.out.println("Lender's server stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static PayixServer startLocal() throws IOException {
        return new PayixServer().start();
    }

    public PayixServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "payix-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/app/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/app/", so that BASE_URL + "api/users/..." reaches the calls. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/app/";
    }

    public synchronized PayixState state() {
        return state;
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        state = new PayixState();
    }

    private void get(String path, Handler h) {
        routes.put("GET api/users/" + path, h);
    }

    private void post(String path, Handler h) {
        routes.put("POST api/users/" + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/app/".length());
        int code = 200;
        ObjectNode answer;
        try {
            if (path.startsWith("files/") && state().files.containsKey(path.substring(6))) {
                String name = path.substring(6);
                send(ex, 200, name.endsWith(".html") ? "text/html" : name.endsWith(".png") ? "image/png" : "image/jpeg",
                        state().files.get(name));
                return;
            }
            Handler handler = routes.get(ex.getRequestMethod() + " " + path);
            Req r = read(ex);
            synchronized (this) {
                if (handler == null) {
                    code = 404;
                    answer = fail(404, "No such call: " + ex.getRequestMethod() + " " + path);
                } else if (r.token != null && state.revokedTokens.contains(r.token) && !path.endsWith("/logout")) {
                    // Logging out of an ended session succeeds: the app logs out on a 604 answer.
                    answer = fail(604, "Your session has ended. Please sign in again.");
                } else {
                    answer = handler.handle(r);
                }
            }
        } catch (Invalid | JsonProcessingException e) {
            code = 422;
            answer = fail(422, e instanceof Invalid ? e.getMessage() : "The request body is not JSON");
        } catch (RuntimeException e) {
            code = 500;
            answer = fail(500, "Server error: " + e);
        }
        send(ex, code, "application/json; charset=utf-8", state().json.writeValueAsBytes(answer));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    r.query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
        }
        r.token = ex.getRequestHeaders().getFirst("accessToken");
        byte[] data = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        r.body = state().json.createObjectNode();
        if (type != null && type.startsWith("multipart/")) {
            readParts(data, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r.parts);
        } else if (data.length > 0) {
            JsonNode n = state().json.readTree(data);
            if (n instanceof ObjectNode) {
                r.body = (ObjectNode) n;
            }
        }
        return r;
    }

    private static void readParts(byte[] data, String boundary, Map<String, byte[]> parts) {
        String all = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) {
                parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    /* Answers */

    private ObjectNode answer(int status, int statusCode, String message, JsonNode result) {
        ObjectNode o = state.obj("status", status, "statusCode", statusCode, "message", message);
        if (result != null) {
            o.set("result", result);
        }
        return o;
    }

    private ObjectNode ok(String message, JsonNode result) {
        return answer(1, 200, message, result);
    }

    private ObjectNode fail(int statusCode, String message) {
        return answer(0, statusCode, message, null);
    }

    private ObjectNode obj(Object... keysAndValues) {
        return state.obj(keysAndValues);
    }

    private String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }

    private static String text(JsonNode node, String field) {
        JsonNode v = node.get(field);
        return v == null || v.isNull() ? "" : v.asText().trim();
    }

    private static String required(JsonNode node, String field, String label) {
        String v = text(node, field);
        if (v.isEmpty()) {
            throw new Invalid("The " + label + " field is required.");
        }
        return v;
    }

    private static double amount(String text) {
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text.replace("$", "").replace(",", ""));
        } catch (NumberFormatException e) {
            throw new Invalid("The amount " + text + " is not a number.");
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.substring(0, Math.min(10, text.length())));
        } catch (DateTimeParseException e) {
            throw new Invalid("The date " + text + " is not a date (yyyy-MM-dd).");
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    private static boolean same(String given, String expected) {
        return !given.isEmpty() && given.equalsIgnoreCase(expected);
    }

    private static <T> List<T> page(List<T> list, int limit, int offset) {
        int from = Math.min(Math.max(offset, 0), list.size());
        return list.subList(from, limit > 0 ? Math.min(from + limit, list.size()) : list.size());
    }

    private ArrayNode array(List<? extends JsonNode> nodes) {
        ArrayNode a = state.json.createArrayNode();
        a.addAll(nodes);
        return a;
    }

    private boolean expired(JsonNode method) {
        return method.path("paymentType").asInt() == 1 && PayixState.day(method.get("cardExpDate")).isBefore(LocalDate.now());
    }

    /** The next due date after the given one, for the loan frequency codes MO, WE, BW and SM. */
    private static LocalDate step(LocalDate d, String frequency) {
        switch (frequency) {
            case "WE":
                return d.plusWeeks(1);
            case "BW":
                return d.plusWeeks(2);
            case "SM":
                return d.plusDays(15);
            default:
                return d.plusMonths(1);
        }
    }

    /* Session and terms */

    private ObjectNode termsVersion() {
        int version = state.terms.path("version").asInt();
        boolean accepted = state.termsAccepted();
        return ok(accepted ? "Your terms and conditions are up to date"
                        : "Our terms and conditions have changed. Please read and accept them to continue.",
                obj("status", accepted ? 1 : 0, "url", fileUrl("terms-" + version + ".html")));
    }

    private ObjectNode logout(Req r) {
        if (r.token != null && !r.token.isEmpty()) {
            state.revokedTokens.add(r.token);
        }
        state.logouts++;
        return ok("You have been logged out", null);
    }

    /* Loans */

    private ObjectNode loans() {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode loan : state.loans) {
            if (loan.path("linked").asBoolean()) {
                list.add(state.loanView((ObjectNode) loan));
            }
        }
        return ok(list.isEmpty() ? "No links found for your profile" : list.size() + " loan accounts", obj("loans", array(list)));
    }

    private ObjectNode linkLoan(Req r) {
        String loanNo = required(r.body, "loannumber", "loan number");
        ObjectNode loan = state.find(state.loans, "loanNo", loanNo);
        if (loan == null) {
            return fail(201, "We couldn't find a loan account numbered " + loanNo);
        }
        if (loan.path("linked").asBoolean()) {
            return fail(202, "Loan account " + loanNo + " is already linked to your profile");
        }
        JsonNode id = loan.get("identity");
        JsonNode b = loan.get("borrower");
        ObjectNode info = state.clientInfo;
        boolean first;
        switch (info.path("linkField1Type").asInt()) {
            case 2:
                first = same(text(r.body, "ssn4"), b.path("tinFour").asText());
                break;
            case 3:
                first = same(text(r.body, "name"), b.path("firstName").asText() + " " + b.path("lastName").asText());
                break;
            default:
                first = info.path("isSsn").asBoolean() ? same(digits(text(r.body, "ssn")), id.path("ssn").asText())
                        : same(text(r.body, "dob"), id.path("dob").asText());
        }
        if (!first) {
            return fail(203, "The details you entered don't match loan account " + loanNo);
        }
        int third = info.path("linkField3Type").asInt();
        boolean matches = third == 2 ? same(digits(text(r.body, "phoneNo")), id.path("phoneNo").asText())
                : third == 1 ? same(text(r.body, "zipcode"), b.path("zip").asText())
                : same(text(r.body, "branchNo"), id.path("branchNo").asText());
        if (!matches) {
            return fail(204, "The " + (third == 2 ? "phone number" : third == 1 ? "zip code" : "branch number")
                    + " you entered doesn't match loan account " + loanNo);
        }
        loan.put("linked", true);
        return ok("Loan account " + loanNo + " is now linked to your profile", obj("loanDetails", state.loanView(loan)));
    }

    private ObjectNode notifyLender(Req r) {
        String loanNo = required(r.body, "loannumber", "loan number");
        ObjectNode notice = r.body.deepCopy();
        notice.set("receivedAt", state.stamp(LocalDateTime.now()));
        state.lenderNotices.add(notice);
        return ok("A notice has been sent to your lender, who will contact you about loan account " + loanNo, null);
    }

    /** Unlinks the loan (query loanId) and cancels the payments scheduled for it. */
    private ObjectNode deleteLoan(Req r) {
        ObjectNode loan = state.linkedLoan(r.query.getOrDefault("loanId", ""));
        if (loan == null) {
            return fail(404, "Loan account not found");
        }
        for (ObjectNode s : state.pendingSchedules(loan.path("id").asInt())) {
            cancel(s);
        }
        loan.put("linked", false);
        return ok("Loan account " + loan.path("loanNo").asText() + " was removed from your profile", null);
    }

    private ObjectNode uploadImage(Req r) {
        byte[] image = r.parts.get("image");
        String type = r.parts.containsKey("imageType") ? new String(r.parts.get("imageType"), StandardCharsets.UTF_8).trim() : "";
        String id = r.parts.containsKey("id") ? new String(r.parts.get("id"), StandardCharsets.UTF_8).trim() : "";
        if (image == null || image.length == 0) {
            throw new Invalid("The image field is required.");
        }
        ObjectNode loan = state.linkedLoan(id);
        if (loan == null || !(type.equals("1") || type.equals("2"))) {
            return fail(404, loan == null ? "Loan account not found" : "Unknown image type " + type);
        }
        String name = "loan-" + id + (type.equals("1") ? "-vehicle-" : "-borrower-") + state.files.size() + ".jpg";
        state.files.put(name, image);
        if (type.equals("1")) {
            loan.put("vechileImage", fileUrl(name));
        } else {
            ((ObjectNode) loan.get("borrower")).put("userImage", fileUrl(name));
        }
        return ok("Your photo was uploaded", obj("imageUrl", fileUrl(name)));
    }

    /* Payments and receipts */

    private ObjectNode makePayment(Req r) {
        JsonNode b = r.body;
        double amount = amount(required(b, "amount", "amount"));
        ObjectNode loan = state.linkedLoan(required(b, "loanId", "loan"));
        int type = (int) amount(required(b, "paymentType", "payment type"));
        ObjectNode method = state.method(type, (int) amount(required(b, "id", "payment method")));
        if (loan == null || method == null) {
            return fail(404, loan == null ? "Loan account not found" : "Payment method not found");
        }
        double payoff = loan.path("loanPayOffBalance").asDouble();
        if (expired(method)) {
            return fail(400, "This card has expired. Please choose another payment method.");
        } else if (amount <= 0) {
            return fail(400, "Please enter an amount greater than $0.00");
        } else if (amount > payoff) {
            return fail(400, "The amount is more than the payoff balance of $" + PayixState.money(payoff));
        }
        ObjectNode receipt = pay(loan, method, amount);
        ObjectNode result = obj("loanDetails", state.loanView(loan), "paymentToken", obj("confirmId", receipt.get("authId"),
                "receiptId", "R" + receipt.path("orderId").asText(), "orderId", receipt.get("orderId"),
                "paidAmount", PayixState.money(amount), "transrefno", "T" + receipt.path("orderId").asText(), "date", receipt.get("date")));
        result.set(PayixState.methodKey(type, "Details"), state.methodView(method));
        return ok("Your payment of $" + PayixState.money(amount) + " was received", result);
    }

    /** Records the payment as a receipt and moves the loan's balances, last payment and next due. */
    private ObjectNode pay(ObjectNode loan, ObjectNode method, double amount) {
        int type = method.path("paymentType").asInt();
        double balance = loan.path("principalBalance").asDouble();
        double interest = Math.min(amount, round(balance * loan.path("apr").asDouble() / 1200));
        double principal = amount - interest;
        int orderId = state.nextId(state.receipts, "orderId");
        ObjectNode now = state.stamp(LocalDateTime.now());
        ObjectNode receipt = obj("id", state.nextId(state.receipts, "id"), "orderId", orderId, "loanId", loan.get("id"),
                "paymentType", type, "methodId", method.get("id"), "method", method, "amount", amount,
                "fee", state.fee(type, method.path("cardBrand").asText()), "date", now,
                "confirmationNo", "PX-" + (50000 + orderId * 37 % 50000), "authId", "A" + (70000 + orderId * 13 % 30000),
                "principal", PayixState.money(principal), "interest", PayixState.money(interest),
                "principalBal", PayixState.money(Math.max(0, balance - principal)), "platform", "Payix App");
        state.receipts.add(receipt);

        double payoff = Math.max(0, round(loan.path("loanPayOffBalance").asDouble() - amount));
        loan.put("loanPayOffBalance", PayixState.money(payoff));
        loan.put("principalBalance", receipt.get("principalBal").asText());
        loan.put("lastPmtAmt", PayixState.money(amount));
        loan.set("lastPmtDt", now);
        double due = round(loan.path("calNextPayment").asDouble() - amount);
        if (due <= 0) {
            // This period is paid: the next one falls due, less any amount paid over.
            LocalDate next = step(PayixState.day(loan.get("newOldestDate")), loan.path("pmtFrequency").asText());
            loan.set("newOldestDate", state.stamp(next.atStartOfDay()));
            loan.set("nextDueDt", state.stamp(next.atStartOfDay()));
            loan.put("daysPastDue", next.isBefore(LocalDate.now()) ? (int) (LocalDate.now().toEpochDay() - next.toEpochDay()) : 0);
            due = Math.max(0, Math.min(payoff, loan.path("regularPmtAmt").asDouble() + due));
        }
        for (String field : Arrays.asList("calNextPayment", "nextPmtAmt", "totalAmtDue")) {
            loan.put(field, PayixState.money(due));
        }
        return receipt;
    }

    private ObjectNode convenienceFees(Req r) {
        if (state.linkedLoan(r.query.getOrDefault("loanId", "")) == null) {
            return fail(404, "Loan account not found");
        }
        int type = (int) amount(r.query.getOrDefault("paymentType", ""));
        return ok("Convenience fee", obj("transactionFee", state.fee(type, r.query.getOrDefault("cardBrand", ""))));
    }

    /** loanNo: loan numbers, comma separated; modeOfPayment: "1" card, "2" bank (the filters' cheque). */
    private ObjectNode receipts(Req r) {
        JsonNode b = r.body;
        Set<String> loanNos = new HashSet<>(Arrays.asList(text(b, "loanNo").toUpperCase().split("\\s*,\\s*")));
        Set<String> modes = new HashSet<>(Arrays.asList(text(b, "modeOfPayment").split("\\s*,\\s*")));
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode receipt : state.receipts) {
            ObjectNode loan = state.linkedLoan(receipt.path("loanId").asText());
            String mode = receipt.path("paymentType").asInt() == 1 ? "1" : "2";
            if (loan != null && (loanNos.contains("") || loanNos.contains(loan.path("loanNo").asText()))
                    && (modes.contains("") || modes.contains(mode))) {
                list.add((ObjectNode) receipt);
            }
        }
        // sortBy: 1 newest first (the default), 2 oldest first, 3 highest amount, 4 lowest amount.
        String sort = text(b, "sortBy");
        Comparator<JsonNode> byDate = Comparator.comparing(n -> n.path("date").path("date").asText());
        Comparator<JsonNode> byAmount = Comparator.comparingDouble(n -> n.path("amount").asDouble());
        list.sort(sort.equals("2") ? byDate : sort.equals("3") ? byAmount.reversed() : sort.equals("4") ? byAmount : byDate.reversed());
        List<ObjectNode> views = new ArrayList<>();
        for (ObjectNode receipt : page(list, b.path("limit").asInt(), b.path("offset").asInt())) {
            views.add(state.receiptView(receipt));
        }
        return ok(views.isEmpty() ? "No receipts found" : views.size() + " receipts", obj("receipts", array(views)));
    }

    private ObjectNode sendReceipt(Req r) {
        String email = text(r.body, "email");
        String phone = text(r.body, "phoneNo");
        ObjectNode receipt = state.find(state.receipts, "orderId", r.body.path("receiptId").asInt());
        if (receipt == null || state.linkedLoan(receipt.path("loanId").asText()) == null) {
            return fail(404, "Receipt not found");
        } else if (email.isEmpty() && phone.isEmpty()) {
            return fail(400, "Please enter an email address or a mobile number");
        } else if (!email.isEmpty() && !email.matches(EMAIL)) {
            return fail(400, "Please enter a valid email address");
        } else if (!phone.isEmpty() && digits(phone).length() != 10) {
            return fail(400, "Please enter a valid 10-digit mobile number");
        }
        state.sentReceipts.add(obj("receiptId", receipt.get("orderId"), "email", email, "phoneNo", phone));
        return ok("The receipt was sent to " + (email.isEmpty() ? phone : phone.isEmpty() ? email : email + " and " + phone), null);
    }

    /* Saved cards and bank accounts */

    private ObjectNode cards(Req r) {
        List<JsonNode> all = new ArrayList<>();
        state.cards.forEach(all::add);
        state.accounts.forEach(all::add);
        List<ObjectNode> views = new ArrayList<>();
        for (JsonNode m : page(all, (int) amount(r.query.getOrDefault("limit", "")), (int) amount(r.query.getOrDefault("offset", "")))) {
            views.add(state.methodView(m));
        }
        return ok(views.isEmpty() ? "No saved payment methods" : views.size() + " payment methods", obj("savedCards", array(views)));
    }

    private ObjectNode addCard(Req r) {
        String name = required(r.body, "name", "name on card");
        String number = digits(required(r.body, "cardNumber", "card number"));
        String expiry = required(r.body, "expiryDate", "expiry date");
        String cvv = required(r.body, "cvvNumber", "security code");
        String zip = required(r.body, "billingZip", "billing zip");
        String brand = number.startsWith("4") ? "Visa" : number.matches("^(5[1-5]|2[2-7]).*") ? "MasterCard"
                : number.matches("^3[47].*") ? "American Express" : number.startsWith("6") ? "Discover" : null;
        YearMonth expires;
        try {
            expires = YearMonth.parse(expiry, DateTimeFormatter.ofPattern("M/yyyy"));
        } catch (DateTimeParseException e) {
            return fail(400, "The expiry date " + expiry + " is not valid");
        }
        if (brand == null || number.length() < 13 || number.length() > 19 || !luhn(number)) {
            return fail(400, "The card number is not valid");
        } else if (expires.isBefore(YearMonth.now())) {
            return fail(400, "This card has expired");
        } else if (!cvv.matches(brand.equals("American Express") ? "\\d{4}" : "\\d{3}")) {
            return fail(400, "The security code is not valid");
        }
        String lastFour = number.substring(number.length() - 4);
        ObjectNode expDate = state.stamp(expires.atEndOfMonth().atStartOfDay());
        for (JsonNode c : state.cards) {
            if (c.path("lastFour").asText().equals(lastFour) && c.path("cardBrand").asText().equals(brand) && c.get("cardExpDate").equals(expDate)) {
                return fail(409, "This card is already saved");
            }
        }
        ObjectNode card = obj("id", state.nextMethodId(), "paymentType", 1, "name", name, "cardBrand", brand,
                "lastFour", lastFour, "billingZip", zip, "cardExpDate", expDate, "isBorrowerDeletable", "1");
        state.cards.add(card);
        return ok("Your " + brand + " card ending in " + lastFour + " was saved", obj("cardDetail", state.methodView(card)));
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /** A Canadian account (bank and branch numbers) is PAD, type 3; one with a routing number is ACH, type 2. */
    private ObjectNode addAch(Req r) {
        String name = required(r.body, "name", "account holder name");
        String account = digits(required(r.body, "accountNumber", "account number"));
        String bank = required(r.body, "bankName", "bank name");
        String routing = digits(text(r.body, "routingNumber"));
        boolean ach = !routing.isEmpty();
        if (ach ? routing.length() != 9 : !digits(text(r.body, "bankNumber")).matches("\\d{3}") || !digits(text(r.body, "branchNumber")).matches("\\d{5}")) {
            return fail(400, ach ? "The routing number must have 9 digits" : "Please enter a 3-digit bank number and a 5-digit branch number");
        } else if (account.length() < 4 || account.length() > 17) {
            return fail(400, "The account number is not valid");
        }
        String lastFour = account.substring(account.length() - 4);
        for (JsonNode a : state.accounts) {
            if (a.path("lastFour").asText().equals(lastFour) && a.path("bankName").asText().equalsIgnoreCase(bank)) {
                return fail(409, "This bank account is already saved");
            }
        }
        ObjectNode saved = obj("id", state.nextMethodId(), "paymentType", ach ? 2 : 3, ach ? "nameOnAch" : "nameOnPad", name,
                "bankName", bank, "accountNumber", account.replaceAll("\\d(?=\\d{4})", "X"), "lastFour", lastFour, "isBorrowerDeletable", "1");
        if (ach) {
            saved.put("bankRoutingNumber", routing);
            saved.put("accountType", text(r.body, "accountType"));
        } else {
            saved.put("bankNumber", text(r.body, "bankNumber"));
            saved.put("branchNumber", text(r.body, "branchNumber"));
        }
        state.accounts.add(saved);
        return ok("Your bank account ending in " + lastFour + " was saved", obj("achDetails", state.methodView(saved)));
    }

    /** Removes a card or bank account and cancels the payments scheduled with it. */
    private ObjectNode removeMethod(ArrayNode list, int id) {
        ObjectNode method = state.find(list, "id", id);
        if (method == null) {
            return fail(404, "Payment method not found");
        } else if (method.path("isBorrowerDeletable").asText().equals("0")) {
            return fail(403, "Please call us to remove this payment method");
        }
        boolean card = list == state.cards;
        int cancelled = 0;
        for (JsonNode s : state.schedules) {
            if (s.path("status").asInt() == 0 && (s.path("paymentType").asInt() == 1) == card && s.path("methodId").asInt() == id) {
                cancel((ObjectNode) s);
                cancelled++;
            }
        }
        list.remove(indexOf(list, method));
        return ok("Payment method removed" + (cancelled > 0 ? "; " + cancelled + " scheduled payments with it were cancelled" : ""), null);
    }

    private static int indexOf(ArrayNode list, JsonNode node) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == node) {
                return i;
            }
        }
        return -1;
    }

    /* Scheduled payments */

    private ObjectNode scheduleFrequency(Req r) {
        ObjectNode loan = state.linkedLoan(text(r.body, "loanId"));
        double amount = amount(required(r.body, "amount", "amount"));
        if (loan == null) {
            return fail(404, "Loan account not found");
        } else if (amount <= 0) {
            return fail(400, "Please enter an amount greater than $0.00");
        }
        int count = Math.min(MAX_RECURRING, (int) Math.ceil(loan.path("loanPayOffBalance").asDouble() / amount));
        return ok("Payments until paid off", obj("frequency", count + (count == 1 ? " payment" : " payments")));
    }

    private ObjectNode schedulePayment(Req r) {
        JsonNode b = r.body;
        double fee = amount(text(b, "cardTransactionFee"));
        double total = amount(required(b, "loanAmount", "amount"));
        double amount = round(total - fee);
        LocalDate first = date(required(b, "scheduleDate1", "schedule date"));
        ObjectNode loan = state.linkedLoan(text(b, "loanId"));
        int type = b.path("paymentType").asInt();
        ObjectNode method = state.method(type, (int) amount(text(b, "id")));
        ObjectNode info = state.clientInfo;
        boolean recurring = b.path("type").asInt() == 2;
        LocalDate today = LocalDate.now();
        if (loan == null || method == null) {
            return fail(404, loan == null ? "Loan account not found" : "Payment method not found");
        } else if (expired(method)) {
            return fail(400, "This card has expired. Please choose another payment method.");
        } else if (amount <= 0) {
            return fail(400, "Please enter an amount greater than $0.00");
        } else if (!first.isAfter(today)) {
            return fail(400, "Please choose a date after today");
        } else if (!recurring && info.path("borSchedMaxDays").asInt() > 0 && first.isAfter(today.plusDays(info.path("borSchedMaxDays").asInt()))) {
            return fail(400, "Payment cannot be scheduled more than " + info.path("borSchedMaxDays").asInt() + " days in the future");
        }
        // Without a frequency (the lender offers only the loan's own) a recurring schedule follows the loan's.
        String code = text(b, "pmtFreq").isEmpty() ? loan.path("pmtFrequency").asText() : text(b, "pmtFreq");
        JsonNode frequency = state.find(state.frequencies, "code", code);
        if (recurring && frequency == null) {
            return fail(400, "Please choose how often to pay");
        } else if (recurring && type == 1 && info.path("borSchedRecurringAchOnly").asText().equals("true")) {
            return fail(400, "Recurring payments can only be made from a bank account");
        }
        List<LocalDate> dates = new ArrayList<>();
        // Counted from the total sent, with the fee, as schedule-frequency counts it for the disclosure.
        int count = recurring ? Math.min(MAX_RECURRING, (int) Math.ceil(loan.path("loanPayOffBalance").asDouble() / total)) : 1;
        if (recurring && frequency.path("code").asText().equals("SM")) {
            LocalDate second = date(required(b, "scheduleDate2", "second schedule date"));
            if (!second.isAfter(today)) {
                return fail(400, "Please choose a second date after today");
            }
            for (int m = 0; dates.size() < count; m++) {
                dates.add(first.plusMonths(m));
                dates.add(second.plusMonths(m));
            }
            Collections.sort(dates);
        } else {
            for (LocalDate d = first; dates.size() < count; d = step(d, frequency == null ? "" : frequency.path("code").asText())) {
                dates.add(d);
            }
        }
        int group = 1000;
        for (JsonNode s : state.schedules) {
            group = Math.max(group, s.path("recurringId").asInt());
        }
        ObjectNode firstSchedule = null;
        for (int i = 0; i < count; i++) {
            ObjectNode s = obj("id", state.nextId(state.schedules, "id"), "loanId", loan.get("id"), "paymentType", type,
                    "methodId", method.get("id"), "pmtAmt", amount, "convenienceFee", fee, "nextExecutionDate", state.stamp(dates.get(i).atStartOfDay()),
                    "status", 0, "paymentText", recurring ? frequency.path("label").asText() : "Only Once",
                    "createdAt", state.stamp(LocalDateTime.now()));
            if (recurring) {
                s.put("recurringId", String.valueOf(group + 1));
                s.put("repeatingTimes", count);
                s.put("isFinal", i == count - 1);
            }
            state.schedules.add(s);
            firstSchedule = firstSchedule == null ? s : firstSchedule;
        }
        return ok(recurring ? count + " " + frequency.path("label").asText() + " payments were scheduled"
                : "Your payment was scheduled for " + first, obj("data", scheduleData(firstSchedule)));
    }

    /** A schedule as the schedule and edit answers give it: with the whole loan. */
    private ObjectNode scheduleData(ObjectNode s) {
        ObjectNode v = state.scheduleView(s);
        v.set("loan", state.loanView(state.find(state.loans, "id", s.path("loanId").asInt())));
        return v;
    }

    private ObjectNode editSchedule(Req r) {
        JsonNode b = r.body;
        ObjectNode s = state.find(state.schedules, "id", b.path("scheduleId").asInt());
        double amount = amount(required(b, "loanAmount", "amount"));
        LocalDate date = date(required(b, "scheduleDate1", "schedule date"));
        int type = b.path("paymentType").asInt();
        ObjectNode method = state.method(type, (int) amount(text(b, "id")));
        if (s == null || s.path("status").asInt() != 0) {
            return fail(404, "This scheduled payment can no longer be changed");
        } else if (!state.clientInfo.path("scheduleEdit").asBoolean()) {
            return fail(403, "Please call us to change a scheduled payment");
        } else if (method == null) {
            return fail(404, "Payment method not found");
        } else if (expired(method)) {
            return fail(400, "This card has expired. Please choose another payment method.");
        } else if (amount <= 0) {
            return fail(400, "Please enter an amount greater than $0.00");
        } else if (!date.isAfter(LocalDate.now())) {
            return fail(400, "Please choose a date after today");
        }
        s.put("paymentType", type);
        s.put("methodId", method.path("id").asInt());
        s.put("pmtAmt", amount);
        s.put("convenienceFee", state.fee(type, method.path("cardBrand").asText()));
        s.set("nextExecutionDate", state.stamp(date.atStartOfDay()));
        return ok("Your scheduled payment was updated", obj("data", scheduleData(s)));
    }

    private void cancel(ObjectNode schedule) {
        schedule.put("status", 2);
        schedule.set("deletedAt", state.stamp(LocalDateTime.now()));
    }

    private ObjectNode removeSchedule(Req r) {
        ObjectNode s = state.find(state.schedules, "id", r.body.path("scheduleId").asInt());
        if (s == null || s.path("status").asInt() != 0) {
            return fail(404, "This scheduled payment can no longer be removed");
        } else if (!state.clientInfo.path("scheduleDelete").asBoolean()) {
            return fail(403, "Please call us to remove a scheduled payment");
        }
        cancel(s);
        return ok("Your scheduled payment was removed", null);
    }

    private ObjectNode deleteAllSchedules(Req r) {
        ObjectNode loan = state.linkedLoan(text(r.body, "loanId"));
        if (loan == null) {
            return fail(404, "Loan account not found");
        }
        int cancelled = 0;
        for (ObjectNode s : state.pendingSchedules(loan.path("id").asInt())) {
            if (s.hasNonNull("recurringId")) {
                cancel(s);
                cancelled++;
            }
        }
        return cancelled == 0 ? fail(404, "No recurring payments are scheduled for loan account " + loan.path("loanNo").asText())
                : ok(cancelled + " recurring payments for loan account " + loan.path("loanNo").asText() + " were removed", null);
    }

    /** type "0" scheduled (soonest first), "1" completed, "2" cancelled (latest first). */
    private ObjectNode scheduledPayments(Req r) {
        int status = (int) amount(text(r.body, "type"));
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode s : state.schedules) {
            if (s.path("status").asInt() == status && state.linkedLoan(s.path("loanId").asText()) != null) {
                list.add(s);
            }
        }
        Comparator<JsonNode> byDate = Comparator.comparing(n -> n.path("nextExecutionDate").path("date").asText());
        list.sort(status == 0 ? byDate : byDate.reversed());
        List<ObjectNode> views = new ArrayList<>();
        for (JsonNode s : page(list, r.body.path("limit").asInt(), r.body.path("offset").asInt())) {
            views.add(state.scheduleView((ObjectNode) s));
        }
        return ok(views.isEmpty() ? "No scheduled payments" : views.size() + " payments", obj("data", array(views)));
    }

    private ObjectNode receiptEmail(Req r) {
        ObjectNode loan = state.linkedLoan(text(r.body, "loan_id"));
        String email = text(r.body, "receipt_email_address");
        if (loan == null) {
            return fail(404, "Loan account not found");
        } else if (!email.isEmpty() && !email.matches(EMAIL)) {
            return fail(400, "Please enter a valid email address");
        }
        state.receiptEmails.add(obj("loanId", loan.get("id"), "email", email));
        return ok(email.isEmpty() ? "Your receipt email choice was saved" : "Receipts will be emailed to " + email + "; saved", null);
    }

    /* Chat */

    /** lastMessageId 0: the newest messages; "down": older than it; "up": newer. Newest first. */
    private ObjectNode chatPage(Req r) {
        int limit = (int) amount(r.query.getOrDefault("limit", "30"));
        int last = (int) amount(r.query.getOrDefault("lastMessageId", "0"));
        boolean up = "up".equals(r.query.get("direction"));
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode m : state.chat) {
            int id = m.path("id").asInt();
            if (last == 0 || (up ? id > last : id < last)) {
                list.add(m);
            }
        }
        Comparator<JsonNode> byId = Comparator.comparingInt(n -> n.path("id").asInt());
        list.sort(up ? byId : byId.reversed());
        List<JsonNode> messages = new ArrayList<>(page(list, limit, 0));
        if (up) {
            Collections.reverse(messages);
        }
        return ok(messages.isEmpty() ? "No more messages" : messages.size() + " messages", obj("data", array(messages)));
    }

    private ObjectNode sendChat(Req r) {
        String message = text(r.body, "message");
        if (message.isEmpty()) {
            return answer(1, 201, "Please type a message to send", obj("data", array(new ArrayList<>())));
        }
        ObjectNode m = obj("id", state.nextId(state.chat, "id"), "type", 2, "message", message, "datetime", state.stamp(LocalDateTime.now()));
        state.chat.add(m);
        return ok("Message sent", obj("data", array(Collections.singletonList(m))));
    }

    /* Profile */

    private ObjectNode updateProfile(Req r) {
        JsonNode b = r.body;
        ObjectNode user = state.borrower;
        boolean changed = false;
        if (b.has("instlFirstName") || b.has("instlLastName")) {
            if (text(b, "instlFirstName").isEmpty() || text(b, "instlLastName").isEmpty()) {
                return fail(400, "Please enter your first and last name");
            }
            user.put("instlFirstName", text(b, "instlFirstName"));
            user.put("instlLastName", text(b, "instlLastName"));
            changed = true;
        }
        if (b.path("installAddresses").size() > 0) {
            ArrayNode addresses = state.json.createArrayNode();
            for (JsonNode a : b.get("installAddresses")) {
                JsonNode st = state.find(state.states, "id", a.path("tblState").path("id").asInt(b.path("stateId").asInt()));
                if (text(a, "addrStreet").isEmpty() || text(a, "addrCity").isEmpty() || text(a, "addrZip").isEmpty()) {
                    return fail(400, "Please enter the street, city and zip code");
                } else if (st == null) {
                    return fail(400, "Please select a state");
                }
                addresses.add(obj("addrStreet", text(a, "addrStreet"), "addrApptNum", text(a, "addrApptNum"),
                        "addrCity", text(a, "addrCity"), "addrZip", text(a, "addrZip"), "tblState", st));
                user.put("stateId", st.path("id").asInt());
            }
            user.set("installAddresses", addresses);
            if (state.clientInfo.path("nlsPostProfile").asText().equals("true")) {
                // The lender's loan records take the borrower's (first) address too.
                JsonNode a = addresses.get(0);
                for (JsonNode loan : state.loans) {
                    ((ObjectNode) loan.get("borrower")).put("streetaddress1", a.path("addrStreet").asText())
                            .put("streetaddress2", a.path("addrApptNum").asText()).put("city", a.path("addrCity").asText())
                            .put("state", a.path("tblState").path("stateCode").asText()).put("zip", a.path("addrZip").asText());
                }
            }
            changed = true;
        }
        if (!changed) {
            throw new Invalid("Send a name (instlFirstName, instlLastName) or an address (installAddresses) to update.");
        }
        return ok("Your profile was updated", state.userView());
    }

    private ObjectNode changePassword(Req r) {
        String old = required(r.body, "oldPassword", "current password");
        String password = required(r.body, "newPassword", "new password");
        if (!old.equals(state.borrower.path("password").asText())) {
            return fail(400, "Your current password is incorrect");
        } else if (password.equals(old)) {
            return fail(400, "Please choose a password different from your current one");
        } else if (password.length() < 8) {
            return fail(400, "Your new password must have at least 8 characters");
        }
        state.borrower.put("password", password);
        return ok("Your password was changed", null);
    }

    private ObjectNode addEmail(Req r) {
        String email = required(r.body, "email", "email");
        ArrayNode emails = (ArrayNode) state.borrower.get("installEmailAddresses");
        if (!email.matches(EMAIL)) {
            return fail(400, "Please enter a valid email address");
        } else if (state.find(emails, "emailAddrText", email) != null) {
            return fail(409, email + " is already in your profile");
        } else if (emails.size() >= 5) {
            return fail(400, "You can add up to 5 email addresses");
        }
        emails.add(obj("id", state.nextId(emails, "id"), "emailAddrText", email, "isPrimary", 0, "isVerified", 0,
                "hideFlag", "0", "installAccountId", state.borrower.get("installAccountId")));
        state.verificationLinks.add(email);
        return ok("A verification link was sent to " + email, state.userView());
    }

    private ObjectNode emailAction(Req r, String action) {
        ArrayNode emails = (ArrayNode) state.borrower.get("installEmailAddresses");
        ObjectNode email = state.find(emails, "id", required(r.body, "emailId", "email"));
        if (email == null) {
            return fail(404, "Email address not found");
        }
        String address = email.path("emailAddrText").asText();
        boolean primary = email.path("isPrimary").asInt() == 1;
        boolean verified = email.path("isVerified").asInt() == 1;
        if (action.equals("delete")) {
            if (primary) {
                return fail(400, "Your primary email address can't be removed");
            }
            emails.remove(indexOf(emails, email));
            return ok(address + " was removed", state.userView());
        } else if (action.equals("primary")) {
            if (!verified) {
                return fail(400, "Please verify " + address + " before making it primary");
            }
            emails.forEach(e -> ((ObjectNode) e).put("isPrimary", e == email ? 1 : 0));
            return ok(address + " is now your primary email address", state.userView());
        }
        if (verified) {
            return fail(400, address + " is already verified");
        }
        state.verificationLinks.add(address);
        return ok("A verification link was sent to " + address, state.userView());
    }

    private ObjectNode changePhone(Req r) {
        String number = digits(required(r.body, "phoneno", "phone number"));
        ArrayNode phones = (ArrayNode) state.borrower.get("installMobilePhones");
        ObjectNode phone = state.find(phones, "mobilePhoneNo", number);
        if (number.length() != 10) {
            return fail(400, "Please enter a valid 10-digit mobile number");
        } else if (phone != null && phone.path("isVerified").asBoolean()) {
            return fail(409, number + " is already verified");
        } else if (phone == null && phones.size() >= 3) {
            return fail(400, "You can add up to 3 mobile numbers");
        }
        if (phone == null) {
            phone = obj("id", state.nextId(phones, "id"), "mobilePhoneNo", number, "isPrimary", "false", "isVerified", false,
                    "installAccountId", state.borrower.get("installAccountId"));
            phones.add(phone);
        }
        state.sentOtps.put(number, String.format("%06d", state.random.nextInt(1000000)));
        return ok("We sent a verification code to " + number, phone);
    }

    private ObjectNode verifyPhone(Req r) {
        String number = digits(required(r.body, "phoneno", "phone number"));
        String code = required(r.body, "otp", "code");
        ObjectNode phone = state.find((ArrayNode) state.borrower.get("installMobilePhones"), "mobilePhoneNo", number);
        if (phone == null || !state.sentOtps.containsKey(number)) {
            return fail(400, "Please ask for a new code for " + number);
        } else if (phone.path("isVerified").asBoolean()) {
            return fail(409, number + " is already verified");
        } else if (!code.equals(state.sentOtps.get(number))) {
            return fail(400, "The code you entered is incorrect");
        }
        phone.put("isVerified", true);
        return ok(number + " is verified", state.userView());
    }

    private ObjectNode phoneAction(Req r, String action) {
        ArrayNode phones = (ArrayNode) state.borrower.get("installMobilePhones");
        ObjectNode phone = state.find(phones, "id", required(r.body, "phoneId", "phone"));
        if (r.body.path("install_account_id").asInt() != state.borrower.path("installAccountId").asInt()) {
            return fail(403, "This phone number doesn't belong to your account");
        } else if (phone == null) {
            return fail(404, "Phone number not found");
        }
        String number = phone.path("mobilePhoneNo").asText();
        if (action.equals("delete")) {
            if (phone.path("isPrimary").asText().equals("true")) {
                return fail(400, "Your primary mobile number can't be removed");
            }
            phones.remove(indexOf(phones, phone));
            return ok(number + " was removed", state.userView());
        } else if (!phone.path("isVerified").asBoolean()) {
            return fail(400, "Please verify " + number + " before making it primary");
        }
        phones.forEach(p -> ((ObjectNode) p).put("isPrimary", p == phone ? "true" : "false"));
        return ok(number + " is now your primary mobile number", state.userView());
    }
}
