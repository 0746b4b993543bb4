package filters;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the stored report files of one kind: 7 crash shield reports, 8 error reports.
 */
public final class ReportFileFilter implements FilenameFilter {

    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        String prefix = kind == 7 ? "shield_log_" : "error_log_";
        return name.startsWith(prefix) && name.endsWith(".json");
    }
}
