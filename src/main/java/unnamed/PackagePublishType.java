/*
 * TypeToken capturing ResponseWrapper<OrderDetail> for PackagePublishRequest replies, the same
 * type SinglePublishType captures.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.google.gson.reflect.TypeToken;

class PackagePublishType extends TypeToken<ResponseWrapper<OrderDetail>> {
    final PackagePublishRequest owner;

    PackagePublishType(PackagePublishRequest owner) {
        this.owner = owner;
    }
}
