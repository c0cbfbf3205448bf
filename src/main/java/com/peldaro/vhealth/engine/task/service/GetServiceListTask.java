/*
 * Request for the expert service list: execute sends no extra parameters to
 * m_index/single_list.json, and the response, wrapped in ResponseWrapper, is parsed into Data
 * holding a banner and the service list.
 */
package com.peldaro.vhealth.engine.task.service;

import com.peldaro.vhealth.engine.dto.Banner;
import com.peldaro.vhealth.engine.dto.product.Service;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ApiRequest;
import unnamed.ResultCallback;
import unnamed.ResponseWrapper;

/**
 * 获取专家服务列表
 * 
 * */
public class GetServiceListTask extends ApiRequest<GetServiceListTask.Data>{

	public GetServiceListTask(ResultCallback<Data> callback)
	{
		super(callback);
	}
	
	@Override
	public void execute(Object params) {
        request(params,null,null);
	}

	@Override
	protected String getPath() {
		return "m_index/single_list.json";
	}

	@Override
	protected Type getResultType() {
        // The anonymous TypeToken subclass keeps the full generic type ResponseWrapper<Data> at
        // runtime, which erasure would otherwise lose.
        return new TypeToken<ResponseWrapper<Data>>() {}.getType();
	}

	
	public static class Data implements Serializable {

		private static final long serialVersionUID = -3383798958921796760L;

		@SerializedName("banner")
		public Banner banner;
		
		@SerializedName("datas")
		public ArrayList<Service> serviceList;
	}
}
