/*
 * Single-method callback that lets a caller run code when some action happens.
 */
package alpine.group.potraitmodecamera;

public interface ActionCallback {
    void onAction();
}
