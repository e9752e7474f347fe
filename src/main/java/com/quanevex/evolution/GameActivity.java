/*
 * Runs the game on the engine: e builds the camera and engine, g lays out the view with a bottom
 * ad banner outside premium, and f returns the splash scene. initScene builds the board scene from
 * the regions of initResources and the saved round of initLevel, so it needs both first. Play runs
 * through package-private fields shared with helper classes: a landed piece sets inputHandled,
 * applyRules merges one group per call and re-enables the wheel when none is left, and stop shows
 * the result panel. onPause writes the round and media settings to Preferences.
 */
package com.quanevex.evolution;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.quanevex.base.ContentItem;
import com.quanevex.base.ContentTracker;
import com.quanevex.base.GameResources;
import com.quanevex.evolution.core.AnimatedButton;
import com.quanevex.evolution.core.ButtonHolder;
import com.quanevex.evolution.core.CounterSprite;
import com.quanevex.evolution.core.GameSettings;
import com.quanevex.evolution.core.Lifecycle;
import com.quanevex.evolution.core.Preferences;
import com.quanevex.evolution.core.RotaryController;
import com.quanevex.evolution.core.SpriteHolder;
import com.quanevex.evolution.core.WheelState;
import com.quanevex.evolution.dialogs.ConfirmDialog;
import com.quanevex.evolution.dialogs.MenuAssets;
import com.quanevex.evolution.dialogs.ResultAssets;
import com.quanevex.evolution.effects.AnimationType;
import com.quanevex.evolution.effects.SoundManager;
import com.quanevex.evolution.geometry.ScreenRect;
import com.quanevex.evolution.scenes.MainMenuScene;
import com.quanevex.evolution.scenes.ResultScene;
import com.quanevex.game.Element;
import com.quanevex.game.Tile;

import java.util.List;
import java.util.Random;

import org.anddev.andengine.c.b.b.b;
import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.b.f;
import org.anddev.andengine.opengl.c.d.d;

/**
 * The game: the splash first, then the board with the wheel, the main menu over it, and the
 * rounds. A round is the Lifecycle that the result panel starts again.
 */
public class GameActivity extends org.anddev.andengine.g.a implements ContentTracker, Lifecycle {
    /**
     * Number of element kinds with images; ids run 1 to ELEMENT_COUNT.
     */
    private static final int ELEMENT_COUNT = 10;
    /**
     * Effects whose sounds initResources registers, each under its own name.
     */
    private static final AnimationType[] EFFECTS = { AnimationType.FALL, AnimationType.DISAPPEAR, AnimationType.PILL_BOOM, AnimationType.WIN, AnimationType.LOSE };
    private final Random random = new Random();

    org.anddev.andengine.b.a engine;
    private org.anddev.andengine.c.a.a_2 camera;
    b_2 gameScene;
    int updateCount;
    long startTime;

    AdView bannerView;
    AdView adView;
    AdHideHandler adHandler;
    private ViewGroup adContainer;

    private org.anddev.andengine.opengl.c.d.b wheelRegion;
    private org.anddev.andengine.opengl.c.d.b bonusRegion;
    private org.anddev.andengine.opengl.c.d.b counterRegion;
    private d menuButtonRegion;
    /**
     * Indexed directly by element id, hence the extra slot: index 0 stays null because id 0 means
     * an empty cell.
     */
    private final d[] elementRegions = new d[ELEMENT_COUNT + 1];
    private f font;
    private ConfirmDialog confirmDialog;
    private MenuAssets menuAssets;
    private ResultAssets resultAssets;
    SoundManager soundManager;
    /**
     * Read by initLevel; initScene checks it to restore or start afresh, and restoreGame reads its
     * grid, pieces, score and level.
     */
    private GameSettings savedGame;

