/*
 * Marks fields with a single string value, retained at run time so code using reflection can read
 * it back from the annotated field.
 */
package com.alralix.hdd.rxhomebrand.retrofit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 自定义使用annotation获取字段的值
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)//设置为运行时
@Target(ElementType.FIELD)       // 定义其作用目标为Filed
public @interface ParamNames {
    String value();// 注解类中只有一个元素，直接使用value这个名字
}
