/*
 * TypeToken capturing ResponseWrapper<VHExpertDetail> as the reply type of TechUserInfoRequest.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;
import com.google.gson.reflect.TypeToken;

class TechUserInfoType extends TypeToken<ResponseWrapper<VHExpertDetail>> {
    final TechUserInfoRequest owner;

    TechUserInfoType(TechUserInfoRequest owner) {
        this.owner = owner;
    }
}