    /**
     * These fields are package-private so helper classes such as PairSwapRunnable can read and
     * change them.
     */
    GameResources board;
    RotaryController pieceController;
    org.anddev.andengine.d.b.b boardArea;
    float cellWidth;
    float cellHeight;
    /**
     * Merge steps since the last pair dropped; PairSwapRunnable resets it to 0 and applyRules uses
     * it as the score multiplier.
     */
    int chainCount;
    int score;
    /**
     * Highest element id reached, starting at 1; the round ends once it reaches lastStage().
     */
    int level;
    /**
     * Set once a piece has landed; applyRules idles while it is false and clears it when no group
     * remains.
     */
    private boolean inputHandled;
    /**
     * True during a round; onPause saves it as the resumable flag, so an ended round is not
     * restored.
     */
    private boolean running;
    private CounterSprite counter;
    private MainMenuScene mainMenu;
    private ResultScene resultScene;

    @Override
    protected org.anddev.andengine.b.a e() {
        // LayoutConfig is set up first; the camera then spans from (0, 0) to its screen width and
        // height.
        LayoutConfig.detectEdition(this);
        LayoutConfig.applyScreenLayout(getResources().getDisplayMetrics());
        this.camera = new org.anddev.andengine.c.a.a_2(0, 0, LayoutConfig.screenWidth, LayoutConfig.screenHeight);
        this.engine = new org.anddev.andengine.b.a(this.camera);
        return this.engine;
    }

