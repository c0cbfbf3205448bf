/*
 * Paged list of balance history entries read from JSON, with the account's current, bean and
 * frozen balances carried as floats alongside the page.
 */
package com.peldaro.vhealth.engine.dto.user;

import com.peldaro.baselibrary.data.PageListDto;
import com.google.gson.annotations.SerializedName;

public class BalancePageListDto extends PageListDto<VHBalance>{

	private static final long serialVersionUID = -3708479062982086350L;
	
	@SerializedName("account_money")
    public float accountMoney;//用户账户余额
	
	@SerializedName("msk_money")
    public float mskMoney;//账户眯豆余额
	
	@SerializedName("frozen_money")
    public float frozenMoney;//冻结的余额

}
