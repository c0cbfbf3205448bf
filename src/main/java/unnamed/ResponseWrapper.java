package unnamed;

/**
 * 接口返回的信封: status_code, status_desc, warning_code, warning_desc, data
 */
public class ResponseWrapper<T> extends JsonResponse<T> {
}
