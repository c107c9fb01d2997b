package org.zenritec.cert.tencent;

import com.tencentcloudapi.common.AbstractModel;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.common.profile.ClientProfile;
import com.tencentcloudapi.common.profile.HttpProfile;
import com.tencentcloudapi.region.v20220627.RegionClient;
import com.tencentcloudapi.region.v20220627.models.DescribeRegionsRequest;
import com.tencentcloudapi.region.v20220627.models.DescribeRegionsResponse;
import com.tencentcloudapi.ssl.v20191205.SslClient;
import com.tencentcloudapi.ssl.v20191205.models.ApplyCertificateRequest;
import com.tencentcloudapi.ssl.v20191205.models.ApplyCertificateResponse;
import com.tencentcloudapi.ssl.v20191205.models.DescribeCertificateRequest;
import com.tencentcloudapi.ssl.v20191205.models.DescribeCertificateResponse;
import com.tencentcloudapi.ssl.v20191205.models.DescribeCertificatesRequest;
import com.tencentcloudapi.ssl.v20191205.models.DescribeCertificatesResponse;
import com.tencentcloudapi.ssl.v20191205.models.DownloadCertificateRequest;
import com.tencentcloudapi.ssl.v20191205.models.DownloadCertificateResponse;

import java.util.Objects;

import org.zenritec.cert.api.AbstractCertClient;
import org.zenritec.cert.tencent.config.TencentApiServiceInfo;
import org.zenritec.cert.tencent.config.TencentConfigInfo;
import org.zenritec.cert.tencent.vo.ApplyCertificateArg;
import org.zenritec.cert.tencent.vo.ApplyCertificateResult;
import org.zenritec.cert.tencent.vo.DefaultDescribeCertificatesResult;
import org.zenritec.cert.tencent.vo.DefaultDescribeRegionsResult;
import org.zenritec.cert.tencent.vo.DescribeCertificateArg;
import org.zenritec.cert.tencent.vo.DescribeCertificateResult;
import org.zenritec.cert.tencent.vo.DescribeCertificatesArg;
import org.zenritec.cert.tencent.vo.DescribeCertificatesResult;
import org.zenritec.cert.tencent.vo.DescribeRegionsResult;
import org.zenritec.cert.tencent.vo.DownloadCertificateArg;
import org.zenritec.cert.tencent.vo.DownloadCertificateResult;
import org.zenritec.sdk.toolkit.util.BeanUtil;
import org.zenritec.sdk.toolkit.util.ExceptionUtil;

/**
 * Wraps the SDK's region and SSL clients. Each call copies the argument bean into an SDK request,
 * and the response into a result bean, by matching property names.
 */
public class TencentSdkClient extends AbstractCertClient {

    private final TencentConfigInfo tencentConfigInfo;

    private final RegionClient regionClient;
    private final SslClient sslClient;

    private String secretId;
    private String secretKey;

    public TencentSdkClient(final TencentConfigInfo tencentConfigInfo) {
        this.tencentConfigInfo = Objects.requireNonNull(tencentConfigInfo, "tencentConfigInfo");
        // Credentials are checked once, at construction. A missing id or key fails here with a
        // NullPointerException, not on the first call.
        this.secretId = Objects.requireNonNull(this.tencentConfigInfo.getAuthorizationInfo().getSecretId(), "secretId");
        this.secretKey = Objects.requireNonNull(this.tencentConfigInfo.getAuthorizationInfo().getSecretKey(), "secretKey");

        // Region is passed as empty to both clients. Each client's host comes from its own service
        // info through profileOf.
        this.regionClient = new RegionClient(new Credential(this.secretId, this.secretKey), "",
                profileOf(this.tencentConfigInfo.getRegionApiServiceInfo()));
        this.sslClient = new SslClient(new Credential(this.secretId, this.secretKey), "",
                profileOf(this.tencentConfigInfo.getSslApiServiceInfo()));
    }

