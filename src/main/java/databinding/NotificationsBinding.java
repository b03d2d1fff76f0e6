/*
 * Inflates the notifications screen and exposes its LinearLayout root, the back and save buttons,
 * and the LinearLayout that lists topics. Like the links binding, it lets LayoutInflater handle
 * attaching when attachToParent is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import nSmart.R;

/**
 * View binding for notifications.xml.
 */
public final class NotificationsBinding {
    public final LinearLayout root;
    public final Button backButton;
    /**
     * topicsList is a LinearLayout, not a list widget, so its entries are child views added to it
     * directly.
     */
    public final LinearLayout topicsList;
    public final Button saveButton;

    private NotificationsBinding(LinearLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        topicsList = root.findViewById(R.id.topicsList);
        saveButton = root.findViewById(R.id.saveButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NotificationsBinding((LinearLayout) inflater.inflate(R.layout.notifications, parent, attachToParent));
    }
}
