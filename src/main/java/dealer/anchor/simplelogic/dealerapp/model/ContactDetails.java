/*
 * Serializable, setter-filled holder for a contact's name, email, address, phone, country, state
 * and postal code.
 */
package dealer.anchor.simplelogic.dealerapp.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing fields makes earlier serialized copies unreadable.
 */
public class ContactDetails implements Serializable {


    /**
     * The fields are package-private, so same-package code may read them without the accessors;
     * every field starts null after the empty constructor.
     */
    String name;
    String email;
    String address;
    String phone;
    String country;
    String state;
    String zipCode;

    public ContactDetails(){

    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setState(String state){
        this.state = state;

    }

    public void setZipCode(String zipCode){
        this.zipCode = zipCode;
    }
}
