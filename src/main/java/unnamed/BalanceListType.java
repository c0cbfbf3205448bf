/*
 * Gson TypeToken subclass whose getType yields ResponseWrapper<BalancePageListDto>, the reply type
 * BalanceListRequest returns.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.user.BalancePageListDto;
import com.google.gson.reflect.TypeToken;

class BalanceListType extends TypeToken<ResponseWrapper<BalancePageListDto>> {
    final BalanceListRequest owner;

    BalanceListType(BalanceListRequest owner) {
        this.owner = owner;
    }
}
