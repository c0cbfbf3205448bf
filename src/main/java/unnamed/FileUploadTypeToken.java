/*
 * Captures ResponseWrapper<UploadFileRes> as a runtime Type, which FileUploadRequest uses to parse
 * the upload reply.
 */
package unnamed;

import com.peldaro.baselibrary.load.UploadFileRes;
import com.google.gson.reflect.TypeToken;

class FileUploadTypeToken extends TypeToken<ResponseWrapper<UploadFileRes>> {
    final FileUploadRequest owner;

    FileUploadTypeToken(FileUploadRequest fileUploadRequest) {
        owner = fileUploadRequest;
    }
}
