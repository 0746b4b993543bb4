package image.options;

public interface OrientedFileEncoder extends FileEncoder {
    /**
     * Adds an orientation, derived from the options, to the FileEncoder contract.
     */
    int getOrientation(Options options);
}
