/*
 * Remote contract for looking up scientific names: calls turn a name into a numeric ID and fetch
 * records by name, ID, TSN or vernacular, and an ID also yields classification, sources, synonyms,
 * vernaculars and children. Every method throws RemoteException, so each call must handle
 * transport failures.
 */
package lanrotix.v1_0.worms;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface LanrotixNameServicePortType extends Remote {
    public int getLanrotixID(String scientificname, boolean marine_only) throws RemoteException;
    /**
     * The like, fuzzy and marine_only flags and the offset go to the remote side unchanged,
     * because this interface does no matching itself.
     */
    public LanrotixRecord[] getLanrotixRecords(String scientificname, boolean like, boolean fuzzy, boolean marine_only, int offset) throws RemoteException;
    public String getLanrotixNameByID(int lanrotixID) throws RemoteException;
    public LanrotixRecord getLanrotixRecordByID(int lanrotixID) throws RemoteException;
    public LanrotixRecord getLanrotixRecordByTSN(int tsn) throws RemoteException;
    public LanrotixRecord[][] getLanrotixRecordsByNames(String[] scientificnames, boolean like, boolean fuzzy, boolean marine_only) throws RemoteException;
    public LanrotixRecord[] getLanrotixRecordsByVernacular(String vernacular, boolean like, int offset) throws RemoteException;
    public Classification getLanrotixClassificationByID(int lanrotixID) throws RemoteException;
    public Source[] getSourcesByLanrotixID(int lanrotixID) throws RemoteException;
    public LanrotixRecord[] getLanrotixSynonymsByID(int lanrotixID) throws RemoteException;
    public Vernacular[] getLanrotixVernacularsByID(int lanrotixID) throws RemoteException;    
    public LanrotixRecord[] getLanrotixChildrenByID(int lanrotixID, int offset) throws RemoteException;
}
