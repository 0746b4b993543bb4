/*
 * Wraps an HTTP connection to turn a failed response into readable text and to disconnect it when
 * done. readErrorBody checks the status class first, so callers get null for any 2xx reply and
 * otherwise a message built from the URL, the code and the error stream. close releases the
 * connection, and since the class is Closeable it fits a try-with-resources block.
 */
package app.callbacks;

import app.logging.ErrorLog;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpResponseHelper implements Closeable {

    public final HttpURLConnection connection;

    public HttpResponseHelper(HttpURLConnection connection) {
        this.connection = connection;
    }

    public final String readErrorBody() {
        HttpURLConnection connection = this.connection;
        boolean ok = false;

        try {
            // Integer division keeps only the status class: 204 / 100 is 2 and 404 / 100 is 4. If
            // the code cannot be read, ok stays false and the error path runs.
            ok = connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
        }

        if (ok) {
            return null;
        }

        try {
            StringBuilder errors = new StringBuilder();

            // The header reads like "Unable to fetch <url>. Failed with 404" plus a newline, and
            // any error body follows it line by line.
            errors.append("Unable to fetch ")
                    .append(connection.getURL())
                    .append(". Failed with ")
                    .append(connection.getResponseCode())
                    .append("\n");

            InputStream errStream = connection.getErrorStream();
            // With no error stream there is no body to add, so only the header is returned.
            if (errStream == null) {
                return errors.toString();
            }
            BufferedReader errReader =
                    new BufferedReader(new InputStreamReader(errStream));

            try {
                StringBuilder errText = new StringBuilder();

                while (true) {
                    String line = errReader.readLine();
                    if (line == null) {
                        break;
                    }
                    errText.append(line).append('\n');
                }

                return errors.append(errText).toString();
            } finally {
                try {
                    errReader.close();
                } catch (Exception ignored) {
                }
            }

        } catch (IOException e) {
            // Any IOException in this block, including a second failed getResponseCode, is logged
            // and its message is returned instead of the header.
            ErrorLog.error("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
