/*
 * Holds the game's screen layout as global static fields, filled in two steps: detectEdition sets
 * the edition flags and grid size from the package name, then applyScreenLayout picks a size
 * profile from the display, and one of three loaders writes every position, size and texture
 * dimension for that profile. The loaders read isPremium and isNookEdition, so detectEdition has
 * to run first, or the loaders use the non-premium values. Everything here is shared, mutable
 * state read by the rest of the game, TouchMoveHandler among it, and each call to
 * applyScreenLayout rewrites it.
 */
package com.quanevex.evolution;

import android.content.Context;
import android.util.DisplayMetrics;

import com.quanevex.evolution.geometry.ScreenRect;

public class LayoutConfig {

    /**
     * Board size in cells, written only by detectEdition: always 6 columns, and 8 rows exactly in
     * the branches that set isPremium, 7 otherwise. TouchMoveHandler rejects a pair drop whose row
     * or column falls outside these bounds, so while both are still 0 every pair drop is rejected.
     */
    public static int gridColumns;
    public static int gridRows;
    /**
     * Starts at 53, the medium profile's value, so a read before applyScreenLayout sees that; the
     * loaders set 66 for large, 53 for medium and 31 for small.
     */
    public static float cellScale = 53.0f;
    /**
     * Folder prefix for the chosen profile's graphics, ending in a slash so a file name can be
     * appended directly.
     */
    public static String assetPath;
    /**
     * Vertical shift subtracted from many values in the loaders: 0 for non-premium builds, and 96,
     * 77 or 53 for premium builds in the large, medium and small profiles.
     */
    public static int layoutOffset;
    /**
     * Reference resolution of the chosen profile, not the device's real size: a 540x960 screen
     * still gets 600 by 1024 here, so all positions below are in profile pixels.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Texture and sprite sizes from here through spriteMaskSize are powers of two in every
     * profile, e.g. 1024 by 1024 for large and 512 by 512 for small.
     */
    public static int textureWidth;
    public static int textureHeight;
    public static int bonusInset;
    public static int atlasWidth;
    public static int spriteSmallW;
    public static int spriteSmallH;
    public static int spriteMediumSize;
    public static int spriteLargeW;
    public static int spriteLargeH;
    public static int spriteMaskSize;
    /**
     * Counts that shrink with the profile: 45, 113 and 30 in large, 34, 90 and 24 in medium, 20,
     * 54 and 14 in small.
     */
    public static int tileMaxCount;
    public static int tileTypeCount;
    public static int spawnLimit;
    /**
     * Also powers of two; the large profile's font height is 128, against 64 in the other two.
     */
    public static int fontTextureWidth;
    public static int fontTextureHeight;
    public static int uiTextureWidth;
    public static int uiTextureHeight;
    /**
     * Placement values in profile pixels; within this group only the large loader's Nook case
     * changes anything, and only tileRightX and tileRightY.
     */
    public static float tileLeftX;
    public static float tileLeftY;
    public static float tileLeftWidth;
    public static float tileLeftHeight;
    public static float tileMidX;
    public static float tileMidY;
    public static float tileMidWidth;
    public static float tileMidHeight;
    public static float tileGap;
    public static float tileBottomY;
    public static float tileRightX;
    public static float tileRightY;
    public static float tileRightWidth;
    public static float tileRightBottomY;
    public static float tileRightHeight;
    public static float tileFarY;
    public static float tileFarWidth;
    public static float tileFarHeight;
    /**
     * Board origin in profile pixels. TouchMoveHandler subtracts it from a sprite point before
     * dividing by the cell size, so a change here shifts every computed row and column.
     * boardOriginY already has layoutOffset taken off.
     */
    public static float boardOriginX;
    public static float boardOriginY;
    public static float cellPadY;
    public static float panelX;
    public static float panelWidth;
    public static float panelMarginY;
    public static float scoreX;
    public static float nextX;
    /**
     * These are separate fields from the activity's own cellWidth and cellHeight that
     * TouchMoveHandler divides by; in every profile cellHeight equals nextX, both being the same
     * base minus layoutOffset.
     */
    public static float cellWidth;
    public static float cellHeight;
    public static float hintX;
    public static float statusY;
    public static float menuY;
    public static float timerY;
    public static float timerX;
    public static float pauseY;
    /**
     * Both rectangles are built anew on each loader call, with layoutOffset subtracted from their
     * second and fourth constructor arguments.
     */
    public static ScreenRect boardRect;
    public static ScreenRect previewRect;
    /**
     * Tray, slot and item positions differ between premium and non-premium builds in every
     * profile, the premium ones being smaller, e.g. trayX 302 against 408 in the medium profile.
     */
    public static float topMargin;
    public static float trayX;
    public static float trayWidth;
    public static float trayY;
    public static float trayHeight;
    public static float trayBottomY;
    public static float slotWidth;
    public static float slotBottomY;
    public static float slotMargin;
    public static float itemX;
    public static float itemWidth;
    public static float itemY;
    public static float itemHeight;
    public static float itemBottomY;
    public static float iconY;
    public static float iconBottomY;
    /**
     * iconWidth and the three extra fields are written only in premium branches; in non-premium
     * builds they keep their earlier value, 0.0 if no premium load has run.
     */
    public static float iconWidth;
    public static float extraX;
    public static float extraHeight;
    public static float extraBottomY;
    /**
     * In the large profile the Nook edition moves leftPanelX from 222 to 370; in the small profile
     * premium builds subtract 16 from the panel Y values.
     */
    public static float leftPanelX;
    public static float leftPanelY;
    public static float leftIconWidth;
    public static float leftIconY;
    public static float rightPanelX;
    public static float rightPanelY;
    public static float dividerWidth;
    public static float labelX;
    public static float labelWidth;
    public static float labelY;
    public static float valueY;
    public static float valueBottomY;
    public static float footerX;
    public static float footerY;
    public static float footerBottomY;
    /**
     * Dialog, button row and badge values depend only on the profile, never on an edition flag.
     */
    public static float dialogX;
    public static float dialogWidth;
    public static float dialogY;
    public static float dialogHeight;
    public static float dialogBottomY;
    public static float buttonRowY;
    public static float buttonRowHeight;
    public static float badgeWidth;
    public static float badgeY;
    public static float badgeBottomY;
    public static float badgeHeight;
    /**
     * 2 for the large and medium profiles, 1 for the small one.
     */
    public static int densityTier;
    /**
     * detectEdition sets isPremium, isNookEdition, isPbEdition and isMarketsBuild, and nothing in
     * this class writes isFreeEdition. The loaders read isPremium and isNookEdition;
     * applyScreenLayout reads isNookEdition and isPbEdition.
     */
    public static boolean isFreeEdition = true;
    public static boolean isPremium = false;
    public static boolean isMarketsBuild = false;
    public static boolean isNookEdition = false;
    /**
     * Java's default false until detectEdition matches the PB package.
     */
    public static boolean isPbEdition;

