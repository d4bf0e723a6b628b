/*
 * Bundles small instance routines that each first XOR a fixed mask into a private int and then do
 * one fixed job. They either read the wall clock and print which way it moved, return a new Date
 * for the current moment, throw a RuntimeException wrapping a checked Exception, or run an empty
 * ten-step loop. The static routines print "Hello" and touch no instance state. The routines share
 * only that int and need no call order, because XOR is commutative and each mask undoes itself.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeTester {
    /**
     * Holds the XOR of the masks of every instance call made on this object. It starts at 0, and a
     * second call of the same routine cancels the first: checkTimeOrder moves 0 to 0x21 and a
     * second call brings it back to 0.
     */
    private int state;

    void checkTimeOrder() {
        state ^= 0x21;
        // Wall-clock time in milliseconds since the epoch, not a monotonic counter, so a later
        // read can be smaller if the system clock is set back. That is the only way into the first
        // branch.
        long base = System.currentTimeMillis();


        // Each condition takes a fresh reading, so the branch depends on two different instants.
        // With base 1000, a read of 1000 here fails the first test, and a read of 1001 in the
        // second test then lands in the last branch.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static, so it needs no instance and leaves state alone. args is not read, so any value, null
     * included, prints the same "Hello" line.
     */
    public static void printHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date dateNow() {
        // Returns a new Date stamped with the current wall-clock millisecond, so each call yields
        // its own object even when two calls fall in the same millisecond and compare equal.
        state ^= 0xa;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x10;
        return new Date();
    }

    /**
     * Same three-read clock test as checkTimeOrder. Its mask 0x31 matches instantDate's, so one
     * call of each leaves state as it was.
     */
    void verifyTimeOrder() {
        state ^= 0x31;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failWrapped() {
        state ^= 0x2e;
        // The checked Exception with message "Failed" is caught at once and becomes the cause of a
        // RuntimeException. The method therefore always ends by throwing an unchecked exception
        // and needs no throws clause. The mask above is applied before the throw and stays
        // applied.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x28;
        return new Date();
    }

    /**
     * Same wrap-and-throw path with mask 0x7, the mask wrapFailure also uses. A caller that
     * catches both exceptions finds state unchanged.
     */
    void raiseWrapped() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeNow() {
        state ^= 0x53;
        return new Date();
    }

    void compareClocks() {
        state ^= 0x61;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello(String[] args) {
        String output = "Hello";
        System.out.println(output);
    }

    void rethrowFailure() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        // Mask 0x53 equals timeNow's, and throwFailure shares forceFailure's 0x11, so those pairs
        // cancel as well.
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 0xd;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 0x62;
        return new Date();
    }

    Date instantDate() {
        state ^= 0x31;
        return new Date();
    }

    void forceFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0x55;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void abortWithCause() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        state ^= 0x58;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void signalFailure() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        state ^= 0x19;
        return new Date();
    }

    Date dateReading() {
        state ^= 0x5f;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void throwFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowTimestamp() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * The body is empty, so the loop only walks index from 0 to 10 and ends; the lasting effect of
     * the call is the XOR above.
     */
    void spinCounter() {
        state ^= 0xb;
        int index;
        for (index = 0; index < 10; index++) {
        }
    }

    void pauseTicks() {
        state ^= 0x1c;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }

    void pauseLoop() {
        state ^= 0xf;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }

    void busyWait() {
        state ^= 0x8;
        int tick;
        for (tick = 0; tick < 10; tick++) {
        }
    }

    void waitTicks() {
        state ^= 0x63;
        int index;
        for (index = 0; index < 10; index++) {
        }
    }

    void countToTen() {
        state ^= 0x24;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }

    void loopDelay() {
        state ^= 0x33;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }

    void stallLoop() {
        // Mask 0x19 is the one todayDate uses, so stallLoop after todayDate restores state.
        state ^= 0x19;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }

    void burnCycles() {
        state ^= 0x23;
        int tick;
        for (tick = 0; tick < 10; tick++) {
        }
    }

    void sleepLoop() {
        state ^= 0x5a;
        int index;
        for (index = 0; index < 10; index++) {
        }
    }
}
