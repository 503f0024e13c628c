/*
 * Holds profile fields: head image, nick name, sex, equipment, province, city, signature, birthday
 * and a tag list. Every field, sex and birthday included, is set through its own setter, and there
 * are no getters.
 */
package com.solvevio.XueTuoBang.mine.dto;

import java.util.List;

public class UpdateUserInfoDTO {
    private String headImg;
    private String nickName;
    private String sex;
    private String equipment;
    private String province;
    private String city;
    private String personalSignature;
    private String birthday;
    /**
     * A list of tag strings, unlike the single-valued fields above.
     */
    private List<String> tagList;

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
