/*
 * Builds a supply-price fetcher that looks up each request's price under the strategy's org source
 * and stores found prices in the shared result map by unique key.
 */
package kd.occ.ocbase.common.util.price;

import java.math.BigDecimal;
import kd.occ.ocbase.common.constants.*;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;

/** Gives the supply-price fetcher of a strategy. */
public class OrgPriceFactory {
    public static IOrgPriceFetch getOrgPriceFetch(PriceStrategyInfo priceStrategy) {
        return (params, result) -> {
            for (PriceFetchParam param : params) {
                // SUPPLY_CHANNEL is priced by the owning channel; any other relation, null
                // included, is priced by the sale org.
                long supplierId = param.getChannelSupplyRelation() == ChannelSupplyRelation.SUPPLY_CHANNEL ? param.getOwnerId() : param.getSaleOrgId();
                BigDecimal price = PriceData.get(priceStrategy.getOrgPriceStrategy(), supplierId, param.getItemId());
                if (price != null) {
                    result.computeIfAbsent(param.getParamUniKey(), key -> new PriceFetchResult()).setSupplyPrice(price);
                }
            }
        };
    }
}
