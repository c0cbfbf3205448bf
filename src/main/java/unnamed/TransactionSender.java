/*
 * Queues outgoing transactions and sends them one batch at a time. Only currentBatch is in flight,
 * and setCurrentBatch hands its serialized bytes to the subclass's onReceive. The subclass reports
 * back through handleResponses, which attaches responses to items by seq. It then calls
 * deliverResponses or handleNetworkError, which notify the listener and callbacks, clear
 * currentBatch and call sendNext to pull the next batch. Single items queued back to back are
 * merged by nextBatch into batches of up to getBatchSize() requests that share a key.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.Intent;

import com.dratera.lannono.services.IMService;
import com.dratera.lannono.transaction.ZHNetException;

import java.util.ArrayList;

/**
 * 消息发送器. 将一批请求序列化并通过消息管道发送
 * 并根据发送结果做出相应的处理.
 * 
 * 本身是一个包含 TransactionItem 和 TransactionBatch的队列
 * 
 * (1) 目前一次只发送一个transaction batch. 
 * (2) 可以发送即将发送的批请求中的第一个, 或者发送所有的请求  
 */
public abstract class TransactionSender
{
	public final static int MAX_BATCH_SIZE = 5;
	/**
	 * Holds only TransactionItem or TransactionBatch objects; the loops below cast anything that
	 * is not an item to a batch.
	 */
	protected ArrayList<Object> queue = new ArrayList<Object>();  /* 存储的对象是异构的 */
	/**
	 * Non-null while a batch awaits its responses. isBusy reports it, and the enqueue paths check
	 * it to choose between queueing and sending at once.
	 */
	protected TransactionBatch currentBatch = null;
	private TransactionListener listener = null;
	
	public TransactionSender(TransactionListener listener) {
		this.listener = listener;
	}
	
	
	/**
	 * 加入一个事务处理队列
	 * @param request
	 * @param callback
	 * @param ctx
	 * @param onlySameCmd   为true时, 若已有匹配的请求则不加入
	 */
	public boolean enqueue(Transaction request, ResponseHandler<?> callback, Object ctx, boolean onlySameCmd)
	{
		boolean added = false;
		// A null request is refused. With onlySameCmd set, a request that matches one in the
		// current batch or in the queue is also dropped, and false is returned.
		if(request != null && (!onlySameCmd || !containsRequest(request)))	{
			TransactionItem item = new TransactionItem();
			item.request = request;
			item.setCallback(callback);
			item.setContext(ctx);
			addItem(item);
			added = true;
		}
		return added;
	}
	
	public boolean enqueue(Transaction request, ResponseHandler<?> callback, Object ctx)
	{
		return enqueue(request, callback, ctx, false);
	}
	
	/**
	 * 加入一个事务处理的批队列    Batch中有一个Item(当前请求), 并将之加入到待处理队列中

	 * @param request
	 * @param callback
	 * @param ctx
	 * @param onlySameCmd    为true时, 若已有匹配的请求则不加入
	 * @return
	 */
	public boolean enqueueBatch(Transaction request, ResponseHandler<?> callback, Object ctx, boolean onlySameCmd)
	{
		boolean added = false;
		// Unlike enqueue, the request gets its own batch, so nextBatch never merges it with
		// neighbouring items.
		if(request != null && (!onlySameCmd || !containsRequest(request))) {
			TransactionItem item = new TransactionItem();
			item.request = request;
			item.setCallback(callback);
			item.setContext(ctx);
			
			TransactionBatch batch = new TransactionBatch();
			batch.add(item);
			
			addBatch(batch);
			added = true;
		}
		return added;
	}
	
	public boolean enqueueBatch(Transaction request, ResponseHandler<?> callback, Object ctx)
	{
		return enqueueBatch(request, callback, ctx, false);
	}
	
	/**
	 * 加入一个未完成的事务处理任务
	 * @param item
	 */
	public void addItem(TransactionItem item)
	{
		if (item != null)
		{
			// When idle, the item is wrapped in a one-item batch and sent immediately, bypassing
			// the queue.
			if (currentBatch != null) {
				queue.add(item);
			} else {
				TransactionBatch batch = nextBatch(item);
				if(batch != null)
					setCurrentBatch(batch);
			}
		}
	}
	
	/**
	 * 加入一个未完成的事务处理批任务
	 * @param batch
	 */
	public void addBatch(TransactionBatch batch)
	{
		if (batch != null) {
			if(currentBatch != null) {
				queue.add(batch);
			}else {
				setCurrentBatch(batch);
			}
		}
	}
	
