package lorneRex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Remote form of the lorneRex_2 calls, in which every call may throw RemoteException.
 */
public interface lorneRexRemote extends Poolable
{
    void dispose() throws RemoteException;
    
    public Object[] calcOverlap(int nargout, Object... rhs) throws RemoteException;

    
    
    
    

    public Object[] calcSeqError(int nargout, Object... rhs) throws RemoteException;

    
    
    
    

    public Object[] lorneRex(Object... rhs) throws RemoteException;

    
    
    
    
}