    @Override
    protected void g() {
        final FrameLayout root = new FrameLayout(this);
        root.addView(h());
        // the banner sits at the bottom, hidden until play starts
        if (!LayoutConfig.isPremium) {
            // The ad views exist only outside premium; on premium adContainer stays null, and that
            // null is what MainMenuScene receives.
            this.adContainer = new LinearLayout(this);
            this.bannerView = new AdView(this);
            this.bannerView.setId(ViewIds.adView);
            this.adContainer.addView(this.bannerView);
            this.adContainer.setVisibility(View.INVISIBLE);
            // Full width, as tall as the banner, pinned to the bottom over the game view.
            root.addView(this.adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            this.adHandler = new AdHideHandler(this);
        }
        setContentView(root);
    }

    @Override
    protected b_2 f() {
        final b_2 splash = new b_2();
        splash.a(new TimerUpdateHandler(this, splash));
        // Marks when the splash scene was made.
        this.startTime = System.currentTimeMillis();
        return splash;
    }

    void initResources() {
        // LayoutConfig.assetPath is passed first, before the file loads that follow; the asset
        // classes do the same.
        org.anddev.andengine.opengl.c.a.a.b.a(LayoutConfig.assetPath);
        this.wheelRegion = org.anddev.andengine.opengl.c.a.a.b.a(this, "wheel.png");
        this.bonusRegion = org.anddev.andengine.opengl.c.a.a.b.a(this, "bonus.png");
        this.counterRegion = org.anddev.andengine.opengl.c.a.a.b.a(this, "counter.png");
        this.menuButtonRegion = org.anddev.andengine.opengl.c.a.a.b.a(this, "menu_button.png", 4, 1);
        // Ids 1 to 10 load element1.png to element10.png into the matching slots.
        for (int id = 1; id <= ELEMENT_COUNT; id++) {
            this.elementRegions[id] = org.anddev.andengine.opengl.c.a.a.b.a(this, "element" + id + ".png", 8, 1);
        }
        // Text size is half of LayoutConfig.cellScale.
        this.font = new f(Typeface.DEFAULT_BOLD, LayoutConfig.cellScale / 2);
        this.confirmDialog = new ConfirmDialog(this);
        this.menuAssets = new MenuAssets(this);
        this.resultAssets = new ResultAssets(this);
        this.soundManager = new SoundManager();
        final org.anddev.andengine.a.a.a music = new org.anddev.andengine.a.a.a();
        music.a(true);
        this.soundManager.setMusic(music);
        // Each sound is created from the effect's name, so FALL is created from "FALL".
        for (final AnimationType type : EFFECTS) {
            this.soundManager.registerEffect(type, new org.anddev.andengine.a.b.a(type.name()));
        }
    }

    void initLevel() {
        Preferences.loadMediaPrefs(this);
        // Must be read before initScene, which chooses between restoreGame and startNewGame from
        // it.
        this.savedGame = Preferences.loadGame(this);
    }

    void initScene() {
        this.gameScene = new b_2();
        this.gameScene.b(true);
        // The cell size comes from element 1's region; layoutBoard and PairSwapRunnable multiply
        // cell indices by it to get positions.
        this.cellWidth = this.elementRegions[1].n();
        this.cellHeight = this.elementRegions[1].o();
        this.board = new GameResources(LayoutConfig.gridRows, LayoutConfig.gridColumns);
        // The board layer sits at the board origin, gridColumns cells wide and gridRows cells
        // tall.
        this.boardArea = TextVisibility.createLayer(new ScreenRect(LayoutConfig.boardOriginX, LayoutConfig.boardOriginY, LayoutConfig.gridColumns * this.cellWidth, LayoutConfig.gridRows * this.cellHeight));
        this.gameScene.b((c_2) this.boardArea);
        this.pieceController = new RotaryController(this.wheelRegion, new TouchMoveHandler(this), this.gameScene);
        this.gameScene.b((c_2) this.pieceController.getSprite());
        this.gameScene.a(this.pieceController.getSprite());
        this.pieceController.attachLayer();
        this.counter = new CounterSprite(LayoutConfig.cellPadY, LayoutConfig.panelX, this.counterRegion, this.font);
        this.gameScene.b((c_2) this.counter);
        final AnimatedButton menuButton = new AnimatedButton(LayoutConfig.scoreX, LayoutConfig.nextX, this.menuButtonRegion);
        // The menu button brings back the main menu and changes the ad view through runOnUiThread,
        // since Android views may only be touched on the UI thread.
        menuButton.setListener(() -> {
            this.gameScene.a(this.mainMenu, false, true, true);
            runOnUiThread(new NookAdHider(this));
        });
        this.gameScene.b((c_2) menuButton);
        this.gameScene.a(menuButton);
        // Built before startNewGame below, which calls mainMenu.setProgress.
        this.mainMenu = new MainMenuScene(this.camera, this.menuAssets, this, this.soundManager, this.adContainer);
        this.resultScene = new ResultScene(this.camera, this.resultAssets, this);
        this.gameScene.a(new b(0.5f, new SceneTapListener(this)));
        // Every touch on the game scene goes on to pieceController.onTouch.
        this.gameScene.a((org.anddev.andengine.d.c.d) (scene, event) -> this.pieceController.onTouch(event));
        // A round saved while running is restored; otherwise a fresh one starts.
        if (this.savedGame.isResumable()) {
            this.restoreGame();
        }
        else {
            this.startNewGame();
        }
    }

    void onSplashFinished() {
        // The main menu comes up with the current level as its progress, then the music starts;
        // ads are shown and loaded only outside premium.
        this.gameScene.a(this.mainMenu, false, true, true);
        this.mainMenu.setProgress(this.level);
        this.soundManager.playMusic();
        if (!LayoutConfig.isPremium) {
            runOnUiThread(new AdShowRunnable(this));
            runOnUiThread(new AdLoadRunnable(this));
        }
    }

    public b_2 getScene() {
        return this.gameScene;
    }

    public ConfirmDialog getConfirmDialog() {
        return this.confirmDialog;
    }

    public void startNewGame() {
        // Clearing releases each old item through release, so its content leaves boardArea.
        this.board.clear();
        this.score = 0;
        this.level = 1;
        // False so applyRules idles until the first piece lands.
        this.inputHandled = false;
        this.pieceController.clearLayers();
        // Both pieces are fresh random ones from createPiece.
        this.pieceController.setNextState(this.createPiece());
        this.pieceController.setState(this.createPiece());
        this.pieceController.setEnabled(true);
        this.mainMenu.setProgress(this.level);
        this.running = true;
        runOnUiThread(new AdShowIfReady(this));
    }

    /**
     * The saved round: its board, both pieces, score and level.
     */
    private void restoreGame() {
        final int[][] grid = this.savedGame.getGrid();
        for (int row = 0; row < grid.length; row++) {
            for (int column = 0; column < grid[row].length; column++) {
                // Grid values above 0 are element ids; 0 is an empty cell.
                if (grid[row][column] > 0) {
                    this.putElement(grid[row][column], row, column);
                }
            }
        }
        // putElement places items without positioning their content, so one layout pass follows
        // once the whole grid is in.
        this.layoutBoard();
        this.score = this.savedGame.getScore();
        this.level = this.savedGame.getLevel();
        this.pieceController.setNextState(this.createPiece(this.savedGame.isCurrentBonus(), this.savedGame.getCurrentTypeA(), this.savedGame.getCurrentTypeB()));
        this.pieceController.setState(this.createPiece(this.savedGame.isNextBonus(), this.savedGame.getNextTypeA(), this.savedGame.getNextTypeB()));
        this.running = true;
    }

    /**
     * One piece in ten is a single bonus, the others pairs of elements 1 to 3.
     */
    WheelState createPiece() {
        // nextInt(10) == 0 holds for one value in ten; each half of a pair gets id 1, 2 or 3, and
        // both halves may match.
        return this.createPiece(this.random.nextInt(10) == 0, this.random.nextInt(3) + 1, this.random.nextInt(3) + 1);
    }

    private WheelState createPiece(final boolean single, final int first, final int second) {
        // A single ignores both ids and holds the bonus sprite instead of an element.
        if (single) {
            final SpriteHolder bonus = new SpriteHolder(this);
            bonus.setSprite(new org.anddev.andengine.d.e.d(0, 0, this.bonusRegion));
            return new WheelState(bonus);
        }
        return new WheelState(this.createElement(first), this.createElement(second));
    }

    private ButtonHolder createElement(final int id) {
        final ButtonHolder item = new ButtonHolder(this);
        item.setElement(new Element(id));
        // The id selects the region, so it must lie between 1 and ELEMENT_COUNT.
        item.setButton(new org.anddev.andengine.d.e.a(0, 0, this.elementRegions[id].s()));
        return item;
    }

    private void putElement(final int id, final int row, final int column) {
        final ButtonHolder item = this.createElement(id);
        // Row and column are set before place, which reads them to pick the tile.
        item.setRow(row);
        item.setColumn(column);
        this.board.place(item);
        // The content joins boardArea here but keeps its position until layoutBoard runs.
        this.boardArea.b(item.getButton());
    }

    /**
     * Puts every item's content at its cell.
     */
    private void layoutBoard() {
        for (final Tile[] row : this.board.getTiles()) {
            for (final Tile tile : row) {
                // x comes from the column and y from the row, so an item at row 2, column 3 goes
                // to (3 * cellWidth, 2 * cellHeight).
                if (tile.getItem() != null) {
                    ((c_2) tile.getItem().getContent()).a_(tile.getItem().getColumn() * this.cellWidth, tile.getItem().getRow() * this.cellHeight);
                }
            }
        }
    }

    @Override
    public void release(final ContentItem item) {
        // GameResources.remove and clear both end here through ContentItem.release; the content is
        // taken off boardArea inside the runnable handed to a.
        a(() -> this.boardArea.c((c_2) item.getContent()));
    }

    /**
     * A single has landed: the bonus clears the cells around it and the board settles.
     */
    void onTileDropped(final SpriteHolder tile, final int row, final int column) {
        // Up to nine cells are emptied, fewer at an edge; a corner cell has only four of them in
        // range.
        this.board.removeAround(row, column);
        this.soundManager.playEffect(AnimationType.PILL_BOOM);
        // The bonus itself is released apart from the board items.
        tile.release();
        // Collapse must come before layoutBoard, which reads the rows collapse has just set.
        this.board.collapse();
        this.layoutBoard();
        // Plays the FALL sound and lets the rules run on the settled board.
        this.setInputHandled(true);
        // SceneTapListener runs the rules only on a board with items: an empty board ends the turn here.
        if (this.board.getCount() == 0) {
            this.applyRules();
        }
    }

    /**
     * True once a piece has landed: the rules then run on each board tick.
     */
    void setInputHandled(final boolean handled) {
        // Only a landing plays the FALL sound; clearing the flag is silent.
        if (handled) {
            this.soundManager.playEffect(AnimationType.FALL);
        }
        this.inputHandled = handled;
    }

    /**
     * One step of the rules: a group of three or more evolves into one element of the next id in
     * its lowest cell; with no group left the turn ends.
     */
    void applyRules() {
        // Returns until a piece has landed, so ticks between turns do nothing.
        if (!this.inputHandled) {
            return;
        }
        // Each call merges at most one group; the next call finds the next one, so a chain
        // resolves one step per call.
        final List<ContentItem> group = this.board.findGroup();
        if (group != null) {
            this.chainCount++;
            // The group's lowest cell receives the evolved element; its row and column stay
            // readable after remove, which only empties tiles and releases items.
            final ContentItem lowest = group.get(0);
            final int id = lowest.getElement().getId();
            this.board.remove(group);
            // Placed before collapse so the new element falls with the rest.
            this.putElement(id + 1, lowest.getRow(), lowest.getColumn());
            this.board.collapse();
            this.layoutBoard();
            // Three 2s as the first step give 3 * 2 * 10 * 1 = 60; four 3s as the second step of a
            // chain give 4 * 3 * 10 * 2 = 240.
            final int points = group.size() * id * 10 * this.chainCount;
            this.score += points;
            this.counter.showCount(points, this);
            // The level only rises: merging 2s lifts a level of 2 to 3, and merging 1s afterwards
            // leaves it at 3.
            this.level = Math.max(this.level, id + 1);
            this.mainMenu.setProgress(this.level);
            this.soundManager.playEffect(AnimationType.DISAPPEAR);
        }
        else {
            // Cleared so later ticks idle until the next landing.
            this.inputHandled = false;
            // The round ends at the last stage, or when fewer than two cells are free, which is
            // too few for a pair; otherwise the wheel is enabled for the next piece.
            if (this.level >= lastStage() || this.freeCells() < 2) {
                this.stop();
            }
            else {
                this.pieceController.setEnabled(true);
            }
        }
    }

    private static int lastStage() {
        // Premium editions end at stage 10 and the others at 8, matching the ten or eight level
        // buttons in MenuAssets.
        return LayoutConfig.isPremium ? 10 : 8;
    }

    private int freeCells() {
        // Board capacity less the items on it.
        return LayoutConfig.gridRows * LayoutConfig.gridColumns - this.board.getCount();
    }

    void onInvalidDrop() {
        // Vibrates for 100 ms, and only when the vibration preference is on.
        if (Preferences.getVibro()) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
        }
    }

