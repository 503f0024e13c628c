/*
 * Describes one sign-up form field: its configure id and name, text, type, verify id, placeholder,
 * options, maximum length and required flag. Every field has a getter and a setter. getItemType
 * turns type into the view type that a multi-type list adapter uses to pick a layout. maxLength
 * and isRequired are strings and are not parsed here.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ApplyFillEntity implements MultiItemEntity {
    private String signUpConfigureId;
    private String configureName;
    private String configureText;
    private String type;
    private String signUpVerifyId;
    private String placeholder;
    /**
     * Null until setOptionList is called; getOptionList returns it as it is, null included.
     */
    private List<String> optionList;
    private String maxLength;
    private String isRequired;

    public String getSignUpConfigureId() {
        return signUpConfigureId;
    }

    public void setSignUpConfigureId(String signUpConfigureId) {
        this.signUpConfigureId = signUpConfigureId;
    }

    public String getConfigureName() {
        return configureName;
    }

    public void setConfigureName(String configureName) {
        this.configureName = configureName;
    }

    public String getConfigureText() {
        return configureText;
    }

    public void setConfigureText(String configureText) {
        this.configureText = configureText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSignUpVerifyId() {
        return signUpVerifyId;
    }

    public void setSignUpVerifyId(String signUpVerifyId) {
        this.signUpVerifyId = signUpVerifyId;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    /** type "1" picks from optionList, anything else is typed text. */
    @Override
    public int getItemType() {
        // Only the exact string "1" yields 1. "1 " or a null type yields 0, since equals compares
        // the whole string and returns false for null.
        return "1".equals(type) ? 1 : 0;
    }
}
