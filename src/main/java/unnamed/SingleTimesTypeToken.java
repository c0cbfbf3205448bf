/*
 * Keeps the nested generic type ResponseWrapper<PageListDto<ArrayList<Integer>>> at run time,
 * which a plain Class object cannot carry because of erasure.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SingleTimesTypeToken extends
        TypeToken<ResponseWrapper<PageListDto<ArrayList<Integer>>>> {
    final SingleTimesRequest owner;

    SingleTimesTypeToken(SingleTimesRequest singleTimesRequest) {
        owner = singleTimesRequest;
    }
}
