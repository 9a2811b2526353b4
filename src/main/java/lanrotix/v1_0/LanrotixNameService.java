/*
 * JAX-RPC service interface that yields stubs for the name-lookup port, at its configured address
 * or a caller-given URL.
 */
package lanrotix.v1_0;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface LanrotixNameService extends Service {

    public String getLanrotixNameServicePortAddress();

    public LanrotixNameServicePortType getLanrotixNameServicePort() throws ServiceException;

    public LanrotixNameServicePortType getLanrotixNameServicePort(URL portAddress) throws ServiceException;
}
