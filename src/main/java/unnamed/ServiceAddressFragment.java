/*
 * Lets the user pick a service address from lists or by typing, and returns it to the calling
 * activity. AddressTextWatcher switches the expandable list between two modes. With empty input it
 * shows stored history places and service sites; with text it shows PoiSearch results, which
 * arrive in onGetPoiResult. Tapping a row stores selectedPoi and finishes the activity.
 * onBackPressed turns the selection, or else the typed text, into RESULT_OK data and saves it to
 * history.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.peldaro.commonui.ui.PinnedHeaderExpandableListView;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.VHPoi;

import java.util.List;

public class ServiceAddressFragment extends BaseFragment implements View.OnClickListener, OnGetPoiSearchResultListener {

    public static final String ADDRESS_EXTRA_KEY = "service_address";
    /**
     * Group view types: EMPTY draws a zero-size invisible header, and HEADER inflates the
     * service-site header.
     */
    private static final int TYPE_GROUP_EMPTY = 0;
    private static final int TYPE_GROUP_HEADER = 1;

    /**
     * AddressTextWatcher passes the literal values 0 and 1 for these modes to setMode.
     */
    private static final int MODE_NEARBY = 0;
    private static final int MODE_SEARCH = 1;

    /**
     * Shared with AddressTextWatcher, which destroys and replaces it on every text change. It is
     * null until the first non-empty edit, and null again after the text is cleared.
     */
    PoiSearch poiSearch;
    private PinnedHeaderExpandableListView addressList;
    ServiceAddressAdapter adapter;
    private EditText addressInput;
    /**
     * A place chosen from the list; onBackPressed prefers it over the typed text.
     */
    private VHPoi selectedPoi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_service_address, container, false);
        addressInput = (EditText)rootView.findViewById(R.id.service_address);
        addressInput.addTextChangedListener(new AddressTextWatcher(this));

        addressList = (PinnedHeaderExpandableListView)rootView.findViewById(R.id.list);
        addressList.setDividerHeight(0);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter constructor registers click listeners on addressList and loads both stored
        // lists, so addressList must already be set by onCreateView.
        adapter = new ServiceAddressAdapter(getActivity());
        addressList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        VHPoi poi = null;
        // A list selection wins. Otherwise non-empty typed text becomes a VHPoi with only address
        // set. With neither, no result is set here.
        if (selectedPoi != null) {
            poi = selectedPoi;
        }
        else {
            String addrText = addressInput.getText().toString();
            if (!TextUtils.isEmpty(addrText)) {
                poi = new VHPoi();
                poi.address = addrText;
            }
        }
        if (poi != null) {
            // Saved through the same DAO whose getHistoryPois fills the adapter's recent group.
            CityRepository.getInstance().getPoiDao().insertHistoryPoi(poi);
            Intent data = new Intent();
            data.putExtra(ADDRESS_EXTRA_KEY, poi);
            getActivity().setResult(Activity.RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null result is ignored. A null POI list from it leaves search mode with no groups,
        // because getGroupCount treats null as empty.
        if (poiResult != null) {
            adapter.setSearchResults(poiResult.getAllPoi());
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the group header's address label is wired to this listener, in createGroupView;
            // it opens a description dialog with a single confirm button.
            case R.id.service_address:
                BaseDialog dialog = new BaseDialog(getActivity());
                dialog.setTitle(R.string.service_site_desc);
                dialog.setMessage(R.string.service_site_desc_content);
                dialog.setPositiveButton(R.string.common_sure, (View.OnClickListener) null);
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Serves both modes from one adapter. In nearby mode, group 0 is the history list when that
     * list is non-empty and the service sites otherwise, and group 1 is the service sites. Search
     * mode has one group of PoiInfo results. Group views also serve as pinned headers.
     */
    class ServiceAddressAdapter extends BaseExpandableListAdapter
            implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
            PinnedHeaderExpandableListView.PinnedHeaderAdapter {

        private int mode;
        private List<VHPoi> recentPois;
        private List<PoiInfo> searchResults;
        private List<VHPoi> nearbyPois;
        private LayoutInflater inflater;

        ServiceAddressAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            addressList.setOnGroupClickListener(this, false);
            addressList.setOnChildClickListener(this);
            // Both stored lists are read once here and not reloaded while the adapter lives.
            recentPois = CityRepository.getInstance().getPoiDao().getHistoryPois();
            nearbyPois = CityRepository.getInstance().getPoiDao().getServiceSites();
        }

        /**
         * Re-attaching the adapter makes the list rebuild its rows for the new mode, whose group
         * types differ, and the groups are then expanded again. Passing the current mode does
         * nothing.
         */
        public void setMode(int mode) {
            if (mode != this.mode) {
                this.mode = mode;
                addressList.setAdapter(this);
                expandAllGroups();
            }
        }

        public void setSearchResults(List<PoiInfo> searchResults) {
            this.searchResults = searchResults;
            // In nearby mode the results are kept but not shown until setMode switches to search
            // and re-attaches the adapter.
            if (mode == MODE_SEARCH) {
                notifyDataSetChanged();
            }
        }

        @Override
        public int getGroupCount() {
            // Empty or null lists produce no group, so the other methods are asked only about
            // groups that hold data. Example: no history and three sites give one group, the
            // sites.
            int count = 0;
            if (mode == MODE_NEARBY) {
                if (recentPois != null && recentPois.size() > 0) {
                    count++;
                }
                if (nearbyPois != null && nearbyPois.size() > 0) {
                    count++;
                }
            }
            else {
                if (searchResults != null && searchResults.size() > 0) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public int getChildrenCount(int i) {
            // Group 0 is the history list only when history is non-empty; otherwise it is the
            // service sites. searchResults is not null here, because getGroupCount reports no
            // group for null.
            return mode == MODE_NEARBY ? (i == 0 ? (recentPois != null && recentPois.size() > 0
                    ? recentPois.size() : nearbyPois.size())
                    : nearbyPois.size())
                    : searchResults.size();
        }

        @Override
        public Object getGroup(int i) {
            return "";
        }

        @Override
        public int getGroupType(int groupPosition) {
            // The history group and the single search group get the invisible header. The
            // service-site group gets the visible one, at index 0 or 1. Example: with empty
            // history, group 0 is the sites and returns TYPE_GROUP_HEADER.
            int result = TYPE_GROUP_EMPTY;
            if (mode == MODE_NEARBY) {
                if (groupPosition == 0) {
                    if (recentPois == null || recentPois.size() <= 0) {
                        result = TYPE_GROUP_HEADER;
                    }
                }
                else {
                    result = TYPE_GROUP_HEADER;
                }
            }
            return result;
        }

        @Override
        public int getGroupTypeCount() {
            // Nearby mode has two types; search mode has one and uses only TYPE_GROUP_EMPTY.
            int count = TYPE_GROUP_EMPTY;
            if (mode == MODE_NEARBY) {
                count = TYPE_GROUP_HEADER + 1;
            }
            else {
                count = 1;
            }
            return count;
        }

        @Override
        public Object getChild(int i, int i2) {
            // Uses the same group mapping as getChildrenCount. Children are VHPoi in nearby mode
            // and PoiInfo in search mode, and getChildView and onChildClick cast them to match.
            return mode == MODE_NEARBY ? (i == 0 ? (recentPois != null && recentPois.size() > 0 ? recentPois.get(i2)
                    : nearbyPois.get(i2)) : nearbyPois.get(i2)) : searchResults.get(i2);
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = createGroupView(getGroupType(i));
            }
            return view;
        }

        @Override
        public View getChildView(int i, int i2, boolean b, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = createChildView();
            }
            AddressViewHolder holder = (AddressViewHolder) view.getTag();
            Object obj = getChild(i, i2);
            if (mode == MODE_NEARBY) {
                holder.bind((VHPoi)obj);
                // b is the last-child flag: the divider is hidden under the last row of each
                // nearby group.
                if (b) {
                    holder.divider.setVisibility(View.GONE);
                }
                else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            }
            else {
                holder.bind((PoiInfo)obj);
            }
            return view;
        }

        @Override
        public boolean isChildSelectable(int i, int i2) {
            return true;
        }

        @Override
        public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
            // Returning true consumes group clicks, so groups stay open as expandAllGroups left
            // them.
            return true;
        }

        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long l) {
            Object obj = getChild(i, i2);
            if (mode == MODE_NEARBY) {
                // Both branches store the pick in selectedPoi and close the activity. A search
                // result is copied into a new VHPoi that keeps only its name and address.
                selectedPoi = (VHPoi)obj;
                getActivity().finish();
            }
            else {
                PoiInfo poiInfo = (PoiInfo)obj;
                selectedPoi = new VHPoi();
                selectedPoi.name = poiInfo.name;
                selectedPoi.address = poiInfo.address;
                getActivity().finish();
            }
            return true;
        }

        @Override
        public View getPinnedHeaderView(int i) {
            int groupType = getGroupType(i);
            return createGroupView(groupType);
        }

        @Override
        public void configurePinnedHeader(View view, int i) {

        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            expandAllGroups();
        }

        public void expandAllGroups() {
            for (int i = 0; i < getGroupCount(); i++) {
                addressList.expandGroup(i);
            }
        }

        private View createGroupView(int groupType) {
            View parent;
            if (groupType == TYPE_GROUP_EMPTY) {
                // A zero-size transparent view keeps the group in place while drawing nothing
                // above its children.
                parent = new View(getActivity());
                parent.setBackgroundResource(android.R.color.transparent);
                parent.setLayoutParams(new AbsListView.LayoutParams(0, 0));
            }
            else {
                // The header's address label sends clicks to the fragment's onClick, which shows
                // the service-site description dialog.
                parent = inflater.inflate(R.layout.service_site_group_header, null);
                ((TextView) parent.findViewById(R.id.service_address)).setOnClickListener(ServiceAddressFragment.this);

                parent.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            }
            return parent;
        }

        private View createChildView() {
            View parent = inflater.inflate(R.layout.item_service_site, null);
            parent.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            AddressViewHolder holder = new AddressViewHolder(parent);
            parent.setTag(holder);
            return parent;
        }

        class AddressViewHolder {
            TextView nameView;
            TextView addressView;
            View divider;

            AddressViewHolder(View parent) {
                nameView = (TextView) parent.findViewById(R.id.name);
                addressView = (TextView) parent.findViewById(R.id.service_address);
                divider = parent.findViewById(R.id.line);
            }

            void bind(VHPoi poi) {
                // An empty or null name hides the name line; the address text is set in every
                // case.
                if (TextUtils.isEmpty(poi.name)) {
                    nameView.setVisibility(View.GONE);
                }
                else {
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setText(poi.name);
                }
                addressView.setText(poi.address);
            }

            void bind(PoiInfo poiInfo) {
                if (TextUtils.isEmpty(poiInfo.name)) {
                    nameView.setVisibility(View.GONE);
                }
                else {
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setText(poiInfo.name);
                }
                addressView.setText(poiInfo.address);
            }
        }
    }
}