    /**
     * Picks a profile from the display size and writes the layout fields through one loader, or
     * through a second one for Nook and PB builds; detectEdition must have run first.
     */
    public static void applyScreenLayout(final DisplayMetrics metrics) {
        final int h;
        final int w;
        // Orientation is normalized so h is the shorter side and w the longer: a portrait 480 by
        // 800 screen and a landscape 800 by 480 one both give h 480, w 800.
        if (metrics.widthPixels > metrics.heightPixels) {
            h = metrics.heightPixels;
            w = metrics.widthPixels;
        }
        else {
            h = metrics.widthPixels;
            w = metrics.heightPixels;
        }
        LayoutConfig.layoutOffset = 0;
        // Exact sizes are matched first: 480x800, 480x854 and 600x800 use the medium loader;
        // 320x480, 240x320, 240x400 and 240x432 the small one; 600x1024 and 540x960 the large one.
        if (h == 480 && w == 800) {
            loadLayout480x800();
        }
        else if (h == 480 && w == 854) {
            loadLayout480x800();
        }
        else if (h == 320 && w == 480) {
            loadLayout320x480();
        }
        else if (h == 240 && w == 320) {
            loadLayout320x480();
        }
        else if (h == 240 && w == 400) {
            loadLayout320x480();
        }
        else if (h == 240 && w == 432) {
            loadLayout320x480();
        }
        else if (h == 600 && w == 1024) {
            loadLayout600x1024();
        }
        else if (h == 540 && w == 960) {
            loadLayout600x1024();
        }
        else if (h == 600 && w == 800) {
            loadLayout480x800();
        }
        else if (h < 400) {
            loadLayout320x480();
        }
        else if (h < 540) {
            loadLayout480x800();
        }
        else {
            loadLayout600x1024();
        }
        // Nook and PB editions always use the large layout
        if (LayoutConfig.isNookEdition || LayoutConfig.isPbEdition) {
            // Runs after the size-based loader; the large loader writes every field the other two
            // write, so it replaces that choice entirely rather than merging with it.
            loadLayout600x1024();
        }
    }

