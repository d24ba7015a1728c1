/*
 * Builds the MWMCR runtime handle for the lorneRex component, always passing the same component
 * name and id. The options overload fills in the class-loader CTF source when the caller's options
 * have none. The no-argument overload passes the default options, which extract to the cache and
 * read the CTF through this class's loader.
 */
package lorneRex;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class LorneRexMCRFactory
{
   
    
    /** Component's uuid */
    private static final String sComponentId = "perfPlot_CB19A5CE80BE602613F5D233E4252B4D";
    
    /** Component name */
    private static final String sComponentName = "lorneRex";
    
   
    /** Pointer to default component options */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(LorneRexMCRFactory.class)
        );
    
    
    private LorneRexMCRFactory()
    {
        // Never called.
    }
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // Only a missing CTF source is replaced; a caller-supplied source is passed through
        // unchanged.
        if (null == componentOptions.getCtfSource()) {
            // setCtfSource then acts on this new object built from the caller's options, not on
            // the caller's own instance.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(componentOptions, LorneRexMCRFactory.class, sComponentName, 
                                 sComponentId,
                                 new int[]{7,16,0}
        );
    }
    
    public static MWMCR newInstance() throws MWException
    {
        // The defaults already carry a CTF source, so the null branch above is skipped.
        return newInstance(sDefaultComponentOptions);
    }
}
