/*
 * Part of the stand-in for the app's back end, which can't be had: one HTTP request with its
 * query, form, JSON and multipart parameters merged into one case-insensitive map.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Request {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    final String method;
    final String path;
    final String host;
    final Headers headers;
    final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final List<byte[]> files = new ArrayList<>();
    final List<String> fileNames = new ArrayList<>();
    JsonElement json;
    JsonObject user;
    String token;

    Request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        path = ex.getRequestURI().getRawPath().toLowerCase(Locale.ROOT).replaceAll("/+$", "");
        headers = ex.getRequestHeaders();
        host = headers.getFirst("Host");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, UTF_8).trim();
        // The body decides the format: the profile library sends multipart with a JSON content type.
        if (text.startsWith("--")) {
            multipart(new String(body, ISO_8859_1));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw BackendServer.bad("The request body is not valid JSON");
            }
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                        .forEach(e -> p.put(e.getKey(), e.getValue().getAsString()));
            }
        } else {
            form(text);
        }
    }

    private void form(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** Text parts become parameters; file parts go to files/fileNames. Bytes are kept via ISO-8859-1. */
    private void multipart(String body) {
        String boundary = body.substring(0, body.indexOf("\r\n"));
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher file = FILE_NAME.matcher(part.substring(0, split));
            if (file.find()) {
                files.add(content.getBytes(ISO_8859_1));
                fileNames.add(file.group(1).isEmpty() ? name.group(1) : file.group(1));
            } else {
                p.put(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    /** A member of the JSON body object, or null. */
    JsonElement body(String key) {
        return json != null && json.isJsonObject() ? json.getAsJsonObject().get(key) : null;
    }
}
