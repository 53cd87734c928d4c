// Stand-in for the app's dispatch backend (the real WSAmbv5.php server can't be had here), for
// runs and tests on this machine. This file: the in-memory state, seeded from seed.json, and one
// handler per request "type". Replies use exactly the JSON keys of the app's reply models in
// app/booking/update (e.g. "status"/"msg" for ForgotPassModel, "STATUS"/"MESSAGE" for
// RequestTimeOffModel); status 1 means success, 0 failure.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static backend.Json.arr;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

final class Store {

    /** An uploaded file part (or a generated PDF), kept exactly as received. */
    record Upload(String name, String contentType, byte[] bytes) {
    }

    /** One request: its type and all text fields (query string and body) and file parts. */
    record Req(String type, Map<String, String> fields, Map<String, Upload> files) {
        String s(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key) {
            String v = s(key);
            if (v.isEmpty()) throw new Fail("Missing " + key);
            return v;
        }
    }

    /** Thrown by a handler to answer with the failure shape of the request's reply model. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    /** The string keys of CompletedJobData (plus the int "dispatch" and the "job_checks_list" object). */
    private static final String[] JOB_KEYS = {"booking_date", "booking_time", "cardiac_monitoring_required",
            "comments", "convey_from", "convey_to", "detained_time", "driver_id", "flag_notes", "hospital",
            "is_closed", "job_dobdate", "job_id", "job_status", "job_type", "mobile", "mobility", "notes",
            "oxygen_required", "patient_name", "photo", "refreshment", "resource_id", "resource_name", "rio_no",
            "risk_level", "section", "service", "status", "stretcher", "wheelchair", "pin", "email", "pickup_ward",
            "destination_ward", "appointment_time", "pickup_time", "via_address1", "via_address2", "via_address3",
            "via_address4"};
    private static final String[] CHECK_KINDS = {"equipments", "impairment", "infections", "mobility"};
    /** Dispatch stages 5..11 as the accepted-booking screen steps through them. */
    private static final String[] STAGES = {"Dispatched", "On route", "Arrived at scene", "Departed scene",
            "Arrived at destination", "Clear", "Complete"};
    private static final Set<String> CLOSED = Set.of("complete", "rejected", "cancelled");
    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)?(.*)", Pattern.DOTALL);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final List<DateTimeFormatter> DATES = formats("yyyy-MM-dd", "dd-MM-yyyy", "dd-MMM-yyyy",
            "dd MMM yyyy", "dd/MM/yyyy");
    private static final List<DateTimeFormatter> TIMES = formats("HH:mm", "HH:mm:ss", "h:mm a", "h:mm:ss a");
    private static final List<DateTimeFormatter> STAMPS = formats("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy hh:mm:ss a", "dd-MM-yyyy HH:mm");

    private final String baseUrl;
    private final LocalDate seededOn = LocalDate.now();
    private final JsonObject office;
    private final List<JsonObject> drivers, vehicles, customers, jobs, standby, messages, requests;
    private final List<JsonObject> kpiRecords = new ArrayList<>(), deepCleans = new ArrayList<>(),
            passwordResets = new ArrayList<>(), bookings = new ArrayList<>();
    /** Walk-around (aldenix) check sessions by aldenix_number. */
    private final Map<String, JsonObject> checks = new LinkedHashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final Map<String, Function<Req, JsonObject>> handlers = new HashMap<>();
    private int nextId = 1;

    Store(JsonObject seed, String baseUrl) {
        this.baseUrl = baseUrl;
        resolveDates(seed);
        office = seed.getAsJsonObject("office");
        drivers = Json.list(seed, "drivers");
        vehicles = Json.list(seed, "vehicles");
        customers = Json.list(seed, "customers");
        jobs = Json.list(seed, "jobs");
        standby = Json.list(seed, "standby");
        messages = Json.list(seed, "messages");
        requests = Json.list(seed, "requests");
        for (JsonObject v : vehicles) {
            List<JsonObject> questions = Json.list(v, "questions");
            for (int i = 0; i < questions.size(); i++) questions.get(i).addProperty("check_id", str(v, "uid") + "-" + (i + 1));
            for (JsonObject f : Json.list(v, "faults")) f.addProperty("id", newId("F"));
        }
        for (JsonObject j : jobs) {
            if (!j.has("dispatch")) j.addProperty("dispatch", str(j, "job_status").equals("Complete") ? 11 : 5);
            j.add("history", new JsonArray());
        }
        for (JsonObject m : messages) m.addProperty("id", newId("M"));
        for (JsonObject q : requests) q.addProperty("id", newId(str(q, "type")));

        on("driver_login", this::login);
        on("driver_forgotpass", this::forgotPassword);
        on("driver_changepass", this::changePassword);
        on("driver_logout", this::logout);
        on("driver_status_change", this::driverStatus);
        on("driver_location", this::location);
        on("Locationservicewarning", this::locationWarning);
        on("driver_job_counts", this::jobCounts);
        on("driver_completed_jobs", this::jobList);
        on("job_info_by_id", this::jobInfo);
        on("driver_job_accept", this::jobDecision);
        on("driver_job_reject", this::jobDecision);
        on("driver_job_cancel", this::jobDecision);
        on("driver_job_complete", this::jobDispatch);
        on("feedback_link", this::feedbackLink);
        on("kpi_msgs", this::kpiList);
        on("kpi_insert", this::kpiInsert);
        on("kpi_by_job_id", this::kpiByJob);
        on("messages", this::defaultMessages);
        on("msg_transaction_list_driver", this::messageList);
        on("msg_transaction_to_operator", this::sendMessage);
        on("calender_dates_display", this::calendarDates);
        on("calender_driver_jobs", this::calendarJobs);
        on("holiday_store", this::holiday);
        on("request_time_off_store", this::timeOff);
        on("view_all_requests", this::allRequests);
        on("update_driver_break_comments", this::breakComments);
        on("get_google_key", this::googleKey);
        on("get_custom_forms", this::forms);
        on("get_address_lookup", this::addressLookup);
        on("job_checkboxes", this::jobCheckboxes);
        on("job_type_list", this::commonList);
        on("customer_group_list", this::commonList);
        on("customer_list", this::commonList);
        on("section_list", this::commonList);
        on("save_booking", this::saveBooking);
        on("resource_listing", this::resourceList);
        on("fetch_vehicle_details", this::vehicleDetails);
        on("fault_name_list", this::checkQuestions);
        on("insert_fault", this::checkAnswer);
        on("update_aldenix_notes", this::checkNotes);
        on("update_aldenix_image", this::checkImage);
        on("undo_aldenix", this::checkUndo);
        on("ok_to_driver_status_update", this::checkOkToDrive);
        on("generate_aldenix_pdf", this::checkPdf);
        on("ambulance_deep_clean_audit_store", this::deepClean);
        on("resource_equipment_list", this::equipmentList);
        on("resource_equipment_fault_store", this::faultStore);
        on("resource_equipment_faults_by_resource", this::faultList);
    }

    private void on(String type, Function<Req, JsonObject> handler) {
        handlers.put(type, handler);
    }

    synchronized JsonObject handle(Req r) {
        Function<Req, JsonObject> handler = handlers.get(r.type());
        try {
            if (handler == null) throw new Fail(r.type().isEmpty() ? "Missing type" : "Unknown type: " + r.type());
            String officeName = r.need("office_name");
            if (!officeName.equalsIgnoreCase(str(office, "office_name"))) throw new Fail("Unknown office: " + officeName);
            return handler.apply(r);
        } catch (Fail e) {
            return failure(r.type(), e.getMessage());
        }
    }

    synchronized Upload file(String id) {
        return files.get(id);
    }

    // ---------------------------------------------------------------- reply shapes

    private static JsonObject ok(String msg, Object... more) {
        return with(obj("status", 1, "msg", msg, "RESULT", "OK"), more);
    }

    /** Success for the models with upper-case STATUS / MESSAGE keys. */
    private static JsonObject okUpper(String msg, Object... more) {
        return with(obj("STATUS", 1, "MESSAGE", msg, "RESULT", "OK"), more);
    }

    private static JsonObject with(JsonObject o, Object... more) {
        obj(more).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** The failure reply in the shape of the model the app parses for this type. */
    private static JsonObject failure(String type, String msg) {
        return switch (type) {
            case "ambulance_deep_clean_audit_store", "holiday_store", "request_time_off_store",
                 "resource_equipment_fault_store", "view_all_requests" -> obj("STATUS", 0, "MESSAGE", msg, "RESULT", "FAIL", "DATA", arr());
            case "calender_driver_jobs" -> obj("STATUS", 0, "MESSAGE", msg, "RESULT", "FAIL", "DATA", arr(), "total_hours", 0);
            case "calender_dates_display" -> obj("STATUS", 0, "RESULT", "FAIL", "DATA", arr());
            case "get_address_lookup" -> obj("STATUS", "0", "RESULT", "FAIL", "DATA", arr());
            case "messages" -> obj("RESULT", "FAIL", "DATA", arr());
            case "get_google_key" -> obj("RESULT", "FAIL", "DATA", obj("link", "", "msg", msg));
            case "feedback_link" -> obj("status", "0", "msg", msg, "RESULT", "FAIL");
            case "kpi_insert" -> obj("status", 0, "msg", arr(msg), "RESULT", "FAIL");
            case "driver_status_change" -> obj("status", 0, "msg", arr(obj("msg", msg)), "RESULT", "FAIL");
            default -> obj("status", 0, "msg", msg, "RESULT", "FAIL");
        };
    }

    // ---------------------------------------------------------------- drivers and accounts

    private JsonObject login(Req r) {
        String user = r.need("username"), password = r.need("password");
        JsonObject d = drivers.stream()
                .filter(x -> str(x, "username").equalsIgnoreCase(user) && str(x, "password").equals(password))
                .findFirst().orElseThrow(() -> new Fail("Invalid username or password"));
        d.addProperty("logged_in", true);
        d.addProperty("device_type", r.s("device_type"));
        d.addProperty("device_token", r.s("device_token"));
        d.addProperty("last_login", now());
        Optional<JsonObject> v = vehicleOf(d);
        return ok("Login successful", "DATA", obj(
                "driver_id", str(d, "driver_id"),
                "resource_id", v.map(x -> str(x, "uid")).orElse(""),
                "type", str(d, "type"),
                "resource_register_no", v.map(x -> str(x, "reg")).orElse(""),
                "resource_next_expiry", v.map(x -> str(x, "next_expiry")).orElse(""),
                "driver_name", str(d, "driver_name"),
                "dashboard_url", str(office, "dashboard_url"),
                "login_url", str(office, "login_url")));
    }

    private JsonObject forgotPassword(Req r) {
        String email = r.need("email");
        JsonObject d = find(drivers, "email", email).orElseThrow(() -> new Fail("No account found for " + email));
        passwordResets.add(obj("driver_id", str(d, "driver_id"), "email", email, "requested", now()));
        return ok("Password reset instructions have been sent to " + email, "DATA", arr());
    }

    private JsonObject changePassword(Req r) {
        String user = r.need("username"), oldPassword = r.need("oldpassword"), newPassword = r.need("newpassword");
        JsonObject d = find(drivers, "username", user).orElseThrow(() -> new Fail("Unknown username: " + user));
        if (!str(d, "password").equals(oldPassword)) throw new Fail("Old password is incorrect");
        if (newPassword.equals(oldPassword)) throw new Fail("New password must differ from the old password");
        d.addProperty("password", newPassword);
        return ok("Password changed successfully", "DATA", arr());
    }

    private JsonObject logout(Req r) {
        JsonObject d = driver(r.need("driver_id"));
        d.addProperty("logged_in", false);
        d.addProperty("device_token", "");
        d.addProperty("last_logout", now());
        return ok("Logged out successfully", "DATA", arr());
    }

    private JsonObject driverStatus(Req r) {
        JsonObject d = driver(r.need("driver_id"));
        String wanted = r.need("driver_status");
        String status = Stream.of("Engaged", "Vacant").filter(wanted::equalsIgnoreCase).findFirst()
                .orElseThrow(() -> new Fail("Unknown driver status: " + wanted));
        d.addProperty("driver_status", status);
        d.addProperty("driver_status_changed", now());
        return obj("status", 1, "msg", arr(obj("msg", "Status changed to " + status)), "RESULT", "OK");
    }

    private JsonObject location(Req r) {
        JsonObject d = driver(r.need("driver_id"));
        double lat = decimal(r.need("latitude"), "latitude"), lon = decimal(r.need("longitude"), "longitude");
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new Fail("Coordinates out of range");
        JsonObject at = obj("latitude", lat, "longitude", lon,
                "speed", r.s("speed").isEmpty() ? 0 : decimal(r.s("speed"), "speed"),
                "bearing", r.s("bearing").isEmpty() ? 0 : decimal(r.s("bearing"), "bearing"),
                "job_id", r.s("job_id"), "updated", now());
        d.add("location", at);
        return ok("Location updated", "DATA", with(obj("driver_id", str(d, "driver_id")), "latitude", lat,
                "longitude", lon, "updated", str(at, "updated")));
    }

    private JsonObject locationWarning(Req r) {
        JsonObject d = driver(r.need("driver_id"));
        d.addProperty("location_services_off", now());
        return ok("Location warning recorded", "DATA", obj("driver_id", str(d, "driver_id")));
    }

    // ---------------------------------------------------------------- jobs

    private JsonObject jobCounts(Req r) {
        String id = str(driver(r.need("driver_id")), "driver_id");
        // The dashboard shows new (not yet accepted) jobs from in_progress_job and accepted ones from accepted_job.
        return ok("Job counts", "DATA", arr(obj("accepted_job", String.valueOf(jobsOf(id, "Accepted").size()),
                "in_progress_job", String.valueOf(jobsOf(id, "New").size()))));
    }

    private JsonObject jobList(Req r) {
        String id = str(driver(r.need("driver_id")), "driver_id");
        String listType = r.need("list_type");
        String status = Stream.of("New", "Accepted", "Complete").filter(s -> listType.toLowerCase(Locale.ROOT)
                .startsWith(s.toLowerCase(Locale.ROOT))).findFirst()
                .orElseThrow(() -> new Fail("Unknown list_type: " + listType));
        List<JsonObject> list = jobsOf(id, status);
        Comparator<JsonObject> byTime = Comparator.comparing(j -> str(j, "booking_date") + " " + str(j, "booking_time"));
        list.sort(status.equals("Complete") ? byTime.reversed() : byTime);
        JsonObject reply = list.isEmpty() ? failure(r.type(), "No " + status.toLowerCase(Locale.ROOT) + " jobs found")
                : ok(list.size() + " " + status.toLowerCase(Locale.ROOT) + " job(s)", "DATA", arr(list.stream().map(this::jobJson).toList()));
        return with(reply, "total_accept_jobs", jobsOf(id, "Accepted").size(), "total_jobs", list.size(),
                "total_new_jobs", jobsOf(id, "New").size());
    }

    private JsonObject jobInfo(Req r) {
        JsonObject j = job(r.need("job_id"));
        String driverId = str(j, "driver_id");
        return ok("Job " + str(j, "job_id"), "DATA", arr(jobJson(j)), "total_accept_jobs", jobsOf(driverId, "Accepted").size(),
                "total_jobs", 1, "total_new_jobs", jobsOf(driverId, "New").size());
    }

    /** driver_job_accept / driver_job_reject (a New job of this driver) and driver_job_cancel (an Accepted one). */
    private JsonObject jobDecision(Req r) {
        JsonObject j = job(r.need("job_id"));
        String driverId = r.need("driver_id");
        if (!str(j, "driver_id").equals(driverId)) throw new Fail("Job " + str(j, "job_id") + " is not assigned to driver " + driverId);
        String current = str(j, "job_status");
        boolean cancel = r.type().equals("driver_job_cancel");
        String next = switch (r.type()) {
            case "driver_job_accept" -> "Accepted";
            case "driver_job_reject" -> "Rejected";
            default -> "Cancelled";
        };
        if (!current.equals(cancel ? "Accepted" : "New")) throw new Fail("Job " + str(j, "job_id") + " is " + current.toLowerCase(Locale.ROOT) + " and cannot be " + next.toLowerCase(Locale.ROOT));
        if (cancel && r.s("reason").isEmpty()) throw new Fail("Missing reason");
        j.addProperty("job_status", next);
        if (!next.equals("Accepted")) j.addProperty("is_closed", "1");
        if (!r.s("reason").isEmpty()) j.addProperty("reason", r.s("reason"));
        j.getAsJsonArray("history").add(obj("job_status", next, "at", now(), "device_type", r.s("device_type")));
        return ok("Job " + next.toLowerCase(Locale.ROOT), "DATA", arr());
    }

    /** driver_job_complete: moves an accepted job to dispatch stage 5..11 (11 completes it); offline_datetime marks a synced offline update. */
    private JsonObject jobDispatch(Req r) {
        JsonObject j = job(r.need("job_id"));
        int stage = integer(r.need("dispatch"), "dispatch");
        if (stage < 5 || stage > 11) throw new Fail("Invalid dispatch status: " + stage);
        String status = str(j, "job_status");
        if (status.equals("New")) throw new Fail("Job " + str(j, "job_id") + " has not been accepted yet");
        if (!status.equals("Accepted") && !status.equals("Complete")) throw new Fail("Job " + str(j, "job_id") + " is " + status.toLowerCase(Locale.ROOT));
        boolean offline = !r.s("offline_datetime").isEmpty();
        String at = offline ? STAMP.format(dateTime(r.s("offline_datetime"))) : now();
        String msg;
        if (stage <= num(j, "dispatch")) {
            msg = "Status " + STAGES[stage - 5] + " already recorded";
        } else {
            j.addProperty("dispatch", stage);
            if (stage == 11) {
                j.addProperty("job_status", "Complete");
                j.addProperty("is_closed", "1");
                j.addProperty("completed_at", at);
            }
            JsonObject step = obj("dispatch", stage, "at", at, "offline", offline);
            if (!r.s("latitude").isEmpty() && !r.s("longitude").isEmpty()) {
                step.addProperty("latitude", decimal(r.s("latitude"), "latitude"));
                step.addProperty("longitude", decimal(r.s("longitude"), "longitude"));
                find(drivers, "driver_id", str(j, "driver_id")).ifPresent(d -> d.add("location",
                        obj("latitude", step.get("latitude"), "longitude", step.get("longitude"), "job_id", str(j, "job_id"), "updated", at)));
            }
            j.getAsJsonArray("history").add(step);
            msg = "Job status updated to " + STAGES[stage - 5];
        }
        return ok(msg, "Data", obj("id", str(j, "job_id"), "driver_id", str(j, "driver_id"),
                "dispatch", String.valueOf(num(j, "dispatch")), "job_status", str(j, "job_status"),
                "job_date", str(j, "booking_date"), "job_time", str(j, "booking_time"),
                "pickup", str(j, "convey_from"), "destination", str(j, "convey_to"), "name", str(j, "patient_name"),
                "mobile", str(j, "mobile"), "pin", str(j, "pin"), "is_closed", closed(j) ? "1" : "0",
                "driver_job_complete", str(j, "completed_at")));
    }

    private JsonObject feedbackLink(Req r) {
        String jobId = r.s("job_id");
        if (!jobId.isEmpty()) job(jobId);
        return obj("DATA", obj("link", str(office, "feedback_link") + URLEncoder.encode(jobId, StandardCharsets.UTF_8)),
                "msg", "Feedback link", "RESULT", "OK", "status", "1");
    }

    /**
     * save_booking, as the add-booking screen sends it: job_type and section are ids from
     * job_type_list / section_list, customer_id from customer_list, and the four check lists
     * (infections, mobility, impairment, equipments) comma-joined ids from job_checkboxes.
     */
    private JsonObject saveBooking(Req r) {
        String driverId = r.s("driver_id");
        if (!driverId.isEmpty()) driver(driverId);
        LocalDate day = date(r.need("booking_date"), "booking_date");
        LocalTime time = time(r.need("booking_time"), "booking_time");
        String customerId = r.s("customer_id");
        JsonObject customer = customerId.isEmpty() ? null
                : find(customers, "id", customerId).orElseThrow(() -> new Fail("Unknown customer_id: " + customerId));
        JsonObject j = obj("job_id", String.valueOf(jobs.stream().mapToInt(x -> num(x, "job_id")).max().orElse(5000) + 1),
                "driver_id", driverId, "job_status", driverId.isEmpty() ? "Unassigned" : "New", "dispatch", driverId.isEmpty() ? 0 : 5,
                "booking_date", day.toString(), "booking_time", HM.format(time), "patient_name", r.need("patient_name"),
                "convey_from", r.need("convey_from"), "convey_to", r.need("convey_to"),
                "customer", customer == null ? "" : str(customer, "name"), "history", arr());
        if (!r.s("job_type").isEmpty()) j.addProperty("job_type", listName("job_types", r.s("job_type"), "job_type"));
        if (!r.s("section").isEmpty()) j.addProperty("section", listName("sections", r.s("section"), "section"));
        for (String key : List.of("mobile", "notes", "cust_group")) {
            if (!r.s(key).isEmpty()) j.addProperty(key, r.s(key));
        }
        if (customer != null) j.addProperty("customer_id", customerId);
        JsonObject lists = office.getAsJsonObject("checklists");
        JsonObject checkLists = new JsonObject();
        for (String kind : CHECK_KINDS) {
            List<String> names = Json.strings(lists, kind);
            checkLists.add(kind, arr(Stream.of(r.s(kind).split(",")).map(String::trim).filter(s -> !s.isEmpty())
                    .map(id -> itemName(names, id, kind)).toList()));
        }
        j.add("checks", checkLists);
        jobs.add(j);
        bookings.add(obj("job_id", str(j, "job_id"), "saved", now()));
        return ok("Booking saved as job " + str(j, "job_id"), "DATA", arr(obj("job_id", str(j, "job_id"))));
    }

    /** The name of an office list entry by the id the list replies gave it (its 1-based position). */
    private String listName(String list, String id, String field) {
        return itemName(Json.strings(office, list), id, field);
    }

    private static String itemName(List<String> names, String id, String field) {
        try {
            int i = Integer.parseInt(id);
            if (i >= 1 && i <= names.size()) return names.get(i - 1);
        } catch (NumberFormatException e) {
            // falls through to the failure below
        }
        throw new Fail("Unknown " + field + " id: " + id);
    }

    // ---------------------------------------------------------------- KPIs and messages

    private JsonObject kpiList(Req r) {
        List<String> names = Json.strings(office, "kpis");
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) items.add(obj("date", seededOn.toString(), "name", names.get(i), "id", String.valueOf(i + 1)));
        if (items.isEmpty()) throw new Fail("No KPIs set up for this office");
        return ok("KPI list", "DATA", arr(items));
    }

    private JsonObject kpiInsert(Req r) {
        JsonObject j = job(r.need("job_id"));
        // The KPI screen sends a typed reason without a listed KPI as an empty kpi_desc.
        String desc = r.s("kpi_desc");
        if (desc.isEmpty() && r.s("comments").isEmpty()) throw new Fail("Missing kpi_desc");
        String kpi = desc.isEmpty() ? "" : Json.strings(office, "kpis").stream().filter(desc::equalsIgnoreCase).findFirst()
                .orElseThrow(() -> new Fail("Unknown KPI: " + desc));
        kpiRecords.add(obj("que", kpi, "date", now(), "comments", r.s("comments"), "id", newId("K"),
                "job_id", str(j, "job_id"), "job_status", str(j, "job_status")));
        return obj("msg", arr("KPI recorded for job " + str(j, "job_id")), "RESULT", "OK", "status", 1);
    }

    private JsonObject kpiByJob(Req r) {
        String jobId = str(job(r.need("job_id")), "job_id");
        List<JsonObject> found = new ArrayList<>(kpiRecords.stream().filter(k -> str(k, "job_id").equals(jobId)).toList());
        if (found.isEmpty()) throw new Fail("No KPI recorded for job " + jobId);
        Collections.reverse(found); // newest first: the KPI screen shows DATA[0]
        return ok("KPI for job " + jobId, "DATA", arr(found));
    }

    private JsonObject defaultMessages(Req r) {
        List<String> texts = Json.strings(office, "default_messages");
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) items.add(obj("id", String.valueOf(i + 1), "msg_text", texts.get(i)));
        return obj("DATA", arr(items), "RESULT", "OK");
    }

    private JsonObject messageList(Req r) {
        String id = str(driver(r.need("driver_id")), "driver_id");
        List<JsonObject> mine = new ArrayList<>(messages.stream()
                .filter(m -> (str(m, "from_type").equals("Driver") && str(m, "from_user_id").equals(id))
                        || (str(m, "to_type").equals("Driver") && str(m, "to_user_id").equals(id))).toList());
        if (mine.isEmpty()) throw new Fail("No messages");
        Collections.reverse(mine); // newest first, also among messages sent within the same second
        mine.sort(Comparator.comparing((JsonObject m) -> str(m, "created")).reversed());
        return ok(mine.size() + " message(s)", "DATA", arr(mine.stream().map(m -> obj("created", str(m, "created"),
                "from_type", str(m, "from_type"), "from_user_id", str(m, "from_user_id"), "id", str(m, "id"),
                "msg_text", str(m, "msg_text"), "to_type", str(m, "to_type"), "to_user_id", str(m, "to_user_id"))).toList()));
    }

    private JsonObject sendMessage(Req r) {
        JsonObject d = driver(r.need("from_user_id"));
        messages.add(obj("id", newId("M"), "created", now(), "from_type", "Driver", "from_user_id", str(d, "driver_id"),
                "to_type", "Operator", "to_user_id", "0", "msg_text", r.need("msg_text")));
        return ok("Message sent to the office", "DATA", arr());
    }

    // ---------------------------------------------------------------- calendar, holidays, time off

    private JsonObject calendarDates(Req r) {
        String driverId = str(driver(r.need("driver_id")), "driver_id");
        int year = integer(r.need("year"), "year");
        LocalDate first, last;
        if (!r.s("week_no").isEmpty()) {
            // As the app counts them: weeks start on Sunday and week 0 is the one that holds 1 January
            // (Calendar's WEEK_OF_YEAR minus one, in the week's year); 52 and 53 run on into the next year.
            int week = integer(r.s("week_no"), "week_no");
            if (week < 0 || week > 53) throw new Fail("Invalid week: " + week);
            first = LocalDate.of(year, 1, 1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).plusWeeks(week);
            last = first.plusDays(6);
        } else {
            int month = integer(r.need("month"), "month");
            if (month < 1 || month > 12) throw new Fail("Invalid month: " + month);
            first = LocalDate.of(year, month, 1);
            last = first.with(TemporalAdjusters.lastDayOfMonth());
        }
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d : first.datesUntil(last.plusDays(1)).toList()) {
            long jobCount = jobsOf(driverId, null).stream().filter(j -> isOn(j, d) && !cancelled(j)).count();
            Optional<JsonObject> leave = leaveOn(driverId, d);
            boolean onStandby = standby.stream().anyMatch(b -> str(b, "driver_id").equals(driverId) && str(b, "date").equals(d.toString()));
            String[] mark = jobCount > 0 ? new String[]{"#43A047", jobCount + (jobCount == 1 ? " job" : " jobs")}
                    : leave.isPresent() ? (str(leave.get(), "type").equals("H") ? new String[]{"#FFB300", "Holiday"} : new String[]{"#039BE5", "Time off"})
                    : onStandby ? new String[]{"#9E9E9E", "Standby"} : new String[]{"", ""};
            days.add(obj("bg_color", mark[0], "date", d.toString(), "label", mark[1]));
        }
        return obj("DATA", arr(days), "STATUS", 1, "RESULT", "OK");
    }

    private JsonObject calendarJobs(Req r) {
        JsonObject d = driver(r.need("driver_id"));
        String driverId = str(d, "driver_id");
        LocalDate day = date(r.need("job_date"), "job_date");
        Optional<JsonObject> vehicle = vehicleOf(d);
        String reg = vehicle.map(v -> str(v, "reg")).orElse(""), vehicleType = vehicle.map(v -> str(v, "vehicle_type")).orElse("");
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject j : jobsOf(driverId, null)) {
            if (!isOn(j, day) || cancelled(j)) continue;
            boolean done = str(j, "job_status").equals("Complete");
            String color = switch (str(j, "job_status")) {
                case "New" -> "#1E88E5";
                case "Accepted" -> "#FB8C00";
                default -> "#43A047";
            };
            JsonObject info = obj("bg_color", color, "destination", str(j, "convey_to"), "pickup", str(j, "convey_from"),
                    "status", done ? "1" : "0", "vehicle_reg", reg, "vehicle_type", vehicleType, "job_id", str(j, "job_id"),
                    "job_status", str(j, "job_status"), "comments", str(j, "comments"), "driver_break_id", "",
                    "is_completed", done ? "1" : "0", "job_type", "Job", "pickup_patient", str(j, "patient_name"),
                    "main_type", str(j, "service"), "job_time", str(j, "booking_time"));
            int minutes = j.has("duration_min") ? num(j, "duration_min") : 60;
            events.add(event(str(j, "job_id"), driverId, day.atTime(time(str(j, "booking_time"), "booking_time")), minutes, info));
        }
        for (JsonObject b : standby) {
            if (!str(b, "driver_id").equals(driverId) || !str(b, "date").equals(day.toString())) continue;
            LocalDateTime start = day.atTime(time(str(b, "start"), "start")), end = day.atTime(time(str(b, "end"), "end"));
            boolean past = end.isBefore(LocalDateTime.now());
            JsonObject info = obj("bg_color", "#9E9E9E", "destination", "", "pickup", "", "status", "0", "vehicle_reg", reg,
                    "vehicle_type", vehicleType, "job_id", "0", "job_status", "", "comments", str(b, "comments"),
                    "driver_break_id", str(b, "driver_break_id"), "is_completed", past ? "1" : "0", "job_type", "Standby",
                    "pickup_patient", "", "main_type", "", "job_time", str(b, "start") + " - " + str(b, "end"));
            events.add(event(str(b, "driver_break_id"), driverId, start, (int) ChronoUnit.MINUTES.between(start, end), info));
        }
        if (events.isEmpty()) throw new Fail(leaveOn(driverId, day).filter(q -> str(q, "type").equals("H")).isPresent() ? "Holiday" : "No jobs");
        events.sort(Comparator.comparing(e -> str(e, "start_date_time")));
        int hours = events.stream().mapToInt(e -> num(e, "pay")).sum();
        return obj("DATA", arr(events), "RESULT", "OK", "MESSAGE", events.size() + " item(s)", "STATUS", 1, "total_hours", hours);
    }

    private static JsonObject event(String id, String driverId, LocalDateTime start, int minutes, JsonObject info) {
        return obj("text", info, "date", start.toLocalDate().toString(), "driver_id", driverId,
                "end_date_time", STAMP.format(start.plusMinutes(minutes)), "pay", Math.round(minutes / 60f),
                "start_date_time", STAMP.format(start), "tbl_id", id);
    }

    private JsonObject holiday(Req r) {
        String driverId = str(driver(r.need("driver_id")), "driver_id");
        LocalDate from = date(r.need("from_date"), "from_date"), to = date(r.need("to_date"), "to_date");
        if (to.isBefore(from)) throw new Fail("End date is before start date");
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (leaveOn(driverId, d).filter(q -> str(q, "type").equals("H")).isPresent()) throw new Fail("A holiday is already requested on " + d);
        }
        requests.add(obj("id", newId("H"), "driver_id", driverId, "type", "H", "from_date", from.toString(), "to_date", to.toString(),
                "start_time", "", "end_time", "", "status", "pending", "created", now()));
        return okUpper("Holiday request saved", "DATA", arr());
    }

    private JsonObject timeOff(Req r) {
        String driverId = str(driver(r.need("driver_id")), "driver_id");
        LocalDate day = date(r.need("date"), "date");
        LocalTime start = time(r.need("start_time"), "start_time"), end = time(r.need("end_time"), "end_time");
        if (!end.isAfter(start)) throw new Fail("End time must be after start time");
        requests.add(obj("id", newId("T"), "driver_id", driverId, "type", "T", "from_date", day.toString(), "to_date", day.toString(),
                "start_time", HM.format(start), "end_time", HM.format(end), "status", "pending", "created", now()));
        return okUpper("Time off request saved", "DATA", arr());
    }

    /** The holiday and time-off requests of a driver overlapping from_date..to_date (either may be blank). */
    private JsonObject allRequests(Req r) {
        String driverId = str(driver(r.need("driver_id")), "driver_id");
        LocalDate from = r.s("from_date").isEmpty() ? LocalDate.MIN : date(r.s("from_date"), "from_date");
        LocalDate to = r.s("to_date").isEmpty() ? LocalDate.MAX : date(r.s("to_date"), "to_date");
        List<JsonObject> found = requests.stream().filter(q -> str(q, "driver_id").equals(driverId)
                        && !LocalDate.parse(str(q, "to_date")).isBefore(from) && !LocalDate.parse(str(q, "from_date")).isAfter(to))
                .sorted(Comparator.comparing(q -> str(q, "from_date"))).toList();
        if (found.isEmpty()) throw new Fail("No requests found");
        return okUpper(found.size() + " request(s)", "DATA", arr(found.stream().map(q -> obj("id", str(q, "id"), "type", str(q, "type"),
                "from_date", str(q, "from_date"), "to_date", str(q, "to_date"), "start_time", str(q, "start_time"),
                "end_time", str(q, "end_time"), "status", str(q, "status"), "created", str(q, "created"))).toList()));
    }

    private JsonObject breakComments(Req r) {
        String id = r.need("driver_break_id");
        JsonObject b = find(standby, "driver_break_id", id).orElseThrow(() -> new Fail("Unknown driver_break_id: " + id));
        b.addProperty("comments", r.s("comments"));
        b.addProperty("comments_updated", now());
        return obj("DATA", arr(), "msg", "Comments saved", "RESULT", "OK", "status", 1);
    }

    // ---------------------------------------------------------------- office data, bookings, addresses

    private JsonObject googleKey(Req r) {
        return obj("DATA", obj("link", str(office, "google_key"), "msg", "Google API key"), "RESULT", "OK");
    }

    private JsonObject forms(Req r) {
        List<JsonObject> forms = Json.list(office, "forms");
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < forms.size(); i++) items.add(obj("id", String.valueOf(i + 1), "name", str(forms.get(i), "name"), "url", str(forms.get(i), "url")));
        if (items.isEmpty()) throw new Fail("No forms set up for this office");
        return ok("Forms", "DATA", arr(items));
    }

    /** Address history of a customer (or of the whole office when cust_name is the office name). */
    private JsonObject addressLookup(Req r) {
        String customer = r.need("cust_name");
        String addressType = r.s("address_type").isEmpty() ? "history" : r.s("address_type");
        if (!addressType.equalsIgnoreCase("history")) throw new Fail("Unsupported address_type: " + addressType);
        boolean whole = customer.equalsIgnoreCase(str(office, "office_name"));
        List<JsonObject> matched = customers.stream().filter(c -> whole || str(c, "name").equalsIgnoreCase(customer)).toList();
        if (matched.isEmpty()) throw new Fail("Unknown customer: " + customer);
        Set<String> addresses = new LinkedHashSet<>();
        matched.forEach(c -> addresses.addAll(Json.strings(c, "addresses")));
        jobs.stream().filter(j -> whole || str(j, "customer").equalsIgnoreCase(customer))
                .forEach(j -> Stream.of(str(j, "convey_from"), str(j, "convey_to")).filter(a -> !a.isEmpty()).forEach(addresses::add));
        return obj("DATA", arr(addresses.stream().map(a -> obj("address", a)).toList()), "RESULT", "OK", "STATUS", "1");
    }

    private JsonObject jobCheckboxes(Req r) {
        JsonObject lists = office.getAsJsonObject("checklists");
        JsonObject data = new JsonObject();
        for (String kind : CHECK_KINDS) {
            List<String> names = Json.strings(lists, kind);
            List<JsonObject> items = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) items.add(obj("id", String.valueOf(i + 1), "name", names.get(i)));
            data.add(kind, arr(items));
        }
        return ok("Job check lists", "DATA", data);
    }

    /** job_type_list, customer_group_list, section_list (office lists) and customer_list (filtered by cust_group). */
    private JsonObject commonList(Req r) {
        List<JsonObject> items = new ArrayList<>();
        if (r.type().equals("customer_list")) {
            String group = r.s("cust_group");
            customers.stream().filter(c -> group.isEmpty() || str(c, "group").equalsIgnoreCase(group)).forEach(c ->
                    items.add(obj("date", seededOn.toString(), "id", str(c, "id"), "name", str(c, "name"), "type", str(c, "group"))));
        } else {
            String kind = r.type().replace("_list", "");
            List<String> names = Json.strings(office, kind + "s");
            for (int i = 0; i < names.size(); i++) items.add(obj("date", seededOn.toString(), "id", String.valueOf(i + 1), "name", names.get(i), "type", kind));
        }
        if (items.isEmpty()) throw new Fail("No items found");
        return ok(items.size() + " item(s)", "DATA", arr(items));
    }

    // ---------------------------------------------------------------- vehicles, walk-around checks, deep clean

    private JsonObject resourceList(Req r) {
        return ok("Vehicles", "DATA", arr(vehicles.stream().map(v -> obj("name", str(v, "reg"), "uid", str(v, "uid"))).toList()));
    }

    private JsonObject vehicleDetails(Req r) {
        driver(r.need("driver_id"));
        JsonObject v = vehicle(r.need("resource"));
        Optional<JsonObject> last = lastCheck(v);
        List<String> images = new ArrayList<>();
        last.ifPresent(c -> c.getAsJsonObject("answers").entrySet().forEach(a ->
                Json.strings(a.getValue().getAsJsonObject(), "images").forEach(id -> images.add(fileLink(id)))));
        while (images.size() < 6) images.add("");
        JsonObject c = last.orElse(new JsonObject());
        JsonObject item = obj("date", str(c, "date"), "driver_image", "", "drivername", str(c, "driver_name"),
                "img1", images.get(0), "img2", images.get(1), "img3", images.get(2), "img4", images.get(3),
                "img5", images.get(4), "img6", images.get(5), "ins_id", str(c, "aldenix_number"), "mileage", str(c, "mileage"),
                "no_of_faults", String.valueOf(last.map(x -> faultCount(x)).orElse(0)), "time", str(c, "time"),
                "veh_reg", str(v, "reg"), "Vehcile_name", str(v, "name"), "vehicle_image", str(v, "image"));
        return ok(last.isPresent() ? "Last check " + str(c, "date") : "No previous check", "DATA", arr(item));
    }

    private JsonObject checkQuestions(Req r) {
        driver(r.need("driver_id"));
        JsonObject v = vehicle(r.need("vehicle_barcode"));
        List<JsonObject> questions = Json.list(v, "questions");
        if (questions.isEmpty()) throw new Fail("No checks set up for " + str(v, "reg"));
        return ok(questions.size() + " check(s)", "DATA", arr(questions.stream().map(q -> obj("check_desc", str(q, "desc"),
                "check_id", str(q, "check_id"), "check_title", str(q, "title"), "fault_names", q.has("faults") ? q.get("faults") : arr(),
                "status", 0)).toList()));
    }

    /** insert_fault: one answer ("good"/"faulty") of a walk-around check, with mileage, notes, position and photos. */
    private JsonObject checkAnswer(Req r) {
        JsonObject d = driver(r.need("driver_id"));
        String submission = r.need("submission").toLowerCase(Locale.ROOT);
        if (!submission.equals("good") && !submission.equals("faulty")) throw new Fail("Invalid submission: " + submission);
        JsonObject session = session(r, r.need("veh_reg"));
        JsonObject answer = answer(session, r.need("check_id"));
        String mileage = r.s("mileage");
        if (!mileage.isEmpty()) {
            integer(mileage, "mileage");
            if (str(session, "mileage").isEmpty()) session.addProperty("mileage", mileage);
        }
        session.addProperty("driver_id", str(d, "driver_id"));
        session.addProperty("driver_name", str(d, "driver_name"));
        answer.addProperty("submission", submission);
        answer.addProperty("at", now());
        if (!r.s("fault_notes").isEmpty()) answer.addProperty("fault_notes", r.s("fault_notes"));
        if (!r.s("driver_lat").isEmpty() && !r.s("driver_long").isEmpty()) {
            answer.addProperty("latitude", decimal(r.s("driver_lat"), "driver_lat"));
            answer.addProperty("longitude", decimal(r.s("driver_long"), "driver_long"));
        }
        storeImages(r, answer);
        return ok("Check answer recorded", "DATA", arr());
    }

    private JsonObject checkNotes(Req r) {
        JsonObject answer = answer(session(r, null), r.need("check_id"));
        answer.addProperty("fault_notes", r.need("fault_notes"));
        return ok("Notes saved", "DATA", arr());
    }

    private JsonObject checkImage(Req r) {
        JsonObject answer = answer(session(r, null), r.need("check_id"));
        if (storeImages(r, answer) == 0) throw new Fail("No image received");
        return ok("Image saved", "DATA", arr());
    }

    private JsonObject checkUndo(Req r) {
        JsonObject session = session(r, null);
        String checkId = r.need("check_id");
        JsonObject answers = session.getAsJsonObject("answers");
        if (!answers.has(checkId)) throw new Fail("Nothing to undo for check " + checkId);
        JsonObject removed = answers.remove(checkId).getAsJsonObject();
        removed.addProperty("undone_at", now());
        session.getAsJsonArray("undone").add(removed);
        return ok("Check answer undone", "DATA", arr());
    }

    private JsonObject checkOkToDrive(Req r) {
        JsonObject session = session(r, null);
        JsonObject answer = answer(session, r.need("check_id"));
        answer.addProperty("ok_to_driver", r.need("ok_to_driver"));
        if (!r.s("res_name").isEmpty()) session.addProperty("res_name", r.s("res_name"));
        if (!r.s("driver_id").isEmpty()) session.addProperty("driver_id", str(driver(r.s("driver_id")), "driver_id"));
        return ok("Ok to drive saved", "DATA", arr());
    }

    private JsonObject checkPdf(Req r) {
        JsonObject v = vehicle(r.need("veh_reg"));
        JsonObject c = lastCheck(v).orElseThrow(() -> new Fail("No walk-around check recorded for " + str(v, "reg")));
        List<String> lines = new ArrayList<>(List.of("Walk-around check " + str(c, "aldenix_number"),
                "Vehicle: " + str(v, "reg") + " (" + str(v, "name") + ")", "Driver: " + str(c, "driver_name"),
                "Date: " + str(c, "date") + " " + str(c, "time"), "Mileage: " + str(c, "mileage"),
                "Faults: " + faultCount(c), ""));
        JsonObject answers = c.getAsJsonObject("answers");
        for (JsonObject q : Json.list(v, "questions")) {
            JsonObject a = answers.has(str(q, "check_id")) ? answers.getAsJsonObject(str(q, "check_id")) : new JsonObject();
            lines.add(str(q, "title") + ": " + (str(a, "submission").isEmpty() ? "not answered" : str(a, "submission").toUpperCase(Locale.ROOT))
                    + (str(a, "ok_to_driver").isEmpty() ? "" : ", ok to drive: " + str(a, "ok_to_driver"))
                    + (str(a, "fault_notes").isEmpty() ? "" : ", notes: " + str(a, "fault_notes"))
                    + ", photos: " + Json.strings(a, "images").size());
        }
        String id = newId("P");
        files.put(id, new Upload("aldenix_" + str(c, "aldenix_number") + ".pdf", "application/pdf", pdf(lines)));
        return ok("PDF generated", "DATA", arr(obj("pdflink", fileLink(id))));
    }

    private JsonObject deepClean(Req r) {
        JsonObject v = vehicle(r.need("register_no"));
        String driverName = r.need("driver_name");
        deepCleans.add(obj("register_no", str(v, "reg"), "driver_name", driverName, "at", now()));
        v.addProperty("last_deep_clean", now());
        return okUpper("Deep clean recorded for " + str(v, "reg"), "DATA", arr());
    }

    // ---------------------------------------------------------------- equipment faults

    private JsonObject equipmentList(Req r) {
        JsonObject d = driver(r.need("driver_id"));
        JsonObject v = vehicleOf(d).orElseThrow(() -> new Fail("No vehicle assigned to driver " + str(d, "driver_id")));
        List<JsonObject> equipment = Json.list(v, "equipment");
        if (equipment.isEmpty()) throw new Fail("No equipment recorded for " + str(v, "reg"));
        return ok("Equipment of " + str(v, "reg"), "DATA", arr(equipment.stream().map(e ->
                obj("id", str(e, "id"), "name", str(e, "name"), "description", str(e, "description"))).toList()));
    }

    private JsonObject faultStore(Req r) {
        JsonObject d = driver(r.need("driver_id"));
        JsonObject v = vehicle(r.need("resource_id"));
        String equipmentId = r.need("resource_equipment_id");
        JsonObject e = find(Json.list(v, "equipment"), "id", equipmentId)
                .orElseThrow(() -> new Fail("Equipment " + equipmentId + " is not on " + str(v, "reg")));
        LocalDateTime at = LocalDateTime.now();
        v.getAsJsonArray("faults").add(obj("id", newId("F"), "date", at.toLocalDate().toString(), "time", HM.format(at),
                "asset_no", r.s("asset_no"), "fault", r.s("fault").isEmpty() ? str(e, "name") : r.s("fault"),
                "faulty_comments", r.s("faulty_comments"), "status", "Open", "equipment_id", equipmentId,
                "driver_id", str(d, "driver_id")));
        return okUpper("Fault reported for " + str(e, "name"), "DATA", arr());
    }

    private JsonObject faultList(Req r) {
        driver(r.need("driver_id"));
        JsonObject v = vehicle(r.need("resource_id"));
        List<JsonObject> faults = new ArrayList<>(Json.list(v, "faults"));
        if (faults.isEmpty()) throw new Fail("No faults reported for " + str(v, "reg"));
        faults.sort(Comparator.comparing((JsonObject f) -> str(f, "date") + " " + str(f, "time")).reversed());
        return ok(faults.size() + " fault(s)", "DATA", arr(faults.stream().map(f -> obj("id", str(f, "id"), "date", str(f, "date"),
                "time", str(f, "time"), "asset_no", str(f, "asset_no"), "fault", str(f, "fault"),
                "faulty_comments", str(f, "faulty_comments"), "status", str(f, "status"))).toList()));
    }

    // ---------------------------------------------------------------- lookups and helpers

    private static Optional<JsonObject> find(List<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> str(o, key).equalsIgnoreCase(value)).findFirst();
    }

    private JsonObject driver(String id) {
        return find(drivers, "driver_id", id).orElseThrow(() -> new Fail("Unknown driver id: " + id));
    }

    private JsonObject job(String id) {
        return find(jobs, "job_id", id).orElseThrow(() -> new Fail("Job not found: " + id));
    }

    /** By registration number (spaces and case ignored) or by resource id. */
    private JsonObject vehicle(String regOrId) {
        String key = regOrId.replace(" ", "").toLowerCase(Locale.ROOT);
        return vehicles.stream().filter(v -> str(v, "reg").replace(" ", "").equalsIgnoreCase(key) || str(v, "uid").equalsIgnoreCase(key))
                .findFirst().orElseThrow(() -> new Fail("Unknown vehicle: " + regOrId));
    }

    private Optional<JsonObject> vehicleOf(JsonObject driver) {
        return find(vehicles, "uid", str(driver, "resource_id"));
    }

    /** The jobs of a driver, optionally only those with the given job_status. */
    private List<JsonObject> jobsOf(String driverId, String status) {
        return new ArrayList<>(jobs.stream().filter(j -> str(j, "driver_id").equals(driverId)
                && (status == null || str(j, "job_status").equalsIgnoreCase(status))).toList());
    }

    private static boolean closed(JsonObject j) {
        return CLOSED.contains(str(j, "job_status").toLowerCase(Locale.ROOT));
    }

    private static boolean cancelled(JsonObject j) {
        return closed(j) && !str(j, "job_status").equals("Complete");
    }

    private static boolean isOn(JsonObject j, LocalDate day) {
        return str(j, "booking_date").equals(day.toString());
    }

    /** A pending or approved holiday / time-off request of the driver covering day. */
    private Optional<JsonObject> leaveOn(String driverId, LocalDate day) {
        return requests.stream().filter(q -> str(q, "driver_id").equals(driverId) && !str(q, "status").equals("rejected")
                && !LocalDate.parse(str(q, "from_date")).isAfter(day) && !LocalDate.parse(str(q, "to_date")).isBefore(day)).findFirst();
    }

    /** The CompletedJobData shape of a stored job. */
    private JsonObject jobJson(JsonObject j) {
        JsonObject o = new JsonObject();
        Optional<JsonObject> vehicle = find(drivers, "driver_id", str(j, "driver_id")).flatMap(this::vehicleOf);
        int dispatch = num(j, "dispatch");
        for (String key : JOB_KEYS) {
            String value = switch (key) {
                case "resource_id" -> vehicle.map(v -> str(v, "uid")).orElse("");
                case "resource_name" -> vehicle.map(v -> str(v, "name")).orElse("");
                case "status" -> dispatch >= 5 && dispatch <= 11 ? STAGES[dispatch - 5] : "";
                case "is_closed" -> closed(j) ? "1" : "0";
                default -> str(j, key);
            };
            o.addProperty(key, value);
        }
        o.addProperty("dispatch", dispatch);
        JsonObject checkLists = j.has("checks") ? j.getAsJsonObject("checks") : new JsonObject();
        JsonObject c = new JsonObject();
        for (String kind : CHECK_KINDS) c.add(kind, arr(Json.strings(checkLists, kind)));
        o.add("job_checks_list", c);
        return o;
    }

    /** The walk-around session of this request's aldenix_number, created on first use; its vehicle comes from the check id. */
    private JsonObject session(Req r, String vehReg) {
        String number = r.need("aldenix_number");
        String checkId = r.need("check_id");
        JsonObject vehicle = vehicles.stream().filter(v -> find(Json.list(v, "questions"), "check_id", checkId).isPresent())
                .findFirst().orElseThrow(() -> new Fail("Unknown check_id: " + checkId));
        if (vehReg != null && vehicle != vehicle(vehReg)) throw new Fail("Check " + checkId + " does not belong to " + vehReg);
        JsonObject session = checks.computeIfAbsent(number, n -> {
            LocalDateTime at = LocalDateTime.now();
            return obj("aldenix_number", n, "veh_reg", str(vehicle, "reg"), "date", at.toLocalDate().toString(),
                    "time", HM.format(at), "mileage", "", "driver_id", "", "driver_name", "", "answers", new JsonObject(), "undone", arr());
        });
        if (!str(session, "veh_reg").equals(str(vehicle, "reg"))) throw new Fail("Check " + checkId + " does not belong to " + str(session, "veh_reg"));
        return session;
    }

    private JsonObject answer(JsonObject session, String checkId) {
        JsonObject answers = session.getAsJsonObject("answers");
        if (!answers.has(checkId)) answers.add(checkId, obj("check_id", checkId, "images", arr()));
        return answers.getAsJsonObject(checkId);
    }

    private Optional<JsonObject> lastCheck(JsonObject vehicle) {
        return checks.values().stream().filter(c -> str(c, "veh_reg").equals(str(vehicle, "reg"))
                && c.getAsJsonObject("answers").size() > 0).reduce((a, b) -> b);
    }

    private static int faultCount(JsonObject session) {
        return (int) session.getAsJsonObject("answers").entrySet().stream()
                .filter(e -> str(e.getValue().getAsJsonObject(), "submission").equals("faulty")).count();
    }

    /** Keeps the non-empty file parts of the request; returns how many were stored. */
    private int storeImages(Req r, JsonObject answer) {
        int stored = 0;
        for (Upload u : r.files().values()) {
            if (u.bytes().length == 0) continue;
            String id = newId("F");
            files.put(id, u);
            answer.getAsJsonArray("images").add(id);
            stored++;
        }
        return stored;
    }

    private String fileLink(String id) {
        Upload u = files.get(id);
        return baseUrl + "files/" + id + "/" + URLEncoder.encode(u == null ? "" : u.name(), StandardCharsets.UTF_8);
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static String now() {
        return STAMP.format(LocalDateTime.now());
    }

    /** Replaces "today", "today+3", "today-1 08:05" ... in seed strings by the date (plus the rest). */
    private JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(resolveDates(entry.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(seededOn.plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))) + m.group(2));
        }
        return e;
    }

    private static List<DateTimeFormatter> formats(String... patterns) {
        return Stream.of(patterns).map(p -> new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p)
                .toFormatter(Locale.ENGLISH)).toList();
    }

    private static <T> T parse(String text, String field, List<DateTimeFormatter> formats, Function<DateTimeFormatter, T> parser) {
        for (DateTimeFormatter f : formats) {
            try {
                return parser.apply(f);
            } catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        throw new Fail("Invalid " + field + ": " + text);
    }

    private static LocalDate date(String text, String field) {
        String t = text.replace("Sept", "Sep");
        return parse(text, field, DATES, f -> LocalDate.parse(t, f));
    }

    private static LocalTime time(String text, String field) {
        return parse(text, field, TIMES, f -> LocalTime.parse(text.toUpperCase(Locale.ROOT), f));
    }

    private static LocalDateTime dateTime(String text) {
        return parse(text, "offline_datetime", STAMPS, f -> LocalDateTime.parse(text.toUpperCase(Locale.ROOT), f));
    }

    private static int integer(String text, String field) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail("Invalid " + field + ": " + text);
        }
    }

    private static double decimal(String text, String field) {
        try {
            double v = Double.parseDouble(text.trim());
            if (Double.isNaN(v) || Double.isInfinite(v)) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw new Fail("Invalid " + field + ": " + text);
        }
    }

    /** A one-page PDF (Helvetica, one text line per entry). */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 15 TL\n");
        for (String line : lines) {
            String safe = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(safe).append(") '\n");
        }
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
