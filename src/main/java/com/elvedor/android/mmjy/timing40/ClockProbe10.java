/*
 * Groups small probe methods that read the wall clock, build Date objects, throw wrapped
 * exceptions or run empty loops. Each instance method first XORs its own constant tag into the
 * shared checksum field. The field starts at 0 and every tag is below 0x80, so it always stays
 * between 0 and 0x7F. Because XOR is order-free and self-cancelling, the value depends only on
 * which methods ran an odd number of times. The static greeting methods print Hello and never
 * touch checksum, and no method relies on another having run first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe10 {
    // Each instance method XORs its own tag into this value.
    private int checksum;

    /**
     * Prints Hello whatever args holds, so an empty array or null behaves the same; being static
     * it has no instance and leaves checksum alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Tag 0x38 is also churnTen's, so calling both methods leaves checksum as it was.
        checksum ^= 0x38;
        // The new Date holds the time read when its constructor runs, in milliseconds since the
        // epoch.
        return new Date();
    }

    void checkTimeOrder() {
        checksum ^= 0x12;
        // Each comparison below reads the clock again instead of reusing one second sample, so the
        // message rests on up to three readings. With before = 1000, a second read of 1000 fails
        // the first test, and a third read of 1001 fails the equality test, so the forward message
        // prints.
        long before = System.currentTimeMillis();
        // Only a wall clock set back between the two reads makes this branch run, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 0x26;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // Tag 0x39 is also freshDate's, so the two cancel in checksum.
        checksum ^= 0x39;
        try {
            // The checked Exception is caught at once and wrapped as the cause of a
            // RuntimeException. The method needs no throws clause, always ends by throwing, and
            // callers find the Failed exception through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSeven() {
        checksum ^= 0x5d;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        checksum ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        checksum ^= 0x24;
        return new Date();
    }

    Date dateSnapshot() {
        checksum ^= 0x15;
        return new Date();
    }

    Date freshDate() {
        checksum ^= 0x39;
        return new Date();
    }

    void compareClock() {
        checksum ^= 0x29;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockFlow() {
        checksum ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockFlow() {
        checksum ^= 0x27;
        long measure = System.currentTimeMillis();
        if (System.currentTimeMillis() < measure) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == measure) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSoon() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        checksum ^= 0x45;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    void examineClock() {
        checksum ^= 0x53;
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLast() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello once per call; nothing here repeats the output.
     */
    public static void greetTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum ^= 0x5f;
        return new Date();
    }

    Date dateEight() {
        checksum ^= 0xc;
        return new Date();
    }

    Date stampDate() {
        checksum ^= 0x61;
        return new Date();
    }

    void rethrowFailure() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        checksum ^= 0x11;
        return new Date();
    }

    void signalFailure() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {
        checksum ^= 0x22;
        return new Date();
    }

    void explodeFailure() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThrice(String[] args) {
        System.out.println("Hello");
    }

    void spinTen() {
        checksum ^= 0x51;
        // The body is empty and i is local, so the ten iterations change nothing; the XOR above is
        // the only lasting effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTen() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseTen() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void churnTen() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen() {
        // Tag 0x24 is also sampleDate's, so calling both restores checksum.
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {

        }
    }
}
