/*
 * Receives the result of a data exchange request and clears the shared syncing flag on either
 * outcome. On success it stamps the exchange time and posts the data to AppExecutor through
 * ExchangeDataApplier.
 */
package unnamed;

import android.content.Context;

import com.peldaro.vhealth.engine.dto.data.ExchangeData;

final class ExchangeDataCallback extends ResultCallback<ExchangeData> {
    final Context context;

    ExchangeDataCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(ExchangeData result) {
        MainMessageHelper.syncing = false;
        // The time is saved even when the result is null, which holds off the next unforced sync
        // for a day.
        AppPrefs.setDataExchangeTime(context, System.currentTimeMillis());
        if (result != null) {
            AppExecutor.getInstance().post(new ExchangeDataApplier(this, result));
        }
    }

    @Override
    public void onFailure(ApiError error) {
        MainMessageHelper.syncing = false;
    }

}
