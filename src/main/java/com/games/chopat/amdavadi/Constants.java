/*
 * Process-wide settings kept as public static, non-final String fields, so any class can read or
 * reassign them at run time and readers see the last value stored. AppOpenManager passes AppOpen
 * as the ad unit id to AppOpenAd.load.
 */
package com.games.chopat.amdavadi;

public class Constants {

    public static String INTERTIALS_AD1 ="";
    public static String BANNER_AD ="";
    public static String NATIVE_AD =""   ;
    public static String FBNAITVE =""   ;
    public static String FBBANNER =""   ;
    public static String FBINT =""   ;
    public static String INTERTIALS_AD =""   ;
    public static String INTERTIALS_AD2 =""   ;
    public static String AppOpen =""   ;
    public static String REWARDEDQU =""   ;
    public static String QREKAGAME_ID =""   ;
    public static String GameZob =""   ;
    public static String Qureka2 =""   ;
    public static String APP_ID =""   ;
    public static String STARTAPP_ID =""   ;

    public static String vpnstatus =""   ;
    public static String vpncountry =""   ;
    public static String vpnurl =""   ;
    public static String vpnkey =""   ;

}
