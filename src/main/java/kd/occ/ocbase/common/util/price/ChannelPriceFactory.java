/*
 * Builds a channel-price fetcher that looks up each request's price by ordering channel and item
 * under the strategy's channel source, storing it in the shared result map.
 */
package kd.occ.ocbase.common.util.price;

import java.math.BigDecimal;
import kd.occ.ocbase.common.constants.*;

/** Gives the channel-price fetcher of a strategy. */
public class ChannelPriceFactory {
    public static IChannelPriceFetch getChannelPriceFetch(PriceStrategyInfo priceStrategy) {
        return (params, result) -> {
            for (PriceFetchParam param : params) {
                BigDecimal price = PriceData.get(priceStrategy.getChannelPriceStrategy(), param.getOrderChannelId(), param.getItemId());
                if (price != null) {
                    // Only a found price creates or updates the entry, keyed by the request's
                    // unique key.
                    result.computeIfAbsent(param.getParamUniKey(), key -> new PriceFetchResult()).setChannelPrice(price);
                }
            }
        };
    }
}
