package kd.occ.ocbase.common.constants;

import java.math.BigDecimal;
import java.util.Date;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;
import lombok.*;

/** One price request: which org or owning channel sells which item to which ordering channel. */
@Getter
@Setter
@RequiredArgsConstructor
public class PriceFetchParam {
    private final String paramUniKey;
    private final long saleOrgId, ownerId, orderChannelId, itemId;
    private Date orderDate;
    private BigDecimal qty, originalQty;
    private ChannelSupplyRelation channelSupplyRelation;
    private boolean log, fetchFirst;
}
