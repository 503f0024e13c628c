/* Stand-in for MagicIndicator's IPagerNavigator (library not served): the view a MagicIndicator shows, told when it is attached and which page is selected. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
