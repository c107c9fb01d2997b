/*
 * Runs both certificate clients end to end against two local HTTP servers that main starts and
 * stops. The Aliyun part builds each query by hand, sends it through AliyunOkHttpClient and parses
 * the JSON string with a Jackson transformer. It asks for regions, then certificate orders, then
 * the state of the first order whose status is CHECKING. The Tencent part points the default
 * config's SSL and region hosts at the local server and applies for a certificate. It reuses the
 * returned id to describe and download that certificate, then lists certificates and regions.
 */
package org.zenritec.cert.example;

import com.sun.net.httpserver.HttpServer;
import com.tencentcloudapi.region.v20220627.models.RegionInfo;
import com.tencentcloudapi.ssl.v20191205.models.Certificates;

import java.util.Base64;
import java.util.List;

import org.zenritec.cert.aliyun.client.AliyunOkHttpClient;
import org.zenritec.cert.aliyun.config.AliyunApiServiceInfo;
import org.zenritec.cert.aliyun.config.AliyunAuthorizationInfo;
import org.zenritec.cert.aliyun.config.AliyunConfigInfo;
import org.zenritec.cert.aliyun.vo.CertificateOrder;
import org.zenritec.cert.aliyun.vo.CertificateOrderStatusEnum;
import org.zenritec.cert.aliyun.vo.Region;
import org.zenritec.cert.aliyun.vo.transformer.JacksonCertificateOrderListTransformer;
import org.zenritec.cert.aliyun.vo.transformer.JacksonDescribeCertificateStateResultTransformer;
import org.zenritec.cert.aliyun.vo.transformer.JacksonRegionListTransformer;
import org.zenritec.cert.api.client.AbstractCertHttpRequest;
import org.zenritec.cert.api.client.DefaultCertHttpRequest;
import org.zenritec.cert.tencent.TencentSdkClient;
import org.zenritec.cert.tencent.config.TencentConfigInfo;
import org.zenritec.cert.tencent.vo.ApplyCertificateArg;
import org.zenritec.cert.tencent.vo.DescribeCertificateArg;
import org.zenritec.cert.tencent.vo.DescribeCertificatesArg;
import org.zenritec.cert.tencent.vo.DescribeCertificatesResult;
import org.zenritec.cert.tencent.vo.DownloadCertificateArg;
import org.zenritec.cert.tencent.vo.DownloadCertificateResult;
import org.zenritec.sdk.toolkit.function.transformer.StringToMapTransformer;

import standin.AliyunStandInServer;
import standin.TencentStandInServer;

public class SecurityExample {

    public static void main(final String[] args) throws Exception {
        // The stand-ins for the clouds, on free ports of this machine: a real caller keeps the default hosts.
        final HttpServer aliyun = AliyunStandInServer.start(0);
        final HttpServer tencent = TencentStandInServer.start(0);
        try {
            // The Aliyun client gets a full http URL ending in a slash, while the Tencent side
            // gets only host:port, because that value is written into the config as a service
            // host.
            aliyun("http://localhost:" + aliyun.getAddress().getPort() + "/");
            tencent("localhost:" + tencent.getAddress().getPort(), args.length > 0 ? args[0] : "www.example.com");
        } finally {
            aliyun.stop(0);
            tencent.stop(0);
        }
    }