    /**
     * Large profile. With isPremium the offset is 96, so boardOriginY = 315 - 96 = 219 and nextX =
     * 248 - 96 = 152; without it they stay 315 and 248.
     */
    private static void loadLayout600x1024() {
        LayoutConfig.assetPath = "gfx/600x1024/";
        LayoutConfig.layoutOffset = LayoutConfig.isPremium ? 96 : 0;
        LayoutConfig.screenWidth = 600;
        LayoutConfig.screenHeight = 1024;
        LayoutConfig.textureWidth = 1024;
        LayoutConfig.textureHeight = 1024;
        LayoutConfig.bonusInset = 2048;
        LayoutConfig.atlasWidth = 1024;
        LayoutConfig.spriteSmallW = 256;
        LayoutConfig.spriteSmallH = 256;
        LayoutConfig.spriteMediumSize = 256;
        LayoutConfig.spriteLargeW = 512;
        LayoutConfig.spriteLargeH = 1024;
        LayoutConfig.spriteMaskSize = 512;
        LayoutConfig.tileMaxCount = 45;
        LayoutConfig.tileTypeCount = 113;
        LayoutConfig.spawnLimit = 30;
        LayoutConfig.fontTextureWidth = 512;
        LayoutConfig.fontTextureHeight = 128;
        LayoutConfig.uiTextureWidth = 512;
        LayoutConfig.uiTextureHeight = 256;
        LayoutConfig.cellScale = 66.0f;
        LayoutConfig.densityTier = 2;
        LayoutConfig.tileLeftX = 160.0f;
        LayoutConfig.tileLeftY = 261.0f;
        LayoutConfig.tileLeftWidth = 159.0f;
        LayoutConfig.tileLeftHeight = 354.0f;
        LayoutConfig.tileMidX = 153.0f;
        LayoutConfig.tileMidY = 547.0f;
        LayoutConfig.tileMidWidth = 152.0f;
        LayoutConfig.tileMidHeight = 450.0f;
        LayoutConfig.tileGap = 72.0f;
        LayoutConfig.tileBottomY = 664.0f;
        // Nook builds move tileRightX from 225 to 379 and tileRightY from 664 to 665.
        if (LayoutConfig.isNookEdition) {
            LayoutConfig.tileRightX = 379.0f;
            LayoutConfig.tileRightY = 665.0f;
        }
        else {
            LayoutConfig.tileRightX = 225.0f;
            LayoutConfig.tileRightY = 664.0f;
        }
        LayoutConfig.tileRightWidth = 379.0f;
        LayoutConfig.tileRightBottomY = 665.0f;
        LayoutConfig.tileRightHeight = 230.0f;
        LayoutConfig.tileFarY = 862.0f;
        LayoutConfig.tileFarWidth = 370.0f;
        LayoutConfig.tileFarHeight = 853.0f;
        LayoutConfig.boardOriginX = 31.0f;
        // The int subtraction is widened to float on assignment, so these values stay whole
        // numbers.
        LayoutConfig.boardOriginY = 315 - LayoutConfig.layoutOffset;
        LayoutConfig.cellPadY = 80.0f;
        LayoutConfig.panelX = 575.0f;
        LayoutConfig.panelWidth = 325.0f;
        LayoutConfig.panelMarginY = 35.0f;
        LayoutConfig.scoreX = 543.0f;
        LayoutConfig.nextX = 248 - LayoutConfig.layoutOffset;
        LayoutConfig.cellWidth = 504.0f;
        LayoutConfig.cellHeight = 248 - LayoutConfig.layoutOffset;
        LayoutConfig.hintX = 399.0f;
        LayoutConfig.statusY = 232 - LayoutConfig.layoutOffset;
        LayoutConfig.menuY = 393.0f;
        LayoutConfig.timerY = 165 - LayoutConfig.layoutOffset;
        LayoutConfig.timerX = 139.0f;
        LayoutConfig.pauseY = 111 - LayoutConfig.layoutOffset;
        // Premium example: the second argument becomes 169 - 96 = 73 and the fourth 121 - 96 = 25.
        LayoutConfig.boardRect = new ScreenRect(190.0f, 169 - LayoutConfig.layoutOffset, 121.0f, 121 - LayoutConfig.layoutOffset);
        LayoutConfig.previewRect = new ScreenRect(47.0f, 164 - LayoutConfig.layoutOffset, 74.0f, 119 - LayoutConfig.layoutOffset);
        // The premium branch uses smaller tray, slot and item values and also writes iconWidth and
        // the extra fields; the other branch leaves those four as they were.
        if (LayoutConfig.isPremium) {
            LayoutConfig.topMargin = 15.0f;
            LayoutConfig.trayX = 395.0f;
            LayoutConfig.trayWidth = 156.0f;
            LayoutConfig.trayY = 395.0f;
            LayoutConfig.trayHeight = 298.0f;
            LayoutConfig.trayBottomY = 395.0f;
            LayoutConfig.slotWidth = 446.0f;
            LayoutConfig.slotBottomY = 395.0f;
            LayoutConfig.slotMargin = 10.0f;
            LayoutConfig.itemX = 595.0f;
            LayoutConfig.itemWidth = 150.0f;
            LayoutConfig.itemY = 595.0f;
            LayoutConfig.itemHeight = 291.0f;
            LayoutConfig.itemBottomY = 595.0f;
            LayoutConfig.iconY = 427.0f;
            LayoutConfig.iconBottomY = 595.0f;
            LayoutConfig.iconWidth = 150.0f;
            LayoutConfig.extraX = 800.0f;
            LayoutConfig.extraHeight = 291.0f;
            LayoutConfig.extraBottomY = 800.0f;
        }
        else {
            LayoutConfig.topMargin = 15.0f;
            LayoutConfig.trayX = 553.0f;
            LayoutConfig.trayWidth = 156.0f;
            LayoutConfig.trayY = 553.0f;
            LayoutConfig.trayHeight = 298.0f;
            LayoutConfig.trayBottomY = 553.0f;
            LayoutConfig.slotWidth = 446.0f;
            LayoutConfig.slotBottomY = 553.0f;
            LayoutConfig.slotMargin = 10.0f;
            LayoutConfig.itemX = 785.0f;
            LayoutConfig.itemWidth = 150.0f;
            LayoutConfig.itemY = 785.0f;
            LayoutConfig.itemHeight = 291.0f;
            LayoutConfig.itemBottomY = 785.0f;
            LayoutConfig.iconY = 427.0f;
            LayoutConfig.iconBottomY = 785.0f;
        }
        // Only leftPanelX depends on Nook here; rightPanelX is 370 in both cases, equal to the
        // Nook leftPanelX.
        if (LayoutConfig.isNookEdition) {
            LayoutConfig.leftPanelX = 370.0f;
            LayoutConfig.leftPanelY = 177.0f;
        }
        else {
            LayoutConfig.leftPanelX = 222.0f;
            LayoutConfig.leftPanelY = 177.0f;
        }
        LayoutConfig.leftIconWidth = 74.0f;
        LayoutConfig.leftIconY = 177.0f;
        LayoutConfig.rightPanelX = 370.0f;
        LayoutConfig.rightPanelY = 177.0f;
        LayoutConfig.dividerWidth = 8.0f;
        LayoutConfig.labelX = 36.0f;
        LayoutConfig.labelWidth = 152.0f;
        LayoutConfig.labelY = 36.0f;
        LayoutConfig.valueY = 295.0f;
        LayoutConfig.valueBottomY = 36.0f;
        LayoutConfig.footerX = 439.0f;
        LayoutConfig.footerY = 36.0f;
        LayoutConfig.footerBottomY = 439.0f;
        // From here on the values are the same for every edition in this profile.
        LayoutConfig.dialogX = 230.0f;
        LayoutConfig.dialogWidth = 737.0f;
        LayoutConfig.dialogY = 226.0f;
        LayoutConfig.dialogHeight = 597.0f;
        LayoutConfig.dialogBottomY = 501.0f;
        LayoutConfig.buttonRowY = 354.0f;
        LayoutConfig.buttonRowHeight = 600.0f;
        LayoutConfig.badgeWidth = 110.0f;
        LayoutConfig.badgeY = 169.0f;
        LayoutConfig.badgeBottomY = 323.0f;
        LayoutConfig.badgeHeight = 169.0f;
    }

