/*
 * Checks LayoutConfig's static setup. detectEdition sets edition flags and the grid size from the
 * package name, and applyScreenLayout picks an asset folder and board coordinates from screen
 * metrics. The results live in static fields that outlive a test, so resetEdition runs after each
 * test. It is also called mid-test wherever a flag from one package must not carry into the next.
 */
package com.quanevex.evolution;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import android.util.DisplayMetrics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutConfigTest {
    @After
    public void resetEdition() {
        LayoutConfig.isPremium = false;
        LayoutConfig.isNookEdition = false;
        LayoutConfig.isPbEdition = false;
        LayoutConfig.isMarketsBuild = false;
    }

    private static void detect(final String packageName) {
        // Only getPackageName is changed; every other call reaches the Robolectric application.
        LayoutConfig.detectEdition(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        });
    }

    private static String layout(int width, int height) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.widthPixels = width;
        metrics.heightPixels = height;
        // The result comes back through static fields, so assetPath is read after the call.
        LayoutConfig.applyScreenLayout(metrics);
        return LayoutConfig.assetPath;
    }

    /**
     * Gives the flags in the order premium, nook, pb, markets, then columns x rows, so one string
     * compares the whole edition.
     */
    private static String edition() {
        return LayoutConfig.isPremium + " " + LayoutConfig.isNookEdition + " " + LayoutConfig.isPbEdition + " "
                + LayoutConfig.isMarketsBuild + " " + LayoutConfig.gridColumns + "x" + LayoutConfig.gridRows;
    }

    @Test
    public void editionsFollowThePackage() {
        detect("com.quanevex.evolution");
        assertEquals("false false false false 6x7", edition());
        detect("com.quanevex.premiumevolution");
        assertEquals("true false false false 6x8", edition());
        detect("com.quanevex.evolutionmarkets");
        assertEquals("false false false true 6x7", edition());
        // Without this reset, the markets flag from the previous package would still read true.
        resetEdition();
        detect("com.quanevex.premiumevolutionpb");
        assertEquals("true false true false 6x8", edition());
        resetEdition();
        detect("com.quanevex.nookevolution");
        assertEquals("true true false false 6x8", edition());
        // Premium is recomputed on each call: it is true for the nook package and false for the
        // light one. The nook flag stays set, as the next lines show.
        detect("com.quanevex.nookevolutionlight");
        assertEquals("false true false false 6x7", edition());
        // the flags are only ever set, so a later call keeps them
        detect("com.quanevex.evolution");
        assertEquals("false true false false 6x7", edition());
    }

    @Test
    public void knownSizesChooseTheirLayoutWhateverTheOrientation() {
        assertEquals("gfx/320x480/", layout(320, 480));
        // Width and height may come either way round; 432x240 takes the small layout.
        assertEquals("gfx/320x480/", layout(432, 240));
        assertEquals("gfx/480x800/", layout(800, 480));
        assertEquals("gfx/480x800/", layout(480, 854));
        assertEquals("gfx/600x1024/", layout(540, 960));
        assertEquals("gfx/600x1024/", layout(1024, 600));
        // 600 x 800 takes the medium layout, though its short side would choose the large one
        assertEquals("gfx/480x800/", layout(600, 800));
        // screenWidth follows the chosen layout, 480, not the 600 pixels of the metrics.
        assertEquals(480, LayoutConfig.screenWidth);
    }

    @Test
    public void otherSizesChooseByTheShortSide() {
        // The step up to the medium layout lies between a short side of 399 and one of 400; 539
        // still gives medium, and 720 gives large.
        assertEquals("gfx/320x480/", layout(399, 700));
        assertEquals("gfx/480x800/", layout(400, 700));
        assertEquals("gfx/480x800/", layout(539, 1000));
        assertEquals("gfx/600x1024/", layout(1280, 720));
    }

    @Test
    public void nookAndPbEditionsAlwaysTakeTheLargeLayout() {
        LayoutConfig.isNookEdition = true;
        assertEquals("gfx/600x1024/", layout(320, 480));
        assertEquals(379f, LayoutConfig.tileRightX, 0);
        LayoutConfig.isNookEdition = false;
        LayoutConfig.isPbEdition = true;
        assertEquals("gfx/600x1024/", layout(480, 800));
    }

    @Test
    public void premiumMovesTheBoardUp() {
        LayoutConfig.isPremium = true;
        layout(600, 1024);
        assertEquals(219f, LayoutConfig.boardOriginY, 0);
        assertEquals(73f, LayoutConfig.boardRect.getY(), 0);
        layout(480, 800);
        assertEquals(156f, LayoutConfig.boardOriginY, 0);
        layout(320, 480);
        assertEquals(89f, LayoutConfig.boardOriginY, 0);
        assertEquals(79f, LayoutConfig.leftPanelY, 0);
        LayoutConfig.isPremium = false;
        // Laying out again without premium gives 142, so the value is recomputed on each call;
        // premium puts the board 53 pixels higher.
        layout(320, 480);
        assertEquals(142f, LayoutConfig.boardOriginY, 0);
    }
}
