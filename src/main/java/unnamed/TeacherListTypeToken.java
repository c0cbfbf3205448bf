/*
 * Public type token that captures ResponseWrapper<TeacherListTask.Data> at run time, created from
 * a TeacherListTask so the nested Data type survives erasure.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.TeacherListTask;
import com.google.gson.reflect.TypeToken;

public class TeacherListTypeToken extends
        TypeToken<ResponseWrapper<TeacherListTask.Data>> {
    final TeacherListTask task;

    public TeacherListTypeToken(TeacherListTask teacherListTask) {
        task = teacherListTask;
    }
}
