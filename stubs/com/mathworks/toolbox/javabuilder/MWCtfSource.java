// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where a component's archive, <code>componentName.ctf</code>, is read from. */
public abstract class MWCtfSource
{
    public abstract InputStream open(String componentName) throws IOException;
}
