// Stand-in endpoints for ticket sale and line timetables: the cities with their stations,
// the departures between two stations for each date that a line sells ahead, the lines with their directions, and
// a line's timetable by date and time, all computed from data.json's "ticket_cities", "ticket_lines" and "line_timetables".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TicketRoutes {
    private static final DateTimeFormatter TICKET_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter LINE_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");

    private TicketRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/ticket/cities", request -> request.data.get("ticket_cities"));
        server.route("GET", "/ticket/timetable", TicketRoutes::departures);
        server.route("GET", "/timetable", TicketRoutes::lineTimetable);
        server.route("GET", "/lines", TicketRoutes::lines);
    }

    /**
     * Per date up to the furthest that a line sells ahead ("days_sell_in_advance"), the departures
     * of every line that sells that date and stops at "from" and later at "to".
     */
    private static Object departures(StubServer.Request request) {
        String from = request.param("from");
        String to = request.param("to");
        int daysAhead = 0;
        for (JsonElement line : request.data.getAsJsonArray("ticket_lines")) {
            daysAhead = Math.max(daysAhead, daysSellInAdvance(line.getAsJsonObject()));
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int offset = 0; offset < daysAhead; offset++) {
            LocalDate date = LocalDate.now().plusDays(offset);
            int weekday = date.getDayOfWeek().getValue();
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonElement element : request.data.getAsJsonArray("ticket_lines")) {
                JsonObject line = element.getAsJsonObject();
                Integer fromMinutes = minutesAt(line, from);
                Integer toMinutes = minutesAt(line, to);
                if (offset >= daysSellInAdvance(line) || fromMinutes == null || toMinutes == null || toMinutes <= fromMinutes) {
                    continue;
                }
                for (JsonElement departureElement : line.getAsJsonArray("departures")) {
                    JsonObject departure = departureElement.getAsJsonObject();
                    if (!contains(departure.getAsJsonArray("days"), weekday)) {
                        continue;
                    }
                    LocalTime rootTime = LocalTime.parse(departure.get("time").getAsString());
                    double price = (toMinutes - fromMinutes) * line.get("price_per_minute").getAsDouble();
                    Map<String, Object> prices = new LinkedHashMap<>();
                    prices.put("price", price);
                    prices.put("price_ret", price * line.get("return_factor").getAsDouble());
                    Map<String, Object> bus = new LinkedHashMap<>();
                    bus.put("root_time", rootTime.toString());
                    bus.put("departure_time", rootTime.plusMinutes(fromMinutes).toString());
                    bus.put("day", String.valueOf(weekday));
                    bus.put("line_no", line.get("line_no").getAsString());
                    bus.put("line_title", line.get("line_title").getAsString());
                    bus.put("direction", line.get("direction").getAsString());
                    bus.put("bus_operator_id", line.get("bus_operator_id").getAsString());
                    bus.put("bus_operator_name", line.get("bus_operator_name").getAsString());
                    bus.put("days_sell_in_advance", line.get("days_sell_in_advance").getAsString());
                    bus.put("prices_data", prices);
                    data.add(bus);
                }
            }
            data.sort((a, b) -> ((String) a.get("departure_time")).compareTo((String) b.get("departure_time")));
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", date.format(TICKET_DATE));
            day.put("data", data);
            days.add(day);
        }
        return days;
    }

    private static int daysSellInAdvance(JsonObject line) {
        return line.get("days_sell_in_advance").getAsInt();
    }

    /** Minutes from the line's first stop to the station, or null when the line does not stop there. */
    private static Integer minutesAt(JsonObject line, String stationId) {
        for (JsonElement stop : line.getAsJsonArray("stops")) {
            if (stop.getAsJsonObject().get("station_id").getAsString().equals(stationId)) {
                return stop.getAsJsonObject().get("minutes").getAsInt();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray values, int value) {
        for (JsonElement element : values) {
            if (element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A tab for the requested date and each of the next two, titled with its date: that day's
     * departures in the direction, on the requested date only those from the requested time on.
     * An unknown line or direction is answered with success false.
     */
    private static Object lineTimetable(StubServer.Request request) {
        JsonObject lines = request.data.getAsJsonObject("line_timetables");
        String line = request.param("line");
        String direction = request.param("direction");
        Map<String, Object> reply = new LinkedHashMap<>();
        if (line == null || !lines.has(line) || direction == null || !lines.getAsJsonObject(line).has(direction)) {
            reply.put("success", false);
            reply.put("msg", "Unknown line or direction");
            return reply;
        }
        JsonObject dayTypes = lines.getAsJsonObject(line).getAsJsonObject(direction);
        LocalDate date;
        String fromTime;
        try {
            date = LocalDate.parse(request.param("date"), LINE_DATE);
            fromTime = LocalTime.parse(request.param("time")).format(DateTimeFormatter.ISO_LOCAL_TIME);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new StubServer.Refusal(400, "date as yyyy-M-d and time as HH:mm:ss expected");
        }
        Map<String, List<String>> tabs = new LinkedHashMap<>();
        for (int offset = 0; offset < 3; offset++) {
            LocalDate day = date.plusDays(offset);
            int weekday = day.getDayOfWeek().getValue();
            String dayType = weekday <= 5 ? "workday" : weekday == 6 ? "saturday" : "sunday";
            List<String> times = new ArrayList<>();
            for (JsonElement time : dayTypes.getAsJsonArray(dayType)) {
                if (offset > 0 || time.getAsString().compareTo(fromTime) >= 0) {
                    times.add(time.getAsString());
                }
            }
            tabs.put(day.format(LINE_DATE), times);
        }
        reply.put("success", true);
        reply.put("data", tabs);
        return reply;
    }

    /** The lines that have a timetable, each with its directions (as the app's LineDetailsData). */
    private static Object lines(StubServer.Request request) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map.Entry<String, JsonElement> line : request.data.getAsJsonObject("line_timetables").entrySet()) {
            List<Map<String, Object>> directions = new ArrayList<>();
            for (String direction : line.getValue().getAsJsonObject().keySet()) {
                directions.add(Map.of("line_number", line.getKey(), "direction_id_for_display", direction));
            }
            lines.add(Map.of("line_number_for_display", line.getKey(), "directions", directions));
        }
        return lines;
    }
}
