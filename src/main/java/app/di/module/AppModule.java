/*
 * Declares no members; ApplicationProvider keeps an instance of it next to its application
 * supplier.
 */
package app.di.module;

public class AppModule {
}
