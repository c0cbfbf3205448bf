/*
 * Meant for a background thread: it sleeps two seconds, builds a page holding the strings "1" to
 * "20", and posts that page to the fragment's handler as MSG_PAGE_LOADED.
 */
package unnamed;

import android.os.Message;

import com.peldaro.baselibrary.data.PageListDto;

import java.util.ArrayList;

/**
 * Makes the first page of the sample string list off the main thread.
 */
class PageLoadRunnable implements Runnable {
    static final int PAGE_SIZE = 20;

    final StringListFragment fragment;

    PageLoadRunnable(StringListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        PageListDto<String> dto = new PageListDto<String>();
        ArrayList<String> datas = new ArrayList<String>();
        for (int i = 1; i <= PAGE_SIZE; i++) {
            datas.add(String.valueOf(i));
        }
        dto.dataList = datas;
        // The page key becomes "20", the number of items made.
        dto.pageKey = String.valueOf(PAGE_SIZE);
        fragment.handler.sendMessage(Message.obtain(fragment.handler, StringListFragment.MSG_PAGE_LOADED, dto));
    }
}
