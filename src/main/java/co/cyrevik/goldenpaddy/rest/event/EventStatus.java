/*
 * Holds a State value and an optional source object. The one-argument constructor leaves from as
 * null.
 */
package co.cyrevik.goldenpaddy.rest.event;

public class EventStatus {

    public State state;
    public Object from;

    public EventStatus(State state){
        this.state = state;
    }

    public EventStatus(State state, Object from){
        this.state = state;
        this.from = from;
    }

    public enum State {
        LOADING,
        LOADING_DIALOG,
        ERROR,
        SUCCESS
    }

}
