package kd.occ.ocbase.common.constants;

import java.math.BigDecimal;
import lombok.*;

/** The prices found for one request; null where none was found. */
@Getter
@Setter
public class PriceFetchResult {
    private BigDecimal supplyPrice, channelPrice;
}
