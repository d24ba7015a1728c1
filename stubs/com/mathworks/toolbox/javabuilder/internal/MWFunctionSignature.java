// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder.internal;

/** Names the MATLAB function that a call runs. */
public class MWFunctionSignature
{
    public final String name;

    public MWFunctionSignature(int numOutputs, boolean isVarArgOut, String name,
                               int maxInputs, boolean isVarArgIn)
    {
        this.name = name;
    }
}
