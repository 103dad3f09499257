/*
 * Serializable settings holder filled through setters, mixing a key, label, url, enabled flag and
 * token with message, product and variant fields.
 */
package dealer.anchor.simplelogic.dealerapp.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing the
 * fields breaks reading older serialized forms.
 */
public class AppSettings implements Serializable {

    /**
     * Fields without a modifier are package-private, so other classes in this package can read
     * them directly; enabled is also public.
     */
    String key;
    String label;
    String url;
    public boolean enabled;
    String token;
    String message;
    String id;
    String product_name;
    int quantity;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * here.
     */
    java.util.List<String> show_selected_variants;

    public AppSettings(){

    }

    public String getLabel() {
        return label;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setKey(String key){
        this.key = key;
    }

    public void setUrl(String url){
        this.url = url;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public void setToken(String token){
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setProduct_name(String product_name){
        this.product_name = product_name;
    }

    public void setQuantity(int quantity){
        this.quantity = quantity;
    }

    public void setShow_selected_variants(java.util.List<String> show_selected_variants){
        this.show_selected_variants = show_selected_variants;
    }
}
