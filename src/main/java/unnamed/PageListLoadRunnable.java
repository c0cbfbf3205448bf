/*
 * Runs on an AppExecutor thread. It waits two seconds, then posts a one-item PageListDto to
 * StringListFragment's handler as MSG_LOAD_FINISHED, and the handler's thread processes that
 * message in handleMessage.
 */
package unnamed;

import android.os.Message;

import com.peldaro.baselibrary.data.PageListDto;

import java.util.ArrayList;

class PageListLoadRunnable implements Runnable {
    final StringListFragment fragment;

    PageListLoadRunnable(StringListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        try {
            // An interrupt only prints a stack trace; the page is still built and sent.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        PageListDto<String> dto = new PageListDto<String>();
        ArrayList<String> datas = new ArrayList<String>();
        datas.add("2222");
        dto.dataList = datas;
        fragment.handler.sendMessage(Message.obtain(fragment.handler, StringListFragment.MSG_LOAD_FINISHED, dto));
    }
}
