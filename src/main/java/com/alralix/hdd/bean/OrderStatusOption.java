/*
 * Holds an order's payment review status and order status as ints, and derives from them which
 * order actions to offer. Subclasses read check_status directly.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.io.Serializable;

public class OrderStatusOption extends Response implements Serializable {

	protected int check_status;        // 付款审核状态
	protected int order_status;        // 订单状态

	public int getCheck_status() {
		return check_status;
	}

	public void setCheck_status(int check_status) {
		this.check_status = check_status;

	}

	public int getOrder_status() {
		return order_status;
	}

	public void setOrder_status(int order_status) {
		this.order_status = order_status;

	}

	public boolean isShowCancelOption() {
		return order_status == 10 || order_status == 11;
	}

	public boolean isShowPaymentOption() {
		// Status 20 offers payment unless check_status is 3. Several checks overlap: status 40
		// passes both the ship info and confirm receipt checks, and 50 and 51 pass both ship info
		// and again order.
		return order_status == 20 && check_status != 3;
	}

	public boolean isShowApplyRefundOption() {
		return order_status == 30 || order_status == 31;
	}

	public boolean isShowShipInfoOption() {
		return order_status == 40 || order_status == 41 || order_status == 50 || order_status == 51;
	}

	public boolean isShowCancelRefundOption() {
		return order_status == 70;
	}

	public boolean isShowAgainOrderOption() {
		return order_status == 50 || order_status == 51 || order_status == 60 || order_status == 61 || order_status == 62;
	}

	public boolean isShowConfirmReceiptOption() {
		return order_status == 40;
	}
}
