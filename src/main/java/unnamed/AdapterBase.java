package unnamed;

import android.widget.ListAdapter;

import com.peldaro.baselibrary.data.PageListDto;

import java.io.Serializable;

/**
 * Adapter of the paged list fragments: takes whole pages of data.
 */
public interface AdapterBase<T extends Serializable> extends ListAdapter {
    /** adds the items of a following page */
    void appendPageData(PageListDto<T> pageListDto);

    /** replaces all items by those of a first page */
    void replacePageData(PageListDto<T> pageListDto);
}
