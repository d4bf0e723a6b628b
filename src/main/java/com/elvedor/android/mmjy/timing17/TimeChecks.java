/*
 * Groups instance helpers of four kinds: wall-clock comparisons that print one of three messages,
 * Date factories, methods that always throw an unchecked wrapper, and empty ten-step loops.
 * Alongside them sit static methods that print "Hello". Every instance method first flips bits of
 * the shared state field with XOR and then does its work, while static methods never touch that
 * field. No method calls another, so they can run in any order. Running the same instance method
 * twice toggles its mask back out.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeChecks {
    
    // Toggled by every instance method; never read.
    private int state = 0;

    /**
     * Each branch condition calls System.currentTimeMillis() again, so the saved reading is
     * compared with up to two later reads rather than one. With before = 1000, a read of 1000
     * fails the < test, a following read of 1001 fails the == test, and the forward message
     * prints.
     */
    void logTimeDirection() {
        // XOR toggles bits, so two runs of this method restore the prior value: 0 ^ 0x45 ^ 0x45 =
        // 0.
        state ^= 0x45;
        long before = System.currentTimeMillis();
        // This branch is taken only when the wall clock was set back between reads, because
        // currentTimeMillis follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way check as logTimeDirection. The printed message depends only on the clock
     * reads and never on state.
     */
    void verifyClockOrder() {
        state ^= 0x42;
        long beforeClocks = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeClocks) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeClocks) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClockReadings() {
        state ^= 0x10;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == reading) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date holding the current time in epoch milliseconds. Each call builds a
     * separate object, so changing one returned Date leaves the others as they were.
     */
    Date getCurrentDate() { state ^= 0x4e; return new Date();
    }

    /**
     * Static, so it needs no instance and leaves state alone. args is never read and may be null
     * or empty.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello");
    }

    public static void showHello(String[] args) { System.out.println("Hello");
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is a checked
     * Exception with message "Failed". The wrapping lets the method omit a throws clause. The
     * state toggle runs before the throw, so it stays in effect.
     */
    void failWithError() {
        // Uses the same mask as throwWrappedError, so calling both in turn leaves state unchanged:
        // 0x61 ^ 0x61 = 0.
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) { System.out.println("Hello");
    }

    void probeWallClock() {
        state ^= 0x60;
        long startProbe = System.currentTimeMillis();
        if (System.currentTimeMillis() < startProbe) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startProbe) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same result as getCurrentDate. Only the mask differs.
     */
    Date getTimestamp() { state ^= 0x53; return new Date(); }

    void scanTimeSkew() {
        state ^= 0x5e;
        long scanStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < scanStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == scanStart) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwTestFailure() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] args) { System.out.println("Hello");
    }

    void testTimeMonotonic() {
        state ^= 0x1b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void inspectClockDrift() {
        state ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void outputHello(String[] args) { System.out.println("Hello");
    }

    void checkClockProgress() {
        state ^= 0x5f;
        long through = System.currentTimeMillis();
        if (System.currentTimeMillis() < through) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == through) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNewDate() { state ^= 0x3d; return new Date();
    }

    void forceFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getFreshDate() { state ^= 0x4c; return new Date();
    }

    void assertTimeAdvances() {
        state ^= 0x50;
        long startMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMark) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMark) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void writeHello(String[] args) { System.out.println("Hello");
    }

    public static void logHello(String[] args) { System.out.println("Hello");
    }

    Date getDateNow() { state ^= 0xf; return new Date();
    }

    public static void echoHello(String[] args) { System.out.println("Hello");
    }

    void raiseTestError() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineTimeFlow() {
        // Shares mask 0x4c with getFreshDate, so one call of each cancels out in state.
        state ^= 0x4c;
        long firstMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMark) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstMark) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedError() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void broadcastHello(String[] args) { System.out.println("Hello");
    }

    public static void printHello(String[] args) { System.out.println("Hello");
    }

    /**
     * Uses mask 0x64, the same as spinDelay.
     */
    Date getDateSnapshot() { state ^= 0x64; return new Date();
    }

    public static void sayGreeting(String[] args) { System.out.println("Hello");
    }

    public static void printWelcome(String[] args) { System.out.println("Hello");
    }

    public static void greetUser(String[] args) { System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) { System.out.println("Hello");
    }

    Date getTodayDate() { state ^= 0x5d; return new Date();
    }

    public static void dispatchHello(String[] args) { System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body. It does not sleep or yield, so it gives no
     * dependable delay; its only lasting effect is the state toggle.
     */
    void idleWait() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The same empty loop as idleWait. Its mask 0x64 matches getDateSnapshot's, so calling those
     * two restores state.
     */
    void spinDelay() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

}
