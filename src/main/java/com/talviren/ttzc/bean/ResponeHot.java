/*
 * Holds one product page read from JSON, with getters only and no setters; the products sit two
 * levels down, under getData().getResult(), and each is a ResultBean.
 */
package com.talviren.ttzc.bean;

import java.util.List;

/**
 * One page of products as the shop server sends it: {"data":{"result":[...]}}. Every category's
 * response has this shape, so the other Respone beans extend this one.
 */
public class ResponeHot {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int id;
            private String name;
            private String listImg;
            private String cover;
            /**
             * price is a whole number; the screens show it with ".00" appended, so 120 becomes
             * ￥120.00.
             */
            private int price;
            private int typeId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getListImg() {
                return listImg;
            }

            public String getCover() {
                return cover;
            }

            public int getPrice() {
                return price;
            }

            public int getTypeId() {
                return typeId;
            }
        }
    }
}
