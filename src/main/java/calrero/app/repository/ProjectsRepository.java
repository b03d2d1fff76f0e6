/*
 * Reads project groups, one group's projects, and one project from the server. Each call makes a
 * new request through ApiClient and returns a new LiveData.
 */
package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.api.ApiClient;
import calrero.app.models.Project;
import calrero.app.models.ProjectGroup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Project groups and projects from the server; each value is null when the request failed.
 */
public class ProjectsRepository {

    public LiveData<List<ProjectGroup>> getProjectGroups() {
        // A TypeToken subclass keeps the list's element type, which List.class alone cannot carry.
        return ApiClient.get("/project_groups", new TypeToken<List<ProjectGroup>>() { }.getType());
    }

    public LiveData<List<Project>> getProjects(String groupId) {
        return ApiClient.get(ApiClient.path("/projects", "group_id", groupId), new TypeToken<List<Project>>() { }.getType());
    }

    public LiveData<Project> getProject(String projectId) {
        return ApiClient.get(ApiClient.path("/project", "id", projectId), Project.class);
    }
}
