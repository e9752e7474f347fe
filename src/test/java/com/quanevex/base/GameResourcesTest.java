/*
 * Tests GameResources on boards built by GameTestBase.board from digit rows, top row first. Every
 * item gets released::add as its tracker, and after removeAround the list holds the removed cells.
 */
package com.quanevex.base;

import static org.junit.Assert.*;

import com.quanevex.evolution.GameTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GameResourcesTest {
    private final List<ContentItem> released = new ArrayList<ContentItem>();
    private GameResources board;

    private void board(String... rows) {
        board = GameTestBase.board(released::add, rows);
    }

    /**
     * Lists each item as row then column, so row 1, column 0 reads "10"; the list order is kept,
     * so the asserts check order too.
     */
    private String cells(List<ContentItem> items) {
        StringBuilder cells = new StringBuilder();
        for (ContentItem item : items) {
            cells.append(item.getRow()).append(item.getColumn()).append(' ');
        }
        return cells.toString().trim();
    }

    @Test
    public void dropDistanceReachesTheLowestEmptyRow() {
        board("..1", "..2", ".12", "121");
        // Arguments are row, column: column 0 is empty down to row 2, so from row 0 the distance
        // is 2; from row -1 in column 1 it is 2 as well.
        assertEquals(2, board.getDropDistance(0, 0));
        assertEquals(1, board.getDropDistance(0, 1));
        assertEquals(2, board.getDropDistance(-1, 1));
        assertTrue(board.getDropDistance(0, 2) < 0);
        assertTrue(board.getDropDistance(3, 0) < 0);
    }

    @Test
    public void groupsAreFoundSideBySideFromTheBottomRow() {
        board("...", "2.2", ".2.", "2.2");
        assertNull(board.findGroup());
        // Only side-by-side cells join, and at least three: the diagonal 2s and the bottom pair of
        // 2s form no group, while the three 3s do, listed from the lowest.
        board("33.", "3..", "2..", "122");
        assertEquals("10 00 01", cells(board.findGroup()));
        board("111", "1..", "22.", ".2.");
        assertEquals("31 21 20", cells(board.findGroup()));
        board("...", "1..", "11.");
        assertEquals("20 10 21", cells(board.findGroup()));
    }

    @Test
    public void collapseLetsItemsFallAndKeepsTheirRows() {
        board("1.", ".2", "3.", "..");
        board.collapse();
        // The 1 over the 3 in column 0 fall to rows 2 and 3 in that order, and the vacated tile
        // reports id 0.
        assertEquals(1, board.getTiles()[2][0].getElement().getId());
        assertEquals(3, board.getTiles()[3][0].getElement().getId());
        assertEquals(3, board.getTiles()[3][1].getItem().getRow());
        assertEquals(0, board.getTiles()[0][0].getElement().getId());
        assertEquals(3, board.getCount());
    }

    @Test
    public void removeAroundStaysOnTheBoardAndReleases() {
        board("123", "456", "789");
        // (2,2) is a corner, so the square around it keeps only four cells, centre included.
        board.removeAround(2, 2);
        assertEquals("11 12 21 22", cells(released));
        // (1,1) is already empty, so three more go, leaving 3 and 7; nothing falls.
        board.removeAround(0, 0);
        assertEquals(2, board.getCount());
        assertEquals(3, board.getTiles()[0][2].getElement().getId());
        assertEquals(7, board.getTiles()[2][0].getElement().getId());
    }
}
