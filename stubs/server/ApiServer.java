/*
 * Stand-in for the app's servers, which can't be had here: one small HTTP server that the app
 * reaches as its proxy (http.proxyHost/Port, https.proxyHost/Port). Plain requests arrive with an
 * absolute URL; https arrives as CONNECT host:443 and is answered inside TLS with a certificate
 * that keytool made for the app's https hosts (build/prepare.sh). The app's URLs stay as written:
 * requests are routed by path. Its data is kept in memory; SMS codes are printed on its console.
 * Run: java -cp target/classes server.ApiServer [port] [keystore.p12] [data folder]
 */
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class ApiServer {
    static final String STORE_PASSWORD = "stubserver";

    private final SSLContext tls;
    private final Accounts accounts = new Accounts();
    private final Content content;
    private final Find find;
    private final Papers papers;

    ApiServer(String keystore, Path dataDir) throws Exception {
        content = new Content(dataDir);
        find = new Find(dataDir);
        papers = new Papers(dataDir, accounts);
        papers.practice = new Practice(papers);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ApiServer server = new ApiServer(args.length > 1 ? args[1] : "target/tls/server.p12",
                Paths.get(args.length > 2 ? args[2] : "stubs/server/data"));
        ServerSocket listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("stand-in API server listening on 127.0.0.1:" + port);
        while (true) {
            Socket socket = listener.accept();
            new Thread(() -> server.serve(socket)).start();
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = readHeaders(in);
            if (line[0].equals("CONNECT")) {
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                String host = line[1].split(":")[0];
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
                secure.setUseClientMode(false);
                InputStream tin = new BufferedInputStream(secure.getInputStream());
                String[] inner = readLine(tin).split(" ");
                answer(inner, readHeaders(tin), tin, secure.getOutputStream(), "https://" + host);
                secure.close();
            } else {
                answer(line, headers, in, s.getOutputStream(), "");
            }
        } catch (Exception e) {
            System.out.println("request failed: " + e);
        }
    }

    /** Answers one request; origin is "https://host" inside a tunnel, where the target is only a path. */
    private void answer(String[] line, Map<String, String> headers, InputStream in, OutputStream out, String origin) throws IOException {
        String target = line[1];
        String path = target.startsWith("http") ? target.substring(target.indexOf('/', target.indexOf("//") + 2)) : target;
        String query = "";
        if (path.contains("?")) {
            query = path.substring(path.indexOf('?') + 1);
            path = path.substring(0, path.indexOf('?'));
        }
        int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
        byte[] body = in.readNBytes(length);
        Map<String, String> raw = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            raw.put(pair.split("=", 2)[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
        }
        Map<String, String> form = parseForm(query);
        form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            picture(out, path.substring(5, path.length() - 4));
            System.out.println(line[0] + " " + path + " -> 200");
            return;
        }
        String reply;
        int status = 200;
        try {
            reply = route(path, form, raw);
        } catch (Exception e) {
            e.printStackTrace(System.out);
            reply = null;
        }
        if (reply == null) {
            status = 404;
            reply = "{\"flag\":\"0\",\"infos\":\"not found\"}";
        }
        System.out.println(line[0] + " " + origin + target + " -> " + status);
        byte[] data = reply.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + " OK\r\nContent-Type: " + (reply.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8\r\nContent-Length: "
                + data.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.flush();
    }

    /**
     * A question's picture: a plain filled shape, blue for "light" and green for the others;
     * "wide" is wider than a phone's screen (600x200), the others 120x60.
     */
    private static void picture(OutputStream out, String name) throws IOException {
        int width = name.equals("wide") ? 600 : 120;
        int height = name.equals("wide") ? 200 : 60;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(name.equals("light") ? new Color(0x42A5F5) : new Color(0x66BB6A));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + png.size()
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        png.writeTo(out);
        out.flush();
    }

    /** The answer for a path, or null when no such path is served; raw holds the query undecoded. */
    String route(String path, Map<String, String> form, Map<String, String> raw) throws Exception {
        if (path.startsWith("/app_user/") || path.equals("/token")) {
            return accounts.handle(path, form);
        }
        if (path.startsWith("/publicApp/") || path.startsWith("/public_indexApp/")) {
            return papers.handle(path, form);
        }
        if (path.equals("/phone_api/return_url3.php")) {
            return content.returnUrl3(form, raw);
        }
        if (path.equals("/api.php") && "problem".equals(form.get("op"))) {
            return content.help(form);
        }
        if (path.equals("/api.php") && "app".equals(form.get("op"))) {
            return find.api(form);
        }
        if (path.equals("/column.php") || path.equals("/article.php") || path.equals("/page.php")) {
            return find.page(path, form);
        }
        return null;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
            int colon = h.indexOf(':');
            headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
        }
        return headers;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }
}
