// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The folder that a component's archive is unpacked into. */
public class MWCtfExtractLocation
{
    /** A folder named after the component id under java.io.tmpdir. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String directory;

    public MWCtfExtractLocation(String directory)
    {
        this.directory = directory;
    }

    public File getFolder(String componentId)
    {
        return directory == null
            ? new File(System.getProperty("java.io.tmpdir"), componentId)
            : new File(directory);
    }
}
