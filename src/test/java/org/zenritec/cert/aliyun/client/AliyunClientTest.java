/*
 * Tests the Aliyun OkHttp and Commons HTTP clients against a local HTTP server that is started
 * once for the whole class. Each test builds its call with request(), which adds the action,
 * service version, JSON format, a fixed timestamp and the signature parameters to a map of
 * action-specific ones made by parameters(). Most answers are then read with both the Jackson and
 * the Gson transformers, and the two results are checked against each other. The tests cover the
 * region list, order filtering and paging, certificate state, hiding the private key in toString,
 * and error answers.
 */
package org.zenritec.cert.aliyun.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.zenritec.cert.aliyun.config.AliyunApiServiceInfo;
import org.zenritec.cert.aliyun.config.AliyunAuthorizationInfo;
import org.zenritec.cert.aliyun.config.AliyunConfigInfo;
import org.zenritec.cert.aliyun.vo.CertificateOrder;
import org.zenritec.cert.aliyun.vo.CertificateOrderStatusEnum;
import org.zenritec.cert.aliyun.vo.CertificateValidationTypeEnum;
import org.zenritec.cert.aliyun.vo.DescribeCertificateStateResult;
import org.zenritec.cert.aliyun.vo.Region;
import org.zenritec.cert.aliyun.vo.gson.GsonCertificateOrder;
import org.zenritec.cert.aliyun.vo.gson.GsonRegion;
import org.zenritec.cert.aliyun.vo.jackson.JacksonCertificateOrder;
import org.zenritec.cert.aliyun.vo.jackson.JacksonRegion;
import org.zenritec.cert.aliyun.vo.supplier.GsonDescribeCertificateStateResultTypeSupplier;
import org.zenritec.cert.aliyun.vo.supplier.JacksonDescribeCertificateStateResultTypeSupplier;
import org.zenritec.cert.aliyun.vo.transformer.GsonCertificateOrderListTransformer;
import org.zenritec.cert.aliyun.vo.transformer.GsonDescribeCertificateStateResultTransformer;
import org.zenritec.cert.aliyun.vo.transformer.GsonRegionListTransformer;
import org.zenritec.cert.aliyun.vo.transformer.JacksonCertificateOrderListTransformer;
import org.zenritec.cert.aliyun.vo.transformer.JacksonDescribeCertificateStateResultTransformer;
import org.zenritec.cert.aliyun.vo.transformer.JacksonRegionListTransformer;
import org.zenritec.cert.api.client.DefaultCertHttpRequest;
import org.zenritec.cert.api.exception.CertRuntimeException;
import org.zenritec.sdk.toolkit.function.transformer.StringToMapTransformer;

import standin.AliyunStandInServer;

class AliyunClientTest {

    private static HttpServer server;
    /**
     * The base URL carries the server's real port and ends with a slash; it is set once, before
     * any test runs.
     */
    private static String url;

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own clients
     * while sharing the static server.
     */
    private final AliyunOkHttpClient okHttpClient = new AliyunOkHttpClient(new StringToMapTransformer());
    private final AliyunCommonsHttpClient commonsHttpClient = new AliyunCommonsHttpClient(new StringToMapTransformer());

