package androidx.navigation.ui;

import android.support.v4.widget.DrawerLayout;

import java.util.Set;

/**
 * Stand-in for AndroidX Navigation's AppBarConfiguration (not served for the support library): the top-level destinations (a drawer toggle instead of an up arrow) and the drawer.
 */
public class AppBarConfiguration {
    public final Set<Integer> topLevelIds;
    public final DrawerLayout drawerLayout;

    public AppBarConfiguration(Set<Integer> topLevelIds, DrawerLayout drawerLayout) {
        this.topLevelIds = topLevelIds;
        this.drawerLayout = drawerLayout;
    }

    /** Builder. */
    public static class Builder {
        public final Set<Integer> topLevelIds;
        public DrawerLayout drawerLayout;

        public Builder(Set<Integer> topLevelIds) {
            this.topLevelIds = topLevelIds;
        }

        public Builder setDrawerLayout(DrawerLayout drawerLayout) {
            this.drawerLayout = drawerLayout;
            return this;
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(topLevelIds, drawerLayout);
        }
    }
}
