/*
 * A single action that takes no arguments and returns nothing, invoked through run().
 */
package app.receiver;

public interface Callback {
    
    void run();
}
