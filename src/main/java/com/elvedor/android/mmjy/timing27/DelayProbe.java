/*
 * Keeps a private int that each instance method XORs with its own constant, then does one fixed
 * action: compare three wall-clock readings and print a verdict, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or spin an empty ten-step loop. Ten static
 * greeting methods print "Hello" and never use the field. Methods interact only through that
 * field, and XOR makes its final value depend on the parity of calls, not their order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DelayProbe {
    /**
     * failEdge and failPeak both XOR with 0x02, and sampleStamp and readStamp both use 0x4A, so
     * running either pair once each leaves the field unchanged.
     */
    private int state;

    public static void greetFirst(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Three separate reads happen: p, then one per branch test. With p = 2000, a first test
     * reading of 2000 fails "less than", and if the second test reads 2001 the equality fails and
     * the forward message prints, although both earlier reads matched.
     */
    void checkClockTilt() {
        state ^= 0x25;
        long p = System.currentTimeMillis();
        // Taken only when the system clock is set backwards between reads, since currentTimeMillis
        // is wall time, not a monotonic counter.
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSecond(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The toggle comes first and the Date reflects the moment of construction, in milliseconds.
     */
    Date sampleClock() {
        state ^= 0x0B;
        return new Date();
    }

    void checkClockBias() {
        state ^= 0x32;
        long f = System.currentTimeMillis();
        if (System.currentTimeMillis() < f) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlew() {
        state ^= 0x40;
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        state ^= 0x24;
        return new Date();
    }

    /**
     * The field is XORed with 0x53 before the throw, so the change remains after the exception
     * propagates to the caller.
     */
    void failPhase() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping lets a checked Exception escape a method with no throws clause; the caller
            // gets a RuntimeException whose getCause() is the "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    void failBurst() {
        state ^= 0x5B;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mintStamp() {
        state ^= 0x3B;
        return new Date();
    }

    void failEdge() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        state ^= 0x45;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String[] strings) {
        System.out.println("Hello");
    }

    void failPeak() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date drawStamp() {
        state ^= 0x1B;
        return new Date();
    }

    Date holdStamp() {
        state ^= 0x60;
        return new Date();
    }

    public static void greetFourth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockRun; only the constant 0x27 differs, so it flips
     * different bits of the field.
     */
    void checkClockRun2() {
        state ^= 0x27;
        long r = System.currentTimeMillis();
        if (System.currentTimeMillis() < r) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == r) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSixth(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        state ^= 0x3E;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeventh(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        state ^= 0x1A;
        long b = System.currentTimeMillis();
        if (System.currentTimeMillis() < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRelay() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNinth(String[] strings) {
        System.out.println("Hello");
    }

    Date lookupStamp() {
        state ^= 0x0E;
        return new Date();
    }

    Date getStamp() {
        state ^= 0x41;
        return new Date();
    }

    void failRing() {
        state ^= 0x4E;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWave() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4E with failRing and spinBeat: any two of the three cancel, while all three
     * together leave a net change of 0x4E.
     */
    void checkClockLag() {
        state ^= 0x4E;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        state ^= 0x4A;
        return new Date();
    }

    Date captureStamp() {
        state ^= 0x28;
        return new Date();
    }

    /**
     * Static and stateless; the array is not read, so null or empty input changes nothing.
     */
    public static void greetTenth(String[] strings) {
        System.out.println("Hello");
    }

    Date readStamp() {
        state ^= 0x4A;
        return new Date();
    }

    /**
     * The empty loop yields no value, so the XOR with 0x21 is the method's only effect.
     */
    void spinRound() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTurn() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSweep() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBeat() {
        state ^= 0x4E;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * fetchStamp also XORs with 0x24, so one call to each restores the field.
     */
    void spinDrift() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) { }
    }
}
