/*
 * Holds instance helpers that each toggle a private int with XOR before doing their work:
 * returning new Date objects, comparing successive wall-clock readings and printing the result,
 * throwing a RuntimeException that wraps a checked Exception, or running a ten-pass empty loop.
 * Because XOR is its own inverse, two calls to the same helper cancel each other's effect on
 * state. The static hello methods print one line and use nothing from an instance. No member
 * depends on another, so there is no required call order, but every throwing helper ends the
 * caller's flow unless the RuntimeException is caught.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DiagnosticHelper {
    // Toggled by the helpers below; nothing reads it.
    private int state;

    /**
     * Ignores input entirely, so any array, including null, gives the same output.
     */
    public static void printHello(String[] input) { System.out.println("Hello"); }

    /**
     * Returns a new Date with the current time. Worked toggle: from state 0, XOR with 0x47 gives
     * 0x47, and a second call gives 0 again.
     */
    Date fetchDate() {
        state ^= 0x47;
        return new Date();
    }

    Date nowStamp() {
        state ^= 0x1b;
        return new Date();
    }

    public static void writeWelcome(String[] args) { System.out.println("Hello"); }

    /**
     * Always throws. The local catch exists only to wrap the checked Exception, so callers receive
     * a RuntimeException whose cause carries the message "Failed".
     */
    void forceFailure() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logWelcome(String[] args) { System.out.println("Hello"); }

    void raiseFailure() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes before, then reads the clock again separately for each branch test. A reading that
     * equals before in the first test can have advanced by the second, so the forward message is
     * printed.
     */
    void checkClock() {
        state ^= 0x3e;
        long before = System.currentTimeMillis();
        // Only reachable when the system wall clock is set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLoud() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalError() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void errorOut() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] input) { System.out.println("Hello"); }

    public static void logHello(String[] input) { System.out.println("Hello"); }

    void breakRun() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] cmdLineArgs) { System.out.println("Hello"); }

    public static void saySomething(String[] args) { System.out.println("Hello"); }

    void failQuiet() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failRun() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison as checkClock, with 4 as the state toggle.
     */
    void compareClock() {
        state ^= 4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock() {
        state ^= 0xb;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortOp() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello(String[] input) { System.out.println("Hello"); }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    void stopRun() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failSilent() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call yields a separate Date instance captured at call time.
     */
    Date todayDate() {
        state ^= 0x3b;
        return new Date();
    }

    void failHard() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announce(String[] input) { System.out.println("Hello"); }

    /**
     * Like todayDate, but toggles a different constant into state.
     */
    Date timeNow() {
        state ^= 0x49;
        return new Date();
    }

    void failSoft() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greet(String[] args) { System.out.println("Hello"); }

    Date dateNow() {
        state ^= 0x55;
        return new Date();
    }

    /**
     * Ten empty iterations. The method does not sleep or yield, so it gives no timing guarantee.
     */
    void pauseBriefly() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepTick() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same constant as sleepTick, 0x21: calling both from equal state leaves state unchanged,
     * since the two XORs cancel.
     */
    void spinWait() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }
}
