/*
 * Lazily created single instance: getInstance is synchronized, so concurrent first calls create
 * only one object. The context is reduced to the application context, and the constructor keeps
 * nothing from it.
 */
package app.picker;

import android.content.Context;

public class ContextSingleton {

    public static ContextSingleton instance;

    public ContextSingleton(Context context) {
    }

    public synchronized static ContextSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new ContextSingleton(context.getApplicationContext());
        }
        return instance;
    }

}
