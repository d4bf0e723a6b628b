/*
 * Every instance method first XORs a fixed constant into one private int, then does one fixed act.
 * That act is printing one of three lines from three separate wall-clock reads, returning the
 * current instant as a Date, always throwing a RuntimeException that wraps a checked Exception, or
 * running an empty ten-step loop. The static methods print a fixed greeting and ignore their
 * argument. Methods never call each other. The shared field is their only link, and several
 * methods here use the same constant, so they cancel each other.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ErrorProbe {

    /**
     * Because x ^ k ^ k == x, this value reflects only which methods ran an odd number of times.
     * For example, checkClockStep (0x5a) then abortChain (0x5a) restores the start value, while
     * checkClockStep then peekDate (0x1a) leaves 0x5a ^ 0x1a = 0x40.
     */
    private int state;

    /**
     * There is no normal return. The try always throws, the catch always rethrows wrapped, and
     * there is no finally, so the only outcome is a RuntimeException whose cause carries the
     * message "Failed".
     */
    void failNested() {
        // Runs before the throw, so a caller that catches the exception still sees state flipped
        // by 0x1c.
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            // Wrapping turns the checked exception into an unchecked one, so neither this method
            // nor its callers declare throws Exception.
            throw new RuntimeException(exception);
        }
    }

    void checkClockStep() {
        state ^= 0x5a;
        final long mark = System.currentTimeMillis();
        // Can only be true if the system clock was moved back between the two reads, since
        // currentTimeMillis tracks wall time.
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and uses neither args nor state, so null or an empty array both just print the line.
     */
    public static void printHelloAlpha(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * sessionDate and lastDate both XOR 0x50, so calling each once cancels out. Each call still
     * returns its own new Date for the current instant.
     */
    Date sessionDate() {
        state ^= 0x50;
        return new Date();
    }

    void checkClockSync() {
        state ^= 0x16;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloGamma(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(final String[] args) {
        System.out.println("Hello");
    }

    void raiseStep() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockOffset() {
        state ^= 0x21;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        state ^= 0x20;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEpsilon(final String[] args) {
        System.out.println("Hello");
    }

    void abortChain() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Every call allocates a new Date, so two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date peekDate() {
        state ^= 0x1a;
        return new Date();
    }

    /**
     * Shares 0x43 with dueDate, so calling cacheDate then dueDate restores state, for example 0x10
     * -> 0x53 -> 0x10.
     */
    Date cacheDate() {
        state ^= 0x43;
        return new Date();
    }

    public static void printHelloZeta(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEta(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        state ^= 0x5a;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date startDate() {
        state ^= 0x3a;
        return new Date();
    }

    Date lastDate() {
        state ^= 0x50;
        return new Date();
    }

    void checkClockBias() {
        state ^= 0x24;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x52;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRange() {
        state ^= 0x28;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTheta(final String[] args) {
        System.out.println("Hello");
    }

    Date dueDate() {
        state ^= 0x43;
        return new Date();
    }

    void raiseDeep() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloIota(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch rethrows every time, so the failure always reaches the caller as a
     * RuntimeException carrying the original as its cause.
     */
    void raiseSwallowed() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloKappa(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLambda(final String[] args) {
        System.out.println("Hello");
    }

    void raiseAbort() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseFinal() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Ten empty iterations over a local counter leave no trace, so the XOR above is the method's
     * only change.
     */
    void idleTicks() {
        state ^= 0x16;
        for(int index = 0; index < 10; ++index);
    }

    void spinCycles() {
        state ^= 0x10;
        for(int index = 0; index < 10; ++index);
    }

    void waitCycles() {
        state ^= 0x08;
        for(int index = 0; index < 10; ++index);
    }

    void pauseCycles() {
        state ^= 0x4f;
        for(int index = 0; index < 10; ++index);
    }

    void stallCycles() {
        state ^= 0x3d;
        for(int index = 0; index < 10; ++index);
    }

    void yieldCycles() {
        state ^= 0x20;
        for(int index = 0; index < 10; ++index);
    }

    void sleepCycles() {
        state ^= 0x14;
        for(int index = 0; index < 10; ++index);
    }

    void burnCycles() {
        state ^= 0x17;
        for(int index = 0; index < 10; ++index);
    }

    /**
     * Flips only bit 1, so state 0x16 becomes 0x14 and a second call brings it back to 0x16.
     */
    void tickCycles() {
        state ^= 0x02;
        for(int index = 0; index < 10; ++index);
    }
}
