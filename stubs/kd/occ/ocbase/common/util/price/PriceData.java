// Stand-in for the platform's price data: prices in memory, put by the caller.
package kd.occ.ocbase.common.util.price;

import java.math.BigDecimal;
import java.util.*;

public class PriceData {
    private static final Map<List<Object>, BigDecimal> PRICES = new HashMap<>();

    public static void put(PriceStrategyEnum source, long sellerId, long itemId, BigDecimal price) {
        PRICES.put(Arrays.asList(source, sellerId, itemId), price);
    }

    public static BigDecimal get(PriceStrategyEnum source, long sellerId, long itemId) {
        return PRICES.get(Arrays.asList(source, sellerId, itemId));
    }
}
