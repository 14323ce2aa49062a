/*
 * An empty marker interface that ContextHolder implements; it declares no methods.
 */
package phone.call.state;

public interface ContextSupplier {
}
