/*
 * The base class for the call controllers, which keeps the application context in a WeakReference
 * for its subclasses.
 */
package phone.call.state;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ContextHolder implements ContextSupplier { public final WeakReference<Context> contextRef;
  public ContextHolder(Context context) {
    this.contextRef = new WeakReference<>(context.getApplicationContext());
  }
}
