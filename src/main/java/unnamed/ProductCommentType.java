/*
 * Named TypeToken subclass that keeps ResponseWrapper<PageListDto<Comment>> past erasure so
 * ProductCommentRequest can parse its replies.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Comment;
import com.google.gson.reflect.TypeToken;

class ProductCommentType extends TypeToken<ResponseWrapper<PageListDto<Comment>>> {
    final ProductCommentRequest owner;

    ProductCommentType(ProductCommentRequest owner) {
        this.owner = owner;
    }
}
