/*
 * Each method toggles bits of one private int with XOR, then does one fixed act: it prints which
 * way the wall clock moved across three readings, returns a fresh Date, throws a wrapped
 * exception, or runs an empty ten-step loop. The static print methods only write a greeting and
 * touch no state. No method calls another, so no call order is required. The XOR field is the only
 * shared state, and its value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Starts at 0 and changes only by XOR with a fixed constant per method, so calling
     * checkClockDirection twice goes 0 -> 0x19 -> 0. XOR is order-independent, so the final value
     * is the same whatever order the calls ran in.
     */
    private int state;

    /**
     * Never reads args, so any array, including empty or null, prints the same single line.
     */
    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        state ^= 0x19;
        // This is the baseline reading. Each test below takes its own new reading instead of
        // reusing one, so the two comparisons can see different times.
        final long mark = System.currentTimeMillis();
        // True only if the system clock was set back after mark was taken, since currentTimeMillis
        // follows wall time and is not monotonic.
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown
     * inside an unchecked RuntimeException, so callers need no throws clause and reach the
     * original through getCause().
     */
    void raiseFailure() {
        // The toggle runs before the throw and nothing undoes it, so state changes even though the
        // call fails.
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            // RuntimeException(Throwable) takes its message from cause.toString(), so callers see
            // "java.lang.Exception: Failed" rather than just "Failed".
            throw new RuntimeException(exception);
        }
    }

    void rethrowFailure() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller that
     * mutates the result does not affect later calls.
     */
    Date currentDate() {
        state ^= 0x2b;
        return new Date();
    }

    void checkClockSkew() {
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

    void raiseError() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date timestampNow() {
        state ^= 0x25;
        return new Date();
    }

    void propagateFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockOrder() {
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

    void abortWithFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date systemDate() {
        // Uses the same constant as checkClockFlow, so running each once leaves state unchanged: 0
        // -> 0x5e -> 0.
        state ^= 0x5e;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date localDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * Returns a plain Date like the other date methods. A Date holds only an instant, so no time
     * zone is applied here.
     */
    Date utcDate() {
        state ^= 0x43;
        return new Date();
    }

    Date currentStamp() {
        state ^= 0x08;
        return new Date();
    }

    void checkClockFlow() {
        state ^= 0x5e;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x3b;
        return new Date();
    }

    void checkClockLag() {
        state ^= 0x2d;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockJitter() {
        state ^= 0x2e;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 0x13;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithFailure() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void crashWrapped() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void forceFailure() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date bootDate() {
        state ^= 0x28;
        return new Date();
    }

    public static void printHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        state ^= 0x31;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwice(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(final String[] args) {
        System.out.println("Hello");
    }

    Date createdDate() {
        state ^= 0x27;
        return new Date();
    }

    void checkClockRate() {
        state ^= 0x50;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date expiryDate() {
        state ^= 0x57;
        return new Date();
    }

    void failWithCause() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void explodeFailure() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date epochDate() {
        state ^= 0x0e;
        return new Date();
    }

    /**
     * Only the XOR has an effect. The loop counts 0 through 9 with an empty body and a local
     * counter, leaving nothing behind.
     */
    void idleSpin() {
        state ^= 0x51;
        for(int index = 0; index < 10; ++index);
    }

    void pauseTicks() {
        state ^= 0x33;
        for(int index = 0; index < 10; ++index);
    }

    void idleLoop() {
        state ^= 0x46;
        for(int index = 0; index < 10; ++index);
    }
}