    @BeforeAll
    static void startStandIn() throws Exception {
        // Port 0 lets the system pick any free port; the port it chose is read back from the bound
        // address on the next line.
        server = AliyunStandInServer.start(0);
        url = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @AfterAll
    static void stopStandIn() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Builds a request to the server's URL from the action-specific parameters, which may be null,
     * and adds the common parameters that every Aliyun call carries. The key names come from the
     * default config.
     */
    private static DefaultCertHttpRequest request(final AliyunApiServiceInfo service, final String action,
                                                  final Map<String, String> parameters) {
        AliyunConfigInfo config = AliyunConfigInfo.getDefault();
        AliyunAuthorizationInfo authorization = config.getAuthorizationInfo();
        DefaultCertHttpRequest request = new DefaultCertHttpRequest(url, parameters, null);
        // The timestamp is fixed so the query does not depend on the clock. The nonce holds a
        // space, '*' and '~', characters that query encoding must either escape or keep.
        request.addParameter(config.getApiNameKey(), action)
            .addParameter(config.getApiVersionKey(), service.getServiceVersion())
            .addParameter(config.getResponseDataFormatKey(), "JSON")
            .addParameter(config.getTimestampKey(), "2026-12-11T05:00:00Z")
            .addParameter(authorization.getAccessKeyIdKey(), "test-access-key-id")
            .addParameter(authorization.getSignatureAlgorithmMethodKey(), "HMAC-SHA1")
            .addParameter(authorization.getSignatureAlgorithmVersionKey(), "1.0")
            .addParameter(authorization.getSignatureAlgorithmNonceKey(), "a b*c~");
        return request;
    }

    /**
     * Arguments alternate between names and values, so parameters("Status", "ISSUED") gives
     * {Status=ISSUED}. A repeated name keeps its last value, and an odd count throws
     * ArrayIndexOutOfBoundsException when reading the value of the last name.
     */
    private static Map<String, String> parameters(final String... namesAndValues) {
        Map<String, String> parameters = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            parameters.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return parameters;
    }

    @Test
    void okHttpClientReadsRegionsWithBothTransformers() {
        // DescribeRegions goes to the ECS service with no action-specific parameters, so request()
        // starts from a null map.
        String answer = okHttpClient.senRequest(request(AliyunConfigInfo.getDefault().getEcsApiServiceInfo(),
            "DescribeRegions", null)).getResponseResult();

        // The Type argument is null here, and the transformer still reads all four regions.
        List<Region> regions = JacksonRegionListTransformer.getInstance().transform(answer, null);
        assertEquals(4, regions.size());
        assertInstanceOf(JacksonRegion.class, regions.get(0));
        assertEquals("cn-hangzhou", regions.get(0).getRegionId());
        assertEquals("华东1（杭州）", regions.get(0).getLocalName());

        List<Region> gsonRegions = GsonRegionListTransformer.getInstance().transform(answer, null);
        assertInstanceOf(GsonRegion.class, gsonRegions.get(3));
        // Comparing the copyAsFresh() results puts both library-specific regions into the same
        // plain Region form, so the check compares values rather than the two subclasses.
        assertEquals(regions.get(3).copyAsFresh(), gsonRegions.get(3).copyAsFresh());
        // A null answer gives null from the Jackson region transformer, whereas the Gson order
        // transformer further down gives an empty list.
        assertNull(JacksonRegionListTransformer.getInstance().transform(null, null));
    }

    @Test
    void commonsHttpClientListsOnlyTheIssuedOrders() {
        // Status=ISSUED makes the server filter the orders; two of the orders it holds are issued.
        String answer = commonsHttpClient.senRequest(request(AliyunConfigInfo.getDefault().getCasApiServiceInfo(),
            "ListUserCertificateOrder", parameters("Status", "ISSUED"))).getResponseResult();

        List<CertificateOrder> orders = GsonCertificateOrderListTransformer.getInstance().transform(answer, null);
        assertEquals(2, orders.size());
        for (CertificateOrder order : orders) {
            assertInstanceOf(GsonCertificateOrder.class, order);
            assertEquals(CertificateOrderStatusEnum.ISSUED, order.getStatus());
        }
        // Order 10001 is issued, and the state test further down reads its certificate.
        assertEquals(10001L, orders.get(0).getOrderId());
        assertEquals("www.example.com", orders.get(0).getDomain());

        CertificateOrder jacksonOrder = JacksonCertificateOrderListTransformer.getInstance().transform(answer, null).get(1);
        assertInstanceOf(JacksonCertificateOrder.class, jacksonOrder);
        assertEquals(orders.get(1).getInstanceId(), jacksonOrder.getInstanceId());
        assertEquals(orders.get(1).getCertEndTime(), jacksonOrder.getCertEndTime());
        // The times are numbers, so the end time can be compared directly with the start time.
        assertTrue(jacksonOrder.getCertEndTime() > jacksonOrder.getCertStartTime());
        assertTrue(GsonCertificateOrderListTransformer.getInstance().transform(null, null).isEmpty());
    }

    @Test
    void ordersAreFilteredByKeywordAndPaged() {
        // Three orders match example.com. With ShowSize 2, page 1 holds the first two and page 2
        // holds only the third, which is why one order comes back.
        String answer = okHttpClient.senRequest(request(AliyunConfigInfo.getDefault().getCasApiServiceInfo(),
            "ListUserCertificateOrder", parameters("Keyword", "example.com", "CurrentPage", "2", "ShowSize", "2")))
            .getResponseResult();

        List<CertificateOrder> orders = JacksonCertificateOrderListTransformer.getInstance().transform(answer, null);
        // TotalCount is checked in the raw answer because the list transformer returns only the
        // orders; the answer itself is the failure message.
        assertTrue(answer.contains("\"TotalCount\":3"), answer);
        assertEquals(1, orders.size());
        assertEquals("old.example.com", orders.get(0).getDomain());
    }

    /**
     * Order 10002 is in the domain_verify state with DNS validation, so its state carries the
     * record to create. Order 10001 is issued, so its state carries the certificate and the
     * private key.
     */
    @Test
    void describesTheStateOfAnOrderWithTheTransformerOfItsTypeSupplier() {
        String answer = commonsHttpClient.senRequest(request(AliyunConfigInfo.getDefault().getCasApiServiceInfo(),
            "DescribeCertificateState", parameters("OrderId", "10002"))).getResponseResult();

        // The supplier gives the Type that the Jackson transformer reads into; here it is passed
        // instead of null.
        DescribeCertificateStateResult state = JacksonDescribeCertificateStateResultTransformer.getInstance()
            .transform(answer, new JacksonDescribeCertificateStateResultTypeSupplier().get());
        assertEquals("domain_verify", state.getType());
        assertEquals("shop.example.com", state.getDomain());
        assertEquals(CertificateValidationTypeEnum.DNS, state.getValidateType());
        assertEquals("_dnsauth.shop.example.com", state.getRecordDomain());
        assertFalse(state.getRecordValue().isEmpty());

        String issued = commonsHttpClient.senRequest(request(AliyunConfigInfo.getDefault().getCasApiServiceInfo(),
            "DescribeCertificateState", parameters("OrderId", "10001"))).getResponseResult();
        // The issued answer is read once with each library, and both results must pass the same
        // checks.
        for (DescribeCertificateStateResult result : new DescribeCertificateStateResult[] {
            JacksonDescribeCertificateStateResultTransformer.getInstance()
                .transform(issued, new JacksonDescribeCertificateStateResultTypeSupplier().get()),
            GsonDescribeCertificateStateResultTransformer.getInstance()
                .transform(issued, new GsonDescribeCertificateStateResultTypeSupplier().get())}) {
            assertTrue(result.getPrivateKey().contains("PRIVATE KEY"));
            // The private key must be returned by its getter but must not appear in toString,
            // which is printed if this check fails.
            assertFalse(result.toString().contains(result.getPrivateKey()), result.toString());
        }
    }

    /**
     * An unknown order makes the client throw, while a request with no parameters makes senRequest
     * return null instead of connecting.
     */
    @Test
    void anErrorAnswerThrowsAndAnEmptyRequestIsNotSent() {
        CertRuntimeException e = assertThrows(CertRuntimeException.class,
            () -> okHttpClient.senRequest(request(AliyunConfigInfo.getDefault().getCasApiServiceInfo(),
                "DescribeCertificateState", parameters("OrderId", "99999"))));
        // The error code from the server's answer must appear in the exception message.
        assertTrue(e.getMessage().contains("OrderNotFound"), e.getMessage());

        // Nothing listens on port 1: a request that was sent would fail.
        assertNull(commonsHttpClient.senRequest(new DefaultCertHttpRequest("http://localhost:1/")));
    }

}
