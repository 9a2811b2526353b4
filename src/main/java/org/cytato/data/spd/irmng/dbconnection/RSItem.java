/*
 * Holds nine string values for one record, each written by its own setter and read back unchanged
 * by its matching getter. Nothing is checked, trimmed or converted, and a field stays null until
 * its setter is called, so callers may read nulls. Calls can come in any order.
 */
package org.cytato.data.spd.irmng.dbconnection;

public class RSItem {
    private String id;
    private String scientific_name;
    private String rank;
    private String status;
    /**
     * Stored under this name but reached only through setParentId and getParentId, so searches for
     * the accessor names will not find the field.
     */
    private String id_parent;
    private String author;
    private String acceptednameusageid;
    private String nameaccordingto;
    /**
     * Kept as raw text, so any date format is whatever the caller supplied.
     */
    private String modified;


    public void setId(String id) {
        this.id = id;
    }

    public void setScientific_name(String scientific_name) {
        this.scientific_name = scientific_name;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setNameaccordingto(String nameaccordingto) {
        this.nameaccordingto = nameaccordingto;
    }

    public void setStatus(String status) {
        this.status = status;

    }

    public void setParentId(String parentId) {
        this.id_parent = parentId;


    }

    public void setAcceptednameusageid(String acceptednameusageid) {
        this.acceptednameusageid = acceptednameusageid;


    }

    public void setAuthor(String author) {
        this.author = author;


    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getId() {
        return id;
    }

    public String getScientific_name() {
        return scientific_name;

    }

    public String getRank() {
        return rank;

    }

    public String getNameaccordingto() {
        return nameaccordingto;
    }

    public String getStatus() {
        return status;

    }

    public String getParentId() {
        return this.id_parent;

    }

    public String getAuthor() {
        return author;
    }

    public String getAcceptednameusageid() {
        return acceptednameusageid;
    }

    public String getModified() {
        return modified;
    }

    /**
     * Only delegates to the superclass, while widening the method to public.
     */
    public void finalize() throws Throwable {
        super.finalize();
    }
}
