/*
 * Captures ResponseWrapper<ExchangeData> as a runtime Type, which DataChangeRequest.getResultType
 * returns through getType.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.data.ExchangeData;
import com.google.gson.reflect.TypeToken;

class DataChangeTypeToken extends TypeToken<ResponseWrapper<ExchangeData>> {
    final DataChangeRequest task;

    DataChangeTypeToken(DataChangeRequest dataChangeRequest) {
        task = dataChangeRequest;
    }
}
