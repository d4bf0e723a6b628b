/*
 * Stand-in for the app's servers (not reachable here): the launch pictures appload/load_page hands
 * out, each shown from stime to etime (ms), optionally for one channel only.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LaunchPages {

    public static final class Page {
        public final long id;
        public int order;
        public long startTime;
        public long endTime;
        public String picUrl;
        public String webUrl = "";
        public String title = "";
        /** null: every channel. */
        public String channel;

        Page(long id) {
            this.id = id;
        }
    }

    private final List<Page> pages = new ArrayList<Page>();

    public synchronized Page add(String picUrl, long startTime, long endTime) {
        Page page = new Page(pages.size() + 1);
        page.order = pages.size();
        page.picUrl = picUrl;
        page.startTime = startTime;
        page.endTime = endTime;
        pages.add(page);
        return page;
    }

    /** The pages for this channel that have not ended by now, in their order, as the app reads them. */
    public synchronized List<Map<String, Object>> forChannel(String channel, long now) {
        List<Page> chosen = new ArrayList<Page>();
        for (Page page : pages) {
            if ((page.channel == null || page.channel.equals(channel)) && page.endTime >= now) {
                chosen.add(page);
            }
        }
        chosen.sort((a, b) -> Integer.compare(a.order, b.order));
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Page page : chosen) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("_id", page.id);
            item.put("order", page.order);
            item.put("stime", page.startTime);
            item.put("etime", page.endTime);
            item.put("pic_url", page.picUrl);
            item.put("web_url", page.webUrl);
            item.put("title", page.title);
            list.add(item);
        }
        return list;
    }
}
