// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder;

/** An object that holds a runtime until it is disposed. */
public interface Disposable
{
    void dispose();
}