    /**
     * Medium profile, also used for 600x800 and for any shorter side from 400 to 539 that has no
     * exact entry. Premium offset is 77, e.g. boardOriginY = 233 - 77 = 156.
     */
    private static void loadLayout480x800() {
        LayoutConfig.assetPath = "gfx/480x800/";
        LayoutConfig.layoutOffset = LayoutConfig.isPremium ? 77 : 0;
        LayoutConfig.screenWidth = 480;
        LayoutConfig.screenHeight = 800;
        LayoutConfig.textureWidth = 512;
        LayoutConfig.textureHeight = 1024;
        LayoutConfig.bonusInset = 1024;
        LayoutConfig.atlasWidth = 1024;
        LayoutConfig.spriteSmallW = 256;
        LayoutConfig.spriteSmallH = 128;
        LayoutConfig.spriteMediumSize = 256;
        LayoutConfig.spriteLargeW = 256;
        LayoutConfig.spriteLargeH = 512;
        LayoutConfig.spriteMaskSize = 512;
        LayoutConfig.tileMaxCount = 34;
        LayoutConfig.tileTypeCount = 90;
        LayoutConfig.spawnLimit = 24;
        LayoutConfig.fontTextureWidth = 512;
        LayoutConfig.fontTextureHeight = 64;
        LayoutConfig.uiTextureWidth = 256;
        LayoutConfig.uiTextureHeight = 256;
        LayoutConfig.cellScale = 53.0f;
        LayoutConfig.densityTier = 2;
        LayoutConfig.tileLeftX = 125.0f;
        LayoutConfig.tileLeftY = 211.0f;
        LayoutConfig.tileLeftWidth = 125.0f;
        LayoutConfig.tileLeftHeight = 284.0f;
        LayoutConfig.tileMidX = 122.0f;
        LayoutConfig.tileMidY = 438.0f;
        LayoutConfig.tileMidWidth = 122.0f;
        LayoutConfig.tileMidHeight = 362.0f;
        LayoutConfig.tileGap = 60.0f;
        LayoutConfig.tileBottomY = 530.0f;
        // Unlike the large profile, no tile value here depends on the Nook flag.
        LayoutConfig.tileRightX = 182.0f;
        LayoutConfig.tileRightY = 530.0f;
        LayoutConfig.tileRightWidth = 307.0f;
        LayoutConfig.tileRightBottomY = 530.0f;
        LayoutConfig.tileRightHeight = 184.0f;
        LayoutConfig.tileFarY = 676.0f;
        LayoutConfig.tileFarWidth = 296.0f;
        LayoutConfig.tileFarHeight = 672.0f;
        LayoutConfig.boardOriginX = 24.0f;
        LayoutConfig.boardOriginY = 233 - LayoutConfig.layoutOffset;
        LayoutConfig.cellPadY = 80.0f;
        LayoutConfig.panelX = 450.0f;
        LayoutConfig.panelWidth = 256.0f;
        LayoutConfig.panelMarginY = 27.0f;
        LayoutConfig.scoreX = 432.0f;
        LayoutConfig.nextX = 180 - LayoutConfig.layoutOffset;
        LayoutConfig.cellWidth = 400.0f;
        LayoutConfig.cellHeight = 180 - LayoutConfig.layoutOffset;
        LayoutConfig.hintX = 314.0f;
        LayoutConfig.statusY = 164 - LayoutConfig.layoutOffset;
        LayoutConfig.menuY = 314.0f;
        LayoutConfig.timerY = 113 - LayoutConfig.layoutOffset;
        LayoutConfig.timerX = 114.0f;
        LayoutConfig.pauseY = 66 - LayoutConfig.layoutOffset;
        // Premium example: 112 - 77 = 35 and 100 - 77 = 23 for the board rectangle, 110 - 77 = 33
        // and 100 - 77 = 23 for the preview.
        LayoutConfig.boardRect = new ScreenRect(153.0f, 112 - LayoutConfig.layoutOffset, 100.0f, 100 - LayoutConfig.layoutOffset);
        LayoutConfig.previewRect = new ScreenRect(41.0f, 110 - LayoutConfig.layoutOffset, 50.0f, 100 - LayoutConfig.layoutOffset);
        // Both branches give the same panel, label and footer values; they differ only in tray,
        // slot, item and icon-bottom positions and in the premium-only icon and extra fields.
        if (LayoutConfig.isPremium) {
            LayoutConfig.topMargin = 8.0f;
            LayoutConfig.trayX = 302.0f;
            LayoutConfig.trayWidth = 123.0f;
            LayoutConfig.trayY = 302.0f;
            LayoutConfig.trayHeight = 238.0f;
            LayoutConfig.trayBottomY = 302.0f;
            LayoutConfig.slotWidth = 356.0f;
            LayoutConfig.slotBottomY = 302.0f;
            LayoutConfig.slotMargin = 8.0f;
            LayoutConfig.itemX = 462.0f;
            LayoutConfig.itemWidth = 123.0f;
            LayoutConfig.itemY = 462.0f;
            LayoutConfig.itemHeight = 238.0f;
            LayoutConfig.itemBottomY = 462.0f;
            LayoutConfig.iconY = 356.0f;
            LayoutConfig.iconBottomY = 462.0f;
            LayoutConfig.iconWidth = 123.0f;
            LayoutConfig.extraX = 625.0f;
            LayoutConfig.extraHeight = 238.0f;
            LayoutConfig.extraBottomY = 625.0f;
            LayoutConfig.leftPanelX = 182.0f;
            LayoutConfig.leftPanelY = 140.0f;
            LayoutConfig.leftIconWidth = 63.0f;
            LayoutConfig.leftIconY = 140.0f;
            LayoutConfig.rightPanelX = 300.0f;
            LayoutConfig.rightPanelY = 140.0f;
            LayoutConfig.dividerWidth = 11.0f;
            LayoutConfig.labelX = 30.0f;
            LayoutConfig.labelWidth = 127.0f;
            LayoutConfig.labelY = 30.0f;
            LayoutConfig.valueY = 242.0f;
            LayoutConfig.valueBottomY = 30.0f;
            LayoutConfig.footerX = 355.0f;
            LayoutConfig.footerY = 30.0f;
            LayoutConfig.footerBottomY = 328.0f;
        }
        else {
            LayoutConfig.topMargin = 8.0f;
            LayoutConfig.trayX = 408.0f;
            LayoutConfig.trayWidth = 123.0f;
            LayoutConfig.trayY = 408.0f;
            LayoutConfig.trayHeight = 238.0f;
            LayoutConfig.trayBottomY = 408.0f;
            LayoutConfig.slotWidth = 356.0f;
            LayoutConfig.slotBottomY = 408.0f;
            LayoutConfig.slotMargin = 8.0f;
            LayoutConfig.itemX = 594.0f;
            LayoutConfig.itemWidth = 123.0f;
            LayoutConfig.itemY = 594.0f;
            LayoutConfig.itemHeight = 238.0f;
            LayoutConfig.itemBottomY = 594.0f;
            LayoutConfig.iconY = 356.0f;
            LayoutConfig.iconBottomY = 594.0f;
            LayoutConfig.leftPanelX = 182.0f;
            LayoutConfig.leftPanelY = 140.0f;
            LayoutConfig.leftIconWidth = 63.0f;
            LayoutConfig.leftIconY = 140.0f;
            LayoutConfig.rightPanelX = 300.0f;
            LayoutConfig.rightPanelY = 140.0f;
            LayoutConfig.dividerWidth = 11.0f;
            LayoutConfig.labelX = 30.0f;
            LayoutConfig.labelWidth = 127.0f;
            LayoutConfig.labelY = 30.0f;
            LayoutConfig.valueY = 242.0f;
            LayoutConfig.valueBottomY = 30.0f;
            LayoutConfig.footerX = 355.0f;
            LayoutConfig.footerY = 30.0f;
            LayoutConfig.footerBottomY = 328.0f;
        }
        // Dialog and badge values are shared by every edition.
        LayoutConfig.dialogX = 185.0f;
        LayoutConfig.dialogWidth = 590.0f;
        LayoutConfig.dialogY = 183.0f;
        LayoutConfig.dialogHeight = 481.0f;
        LayoutConfig.dialogBottomY = 402.0f;
        LayoutConfig.buttonRowY = 272.0f;
        LayoutConfig.buttonRowHeight = 483.0f;
        LayoutConfig.badgeWidth = 83.0f;
        LayoutConfig.badgeY = 137.0f;
        LayoutConfig.badgeBottomY = 258.0f;
        LayoutConfig.badgeHeight = 137.0f;
    }

