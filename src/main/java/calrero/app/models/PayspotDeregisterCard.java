/*
 * Reply to a card deregistration: message text and a nullable success flag.
 */
package calrero.app.models;

public class PayspotDeregisterCard {

    public String msg;
    public Boolean success;

}
