/*
 * Plain holder for a dealer's name, email and phone, each read and written only through its paired
 * getter and setter; all three start null.
 */
package dealer.anchor.simplelogic.dealerapp.model;

public class DealerProfile {

    private String name;
    private String email;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
