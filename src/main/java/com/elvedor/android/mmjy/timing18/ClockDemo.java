/*
 * Holds instance routines that each XOR a fixed mask into the private accumulator and then either
 * return a new Date, print a verdict from successive System.currentTimeMillis readings, throw a
 * RuntimeException that wraps a checked Exception, or run an empty ten-step loop. The XOR comes
 * before any throw, so every call changes the field whether or not it completes. Since XOR is
 * commutative and self-inverse, call order never matters to the final value, and any two routines
 * with the same mask cancel each other. The static greeting methods are independent of all of this
 * and only print Hello.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockDemo {

    /**
     * Begins at 0 and is changed only by XOR with a method's own mask. Several masks repeat: 0x9
     * in checkSkew and sampleDate, 0x1c in checkJitter and checkBeat, 0x61 in checkTicks and
     * stallCycle, 0x17 in checkPulse and idleTick, 0x3b in waitTicks and loopTen, 0x1a in
     * pauseBriefly and churnCycles.
     */
    private int accumulator;

    /**
     * Never reads args, so null is accepted; it writes Hello and a line separator to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkSync() {
        accumulator ^= 0x32;
        // t1 is the baseline; each test below takes its own new reading rather than comparing
        // against one shared value.
        long t1 = System.currentTimeMillis();
        // A reading below t1 can occur only if the system clock is moved backward between the two
        // calls; otherwise the next test decides between the same millisecond and later.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTicks() {
        accumulator ^= 0x61;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkSkew() {
        accumulator ^= 0x9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkJitter() {
        accumulator ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        accumulator ^= 0x10;
        try {
            // Throwing and catching inside one method turns a checked Exception into an unchecked
            // one without a throws clause on the signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the Failed exception as its cause; control never reaches the end
            // of the method, so callers see only this RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        accumulator ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        accumulator ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        accumulator ^= 0x1e;
        // Each call allocates a new Date stamped with the current time; callers may change it
        // without affecting other callers.
        return new Date();
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    void checkPulse() {
        accumulator ^= 0x17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkSkewTwo() {
        accumulator ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerError() {
        accumulator ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        // Mask 0x9 is the same as in checkSkew, so calling one after the other leaves accumulator
        // as it was before either.
        accumulator ^= 0x9;
        return new Date();
    }

    Date fetchClock() {
        accumulator ^= 0x3d;
        return new Date();
    }

    void forceFailure() {
        accumulator ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() {
        // forceFailure uses the same 0x5f, so calling both flips the bits and flips them back;
        // each still throws, so the second call has to happen after the first one's exception is
        // caught.
        accumulator ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        // Example: from 0, failQuietly gives 0x5e, and checkHeartbeat's 0x1 then gives 0x5f, the
        // same net change as one forceFailure.
        accumulator ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        accumulator ^= 0x2;
        return new Date();
    }

    Date queryDate() {
        accumulator ^= 0x36;
        return new Date();
    }

    void failSoftly() {
        accumulator ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkHeartbeat() {
        accumulator ^= 0x1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date grabTime() {
        accumulator ^= 0x54;
        return new Date();
    }

    Date grabDate() {
        accumulator ^= 0x4e;
        return new Date();
    }

    void failThrice() {
        accumulator ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLater() {
        // Mask 0x52 combined with failThrice's 0x53 gives 0x53 ^ 0x52 = 0x01, the same effect as a
        // single checkHeartbeat.
        accumulator ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        accumulator ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkRhythm() {
        accumulator ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void checkBeat() {
        // Mask 0x1c matches checkJitter, so running both clock checks prints two verdicts but
        // leaves accumulator unchanged.
        accumulator ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkRate() {
        accumulator ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void pauseBriefly() {
        accumulator ^= 0x1a;
        // The empty loop has no body and its counter is local, so the XOR is the only lasting
        // result.
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        accumulator ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        accumulator ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        accumulator ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        // Mask 0x36 is also used by queryDate and checkRate; any two of the three cancel, and all
        // three together equal one 0x36.
        accumulator ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        accumulator ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        // Shares 0x3b with waitTicks; from 0, waitTicks gives 0x3b and loopTen brings it back to
        // 0.
        accumulator ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycles() {
        accumulator ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

}
