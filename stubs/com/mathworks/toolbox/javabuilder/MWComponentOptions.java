// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder;

/** Where a component's archive comes from and where it is unpacked. */
public class MWComponentOptions
{
    private MWCtfExtractLocation extractLocation = MWCtfExtractLocation.EXTRACT_TO_CACHE;
    private MWCtfSource ctfSource;

    /** Takes any mix of one MWCtfExtractLocation and one MWCtfSource. */
    public MWComponentOptions(Object... options)
    {
        for (Object option : options) {
            if (option instanceof MWCtfExtractLocation) {
                extractLocation = (MWCtfExtractLocation) option;
            } else {
                ctfSource = (MWCtfSource) option;
            }
        }
    }

    public MWComponentOptions(MWComponentOptions other)
    {
        this(other.extractLocation, other.ctfSource);
    }

    public MWCtfExtractLocation getExtractLocation()
    {
        return extractLocation;
    }

    public MWCtfSource getCtfSource()
    {
        return ctfSource;
    }

    public void setCtfSource(MWCtfSource ctfSource)
    {
        this.ctfSource = ctfSource;
    }
}
