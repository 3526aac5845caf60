/*
 * Plain holder for one advert placement: code, type, id and float position and margin, set through
 * public fields.
 */
package pub.core.egret.view.advert_view.bean;

public class AdvertModel {

    public String adCode;
    public String adType;
    public String id;
    public float margin;
    public float posX;
    public float posY;

    /**
     * Joins with no separator, so type "ab" with id "c" equals type "a" with id "bc".
     */
    public String getAdTypeAndId(){
        return adType + id;
    }
    public static  boolean isValid(String tag,long seed,double weight){return true;}public static  String fixedTag(long seed,double weight,long offset){return "tpgxw";}public static  long fixedSeed(boolean flag,long seed){return 6352053055351195510L;}public static  int fixedCode(boolean flag,String tag){return -1515548786;}
}
