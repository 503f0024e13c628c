/* Stand-in for android-pickers' OnItemPickListener (library not served): told which option was picked. */
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
