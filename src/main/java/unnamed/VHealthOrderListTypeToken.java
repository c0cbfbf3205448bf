/*
 * Captures ResponseWrapper<VHealthOrderListDto> as a runtime Type, used by VHealthOrderListRequest
 * to parse the order list reply.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.VHealthOrderListDto;
import com.google.gson.reflect.TypeToken;

class VHealthOrderListTypeToken extends TypeToken<ResponseWrapper<VHealthOrderListDto>> {
    final VHealthOrderListRequest owner;

    VHealthOrderListTypeToken(VHealthOrderListRequest orderListRequest) {
        owner = orderListRequest;
    }
}
