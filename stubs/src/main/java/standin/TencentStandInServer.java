/*
 * Stand-in for Tencent Cloud API 3.0 (ssl 2019-12-05 and region 2022-06-27), for the tests and the example: Tencent's
 * servers can't be reached here. It serves HTTPS, as the SDK always speaks it, with the key and self-signed certificate
 * for localhost in stubs/standin.p12; clients trust it through javax.net.ssl.trustStore. It answers POSTs by their
 * X-TC-Action header from the JSON body and the certificates it holds in memory, and errors as Tencent does. It checks
 * no signature.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Runs a loopback HTTPS server whose single synchronized handler reads each POST's JSON body,
 * picks the action from the X-TC-Action header, checks the required parameters, and wraps the
 * result, or an Error, in a Response object with a fresh RequestId. Each start creates its own
 * instance, so its in-memory certificate list is shared only by the requests to that server, and
 * it starts empty: DescribeCertificate and DownloadCertificate find a certificate only after
 * ApplyCertificate has added it.
 */
public final class TencentStandInServer {

    private static final String KEYSTORE = "stubs/standin.p12";
    private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final String[][] CVM_REGIONS = {{"ap-guangzhou", "华南地区(广州)"}, {"ap-shanghai", "华东地区(上海)"},
        {"ap-beijing", "华北地区(北京)"}, {"ap-hongkong", "港澳台地区(中国香港)"}};

    private final List<Map<String, Object>> certificates = new ArrayList<>();

    private TencentStandInServer() {
    }

    public static void main(final String[] args) throws IOException, GeneralSecurityException {
        final HttpsServer server = start(Integer.parseInt(args[0]));
        System.out.println("Tencent Cloud stand-in serving on https://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Serves on the given port of this machine (0: a free one) until stopped, with no certificates yet. */
    public static HttpsServer start(final int port) throws IOException, GeneralSecurityException {
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        final KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEYSTORE_PASSWORD);
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);

        final HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", new TencentStandInServer()::handle);
        server.start();
        return server;
    }

    private synchronized void handle(final HttpExchange exchange) throws IOException {
        JsonObject request;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = GSON.fromJson(reader, JsonObject.class);
        }
        if (null == request) {
            request = new JsonObject();
        }
        final String action = String.valueOf(exchange.getRequestHeaders().getFirst("X-TC-Action"));
        final Map<String, Object> response = new LinkedHashMap<>();
        final String missing = missingParameter(action, request);
        if (null != missing) {
            error(response, "MissingParameter", "The request is missing a required parameter `" + missing + "`.");
        } else if ("ApplyCertificate".equals(action)) {
            response.put("CertificateId", apply(request.get("DomainName").getAsString()));
        } else if ("DescribeCertificates".equals(action)) {
            describeCertificates(request, response);
        } else if ("DescribeRegions".equals(action)) {
            final List<Map<String, Object>> regions = new ArrayList<>();
            // Unlike Tencent Cloud, which lists many regions for many products, this stub answers
            // from a fixed list of four regions for cvm and gives an empty RegionSet with
            // TotalCount 0 for any other product.
            for (String[] region : "cvm".equals(request.get("Product").getAsString()) ? CVM_REGIONS : new String[0][]) {
                final Map<String, Object> item = new LinkedHashMap<>();
                item.put("Region", region[0]);
                item.put("RegionName", region[1]);
                item.put("RegionState", "AVAILABLE");
                regions.add(item);
            }
            response.put("TotalCount", regions.size());
            response.put("RegionSet", regions);
        } else if ("DescribeCertificate".equals(action) || "DownloadCertificate".equals(action)) {
            final Map<String, Object> certificate = find(request.get("CertificateId").getAsString());
            if (null == certificate) {
                error(response, "FailedOperation.CertificateNotFound", "The certificate does not exist.");
            } else if ("DescribeCertificate".equals(action)) {
                response.putAll(certificate);
            } else {
                response.put("Content", zip(certificate));
                response.put("ContentType", "application/zip");
            }
        } else {
            error(response, "InvalidAction", "The action `" + action + "` does not exist.");
        }
        response.put("RequestId", UUID.randomUUID().toString());

        final byte[] bytes = GSON.toJson(Collections.singletonMap("Response", response))
            .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String missingParameter(final String action, final JsonObject request) {
        final String[] required;
        if ("ApplyCertificate".equals(action)) {
            required = new String[] {"DvAuthMethod", "DomainName"};
        } else if ("DescribeCertificate".equals(action) || "DownloadCertificate".equals(action)) {
            required = new String[] {"CertificateId"};
        } else if ("DescribeRegions".equals(action)) {
            required = new String[] {"Product"};
        } else {
            required = new String[0];
        }
        for (String name : required) {
            if (!request.has(name) || request.get(name).isJsonNull()) {
                return name;
            }
        }
        return null;
    }

    private static void error(final Map<String, Object> response, final String code, final String message) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("Code", code);
        error.put("Message", message);
        response.put("Error", error);
    }

    private String apply(final String domain) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final long now = System.currentTimeMillis();
        final Map<String, Object> certificate = new LinkedHashMap<>();
        certificate.put("CertificateId", UUID.randomUUID().toString().substring(0, 8));
        certificate.put("Domain", domain);
        certificate.put("Alias", "");
        // Each certificate keeps status 0, pending review, for as long as the server runs; no
        // later call changes it, unlike a Tencent certificate, whose status moves on once its
        // domain is validated.
        certificate.put("Status", 0);
        certificate.put("StatusName", "pending review");
        certificate.put("CertBeginTime", format.format(new Date(now)));
        certificate.put("CertEndTime", format.format(new Date(now + 365L * 86400000L)));
        certificates.add(certificate);
        return (String) certificate.get("CertificateId");
    }

    private Map<String, Object> find(final String certificateId) {
        for (Map<String, Object> certificate : certificates) {
            if (certificate.get("CertificateId").equals(certificateId)) {
                return certificate;
            }
        }
        return null;
    }

    private void describeCertificates(final JsonObject request, final Map<String, Object> response) {
        final int offset = request.has("Offset") ? request.get("Offset").getAsInt() : 0;
        final int limit = request.has("Limit") ? request.get("Limit").getAsInt() : 20;
        final String searchKey = request.has("SearchKey") ? request.get("SearchKey").getAsString() : "";
        final List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> certificate : certificates) {
            if (certificate.get("CertificateId").toString().contains(searchKey)
                || certificate.get("Domain").toString().contains(searchKey)
                || certificate.get("Alias").toString().contains(searchKey)) {
                matches.add(certificate);
            }
        }
        final int from = Math.min(matches.size(), offset);
        response.put("TotalCount", matches.size());
        response.put("Certificates", matches.subList(from, Math.min(matches.size(), from + limit)));
    }

    private static String zip(final Map<String, Object> certificate) throws IOException {
        final String domain = (String) certificate.get("Domain");
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(domain + "_bundle.crt"));
            zip.write(AliyunStandInServer.pem("CERTIFICATE", "CN=" + domain + ";id=" + certificate.get("CertificateId")
                + ";notAfter=" + certificate.get("CertEndTime")).getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry(domain + ".key"));
            zip.write(AliyunStandInServer.pem("PRIVATE KEY", "key of " + certificate.get("CertificateId"))
                .getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

}
