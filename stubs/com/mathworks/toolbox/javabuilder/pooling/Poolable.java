// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** Marks the remote form of a component, so that it can be exported over Java RMI. */
public interface Poolable extends Remote
{
}
