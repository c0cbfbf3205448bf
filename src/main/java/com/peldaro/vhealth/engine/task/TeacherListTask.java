/*
 * API request for the index list: it sends the city as a parameter to m_index/index_list.json and
 * has the response parsed into Data, which holds a banner and a list of users under liliao.
 */
package com.peldaro.vhealth.engine.task;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.Banner;
import com.peldaro.vhealth.engine.dto.user.VHUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.ResultCallback;
import unnamed.TeacherListTypeToken;

public class TeacherListTask extends ApiRequest<TeacherListTask.Data>{

	private String city;
	
	public TeacherListTask(ResultCallback<Data> callback, String city) {
		super(callback);
		this.city = city;
	}

	@Override
	public void execute(Object params) {
        // A fresh parameter set is built on every call, so each execute sends the city given at
        // construction.
        RequestParams param = new RequestParams();
        param.put("city", city);
        request(params,param,null);
	}

	@Override
    protected String getPath() {
        return "m_index/index_list.json";
    }

	@Override
	protected Type getResultType() {
        return new TeacherListTypeToken(this).getType();
	}
	
	public static class Data implements Serializable {

		private static final long serialVersionUID = -2634506245746595500L;

		@SerializedName("liliao")
		public List<VHUser> liliao;

		@SerializedName("banner")
		public Banner banner;

	}

}
