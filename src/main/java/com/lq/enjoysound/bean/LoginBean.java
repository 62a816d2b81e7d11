/*
 * Declares a type with no fields or methods, so it carries no data.
 */
package com.lq.enjoysound.bean;

public class LoginBean {
}
