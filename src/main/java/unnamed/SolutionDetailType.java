/*
 * TypeToken capturing ResponseWrapper<SolutionDetail> for replies to SolutionDetailRequest.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.SolutionDetail;
import com.google.gson.reflect.TypeToken;

class SolutionDetailType extends TypeToken<ResponseWrapper<SolutionDetail>> {
    final SolutionDetailRequest owner;

    SolutionDetailType(SolutionDetailRequest owner) {
        this.owner = owner;
    }
}
