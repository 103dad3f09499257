/*
 * Serializable bean holding one order's status, ids, customer, payment, shipping, tracking and
 * delivery fields, all Strings, built empty and filled through setters. Java serialization writes
 * and restores all thirteen fields. No serialVersionUID is declared, so the JVM computes one from
 * the class shape, and changing the fields makes previously serialized orders unreadable.
 */
package dealer.anchor.simplelogic.dealerapp.model;

import java.io.Serializable;

/**
 * Details of single order related to Order Id
 */
public class OrderDetails implements Serializable {

    /**
     * status, title and deliveryAddress have getters but no setters in this class, so on an
     * instance built with the empty constructor they read null.
     */
    private String status;
    private String orderId;
    private String reference;
    private String customerName;
    private String comment;
    private String paymentMethod;
    private String phone;
    private String shippingCode;
    private String trackingNumber;
    private String title;
    private String note;
    /**
     * deliveryDate is kept as text; no parsing or format check happens here, so any string is
     * stored as given.
     */
    private String deliveryDate;
    private String deliveryAddress;


    public OrderDetails(){

    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getStatus() {
        return status;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReference() {
        return reference;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getComment() {
        return comment;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getTitle() {
        return title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public String getNote() {
        return note;
    }
}
