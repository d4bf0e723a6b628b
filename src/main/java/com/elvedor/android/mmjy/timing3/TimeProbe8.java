/*
 * Groups instance helpers of four kinds around one private int: clock comparisons that read the
 * clock twice and print to standard output, Date factories, methods that always throw a wrapped
 * exception, and ten-iteration empty loops. Each instance helper first XORs a fixed constant into
 * state, so a repeated call toggles the same bits back. The field is not static, so each instance
 * keeps its own state. The static hello methods print one line, ignore their argument and need no
 * instance. No member calls another, so calls may come in any order, though the throwing ones end
 * the caller's flow unless caught.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeProbe8 {
    // Toggled by the helpers below; nothing reads it.
    private int state;

    /**
     * Prints a single fixed line. The argument is never read, so null is accepted.
     */
    public static void saySomething(String[] args) { System.out.println("Hello"); }

    /**
     * Captures before and then calls currentTimeMillis again in each branch test. Because the <
     * and == tests read separately, a tick between them sends control to the final branch.
     */
    void checkClock() {
        state ^= 0x31;
        long before = System.currentTimeMillis();
        // The wall clock can be set back while the method runs, which is the only way this branch
        // is reached.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so the method compiles
     * without a throws clause and always exits by exception. The XOR with 0x63 runs first and
     * stays in effect.
     */
    void failHard() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClock() {
        state ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logHello(String[] args) { System.out.println("Hello"); }

    /**
     * Allocates a new Date with the current time in milliseconds for each call, after toggling
     * state.
     */
    Date currentDate() {
        state ^= 0xf;
        return new Date();
    }

    /**
     * Same double-read comparison as checkClock. The message is chosen by the same branch order.
     */
    void probeClock() {
        state ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x29;
        return new Date();
    }

    /**
     * Despite the name, throws at once: the wrapped exception leaves before the method returns.
     */
    void throwLater() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same output as the other static hello methods, whatever args holds.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] input) {
        System.out.println("Hello");
    }

    Date dateNow() {
        state ^= 0x20;
        return new Date();
    }

    void errorOut() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] cmdLineArgs) { System.out.println("Hello"); }

    void failNow() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock() {
        state ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashRun() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateStamp() {
        state ^= 0x5a;
        return new Date();
    }

    public static void greet(String[] input) {
        System.out.println("Hello");
    }

    void breakRun() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void stopRun() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] cmdLineArgs) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    Date tillDate() {
        state ^= 0x33;
        return new Date();
    }

    Date todayDate() {
        state ^= 0x45;
        return new Date();
    }

    void forceFailure() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Loops ten times with an empty body. It does not sleep, so no real pause should be expected.
     */
    void pause() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void idle() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepTick() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void hold() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTick() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * XOR with 8 flips a single bit: state 0 becomes 8, and 8 becomes 0 again.
     */
    void stallBriefly() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {}
    }
}
