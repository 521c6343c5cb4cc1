/*
 * Endpoint paths that FenXiInterface appends to its base URL, plus one full URL; the fields are
 * public static and not final, so reassigning one changes every later request that reads it.
 */
package cn.braletor.ott.lib.vca.model;

public class UrlDetails {

    public static String OpenVideo = "/stats/openVideo";
    public static String CloseVideo = "/stats/closeVideo";
    public static String OpenObj = "/stats/openObj";
    public static String CloseObj = "/stats/closeObj";
    public static String OpenObjDetail = "/stats/openObjDetail";
    public static String RelationInfoJump = "/stats/relationInfoJump";
    public static String OpenBubble = "/stats/bubblescount";
    /**
     * Unlike the other fields, this is a complete URL rather than a path, so prefixing it with
     * baseUrl would produce an unusable address.
     */
    public static String getIPInfo = "http://ip.taobao.com/service/getIpInfo2.php";

}
