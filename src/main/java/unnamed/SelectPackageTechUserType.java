/*
 * Keeps ResponseWrapper<PageListDto<VHExpertDetail>> as a runtime Type for
 * SelectPackageTechUserRequest, the same type SelectSingleTechUserType captures.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;
import com.google.gson.reflect.TypeToken;

class SelectPackageTechUserType extends TypeToken<ResponseWrapper<PageListDto<VHExpertDetail>>> {
    final SelectPackageTechUserRequest owner;

    SelectPackageTechUserType(SelectPackageTechUserRequest owner) {
        this.owner = owner;
    }
}
