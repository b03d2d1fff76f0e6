package projectgroups;

import calrero.app.models.ProjectGroup;

/**
 * Told when a project group row is tapped.
 */
public interface ProjectGroupClickListener {
    /**
     * Receives the group shown in the tapped row, not the row's position.
     */
    void onProjectGroupClick(ProjectGroup projectGroup);
}
