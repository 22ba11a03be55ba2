/*
 * Checks under Robolectric that each of the five custom permission names in the app's
 * Manifest.permission class is declared by the package com.prilafen.mm, by looking each one up in
 * the package manager.
 */
package com.prilafen.mm;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void appDeclaresEachPermission() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String[] names = {Manifest.permission.mm, Manifest.permission.C2D_MESSAGE,
                Manifest.permission.MIPUSH_RECEIVE, Manifest.permission.MESSAGE,
                Manifest.permission.PROCESS_PUSH_MSG};
        for (String name : names) {
            // getPermissionInfo throws for a name no package declares, which fails the test
            // through the throws clause; passing name as the message shows which permission came
            // from the wrong package.
            assertEquals(name, "com.prilafen.mm", pm.getPermissionInfo(name, 0).packageName);
        }
    }
}
