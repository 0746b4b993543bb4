package params;

/**
 * Takes one name/value parameter of a query being built.
 */
public interface ParamWriter {
    void addParam(String name, String value);
}