    /**
     * Small profile, used for 320x480, the 240-pixel screens and any shorter side under 400 that
     * has no exact entry. Premium offset is 53, so boardOriginY = 142 - 53 = 89.
     */
    private static void loadLayout320x480() {
        LayoutConfig.assetPath = "gfx/320x480/";
        LayoutConfig.layoutOffset = LayoutConfig.isPremium ? 53 : 0;
        LayoutConfig.screenWidth = 320;
        LayoutConfig.screenHeight = 480;
        LayoutConfig.textureWidth = 512;
        LayoutConfig.textureHeight = 512;
        LayoutConfig.bonusInset = 1024;
        LayoutConfig.atlasWidth = 512;
        LayoutConfig.spriteSmallW = 128;
        LayoutConfig.spriteSmallH = 128;
        LayoutConfig.spriteMediumSize = 128;
        LayoutConfig.spriteLargeW = 256;
        LayoutConfig.spriteLargeH = 512;
        LayoutConfig.spriteMaskSize = 256;
        LayoutConfig.tileMaxCount = 20;
        LayoutConfig.tileTypeCount = 54;
        LayoutConfig.spawnLimit = 14;
        LayoutConfig.fontTextureWidth = 256;
        LayoutConfig.fontTextureHeight = 64;
        LayoutConfig.uiTextureWidth = 256;
        LayoutConfig.uiTextureHeight = 128;
        // A cellScale of 31 and density tier 1 set this profile apart; the other two use tier 2.
        LayoutConfig.cellScale = 31.0f;
        LayoutConfig.densityTier = 1;
        LayoutConfig.tileLeftX = 78.0f;
        LayoutConfig.tileLeftY = 101.0f;
        LayoutConfig.tileLeftWidth = 79.0f;
        LayoutConfig.tileLeftHeight = 152.0f;
        LayoutConfig.tileMidX = 78.0f;
        LayoutConfig.tileMidY = 255.0f;
        LayoutConfig.tileMidWidth = 77.0f;
        LayoutConfig.tileMidHeight = 204.0f;
        LayoutConfig.tileGap = 38.0f;
        LayoutConfig.tileBottomY = 317.0f;
        LayoutConfig.tileRightX = 119.0f;
        LayoutConfig.tileRightY = 318.0f;
        LayoutConfig.tileRightWidth = 203.0f;
        LayoutConfig.tileRightBottomY = 317.0f;
        LayoutConfig.tileRightHeight = 121.0f;
        LayoutConfig.tileFarY = 405.0f;
        LayoutConfig.tileFarWidth = 204.0f;
        LayoutConfig.tileFarHeight = 401.0f;
        LayoutConfig.boardOriginX = 25.0f;
        LayoutConfig.boardOriginY = 142 - LayoutConfig.layoutOffset;
        LayoutConfig.cellPadY = 52.0f;
        LayoutConfig.panelX = 240.0f;
        LayoutConfig.panelWidth = 161.0f;
        LayoutConfig.panelMarginY = 17.0f;
        LayoutConfig.scoreX = 290.0f;
        LayoutConfig.nextX = 112 - LayoutConfig.layoutOffset;
        LayoutConfig.cellWidth = 273.0f;
        LayoutConfig.cellHeight = 112 - LayoutConfig.layoutOffset;
        LayoutConfig.hintX = 220.0f;
        LayoutConfig.statusY = 103 - LayoutConfig.layoutOffset;
        LayoutConfig.menuY = 213.0f;
        LayoutConfig.timerY = 72 - LayoutConfig.layoutOffset;
        LayoutConfig.timerX = 78.0f;
        LayoutConfig.pauseY = 46 - LayoutConfig.layoutOffset;
        // Premium example: board rectangle arguments 74 - 53 = 21 and 60 - 53 = 7; preview 68 - 53
        // = 15 and 61 - 53 = 8.
        LayoutConfig.boardRect = new ScreenRect(104.0f, 74 - LayoutConfig.layoutOffset, 60.0f, 60 - LayoutConfig.layoutOffset);
        LayoutConfig.previewRect = new ScreenRect(25.0f, 68 - LayoutConfig.layoutOffset, 43.0f, 61 - LayoutConfig.layoutOffset);
        // premium builds shift the lower rows up by 16 pixels
        final int o = (LayoutConfig.isPremium) ? 16 : 0;
        // As in the other profiles, only the premium branch writes iconWidth and the extra fields.
        if (LayoutConfig.isPremium) {
            LayoutConfig.topMargin = 6.0f;
            LayoutConfig.trayX = 173.0f;
            LayoutConfig.trayWidth = 83.0f;
            LayoutConfig.trayY = 173.0f;
            LayoutConfig.trayHeight = 161.0f;
            LayoutConfig.trayBottomY = 173.0f;
            LayoutConfig.slotWidth = 238.0f;
            LayoutConfig.slotBottomY = 173.0f;
            LayoutConfig.slotMargin = 6.0f;
            LayoutConfig.itemX = 273.0f;
            LayoutConfig.itemWidth = 83.0f;
            LayoutConfig.itemY = 273.0f;
            LayoutConfig.itemHeight = 161.0f;
            LayoutConfig.itemBottomY = 273.0f;
            LayoutConfig.iconY = 238.0f;
            LayoutConfig.iconBottomY = 273.0f;
            LayoutConfig.iconWidth = 83.0f;
            LayoutConfig.extraX = 375.0f;
            LayoutConfig.extraHeight = 161.0f;
            LayoutConfig.extraBottomY = 375.0f;
        }
        else {
            LayoutConfig.topMargin = 6.0f;
            LayoutConfig.trayX = 253.0f;
            LayoutConfig.trayWidth = 83.0f;
            LayoutConfig.trayY = 253.0f;
            LayoutConfig.trayHeight = 161.0f;
            LayoutConfig.trayBottomY = 253.0f;
            LayoutConfig.slotWidth = 238.0f;
            LayoutConfig.slotBottomY = 253.0f;
            LayoutConfig.slotMargin = 6.0f;
            LayoutConfig.itemX = 362.0f;
            LayoutConfig.itemWidth = 83.0f;
            LayoutConfig.itemY = 362.0f;
            LayoutConfig.itemHeight = 161.0f;
            LayoutConfig.itemBottomY = 362.0f;
            LayoutConfig.iconY = 238.0f;
            LayoutConfig.iconBottomY = 362.0f;
        }
        // o shifts several of the following values: premium gives leftPanelY = 95 - 16 = 79 and
        // labelX = 18 - 16 = 2, while non-premium keeps 95 and 18. labelX takes the shift, but
        // footerX does not.
        LayoutConfig.leftPanelX = 120.0f;
        LayoutConfig.leftPanelY = 95 - o;
        LayoutConfig.leftIconWidth = 44.0f;
        LayoutConfig.leftIconY = 95 - o;
        LayoutConfig.rightPanelX = 196.0f;
        LayoutConfig.rightPanelY = 95 - o;
        LayoutConfig.dividerWidth = 7.0f;
        LayoutConfig.labelX = 18 - o;
        LayoutConfig.labelWidth = 83.0f;
        LayoutConfig.labelY = 18 - o;
        LayoutConfig.valueY = 159.0f;
        LayoutConfig.valueBottomY = 18 - o;
        LayoutConfig.footerX = 235.0f;
        LayoutConfig.footerY = 18 - o;
        LayoutConfig.footerBottomY = 210.0f;
        // Dialog, button row and badge values are fixed for this profile.
        LayoutConfig.dialogX = 112.0f;
        LayoutConfig.dialogWidth = 359.0f;
        LayoutConfig.dialogY = 111.0f;
        LayoutConfig.dialogHeight = 290.0f;
        LayoutConfig.dialogBottomY = 250.0f;
        LayoutConfig.buttonRowY = 173.0f;
        LayoutConfig.buttonRowHeight = 300.0f;
        LayoutConfig.badgeWidth = 54.0f;
        LayoutConfig.badgeY = 85.0f;
        LayoutConfig.badgeBottomY = 161.0f;
        LayoutConfig.badgeHeight = 85.0f;
    }

