/*
 * Gson TypeToken subclass that gives HomeTabFragment the runtime type TeacherListTask.Data for its
 * cached data.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.TeacherListTask;
import com.google.gson.reflect.TypeToken;

class TeacherListType extends TypeToken<TeacherListTask.Data> {
    final HomeTabFragment fragment;

    TeacherListType(HomeTabFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
