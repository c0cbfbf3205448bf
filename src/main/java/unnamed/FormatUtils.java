package unnamed;

import android.content.Context;

import com.peldaro.vhealth.R;

import java.text.DecimalFormat;

/**
 * Prices and order states as the screens show them.
 */
public class FormatUtils {

    /** A price in yuan without needless decimals: 100, 99.5, 99.99. */
    public static String formatPrice(float price) {
        // Rounds to two places (half-even) and drops trailing zeros: 99.999 gives 100. Uses the
        // default locale's decimal separator.
        return new DecimalFormat("0.##").format(price);
    }

    /** The label of an order's state, from the order_status array indexed by the state code. */
    public static String getOrderStatusText(int status, Context context) {
        String[] labels = context.getResources().getStringArray(R.array.order_status);
        // A code outside the array gives an empty label instead of throwing.
        return (status >= 0 && status < labels.length) ? labels[status] : "";
    }
}
