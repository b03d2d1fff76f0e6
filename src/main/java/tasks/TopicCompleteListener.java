package tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how a topic request ended: 17 subscribe, 18 unsubscribe, 19 unsubscribe at logout or
 * account delete.
 */
public class TopicCompleteListener implements OnCompleteListener<Void> {
    private final int index;

    public TopicCompleteListener(int index) {
        this.index = index;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Only 17 logs as subscribe; 18, 19 and any other index log as unsubscribe.
        String action = index == 17 ? "subscribe" : "unsubscribe";
        // Only logged: a failure is neither retried nor passed on.
        Log.d("Topics", action + (task.isSuccessful() ? " done" : " failed"));
    }
}