    public DownloadCertificateResult downloadCertificate(DownloadCertificateArg arg) {
        DownloadCertificateResult result = new DownloadCertificateResult();

        DownloadCertificateRequest req = new DownloadCertificateRequest();
        BeanUtil.copyProperties(arg, req);

        try {
            // Only ContentType and RequestId are logged here. Calling printModel would write the
            // whole response, including the downloaded content, to the log.
            DownloadCertificateResponse resp = this.sslClient.DownloadCertificate(req);
            logger.info("Model(Class {}): ContentType `{}`, RequestId `{}`.", resp.getClass().getSimpleName(),
                    resp.getContentType(), resp.getRequestId());

            BeanUtil.copyProperties(resp, result);
            return result;
        } catch (TencentCloudSDKException e) {
            // SDK errors are rethrown unchecked through ExceptionUtil, so callers handle no
            // checked exception. Every call below does the same.
            throw ExceptionUtil.runtimeOf(e);
        }
    }

    public ApplyCertificateResult applyCertificate(ApplyCertificateArg arg) {
        ApplyCertificateResult result = new ApplyCertificateResult();
        ApplyCertificateRequest req = new ApplyCertificateRequest();
        BeanUtil.copyProperties(arg, req);
        try {
            ApplyCertificateResponse resp = this.sslClient.ApplyCertificate(req);
            this.printModel(resp);

            BeanUtil.copyProperties(resp, result);
            return result;
        } catch (TencentCloudSDKException e) {
            throw ExceptionUtil.runtimeOf(e);
        }
    }

    public DescribeCertificateResult describeCertificate(DescribeCertificateArg arg) {
        DescribeCertificateResult result = new DescribeCertificateResult();
        DescribeCertificateRequest req = new DescribeCertificateRequest();
        BeanUtil.copyProperties(arg, req);
        try {
            DescribeCertificateResponse resp = this.sslClient.DescribeCertificate(req);
            this.printModel(resp);

            BeanUtil.copyProperties(resp, result);
            return result;
        } catch (TencentCloudSDKException e) {
            throw ExceptionUtil.runtimeOf(e);
        }
    }

    public DescribeCertificatesResult describeCertificates(DescribeCertificatesArg arg) {
        // The interface return type is filled through its default implementation, as
        // describeRegions does.
        DefaultDescribeCertificatesResult result = new DefaultDescribeCertificatesResult();
        DescribeCertificatesRequest req = new DescribeCertificatesRequest();
        BeanUtil.copyProperties(arg, req);
        try {
            DescribeCertificatesResponse resp = this.sslClient.DescribeCertificates(req);
            this.printModel(resp);

            BeanUtil.copyProperties(resp, result);
            return result;
        } catch (TencentCloudSDKException e) {
            throw ExceptionUtil.runtimeOf(e);
        }
    }

    public DescribeRegionsResult describeRegions() {
        DescribeRegionsResult result = new DefaultDescribeRegionsResult();

        DescribeRegionsRequest req = new DescribeRegionsRequest();
        // The product filter is the CVM service name, so the regions returned are those for that
        // product, even though the call goes through the region client.
        req.setProduct(this.tencentConfigInfo.getCvmApiServiceInfo().getServiceName());
        try {
            DescribeRegionsResponse resp = this.regionClient.DescribeRegions(req);
            printModel(resp);

            BeanUtil.copyProperties(resp, result);
            return result;
        } catch (TencentCloudSDKException e) {
            throw ExceptionUtil.runtimeOf(e);
        }
    }

    private static ClientProfile profileOf(final TencentApiServiceInfo apiServiceInfo) {
        HttpProfile httpProfile = new HttpProfile();
        httpProfile.setEndpoint(apiServiceInfo.getServiceHost());
        // Requests are signed with TC3-HMAC-SHA256. Only the endpoint is set here, so other HTTP
        // settings keep the SDK defaults.
        return new ClientProfile(ClientProfile.SIGN_TC3_256, httpProfile);
    }

    /**
     * Writes the full JSON of the model at info level, so every field in the response reaches the
     * log.
     */
    private void printModel(AbstractModel model) {
        logger.info("Model(Class {}): `{}`.", model.getClass().getSimpleName(), AbstractModel.toJsonString(model));
    }
}
