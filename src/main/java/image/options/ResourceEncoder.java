package image.options;

public interface ResourceEncoder extends FileEncoder {
    /**
     * Adds the encode strategy, chosen from the options, to the FileEncoder contract.
     */
    int getEncodeStrategy(Options options);
}
