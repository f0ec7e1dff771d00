package kd.occ.ocbase.common.util.price;

import lombok.*;

/** The sources of the supply price and of the channel price. */
@Getter
@AllArgsConstructor
public class PriceStrategyInfo {
    private final PriceStrategyEnum orgPriceStrategy, channelPriceStrategy;
}