    /**
     * The three calls must run in this order, because the state query needs an order id taken from
     * the parsed order list.
     */
    private static void aliyun(final String url) {
        final AliyunConfigInfo config = AliyunConfigInfo.getDefault();
        final AliyunOkHttpClient client = new AliyunOkHttpClient(new StringToMapTransformer());

        final String regions = client.senRequest(request(url, config.getEcsApiServiceInfo(), "DescribeRegions"))
            .getResponseResult();
        for (Region region : JacksonRegionListTransformer.getInstance().transform(regions, null)) {
            System.out.println("Aliyun region: " + region);
        }

        final String orders = client.senRequest(request(url, config.getCasApiServiceInfo(), "ListUserCertificateOrder"))
            .getResponseResult();
        final List<CertificateOrder> orderList = JacksonCertificateOrderListTransformer.getInstance().transform(orders, null);
        orderList.forEach(order -> System.out.println("Aliyun certificate order: " + order));

        // findFirst().get() throws NoSuchElementException when no listed order has CHECKING
        // status, so this step needs at least one such order in the response.
        final CertificateOrder checking = orderList.stream()
            .filter(order -> CertificateOrderStatusEnum.CHECKING == order.getStatus()).findFirst().get();
        // OrderId is added on top of the four common parameters that request() set, because
        // addParameter hands back the request it was called on.
        final String state = client.senRequest(request(url, config.getCasApiServiceInfo(), "DescribeCertificateState")
            .addParameter("OrderId", String.valueOf(checking.getOrderId()))).getResponseResult();
        System.out.println("Aliyun certificate state: "
            + JacksonDescribeCertificateStateResultTransformer.getInstance().transform(state, null));
    }

    /**
     * Builds the query every Aliyun call here shares: the action, the API version of the given
     * service, JSON as the response format and an access key id, each under the parameter name
     * AliyunConfigInfo supplies. The service argument only decides the version, so the ECS and CAS
     * calls go to the same URL with different versions.
     */
    private static AbstractCertHttpRequest request(final String url, final AliyunApiServiceInfo service,
                                                   final String action) {
        final AliyunConfigInfo config = AliyunConfigInfo.getDefault();
        final AliyunAuthorizationInfo authorization = config.getAuthorizationInfo();
        return new DefaultCertHttpRequest(url).addParameter(config.getApiNameKey(), action)
            .addParameter(config.getApiVersionKey(), service.getServiceVersion())
            .addParameter(config.getResponseDataFormatKey(), "JSON")
            .addParameter(authorization.getAccessKeyIdKey(), "example-access-key-id");
    }

    /**
     * getDefault() is called once, and the same object gets its hosts and credentials changed
     * before TencentSdkClient is built from it.
     */
    private static void tencent(final String host, final String domain) {
        final TencentConfigInfo config = TencentConfigInfo.getDefault();
        config.getSslApiServiceInfo().setServiceHost(host);
        config.getRegionApiServiceInfo().setServiceHost(host);
        config.getAuthorizationInfo().setSecretId("example-secret-id").setSecretKey("example-secret-key");
        final TencentSdkClient client = new TencentSdkClient(config);

        // The certificate id returned here is the one the describe and download calls below pass
        // on.
        final String certificateId = client.applyCertificate(new ApplyCertificateArg().setDvAuthMethod("DNS_AUTO")
            .setDomainName(domain)).getCertificateId();
        System.out.println("Tencent applied certificate: " + certificateId);
        System.out.println("Tencent certificate: "
            + client.describeCertificate(new DescribeCertificateArg().setCertificateId(certificateId)));

        final DescribeCertificatesResult certificates = client.describeCertificates(new DescribeCertificatesArg());
        System.out.println("Tencent certificates: " + certificates.getTotalCount());
        // The for-each needs getCertificates() to be non-null; a result without a certificate
        // array throws NullPointerException here.
        for (Certificates certificate : certificates.getCertificates()) {
            System.out.println("  " + certificate.getCertificateId() + " " + certificate.getDomain() + " "
                + certificate.getStatusName());
        }

        final DownloadCertificateResult download =
            client.downloadCertificate(new DownloadCertificateArg().setCertificateId(certificateId));
        // The content is decoded only to print its byte length; a string that is not valid Base64
        // makes decode throw IllegalArgumentException.
        System.out.println("Tencent download: " + download.getContentType() + ", "
            + Base64.getDecoder().decode(download.getContent()).length + " bytes");

        // As with the certificate list, a null region set throws NullPointerException in this
        // loop.
        for (RegionInfo region : client.describeRegions().getRegionSet()) {
            System.out.println("Tencent region: " + region.getRegion() + " " + region.getRegionName());
        }
    }

}
