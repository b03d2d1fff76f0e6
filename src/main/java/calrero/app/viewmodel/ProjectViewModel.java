package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.models.Project;
import calrero.app.repository.ProjectsRepository;

/**
 * The project screen's access to the server and the project it shows.
 */
public class ProjectViewModel extends ViewModel {
    /**
     * Created with the view model; project stays null until a load sets it.
     */
    public final ProjectsRepository repository = new ProjectsRepository();
    /** The last project loaded, for the action button. */
    public Project project;
}
