/*
 * JAX-RPC service contract that supplies stubs for the name-lookup port, either at its own address
 * or at one the caller gives.
 */
package lanrotix.v1_0.worms;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface LanrotixNameService extends Service {

    public String getLanrotixNameServicePortAddress();

    public LanrotixNameServicePortType getLanrotixNameServicePort() throws ServiceException;

    public LanrotixNameServicePortType getLanrotixNameServicePort(URL portAddress) throws ServiceException;
}
