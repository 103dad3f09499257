package dealer.anchor.simplelogic.dealerapp.model;

import java.io.Serializable;

/**
 * A marketing resource (brochure, image, video or pdf): its file name, URL/path, content type, date,
 * business unit and document type. Also the row of the new_launches table; the id is set after
 * construction.
 */
public class Brochure implements Serializable {

    private int id;
    private String name;
    private String filePath;
    private String fileType;
    private String date;
    private String businessUnit;
    private String docType;

    public Brochure(String name, String filePath, String fileType, String date, String businessUnit, String docType) {
        this.name = name;
        this.filePath = filePath;
        this.fileType = fileType;
        this.date = date;
        this.businessUnit = businessUnit;
        this.docType = docType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPath() {
        return filePath;
    }

    public String getUrl() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getType() {
        return fileType;
    }

    public String getContentType() {
        return fileType;
    }

    public String getMimeType() {
        return fileType;
    }

    public String getDate() {
        return date;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public String getDocType() {
        return docType;
    }

    public void setId(int id) {
        this.id = id;
    }
}
