/*
 * Request for the expert service package list: execute sends no extra parameters to
 * m_index/package_list.json, and the response becomes Data, a banner plus the packages under the
 * datas key.
 */
package com.peldaro.vhealth.engine.task.service;

import com.peldaro.vhealth.engine.dto.Banner;
import com.peldaro.vhealth.engine.dto.product.Service;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ApiRequest;
import unnamed.ResultCallback;
import unnamed.ServiceSetListTypeToken;

/**
 * 获取专家服务包列表
 * 
 * */
public class GetServiceSetListTask extends ApiRequest<GetServiceSetListTask.Data>{

	public GetServiceSetListTask(ResultCallback<Data> callback)
	{
		super(callback);
	}
	
	@Override
	public void execute(Object params) {
        request(params,null,null);
	}

	@Override
	protected String getPath() {
		return "m_index/package_list.json";
	}

	@Override
	protected Type getResultType() {
        return new ServiceSetListTypeToken(this).getType();
	}

	
	/**
	 * Same shape as the single-service Data: a banner plus a list of Service items.
	 */
	public static class Data implements Serializable {

		private static final long serialVersionUID = 5654097385994991350L;

		@SerializedName("banner")
		public Banner banner;
		
		@SerializedName("datas")
		public ArrayList<Service> serviceList;
	}
}
