/*
 * Stand-in for the web services the app calls, served on this machine (loopback only) for the
 * start command and the tests: the NHTSA vPIC "decodevinextended" answer (computed from the VIN:
 * the make from its first three characters by a small table, the model year from its tenth, the
 * rest unknown), ip-api.com's country lookup (computed from the caller's address), and the
 * in-house SDK's back-end (country from the request's language tag, orders, install attribution,
 * feedback and image uploads kept in memory).
 */
package standin;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Year;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StandInServer {
    private static final Map<String, String> MAKES = new LinkedHashMap<>();
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";
    /** Variables LanneTor maps onto a Car; all but make and model year stay unknown. */
    private static final String[] VARIABLES = {"Model Year", "Make", "Model", "Trim", "Series", "Body Class", "Drive Type",
            "Fuel Type - Primary", "Fuel Type - Secondary", "Vehicle Type", "Gross Vehicle Weight Rating From",
            "Manufacturer Name", "Engine Manufacturer", "Plant City", "Plant Country", "Plant Company Name", "Plant State",
            "Front Air Bag Locations", "Knee Air Bag Locations", "Side Air Bag Locations",
            "Anti-lock Braking System (ABS)", "Electronic Stability Control (ESC)"};

    static {
        MAKES.put("1HG", "HONDA");
        MAKES.put("JHM", "HONDA");
        MAKES.put("1FA", "FORD");
        MAKES.put("1FT", "FORD");
        MAKES.put("WBA", "BMW");
        MAKES.put("WDD", "MERCEDES-BENZ");
        MAKES.put("JTD", "TOYOTA");
        MAKES.put("4T1", "TOYOTA");
        MAKES.put("KMH", "HYUNDAI");
        MAKES.put("JM1", "MAZDA");
        MAKES.put("JA3", "MITSUBISHI");
        MAKES.put("JS2", "SUZUKI");
        MAKES.put("VF3", "PEUGEOT");
        MAKES.put("1G1", "CHEVROLET");
        MAKES.put("WVW", "VOLKSWAGEN");
        MAKES.put("5YJ", "TESLA");
    }

    private final HttpServer server;
    /** What the SDK back-end received, by path ("orders", "app-info", "feedback", "upload"). */
    public final Map<String, List<String>> received = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<byte[]> files = Collections.synchronizedList(new ArrayList<>());
    /** Country code the country lookup gives a caller on this machine; null: ip-api's "reserved range" answer. */
    public volatile String loopbackCountry;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/vehicles/decodevinextended/", this::decodeVin);
        server.createContext("/json", this::country);
        server.createContext("/bqsdk/", this::sdk);
        server.start();
    }

    /** Starts on the given port (0: any free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL of this server, ending in "/". */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void decodeVin(HttpExchange exchange) throws IOException {
        String vin = exchange.getRequestURI().getPath().substring("/api/vehicles/decodevinextended/".length()).toUpperCase(Locale.ROOT);
        // Only the sixteen prefixes in MAKES are known; vPIC reads the make from its full
        // manufacturer table.
        String make = vin.length() >= 3 ? MAKES.get(vin.substring(0, 3)) : null;
        String year = vin.length() >= 10 ? modelYear(vin.charAt(9)) : null;
        List<Map<String, Object>> results = new ArrayList<>();
        for (String variable : VARIABLES) {
            Map<String, Object> result = new LinkedHashMap<>();
            Object value = variable.equals("Make") ? make : variable.equals("Model Year") ? year : null;
            // Each row has only Value, ValueId and Variable; real vPIC rows also carry VariableId,
            // and its answer lists far more variables, among them an error code and error text.
            result.put("Value", value);
            result.put("ValueId", null);
            result.put("Variable", variable);
            results.add(result);
        }
        boolean valid = vin.length() == 17 && make != null && year != null;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Count", results.size());
        answer.put("Message", valid ? "Results returned successfully" : "Results returned with errors: the VIN is not complete or not known");
        answer.put("SearchCriteria", "VIN:" + vin);
        answer.put("Results", results);
        // Always JSON; the real vPIC endpoint answers in XML unless the query asks for JSON.
        send(exchange, 200, new GsonBuilder().serializeNulls().create().toJson(answer));
    }

    /** The latest model year up to next year whose code is c, or null for a character no year uses. */
    static String modelYear(char c) {
        int index = YEAR_CODES.indexOf(c);
        if (index < 0) {
            return null;
        }
        int year = 1980 + index + 30;
        return String.valueOf(year <= Year.now().getValue() + 1 ? year : year - 30);
    }

    private void country(HttpExchange exchange) throws IOException {
        InetAddress caller = exchange.getRemoteAddress().getAddress();
        JsonObject answer = new JsonObject();
        if (caller.isLoopbackAddress() && loopbackCountry != null) {
            // A success carries only countryCode and query; the real lookup also sends the country
            // name, region, city, coordinates and more.
            answer.addProperty("status", "success");
            answer.addProperty("countryCode", loopbackCountry);
        } else if (caller.isLoopbackAddress() || caller.isSiteLocalAddress() || caller.isLinkLocalAddress()) {
            answer.addProperty("status", "fail");
            answer.addProperty("message", caller.isLoopbackAddress() ? "reserved range" : "private range");
        } else {
            // Public callers always fail here, whereas the real lookup would locate them.
            answer.addProperty("status", "fail");
            answer.addProperty("message", "no location data for this address");
        }
        answer.addProperty("query", caller.getHostAddress());
        send(exchange, 200, answer.toString());
    }

    private void sdk(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/bqsdk/".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject answer = new JsonObject();
        if (path.equals("country")) {
            String tag = exchange.getRequestHeaders().getFirst("Accept-Language");
            Locale locale = Locale.forLanguageTag(tag == null ? "" : tag.split(",")[0].trim());
            if (locale.getCountry().isEmpty()) {
                send(exchange, 404, "{\"status\":\"unknown country\"}");
                return;
            }
            answer.addProperty("country_code", locale.getCountry());
            answer.addProperty("country_name", locale.getDisplayCountry(Locale.ENGLISH));
        } else if (path.startsWith("files/")) {
            int index = Integer.parseInt(path.substring("files/".length()));
            if (index >= files.size()) {
                send(exchange, 404, "{\"status\":\"no such file\"}");
                return;
            }
            byte[] file = files.get(index);
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        } else if (!exchange.getRequestMethod().equals("POST") || !List.of("orders", "app-info", "feedback", "upload").contains(path)) {
            send(exchange, 404, "{\"status\":\"not found\"}");
            return;
        } else {
            received.computeIfAbsent(path, p -> Collections.synchronizedList(new ArrayList<>()))
                    .add(path.equals("upload") ? body.length + " bytes" : new String(body, StandardCharsets.UTF_8));
            answer.addProperty("status", "ok");
            if (path.equals("upload")) {
                files.add(body);
                answer.addProperty("url", url() + "bqsdk/files/" + (files.size() - 1));
            }
        }
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
