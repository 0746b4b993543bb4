// Stand-in for Crashlytics' report coordinator: a sent report counts as done when its task succeeded.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    public static Boolean b(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
