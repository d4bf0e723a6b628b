/*
 * Keeps a private int state that each instance method toggles with a fixed XOR mask before one
 * self-contained action. The action is one of four: compare successive wall-clock reads and print
 * a message, return a Date for the current moment, throw a RuntimeException around a checked
 * Exception, or step a local counter to ten. Static print methods print "Hello" and ignore both
 * their arguments and state. No method reads another's result or needs to run first. Because XOR
 * commutes, state depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe {
    /**
     * Changed only through ^=, starting from 0: checkClockFlow gives 0 ^ 0x5d = 0x5d, and a second
     * call restores 0. currentDate and idleWait share mask 0x2f, so one call of each cancels out.
     */
    private int state;

    /**
     * Static, so it runs without an instance and leaves state untouched; args is never read.
     */
    public static void printHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkClockFlow() {
        state ^= 0x5d;
        // Only t0 is stored, and each condition makes its own currentTimeMillis call. For t0 =
        // 2000, the first re-read may give 2000 and the second 2001, skipping both earlier
        // branches and printing the forward message.
        long t0 = System.currentTimeMillis();
        // Reachable only if the wall clock is set backwards between reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        state ^= 0x21;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] args) {
        String saludo = "Hello";
        System.out.println(saludo);
    }

    void checkClockDrift() {
        state ^= 0x40;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x4a;
        try {
            // Catching the checked Exception right away and rethrowing it wrapped lets the method
            // skip a throws clause. It always ends by throwing, with getCause() returning the
            // Exception carrying "Failed", after state has already been toggled.
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void throwError() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void checkClockLag() {
        state ^= 0x1c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        state ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        String salut = "Hello";
        System.out.println(salut);
    }

    void checkTimeSteady() {
        state ^= 0x48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        String hi = "Hello";
        System.out.println(hi);
    }

    public static void printSalute(String[] args) {
        String salute = "Hello";
        System.out.println(salute);
    }

    void raiseException() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date currentDate() {
        state ^= 0x2f;
        // Each call allocates a new Date with the current millisecond time, so returned objects
        // are never shared between callers. startDate, endDate and the other Date methods work the
        // same way, each with its own mask.
        Date rc = new Date();
        return rc;
    }

    public static void printHowdy(String[] args) {
        String howdy = "Hello";
        System.out.println(howdy);
    }

    void failOperation() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void checkClockJumps() {
        state ^= 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printHey(String[] args) {
        String hey = "Hello";
        System.out.println(hey);
    }

    void verifyClockTicks() {
        state ^= 0x5e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date startDate() {
        state ^= 0x60;
        Date start = new Date();
        return start;
    }

    void crashWithCause() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date endDate() {
        state ^= 0x20;
        Date end = new Date();
        return end;
    }

    Date lastDate() {
        state ^= 0x01;
        Date last = new Date();
        return last;
    }

    void triggerFault() {
        // Mask 0x41 differs from abortWithError's 0x43 only in bit value 2, so one call of each
        // changes state by 0x41 ^ 0x43 = 0x02.
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void checkClockPulse() {
        state ^= 0x3c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createdDate() {
        state ^= 0x5b;
        Date created = new Date();
        return created;
    }

    public static void printWave(String[] args) {
        String wave = "Hello";
        System.out.println(wave);
    }

    public static void printGoodDay(String[] args) {
        String day = "Hello";
        System.out.println(day);
    }

    Date expiryDate() {
        state ^= 0x29;
        Date expiry = new Date();
        return expiry;
    }

    void stepLoop() {
        state ^= 0x31;
        int i = 0;
        // The do-while runs the body before testing, so i goes 1 through 10 and the loop ends
        // after ten passes. i is local, leaving the XOR as the only lasting effect.
        do {
            i++;
        } while (i < 10);
    }

    void idleWait() {
        // Mask 0x2f matches currentDate, so an idleWait call undoes the bits a currentDate call
        // flipped.
        state ^= 0x2f;
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void sweepLoop() {
        state ^= 0x13;
        int i = 0;
        // The while form tests first, yet from 0 it also makes ten passes, so both loop styles end
        // with the counter at 10.
        while (i < 10) {
            i++;
        }
    }

    void delayLoop() {
        state ^= 0x09;
        int idx = 0;
        do {
            idx++;
        } while (idx < 10);
    }

    void pulseLoop() {
        state ^= 0x4c;
        int n = 0;
        do {
            n++;
        } while (n < 10);
    }

    void holdLoop() {
        state ^= 0x2b;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void waitLoop() {
        state ^= 0x2e;
        int converge = 0;
        do {
            converge++;
        } while (converge < 10);
    }

    void pollLoop() {
        // Mask 0x03 flips only the two lowest bits of state.
        state ^= 0x03;
        int look = 0;
        while (look < 10) {
            look++;
        }
    }
}