	/**
	 * 是否在等待队列中. 检查方法: 看当前批+等待队列中是否存在合乎条件的事务
	 * @param cmd
	 * @param subjectId
	 * @return
	 */
	public boolean isPending(short cmd, long subjectId)
	{
		// Checks the current batch first, then the queue, comparing cmd and subjectId.
		return isPendingIn(cmd, subjectId, currentBatch) ? true : hasPending(cmd, subjectId);
	}
	
	/**
	 * 是否已包含
	 * @param request
	 * @return
	 */
	public boolean containsRequest(Transaction request) {
		boolean contains = containsRequestIn(request, currentBatch);
		// Duplicates are decided by Transaction.matches, so subclass rules such as
		// UnblockUserTransaction's id-coverage test apply here.
		if(!contains && queue != null) {
			for(Object item : queue) {
				if(item instanceof TransactionItem) {
					if(((TransactionItem) item).request.matches(request)) {
						contains = true;
						break;
					}
				}else {
					if(containsRequestIn(request, (TransactionBatch)item)){
						contains = true;
						break;					
					}
				}
			}
		}
		return contains;
	}
	
	/**
	 * 重置. 强行中断
	 */
	public void reset() {
		// 清除所有的队列
		if(queue != null)
			queue.clear();
		
		// onReset runs only if a batch was in flight. The queue is emptied without notifying any
		// callback, and nothing further is sent.
		if(currentBatch != null) {
			onReset();
			clearCurrentBatch();
		}
	}
	
	/**
	 * 取消回调. 清除与上下文匹配的事务的回调和上下文, 但不从队列中删除.
	 * @param ctx
	 */
	public void cancel(Object ctx) {
		// 当前批
		clearContextIn(ctx, currentBatch);
		
		// cancel pending items
		if(queue != null) {
			// Cancelled items stay queued and are still sent; only their callback and context are
			// cleared, so no result reaches the cancelled owner.
			for(Object obj : queue) {
				if(obj instanceof TransactionItem) {
					TransactionItem item = (TransactionItem) obj;
					if(item.getContext() == ctx) {
						item.setContext(null);
						item.setCallback(null);
					}
				}
				else {
					clearContextIn(ctx, (TransactionBatch)obj);
				}
			}
		}
	}
	
	
	/**
	 * 取消发送. 从等待队列中删除与上下文匹配的事务.
	 *    如果当前批次的所有项目都被选中, 就清除当前批次
	 *    
	 *    通过一个context 标签找到需要移除的item, 并移除
	 * @param ctx
	 */
	public void removeByContext(Object ctx) {
		if(queue != null) {
			ArrayList<Object> cancelItems = new ArrayList<Object>();
			for(Object obj : queue) {
				if(obj instanceof TransactionItem) {
					TransactionItem trans = (TransactionItem)obj;
					if(trans.getContext() == ctx) {
						trans.setContext(null);
						trans.setCallback(null);
						cancelItems.add(trans);
					}
				}else {
					TransactionBatch batch = (TransactionBatch)obj;
					// A queued batch left empty by the removal is dropped from the queue as well.
					batch.removeByContext(ctx);
					if(batch.size() == 0)
						cancelItems.add(batch);
				}
			}
			for(Object item : cancelItems) {
				queue.remove(item);
			}
		}
		
		if(currentBatch != null) {
			// If every item of the in-flight batch belongs to ctx, the batch is abandoned and the
			// next one is sent. Otherwise only ctx's callbacks are cleared and the batch stays in
			// flight.
			boolean allCancelled = true;
			for(TransactionItem trans : currentBatch.getItems()) {
				if(trans.getContext() != ctx) {
					allCancelled = false;
					break;
				}
			}
			if(allCancelled) {
				onReset();
				clearCurrentBatch();
				sendNext(); /* 如果cancel过后剩余数量为0, 则清空当前事务, 并继续发送下一事务 */
			}else {
				clearContextIn(ctx, currentBatch);
			}
		}
	}
	
	/**
	 * 是否正在服务中
	 * @return
	 */
	public boolean isBusy(){
		return currentBatch != null;
	}
	
	/**
	 * 清除当前批之前调用
	 */
	protected void onReset(){
		
	}
	
	/**
	 * 默认一次发送5个请求, 可能的话
	 * @return
	 */
	protected int getBatchSize()
	{
		return MAX_BATCH_SIZE;
	}
	
	/**
	 * Calls onSent on each callback in the current batch and clears nothing; currentBatch must be
	 * non-null.
	 */
	protected void clearCallbacks()
	{
		for(TransactionItem trans : currentBatch.getItems()) {
			ResponseHandler<?> handler = trans.getCallback();
			if(handler != null) {
				handler.onSent(trans);
			}
		}
	}
	
