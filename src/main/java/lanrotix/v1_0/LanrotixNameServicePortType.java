/*
 * Remote operations of the name-lookup service, taking plain ints, strings and boolean flags and
 * returning records, names, classifications, sources or vernaculars.
 */
package lanrotix.v1_0;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Extending Remote and declaring RemoteException on every method is what JAX-RPC requires of a
 * port interface, so transport failures reach callers as checked exceptions.
 */
public interface LanrotixNameServicePortType extends Remote {
    public int getLanrotixID(String scientificname, boolean marineonly) throws RemoteException;
    public LanrotixRecord[] getLanrotixRecords(String scientificname, boolean like, boolean marine_only, boolean extant, int offset) throws RemoteException;
    public String getLanrotixNameByID(int ID) throws RemoteException;
    public LanrotixRecord getLanrotixRecordByID(int ID) throws RemoteException;
    public LanrotixRecord getLanrotixRecordByTSN(int TSN) throws RemoteException;
    /**
     * Takes an array of names in one call and returns a nested array rather than a flat one.
     */
    public LanrotixRecord[][] getLanrotixRecordsByNames(String[] scientificnames, boolean like, boolean marine_only, boolean extant) throws RemoteException;
    public LanrotixRecord[] getLanrotixRecordsByVernacular(String Vernacular, boolean like, int offset) throws RemoteException;
    public Classification getLanrotixClassificationByID(int ID) throws RemoteException;
    public Source[] getSourcesByLanrotixID(int ID) throws RemoteException;
    public LanrotixRecord[] getLanrotixSynonymsByID(int ID) throws RemoteException;
    public Vernacular[] getLanrotixVernacularsByID(int ID) throws RemoteException;
    public LanrotixRecord[] getLanrotixChildrenByID(int ID, int offset) throws RemoteException;
}
