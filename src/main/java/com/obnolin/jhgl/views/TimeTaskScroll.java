/*
 * Drives a timed highlight through a ListView: each run of this TimerTask posts a message, and the
 * handler moves the adapter's current position forward by one, starting at 0 with no wrap-around.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class TimeTaskScroll extends TimerTask {
		
	    private Map<String, String> map = new HashMap<String, String>();
	    
	    private ListAdapter adapter;
	    private int position = 0;
	    private ListView listView;
		public TimeTaskScroll(Context context,ListView listView, List<String> data, Map<String, String> map) {
			this.listView = listView;
			this.adapter = new ListAdapter(context, data, map);
			listView.setAdapter(adapter);
		}
		
        // Advances the highlighted item on the handler's thread
        private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) { 
				adapter.setCurrent(position++);
			}
		};
		@Override
		public void run() {
			// run executes on the Timer's thread, so the adapter update is handed to the handler,
			// which runs on the thread that created this task.
			Message message = handler.obtainMessage();
			handler.sendMessage(message);
		}
}
