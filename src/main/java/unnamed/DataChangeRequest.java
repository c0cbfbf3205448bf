/*
 * Asks m_other/datachange.json what has changed. It posts the locally stored version of the city
 * configuration and the version of the service site configuration for the last chosen place. The
 * reply is parsed as ExchangeData.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.VHApplication;
import com.peldaro.vhealth.engine.dto.data.ExchangeData;

import java.lang.reflect.Type;

/**
 * 数据变更查询任务
 */
public class DataChangeRequest extends ApiRequest<ExchangeData> {

    public DataChangeRequest(ResultCallback<ExchangeData> callback) {
        super(callback);
    }

    @Override
    public void execute(Object additionalInfo) {

        RequestParams params = new RequestParams();

        VHApplication context = VHApplication.getInstance();
        params.put("configcity",ConfigVersions.getVersion(context,"city_config",0));
        // The service site key is made per place by appending the last POI name to
        // "service_site_config", so each place has its own stored version. The same third
        // argument, 0, is passed as for the city version.
        params.put("service_site", ConfigVersions.getVersion(context,
                "service_site_config"+ AppPrefs.getLastPoiName(context),0));

        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new DataChangeTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_other/datachange.json";
    }
}
