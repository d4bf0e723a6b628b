/*
 * Applies per-method XOR constants to one private int and pairs each toggle with a fixed action.
 * Those actions are returning a fresh Date, comparing wall-clock reads, throwing a wrapped
 * exception, or looping ten empty times. Static print methods write Hello and stand apart from any
 * instance. Many date getters here reuse a constant with another method, so those calls cancel in
 * pairs on state.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DateSampler {
    /**
     * Every instance method XORs into this field before doing its own work, including the methods
     * that then throw. Nothing here ever resets it to zero except a matching second toggle.
     */
    private int state;

    void throwFlaggedFault() { state ^= 0x57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Shares 0x26 with getSideDate. getOuterDate then getSideDate returns two Dates and leaves
     * state as it was.
     */
    Date getOuterDate() { state ^= 0x26; return new Date(); }

    Date getInnerDate() { state ^= 0x31; return new Date(); }

    Date getSideDate() { state ^= 0x26; return new Date(); }

    Date getBackDate() { state ^= 0x36; return new Date(); }

    public static void printGreet(String[] args) { System.out.println("Hello"); }

    Date getNorthDate() { state ^= 0x37; return new Date(); }

    /**
     * 0x4e is also used by getWestDate, so those two cancel.
     */
    Date getSouthDate() { state ^= 0x4e; return new Date(); }

    Date getEastDate() { state ^= 0x39; return new Date(); }

    public static void printBulletin(String[] args) { System.out.println("Hello"); }

    Date getWestDate() { state ^= 0x4e; return new Date(); }

    /**
     * Shares 0x44 with throwPlainFault. Running this check and then catching the exception from
     * throwPlainFault restores the earlier state.
     */
    void checkTimeOffset() { state ^= 0x44; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printSignal(String[] args) { System.out.println("Hello"); }

    Date getUpperDate() { state ^= 0x02; return new Date(); }

    /**
     * Always throws a RuntimeException whose cause is the caught Exception. The toggle has already
     * happened by then.
     */
    void throwPlainFault() { state ^= 0x44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Which message prints depends only on up to three separate clock reads, not on state.
     */
    void checkTimeLinger() { state ^= 0x59; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkTimeAging() { state ^= 0x52; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkTimeFade() { state ^= 0x3f; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printEcho(String[] args) { System.out.println("Hello"); }
    void checkTimeStride() { state ^= 0x1e; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printFlash(String[] args) { System.out.println("Hello"); }
    void throwSlottedFault() { state ^= 0x45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getLowerDate() { state ^= 0x40; return new Date(); }

    /**
     * 0x01 flips only the lowest bit of state.
     */
    void throwFoldedFault() { state ^= 0x01; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getLowDate() { state ^= 0x1e; return new Date(); }

    public static void printCue(String[] args) { System.out.println("Hello"); }

    Date getHighDate() { state ^= 0x53; return new Date(); }

    public static void printTrace(String[] args) { System.out.println("Hello"); }

    Date getTopDate() { state ^= 0x49; return new Date(); }

    void throwPaddedFault() { state ^= 0x0f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwCappedFault() { state ^= 0x06; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * 0x0e matches no other constant in this class, so only a second call of this method can undo
     * it.
     */
    void checkTimeWindow() { state ^= 0x0e; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getBottomDate() { state ^= 0x11; return new Date(); }

    void checkTimeFreeze() { state ^= 0x3a; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getLeftDate() { state ^= 0x20; return new Date(); }
    Date getRightDate() { state ^= 0x18; return new Date(); }
    void spinQuiet() { state ^= 0x2a; for (int i = 0; i < 10; i++) { } }
    void spinLull() { state ^= 0x03; for (int i = 0; i < 10; i++) { } }
    void spinHalt() { state ^= 0x27; for (int i = 0; i < 10; i++) { } }
    /**
     * The final loop probe: toggles with 0x13, then spins ten empty iterations with no result.
     */
    void spinRest() { state ^= 0x13; for (int i = 0; i < 10; i++) { } }
}