	/**
	 * 处理接收到的响应
	 * @param results
	 */
	protected void handleResponses(ArrayList<ResponseTransaction> results)
	{
		TransactionItem trans;
		if(results != null) {
			for(ResponseTransaction response : results) {
				// Responses whose command the listener marks retryable go to listener.onResponse
				// and are answered by a queued ack with the same seq. Every other response is
				// stored on the current-batch item with the same seq, and one with no match is
				// discarded.
				if(isActive(response.getCommand())) {  /* 处理active响应 (比较复杂)*/
					if(listener != null)
						listener.onResponse(response, response.getCommand());
					/* 不管用户是不是登录了, 这里都要回复 */
					sendAck(UserSession.getInstance().getSessionId(), response.seq, response.sessionId);
				}else {
					trans = currentBatch == null ? null : currentBatch.findBySerialNumber(response.seq);  //在当前批中找出同seq的请求
					if(trans != null)
						trans.response = response;
				}
			}
		}
	}
	
	/**
	 * 发送响应
	 * 所有的都已处理完
	 * @param responses
	 */
	protected void deliverResponses(ArrayList<ResponseTransaction> responses)
	{
		if(responses != null) {
			int len = responses.size();
			// A list of at least getBatchSize() responses (5 by default) queues a heartbeat for
			// the last response's session id. sendHeartbeat skips it while a command -254 request
			// for that id is pending.
			if(len >= getBatchSize()) { //fire a heartbeat
				//len-1 是获取responses列表中的最后一个响应
				sendHeartbeat(responses.get(len - 1).sessionId);
			}
		}
		

		if(currentBatch != null) {      /* 逐项分发当前批的结果 */
			for(TransactionItem trans : currentBatch.getItems()) {
				// Success means getStatusCode2() returns 0. An item with no response and no status
				// set keeps statusCode 0 and therefore counts as successful.
				if(trans.isSuccess()){
					if(listener != null)
						listener.onSent(trans, trans.request.getCommand());
					ResponseHandler<?> callback = trans.getCallback();
					if(callback != null)
						callback.deliverResponse(trans);
				}
				else {
					if(listener != null)
						listener.onFailed(trans, trans.request.getCommand());
					ResponseHandler<?> callback = trans.getCallback();
					if(callback != null)
						callback.onFailure(trans);
					
					// Status 106 also sends a local broadcast, adding the description as an extra
					// when it is present.
					if(trans.getStatusCode2() == 106) {
						Intent it = new Intent("com.ikaoba.kaoba.intent.action.INVALID_SESSIONID");
						if(trans.getDescription2() != null)
							it.putExtra("exception_desc", trans.getDescription2());
						
						LocalBroadcastManager.getInstance(IMService.appContext).sendBroadcast(it);						
					}
				}
			}
		}
		
		// The callbacks above run while currentBatch is still set, so anything they enqueue lands
		// in the queue and is picked up by sendNext here.
		onReset();
		clearCurrentBatch();
		sendNext();
	}
	
	/**
	 * 网络异常的一个处理方法
	 * @param e
	 */
	protected void handleNetworkError(ZHNetException e)
	{
		if(currentBatch != null){
			for(TransactionItem trans : currentBatch.getItems())
			{
				// Every item gets status -1 and the network_error description, so each one counts
				// as failed; updateMessageStatus maps -1 to state 3.
				trans.errorCode = e.errorCode;
				trans.setStatusCode(-1);
				trans.setDescription(IMService.appContext.getString(ResourceIds.StringRes.network_error));
				
				if(listener != null)
					listener.onFailed(trans, trans.request.getCommand());
				ResponseHandler<?> callback = trans.getCallback();
				if(callback != null)
					callback.onFailure(trans);
			}
		}
		
		onReset();
		clearCurrentBatch();
		sendNext();
	}
	
	/**
	 * 将当前批清空
	 */
	private void clearCurrentBatch() {
		currentBatch = null;
	}
	
	/**
	 * 是否在批中. 如果包括了同样的cmd和subjectId
	 * @param cmd
	 * @param subjectId
	 * @param batch
	 * @return
	 */
	private boolean isPendingIn(short cmd, long subjectId, TransactionBatch batch)
	{
		if(batch != null)
		{
			for(TransactionItem trans : batch.getItems())
			{
				// Compares the raw cmd and subjectId fields, not matches(), so subclass matching
				// rules do not apply here.
				if((trans.request.cmd == cmd) && (trans.request.subjectId == subjectId))
					return true;
			}	
		}
		return false;		
	}
	
