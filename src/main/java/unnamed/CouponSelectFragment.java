/*
 * Lists the coupons for one product id, either as a picker that returns the tapped coupon to the
 * caller or as a read-only list. start stores the product id and the selection flag in the
 * arguments and opens a hosting activity for result. onCreate reads them back, and canSelect then
 * gates the confirm button and item taps. Loads go through CouponListRequest, whose callbacks feed
 * pages back to the base list, and CouponAdapter binds each row through CouponViewHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.product.Coupon;

import java.lang.reflect.Type;

public class CouponSelectFragment extends BaseCommentListFragment<Coupon>
implements View.OnClickListener{
	
    public static final String EXTRA_CAN_SELECT = "extra.can_select";
  
    public static final int REQUEST_CODE = 1;
	
    private long productId;
    private boolean canSelect;

    private Button confirmButton;
    
    /**
     * Both branches build the same intent with different titles, and the read-only mode is also
     * started for result.
     */
    public static void start(long productId, boolean canSelect, Fragment fragment) {
    	final Bundle bundle = new Bundle();
    	bundle.putLong("extra.product", productId);
    	bundle.putBoolean("extra.can_select", canSelect);
    	
    	if (canSelect) {
	        final Intent intent = CommonFragmentActivity.newIntentWithTitle(fragment.getActivity(),
	                "选择优惠券", CouponSelectFragment.class, bundle);
	        fragment.startActivityForResult(intent, REQUEST_CODE);
    	} else {
	        final Intent intent = CommonFragmentActivity.newIntentWithTitle(fragment.getActivity(),
	                fragment.getString(R.string.my_coupon), CouponSelectFragment.class, bundle);
	        fragment.startActivityForResult(intent, REQUEST_CODE);
    	}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	final Bundle args = getArguments();
    	// These keys match the ones start writes; the arguments must be present, and start always
    	// supplies them.
    	productId = args.getLong("extra.product");
    	canSelect = args.getBoolean("extra.can_select");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// The button is looked up in the view that the base class returns, so that call must come
    	// first.
    	rootView = super.onCreateView(inflater, container, savedInstanceState);

    	confirmButton = (Button) rootView.findViewById(R.id.btn);
    	if (canSelect) {
    		confirmButton.setOnClickListener(this);
    	} else {
    		// The button is hidden rather than wired, so onClick only ever sees it in picker mode.
    		confirmButton.setVisibility(View.GONE);
    	}
    	
    	return rootView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	
    	final ListView list = (ListView) getAdapterView();
    	list.setDividerHeight(0);
    }
    
    @Override
    protected AdapterBase createAdapter(Context context) {
        return new CouponAdapter(getActivity());
    }
    
    @Override
    protected void loadComments() {
    	// Requests the unfiltered page for productId; CouponListCallback hands the result to
    	// onDataLoaded or onLoadFailed.
    	new CouponListRequest(productId, new CouponListCallback(this)).execute(this);;
    }

    @Override
    protected void loadCommentsFiltered(String keyword) {
    	// Sends the same request narrowed by a keyword, answered through CouponKeywordCallback to
    	// the same handlers.
    	new CouponListRequest(productId, keyword, new CouponKeywordCallback(this)).execute(this);;
    }

    
    @Override
    protected int getLayoutResId() {
        return R.layout.frag_coupons_select;
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn:
	    	// The button closes the screen with RESULT_CANCELED and an empty intent, so the caller
	    	// gets no coupon.
	    	getActivity().setResult(Activity.RESULT_CANCELED, new Intent());
	    	getActivity().finish();
			break;
		}
	}
	
    @Override
    public void onItemClicked(ListView list, View v, int position, long id) {
    	if (canSelect) {
	    	// Taps are ignored in read-only mode; picker mode returns the tapped row's coupon
	    	// under the coupon extra with RESULT_OK.
	    	final Coupon coupon = ((CouponAdapter)getItemAdapter()).getItemAt(position);
	    	
	    	final Intent intent = new Intent();
	    	intent.putExtra("coupon", coupon);
	    	getActivity().setResult(Activity.RESULT_OK, intent);
	    	getActivity().finish();
    	}
    }

    @Override
    protected String getCacheKey() {
        return "MyCoupons";
    }

    @Override
    protected Type getDataType() {
        // A type token is needed because a generic list type cannot be written as a class literal.
        return new CouponListTypeToken2(this).getType();
    }

	
    final class CouponAdapter extends ItemListAdapter<Coupon> {
        private LayoutInflater inflater;

        CouponAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated once and keeps its holder in the tag; a recycled row is only
            // rebound.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.coupon_info_item, null);
                convertView.setTag(new CouponViewHolder(convertView));
            }
            ((CouponViewHolder)convertView.getTag()).bind(getItemAt(position));
            return convertView;
        }
        
    }
    
    class CouponViewHolder {
		
		public TextView priceView;
		public TextView timeView;
		public TextView typeView;
		public TextView codeView;
		
        public CouponViewHolder(View v) {
        	priceView = (TextView) v.findViewById(R.id.price);
        	timeView = (TextView) v.findViewById(R.id.time);
        	typeView = (TextView) v.findViewById(R.id.type);
        	codeView = (TextView) v.findViewById(R.id.code);
        }

        public void bind(Coupon data) {
        	// The amount is shown in raw String.valueOf form, and the validity period as start and
        	// end joined by a dash.
        	priceView.setText(String.valueOf(data.money));
        	timeView.setText(data.startTime + " - " + data.endTime);
        	typeView.setText(data.type);
        	codeView.setText(data.code);
        	
        }
    }
}
