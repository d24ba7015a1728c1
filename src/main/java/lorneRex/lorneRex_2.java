package lorneRex;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each instance owns one runtime and registers itself in sInstances until dispose() or
 * disposeAllInstances() releases it.
 */
public class lorneRex_2 extends MWComponentInstance<lorneRex_2>
{
    /**
     * Keep track of all the component instances created by this class,
     * so they can all be disposed by {@link #disposeAllInstances()}.
     */
    private final static Set<Disposable> sInstances = new HashSet<Disposable>();
    
    /**
     * @param mcr Component's internal {@link MWMCR} instance.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    private lorneRex_2(MWMCR mcr) throws MWException
    {
        super(mcr);
        
        
        // add this to sInstances
        synchronized(lorneRex_2.class) {
            sInstances.add(this);
        }
    }
    
    /**
     * Constructs a new instance of the lorneRex
     * component using the default component options.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public lorneRex_2() throws MWException
    {
        // The factory runs before this(...). If it throws, no instance exists and nothing is
        // registered.
        this(LorneRexMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same directory serves as both the extraction location and the CTF source.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the lorneRex
     * component using the given directory as the Component Cache.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public lorneRex_2(String cacheDirectory) throws MWException
    {
        this(LorneRexMCRFactory.newInstance(getPathToComponentOptions(cacheDirectory)));
    }
    
    /**
     * Constructs a new instance of the lorneRex
     * component using the specified options.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public lorneRex_2(MWComponentOptions options) throws MWException
    {
        this(LorneRexMCRFactory.newInstance(options));
        
    }
    
    /** Frees native resources associated with this object */
    @Override
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            // Removal sits in finally, so the instance is dropped from sInstances even when
            // super.dispose() throws.
            synchronized(lorneRex_2.class) {
                sInstances.remove(this);
            }
        }
    }
    
    /**
     * Runs the <code>calcOverlap</code> MATLAB function as the component's main function.
     * 
     * @param args Optional arguments to provide to the MATLAB function.
     */
    public static void main(String[] args)
    {
        // Any Throwable is printed and not rethrown, so main returns normally even when the
        // function fails.
        try {
            MWMCR mcr = LorneRexMCRFactory.newInstance();
            mcr.runMain( sCalcOverlapSignature, args);
            mcr.dispose();
            
        } catch(Throwable t) {
            t.printStackTrace();
        }
    }
    
    /** Frees native resources associated with all instances of this class */
    public static void disposeAllInstances()
    {
        synchronized(lorneRex_2.class) {
            // This uses the same class-wide lock as the constructor and dispose(), so no
            // registration can happen during this loop.
            for (Disposable d : sInstances.toArray(new Disposable[0])) {
                d.dispose();
            }
            
            sInstances.clear();
        }
    }
    
    
    /**
     * One output and at most two inputs, with no varargs on either side. All three calcOverlap
     * overloads share this signature.
     */
    private static final MWFunctionSignature sCalcOverlapSignature =
        new MWFunctionSignature( 1,/* [] */
                                 false,/* isVarArgOut */
                                 "calcOverlap",/* function name */
                                 2,/* max inputs */
                                 false);/* isVarArgIn */
    
    

    /**
     * Provides the standard interface for calling
     * the <code>calcOverlap</code> MATLAB function with 2 input
     * arguments, using M-style syntax.
     * 
     *          Compute overlapping peptides on the sequence
     *      example usage: 
     *      calcOverlap('alHallo', 'Majst')
     * @param lhs List in which to place output.
     * @param rhs List containing up to 2 inputs.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #calcOverlap
     * 
     */
    public void calcOverlap(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sCalcOverlapSignature);
    }
    
    /**
     * Provides the standard interface for calling
     * the <code>calcOverlap</code> MATLAB function with 2 input
     * arguments, using M-style syntax.
     * 
     *          Compute overlapping peptides on the sequence
     *      example usage: 
     *      calcOverlap('alHallo', 'Majst')
     * @param lhs Array in which to place output.
     * @param rhs Array containing up to 2 inputs.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #calcOverlap
     */
    public void calcOverlap(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList writes through, so outputs placed in the list land in the caller's lhs
        // array.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sCalcOverlapSignature);
    }
    
    /**
     * Provides the standard interface for calling
     * the <code>calcOverlap</code> MATLAB function with 0 to 2 input
     * arguments, using M-style syntax.
     * 
     *          Compute overlapping peptides on the sequence
     *      example usage: 
     *      calcOverlap('alHallo', 'Majst')
     * @param nargout Number of return arguments; must match the number of return values in the 
     * calcOverlap.m file.
     * @param args Optional arguments to provide to the MATLAB function.
     * 
     * @return Array containing function return values. Values are returned in the order
     * they are returned by the MATLAB function itself. The size of the array equals the
     * value of <code>nargout</code>.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #calcOverlap
     */
    public Object[] calcOverlap(int nargout, Object... args) throws MWException
    {
        // The array length sets how many outputs are requested: nargout 2 gives a two-slot array.
        // A negative nargout throws NegativeArraySizeException before any call is made.
        Object[] result = new Object[nargout];
        // Arrays.asList writes through to result, so values the invoke places in the list show up
        // in the returned array.
        fMCR.invoke(Arrays.asList(result),
                    MWMCR.getRhsCompat(args, sCalcOverlapSignature),
                    sCalcOverlapSignature);
        return result;
    }
    
    
    

    
    
    
    
    
    /**
     * One output and at most two inputs, with no varargs. All three calcSeqError overloads share
     * this signature.
     */
    private static final MWFunctionSignature sCalcSeqErrorSignature =
        new MWFunctionSignature( 1,/* [] */
                                 false,/* isVarArgOut */
                                 "calcSeqError",/* function name */
                                 2,/* max inputs */
                                 false);/* isVarArgIn */
    
    

    /**
     * Provides the standard interface for calling
     * the <code>calcSeqError</code> MATLAB function with 2 input
     * arguments, using M-style syntax.
     * 
     *  estimate error rate between two datasets
     *      example usage:
     *      calcSeqError('Majst', 'alHallo')
     * @param lhs List in which to place output.
     * @param rhs List containing up to 2 inputs.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #calcSeqError
     * 
     */
    public void calcSeqError(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sCalcSeqErrorSignature);
    }
    
    /**
     * Provides the standard interface for calling
     * the <code>calcSeqError</code> MATLAB function with 2 input
     * arguments, using M-style syntax.
     * 
     *  estimate error rate between two datasets
     *      example usage:
     *      calcSeqError('Majst', 'alHallo')
     * @param lhs Array in which to place output.
     * @param rhs Array containing up to 2 inputs.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #calcSeqError
     */
    public void calcSeqError(Object[] lhs, Object[] rhs) throws MWException
    {
        // Outputs placed in the list land in the caller's lhs array, because the list is a view of
        // it.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sCalcSeqErrorSignature);
    }
    
    /**
     * Provides the standard interface for calling
     * the <code>calcSeqError</code> MATLAB function with 0 to 2 input
     * arguments, using M-style syntax.
     * 
     *  estimate error rate between two datasets
     *      example usage:
     *      calcSeqError('Majst', 'alHallo')
     * @param nargout Number of return arguments; must match the number of return values in the 
     * calcSeqError.m file.
     * @param args Optional arguments to provide to the MATLAB function.
     * 
     * @return Array containing function return values. Values are returned in the order
     * they are returned by the MATLAB function itself. The size of the array equals the
     * value of <code>nargout</code>.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #calcSeqError
     */
    public Object[] calcSeqError(int nargout, Object... args) throws MWException
    {
        // The array length sets the number of outputs requested. Results reach it through the
        // write-through list.
        Object[] result = new Object[nargout];
        fMCR.invoke(Arrays.asList(result),
                    MWMCR.getRhsCompat(args, sCalcSeqErrorSignature),
                    sCalcSeqErrorSignature);
        return result;
    }
    
    
    

    
    
    
    
    
    
    /**
     * Zero outputs and up to three inputs. The lorneRex overloads therefore get nothing back.
     */
    private static final MWFunctionSignature sLorneRexSignature =
        new MWFunctionSignature( 0,/* [] */
                                 false,/* isVarArgOut */
                                 "lorneRex",/* function name */
                                 3,/* max inputs */
                                 false);/* isVarArgIn */
    
    

    /**
     * Provides the standard interface for calling
     * the <code>lorneRex</code> MATLAB function with 3 input
     * arguments, using M-style syntax.
     * 
     *          compute performance of an aligner
     *      example usage:
     *      lorneRex
     * @param lhs List in which to place output.
     * @param rhs List containing up to 3 inputs.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #lorneRex
     * 
     */
    public void lorneRex(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sLorneRexSignature);
    }
    
    /**
     * Provides the standard interface for calling
     * the <code>lorneRex</code> MATLAB function with 3 input
     * arguments, using M-style syntax.
     * 
     *          compute performance of an aligner
     *      example usage:
     *      lorneRex
     * @param lhs Array in which to place output.
     * @param rhs Array containing up to 3 inputs.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #lorneRex
     */
    public void lorneRex(Object[] lhs, Object[] rhs) throws MWException
    {
        // lhs receives nothing, since this signature declares no outputs.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sLorneRexSignature);
    }
    
    /**
     * Provides the standard interface for calling
     * the <code>lorneRex</code> MATLAB function with 0 to 3 input
     * arguments, using M-style syntax.
     * 
     *          compute performance of an aligner
     *      example usage:
     *      lorneRex
     * @param args Optional arguments to provide to the MATLAB function.
     * 
     * @return Empty array; the MATLAB function returns no values.
     * 
     * @throws MWException An error has occurred during the function call.
     * @see #lorneRex
     */
    public Object[] lorneRex(Object... args) throws MWException
    {
        // A zero-length array requests no outputs, so this method always returns an empty array.
        Object[] result = new Object[0];
        fMCR.invoke(Arrays.asList(result),
                    MWMCR.getRhsCompat(args, sLorneRexSignature),
                    sLorneRexSignature);
        return result;
    }
    
}
