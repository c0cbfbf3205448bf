/*
 * Captures ResponseWrapper<ServiceProgressListDto> as a runtime Type, so PackageOrderStepsRequest
 * parses the steps reply with its full type.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.ServiceProgressListDto;
import com.google.gson.reflect.TypeToken;

class PackageOrderStepsTypeToken extends TypeToken<ResponseWrapper<ServiceProgressListDto>> {
    final PackageOrderStepsRequest owner;

    PackageOrderStepsTypeToken(PackageOrderStepsRequest packageOrderStepsRequest) {
        owner = packageOrderStepsRequest;
    }
}