    /**
     * The round ends: won at the last stage, with the free cells as bonus, else lost.
     */
    @Override
    public void stop() {
        final boolean won = this.level >= lastStage();
        this.soundManager.playEffect(won ? AnimationType.WIN : AnimationType.LOSE);
        // A win adds the free cells as bonus, so five empty cells give 5; a loss gives 0.
        this.resultScene.showScore(this.score, won ? this.freeCells() : 0);
        this.gameScene.a(this.resultScene, false, false, true);
        // With running false, onPause saves the round as not resumable; the stored game is also
        // cleared below.
        this.running = false;
        Preferences.clearGame(this);
    }

    @Override
    public void start() {
        // Called from the result panel's button; a new round follows.
        this.gameScene.v();
        this.startNewGame();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // soundManager is null until initResources has run, so a resume before that skips the
        // music.
        if (this.soundManager != null) {
            this.soundManager.playMusic();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // There is nothing to save before initScene has built the board.
        if (this.board == null) {
            return;
        }
        final GameSettings settings = new GameSettings();
        settings.setLevel(this.level);
        settings.setScore(this.score);
        final WheelState current = (WheelState) this.pieceController.getCurrentState();
        final WheelState next = (WheelState) this.pieceController.getNextState();
        // Each half is saved as its element id; elementId gives 0 for a missing half.
        settings.setCurrentBonus(current.isSingle());
        settings.setCurrentTypeA(elementId(current.getFirst()));
        settings.setCurrentTypeB(elementId(current.getSecond()));
        settings.setNextBonus(next.isSingle());
        settings.setNextTypeA(elementId(next.getFirst()));
        settings.setNextTypeB(elementId(next.getSecond()));
        // initScene restores only a round saved while it was running.
        settings.setResumable(this.running);
        settings.setResources(this.board);
        Preferences.saveGame(this, settings);
        Preferences.saveMediaPrefs(this);
        this.soundManager.pauseMusic();
    }

    private static int elementId(final ButtonHolder item) {
        // 0 matches an empty cell's id.
        return item == null ? 0 : item.getElement().getId();
    }
}
