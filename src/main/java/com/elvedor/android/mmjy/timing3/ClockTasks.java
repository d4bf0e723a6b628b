/*
 * Collects small instance operations that each first XOR a fixed mask into the private state field
 * and then do one thing: return a fresh Date, throw an unchecked exception wrapping a checked one,
 * print a verdict from successive System.currentTimeMillis readings, or count through an empty
 * ten-step loop. The static greeting methods print Hello and never touch an instance. The only
 * state shared between calls is state. Because XOR is commutative, its value after any series of
 * calls depends only on which masks were applied an odd number of times, not on call order. No
 * method needs another to run first.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockTasks {
    /**
     * Starts at 0 for each instance. Every mask in this class is below 0x80, so XOR keeps the
     * value within 0 to 127 and it cannot overflow. Applying a mask twice undoes it, e.g. 0 ^ 0xE
     * = 0xE, then 0xE ^ 0xE = 0.
     */
    private int state;

    void throwWrapped() {
        // The toggle runs before the throw, so it sticks even though the method never returns
        // normally.
        state ^= 0xE;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, since the try block throws unconditionally. Callers get an unchecked
            // exception that needs no throws clause; its getCause() is the checked Exception with
            // message Failed, and its own message is that cause's toString().
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 0x58;
        // A new Date on every call, holding the current time to the millisecond, so a caller that
        // mutates it affects no other result.
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 0x3C;
        return new Date();
    }

    void throwRuntimeFailure() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        state ^= 0xD;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output does not depend on args, so even null is accepted; being static, it changes no
     * instance's state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        state ^= 0x24;
        // Baseline reading; each test below takes a fresh reading instead of reusing one, so up to
        // three clock reads happen.
        long time1 = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis follows
        // system time and is not monotonic.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardFailure() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x34;
        long time1 = System.currentTimeMillis();
        // When all reads land in the same millisecond, e.g. time1 and both later reads 5000, the
        // middle branch prints; any tick between reads leads to the last one.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0x18;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockOrder() {
        state ^= 0x11;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        // Mask 0x44 matches wrapAndThrow, so one call of each leaves state as it was.
        state ^= 0x44;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 0xC;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x47;
        return new Date();
    }

    void throwChained() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChained() {
        state ^= 0xD;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x20;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        state ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        state ^= 0x4E;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        // snapshotDate, timestampNow and checkTimeOrder all use 0x18, so calling all three once
        // nets a single toggle: 0x18 ^ 0x18 ^ 0x18 = 0x18.
        state ^= 0x18;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder() {
        state ^= 0x4E;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        state ^= 0x18;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        state ^= 0x57;
        // Empty body: apart from the toggle, the method only counts i from 0 to 9, prints nothing
        // and cannot throw.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        state ^= 0xC;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        // As with the other loop methods, ten passes finish with no output, so a call only changes
        // state, e.g. 0 becomes 0x39.
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
