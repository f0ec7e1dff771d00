package kd.occ.ocbase.common.util;

/** The price-source system parameters, read from Java system properties. */
public class SysParamsUtil {
    public static String getOrgPriceSource() { return System.getProperty("orgpricesource", "PRICE_CENTER"); }
    public static String getChannelPriceSource() { return System.getProperty("channelpricesource", "SUPPLY_RELATION"); }
}
