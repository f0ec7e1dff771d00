package kd.occ.ocbase.common.util.price;

import java.util.*;
import kd.occ.ocbase.common.constants.*;

/** Fetches the channel price of each request into the result map. */
public interface IChannelPriceFetch {
    void batchGetItemPrice(List<PriceFetchParam> params, Map<String, PriceFetchResult> result);
}
