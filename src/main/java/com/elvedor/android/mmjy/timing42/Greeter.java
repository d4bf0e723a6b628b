/*
 * Stateless static methods print Hello, while instance methods each toggle a private integer by
 * XOR before their main step. Most instance methods compare a start time from
 * System.currentTimeMillis with later readings and print one of three messages. The others return
 * a new Date, throw a RuntimeException wrapping a checked Exception, or count to ten. Nothing
 * calls anything else, so each method stands alone in any order, and only the integer links
 * successive calls on one instance.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class Greeter {
    /**
     * Holds a running XOR of the constants of every instance method called so far, e.g. probeTime
     * (0x1) then verifyClock (0xb) leaves 0xa. spinIdle and delayTicks share 0x41, and sampleDate
     * and holdTicks share 0x3d, so each pair cancels out.
     */
    private int mixState;

    public static void sayHello(String[] args) {
        // Prints the same line whatever is passed, since args is never read; being static, it
        // leaves mixState alone.
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMovement() {
        mixState ^= 0x60;
        long start = System.currentTimeMillis();
        // Tests run less, then equal, then else, and each takes its own reading, so the three
        // cases are not judged on one sample; the else branch catches every reading that passes
        // both tests.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mixState ^= 0x55;
        try {
            // Wrapping keeps the original Exception as cause, so getCause() returns it with
            // message Failed, while the method itself needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void probeTime() {
        mixState ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        mixState ^= 0x28;
        // A new Date is made per call, holding the millisecond time at which it was constructed.
        return new Date();
    }

    void scanTime() {
        mixState ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        mixState ^= 0x52;
        // Always throws; a caller that wants to continue must catch RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixState ^= 0x61;
        return new Date();
    }

    void rethrowFailure() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        mixState ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        mixState ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        mixState ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        mixState ^= 0x5;
        long start = System.currentTimeMillis();
        // Results go only to System.out as text; nothing is returned for a program to test.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        mixState ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        // Like the other clock methods, this needs at least two and at most three clock reads,
        // depending on which branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void readClock() {
        mixState ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        mixState ^= 0x57;
        // The toggle applies before the Date is made, so the state change happens even if the
        // result is discarded.
        return new Date();
    }

    void scanClock() {
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();
        // Every branch returns normally; unlike the failure methods, nothing here throws.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock() {
        mixState ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        mixState ^= 0x41;
        // i is local and counts from 0 to 10 each call; only the toggle on mixState lasts past the
        // call.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTicks() {
        mixState ^= 0x3;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        mixState ^= 0x5a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop() {
        mixState ^= 0x4f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        mixState ^= 0x51;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void tickLoop() {
        mixState ^= 0x46;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayTicks() {
        mixState ^= 0x41;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void holdTicks() {
        mixState ^= 0x3d;
        // The last of the counting methods; it ends with i at 10 after ten increments, and its
        // 0x3d toggle cancels one from sampleDate.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
