/*
 * Gson TypeToken whose getType returns ResponseWrapper<ExpertSectionListDto>, the reply type
 * PackageOrderTechUsersRequest parses into.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.user.ExpertSectionListDto;
import com.google.gson.reflect.TypeToken;

class PackageOrderTechUsersType extends TypeToken<ResponseWrapper<ExpertSectionListDto>> {
    final PackageOrderTechUsersRequest owner;

    PackageOrderTechUsersType(PackageOrderTechUsersRequest owner) {
        this.owner = owner;
    }
}
