/*
 * Wraps one arbitrary object in a package-private field that only the constructor sets.
 */
package co.cyrevik.goldenpaddy.rest.event;

public class Event {

    Object object;

    public Event(Object object){
        this.object = object;
    }
}
