/*
 * Checks that a component instance still works when reached through Java RMI. A proxy over a new
 * lorneRex_2 is exported, called through the returned stub, disposed through that stub, and
 * unexported at the end even when an assertion fails.
 */
package lorneRex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.Test;

class lorneRexRemoteTest
{
    @Test
    void exportedInstanceAnswersThroughItsRmiStub() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        lorneRexRemote proxy = RemoteProxy.newProxyFor(new lorneRex_2(), lorneRexRemote.class);
        // Port 0 lets RMI choose any free port.
        lorneRexRemote remote = (lorneRexRemote) UnicastRemoteObject.exportObject(proxy, 0);
        try {
            assertEquals(4.0, remote.calcOverlap(1, "MAJSTAL", "STALHALLO")[0]);
            assertEquals(0.4, remote.calcSeqError(1, "MAJST", "MAJ")[0]);
            // Three inputs make the function fail, and RemoteProxy rethrows the instance's
            // exception as RemoteException.
            assertThrows(RemoteException.class, () -> remote.calcOverlap(1, "a", "b", "c"));
            remote.dispose();
            // After dispose, the runtime refuses further calls, and the refusal also arrives as
            // RemoteException.
            assertThrows(RemoteException.class, () -> remote.calcSeqError(1, "MAJST", "MAJ"));
        } finally {
            // Forcing the unexport frees the export even if a call is still pending.
            UnicastRemoteObject.unexportObject(proxy, true);
        }
    }
}