	/**
	 * 检查等待队列
	 * @param cmd
	 * @param subjectId
	 * @return
	 */
	public boolean hasPending(short cmd, long subjectId)
	{
		if(queue != null && queue.size() > 0) {
			for(Object pending : queue) {
				if(pending instanceof TransactionItem) {
					TransactionItem trans = (TransactionItem) pending;
					if(trans.request.cmd == cmd && trans.request.subjectId == subjectId)
						return true;
				}else {
					if(isPendingIn(cmd, subjectId, (TransactionBatch)pending))
						return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 此请求是否已包含
	 * @param batch
	 * @return
	 */
	private boolean containsRequestIn(Transaction request, TransactionBatch batch) {
		if(batch != null) {
			for(TransactionItem trans : batch.getItems()) {
				if(trans.request.matches(request))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * 清除上下文. 
	 * @param ctx
	 * @param batch
	 */
	private void clearContextIn(Object ctx, TransactionBatch batch) {
		if(batch != null) {
			for(TransactionItem trans : batch.getItems()) {
				if(trans.getContext() == ctx) {
					trans.setCallback(null);
					trans.setContext(null);
				}
			}
		}
	}
	
	/**
	 * 发送下一批
	 */
	private void sendNext() {
		TransactionBatch next = nextBatch(null);
		if(next != null) { 
			setCurrentBatch(next);
		}
	}
	
	/**
	 * 设置某一个batch为当前
	 * @param batch
	 */
	private void setCurrentBatch(TransactionBatch batch) {
		this.currentBatch = batch;
		// Serialization and the hand-off to onReceive happen synchronously. If serialize returned
		// null after an IOException, onReceive receives null.
		onReceive(this.currentBatch.serialize(), batch);
	}
	
	/**
	 * 取下一个将发送的批
	 * 逻辑(1) 如果有传进去当前事务, 则集合成batch然后返回
	 *      (2) 如果用待发的队列中含有事务
	 *             (2.1) 如果最前端的是batch的话, 则取这个
	 *             (2.2) 否则遍历待发送队列, 将item取至最前端, 直到达到某种丢弃条件
	 * @return
	 */
	private TransactionBatch nextBatch(TransactionItem lastItem) {
		TransactionBatch result = null;
		
		// A passed item always becomes its own one-item batch, and the queue is left untouched.
		if(lastItem != null) {
			result = new TransactionBatch();
			result.add(lastItem);
		} else {
			if(queue != null && queue.size() > 0) {
				Object first = queue.get(0);  //取出最前面的待发送项
				
				//已是batch直接返回
				if(first instanceof TransactionBatch) {
					queue.remove(0);
					result = (TransactionBatch)first;
				}
				else { //将同类请求合并, 最多getBatchSize()个请求.
					result = new TransactionBatch();
					int limit = getBatchSize();  /* 每一批最多limit条请求 */
					ArrayList<TransactionItem> items = new ArrayList<TransactionItem>(limit);
					TransactionItem pending;
					int count = 0;
					// Takes consecutive leading items while they share the first item's key
					// (isSameKey), up to limit; a queued batch or a key change ends the run.
					// Example: queue [A1, A2, B1, A3] with limit 5 yields batch [A1, A2], and B1
					// leads the next round.
					for(Object next : queue) {      /* 这里将发送队列中的一些请求加入到result中 */
						if(count >= limit || next instanceof TransactionBatch)
							break;
						pending = (TransactionItem) next;  
						if(result.size() > 0) {
							if(!result.get(0).request.isSameKey(pending.request))
								break;  						
						}
						result.add(pending);
						items.add(pending);
						++count;
					}
					// Taken items are removed only after the loop, which avoids changing the queue
					// during iteration.
					for(TransactionItem item : items)
						queue.remove(item);
				}
			}
		}
		
		return result;
	}
		
	/**
	 * 是否是动态的cmd
	 * @param cmd
	 * @return
	 */
	private boolean isActive(int cmd) {
		// A response is active only when a listener exists and its isRetryable accepts the
		// command.
		return listener != null && listener.isRetryable(cmd);
	}

	/**
	 * 请求心跳
	 * @param sessionId
	 */
	private void sendHeartbeat(long sessionId) {
		if(listener != null && !hasPending((short) -254, sessionId)) {
			Transaction heartbeat = listener.getRequestTemplate();
			if(heartbeat != null) {
				// The template's subjectId is set to the session id, which the hasPending check
				// above compares against.
				heartbeat.subjectId = sessionId;
				enqueue(heartbeat, null, null);
			}
		}
	}
	
	/**
	 * 发送一个命令的回复
	 * @param sessionId
	 * @param seq
	 * @param subjectId
	 */
	private void sendAck(long sessionId, short seq, long subjectId) {
		if(listener != null) {
			Transaction ack = listener.getAckTemplate();
			// The ack reuses the incoming response's seq, with the current session id and the
			// response's sessionId as subject.
			ack.sessionId = sessionId;
			ack.seq = seq;
			ack.subjectId = subjectId;
			enqueue(ack, null, null);
		}
	}
	
	//子类接收发送的数据
	protected abstract void onReceive(byte[] payload, TransactionBatch batch);
}
