// Stand-in for the remote food-product database that FoodRepository looks scanned barcodes up in and that can't be had
// here: a small HTTP server on this machine answering GET product/<barcode> with {"product": {...}} (the fields of
// FoodBean), or 404 for a barcode it doesn't know. Its products come from a small data file, the JSON array
// stubs/foodserver/products.json (another file: system property "food.data.file"), indexed by each product's "code".
// Start it with start(port) from a test, or with main() for a run: java foodserver.LocalFoodServer [port].
package foodserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalFoodServer {

    private static final String PREFIX = "/product/";

    /** Starts the server on the port (0 = any free one), points FoodRepository at it and returns its base URL. */
    public static String start(int port) throws IOException {
        Map<String, JsonObject> products = new HashMap<>();
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("food.data.file",
                "stubs/foodserver/products.json")), StandardCharsets.UTF_8)) {
            for (JsonElement product : JsonParser.parseReader(in).getAsJsonArray()) {
                products.put(product.getAsJsonObject().get("code").getAsString(), product.getAsJsonObject());
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, exchange -> handle(exchange, products));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-food-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("food.base.url", baseUrl);
        return baseUrl;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("food server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8081));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange, Map<String, JsonObject> products) throws IOException {
        JsonObject answer = new JsonObject();
        int status;
        JsonObject product = products.get(exchange.getRequestURI().getPath().substring(PREFIX.length()));
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (product == null) {
            status = 404;
        } else {
            status = 200;
            answer.add("product", product);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
