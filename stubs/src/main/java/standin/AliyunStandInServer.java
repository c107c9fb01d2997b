/*
 * Stand-in for Alibaba Cloud's (Aliyun) RPC API, for the tests and the example: Aliyun's servers can't be reached here.
 * It answers GET requests for DescribeRegions, ListUserCertificateOrder and DescribeCertificateState from regions and
 * certificate orders held in memory, and errors as Aliyun does. It checks no signature.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AliyunStandInServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * The real DescribeRegions answers with the service's current region list, while this answer
     * is always the same four regions.
     */
    private static final String[][] REGIONS = {{"cn-hangzhou", "华东1（杭州）"}, {"cn-shanghai", "华东2（上海）"},
        {"cn-beijing", "华北2（北京）"}, {"ap-southeast-1", "新加坡"}};

    private static final List<Map<String, Object>> ORDERS = new ArrayList<>();

    static {
        addOrder(10001L, "www.example.com", "ISSUED", "DNS");
        addOrder(10002L, "shop.example.com", "CHECKING", "DNS");
        addOrder(10003L, "api.example.org", "CHECKING", "FILE");
        addOrder(10004L, "blog.example.org", "ISSUED", "FILE");
        addOrder(10005L, "old.example.com", "EXPIRED", "DNS");
        addOrder(10006L, "new.example.net", "PAYED", "DNS");
    }

    private AliyunStandInServer() {
    }

    public static void main(final String[] args) throws IOException {
        final HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Aliyun stand-in serving on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Serves on the given port of this machine (0: a free one) until stopped. */
    public static HttpServer start(final int port) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", AliyunStandInServer::handle);
        server.start();
        return server;
    }

    private static void addOrder(final long orderId, final String domain, final String status, final String validateType) {
        final long start = 1700000000000L + (orderId % 1000L) * 86400000L;
        final Map<String, Object> order = new LinkedHashMap<>();
        order.put("OrderId", orderId);
        order.put("InstanceId", "cas-" + Long.toHexString(orderId * 7919L));
        order.put("ProductName", "DigiCert DV SSL");
        order.put("Domain", domain);
        order.put("Status", status);
        order.put("CertStartTime", start);
        order.put("CertEndTime", start + 365L * 86400000L);
        order.put("ValidateType", validateType);
        ORDERS.add(order);
    }

    private static void handle(final HttpExchange exchange) throws IOException {
        final Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("RequestId", UUID.randomUUID().toString().toUpperCase());
        final String action = query.get("Action");
        int status = 200;
        if (null == action) {
            status = error(body, exchange, 400, "MissingParameter", "Action");
        } else if ("DescribeRegions".equals(action)) {
            final List<Map<String, Object>> regions = new ArrayList<>();
            for (String[] region : REGIONS) {
                final Map<String, Object> item = new LinkedHashMap<>();
                item.put("RegionId", region[0]);
                item.put("LocalName", region[1]);
                item.put("RegionEndpoint", "ecs." + region[0] + ".aliyuncs.com");
                regions.add(item);
            }
            body.put("Regions", Collections.singletonMap("Region", regions));
        } else if ("ListUserCertificateOrder".equals(action)) {
            listOrders(query, body);
        } else if ("DescribeCertificateState".equals(action)) {
            final String orderId = query.get("OrderId");
            final Map<String, Object> order = null == orderId ? null : findOrder(orderId);
            if (null == orderId) {
                status = error(body, exchange, 400, "MissingParameter", "OrderId");
            } else if (null == order) {
                status = error(body, exchange, 404, "OrderNotFound", "OrderId");
            } else {
                describeState(order, body);
            }
        } else {
            status = error(body, exchange, 404, "InvalidAction.NotFound", "Action");
        }
        final byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int error(final Map<String, Object> body, final HttpExchange exchange, final int status,
                             final String code, final String parameter) {
        body.put("HostId", exchange.getRequestHeaders().getFirst("Host"));
        body.put("Code", code);
        body.put("Message", "MissingParameter".equals(code) ? "The input parameter \"" + parameter
            + "\" that is mandatory for processing this request is not supplied." : "The specified " + parameter
            + " is not found.");
        body.put("Recommend", "Check the parameter " + parameter + " of the request.");
        return status;
    }

    private static void listOrders(final Map<String, String> query, final Map<String, Object> body) {
        final String status = query.getOrDefault("Status", "");
        final String keyword = query.getOrDefault("Keyword", "");
        final int currentPage = Integer.parseInt(query.getOrDefault("CurrentPage", "1"));
        final int showSize = Integer.parseInt(query.getOrDefault("ShowSize", "50"));
        final List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> order : ORDERS) {
            if ((status.isEmpty() || status.equals(order.get("Status")))
                && ((String) order.get("Domain")).contains(keyword)) {
                final Map<String, Object> item = new LinkedHashMap<>(order);
                item.remove("ValidateType");
                matches.add(item);
            }
        }
        final int from = Math.min(matches.size(), (currentPage - 1) * showSize);
        body.put("TotalCount", matches.size());
        body.put("CurrentPage", currentPage);
        body.put("ShowSize", showSize);
        body.put("CertificateOrderList", matches.subList(from, Math.min(matches.size(), from + showSize)));
    }

    private static Map<String, Object> findOrder(final String orderId) {
        for (Map<String, Object> order : ORDERS) {
            if (orderId.equals(String.valueOf(order.get("OrderId")))) {
                return order;
            }
        }
        return null;
    }

    private static void describeState(final Map<String, Object> order, final Map<String, Object> body) {
        final String domain = (String) order.get("Domain");
        final String validateType = (String) order.get("ValidateType");
        final String digest = sha256(order.get("OrderId") + "/" + domain);
        final Map<String, String> types = new HashMap<>();
        types.put("PAYED", "payed");
        types.put("NOTACTIVATED", "payed");
        types.put("CHECKING", "domain_verify");
        types.put("CHECKED_FAIL", "verify_fail");
        final String type = types.getOrDefault((String) order.get("Status"), "certificate");
        body.put("Type", type);
        body.put("Domain", domain);
        body.put("ValidateType", validateType);
        if ("domain_verify".equals(type) && "DNS".equals(validateType)) {
            body.put("RecordType", "TXT");
            body.put("RecordDomain", "_dnsauth." + domain);
            body.put("RecordValue", digest.substring(0, 32));
        } else if ("domain_verify".equals(type)) {
            body.put("Uri", "/.well-known/pki-validation/fileauth.txt");
            body.put("Content", digest);
        } else if ("certificate".equals(type)) {
            // The real service returns an issued X.509 certificate and its private key in PEM. The
            // bodies here are only Base64 of a text line built from the domain, a SHA-256 digest
            // and the two times, so neither parses as a certificate or a key.
            body.put("Certificate", pem("CERTIFICATE", "CN=" + domain + ";serial=" + digest + ";notBefore="
                + order.get("CertStartTime") + ";notAfter=" + order.get("CertEndTime")));
            body.put("PrivateKey", pem("RSA PRIVATE KEY", "key of " + digest));
        }
    }

    static String pem(final String label, final String content) {
        return "-----BEGIN " + label + "-----\n"
            + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(content.getBytes(StandardCharsets.UTF_8))
            + "\n-----END " + label + "-----\n";
    }

    private static String sha256(final String text) {
        try {
            final StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(final String rawQuery) throws UnsupportedEncodingException {
        final Map<String, String> query = new HashMap<>();
        if (null != rawQuery) {
            for (String pair : rawQuery.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

}
