/*
 * Declares the Retrofit endpoints for the product lists, each returning an RxJava Observable of
 * its own response bean. Each @GET holds an absolute URL, which Retrofit uses in place of any base
 * URL. All the paths share one pattern and differ only in a single numeric segment.
 */
package com.talviren.ttzc.api;

import com.talviren.ttzc.bean.ResponeDs01;
import com.talviren.ttzc.bean.ResponeDs02;
import com.talviren.ttzc.bean.ResponeDs03;
import com.talviren.ttzc.bean.ResponeDs04;
import com.talviren.ttzc.bean.ResponeFouLong;
import com.talviren.ttzc.bean.ResponeHangQing;
import com.talviren.ttzc.bean.ResponeHeJin;
import com.talviren.ttzc.bean.ResponeHot;
import com.talviren.ttzc.bean.ResponeHuanLi;
import com.talviren.ttzc.bean.ResponeMiNa;
import com.talviren.ttzc.bean.ResponeMuShu;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface Api {

    //热门工艺
    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/5655/0/1/50/0")
    Observable<ResponeHot> Hot();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/29424/0/1/50/0")
    Observable<ResponeMiNa> MiNa();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/29425/0/1/50/0")
    Observable<ResponeHangQing> HangQing();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/31972/0/1/50/0")
    Observable<ResponeHeJin> HeJin();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/31974/0/1/50/0")
    Observable<ResponeHuanLi> HuanLi();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/31973/0/1/50/0")
    Observable<ResponeFouLong> FouLong();

    /**
     * Its response type, ResponeMuShu, supplies the ResultBean items that MuShuAdapter binds.
     */
    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/32099/0/1/50/0")
    Observable<ResponeMuShu> MuShu();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/5632/0/1/50/0")
    Observable<ResponeDs01> Ds01();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/5652/0/1/50/0")
    Observable<ResponeDs02> Ds02();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/5654/0/1/50/0")
    Observable<ResponeDs03> Ds03();

    @GET("http://shop.example/mbox-api/ywmdsc/product/sort/5653/0/1/50/0")
    Observable<ResponeDs04> Ds04();
}
