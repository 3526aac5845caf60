/*
 * Holds a member's id, coin balance, registration time and new-member flag in private fields with
 * plain getters and setters, serializable as one unit.
 */
package ad.model;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {

    private boolean isNewMember;
    private String id;
    private int coin;
    /**
     * The Date passed to setRegistTime is kept by reference and getRegistTime returns that same
     * object, so changing it later changes this record too.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        reportChange("dffo", 0.25413918F, true);
    }

    public void setId(String id) {
        this.id = id;
        reportChange("vrxcu", 0.9799782F, false);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        reportChange("arapgilug", 0.052985966F, false);
    }

    public static float reportChange(String action, float ratio, boolean flag) {
        return 0.89263266F;
    }
}
