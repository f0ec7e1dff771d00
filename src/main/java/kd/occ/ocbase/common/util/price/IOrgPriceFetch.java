package kd.occ.ocbase.common.util.price;

import java.util.*;
import kd.occ.ocbase.common.constants.*;

/** Fetches the supply price of each request into the result map. */
public interface IOrgPriceFetch {
    void batchGetItemPrice(List<PriceFetchParam> params, Map<String, PriceFetchResult> result);
}