    /**
     * Sets the edition flags and grid size from the exact package name. Each branch sets isPremium
     * and the grid, and only the Nook, PB and markets branches set a flag of their own. Must run
     * before applyScreenLayout.
     */
    public static void detectEdition(final Context ctx) {
        if (ctx.getPackageName().equals("com.quanevex.premiumevolution")) {
            LayoutConfig.isPremium = true;
            LayoutConfig.gridColumns = 6;
            LayoutConfig.gridRows = 8;
        }
        else if (ctx.getPackageName().equals("com.quanevex.nookevolution")) {
            LayoutConfig.isPremium = true;
            LayoutConfig.isNookEdition = true;
            LayoutConfig.gridColumns = 6;
            LayoutConfig.gridRows = 8;
        }
        else if (ctx.getPackageName().equals("com.quanevex.nookevolutionlight")) {
            LayoutConfig.isPremium = false;
            LayoutConfig.isNookEdition = true;
            LayoutConfig.gridColumns = 6;
            LayoutConfig.gridRows = 7;
        }
        else if (ctx.getPackageName().equals("com.quanevex.premiumevolutionpb")) {
            LayoutConfig.isPremium = true;
            LayoutConfig.isPbEdition = true;
            LayoutConfig.gridColumns = 6;
            LayoutConfig.gridRows = 8;
        }
        else if (ctx.getPackageName().equals("com.quanevex.evolutionmarkets")) {
            LayoutConfig.isPremium = false;
            LayoutConfig.gridColumns = 6;
            LayoutConfig.gridRows = 7;
            LayoutConfig.isMarketsBuild = true;
        }
        else {
            LayoutConfig.isPremium = false;
            LayoutConfig.gridColumns = 6;
            LayoutConfig.gridRows = 7;
        }
    }
}
