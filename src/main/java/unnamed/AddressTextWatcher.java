/*
 * Restarts a place search in the owning ServiceAddressFragment on every edit of the address text,
 * sharing that fragment's poiSearch field and adapter. Empty text puts the list back in
 * nearby/history mode. Any other text switches to search mode and searches in the city of the last
 * stored POI, with results delivered to the fragment's onGetPoiResult.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

class AddressTextWatcher implements TextWatcher {
    final ServiceAddressFragment owner;

    AddressTextWatcher(ServiceAddressFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The previous search is detached and destroyed first, so results for older text cannot
        // reach the fragment after a newer edit.
        if (owner.poiSearch != null) {
            owner.poiSearch.setOnGetPoiSearchResultListener(null);
            owner.poiSearch.destroy();
            owner.poiSearch = null;
        }
        if (editable.length() == 0) {
            owner.adapter.setMode(0);
        }
        else {
            owner.adapter.setMode(1);
            owner.poiSearch = PoiSearch.newInstance();
            owner.poiSearch.setOnGetPoiSearchResultListener(owner);
            PoiCitySearchOption searchOption = new PoiCitySearchOption();
            searchOption.city(AppPrefs.getLastPoi(owner.getActivity()).name)
                    .keyword(editable.toString());
            owner.poiSearch.searchInCity(searchOption);
        }
    }
}
