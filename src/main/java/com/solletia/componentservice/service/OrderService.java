/*
 * Declares an order service type with no methods, so only the type itself can be referenced.
 */
package com.solletia.componentservice.service;

public interface OrderService {

}
