/*
 * Empty base type that bounds BaseViewModel's model type parameter.
 */
package me.goldze.mvvmhabit.base;

/**
 * 数据层（Repository）的基类
 */
public class BaseModel {
    public BaseModel() {
    }
}
