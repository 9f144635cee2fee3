/*
 * Declares an OrderService implementation that adds no members.
 */
package com.solletia.order.serviceImpl;

import com.solletia.componentservice.service.OrderService;

public class OrderServiceImpl implements OrderService {

}
