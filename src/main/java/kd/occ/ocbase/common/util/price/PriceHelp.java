/*
 * Normalizes a list of price requests and fills a caller-supplied map with supply and channel
 * prices, keyed by each request's unique key. The constructor reads the two price-source system
 * parameters once and fixes the strategy. fetchPrice then fills in defaults on every request, runs
 * the org-price fetcher and then the channel-price fetcher against the same map, and finally adds
 * an empty result for any key still absent. Any exception during fetching is logged and swallowed,
 * and the empty results are still added.
 */
package kd.occ.ocbase.common.util.price;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.occ.ocbase.common.constants.PriceFetchParam;
import kd.occ.ocbase.common.constants.PriceFetchResult;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;
import kd.occ.ocbase.common.util.LogSwitchUtil;
import kd.occ.ocbase.common.util.SysParamsUtil;

import org.apache.log4j.Logger;

/**
 * 获取供货价或渠道价的辅助类
 */
public class PriceHelp {
    private static final Logger log = Logger.getLogger(PriceHelp.class);
    private PriceStrategyInfo priceStrategy = null;
    private List<PriceFetchParam> params = null;
    private Map<String, PriceFetchResult> result = null;

    public PriceHelp(List<PriceFetchParam> params, Map<String, PriceFetchResult> result) {
        this.params = params;
        this.result = result;
        String orgPriceSource = SysParamsUtil.getOrgPriceSource();//获取中心或供货关系，供货价源头
        String channelPriceSource = SysParamsUtil.getChannelPriceSource();//获取供货关系，渠道价源头
        // Both sources are parsed only here, so a later change to the system parameters only
        // affects helpers built afterwards.
        priceStrategy = new PriceStrategyInfo(PriceStrategyEnum.parsePriceStrategyFrom(orgPriceSource), PriceStrategyEnum.parsePriceStrategyFrom(channelPriceSource));
    }

    /**
     * 获取价格
     */
    public void fetchPrice() {
        try {
            // A null list leaves the result map untouched, with no default entries added.
            if (this.params == null) {
                return;
            }
            setDefaultParamValue(this.params);
            //获取供货价
            IOrgPriceFetch orgFetch = OrgPriceFactory.getOrgPriceFetch(priceStrategy);
            orgFetch.batchGetItemPrice(this.params, result);
            //获取渠道价
            IChannelPriceFetch channelFetch = ChannelPriceFactory.getChannelPriceFetch(priceStrategy);
            channelFetch.batchGetItemPrice(this.params, result);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        //如果价格结果中没有对应的价格参数信息，则新增一个默认的价格结果
        for (PriceFetchParam pfp : this.params) {
            // Ensures every request key maps to a result even when neither fetcher produced
            // one, or a fetcher failed.
            if (pfp != null && !result.containsKey(pfp.getParamUniKey())) {
                result.put(pfp.getParamUniKey(), new PriceFetchResult());
            }
        }
    }

    /**
     * 给默认值，如果必填的，没有传入参数值，则按默认系统逻辑设值
     */
    private void setDefaultParamValue(List<PriceFetchParam> params) {
        // One timestamp is shared by all requests that have no order date.
        Date date = new Date();
        boolean islog = LogSwitchUtil.isLogOpen("fetchpricelog");
        int i = 0;
        for (PriceFetchParam param : params) {
            //渠道供货关系
            if (param.getOwnerId() > 0) {
                param.setChannelSupplyRelation(ChannelSupplyRelation.SUPPLY_CHANNEL);
            } else {
                param.setChannelSupplyRelation(ChannelSupplyRelation.SUPPLY_ORG);
            }
            
            if (param.getOrderDate() == null) {
                param.setOrderDate(date);
            }
            // i counts every request, so with 60 requests only indices 0 to 49 get logging turned
            // on, and the rest keep their existing flag.
            if(islog && i<50){
                param.setLog(islog);//为前50个参数设置打印日志
            }
            
            param.setFetchFirst(false);//每次取值都重新设定是先取渠道还是先取供货价
            if (param.getQty() == null) {
                param.setQty(BigDecimal.ZERO);
            }
            // Captured after null becomes zero but before zero becomes one, so a null or zero
            // input gives originalQty 0 and qty 1.
            param.setOriginalQty(param.getQty());//记录原始数量
            if (param.getQty().compareTo(BigDecimal.ZERO) == 0) {
                param.setQty(BigDecimal.ONE);//如果参数数量为0，按默认系统逻辑，给值1
            }
            i++;
        }
        logParams(params);
    }
    
    private void logParams(List<PriceFetchParam> params){
        if(params==null || params.isEmpty()){
            return;
        }
        for (PriceFetchParam pfp : params) {
            // Only requests flagged in setDefaultParamValue are printed, which bounds the log
            // output.
            if(pfp.isLog()){
                log.info("PriceHelp_pricefetchparam:"+pfp.getParamUniKey()+JSON.toJSONString(pfp));
            }
        }
    }
}
