package instrument;

import java.io.File;

import report.InstrumentReport;

/**
 * Reads a stored crash shield report.
 */
public final class ReportLoader {

    private ReportLoader() {
    }

    public static InstrumentReport load(File file) {
        return new InstrumentReport(file);
    }
}
