/*
 * Stand-in for Airtable (api.airtable.com and dl.airtable.com), which can't be reached here: an
 * HTTPS server on 127.0.0.1:443 that serves tables and files from a data folder. Start it by hand
 * with `java stubs/airtable/AirtableStub.java DATA_DIR` from the project's root, after a build
 * has made target/airtable.p12 (its certificate, and the clients' trust store); the JVM options
 * in the README point Airtable's hosts at it.
 *
 * GET /v0/<base>/<table>/?maxRecords=N answers {"records":[...]} with the first N records of
 * DATA_DIR/<base>/<table>.json, a JSON array of records, or 404 {"error":"NOT_FOUND"}. Any other
 * path is served as a file from DATA_DIR.
 */
package airtable;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AirtableStub {
    public static void main(String[] args) throws Exception {
        start(new File(args[0]));
        System.out.println("Airtable stand-in on https://127.0.0.1:443, data in " + args[0]);
    }

    public static HttpsServer start(File dataDir) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "airtable").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/airtable.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> serve(exchange, dataDir));
        server.start();
        return server;
    }

    static void serve(HttpExchange exchange, File dataDir) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        int status = 404;
        byte[] body = "{\"error\":\"NOT_FOUND\"}".getBytes(StandardCharsets.UTF_8);
        if (path.length == 4 && path[1].equals("v0")) {
            File table = new File(dataDir, path[2] + "/" + path[3] + ".json");
            if (table.isFile()) {
                List<String> records = split(Files.readString(table.toPath()));
                int max = records.size();
                String query = exchange.getRequestURI().getQuery();
                for (String parameter : query == null ? new String[0] : query.split("&")) {
                    if (parameter.startsWith("maxRecords=")) {
                        max = Math.min(max, Integer.parseInt(parameter.substring(11)));
                    }
                }
                status = 200;
                body = ("{\"records\":[" + String.join(",", records.subList(0, max)) + "]}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else {
            File file = new File(dataDir, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                status = 200;
                body = Files.readAllBytes(file.toPath());
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The records (objects) of a JSON array, as text.
    static List<String> split(String array) {
        List<String> elements = new ArrayList<>();
        int depth = 0, start = 0;
        boolean inString = false;
        for (int i = 0; i < array.length(); i++) {
            char c = array.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                if (++depth == 2) {
                    start = i;
                }
            } else if (c == ']' || c == '}') {
                if (depth-- == 2) {
                    elements.add(array.substring(start, i + 1));
                }
            }
        }
        return elements;
    }
}
