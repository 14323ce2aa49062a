package b.a.b;

import android.support.v4.widget.DrawerLayout;

import java.util.Set;

/**
 * Stand-in for AndroidX Navigation's AppBarConfiguration (not served for the support library), under the
 * names the app uses: the top-level destinations (a drawer toggle instead of an up arrow) and the drawer.
 */
public class c_2 {
    public final Set<Integer> topLevelIds;
    public final DrawerLayout drawerLayout;

    public c_2(Set<Integer> topLevelIds, DrawerLayout drawerLayout) {
        this.topLevelIds = topLevelIds;
        this.drawerLayout = drawerLayout;
    }

    /** Builder. */
    public static class a_2 {
        public final Set<Integer> topLevelIds;
        public DrawerLayout drawerLayout;

        public a_2(Set<Integer> topLevelIds) {
            this.topLevelIds = topLevelIds;
        }

        public a_2 a(DrawerLayout drawerLayout) {
            this.drawerLayout = drawerLayout;
            return this;
        }

        public c_2 a() {
            return new c_2(topLevelIds, drawerLayout);
        }
    }
}
