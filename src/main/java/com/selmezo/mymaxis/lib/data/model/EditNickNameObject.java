/*
 * Pairs a position with a nickname. Both fields are mutable and start null when the no-argument
 * constructor is used.
 */
package com.selmezo.mymaxis.lib.data.model;

public class EditNickNameObject {
    /**
     * A boxed Integer, so an unset position is null, and unboxing it to an int throws
     * NullPointerException.
     */
    private Integer mPosition;
    private String nickName;

    public EditNickNameObject(){

    }

    public String getNickName() {
        return nickName;
    }

    public Integer getmPosition() {
        return mPosition;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setmPosition(Integer mPosition) {
        this.mPosition = mPosition;
    }

    public EditNickNameObject(Integer position, String nickName) {
        this.mPosition = position;
        this.nickName = nickName;
    }

}
