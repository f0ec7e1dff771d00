/*
 * Tests PriceHelp against prices put in memory, with system properties switching the org price
 * source and the fetch log; all fetches in a test share one result map.
 */
package kd.occ.ocbase.common.util.price;

import static java.math.BigDecimal.*;
import static kd.occ.ocbase.common.util.price.PriceStrategyEnum.*;
import static org.junit.Assert.*;

import java.util.*;
import kd.occ.ocbase.common.constants.*;
import org.junit.Test;

public class PriceHelpTest {
    private final Map<String, PriceFetchResult> result = new HashMap<>();

    private void fetch(PriceFetchParam... params) {
        new PriceHelp(Arrays.asList(params), result).fetchPrice();
    }

    private String prices(String key) {
        return result.get(key).getSupplyPrice() + "/" + result.get(key).getChannelPrice();
    }

    @Test
    public void fetchesPricesFromTheStrategySources() {
        PriceData.put(PRICE_CENTER, 1, 10, ONE);
        PriceData.put(PRICE_CENTER, 2, 10, TEN);
        PriceData.put(SUPPLY_RELATION, 3, 10, ZERO);
        PriceFetchParam org = new PriceFetchParam("org", 1, 0, 3, 10), channel = new PriceFetchParam("channel", 1, 2, 4, 10);
        fetch(org, channel, new PriceFetchParam("none", 1, 0, 4, 11));
        // Owner 0 makes org SUPPLY_ORG, priced 1 by sale org 1 and 0 by channel 3; owner 2 makes
        // channel SUPPLY_CHANNEL, priced 10; none finds no price but still gets an entry.
        assertEquals("SUPPLY_ORG 1/0 SUPPLY_CHANNEL 10/null null/null", org.getChannelSupplyRelation() + " " + prices("org") + " "
                + channel.getChannelSupplyRelation() + " " + prices("channel") + " " + prices("none"));
        System.setProperty("orgpricesource", "SUPPLY_RELATION");
        // The source is read when PriceHelp is built, so clearing the property before fetchPrice
        // still prices seller 3 from SUPPLY_RELATION.
        PriceHelp help = new PriceHelp(Arrays.asList(new PriceFetchParam("relation", 3, 0, 5, 10)), result);
        System.clearProperty("orgpricesource");
        help.fetchPrice();
        assertEquals("0/null", prices("relation"));
    }

    @Test
    public void fillsDefaultsAndFlagsTheFirstFiftyForLogging() {
        PriceFetchParam[] params = new PriceFetchParam[60];
        for (int i = 0; i < 60; i++) {
            params[i] = new PriceFetchParam("p" + i, 31, 0, 32, 30);
        }
        params[1].setQty(ZERO);
        params[2].setQty(TEN);
        params[2].setFetchFirst(true);
        params[55].setLog(true);
        System.setProperty("fetchpricelog", "true");
        fetch(params);
        System.clearProperty("fetchpricelog");
        assertNotNull(params[0].getOrderDate());
        // A null or zero quantity becomes 1, an unset quantity's original reads 0, and fetchFirst
        // is cleared.
        assertEquals("0 1 1 10 false", params[0].getOriginalQty() + " " + params[0].getQty() + " " + params[1].getQty() + " " + params[2].getQty() + " " + params[2].isFetchFirst());
        // With fetchpricelog on, only the first 50 are flagged; index 55 keeps its own flag.
        assertEquals("true false true", params[49].isLog() + " " + params[50].isLog() + " " + params[55].isLog());
    }

    @Test
    public void leavesTheMapAloneOnlyOnNullList() {
        new PriceHelp(null, result).fetchPrice();
        // The null element is skipped while x still gets an entry.
        fetch(new PriceFetchParam("x", 51, 0, 52, 50), null);
        assertEquals("[x]", result.keySet() + "");
    }
}
