// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Reads the archive as a resource beside the given class. */
public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> owner;

    public MWCtfClassLoaderSource(Class<?> owner)
    {
        this.owner = owner;
    }

    @Override
    public InputStream open(String componentName) throws IOException
    {
        InputStream in = owner.getResourceAsStream(componentName + ".ctf");
        if (in == null) {
            throw new FileNotFoundException(componentName + ".ctf beside " + owner.getName());
        }
        return in;
    }
}
