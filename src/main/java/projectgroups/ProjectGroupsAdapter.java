package projectgroups;

import calrero.app.models.ProjectGroup;
import calrero.app.ui.SmartCity.SmartCityRowAdapter;

/**
 * Rows of project groups (title and description); a tap goes to the listener.
 */
public class ProjectGroupsAdapter extends SmartCityRowAdapter<ProjectGroup> {
    /**
     * Must be set before any row can be tapped: onClick calls it without a null check.
     */
    public ProjectGroupClickListener listener;

    @Override
    protected String title(ProjectGroup group) {
        return group.getTitle();
    }

    @Override
    protected String description(ProjectGroup group) {
        return group.getDescription();
    }

    @Override
    protected void onClick(ProjectGroup group) {
        listener.onProjectGroupClick(group);
    }
}
