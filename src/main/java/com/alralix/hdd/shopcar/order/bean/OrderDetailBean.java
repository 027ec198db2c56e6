package com.alralix.hdd.shopcar.order.bean;

public class OrderDetailBean {
    public static class ActiveDescListBean {
    }
    public static class AmountSettlementListBean {
    }
    public static class DataBean {
        public static class MoreFreeListBean {
        }
        public static class OrderPromotionListBean {
        }
        public static class PresentListBean {
        }
        public static class ProductListBean {
            public static class OrderItemListBean {
            }
        }
    }
    public static class GiftListBean {
    }
    public static class OrderConsigneeBean {
    }
    public static class OrderInfoBean {
    }
    public static class ProductListBean {
    }
}
