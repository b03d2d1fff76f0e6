/*
 * Wraps a nullable success flag and a message around a PayspotInit result.
 */
package calrero.app.models;

public class PayspotInitResponse {

    public Boolean success;
    public String msg;
    public PayspotInit result;

}
