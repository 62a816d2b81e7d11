package com.lq.enjoysound;

/**
 * DataBinding相关信息
 */
public class DataBindingInfo {
}
