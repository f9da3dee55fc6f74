package navigation;

/**
 * Receives the tab taps of the bottom navigation bar (NavigationBar); ContainerActivity switches
 * its tabs from these calls.
 */
public interface NavigationListener {
    void navigateHome();

    void navigateBills();

    void navigateDeals();

    void navigateShop();

    void navigateGenai();
}
