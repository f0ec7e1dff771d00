package kd.occ.ocbase.common.util.price;

/** Where a price is taken from: the price center or the supply relations. */
public enum PriceStrategyEnum {
    PRICE_CENTER, SUPPLY_RELATION;

    public static PriceStrategyEnum parsePriceStrategyFrom(String source) { return valueOf(source); }
}
