/*
 * Holds a new phone number and a last order number, both strings with setters only.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class UpdatePhoneDTO {
    private String newPhone;
    private String lastOrderNumber;

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
