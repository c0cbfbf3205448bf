/*
 * Clickable text span that draws in a chosen colour without underline and carries a URL and a data
 * object for other code to read. Its own onClick does nothing, and the colour is 0 until setColor
 * is called.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan {
    private int color;
    private String url;
    private Object data;


    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(color);
    }

    public void setUrl(String l) {
        this.url = l;
    }

    public String getUrl() {
        return url;
    }

    public void setData(Object o) {
        this.data = o;
    }

    public Object getData() {
        return data;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
