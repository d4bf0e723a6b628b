/*
 * Holds one private integer that every instance method XORs with its own constant before doing a
 * fixed action. The actions are: wrap a thrown checked exception in a `RuntimeException`, compare
 * repeated wall-clock readings and print the outcome, return a fresh `Date`, or count through an
 * empty loop. The static greeting methods ignore their argument and only print "Hello". Because
 * XOR is its own inverse and the field is never read, calls need no particular order. Nothing is
 * shared between instances.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeTwo {

    /**
     * Changed only by XOR. Applying any constant an even number of times restores the prior value,
     * so the final state depends only on which constants were applied an odd number of times.
     */
    private int mixStateB;

    /**
     * The XOR with 0x63 happens before the throw, so the field is changed even though the caller
     * only ever sees a `RuntimeException` whose cause carries the message "Failed".
     */
    void raiseFault() {
        mixStateB ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: `args` may be null or empty with no effect, since it is never touched.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a new `Date` for the current millisecond. Returning a fresh object means a
     * caller that changes it does not affect later results.
     */
    Date fetchStamp() {
        mixStateB ^= 0x46;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTime() {
        mixStateB ^= 0x29;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void escalateFault() {
        mixStateB ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTime() {
        mixStateB ^= 0x3b;
        return new Date();
    }

    /**
     * 0x5f is also used by `verifyTicks` and `dwellWait`. Calling any two of these three leaves
     * the field unchanged, while calling all three flips it by 0x5f once.
     */
    void stallError() {
        mixStateB ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read once into `first`, then read again inside each condition. On a coarse
     * clock that returns 500, 500, 500, the `<` test fails and the `==` test holds, so "Time stood
     * still!" is printed. A clock that steps backward between the first two reads prints the first
     * message.
     */
    void compareTicks() {
        mixStateB ^= 0x49;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFault() {
        mixStateB ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectTicks() {
        mixStateB ^= 0x39;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips by 0x3f, the same constant that `TimeProbeOne.currentDate` uses on its own field. The
     * two fields are separate, so the calls do not cancel.
     */
    Date nowTime() {
        mixStateB ^= 0x3f;
        return new Date();
    }

    /**
     * Control always leaves by exception. Code after a call to this method in the same block runs
     * only if the caller catches the `RuntimeException`.
     */
    void chainFault() {
        mixStateB ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTicks() {
        mixStateB ^= 0x5f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void bubbleFault() {
        mixStateB ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceTicks() {
        mixStateB ^= 0x41;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTicks() {
        mixStateB ^= 0x42;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        mixStateB ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTicks() {
        mixStateB ^= 0x23;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTicks() {
        mixStateB ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void logTicks() {
        mixStateB ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of three lines per call. Which one depends on readings taken at different
     * moments, so repeated calls may print different lines with no change in input.
     */
    void checkTime() {
        mixStateB ^= 0x40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTicks() {
        mixStateB ^= 0xf;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeTicks() {
        mixStateB ^= 0x32;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTicks() {
        mixStateB ^= 0x9;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardFault() {
        mixStateB ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops from 0 while `i < 10`, that is, ten empty passes leaving `i` at 10. That value is
     * discarded when the method returns.
     */
    void idleWait() {
        mixStateB ^= 0x16;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        mixStateB ^= 0x2b;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void dwellWait() {
        mixStateB ^= 0x5f;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixStateB ^= 0x61;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        mixStateB ^= 0x4d;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void restWait() {
        mixStateB ^= 0x3e;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        mixStateB ^= 0x11;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods; it applies 0x36 and returns. With the field at 0x36 before the
     * call, it ends at 0.
     */
    void spinHold() {
        mixStateB ^= 0x36;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }
}
