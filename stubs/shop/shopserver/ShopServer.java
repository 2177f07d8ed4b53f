// Stand-in for the shop server, which cannot be reached here. It serves the product lists that
// Api asks for, from products.tsv beside this file. The app reaches it through the JVM's proxy
// setting (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so requests come with absolute URIs.
// Run on its own: java stubs/shop/shopserver/ShopServer.java <port> [products.tsv]
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a single route; handle filters each request and answers it from the product rows loaded
 * once at construction.
 */
public class ShopServer {
    public static final Path PRODUCTS = Paths.get("stubs/shop/shopserver/products.tsv");
    /**
     * The groups capture the sort id, page number and page size in that order, and the other
     * numeric segments must be present but are ignored.
     */
    private static final Pattern SORT =
            Pattern.compile("/mbox-api/ywmdsc/product/sort/(\\d+)/\\d+/(\\d+)/(\\d+)/\\d+");

    /** Each line of the data file: sortId, id, name, listImg, cover, price, typeId, tab-separated. */
    private final List<String[]> products = new ArrayList<>();

    ShopServer(Path data) throws IOException {
        // Blank lines and lines starting with # are skipped, and String.split drops trailing empty
        // fields, so a row whose last columns are empty gives a shorter array.
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                products.add(line.split("\t"));
            }
        }
    }

    public static HttpServer start(int port, Path data) throws IOException {
        ShopServer shop = new ShopServer(data);
        // Binds to loopback only. A backlog of 0 lets the system choose, and port 0 picks a free
        // port, which the returned server reports.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", shop::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? Paths.get(args[1]) : PRODUCTS);
        System.out.println("shop server on 127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        // getPath drops the scheme and host of the absolute URI that comes through the proxy, so
        // the pattern matches the bare path.
        Matcher m = SORT.matcher(exchange.getRequestURI().getPath());
        if (!"GET".equals(exchange.getRequestMethod()) || !m.matches()) {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // Page and size go through parseInt, so a digit run beyond int range throws instead of
        // giving an answer.
        byte[] body = page(m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The declared length is the byte count of the UTF-8 body, not the string length.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Page `page` (from 1) of `size` products of the sort, as {"data":{"result":[...]}}. */
    String page(String sortId, int page, int size) {
        List<String[]> sorted = new ArrayList<>();
        for (String[] p : products) {
            if (p[0].equals(sortId)) {
                sorted.add(p);
            }
        }
        // With 15 matching rows, page 2 and size 10 give from 10 and to 15; page 0 clamps to 0
        // like page 1, and a page past the end gives an empty list.
        int from = Math.min(sorted.size(), Math.max(0, (page - 1) * size));
        int to = Math.min(sorted.size(), from + size);
        StringBuilder json = new StringBuilder("{\"data\":{\"result\":[");
        for (int i = from; i < to; i++) {
            String[] p = sorted.get(i);
            // A comma comes before every entry except the first, and id, price and typeId must be
            // integers or parseInt throws.
            json.append(i > from ? "," : "")
                    .append("{\"id\":").append(Integer.parseInt(p[1]))
                    .append(",\"name\":").append(quote(p[2]))
                    .append(",\"listImg\":").append(quote(p[3]))
                    .append(",\"cover\":").append(quote(p[4]))
                    .append(",\"price\":").append(Integer.parseInt(p[5]))
                    .append(",\"typeId\":").append(Integer.parseInt(p[6])).append('}');
        }
        return json.append("]}}").toString();
    }

    private static String quote(String s) {
        // Backslashes are escaped before quotes so that the backslashes added for quotes are not
        // doubled again.
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
