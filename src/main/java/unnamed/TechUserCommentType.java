/*
 * Keeps ResponseWrapper<PageListDto<Comment>> as a runtime Type for TechUserCommentRequest, the
 * same type ProductCommentType captures.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Comment;
import com.google.gson.reflect.TypeToken;

class TechUserCommentType extends TypeToken<ResponseWrapper<PageListDto<Comment>>> {
    final TechUserCommentRequest owner;

    TechUserCommentType(TechUserCommentRequest owner) {
        this.owner = owner;
    }
}
