package kd.occ.ocbase.common.enums.channel;

/** Who supplies a request: the selling org, or the channel that owns it. */
public enum ChannelSupplyRelation {
    SUPPLY_ORG, SUPPLY_CHANNEL
}
