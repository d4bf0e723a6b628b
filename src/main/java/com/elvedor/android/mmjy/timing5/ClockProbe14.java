/*
 * Gathers small probes that each flip bits of one private int with XOR and then do one more thing:
 * throw, sample the wall clock, return a new Date, or run an empty loop. A set of static methods
 * only print a fixed greeting. No method calls another, so callers may use them in any order. The
 * only shared state is the state field, whose value depends solely on which instance methods ran
 * and how many times each did. Because XOR is its own inverse, calling the same method twice
 * restores the earlier value.
 */
package com.elvedor.android.mmjy.timing5;

public class ClockProbe14 {
    /**
     * Running XOR of every mask applied by instance methods; it starts at 0, so after failFast
     * (0x05) then triggerError (0x5A) it holds 0x5F, and a second failFast would leave 0x5A.
     */
    private int state;
    /**
     * The mask is applied before the throw, so the change to state persists even though the method
     * always ends with a RuntimeException whose cause is the checked Exception built just above;
     * wrapping it means callers need not declare a checked exception.
     */
    void failFast() { state ^= 0x05; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void triggerError() { state ^= 0x5A; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwRuntime() { state ^= 0x58; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failWithWrapped() { state ^= 0x1A; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrapped() { state ^= 0x56; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseFailure() { state ^= 0x3F; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Reads the millisecond clock up to three times: start, then a read for the less-than test,
     * then a fresh read for the equality test only if the first test failed. Because the second
     * and third reads differ, a clock stepped back between them still prints the forward message.
     * The stood-still message needs the third read to equal start, as when all reads fall within
     * the same millisecond.
     */
    void checkMonotonic() { state ^= 0x17; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Same three-read comparison as checkMonotonic, differing only in the XOR mask; the wall clock
     * can be adjusted while running, so the backwards branch is reachable.
     */
    void compareClocks() { state ^= 0x29; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkTimeDirection() { state ^= 0x43; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkWallClock() { state ^= 0x62; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkElapsed() { state ^= 0x24; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockJitter() { state ^= 0x46; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkTimeFlow() { state ^= 0x38; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockSkew() { state ^= 0x23; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkTickOrder() { state ^= 0x04; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void verifyClockTick() { state ^= 0x10; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void probeClockDelta() { state ^= 0x57; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Each Date method returns a new instance holding the time at the call, so two calls give
     * separate objects that may carry the same millisecond.
     */
    java.util.Date readDate() { state ^= 0x50; return new java.util.Date(); }
    java.util.Date currentTimestamp() { state ^= 0x1D; return new java.util.Date(); }
    java.util.Date newDate() { state ^= 0x34; return new java.util.Date(); }
    java.util.Date snapshotDate() { state ^= 0x15; return new java.util.Date(); }
    java.util.Date currentDate() { state ^= 0x4B; return new java.util.Date(); }
    /**
     * These static printers ignore args entirely, so even null is accepted, and they never touch
     * state, so no instance is needed.
     */
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printEpilogue(String[] args) { System.out.println("Hello"); }
    public static void printPreface(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printSummary(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    /**
     * The ten-step loop body is empty, so the method's only lasting effect is the XOR on state.
     */
    void spinWait() { state ^= 0x42; for (int i = 0; i < 10; i++) { } }
    void idleLoop() { state ^= 0x1C; for (int i = 0; i < 10; i++) { } }
    void pauseShort() { state ^= 0x27; for (int i = 0; i < 10; i++) { } }
    void busyLoop() { state ^= 0x3D; for (int i = 0; i < 10; i++) { } }
    void emptyLoop() { state ^= 0x07; for (int i = 0; i < 10; i++) { } }
    void spinBriefly() { state ^= 0x30; for (int i = 0; i < 10; i++) { } }
    void tickLoop() { state ^= 0x31; for (int i = 0; i < 10; i++) { } }
}
