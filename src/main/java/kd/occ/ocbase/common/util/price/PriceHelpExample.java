/*
 * Runs a price fetch end to end: it puts three prices in memory, builds four requests, lets
 * PriceHelp fill their supply and channel prices into a map, and prints each key with both prices.
 */
package kd.occ.ocbase.common.util.price;

import static java.math.BigDecimal.*;

import java.util.*;
import kd.occ.ocbase.common.constants.*;

/** Example: fills the price-data stand-in, fetches four requests' prices and prints them. */
public class PriceHelpExample {
    public static void main(String[] args) {
        org.apache.log4j.BasicConfigurator.configure();
        PriceData.put(PriceStrategyEnum.PRICE_CENTER, 1, 100, valueOf(9.5));
        PriceData.put(PriceStrategyEnum.PRICE_CENTER, 7, 100, valueOf(8));
        PriceData.put(PriceStrategyEnum.SUPPLY_RELATION, 20, 100, valueOf(12));
        List<PriceFetchParam> params = Arrays.asList(new PriceFetchParam("org", 1, 0, 20, 100),
                new PriceFetchParam("channel", 1, 7, 20, 100), new PriceFetchParam("none", 1, 0, 21, 9),
                new PriceFetchParam("nullqty", 1, 0, 20, 100));
        // Only the first three requests get a quantity, so nullqty keeps a null one.
        params.subList(0, 3).forEach(param -> param.setQty(TEN));
        // A TreeMap prints the keys in alphabetical order.
        Map<String, PriceFetchResult> result = new TreeMap<>();
        new PriceHelp(params, result).fetchPrice();
        result.forEach((key, price) -> System.out.println(key + ": supply " + price.getSupplyPrice() + ", channel " + price.getChannelPrice()));
    }
}
