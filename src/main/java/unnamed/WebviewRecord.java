package unnamed;

import com.peldaro.vhealth.im.dto.info.ZHWebviewData;

public class WebviewRecord {

    public String url;

    public long createdTime;

    public long startTime;

    public long endTime;

    public String title;

    public long lastUpdateTime;

    public long sortOrder;

    public ZHWebviewData webviewData;
}
