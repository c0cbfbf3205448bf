/*
 * Gson TypeToken capturing PageListDto<String>, the type StringListFragment reports for its list
 * cache; the stored fragment is not read here.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.google.gson.reflect.TypeToken;

/**
 * 一页数据的类型
 *
 */
class PageListTypeToken extends
		TypeToken<PageListDto<String>> {
	final StringListFragment fragment;

	PageListTypeToken(StringListFragment fragment) {
		this.fragment = fragment;
	}
}
