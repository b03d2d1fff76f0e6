package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.repository.TimetableRepository;

/**
 * View model of the line timetable screen.
 */
public class TimetableViewModel extends ViewModel {
    public final TimetableRepository repository = new TimetableRepository();
}
