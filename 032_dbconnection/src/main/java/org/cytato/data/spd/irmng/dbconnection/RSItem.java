package org.cytato.data.spd.irmng.dbconnection;

public class RSItem {
    private String id;
    private String scientific_name;
    private String rank;
    private String status;
    private String id_parent;
    private String author;
    private String acceptednameusageid;
    private String nameaccordingto;
    private String modified;


    public void setId(String i) {
        this.id = i;
    }

    public void setScientific_name(String sn) {
        this.scientific_name = sn;
    }

    public void setRank(String r) {
        rank = r;
    }

    public void setNameaccordingto(String namea) {
        nameaccordingto = namea;
    }

    public void setStatus(String s) {
        status = s;

    }

    public void setParentId(String pi) {
        this.id_parent = pi;


    }

    public void setAcceptednameusageid(String accusageid) {
        this.acceptednameusageid = accusageid;


    }

    public void setAuthor(String author) {
        this.author = author;


    }

    public void setModified(String m) {
        modified = m;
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

    public void finalize() throws Throwable {
        super.finalize();
    }
}
