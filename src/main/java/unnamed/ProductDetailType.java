/*
 * TypeToken capturing ResponseWrapper<ServiceDetail>, which ProductDetailRequest returns as its
 * result type.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.ServiceDetail;
import com.google.gson.reflect.TypeToken;

class ProductDetailType extends TypeToken<ResponseWrapper<ServiceDetail>> {
    final ProductDetailRequest owner;

    ProductDetailType(ProductDetailRequest owner) {
        this.owner = owner;
    }
}
