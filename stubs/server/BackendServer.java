/*
 * Stand-in for the app's own back end (the hosts in AppConfig), which can't be had: a small HTTP
 * server on loopback that loads orders, users and the rest from data.json, keeps them in memory
 * and serves every endpoint the app calls, in the shapes its Gson models read.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    static final String USERNAME_CLAIM = "https://ql.custom.openid.com/atlas_username";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter TS_ZONE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    static final Pattern RELATIVE_DATE = Pattern.compile("@([+-]?\\d+)(?: (\\d\\d):(\\d\\d))?");
    static final List<String> NEW = Arrays.asList("UNASSIGNED", "ASSIGNED");
    static final List<String> ACTIVE = Arrays.asList("ACCEPTED", "INSPECTSCHEDULED", "INSPECTCOMPLETED");
    static final List<String> WEEKDAYS = Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun");
    static final String[] ITEM_KEYS = {"OrderDetailId", "AppraisalVendorServiceId", "SubStatusCode", "StreetAddress1",
            "StreetAddress2", "City", "StateCode", "Zip", "CountyName", "ProductTypeCode", "ProductTypeName",
            "TransactionTypeName", "PartnerReferenceNumber", "ReportDueDate", "AppointmentDate", "ConfirmationDate",
            "AssignmentExpirationDate", "InitialAppraiserFee", "VendorInstructions", "IsSimilarProperty",
            "IsPreviousVendor", "BrokenOutByZip"};
    static final String[][] SUBSCRIPTIONS = {{"NewOrderNotificationCode", "IsSubscribedToNewOrderNotification"},
            {"NewMessageNotificationCode", "IsSubscribedToMessageNotification"},
            {"CancelledOrderNotificationCode", "IsSubscribedToCancelledOrderNotification"},
            {"RnaNotificationCode", "IsSubscribedToRnaNotification"}};
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "GET /api/v1/appconfig/myappraisals/{env}/v2", "GET /api/v1/getcurrentandriodappversion",
            "GET /api/v2/healthcheck/apiconnection", "GET /myappraisals/faq", "GET /api/v1/appraisaldetail/engagementletter",
            "POST /api/v1/account/pingloginextended", "POST /api/v1/account/login", "POST /api/v2/account/changepassword",
            "POST /api/v1/account/resetpassword", "POST /api/v1/account/findusername",
            "POST /api/v1/account/submitsecurityquestionanswerforreset", "GET /api/v1/account/submitsecurityquestionanswerforreset"));

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    /** Args: port (0 = any free port) and data file; defaults from -Dbackend.port / -Dbackend.data. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer server = start(port, args.length > 1 ? args[1] : System.getProperty("backend.data"));
        System.out.println("Back end listening on http://127.0.0.1:" + server.port());
    }

    public static BackendServer start(int port) throws IOException { return start(port, System.getProperty("backend.data")); }

    public static BackendServer start(int port, String dataFile) throws IOException {
        return new BackendServer(port, load(dataFile == null ? "stubs/server/data.json" : dataFile));
    }

    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); }

    private BackendServer(int port, JsonObject db) throws IOException {
        this.db = db;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Reads the data file (or the classpath copy) and turns "@+N HH:mm" values into dates N days from today. */
    private static JsonObject load(String path) throws IOException {
        File file = new File(path);
        InputStream in = file.isFile() ? Files.newInputStream(file.toPath()) : BackendServer.class.getResourceAsStream("data.json");
        if (in == null) throw new FileNotFoundException(path);
        try (InputStream stream = in) {
            return resolveDates(JsonParser.parseString(new String(stream.readAllBytes(), UTF_8))).getAsJsonObject();
        }
    }

    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(resolveDates(entry.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DATE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(Integer.parseInt(m.group(1)));
                return new JsonPrimitive(ts(m.group(2) == null ? day.atStartOfDay()
                        : day.atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))));
            }
        }
        return e;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            out = serve(new Request(ex));
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (RuntimeException e) {
            status = 500;
            out = error(5, "ServerError", "Server Error: " + e);
        }
        boolean html = out instanceof String;
        byte[] bytes = (html ? (String) out : GSON.toJson((JsonElement) out)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private synchronized Object serve(Request r) {
        String route = r.path;
        Matcher m = Pattern.compile("(/api/v1/(?:getpropertydetails|collateralanalytics/getlink))/([^/]+)").matcher(route);
        if (m.matches()) {
            route = m.group(1) + "/{id}";
            r.p.put("orderDetailId", m.group(2));
        }
        m = Pattern.compile("/api/v1/appconfig/myappraisals/([^/]+)/v2").matcher(route);
        if (m.matches()) {
            route = "/api/v1/appconfig/myappraisals/{env}/v2";
            r.p.put("environment", m.group(1));
        }
        String key = r.method + " " + route;
        if (!PUBLIC.contains(key)) r.user = auth(r);
        switch (key) {
            // config, version, health
            case "GET /api/v1/appconfig/myappraisals/{env}/v2": return config(r);
            case "GET /api/v1/getcurrentandriodappversion": return version(r);
            case "GET /api/v2/healthcheck/apiconnection": return addAll(ok(), db.getAsJsonObject("Health"));
            case "GET /myappraisals/faq": return db.getAsJsonArray("Faq");
            // account
            case "POST /api/v1/account/pingloginextended": return pingLogin(r);
            case "POST /api/v1/account/login": return passwordLogin(r);
            case "POST /api/v2/account/changepassword": return changePassword(r);
            case "POST /api/v1/account/resetpassword": return resetPassword(r);
            case "POST /api/v1/account/findusername": return findUserName(r);
            case "GET /api/v1/account/userinfo": return userInfo(r.user);
            case "POST /api/v1/account/logout": return logout(r);
            case "GET /api/v1/account/setsecurityquestion":
            case "POST /api/v1/account/setsecurityquestion": return setSecurityQuestion(r);
            case "GET /api/v1/account/submitsecurityquestionanswerforreset":
            case "POST /api/v1/account/submitsecurityquestionanswerforreset": return securityAnswer(r);
            // dashboard and queues
            case "GET /api/v1/appraisaldashboard/getinfo": return dashboard(r);
            case "GET /api/v1/appraisalqueue/getqueue": return queueResponse(r, need(r, "filterCode"));
            case "GET /api/v1/appraisalqueue/newassignments":
                return addAll(ok(), "AcceptancePendings", toArray(queue(r, "NEWORDERS").map(this::item)));
            case "GET /api/v1/appraisalqueue/schedulingsettings": return schedulingSettings(r);
            // order details
            case "GET /api/v1/appraisaldetail/getinfo": return details(r, order(r, "id"));
            case "GET /api/v1/appraisaldetail/getengagementletterurl": return engagementLetter(r);
            case "GET /api/v1/appraisaldetail/engagementletter": return letterPage(r);
            case "GET /api/v1/getpropertydetails/{id}": return propertyDetails(r);
            case "GET /api/v1/collateralanalytics/getlink/{id}": return scoutLink(r);
            case "GET /api/v1/appraisaldetail/orderdocument": return orderDocument(r);
            case "POST /api/v1/appraisaldetail/acceptopportunity":
            case "POST /api/v1/appraisaldetail/acceptassignment": return accept(r);
            case "POST /api/v1/appraisaldetail/acceptopportunitywithconditions":
            case "POST /api/v1/appraisaldetail/acceptassignmentwithconditions": return acceptWithConditions(r);
            case "POST /api/v1/appraisaldetail/declineopportunity":
            case "POST /api/v1/appraisaldetail/declineassignment": return decline(r);
            case "POST /api/v1/appraisaldetail/cancelappraisal": return cancelAppraisal(r);
            case "POST /api/v1/appraisaldetail/addtraineetoorder": return addTrainee(r);
            case "POST /api/v1/appraisaldetail/reportduedate": return reportDueDate(r);
            case "GET /api/v1/statusupdates/getstatusissues": return statusIssues(r);
            case "POST /api/v1/appraisaldetail/sendissue": return sendIssue(r);
            case "POST /api/v1/appraisaldetail/sendschedulingissue":
                return addIssue(order(r, "OrderDetailId"), need(r, "ReasonCode"), need(r, "Comments"));
            case "POST /api/v1/appraisaldetail/sendleftmessage": return leftMessage(r);
            case "POST /api/v2/appraisaldetail/inspectionstatus": return inspectionStatus(r);
            // scheduling
            case "GET /api/v1/mobile/scheduling/getschedule": return schedule(r);
            case "POST /api/v1/mobile/scheduling/schedule": return saveSlots(r, "Schedule", "Date");
            case "GET /api/v1/mobile/scheduling/getdefaultschedule":
                return obj("VendorId", vendor(r), "Schedule", vendorData(r, "DefaultSchedule", new JsonArray()));
            case "POST /api/v1/mobile/scheduling/defaultschedule": return saveSlots(r, "DefaultSchedule", "DayOfTheWeekCode");
            // messages and notifications
            case "GET /api/v1/appraisalmessaging/getmessagesfororder": return messages(r);
            case "POST /api/v1/appraisalmessaging/markasread": return markAsRead(r);
            case "POST /api/v1/appraisalmessaging/createmessage": return createMessage(r);
            case "GET /api/v1/appraisalmessaging/getunreadmessages": return unreadMessages(r);
            case "POST /api/v2/registerdevice":
                r.user.addProperty("DeviceToken", need(r, "DeviceToken"));
                return ok();
            case "POST /api/v2/sendsamplenotification": return sampleNotification(r);
            case "POST /api/v1/updatesubscription": return updateSubscription(r);
            case "POST /api/v1/account/updatenotificationsound":
                r.user.addProperty("NewOpportunityNotificationSound", need(r, "NewOpportunityNotificationSound"));
                return ok();
            case "GET /api/v1/profile/notifications": return notifications(r);
            case "GET /api/v1/profile/notificationcount": return notificationCount(r);
            case "POST /api/v1/account/acknowledgealert": return acknowledgeAlert(r);
            // fees and payments
            case "POST /api/v1/appraisaldetail/sendmessage": return requestFee(r);
            case "POST /api/v1/appraisaltripfee/upload": return tripFeeUpload(r);
            case "POST /api/v1/appraisaldetail/getmessagefordeclinedstandardfee": return declinedFeeMessage(r);
            case "GET /api/v1/paymenthistory/getinfo": return paymentHistory(r);
            case "GET /api/v1/mobile/profile/payments": return vendorPayments(r);
            case "GET /api/v1/mobile/profile/serviceareas":
                return addAll(ok(), "ServiceAreas", vendorData(r, "ServiceAreas", new JsonArray()));
            case "GET /api/v1/mobile/profile/serviceareafee": return areaFees(r);
            case "PUT /api/v1/mobile/profile/vendorfee":
            case "POST /api/v1/mobile/profile/vendorfee": return updateFee(r);
            // profile, availability, documents
            case "GET /api/v1/mobile/profile/summary":
            case "GET /api/v1/profile/summary": return addAll(ok(), vendorData(r, "Profile", new JsonObject()).getAsJsonObject());
            case "POST /api/v1/mobile/profile/summary":
            case "POST /api/v1/profile/summary": return saveProfile(r);
            case "POST /api/v1/mobile/profile/picture": return uploadPicture(r);
            case "POST /api/v1/mobile/profile/removepicture":
                vendorData(r, "Profile", new JsonObject()).getAsJsonObject().addProperty("ProfilePicture", "");
                return ok();
            case "GET /api/v1/mobile/profile/availability": return addAll(ok(), "Exceptions", availability(r));
            case "POST /api/v1/profile/availability": return addAvailability(r);
            case "POST /api/v1/profile/endavailabilityexception": return endAvailability(r);
            case "GET /api/v1/mobile/profile/scorecard":
                return addAll(ok(), vendorData(r, "Scorecard", obj("GradeSummaries", new JsonArray())).getAsJsonObject());
            case "GET /api/v1/mobile/profile/documents": return addAll(ok(), documents(r));
            case "POST /api/v1/mobile/profile/document": return addDocument(r);
            case "GET /api/v1/profile/performancedashboarddetailreport":
                return addAll(ok(), vendorData(r, "Performance", new JsonObject()).getAsJsonObject());
            default:
                throw new Fail(404, 6, "NotFound", "No HTTP resource was found that matches the request URI '" + r.path + "'.");
        }
    }

    // ---- config, version, health

    private JsonObject config(Request r) {
        if (!Arrays.asList("test", "prod").contains(r.p.get("environment").toLowerCase(Locale.ROOT))) {
            throw new Fail(404, 6, "NotFound", "Unknown environment " + r.p.get("environment"));
        }
        return addAll(ok(), config());
    }

    private JsonObject version(Request r) {
        if (!"MyAppraisals".equalsIgnoreCase(need(r, "appName"))) throw bad("Unknown app name " + r.p.get("appName"));
        return addAll(ok(), "SystemConfigurationName", "AndroidAppVersion", "Value", str(db, "AndroidAppVersion"));
    }

    // ---- account and tokens

    private JsonObject pingLogin(Request r) {
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(need(r, "AccessToken").split("\\.")[1]), UTF_8))
                    .getAsJsonObject();
        } catch (Fail f) {
            throw f;
        } catch (RuntimeException e) {
            throw new Fail(200, 4, "InvalidToken", "The sign-in token could not be read.");
        }
        if (claims.has("exp") && claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) {
            throw new Fail(200, 4, "InvalidToken", "The sign-in token has expired.");
        }
        String name = str(claims, USERNAME_CLAIM);
        if (name == null) name = str(claims, "preferred_username");
        JsonObject user = name == null ? null : userNamed(name);
        if (user == null) throw new Fail(200, 4, "InvalidUser", "No account was found for this sign-in.");
        return token(user);
    }

    private JsonObject passwordLogin(Request r) {
        JsonObject user = userNamed(need(r, "username"));
        if (user == null || !need(r, "password").equals(str(user, "Password"))) throw wrongPassword();
        return token(user);
    }

    private JsonObject changePassword(Request r) {
        JsonObject user = userNamed(need(r, "UserName"));
        if (user == null || !need(r, "OldPassword").equals(str(user, "Password"))) throw wrongPassword();
        if (!need(r, "NewPassword").matches(str(config(), "PasswordRegex"))) {
            throw new Fail(200, 3, "InvalidPassword", "The new password does not meet the password rules.");
        }
        user.addProperty("Password", r.p.get("NewPassword"));
        return token(user);
    }

    private JsonObject token(JsonObject user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        long life = Long.getLong("backend.tokenSeconds", 7 * 24 * 3600L);
        sessions.put(token, new Session(str(user, "UserName"), System.currentTimeMillis() + life * 1000));
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        return addAll(ok(), "access_token", token, "token_type", "bearer", "expires_in", life,
                ".issued", now.format(DateTimeFormatter.RFC_1123_DATE_TIME),
                ".expires", now.plusSeconds(life).format(DateTimeFormatter.RFC_1123_DATE_TIME),
                "IsSecurityQuestionNeeded", str(user, "SecurityQuestion") == null, "daysUntilPasswordExpiresMessage",
                Objects.requireNonNullElse(str(user, "PasswordExpiresMessage"), ""));
    }

    private JsonObject auth(Request r) {
        String header = r.headers.getFirst("Authorization");
        r.token = header == null ? "" : header.replaceFirst("(?i)^\\s*bearer\\s+", "").trim();
        Session session = sessions.get(r.token);
        if (session != null && session.expires < System.currentTimeMillis()) {
            sessions.remove(r.token);
            session = null;
        }
        JsonObject user = session == null ? null : userNamed(session.user);
        if (user == null) throw new Fail(401, 8, "Unauthorized", "Authorization has been denied for this request.");
        return user;
    }

    private JsonObject logout(Request r) {
        sessions.remove(r.token);
        return ok();
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        for (String secret : new String[]{"Password", "SecurityAnswer", "DeviceToken"}) info.remove(secret);
        return info;
    }

    private JsonObject resetPassword(Request r) {
        if (userNamed(need(r, "userName")) == null) throw new Fail(200, 4, "InvalidUser", "No account was found for that user name.");
        return ok();
    }

    private JsonObject findUserName(Request r) {
        String email = need(r, "emailAddress");
        if (each(list("Users")).noneMatch(u -> email.equalsIgnoreCase(str(u, "Email")))) {
            throw new Fail(200, 4, "InvalidUser", "No account was found for that email address.");
        }
        return ok();
    }

    private JsonObject setSecurityQuestion(Request r) {
        for (String k : new String[]{"SecurityQuestion", "SecurityQuestionAnswer"}) {
            if (!r.p.containsKey(k) && r.headers.getFirst(k) != null) r.p.put(k, r.headers.getFirst(k));
        }
        addAll(r.user, "SecurityQuestion", need(r, "SecurityQuestion"), "SecurityAnswer", need(r, "SecurityQuestionAnswer"));
        return ok();
    }

    private JsonObject securityAnswer(Request r) {
        JsonObject user = userNamed(need(r, "UserName"));
        if (user == null || !need(r, "SecurityQuestionAnswer").equalsIgnoreCase(str(user, "SecurityAnswer"))) {
            throw new Fail(200, 4, "InvalidAnswer", "The answer does not match our records.");
        }
        return ok();
    }

    // ---- dashboard and queues

    private JsonObject dashboard(Request r) {
        String lastAssigned = myOrders(r).map(o -> str(o, "AssignedDate")).filter(d -> d != null).max(String::compareTo).orElse("");
        return addAll(ok(), "OutstandingMessagesCount", String.valueOf(myOrders(r).mapToLong(this::unread).sum()),
                "OrdersPendingAcceptanceCount", count(r, "NEWORDERS"), "CancelPendingCount", count(r, "CANCELPENDING"),
                "CurrentOutstandingOrders", count(r, "PIPELINE"), "VendorPipelineCount", count(r, "PIPELINE"),
                "TodaysAppCount", count(r, "TODAY"), "PendingAppDateCount", count(r, "UNSCHEDULED"),
                "ReportsDueCount", count(r, "REPORTSDUE"), "MaxDailyOrders", str(r.user, "MaxDailyOrders"),
                "MaxOutstandingOrders", str(r.user, "MaxOutstandingOrders"), "LastAssignedDateTime", lastAssigned);
    }

    private String count(Request r, String queue) { return String.valueOf(queue(r, queue).count()); }

    /** Orders of the caller in a queue of data.json's "Queues" (by sub-status, "Today" = appointment today). */
    private Stream<JsonObject> queue(Request r, String code) {
        JsonObject q = db.getAsJsonObject("Queues").getAsJsonObject(code.toUpperCase(Locale.ROOT));
        if (q == null) throw bad("Unknown filter code " + code);
        List<String> statuses = texts(q.get("Statuses"));
        boolean today = flag(q, "Today");
        return myOrders(r).filter(o -> statuses.contains(str(o, "SubStatusCode"))
                && (!today || LocalDate.now().equals(date(str(o, "AppointmentDate")))));
    }

    private JsonObject queueResponse(Request r, String code) {
        JsonArray items = toArray(queue(r, code).map(this::item));
        return addAll(ok(), "Items", items, "QueueCode", code.toUpperCase(Locale.ROOT), "TotalRows", String.valueOf(items.size()),
                "QueueCodeName", str(db.getAsJsonObject("Queues").getAsJsonObject(code.toUpperCase(Locale.ROOT)), "Name"));
    }

    /** One order as the queue lists show it (AppraisalQueueData, AcceptancePendingModel, AppraisalQueueModel). */
    private JsonObject item(JsonObject o) {
        JsonObject item = new JsonObject();
        for (String k : ITEM_KEYS) if (o.has(k)) item.add(k, o.get(k));
        JsonObject trainee = userByVendor(num(o, "TraineeVendorId"));
        return addAll(item, "AppointmentDateTime", o.get("AppointmentDate"), "AppointmentDateTimeOffset", o.get("AppointmentDate"),
                "DueDate", o.get("ReportDueDate"), "ProjectedCompletionDate", o.get("ReportDueDate"),
                "ClientName", o.getAsJsonObject("Client").get("ClientName"), "HasNewMessages", unread(o) > 0,
                "AssignmentType", "UNASSIGNED".equals(str(o, "SubStatusCode")) ? "Opportunity" : "Direct",
                "IsLockedByOther", false, "TraineeName", trainee == null ? "" : str(trainee, "DisplayName"),
                "PropertyAddressGeocode", obj("Latitude", o.get("Latitude"), "Longitude", o.get("Longitude")));
    }

    /** Options to propose for the borrower: the next 7 days, with the caller's appointments and time off blocked. */
    private JsonObject schedulingSettings(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        boolean options = flag(o, "RequiresAppointmentOptions");
        LocalDate first = LocalDate.now().plusDays(1), last = first.plusDays(6);
        JsonArray ranges = new JsonArray();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            LocalDate day = d;
            JsonArray busy = new JsonArray();
            myOrders(r).map(x -> dateTime(str(x, "AppointmentDate"))).filter(t -> t != null && t.toLocalDate().equals(day))
                    .forEach(t -> busy.add(strings(t.format(CLOCK), t.plusHours(1).format(CLOCK))));
            each(availability(r)).filter(a -> !day.isBefore(date(str(a, "FromDate"))) && !day.isAfter(date(str(a, "ToDate"))))
                    .forEach(a -> busy.add(strings("12:00 AM", "11:59 PM")));
            ranges.add(obj("Key", d.getMonthValue() + "/" + d.getDayOfMonth() + "/" + d.getYear(), "Value", busy));
        }
        return addAll(ok(), "IsSchedulingVisible", options, "IsSchedulingRequired", options,
                "RequiredNumberOfOptions", options ? 2 : 0, "TotalNumberOfOptions", 3, "TcpaStartHour", 8, "TcpaEndHour", 21,
                "EarliestDateAllowedToSchedule", first.atTime(8, 0).atOffset(ZoneOffset.UTC).format(TS_ZONE),
                "LatestDateAllowedToSchedule", last.atTime(20, 0).atOffset(ZoneOffset.UTC).format(TS_ZONE), "VendorOffset", 0,
                "DisableTimeRanges", ranges, "ScheduleExceptionDayRanges", new JsonArray(),
                "AppointmentOptions", o.has("AppointmentOptions") ? o.get("AppointmentOptions") : new JsonArray());
    }

    // ---- order details

    private JsonObject details(Request r, JsonObject o) {
        String status = str(o, "SubStatusCode"), appointment = str(o, "AppointmentDate");
        JsonObject service = obj("AppraisalVendorServiceId", o.get("AppraisalVendorServiceId"), "ServiceTypeCode", "APPRAISAL",
                "ServiceCode", o.get("ProductTypeCode"), "ProductTypeName", o.get("ProductTypeName"), "StatusCode", status,
                "StatusName", config().getAsJsonObject("SubStatusCodes").get(status), "AssignedDate", o.get("AssignedDate"),
                "ConfirmationDate", o.get("ConfirmationDate"), "ProjectedCompletionDate", o.get("ReportDueDate"),
                "OriginalDeliveryDate", o.get("ReportDueDate"), "AssignmentExpirationDate", o.get("AssignmentExpirationDate"),
                "ActualCost", o.get("InitialAppraiserFee"), "ActualPoints", o.get("Points"));
        JsonArray trainees = toArray(each(list("Users")).filter(u -> num(u, "SupervisorVendorId") == num(o, "VendorId"))
                .map(u -> obj("OrderDetailId", o.get("OrderDetailId"), "VendorId", u.get("VendorId"),
                        "VendorName", u.get("DisplayName"), "VendorNumber", u.get("EntityNumber"))));
        JsonElement selected = each(trainees).filter(t -> num(t, "VendorId") == num(o, "TraineeVendorId")).findFirst().orElse(null);
        String letterUrl = "http://" + (r.host != null ? r.host : "127.0.0.1:" + port())
                + "/api/v1/AppraisalDetail/EngagementLetter?orderDetailId=" + num(o, "OrderDetailId");
        JsonObject appraisal = obj("appointmentDate", appointment, "AppointmentDateTimeOffset", appointment,
                "AppraisalDetailId", o.get("OrderDetailId"), "CurrentAppraisalVendorService", service,
                "AppraisalVendors", array(obj("VendorInstructions", o.get("VendorInstructions"), "VendorServices", array(service),
                        "IsSimilarProperty", o.get("IsSimilarProperty"), "IsPreviousVendor", o.get("IsPreviousVendor"))),
                "CanHaveTrainee", o.get("CanHaveTrainee"), "HasTraineesAvailable", trainees.size() > 0, "Trainees", trainees,
                "SelectedTrainee", selected, "IsCMSOrder", o.get("IsCMSOrder"), "InitialAppraiserFee", o.get("InitialAppraiserFee"),
                "EngagementLetterUrl", flag(o, "IsCMSOrder") ? letterUrl : null, "SubStatusCode", status);
        for (String k : new String[]{"DUCaseFileIdentifier", "FHACaseNumber", "PartnerReferenceNumber", "ProductTypeCode",
                "ProductTypeName", "AppraisalContingencyDate", "FinanceContingencyDate"}) appraisal.add(k, o.get(k));
        if (!o.has("FHACaseNumber")) appraisal.addProperty("FHACaseNumber", ""); // the app reads "" when there is none
        JsonObject d = ok();
        for (String k : new String[]{"OrderDetailId", "StreetAddress1", "StreetAddress2", "City", "StateCode", "Zip", "CountyName",
                "TransactionTypeName", "IsInspectionCurative", "IsAcceptWithConditionsEligible", "ShowScoutButton"}) d.add(k, o.get(k));
        return addAll(d, "ZipString", o.get("Zip"), "PerformanceDueDate", o.get("ReportDueDate"), "OutstandingMessagesCount", unread(o),
                "HasPropertySnapshot", o.has("PropertySnapshot"), "ClientInfo", o.get("Client"),
                "PrimaryTransaction", obj("Appraisal", appraisal, "ClientLoanNumber", o.get("ClientLoanNumber"),
                        "OrderTransactionId", o.get("OrderTransactionId")),
                "ReportDueDateChange", obj("ReportDueDate", o.get("ReportDueDate"), "ReportDueDateChangeReasons", db.get("DueDateChangeReasons")),
                "OrderContacts", o.has("Contacts") ? o.get("Contacts") : new JsonArray(),
                "OrderDocuments", toArray(each(orArray(o, "Documents")).map(x -> addAll(x.deepCopy(), "OrderDetailId", o.get("OrderDetailId"),
                        "CreatedDate", str(x, "CreatedDate") + ".000")))); // the app reads document dates with milliseconds
    }

    private JsonObject engagementLetter(Request r) {
        JsonObject o = order(r, "orderDetailId");
        return addAll(ok(), "EngagementLetterUrl", "", "Document", obj("DocumentId", o.get("OrderDetailId"), "DocumentTypeCode", "ENGAGEMENT",
                "DocumentDescription", "Engagement letter", "DocumentBinary", pdf(letterLines(o))));
    }

    /** The page a CMS order's EngagementLetterUrl points at (fetched by the app without a token). */
    private String letterPage(Request r) {
        int id = intParam(r, "orderDetailId");
        JsonObject o = each(list("Orders")).filter(x -> num(x, "OrderDetailId") == id).findFirst()
                .orElseThrow(() -> new Fail(404, 6, "NotFound", "No engagement letter for order " + id));
        return "<html><body><p>" + escape(String.join("\n", letterLines(o))).replace("\n", "</p><p>") + "</p></body></html>";
    }

    private String[] letterLines(JsonObject o) {
        return new String[]{"Engagement letter for order " + num(o, "OrderDetailId"),
                str(o, "StreetAddress1") + ", " + str(o, "City") + ", " + str(o, "StateCode") + " " + str(o, "Zip"),
                "Client: " + str(o.getAsJsonObject("Client"), "ClientName"), "Product: " + str(o, "ProductTypeName"),
                "Fee: $" + str(o, "InitialAppraiserFee"), "Report due: " + str(o, "ReportDueDate")};
    }

    private JsonObject propertyDetails(Request r) {
        JsonObject o = order(r, "orderDetailId");
        if (!o.has("PropertySnapshot")) throw gone("No property details are available for this order.");
        JsonArray keys = new JsonArray();
        o.getAsJsonObject("PropertySnapshot").keySet().forEach(keys::add);
        return obj("AnalyticsPropertySnapshot", o.get("PropertySnapshot"), "PropertySnapshot", o.get("PropertySnapshot"), "KeyOrder", keys);
    }

    private JsonObject scoutLink(Request r) {
        JsonObject o = order(r, "orderDetailId");
        if (!flag(o, "ShowScoutButton")) throw gone("Scout is not available for this order.");
        return addAll(ok(), "Link", "https://scout.example.com/orders/" + num(o, "OrderDetailId"));
    }

    private JsonObject orderDocument(Request r) {
        int id = intParam(r, "id");
        for (JsonObject o : (Iterable<JsonObject>) myOrders(r)::iterator) {
            for (JsonObject doc : (Iterable<JsonObject>) each(orArray(o, "Documents"))::iterator) {
                if (num(doc, "OrderDocumentId") == id || num(doc, "DocumentId") == id) {
                    return addAll(ok(), "DocumentId", doc.get("DocumentId"), "DocumentTypeCode", "PURCHASEAGREEMENT",
                            "DocumentTypeString", "Purchase agreement", "DocumentDescription", doc.get("DocumentDescription"),
                            "DocumentBinary", pdf(str(doc, "DocumentDescription"), "Order " + num(o, "OrderDetailId"),
                                    str(o, "StreetAddress1") + ", " + str(o, "City")));
                }
            }
        }
        throw gone("This document is no longer available to you.");
    }

    // ---- order actions

    private JsonObject accept(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        expect(o, NEW);
        JsonArray options = new JsonArray();
        if (r.body("appointmentOptionModels") instanceof JsonArray) {
            for (JsonObject x : (Iterable<JsonObject>) each(r.body("appointmentOptionModels").getAsJsonArray())::iterator) {
                options.add(obj("OptionNumber", x.get("optionNumber"), "AppointmentDateTime", x.get("AppointmentDateTime"),
                        "AppointmentTime", x.get("appointmentTime")));
            }
        }
        addAll(o, "SubStatusCode", "ACCEPTED", "ConfirmationDate", ts(now()), "AppointmentOptions", options);
        return ok();
    }

    private JsonObject acceptWithConditions(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        expect(o, NEW);
        if (!flag(o, "IsAcceptWithConditionsEligible")) throw gone("This order cannot be accepted with conditions.");
        // The app proposes a fee, a due date or both; what it leaves out comes empty (date) or null (fee).
        String fee = r.p.getOrDefault("VendorProposedFee", "").trim(), due = r.p.getOrDefault("VendorProposedTurnTime", "").trim();
        if (fee.isEmpty() && due.isEmpty()) throw bad("VendorProposedFee or VendorProposedTurnTime is required");
        if (!due.isEmpty() && dateTime(due) == null) throw bad("VendorProposedTurnTime is not a date: " + due);
        addAll(o, "SubStatusCode", "CONDITIONSPROPOSED", "ProposedConditions", obj("VendorProposedFee", fee, "VendorProposedTurnTime", due,
                "StatusReasonCodes", r.p.get("StatusReasonCodes"), "VendorResponse", r.p.get("VendorResponse")));
        String conditions = (fee.isEmpty() ? "" : "fee $" + fee) + (fee.isEmpty() || due.isEmpty() ? "" : ", ") + (due.isEmpty() ? "" : "report by " + due);
        addNote(r, o, "Accepted with conditions: " + conditions + ". " + r.p.getOrDefault("VendorResponse", ""));
        return ok();
    }

    private JsonObject decline(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        expect(o, NEW);
        String reason = need(r, "StatusReasonCode");
        if (lookup(config().getAsJsonArray("AssignmentDeclineReasons"), "Key", "Value", reason) == null) throw bad("Unknown reason " + reason);
        addAll(o, "SubStatusCode", "DECLINED", "DeclineReasonCode", reason, "DeclinedByVendorId", o.get("VendorId"), "VendorId", 0,
                "VendorResponse", r.p.get("VendorResponse"), "VendorProposedFee", r.p.get("VendorProposedFee"));
        return ok();
    }

    private JsonObject cancelAppraisal(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        expect(o, Arrays.asList("CANCELPENDING"));
        addAll(o, "SubStatusCode", "CANCELLED", "CancelFeeRequested", false);
        return ok();
    }

    private JsonObject addTrainee(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        expect(o, ACTIVE);
        JsonObject trainee = userByVendor(intParam(r, "VendorId"));
        if (trainee == null || num(trainee, "SupervisorVendorId") != vendor(r)) throw bad("Not one of your trainees: " + r.p.get("VendorId"));
        o.add("TraineeVendorId", trainee.get("VendorId"));
        addNote(r, o, "Trainee " + str(trainee, "DisplayName") + " was added to the order.");
        return ok();
    }

    private JsonObject reportDueDate(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        expect(o, ACTIVE);
        String due = need(r, "ReportDueDate"), code = need(r, "ReportDueDateChangeReasonCode");
        if (dateTime(due) == null) throw bad("ReportDueDate is not a date: " + due);
        String reason = lookup(db.getAsJsonArray("DueDateChangeReasons"), "Key", "Value", code);
        if (reason == null) throw bad("Unknown reason " + code);
        o.addProperty("ProposedReportDueDate", ts(dateTime(due)));
        addNote(r, o, "Report due date change requested to " + ts(dateTime(due)) + " (" + reason + ").");
        return ok();
    }

    private JsonObject inspectionStatus(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        String when = r.p.get("AppointmentDateTime"), code = r.p.getOrDefault("NotCompletedReasonCode", "");
        String reason = lookup(config().getAsJsonArray("InspectionNotCompleteReasons"), "Key", "Value", code);
        if (reason == null) reason = code;
        String comments = r.p.getOrDefault("Comments", "");
        if (r.p.containsKey("SetCompleted")) {
            expect(o, Arrays.asList("INSPECTSCHEDULED"));
            if (Boolean.parseBoolean(r.p.get("SetCompleted"))) addAll(o, "SubStatusCode", "INSPECTCOMPLETED", "InspectionCompletedDate", ts(now()));
        } else if (r.p.containsKey("SetCurative")) {
            expect(o, Arrays.asList("INSPECTSCHEDULED"));
            o.remove("AppointmentDate");
            addAll(o, "SubStatusCode", "ACCEPTED", "IsInspectionCurative", Boolean.parseBoolean(r.p.get("SetCurative")));
            addNote(r, o, "Inspection not completed: " + reason + (flag(r, "IsTripFee") ? " (trip fee requested)" : "") + ". " + comments);
        } else {
            LocalDateTime at = dateTime(when);
            if (at == null) throw bad("AppointmentDateTime is missing or not a date: " + when);
            boolean reschedule = r.p.containsKey("NotCompletedReasonCode") || r.p.containsKey("IsTripFee");
            expect(o, reschedule ? Arrays.asList("INSPECTSCHEDULED", "INSPECTCOMPLETED") : Arrays.asList("ACCEPTED", "INSPECTSCHEDULED"));
            addAll(o, "SubStatusCode", "INSPECTSCHEDULED", "AppointmentDate", ts(at));
            if (reschedule) addNote(r, o, "Inspection rescheduled to " + ts(at) + ": " + reason
                    + (flag(r, "IsTripFee") ? " (trip fee requested)" : "") + ". " + comments);
        }
        return ok();
    }

    // ---- status issues

    private JsonObject statusIssues(Request r) {
        int id = num(order(r, "orderDetailId"), "OrderDetailId");
        return addAll(ok(), "StatusIssues", toArray(each(list("StatusIssues")).filter(i -> num(i, "OrderDetailId") == id)
                .map(i -> addAll(i.deepCopy(), "IssueTypeDescription", issueName(str(i, "IssueTypeCode"))))));
    }

    private JsonObject sendIssue(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        int issueId = r.p.containsKey("AppraisalVendorServiceIssueId") ? intParam(r, "AppraisalVendorServiceIssueId") : 0;
        if (issueId > 0) {
            JsonObject issue = each(list("StatusIssues")).filter(i -> num(i, "AppraisalVendorServiceIssueId") == issueId
                    && num(i, "OrderDetailId") == num(o, "OrderDetailId")).findFirst().orElseThrow(() -> bad("Unknown issue " + issueId));
            addAll(issue, "IsResolved", flag(r, "IsResolved"), "Comments", r.p.get("Comments"));
            return ok();
        }
        return addIssue(o, need(r, "IssueTypeCode"), r.p.getOrDefault("Comments", ""));
    }

    private JsonObject addIssue(JsonObject o, String code, String comments) {
        if (issueName(code) == null) throw bad("Unknown issue type " + code);
        list("StatusIssues").add(obj("AppraisalVendorServiceIssueId", nextId++, "AppraisalVendorServiceId", o.get("AppraisalVendorServiceId"),
                "OrderDetailId", o.get("OrderDetailId"), "IssueTypeCode", code, "Comments", comments, "IsResolved", false,
                "CreatedDate", ts(now())));
        return ok();
    }

    private String issueName(String code) {
        String name = lookup(config().getAsJsonArray("AppraisalVendorServiceIssueTypeLookup"), "IssueTypeCode", "IssueTypeDescription", code);
        return name != null ? name : lookup(config().getAsJsonArray("SchedulingIssueCodes"), "Key", "Value", code);
    }

    private JsonObject leftMessage(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        int contactId = intParam(r, "OrderContactId");
        JsonObject contact = each(orArray(o, "Contacts")).filter(c -> num(c, "OrderContactId") == contactId).findFirst()
                .orElseThrow(() -> bad("Unknown contact " + contactId));
        JsonElement methods = r.body("SelectedContactMethods");
        if (methods == null || !methods.isJsonArray() || methods.getAsJsonArray().size() == 0) throw bad("SelectedContactMethods is empty");
        return addIssue(o, "LEFTMESSAGE", "Left a message for " + str(contact, "FirstName") + " " + str(contact, "LastName")
                + " by " + String.join(", ", texts(methods)) + ".");
    }

    // ---- scheduling (profile library)

    private JsonObject schedule(Request r) {
        LocalDate from = date(r.p.get("startDate")), to = date(r.p.get("endDate"));
        if (from == null || to == null) throw bad("startDate and endDate are required dates");
        JsonArray days = toArray(each(vendorData(r, "Schedule", new JsonArray()).getAsJsonArray())
                .filter(d -> !date(str(d, "Date")).isBefore(from) && !date(str(d, "Date")).isAfter(to)));
        JsonArray scheduled = toArray(queue(r, "INSPECTSCHEDULED").filter(o -> !date(str(o, "AppointmentDate")).isBefore(from)
                && !date(str(o, "AppointmentDate")).isAfter(to)).map(this::item));
        return obj("VendorId", vendor(r), "Schedule", days, "OutOfOffice", obj("Exceptions", availability(r)),
                "InspectionScheduled", obj("QueueCode", "INSPECTSCHEDULED", "TotalRows", String.valueOf(scheduled.size()), "Items", scheduled));
    }

    /** Applies slot changes ({key, Availability:[{Id, Time, IsDelete}]}) to the caller's stored days. */
    private JsonObject saveSlots(Request r, String store, String dayKey) {
        JsonArray days = vendorData(r, store, new JsonArray()).getAsJsonArray();
        JsonElement changes = r.body("Schedule");
        if (changes == null || !changes.isJsonArray()) throw bad("Schedule is required");
        boolean dated = dayKey.equals("Date");
        each(changes.getAsJsonArray()).map(c -> need(c, dayKey)).filter(k -> dated ? date(k) == null : !WEEKDAYS.contains(k))
                .findFirst().ifPresent(k -> { throw bad("Not a " + (dated ? "date" : "day (Mon..Sun)") + ": " + k); });
        for (JsonObject change : (Iterable<JsonObject>) each(changes.getAsJsonArray())::iterator) {
            String key = dated ? ts(date(str(change, dayKey)).atStartOfDay()) : str(change, dayKey);
            JsonObject day = each(days).filter(d -> key.equalsIgnoreCase(str(d, dayKey))).findFirst().orElseGet(() -> {
                JsonObject d = obj(dayKey, key, "Availability", new JsonArray());
                days.add(d);
                return d;
            });
            JsonArray slots = day.getAsJsonArray("Availability");
            for (JsonObject slot : (Iterable<JsonObject>) each(orArray(change, "Availability"))::iterator) {
                String time = need(slot, "Time");
                boolean known = each(slots).anyMatch(s -> time.equals(str(s, "Time")));
                if (flag(slot, "IsDelete")) {
                    slots.remove(each(slots).filter(s -> time.equals(str(s, "Time")) || num(s, "Id") == num(slot, "Id") && num(slot, "Id") > 0)
                            .findFirst().orElse(null));
                } else if (!known) {
                    slots.add(obj("Id", nextId++, "Time", time));
                }
            }
        }
        return ok();
    }

    // ---- messages and notifications

    private Stream<JsonObject> notes(JsonObject o) {
        return each(list("Messages")).filter(m -> num(m, "OrderDetailId") == num(o, "OrderDetailId"));
    }

    private long unread(JsonObject o) { return notes(o).filter(m -> flag(m, "IsUnread")).count(); }
    private void addNote(Request r, JsonObject o, String text) { addNote(r, o, "VENDOR", "Vendor Message", text); }

    private void addNote(Request r, JsonObject o, String type, String typeName, String text) {
        list("Messages").add(obj("OrderNoteId", nextId++, "OrderDetailId", o.get("OrderDetailId"), "OrderTransactionId",
                o.get("OrderTransactionId"), "NoteTypeCode", type, "NoteTypeName", typeName, "NoteText", text.trim(),
                "CreatedDate", ts(now()), "CreatedBy", str(r.user, "DisplayName"), "IsUnread", false));
    }

    private JsonObject messages(Request r) {
        JsonObject o = order(r, "orderDetailId");
        JsonArray holds = new JsonArray();
        notes(o).map(m -> str(m, "HoldTypeCode")).filter(h -> h != null && !h.isEmpty()).distinct().forEach(holds::add);
        return addAll(ok(), "CurrentHolds", holds, "Messages", toArray(notes(o)
                .sorted(Comparator.comparing((JsonObject m) -> str(m, "CreatedDate")).reversed())
                .map(m -> addAll(m.deepCopy(), "TruncatedNoteText", truncate(str(m, "NoteText"))))));
    }

    private JsonObject markAsRead(Request r) {
        JsonObject o = order(r, "orderDetailId");
        int noteId = intParam(r, "orderNoteId");
        notes(o).filter(m -> num(m, "OrderNoteId") == noteId).findFirst().orElseThrow(() -> bad("Unknown message " + noteId))
                .addProperty("IsUnread", false);
        return ok();
    }

    private JsonObject createMessage(Request r) {
        JsonObject o = order(r, "orderDetailId");
        String type = need(r, "messageTypeCode");
        String typeName = lookup(config().getAsJsonArray("MessagingDropdownOptions"), "Key", "Value", type);
        if (typeName == null) throw bad("Unknown message type " + type);
        addNote(r, o, type, typeName, need(r, "messageText"));
        return ok();
    }

    private JsonObject unreadMessages(Request r) {
        JsonArray items = new JsonArray();
        // One row per order with unread messages (its first unread one), with the order's count.
        myOrders(r).forEach(o -> notes(o).filter(m -> flag(m, "IsUnread")).limit(1).forEach(m -> {
            JsonObject item = addAll(m.deepCopy(), "TruncatedNoteText", truncate(str(m, "NoteText")), "OutstandingMessageCount", unread(o));
            for (String k : new String[]{"StreetAddress1", "StreetAddress2", "City", "StateCode", "Zip", "ProductTypeName",
                    "ProductTypeCode", "TransactionTypeName", "ConfirmationDate", "AppraisalVendorServiceId"}) item.add(k, o.get(k));
            items.add(item);
        }));
        return addAll(ok(), "Messages", items);
    }

    private JsonObject sampleNotification(Request r) {
        if (!need(r, "DeviceToken").equals(str(r.user, "DeviceToken"))) {
            throw new Fail(200, 3, "DeviceNotRegistered", "This device is not registered for notifications.");
        }
        return addAll(ok(), "Message", "A sample notification was sent to this device.");
    }

    private JsonObject updateSubscription(Request r) {
        String code = need(r, "NotificationCode");
        JsonObject codes = config().getAsJsonObject("ApplicationNotificationTypeCodes");
        for (String[] s : SUBSCRIPTIONS) {
            if (code.equalsIgnoreCase(str(codes, s[0]))) {
                r.user.addProperty(s[1], Boolean.parseBoolean(need(r, "IsSubscribe")));
                return ok();
            }
        }
        throw bad("Unknown notification code " + code);
    }

    private Stream<JsonObject> alerts(Request r, boolean acknowledged) {
        String type = r.p.getOrDefault("alertTypeCode", "APPNOTWEB"), me = str(r.user, "UserName");
        LocalDateTime now = now();
        return each(list("Alerts")).filter(a -> type.equalsIgnoreCase(str(a, "AlertTypeCode"))
                && !now.isBefore(dateTime(str(a, "StartDate"))) && (!a.has("EndDate") || now.isBefore(dateTime(str(a, "EndDate"))))
                && texts(a.get("AcknowledgedBy")).contains(me) == acknowledged);
    }

    private JsonObject notifications(Request r) {
        return addAll(ok(), "UnreadNotifications", toArray(alerts(r, false).map(this::alert)),
                "NotificationHistory", toArray(alerts(r, true).map(this::alert)));
    }

    private JsonObject alert(JsonObject a) {
        JsonObject copy = a.deepCopy();
        copy.remove("AcknowledgedBy");
        return copy;
    }

    private JsonObject notificationCount(Request r) {
        return addAll(ok(), "UnreadNotificationCount", alerts(r, false).count(), "NotificationHistoryCount", alerts(r, true).count());
    }

    private JsonObject acknowledgeAlert(Request r) {
        int id = intParam(r, "AlertId");
        JsonObject alert = each(list("Alerts")).filter(a -> num(a, "AlertId") == id).findFirst().orElseThrow(() -> bad("Unknown alert " + id));
        JsonArray by = alert.getAsJsonArray("AcknowledgedBy");
        if (!texts(by).contains(str(r.user, "UserName"))) by.add(str(r.user, "UserName"));
        return ok();
    }

    // ---- fees and payments

    /** A fee request (NoteText "<fee> Requested: <note>"); on a cancel-pending order it settles the cancellation. */
    private JsonObject requestFee(Request r) {
        JsonObject o = order(r, "OrderDetailId");
        String text = need(r, "NoteText");
        addNote(r, o, "FEEREQUEST", "Fee Request", text);
        if ("CANCELPENDING".equals(str(o, "SubStatusCode"))) addAll(o, "SubStatusCode", "CANCELLED", "CancelFeeRequested", true);
        return ok();
    }

    private JsonObject tripFeeUpload(Request r) {
        JsonObject o = order(r, "orderDetailId");
        if (r.fileNames.isEmpty()) throw bad("No photos were sent");
        JsonArray photos = orArray(o, "TripFeePhotos");
        r.fileNames.forEach(photos::add);
        o.add("TripFeePhotos", photos);
        addNote(r, o, "Trip fee photos uploaded: " + String.join(", ", r.fileNames) + ".");
        return ok();
    }

    private JsonObject declinedFeeMessage(Request r) {
        String product = need(r, "ProductTypeCode"), county = need(r, "CountyName");
        int proposed = intParam(r, "ProposedStandardFee");
        JsonObject price = each(prices(r)).filter(p -> product.equals(str(p, "ServiceCode")) && county.equalsIgnoreCase(areaName(r, p)))
                .findFirst().orElse(null);
        String message = price == null ? "You have no standard fee for this product in " + county + " County."
                : "Your standard fee for " + str(price, "ServiceName") + " in " + county + " County is $" + str(price, "Fee")
                + "; the proposed fee is $" + proposed + ".";
        return addAll(ok(), "Message", message);
    }

    private JsonArray paymentHistory(Request r) {
        LocalDate from = date(r.p.get("startDate")), to = date(r.p.get("endDate"));
        JsonArray out = new JsonArray();
        payments(r, from, to).forEach(p -> {
            JsonObject o = orderById(num(p, "OrderDetailId"));
            JsonObject row = obj("OrderDetailId", p.get("OrderDetailId"), "PayableItemStatusCode", p.get("Status"),
                    "ActualCost", p.get("ActualCost"), "ActualPaymentDate", p.get("ActualPaymentDate"),
                    "OrderDetailStatusDate", p.get("CompletedDate"), "VendorName", str(r.user, "DisplayName"),
                    "VendorNumber", r.user.get("EntityNumber"), "OrderTypeCode", o.getAsJsonObject("Client").get("OrderTypeCode"),
                    "OrderDetailStatusCode", o.get("SubStatusCode"), "AppraisalDetailStatusCode", o.get("SubStatusCode"),
                    "AppraisalVendorServiceStatusCode", o.get("SubStatusCode"), "AppraisalVendorServiceStatusDate", p.get("CompletedDate"));
            for (String k : new String[]{"StreetAddress1", "StreetAddress2", "City", "StateCode", "Zip", "ProductTypeCode"}) row.add(k, o.get(k));
            out.add(row);
        });
        return out;
    }

    private JsonObject vendorPayments(Request r) {
        LocalDate from = date(r.p.get("startDate")), to = date(r.p.get("endDate"));
        Map<Integer, JsonObject> byOrder = new java.util.LinkedHashMap<>();
        payments(r, from, to).forEach(p -> {
            JsonObject o = orderById(num(p, "OrderDetailId"));
            JsonObject borrower = each(orArray(o, "Contacts")).filter(c -> "BORROWER".equals(str(c, "ContactTypeCode"))).findFirst().orElse(null);
            byOrder.computeIfAbsent(num(p, "OrderDetailId"), id -> obj("OrderDetailId", String.valueOf(id),
                    "SigningAppointmentDateTime", o.get("AppointmentDate"), "Services", new JsonArray()))
                    .getAsJsonArray("Services").add(addAll(p.deepCopy(), "BorrowerSellerName",
                            borrower == null ? null : str(borrower, "FirstName") + " " + str(borrower, "LastName")));
        });
        return addAll(ok(), "PaymentDetails", toArray(byOrder.values().stream()));
    }

    private Stream<JsonObject> payments(Request r, LocalDate from, LocalDate to) {
        return each(list("Payments")).filter(p -> num(p, "VendorId") == vendor(r)).filter(p -> {
            LocalDate d = date(str(p, "CompletedDate"));
            return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        });
    }

    private JsonArray prices(Request r) { return vendorData(r, "Prices", new JsonArray()).getAsJsonArray(); }

    private String areaName(Request r, JsonObject price) {
        for (JsonObject state : (Iterable<JsonObject>) each(vendorData(r, "ServiceAreas", new JsonArray()).getAsJsonArray())::iterator) {
            String name = lookup(state.getAsJsonArray("Counties"), "VendorServiceAreaId", "CountyName", str(price, "VendorServiceAreaId"));
            if (name != null) return name;
        }
        return null;
    }

    private JsonObject areaFees(Request r) {
        String area = need(r, "vendorServiceAreaId");
        if (each(prices(r)).noneMatch(p -> area.equals(str(p, "VendorServiceAreaId")))) throw bad("Unknown service area " + area);
        return addAll(ok(), "Prices", toArray(each(prices(r)).filter(p -> area.equals(str(p, "VendorServiceAreaId")))
                .map(p -> addAll(p.deepCopy(), "VendorId", vendor(r)))));
    }

    private JsonObject updateFee(Request r) {
        int pricingId = intParam(r, "VendorPricingId");
        JsonObject price = each(prices(r)).filter(p -> num(p, "VendorPricingId") == pricingId).findFirst()
                .orElseThrow(() -> bad("Unknown pricing " + pricingId));
        double fee;
        try {
            fee = Double.parseDouble(need(r, "Fee"));
        } catch (NumberFormatException e) {
            throw bad("Fee is not a number");
        }
        if (fee <= 0 || fee > price.get("MaxFee").getAsDouble()) {
            throw new Fail(200, 3, "FeeOutOfRange", "The fee must be more than $0 and at most $" + str(price, "MaxFee") + ".");
        }
        price.addProperty("Fee", fee == Math.rint(fee) ? (Number) (long) fee : fee); // as stored: 450, not 450.0
        return ok();
    }

    // ---- profile, availability, documents

    private JsonObject saveProfile(Request r) {
        JsonObject profile = vendorData(r, "Profile", new JsonObject()).getAsJsonObject();
        String email = r.p.get("EmailAddress");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("EmailAddress is not valid");
        for (String k : new String[]{"EmailAddress", "PhoneNumber", "PhoneExtension", "MobileNumber", "AppMobileNumber",
                "FaxNumber", "MaxMileage", "WebsiteUrl"}) {
            if (r.p.containsKey(k)) profile.addProperty(k, r.p.get(k));
        }
        return ok();
    }

    private JsonObject uploadPicture(Request r) {
        if (r.files.isEmpty()) throw bad("No picture was sent");
        vendorData(r, "Profile", new JsonObject()).getAsJsonObject()
                .addProperty("ProfilePicture", Base64.getEncoder().encodeToString(r.files.get(0)));
        return ok();
    }

    /** The caller's time off that has not ended, flagged when it covers now. */
    private JsonArray availability(Request r) {
        LocalDateTime now = now();
        return toArray(each(list("Availability")).filter(a -> num(a, "VendorId") == vendor(r) && !dateTime(str(a, "ToDate")).isBefore(now))
                .map(a -> addAll(a.deepCopy(), "isCurrentlyUnavailable", !dateTime(str(a, "FromDate")).isAfter(now))));
    }

    private JsonObject addAvailability(Request r) {
        LocalDateTime from = dateTime(r.p.get("FromDate")), to = dateTime(r.p.get("ToDate"));
        if (from == null || to == null || to.isBefore(from)) throw bad("FromDate and ToDate must be dates, FromDate first");
        list("Availability").add(obj("VendorAvailabilityExceptionId", nextId++, "VendorId", vendor(r), "FromDate", ts(from),
                "ToDate", ts(to), "Reason", r.p.getOrDefault("Reason", ""), "IsSuspended", flag(r, "IsSuspended")));
        return ok();
    }

    private JsonObject endAvailability(Request r) {
        int id = intParam(r, "VendorAvailabilityExceptionId");
        JsonObject a = each(list("Availability")).filter(x -> num(x, "VendorAvailabilityExceptionId") == id && num(x, "VendorId") == vendor(r))
                .findFirst().orElseThrow(() -> bad("Unknown availability exception " + id));
        if (dateTime(str(a, "FromDate")).isAfter(now())) list("Availability").remove(a);
        else a.addProperty("ToDate", ts(now().minusSeconds(1)));
        return ok();
    }

    private JsonObject addDocument(Request r) {
        if (r.files.isEmpty()) throw bad("No document was sent");
        String type = firstParam(r, "DocumentTypeCode", "orderNumber");
        String description = lookup(config().getAsJsonArray("DocumentTypes"), "TypeCode", "Description", type);
        if (description == null) throw bad("Unknown document type " + type);
        String expires = firstParam(r, "ExpirationDate", "filePurpose");
        if (dateTime(expires) == null) throw bad("ExpirationDate is not a date: " + expires);
        String listName = type.contains("INS") ? "InsuranceList" : "LicenseList";
        documents(r).getAsJsonArray(listName).add(obj(listName.startsWith("Ins") ? "InsuranceTypeCode" : "LicenseTypeCode", type,
                listName.startsWith("Ins") ? "InsuranceTypeName" : "LicenseTypeName", description,
                "ExpirationDate", ts(dateTime(expires)), "IsActive", false, "IsExpiring", false, "Status", "Pending review",
                "StateCode", vendorData(r, "Profile", new JsonObject()).getAsJsonObject().get("StateCode")));
        return ok();
    }

    private JsonObject documents(Request r) {
        JsonObject docs = vendorData(r, "Documents", new JsonObject()).getAsJsonObject();
        for (String k : new String[]{"InsuranceList", "LicenseList"}) if (!docs.has(k)) docs.add(k, new JsonArray());
        return docs;
    }

    // ---- lookups and helpers

    private JsonObject config() { return db.getAsJsonObject("Config"); }
    private JsonArray list(String name) { return db.getAsJsonArray(name); }

    private JsonObject userNamed(String name) {
        return each(list("Users")).filter(u -> name.equalsIgnoreCase(str(u, "UserName"))).findFirst().orElse(null);
    }

    private JsonObject userByVendor(int vendorId) {
        return each(list("Users")).filter(u -> vendorId != 0 && num(u, "VendorId") == vendorId).findFirst().orElse(null);
    }

    private int vendor(Request r) { return num(r.user, "VendorId"); }

    /** Per-vendor data from data.json's "Vendors" (keyed by VendorId), created empty when absent. */
    private JsonElement vendorData(Request r, String key, JsonElement empty) {
        JsonObject vendors = db.getAsJsonObject("Vendors");
        String id = String.valueOf(vendor(r));
        if (!vendors.has(id)) vendors.add(id, new JsonObject());
        if (!vendors.getAsJsonObject(id).has(key)) vendors.getAsJsonObject(id).add(key, empty);
        return vendors.getAsJsonObject(id).get(key);
    }

    /** Orders the caller works on: as the appraiser or as the trainee on them. */
    private Stream<JsonObject> myOrders(Request r) {
        int v = vendor(r);
        return each(list("Orders")).filter(o -> num(o, "VendorId") == v || num(o, "TraineeVendorId") == v);
    }

    private JsonObject orderById(int id) {
        return each(list("Orders")).filter(o -> num(o, "OrderDetailId") == id).findFirst().orElseThrow(() -> gone("Unknown order " + id));
    }

    private JsonObject order(Request r, String param) {
        int id = intParam(r, param);
        return myOrders(r).filter(o -> num(o, "OrderDetailId") == id).findFirst()
                .orElseThrow(() -> gone("This order is no longer available to you."));
    }

    private static void expect(JsonObject o, List<String> statuses) {
        if (!statuses.contains(str(o, "SubStatusCode"))) {
            throw gone("This action is no longer available for this order. Please refresh and try again.");
        }
    }

    private static String lookup(JsonArray a, String keyField, String valueField, String key) {
        return a == null ? null : each(a).filter(x -> key.equalsIgnoreCase(str(x, keyField))).map(x -> str(x, valueField))
                .findFirst().orElse(null);
    }

    private static String need(Request r, String k) {
        String v = r.p.get(k);
        if (v == null || v.trim().isEmpty()) throw bad(k + " is required");
        return v;
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.trim().isEmpty()) throw bad(k + " is required");
        return v;
    }

    private static String firstParam(Request r, String... keys) {
        for (String k : keys) if (r.p.containsKey(k)) return r.p.get(k);
        return need(r, keys[0]);
    }

    private static int intParam(Request r, String k) {
        try {
            return Integer.parseInt(need(r, k).trim());
        } catch (NumberFormatException e) {
            throw bad(k + " must be a number");
        }
    }

    private static boolean flag(Request r, String k) { return Boolean.parseBoolean(r.p.get(k)); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean flag(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static JsonArray orArray(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static Stream<JsonObject> each(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static JsonArray toArray(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static List<String> texts(JsonElement a) {
        return StreamSupport.stream(a.getAsJsonArray().spliterator(), false).map(JsonElement::getAsString).collect(Collectors.toList());
    }

    static JsonArray array(JsonElement... items) { return toArray(Arrays.stream(items)); }

    static JsonArray strings(String... items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }

    /** Sets key/value pairs (a JsonObject argument merges all its members); null values are left out. */
    static JsonObject addAll(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i++) {
            if (kv[i] instanceof JsonObject) {
                ((JsonObject) kv[i]).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                continue;
            }
            Object v = kv[++i];
            if (v == null || v instanceof JsonNull) continue;
            o.add((String) kv[i - 1], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject obj(Object... kv) { return addAll(new JsonObject(), kv); }

    /** The envelope the app's error checks read: HasError/ErrorType/ErrorMessage/ErrorTypeString, also under ErrorInfo. */
    static JsonObject error(int type, String typeString, String message) {
        JsonObject info = obj("HasError", type != 0, "ErrorType", type, "ErrorMessage", message, "ErrorTypeString", typeString);
        return addAll(info.deepCopy(), "ErrorInfo", info);
    }

    static JsonObject ok() { return error(0, "", ""); }
    static Fail bad(String message) { return new Fail(400, 2, "ValidationError", message); }
    static Fail gone(String message) { return new Fail(200, 7, "NoLongerAvailable", message); }
    static Fail wrongPassword() { return new Fail(200, 4, "InvalidUser", "The user name or password is incorrect."); }
    static LocalDateTime now() { return LocalDateTime.now().withNano(0); }
    static String ts(LocalDateTime t) { return t.format(TS); }

    /** Parses the date forms the app sends: ISO date-time, yyyy-MM-dd, M/d/yyyy, M-d-yyyy. */
    static LocalDateTime dateTime(String s) {
        if (s == null) return null;
        try {
            return LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s);
        } catch (RuntimeException ignored) {
        }
        for (String pattern : new String[]{"yyyy-MM-dd", "M/d/yyyy", "M-d-yyyy"}) {
            try {
                return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DateTimeFormatter.ofPattern(pattern)).atStartOfDay();
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    static LocalDate date(String s) {
        LocalDateTime t = dateTime(s);
        return t == null ? null : t.toLocalDate();
    }

    static String truncate(String s) { return s == null || s.length() <= 80 ? s : s.substring(0, 77) + "..."; }
    static String escape(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** A one-page PDF with the given lines, base64 encoded (the DocumentBinary the app opens). */
    static String pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 720 Td 18 TL");
        for (String line : lines) text.append(" (").append(line.replaceAll("[^ -~]|[()\\\\]", "")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj").append(objects[i]).append("endobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF");
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(UTF_8));
    }

    private static final class Session {
        final String user;
        final long expires;

        Session(String user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    /** A failed call: HTTP status plus the app's error envelope ("Message" too on 401, as VolleyErrorUtil reads). */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, int type, String typeString, String message) {
            super(message);
            this.status = status;
            body = error(type, typeString, message);
            if (status == 401) body.addProperty("Message", message);
        }
    }
}
