package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.repository.ProjectsRepository;

/**
 * The project groups screen's access to the server.
 */
public class ProjectGroupsViewModel extends ViewModel {
    /**
     * One repository serves the view model's lifetime, across configuration changes.
     */
    public final ProjectsRepository repository = new ProjectsRepository();
}
