package unnamed;

import com.dratera.lannono.proto.common.ZHStatusProto.ZHStatus;
import com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse;

import java.lang.ref.WeakReference;

/**
 * 请求和响应. 同一个数据结构既包括请求, 也包括响应. 什么情况下是请求, 何时成为响应看上下文
 * 当请求刚被发出, 则它是一个请求, 
 * 成功得到响应后, 它就既是一个请求, 又是一个响应.
 * 注意到该class没有任何处理函数. 它只包括基本的Request和Response
 */
public class TransactionItem
{
	/* 请求实例 */
	public Transaction request;
	/* 响应实例 */
	public ResponseTransaction response;
	
	/* 回调 */
	protected ResponseHandler<?> callback;
	
	/* 状态码 */
	private int statusCode;
	
	/* 描述 */
	private String description;
	
	/* 上下文: 必须弱引用 */
	private WeakReference<Object> context;
	
	/**
	 * Not read anywhere in this class.
	 */
	protected boolean sent = false;
	
	/**
	 * Set from the network exception by TransactionSender. It is kept apart from the status code.
	 */
	public int errorCode = 0;
	
	/**
	 * 设置回调.
	 * @param callback
	 */
	public void setCallback(ResponseHandler<?> callback)
	{
		this.callback = callback;
	}
	
	/**
	 * 获取回调
	 * @return
	 */
	public ResponseHandler<?> getCallback()
	{
		return this.callback;
	}
	
	/**
	 * 设置上下文
	 * @param ctx
	 */
	public void setContext(Object ctx)
	{
		// Held weakly so a queued request does not keep its caller alive. Once the caller is
		// collected, getContext returns null, and only a null ctx then matches in cancel or
		// removeByContext.
		if(ctx != null)
			this.context = new WeakReference<Object>(ctx);
		else
			this.context = null;
	}
	
	/**
	 * 获取上下文
	 * @return
	 */
	public Object getContext()
	{
		return this.context != null ? this.context.get() : null;
	}
	
	/**
	 * 获取状态码
	 * 状态响应和登入响应从响应体中读取
	 * @return
	 */
	public int getStatusCode2()
	{
		if(this.response != null){
			int cmd = response.getCommand();
			// For 65281 and 65285 the code comes from the ZHStatus body, or from the stored field
			// if there is no body. For 1295 it comes from the login body. Every other item uses
			// the stored field, which defaults to 0.
			if(cmd == 65281 || cmd == 65285) {
				if(this.response.message != null) 
					return ((ZHStatus) this.response.message).getStatusCode();
			}else if(cmd == 1295){
				return ((ZHLoginResponse) this.response.message).getStatusCode();
			}
		}
		
		//兼容非自定义响应
		return this.statusCode;
	}
	
	/**
	 * 设置状态码
	 * @param code
	 */
	public void setStatusCode(int code) 
	{
		this.statusCode = code;
	}
	
	/**
	 * 获取描述
	 * @return
	 */
	public String getDescription2()
	{
		// 如果是自定义响应
		if (this.response != null) {
			int cmd = response.getCommand();
			if (cmd == 65281 || cmd == 65285) {
				return ((ZHStatus) this.response.message).getDescription();
			}else if(cmd == 1295){
				return ((ZHLoginResponse) this.response.message).getDescription();
			}
		}

		// 兼容非自定义响应
		return this.description;
	}
	
	/**
	 * 设置描述
	 * @param desc
	 */
	public void setDescription(String desc)
	{
		this.description = desc;
	}
	
	/**
	 * 获取seq
	 * @return
	 */
	public short getSerialNumber()
	{
		// An item without a request reports serial number 0.
		return request != null ? request.seq : 0;
	}
	
	/**
	 * 是否成功
	 * @return
	 */
	public boolean isSuccess()
	{
		// Only 0 counts as success. An item that never got a response and never had setStatusCode
		// called therefore counts as successful.
		return getStatusCode2() == 0;
	}
}
