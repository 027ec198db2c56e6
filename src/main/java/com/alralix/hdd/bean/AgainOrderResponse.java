package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

/**
 * Answer to putting an order's products back into the cart. Callers only read the result code.
 */
public class AgainOrderResponse extends Response {
}
