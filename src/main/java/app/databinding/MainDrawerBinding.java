/*
 * Holds the drawer root, the navigation view and the binding of the included app bar. It registers
 * that binding as contained, so the app bar's rebind requests go through this one.
 * MainDrawerBindingImpl supplies all three.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public abstract class MainDrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public final AppBarMainBinding appBarMain;

    public final NavigationView navView;

    public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, AppBarMainBinding appBarMain, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.appBarMain = appBarMain;
        setContainedBinding(this.appBarMain);
        this.navView = navView;
    }
}
