/*
 * Holds cut-scene entries. The entity keeps a Data with a long modification version and a list of
 * CutScenesData items, each pairing a long id with a file URL. Both nested classes are inner, so
 * they can be created only through an enclosing ServerCutScenesEntity instance, e.g. entity.new
 * Data(). Accessors store and return references unchanged.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerCutScenesEntity extends BaseEntity {
    private Data Data;


    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    /**
     * CutScenesData信息
     */
   public class CutScenesData {

            private long Id;
            private String FileUrl;

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
                this.Id = Id;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

    }

        public class Data {


            private long ModifiedVersion;
            /**
             * The field has the same name as its element type. Java allows this because field and
             * type names live in separate namespaces, so inside Data, CutScenesData in a type
             * position still means the class.
             */
            private List<CutScenesData> CutScenesData;

            public long getModifiedVersion() {
                return ModifiedVersion;
            }

            public void setModifiedVersion(long ModifiedVersion) {
                this.ModifiedVersion = ModifiedVersion;
            }

            public List<CutScenesData> getCutScenesData() {
                return CutScenesData;
            }

            public void setCutScenesData(List<CutScenesData> CutScenesData) {
                this.CutScenesData = CutScenesData;
            }


        }

}
