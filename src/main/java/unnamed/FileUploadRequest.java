/*
 * Uploads a local file to m_other/upload.json as a multipart post. The static uploadFile helper
 * describes an existing file as one block and runs the request at once. execute sends the upload
 * metadata as form fields and attaches the part of the file that the current block covers. The
 * reply is parsed as ResponseWrapper<UploadFileRes>.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.load.HttpNewUploadInfo;
import com.peldaro.baselibrary.load.UploadFileRes;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;

/**
 * 上传文件
 */
public class FileUploadRequest extends ApiRequest<UploadFileRes> {
    private final HttpNewUploadInfo uploadInfo;

    /**
     * Returns false, sending nothing, when the path does not exist. Otherwise it starts the
     * request and returns true, which means only that execute was called.
     */
    public static boolean uploadFile(String path, ResultCallback<UploadFileRes> callback, Object additionalInfo){
        File uploadfile = new File(path);
        if(!uploadfile.exists()){
            return false;
        }
        HttpNewUploadInfo uploadInfo = new HttpNewUploadInfo();
        // The hash is computed from the path, and the owner is the current session user. Type
        // 131073 is both stored and used to look up the extension.
        uploadInfo.hashcode = HashUtil.getHash(path);
        uploadInfo.ownerId = UserSession.getInstance().getUserId();
        uploadInfo.curBlock = 0;
        uploadInfo.ext = MediaConstants.extensionOf(131073);
        uploadInfo.type = 131073;
        uploadInfo.filePath = path;
        uploadInfo.blockSize = 40960;
        // With one block, execute sends the full file size in one part, so the 40960 block size
        // set above does not limit it.
        uploadInfo.totalBlocks = 1;
        uploadInfo.size = uploadfile.length();
        FileUploadRequest task = new FileUploadRequest(uploadInfo,callback);
        task.execute(additionalInfo);
        return true;
    }

    public FileUploadRequest(HttpNewUploadInfo uInfo, ResultCallback<UploadFileRes> callback) {
        super(callback);
        this.uploadInfo = uInfo;
    }

    @Override
    public void execute(Object additionalInfo) {

        RequestParams params = new RequestParams();
        params = addParam(params,"fhashcode",uploadInfo.hashcode);
        params = addParam(params,"type",uploadInfo.type);
        params = addParam(params,"ext",uploadInfo.ext);
        params = addParam(params,"time",uploadInfo.time);
        params = addParam(params,"cblock",uploadInfo.curBlock);
        params = addParam(params,"tblocks",uploadInfo.totalBlocks);
        params = addParam(params,"block_size",uploadInfo.blockSize);
        params = addParam(params,"time",uploadInfo.time);

        // Works out the offset and length of the part to send. With one block, the whole file is
        // sent from offset 0. With several blocks, block n starts at n × blockSize and is a full
        // block unless the file ends sooner. For example, size 100000, blockSize 40960 and block 2
        // give offset 81920 and length 18080. A negative block gives length 0.
        int blocksize = uploadInfo.blockSize;
        long offset = 0;
        if(uploadInfo.totalBlocks == 1){
            blocksize = (int)uploadInfo.size;
        }else{
            if(uploadInfo.curBlock >= 0){
                offset = uploadInfo.curBlock * uploadInfo.blockSize;
                if(uploadInfo.size > offset + uploadInfo.blockSize){
                    blocksize = uploadInfo.blockSize;
                }else{
                    blocksize = (int)(uploadInfo.size - offset);
                }
            }else{
                blocksize = 0;
            }

        }

        try {
            params.put("file",new File(uploadInfo.filePath),offset,blocksize);
        } catch (FileNotFoundException e) {
        }

        params = addParam(params,"file",new File(uploadInfo.filePath));
        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new FileUploadTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_other/upload.json";
    }
}
