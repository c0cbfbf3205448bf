/*
 * Books an appointment for a step of a package order. It copies fields of an AppointRequest into
 * form parameters and posts them to m_order/package_subscribe.json, and the reply is parsed as
 * ResponseWrapper<Object>.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.AppointRequest;

import java.lang.reflect.Type;

/**
 * 保健预约
 */

public class PackageSubscribeRequest extends ApiRequest<Object> {
    private AppointRequest appointRequest;

    public PackageSubscribeRequest(AppointRequest request, ResultCallback<Object> callback) {
        super(callback);
        this.appointRequest = request;
    }

    @Override
    public void execute(Object additionalInfo) {

        RequestParams params = new RequestParams();
        // Fields are read when execute runs, not when the request is built, so later changes to
        // the same AppointRequest are what get sent. serviceAddress must be non-null, or reading
        // its address throws NullPointerException.
        params.put("linkuser", appointRequest.linkUser);
        params.put("linkphone", appointRequest.linkPhone);
        params.put("service_address", appointRequest.serviceAddress.address);
        params.put("tips", appointRequest.tips);
        params.put("service_time", appointRequest.serviceTime);
        // The order number comes from the oderId field and is sent as orderno, and stepId is sent
        // as step.
        params.put("orderno", appointRequest.oderId);
        params.put("step", appointRequest.stepId);

        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new PackageSubscribeTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_order/package_subscribe.json";
    }

}
