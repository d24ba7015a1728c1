// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;

/** Reads the archive from a directory. */
public class MWCtfDirectorySource extends MWCtfSource
{
    private final String directory;

    public MWCtfDirectorySource(String directory)
    {
        this.directory = directory;
    }

    @Override
    public InputStream open(String componentName) throws IOException
    {
        return new FileInputStream(Paths.get(directory, componentName + ".ctf").toFile());
    }
}
