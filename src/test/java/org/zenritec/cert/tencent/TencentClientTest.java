/*
 * Tests the Tencent clients against a local HTTPS server that is started fresh for each test. The
 * first test runs TencentSdkClient through its whole flow: it applies for two certificates,
 * describes one, searches and pages the list, downloads and unzips one while capturing standard
 * error, lists the regions and asks for an unknown id. The second test sends raw JSON requests,
 * built by request(), through both HTTP clients and reads the answers with JsonPath.
 */
package org.zenritec.cert.tencent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jayway.jsonpath.JsonPath;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.zenritec.cert.api.client.CertHttpClient;
import org.zenritec.cert.api.client.DefaultCertHttpRequest;
import org.zenritec.cert.api.client.DefaultCertHttpRequestBody;
import org.zenritec.cert.api.exception.CertRuntimeException;
import org.zenritec.cert.tencent.client.TencentOkHttpClient;
import org.zenritec.cert.tencent.client.TenentCommonsHttpClient;
import org.zenritec.cert.tencent.config.TencentConfigInfo;
import org.zenritec.cert.tencent.vo.ApplyCertificateArg;
import org.zenritec.cert.tencent.vo.DescribeCertificateArg;
import org.zenritec.cert.tencent.vo.DescribeCertificateResult;
import org.zenritec.cert.tencent.vo.DescribeCertificatesArg;
import org.zenritec.cert.tencent.vo.DescribeCertificatesResult;
import org.zenritec.cert.tencent.vo.DescribeRegionsResult;
import org.zenritec.cert.tencent.vo.DownloadCertificateArg;
import org.zenritec.cert.tencent.vo.DownloadCertificateResult;

import standin.TencentStandInServer;

class TencentClientTest {

    private HttpsServer server;
    private String host;

    @BeforeEach
    void startStandIn() throws Exception {
        server = TencentStandInServer.start(0);
        host = "localhost:" + server.getAddress().getPort();
    }

    @AfterEach
    void stopStandIn() {
        server.stop(0);
    }

    @Test
    void sdkClientAppliesDescribesListsAndDownloadsCertificatesAndListsRegions() throws Exception {
        // A new config with test credentials that points both the SSL service and the region
        // service at the local server.
        TencentConfigInfo config = new TencentConfigInfo();
        config.getAuthorizationInfo().setSecretId("test-secret-id").setSecretKey("test-secret-key");
        config.getSslApiServiceInfo().setServiceHost(host);
        config.getRegionApiServiceInfo().setServiceHost(host);
        TencentSdkClient client = new TencentSdkClient(config);

        String firstId = client.applyCertificate(new ApplyCertificateArg().setDvAuthMethod("DNS_AUTO")
            .setDomainName("www.example.com")).getCertificateId();
        client.applyCertificate(new ApplyCertificateArg().setDvAuthMethod("DNS").setDomainName("shop.example.org"));

        DescribeCertificateResult first = client.describeCertificate(new DescribeCertificateArg().setCertificateId(firstId));
        assertEquals("www.example.com", first.getDomain());
        assertEquals(0L, first.getStatus());

        // The search key "shop" matches only the second certificate.
        DescribeCertificatesResult found = client.describeCertificates(new DescribeCertificatesArg().setSearchKey("shop"));
        assertEquals(1L, found.getTotalCount());
        assertEquals("shop.example.org", found.getCertificates()[0].getDomain());
        // Limit caps the certificates returned, not the total count: two certificates exist, and
        // one comes back.
        DescribeCertificatesResult all = client.describeCertificates(new DescribeCertificatesArg().setLimit(1L));
        assertEquals(2L, all.getTotalCount());
        assertEquals(1, all.getCertificates().length);

        // Standard error is captured during the download so the test can check that the content is
        // never logged. The finally block restores it even if the call throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        DownloadCertificateResult download;
        try {
            download = client.downloadCertificate(new DownloadCertificateArg().setCertificateId(firstId));
        } finally {
            System.setErr(err);
        }
        String content = download.getContent();
        assertFalse(log.toString().contains(content), log.toString());
        // DownloadCertificateResult.toString prints ****** in place of any content that is
        // present, so the content cannot appear there.
        assertFalse(download.toString().contains(content), download.toString());
        List<String> entries = new ArrayList<>();
        // The content is a ZIP archive encoded in Base64; entries are read until getNextEntry
        // returns null.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(content)))) {
            for (ZipEntry entry = zip.getNextEntry(); null != entry; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        assertEquals(2, entries.size());
        assertTrue(entries.stream().allMatch(name -> name.startsWith("www.example.com")), entries.toString());

        DescribeRegionsResult regions = client.describeRegions();
        assertEquals(4L, regions.getTotalCount());
        assertEquals("ap-guangzhou", regions.getRegionSet()[0].getRegion());

        // The SDK client's failure is only checked as a RuntimeException, but its message must
        // contain the server's error code.
        RuntimeException e = assertThrows(RuntimeException.class,
            () -> client.describeCertificate(new DescribeCertificateArg().setCertificateId("unknown")));
        assertTrue(e.getMessage().contains("FailedOperation.CertificateNotFound"), e.getMessage());
    }

    /**
     * Action, version, timestamp and region go into headers under the default config's key names,
     * Language goes into the query, and the body is the given JSON. The timestamp is in whole
     * seconds: 5,999 ms gives 5.
     */
    private DefaultCertHttpRequest request(final String action, final String body) {
        TencentConfigInfo config = TencentConfigInfo.getDefault();
        Map<String, String> headers = new HashMap<>();
        headers.put(config.getApiNameKey(), action);
        headers.put(config.getApiVersionKey(), config.getSslApiServiceInfo().getServiceVersion());
        headers.put(config.getTimestampKey(), String.valueOf(System.currentTimeMillis() / 1000));
        headers.put(config.getRegionKey(), "ap-guangzhou");
        return new DefaultCertHttpRequest("https://" + host + "/", Collections.singletonMap("Language", "en-US"),
            headers, new DefaultCertHttpRequestBody<>(body));
    }

    @Test
    void httpClientsPostJsonAndThrowOnAnErrorAnswer() {
        // Both HTTP clients run the same steps against the same server, so each must apply,
        // describe and fail in the same way.
        for (CertHttpClient client : new CertHttpClient[] {new TencentOkHttpClient(), new TenentCommonsHttpClient()}) {
            String answer = client.senRequest(request("ApplyCertificate",
                "{\"DvAuthMethod\":\"FILE\",\"DomainName\":\"api.example.net\"}")).getResponseResult();
            // Tencent answers wrap their fields in a Response object, which is why the paths start
            // with $.Response.
            String certificateId = JsonPath.read(answer, "$.Response.CertificateId");

            answer = client.senRequest(request("DescribeCertificate", "{\"CertificateId\":\"" + certificateId + "\"}"))
                .getResponseResult();
            assertEquals("api.example.net", JsonPath.read(answer, "$.Response.Domain"));

            // Leaving out DomainName makes the server send an error answer, which the client turns
            // into a CertRuntimeException that names the missing parameter.
            CertRuntimeException e = assertThrows(CertRuntimeException.class,
                () -> client.senRequest(request("ApplyCertificate", "{\"DvAuthMethod\":\"DNS\"}")));
            assertTrue(e.getMessage().contains("MissingParameter") && e.getMessage().contains("DomainName"),
                e.getMessage());
        }
    }

}
