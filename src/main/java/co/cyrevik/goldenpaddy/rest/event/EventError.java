/*
 * Holds an error message, a Severity level and the object it came from, all public and all set by
 * the single constructor.
 */
package co.cyrevik.goldenpaddy.rest.event;

public class EventError {

    public String message;
    public Severity serverity;
    public Object from;

    public EventError(String message, Severity serverity, Object from){
        this.message = message;
        this.serverity = serverity;
        this.from = from;
    }

    public enum Severity {
        TOAST,
        INFO,
        WARNING,
        ERROR,
    }
}
