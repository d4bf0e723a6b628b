/*
 * Each instance method first flips bits of one private int with XOR, then does one of four things:
 * compares successive wall-clock readings and prints a verdict, builds a checked exception and
 * rethrows it wrapped, returns a new Date, or counts through an empty ten-step loop. The static
 * methods print a fixed line and do not touch the instance. Calls may come in any order with the
 * same final field value, because XOR is commutative: toggling 0x22 then 0x3f gives 0x1d either
 * way.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe6 {

    /**
     * Starts at 0 and changes only through XOR toggles. Calling any method twice restores its
     * prior value, and two methods that share a constant cancel each other, such as
     * checkTickOrder2 and throwLater (both 0x23).
     */
    private int state;

    void checkClockDrift() {
        state ^= 0x22;
        // Three separate readings are taken: t1, then a fresh one for each comparison, so the two
        // tests do not see the same sample. With t1 = 1000, a second read of 1000 fails the < test
        // and a third read of 1001 fails the == test, so the forward message prints even though
        // the first gap was zero.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back. This branch is
        // taken only when the time is adjusted between the two reads.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwAsRuntime() {
        state ^= 8;
        try {
            // The checked exception is caught at once, so the method never returns normally. It
            // always ends with an unchecked RuntimeException whose getCause() is the Exception
            // carrying "Failed", and callers need no throws clause. The toggle on the line above
            // has already taken effect when the exception leaves.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, this has no access to state. args is never read, so a null or empty array
     * gives the same single "Hello" line, as in every same-shaped printer in this class.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickOrder() {
        state ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkElapsedTime() {
        state ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwChained() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwCause() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current millisecond. Two calls give distinct objects
     * that can still hold equal times.
     */
    Date currentDate() {
        state ^= 0x40;
        return new Date();
    }

    Date currentTimestamp() {
        // fetchDate also XORs 0x46, so calling both methods leaves state as it was.
        state ^= 0x46;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date nowInstant() {
        state ^= 0xc;
        return new Date();
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTickOrder2() {
        // This toggle matches throwLater's. If throwLater runs afterwards, state returns to its
        // earlier value even though that call ends by throwing.
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwPlain() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x33;
        return new Date();
    }

    void throwLater() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowTimestamp() {
        state ^= 0x5e;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwOnce() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logStart(String[] args) {
        System.out.println("Hello");
    }

    void throwAgain() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 0x46;
        return new Date();
    }

    void throwTrace() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logEnd(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        state ^= 0x1f;
        return new Date();
    }

    /**
     * The body is empty and runs ten passes. The only lasting effect is the toggle above, which
     * nothing here can throw past.
     */
    void spinIdle() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x62;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinCount() {
        state ^= 0x1f;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinPause() {
        state ^= 0x32;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinRound() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        // spinPause uses the same 0x32, so one call to each leaves state unchanged.
        state ^= 0x32;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Calling this an odd number of times leaves the 0x26 bits flipped in state; calling it an
     * even number of times clears them again.
     */
    void spinBurn() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
