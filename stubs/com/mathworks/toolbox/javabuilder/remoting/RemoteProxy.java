// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;

/** Turns a component instance into an object of its remote interface, ready to be exported. */
public final class RemoteProxy
{
    private RemoteProxy()
    {
    }

    /**
     * Each call on the returned object runs the instance's public method of the same name and
     * parameter types; an exception that the instance throws comes back as RemoteException.
     */
    public static <T extends Remote> T newProxyFor(Object instance, Class<T> remoteInterface)
    {
        return remoteInterface.cast(Proxy.newProxyInstance(
            remoteInterface.getClassLoader(), new Class<?>[]{remoteInterface},
            (proxy, method, args) -> {
                try {
                    return instance.getClass().getMethod(method.getName(), method.getParameterTypes())
                                   .invoke(instance, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            }));
    }
}
