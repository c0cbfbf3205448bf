/*
 * Movement method that opens URL spans on tap. http links go to the in-app web view activity, and
 * dms links go to DmsUriRouter with the link text as title. It needs a Context to start
 * activities, so callers create it with new; the inherited-style getInstance only throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto;

public class UrlMovementMethod extends LinkMovementMethod {

    private final Context context;

    /** new it directly */
    @Deprecated
    public static MovementMethod getInstance() {
        throw new UnsupportedOperationException("cannot call this method, please new it directly");
    }

    public UrlMovementMethod(Context ctx) {
        this.context=ctx;

    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // skip when long press
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Long presses are consumed without opening anything, as in LongPressLinkMovement.
            if (event.getEventTime() - event.getDownTime() > ViewConfiguration.getLongPressTimeout() - 10) {
                return true;
            }

            // The touch point is moved into text layout space by removing padding and adding
            // scroll, then mapped to a line and a character offset.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length != 0) {
                String target =link[0].getURL();
                String title=buffer.subSequence(buffer.getSpanStart(link[0]),buffer.getSpanEnd(link[0])).toString();
                if(target.startsWith("http")||target.startsWith("https")){
                    openUrl(target, context);
                }
                else if(target.startsWith("dms")){
                    DmsUriRouter.getInstance().handleUrl(context,target,title);

                }
                // Any tap on a URL span is consumed, even when its scheme matches neither branch.
                return true;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    public static void openUrl(String url, Context ctx){
        Intent intent=new Intent(ctx, FragWebViewActivity.class);
        // The web view activity receives the URL and a web-title flag set to true.
        intent.putExtra("extra.webtitle", true).putExtra("extra.url", url);
        ctx.startActivity(intent);
    }

    public static void openNews(String url,Context ctx,ZHMessageForwardNewsProto.ZHMessageForwardNews news){


    }

    public static void openDefault(String url,Context ctx){
    }

}
