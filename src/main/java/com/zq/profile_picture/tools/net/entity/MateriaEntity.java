/*
 * Models one material's details: Entity's code and message plus a data object describing the
 * material. Gson sets the fields from matching JSON keys, so field names must stay equal to the
 * server's keys, and absent keys leave fields null.
 */
package com.zq.profile_picture.tools.net.entity;

/**
 * 类的功能: 素材接口传递数据
 */

public class MateriaEntity extends Entity{
    private Data data;
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing MateriaEntity instance,
     * as in entity.new Data().
     */
    public class Data{
        private String materialId;  //素材id
        private String materialName; //素材名称
        private String materialPreview; //素材预览
        /**
         * Counts such as clicks and favourites arrive as strings and are kept unparsed, so callers
         * convert them before doing arithmetic.
         */
        private String materialClickVolume; //点击量
        private String materialFavourite; //收藏量
        /**
         * Content, preview and cover are stored as given; nothing here checks whether they hold
         * text or addresses.
         */
        private String materialContent; //素材内容
        private String materialCover; //素材封面
        private String materialDescription; //素材描述

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialPreview() {
            return materialPreview;
        }

        public void setMaterialPreview(String materialPreview) {
            this.materialPreview = materialPreview;
        }

        public String getMaterialClickVolume() {
            return materialClickVolume;
        }

        public void setMaterialClickVolume(String materialClickVolume) {
            this.materialClickVolume = materialClickVolume;
        }

        public String getMaterialFavourite() {
            return materialFavourite;
        }

        public void setMaterialFavourite(String materialFavourite) {
            this.materialFavourite = materialFavourite;
        }

        public String getMaterialContent() {
            return materialContent;
        }

        public void setMaterialContent(String materialContent) {
            this.materialContent = materialContent;
        }

        public String getMaterialCover() {
            return materialCover;
        }

        public void setMaterialCover(String materialCover) {
            this.materialCover = materialCover;
        }

        public String getMaterialDescription() {
            return materialDescription;
        }

        public void setMaterialDescription(String materialDescription) {
            this.materialDescription = materialDescription;
        }
    }
}
