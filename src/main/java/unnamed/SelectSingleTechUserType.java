/*
 * TypeToken for ResponseWrapper<PageListDto<VHExpertDetail>>. It gives SelectSingleTechUserRequest
 * a concrete generic type that survives erasure for Gson parsing.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;
import com.google.gson.reflect.TypeToken;

class SelectSingleTechUserType extends TypeToken<ResponseWrapper<PageListDto<VHExpertDetail>>> {
    final SelectSingleTechUserRequest owner;

    SelectSingleTechUserType(SelectSingleTechUserRequest owner) {
        this.owner = owner;
    }
}
