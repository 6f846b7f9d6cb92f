// Stand-in for the remote AI-chat service that the app's network library (com.vegoo.common.http.RetrofitClient) posts
// to and that can't be had here: a small HTTP server on this machine answering POST api/chat. It reads the chat request
// (a JSON object holding a list of {role, content} messages; the app's keys may be blank, so a message's text is its
// last string value), takes the last message as the user's question and answers with a BaseResponse
// {"code": 0, "message": "ok", "data": <reply>} whose reply is computed from that question and the conversation.
// Start it with start(port) from a test, or with main() for a run: java chatserver.LocalChatServer [port].
package chatserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalChatServer {

    /** Starts the server on the port (0 = any free one), points RetrofitClient at it and returns its base URL. */
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/chat", LocalChatServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-chat-server");
            t.setDaemon(true);
            return t;
        }));
        Thread starter = new Thread(server::start);
        starter.setDaemon(true); // the server's dispatcher thread inherits it, so the server won't keep a JVM alive
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("vegoo.base.url", baseUrl);
        return baseUrl;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("chat server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            answer.addProperty("code", 405);
            answer.addProperty("message", "POST only");
        } else {
            try {
                JsonArray messages = lastMessageList(JsonParser.parseString(readBody(exchange.getRequestBody())));
                String question = messages == null || messages.size() == 0 ? "" : textOf(messages.get(messages.size() - 1));
                if (question.trim().isEmpty()) {
                    answer.addProperty("code", 1);
                    answer.addProperty("message", "no question in the request");
                } else {
                    answer.addProperty("code", 0);
                    answer.addProperty("message", "ok");
                    answer.addProperty("data", reply(question.trim(), messages));
                }
            } catch (RuntimeException e) {
                status = 400;
                answer.addProperty("code", 400);
                answer.addProperty("message", "bad request: " + e.getMessage());
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    // The reply is made from the question and the conversation sent with it.
    private static String reply(String question, JsonArray messages) {
        return "You asked: \"" + question + "\" (" + question.split("\\s+").length + " words; message "
                + messages.size() + " of this conversation).";
    }

    // The last array of objects anywhere in the request: the chat's message list.
    private static JsonArray lastMessageList(JsonElement element) {
        JsonArray found = null;
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            if (array.size() > 0 && array.get(array.size() - 1).isJsonObject()) {
                found = array;
            }
            for (JsonElement child : array) {
                JsonArray inner = lastMessageList(child);
                found = inner != null ? inner : found;
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonArray inner = lastMessageList(entry.getValue());
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    // A message's text: its "content", else its last string value.
    private static String textOf(JsonElement message) {
        if (!message.isJsonObject()) {
            return message.isJsonPrimitive() ? message.getAsString() : "";
        }
        JsonObject object = message.getAsJsonObject();
        if (object.has("content") && object.get("content").isJsonPrimitive()) {
            return object.get("content").getAsString();
        }
        String text = "";
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                text = entry.getValue().getAsString();
            }
        }
        return text;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
