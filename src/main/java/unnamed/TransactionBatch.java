/*
 * Holds a batch of transaction items and converts between them and the wire format. serialize
 * writes a 4-byte total length followed by each request's encoded bytes, and parseResponses splits
 * a received buffer into ResponseTransaction records. The item list is created on the first add,
 * so size, get and the getFirst helpers treat a never-filled batch as empty.
 */
package unnamed;

import android.text.TextUtils;

import com.dratera.lannono.proto.common.ZHStatusProto.ZHStatus;
import com.dratera.lannono.transaction.ZHInvalidDataException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TransactionBatch
{
	/**
	 * Initial capacity of the output stream; the stream grows past it when requests are larger.
	 */
	public final static int BUFFER_SIZE = 1024;
	private ArrayList<TransactionItem> items;
	
	public ArrayList<TransactionItem> getItems()
	{
		return this.items;
	}
	
	public int size() {
		return this.items != null ? this.items.size() : 0;
	}
	
	public void add(TransactionItem item)
	{
		if(this.items == null)
			this.items = new ArrayList<TransactionItem>(128);
		this.items.add(item);
	}

	/**
	 * Linear scan by seq: the first match wins, and null is returned when nothing matches.
	 */
	public TransactionItem findBySerialNumber(short number) {
		for(TransactionItem item : this.items) {
			if(item.getSerialNumber() == number)
				return item;
		}
		return null;
	}
	
	public TransactionItem get(int index) {
		return this.items != null ? this.items.get(index) : null;
	}
	
	public void remove(TransactionItem item) {
		if(this.items != null)
			this.items.remove(item);
	}
	
	public void removeBySerialNumber(short number) {
		if(this.items != null) {
			for(TransactionItem item : this.items) {
				if(item.getSerialNumber() == number) {
					this.items.remove(item);
					break;
				}
			}
		}
	}
	
	/**
	 * 将一批请求编码后输出
	 * @return
	 */
	public byte[] serialize()
	{
		int totalLen = 0;
		ByteArrayOutputStream bao = new ByteArrayOutputStream(BUFFER_SIZE);
		byte[] result = null;
		try{			
			// This placeholder is later overwritten with the sum of the request lengths, which
			// excludes the prefix itself. Example: requests of 40 and 60 bytes give a 104-byte
			// array whose first int is 100.
			bao.write(new byte[4]); //offset 0-4 reserved for payload length
			byte[] buffer;
			for(TransactionItem item : items) {
				buffer = item.request.encode();
				// A request that encodes to null is skipped and adds nothing to the length.
				if(buffer != null) {
					totalLen += buffer.length;
					bao.write(buffer);
				}
			}			
			result = bao.toByteArray();
			bao.close();
			
			//fill payload length
			ByteUtils.writeInt(totalLen, result, 0);
		}catch(IOException ex) {
			ex.printStackTrace();
			result = null;
		}
		
		return result;
	}
	
	/**
	 * The three getFirst helpers read key, keyType and label from the first request, and hasError
	 * is true when that key is non-null or that label is non-empty.
	 */
	public String getFirstText() {
		return this.items != null && this.items.size() > 0 ? this.items.get(0).request.key : null;
	}
	
	public int getFirstNumber() {
		return this.items != null && this.items.size() > 0 ? this.items.get(0).request.keyType : 0;
	}
	
	public String getFirstDetail() {
		return this.items != null && this.items.size() > 0 ? this.items.get(0).request.label : null;
	}
	
	public boolean hasError() {
		return getFirstText() != null || !TextUtils.isEmpty(getFirstDetail());
	}
	
	/**
	 * 由底层接口获取的数据包括一批response. 将payload解码后返回
	 * 结构: 前4个字节为一个int, 表示随后数据的长度.
	 *       
	 * @param payload
	 * @return
	 */
	public static ArrayList<ResponseTransaction> parseResponses(byte[] payload)
	{
		// The header int must equal the remaining byte count exactly. A buffer of 4 bytes or
		// fewer, or any mismatch, yields null rather than a partial list.
		if(payload == null || payload.length <= 4)
			return null;
		
		int len = ByteUtils.readInt(payload, 0);
		if(payload.length != 4 + len)
			return null;
		
		return parseBody(payload, 4, 4 + len);
	}
	
	/**
	 * Variant for a buffer with no length prefix; len must equal the array length.
	 */
	public static ArrayList<ResponseTransaction> parseResponses(byte[] payload, int len)
	{
		if(payload == null || payload.length != len)
			return null;
		
		return parseBody(payload, 0, len);
	}
	
	/**
	 * 根据传入的可供读取的数组, 将数据逐个解码
	 * @param data
	 * @param start
	 * @param total
	 * @return
	 */
	private static ArrayList<ResponseTransaction> parseBody(byte[] data, int start, int total)
	{
		int len = 0;
		ResponseTransaction response;
		ArrayList<ResponseTransaction> result = null;
		int index = start;
		// Each record starts with its body-length int and spans 30 + len bytes. A negative length,
		// or a record running past total, stops parsing and keeps the responses already decoded.
		// Example: start 4, total 104 and a first len of 20 consume bytes 4 to 53, and the next
		// read is at 54.
		while(index + 4 < total) {  		
			len = ByteUtils.readInt(data, index);
			if(len < 0 || index + 30 + len > total)
				break;
			
			short cmd = Transaction.readCmd(data, index);
			
			// A decode failure becomes a placeholder response with cmd -255 and ZHStatus code 210,
			// so the caller still gets one entry per record. Only ZHInvalidDataException carries
			// its seq over, which lets handleResponses attach the placeholder to the pending
			// request.
			try {
				response = ResponseTransaction.decode(data, index, 30 + len, cmd);
			}catch (ZHInvalidDataException e) {
				//body格式非法, 返回一个错误的状态码
				response = new ResponseTransaction((short) -255);
				response.message = ZHStatus.newBuilder().setStatusCode(210).build();
				response.seq = e.serialNumber;
			}catch(Exception ex) {
				//未知错误，返回一个错误的状态码
				response = new ResponseTransaction((short) -255);
				response.message = ZHStatus.newBuilder().setStatusCode(210).build();
			}
			
			if(response != null) {
				if(result == null)
					result = new ArrayList<ResponseTransaction>(5);
				result.add(response);
			}

			index += 30 + len;
		}
		
		// Returns null, not an empty list, when no record was decoded.
		return result;
	}

	/**
	 * 序列化一个请求
	 * @param request
	 * @return
	 */
	public static byte[] serializeRequest(ProtoTransaction<?> request)
	{
		// Wraps one request in a fresh item and batch, producing the same length-prefixed layout
		// as a full batch.
		TransactionBatch batch = new TransactionBatch();
		TransactionItem item = new TransactionItem();
		item.request = request;
		batch.add(item);
		return batch.serialize();
	}
	
	/**
	 * 通过上下文寻找. 如果匹配则从中删除
	 * @param ctx
	 */
	public void removeByContext(Object ctx)
	{
		// Matches are compared by identity and collected first, then removed in a second loop,
		// because removing inside the for-each would break the iteration.
		ArrayList<TransactionItem> cancelItems = new ArrayList<TransactionItem>();
		for(TransactionItem trans : this.getItems()) {
			if(trans.getContext() == ctx) {
				trans.setCallback(null);
				trans.setContext(null);
				cancelItems.add(trans);
			}
		}
		for(TransactionItem trans : cancelItems) {
			this.remove(trans);
		}
	}
}
